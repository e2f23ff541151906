/*
 * Assembles RefundMsgActivity's dependencies. Four small providers forward to AppComponent
 * accessors (Bikeca context, Bikeca API, Bikeca client and Toast) and reject null results.
 * ConfigModule turns the client into a DisableTradeModel and supplies a DisableTradeView, and
 * DisableTradePresenterFactory builds the presenter from these plus a members injector fed with
 * the context and API providers. The activity injector then receives the presenter and Toast
 * providers; none of these providers is wrapped in DoubleCheck.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import reqe.com.richbikeapp.di.AuthFactory;
import reqe.com.richbikeapp.di.ConfigFactory;
import reqe.com.richbikeapp.di.ConfigModule;
import reqe.com.richbikeapp.c.b.contract.DisableTradeModel;
import reqe.com.richbikeapp.c.b.contract.DisableTradeView;
import reqe.com.richbikeapp.presenter2.DisableTradePresenter;
import reqe.com.richbikeapp.presenter2.DisableTradePresenterFactory;
import reqe.com.richbikeapp.presenter2.DisableTradePresenterMembersInjector;
import reqe.com.richbikeapp.ui.activity.RefundMsgActivity;
import reqe.com.richbikeapp.ui.activity.RefundMsgActivity_MembersInjector;

public final class RefundMsgActivityComponent implements RefundMsgActivityComponent2 {
  private Provider<BikecaWebAPIContext> bikecaContextProvider;

  private Provider<BikeCaApi> bikeCaApiProvider;

  private MembersInjector<DisableTradePresenter> disableTradePresenterInjector;

  private Provider<BikecaService> bikecaServiceProvider;

  private Provider<DisableTradeModel> disableTradeModelProvider;

  private Provider<DisableTradeView> disableTradeViewProvider;

  private Provider<DisableTradePresenter> disableTradePresenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<RefundMsgActivity> refundMsgActivityInjector;

  public static Builder builder() {
    return new Builder();
  }

  private RefundMsgActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order follows dependencies: the presenter injector, model and view providers must exist before
   * DisableTradePresenterFactory.create receives them, and the presenter and toast providers must
   * exist before the activity injector.
   */
  private void initialize(final Builder builder) {
    this.bikecaContextProvider = new BikecaContextProvider(builder.appComponent);

    this.bikeCaApiProvider = new BikeCaApiProvider(builder.appComponent);

    // Handed the context and API forwarding providers. With AppComponent2 behind them, both
    // resolve to its memoized instances, the same providers its Bikeca client was built from.
    this.disableTradePresenterInjector =
        DisableTradePresenterMembersInjector.create(bikecaContextProvider, bikeCaApiProvider);

    // This provider returns the Bikeca client, obtained from bikecaService().
    this.bikecaServiceProvider = new BikecaServiceProvider(builder.appComponent);

    this.disableTradeModelProvider =
        ConfigFactory.create(builder.configModule, bikecaServiceProvider);

    // The view provider comes from ConfigModule alone and takes no AppComponent input.
    this.disableTradeViewProvider = AuthFactory.create(builder.configModule);

    this.disableTradePresenterProvider =
        DisableTradePresenterFactory.create(
            disableTradePresenterInjector, disableTradeModelProvider, disableTradeViewProvider);

    // Backed by AppComponent.toast(). With AppComponent2, that is one Toast per application
    // component, reused by every activity injected here.
    this.toastProvider = new ToastProvider(builder.appComponent);

    this.refundMsgActivityInjector =
        RefundMsgActivity_MembersInjector.create(disableTradePresenterProvider, toastProvider);
  }

  @Override
  public void inject(RefundMsgActivity activity) {
    refundMsgActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConfigModule configModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * ConfigModule and AppComponent are both mandatory. A missing one throws
     * IllegalStateException, and ConfigModule is checked first.
     */
    public RefundMsgActivityComponent2 build() {
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RefundMsgActivityComponent(this);
    }

    /**
     * Named setModule like AppComponent2.Builder's method, but takes a ConfigModule. A null
     * argument throws NullPointerException immediately.
     */
    public Builder setModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to bikecaWebApiContext() on every get(). The check turns a null result into a
   * NullPointerException at the point of use.
   */
  private static class BikecaContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    BikecaContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      BikecaWebAPIContext context = appComponent.bikecaWebApiContext();
      return Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backed by bikeCaApi(), which returns the Bikeca API. A null result is rejected here.
   */
  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeCaApi get() {
      BikeCaApi payment = appComponent.bikeCaApi();
      return Preconditions.checkNotNull(payment, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps bikecaService(), so a null result fails here rather than inside the model built by
   * ConfigFactory.
   */
  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent =
          appComponent;
    }

    @Override
    public BikecaService get() {
      BikecaService service =
          appComponent.bikecaService();
      return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to toast() on every get() and rejects null like the other forwarding providers.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      Toast toast = appComponent.toast();
      return Preconditions.checkNotNull(toast, "Cannot return null from a non-@Nullable component method");
    }
  }
}
