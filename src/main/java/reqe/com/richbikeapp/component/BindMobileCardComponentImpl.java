/*
 * Supplies a BindMobileCardActivity with its BindCardPresenter and Toast by chaining providers
 * built from a parent AppComponent and a CacheModule. A caller takes a Builder from builder(),
 * sets both inputs, and calls build(); the private constructor then runs initialize() once.
 * Adapters forward to the parent's bikecaService(), certifyService(), bikeCaApi(),
 * bikecaWebApiContext() and toast(). The CacheModule factories produce a CertPresenter and a
 * TradeConfigView, and BindCardPresenterFactory joins those with a members injector for the
 * presenter's own fields. inject() hands the activity to the injector built from the presenter and
 * toast providers.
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

import reqe.com.richbikeapp.di.CacheFactory;
import reqe.com.richbikeapp.di.CacheModule;
import reqe.com.richbikeapp.di.DeviceFactory;
import reqe.com.richbikeapp.presenter2.BindCardPresenter;
import reqe.com.richbikeapp.presenter2.BindCardPresenterFactory;
import reqe.com.richbikeapp.presenter2.BindCardPresenterMembersInjector;
import reqe.com.richbikeapp.c.b.contract.CertPresenter;
import reqe.com.richbikeapp.c.b.contract.TradeConfigView;
import reqe.com.richbikeapp.ui.activity.BindMobileCardActivity;
import reqe.com.richbikeapp.ui.activity.BindMobileCardActivityMembersInjector;

public final class BindMobileCardComponentImpl implements BindMobileCardComponent {
  /**
   * Built last, from the presenter and toast providers; inject() reads it, and it is set once the
   * constructor returns.
   */
  private MembersInjector<BindMobileCardActivity> activityInjector;

  private Provider<BikecaService> serviceProvider;

  private Provider<CertifyService> couponServiceProvider;

  private Provider<CertPresenter> certPresenterProvider;

  private Provider<TradeConfigView> tradeConfigViewProvider;

  private MembersInjector<BindCardPresenter> bindCardPresenterMembersInjector;

  private Provider<BindCardPresenter> bindCardPresenterProvider;

  private Provider<BikecaWebAPIContext> webApiContextProvider;

  private Provider<BikeCaApi> bikeCaApiProvider;

  private Provider<Toast> toastProvider;

  private BindMobileCardComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first two adapters may be created in either order since neither reads the other, but every
   * later line must follow the providers it passes on, or that factory would receive a null field.
   */
  private void initialize(final Builder builder) {
    this.webApiContextProvider = new WebApiContextProvider(builder.appComponent);
    this.bikeCaApiProvider = new BikeCaApiProvider(builder.appComponent);
    this.bindCardPresenterMembersInjector =
        BindCardPresenterMembersInjector.create(webApiContextProvider, bikeCaApiProvider);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.couponServiceProvider = new ServiceProvider2(builder.appComponent);
    // The CacheModule combines bikecaService() and certifyService() into the CertPresenter.
    this.certPresenterProvider =
        CacheFactory.create(builder.cacheModule, serviceProvider, couponServiceProvider);
    // The TradeConfigView comes from the same CacheModule instance with no parent input.
    this.tradeConfigViewProvider = DeviceFactory.create(builder.cacheModule);
    // Combines the members injector, the CertPresenter and the TradeConfigView; all three must
    // already be assigned.
    this.bindCardPresenterProvider =
        BindCardPresenterFactory.create(
            bindCardPresenterMembersInjector, certPresenterProvider, tradeConfigViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    this.activityInjector =
        BindMobileCardActivityMembersInjector.create(bindCardPresenterProvider, toastProvider);
  }

  @Override
  public void inject(BindMobileCardActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CacheModule cacheModule;

    private Builder() {}

    /**
     * The CacheModule check runs first, so an unset module is reported even if the parent is also
     * missing; this exception means a setter was never called, as null passed to a setter fails
     * there.
     */
    public BindMobileCardComponent build() {
      if (cacheModule == null) {
        throw new IllegalStateException(CacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BindMobileCardComponentImpl(this);
    }

    /**
     * Rejects null at once with a NullPointerException; a repeat call replaces the earlier module.
     */
    public Builder setModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder setParentComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the parent reference, so every get() calls bikecaService() again and rejects a null
   * result with a NullPointerException.
   */
  private static class ServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Backed by the parent's bikeCaApi().
     */
    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(
          appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as the other adapters, for the parent's bikecaWebApiContext().
   */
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
     * Backed by certifyService(), and it never returns null because null throws
     * NullPointerException.
     */
    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(
          appComponent.certifyService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
