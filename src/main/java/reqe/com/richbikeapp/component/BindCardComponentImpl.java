/*
 * Supplies a BindCardActivity with its BankCardPresenter and Toast by chaining providers built
 * from a parent AppComponent and a GatewayModule2. A caller obtains a Builder from builder(), sets
 * both inputs, and calls build(), whose private constructor runs initialize() once. Five adapters
 * forward to the parent's accessor methods. Two of them feed the module's TradePresenter factory,
 * while the BikeCaApi and web API context adapters feed a members injector for the presenter's own
 * fields. BankCardPresenterFactory combines that injector with the TradePresenter and a
 * module-built CertView, and inject() passes the activity to an injector made from the presenter
 * and toast providers.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import app.bike.api.CertifyService;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import reqe.com.richbikeapp.di.GatewayFactory2;
import reqe.com.richbikeapp.di.GatewayModule2;
import reqe.com.richbikeapp.di.GatewayModuleFactory;
import reqe.com.richbikeapp.presenter2.BankCardPresenter;
import reqe.com.richbikeapp.presenter2.BankCardPresenterFactory;
import reqe.com.richbikeapp.presenter2.BikecaMembersInjector;
import reqe.com.richbikeapp.c.b.contract.CertView;
import reqe.com.richbikeapp.c.b.contract.TradePresenter;
import reqe.com.richbikeapp.ui.activity.BindCardActivity;
import reqe.com.richbikeapp.ui.activity.BindCardActivity_MembersInjector;

public final class BindCardComponentImpl implements BindCardComponent {
  private MembersInjector<BindCardActivity> activityInjector;

  private Provider<BikecaService> serviceProvider;

  private Provider<CertView> certViewProvider;

  private MembersInjector<BankCardPresenter> bankCardPresenterMembersInjector;

  /**
   * Typed as CertifyService and filled by ServiceProvider2, so it carries the parent's
   * certifyService() result.
   */
  private Provider<CertifyService> couponServiceProvider;

  private Provider<TradePresenter> tradePresenterProvider;

  private Provider<BankCardPresenter> bankCardPresenterProvider;

  private Provider<BikeCaApi> bikeCaApiProvider;

  private Provider<BikecaWebAPIContext> webApiContextProvider;

  private Provider<Toast> toastProvider;

  private BindCardComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every factory call reads providers assigned above it, and a field read
   * before its assignment is still null, which would be handed on as a null provider.
   */
  private void initialize(final Builder builder) {
    this.bikeCaApiProvider = new BikeCaApiProvider(builder.appComponent);
    this.webApiContextProvider = new WebApiContextProvider(builder.appComponent);
    this.bankCardPresenterMembersInjector =
        BikecaMembersInjector.create(webApiContextProvider, bikeCaApiProvider);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    // Two different services reach the gateway module: bikecaService() through ServiceProvider and
    // certifyService() through ServiceProvider2.
    this.couponServiceProvider = new ServiceProvider2(builder.appComponent);
    // The same GatewayModule2 instance also yields the CertView below, so the TradePresenter and
    // the view come from one module object.
    this.tradePresenterProvider =
        GatewayFactory2.create(builder.gatewayModule, serviceProvider, couponServiceProvider);
    this.certViewProvider = GatewayModuleFactory.create(builder.gatewayModule);
    this.bankCardPresenterProvider =
        BankCardPresenterFactory.create(
            bankCardPresenterMembersInjector, tradePresenterProvider, certViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    // Only the presenter and toast providers reach the activity injector; every other provider
    // here is used through the presenter provider.
    this.activityInjector =
        BindCardActivity_MembersInjector.create(bankCardPresenterProvider, toastProvider);
  }

  @Override
  public void inject(BindCardActivity activity) {
    // Fills the activity's injected members through the injector assembled in initialize(); no
    // field of this class changes after initialize(), so repeated calls use the same providers.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private GatewayModule2 gatewayModule;

    private Builder() {}

    /**
     * GatewayModule2 is checked before the parent, so an unset module is reported even when both
     * are missing; null never gets this far, because each setter rejects it with a
     * NullPointerException.
     */
    public BindCardComponent build() {
      if (gatewayModule == null) {
        throw new IllegalStateException(GatewayModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BindCardComponentImpl(this);
    }

    public Builder setModule(GatewayModule2 gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder setParentComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to bikecaService(), and a null result throws NullPointerException when the value is
     * injected.
     */
    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds only the parent reference and caches nothing, so every get() calls bikeCaApi() again.
   */
  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(
          appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WebApiContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    WebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider2 implements Provider<CertifyService> {
    private final AppComponent appComponent;

    ServiceProvider2(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to certifyService(), and null is rejected the same way.
     */
    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(
          appComponent.certifyService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
