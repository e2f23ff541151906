/*
 * Wires a PayMoneyActivity through a two-level chain. AppComponent supplies a web API context and
 * a BikeCaApi, which together form a members injector for PaymentPresenter. It also supplies four
 * API clients that, with ContextModule, build the PaymentFlowModel, while ContextModule alone
 * gives the PayResultView. The model, the view and that presenter injector go into the presenter
 * factory. The presenter and a toast then feed the activity's members injector used by inject().
 * Instances come only from the builder, which needs both ContextModule and AppComponent.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.PayResultView;
import reqe.com.richbikeapp.c.b.contract.PaymentFlowModel;
import reqe.com.richbikeapp.di.ContextModule;
import reqe.com.richbikeapp.di.ProvidePaymentFlowModelFactory;
import reqe.com.richbikeapp.di.ProvidePayResultViewFactory;
import reqe.com.richbikeapp.presenter2.PaymentPresenterMembersInjector;
import reqe.com.richbikeapp.presenter2.PaymentPresenter;
import reqe.com.richbikeapp.presenter2.PresenterOneFactory;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivityMembersInjector;

public final class PayMoneyComponent implements PayMoneyComponent2 {
  /**
   * Supplies the BikecaWebAPIContext to the presenter's members injector. Each get() asks
   * AppComponent again and throws a NullPointerException with the message below if it gets null.
   */
  private static class BikecaContextProvider implements javax.inject.Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    BikecaContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      return Preconditions.checkNotNull(appComponent.bikecaWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps bikeCaApi under the BikeCaApi type; the presenter's members injector uses it.
   */
  private static class BikeCaApiProvider implements javax.inject.Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps bizpayClient for the payment flow model.
   */
  private static class BizpayClientProvider implements javax.inject.Provider<BizpayClient> {
    private final AppComponent appComponent;

    BizpayClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizpayClient get() {
      return Preconditions.checkNotNull(appComponent.bizpayClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps bikecaService for the payment flow model; a null from AppComponent throws here rather
   * than reaching the model.
   */
  private static class BikecaServiceProvider implements javax.inject.Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps bizcoupApiService for the payment flow model.
   */
  private static class BizcoupApiServiceProvider implements javax.inject.Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    BizcoupApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupApiService get() {
      return Preconditions.checkNotNull(appComponent.bizcoupApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps mscOrderClient for the payment flow model.
   */
  private static class MscOrderClientProvider implements javax.inject.Provider<MscOrderClient> {
    private final AppComponent appComponent;

    MscOrderClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscOrderClient get() {
      return Preconditions.checkNotNull(appComponent.mscOrderClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the toast for the activity injector, read again from AppComponent on each get().
   */
  private static class PayMoneyToastProvider implements javax.inject.Provider<Toast> {
    private final AppComponent appComponent;

    PayMoneyToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private javax.inject.Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  private javax.inject.Provider<BikeCaApi> bikeCaApiProvider;

  /**
   * Fills PaymentPresenter's injectable members after the presenter is constructed; it must exist
   * before the presenter factory is created.
   */
  private dagger.MembersInjector<PaymentPresenter> paymentPresenterInjector;

  private javax.inject.Provider<BizpayClient> bizpayClientProvider;

  private javax.inject.Provider<BikecaService> bikecaServiceProvider;

  private javax.inject.Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private javax.inject.Provider<MscOrderClient> mscOrderClientProvider;

  private javax.inject.Provider<PaymentFlowModel> paymentFlowModelProvider;

  private javax.inject.Provider<PayResultView> payResultViewProvider;

  private javax.inject.Provider<PaymentPresenter> paymentPresenterProvider;

  private javax.inject.Provider<Toast> toastProvider;

  private dagger.MembersInjector<PayMoneyActivity> injector;

  /**
   * Private; only PayMoneyComponentBuilder.build() calls it, after checking both dependencies.
   */
  private PayMoneyComponent(PayMoneyComponentBuilder builder) {

    this.configure(builder);
  }

  /**
   * Returns an empty builder; both dependency overloads must be called before build() succeeds.
   */
  public static PayMoneyComponentBuilder newBuilder() {
    return new PayMoneyComponentBuilder();
  }

  // The presenter gets its own members injector fed by the web API context and the pay service.
  private void configure(PayMoneyComponentBuilder builder) {
    // The two providers built first are used only by the presenter's members injector below.
    this.bikecaWebAPIContextProvider =
        new BikecaContextProvider(builder.appComponent);

    this.bikeCaApiProvider =
        new BikeCaApiProvider(builder.appComponent);

    // Assigned before the presenter factory call, which reads this field; if it were created after
    // that call, the factory would receive null.
    this.paymentPresenterInjector =
        PaymentPresenterMembersInjector.create(bikecaWebAPIContextProvider, bikeCaApiProvider);

    // This provider and the next three serve only the flow model factory, which takes them in this
    // order.
    this.bizpayClientProvider =
        new BizpayClientProvider(builder.appComponent);

    this.bikecaServiceProvider =
        new BikecaServiceProvider(builder.appComponent);

    this.bizcoupApiServiceProvider =
        new BizcoupApiServiceProvider(builder.appComponent);

    this.mscOrderClientProvider =
        new MscOrderClientProvider(builder.appComponent);

    // The model factory receives providers; this method itself calls no get(), so no client is
    // fetched from this code while configure runs.
    this.paymentFlowModelProvider =
        ProvidePaymentFlowModelFactory.create(
            builder.contextModule,
            bizpayClientProvider,
            bikecaServiceProvider,
            bizcoupApiServiceProvider,
            mscOrderClientProvider);

    // The result view comes from ContextModule alone.
    this.payResultViewProvider = ProvidePayResultViewFactory.create(builder.contextModule);

    // The presenter injector is passed first so the factory can fill the presenter's own fields
    // from the API context and BikeCaApi after building it.
    this.paymentPresenterProvider =
        PresenterOneFactory.create(
            paymentPresenterInjector, paymentFlowModelProvider, payResultViewProvider);

    this.toastProvider = new PayMoneyComponent.PayMoneyToastProvider(builder.appComponent);

    // The activity's injector is handed both providers as providers, not as objects.
    this.injector = PayMoneyActivityMembersInjector.create(paymentPresenterProvider, toastProvider);
  }

  @Override
  public void inject(PayMoneyActivity activity) {
    // Forwards to the injector built in configure. No per-activity state is stored, so one
    // component can serve more than one activity.
    injector.injectMembers(activity);
  }

  public static final class PayMoneyComponentBuilder {
    private ContextModule contextModule;

    private AppComponent appComponent;

    private PayMoneyComponentBuilder() {}

    /**
     * ContextModule is checked before AppComponent, so with both missing the error names
     * ContextModule.
     */
    public PayMoneyComponent2 build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PayMoneyComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException; a repeat call overwrites the
     * module.
     */
    public PayMoneyComponentBuilder dependency(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }


    /**
     * The same rule applies to AppComponent, which all seven provider classes above read from.
     */
    public PayMoneyComponentBuilder dependency(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
