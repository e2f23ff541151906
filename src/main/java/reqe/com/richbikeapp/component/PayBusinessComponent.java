/*
 * Wires a PayBusinessActivity. Five API clients and a toast are read from AppComponent through one
 * provider class each. All five clients, together with PipelineModule, go into the YearCardModel
 * factory, and PipelineModule alone supplies the YearCardView. Model and view feed the
 * OrderPresenter factory, and the presenter and toast providers form the activity's members
 * injector, which inject() applies. Construction runs only through PaymentBuilder, which requires
 * both PipelineModule and AppComponent.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.DingdApiService;
import app.bike.api.CertifyService;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.YearCardModel;
import reqe.com.richbikeapp.c.b.contract.YearCardView;
import reqe.com.richbikeapp.di.PipelineFactory;
import reqe.com.richbikeapp.di.PipelineModule;
import reqe.com.richbikeapp.di.PipelineProvider;
import reqe.com.richbikeapp.presenter2.OrderPresenter;
import reqe.com.richbikeapp.presenter2.Presenter1Factory;
import reqe.com.richbikeapp.ui.activity.PayBusinessActivity;
import reqe.com.richbikeapp.ui.activity.PayBusinessActivityMembersInjector;

public final class PayBusinessComponent implements PayBusinessComponent2 {
  /**
   * Wraps bizpayClient.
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
   * Wraps certifyService under the CertifyService type.
   */
  private static class CertifyServiceProvider implements javax.inject.Provider<CertifyService> {
    private final AppComponent appComponent;

    CertifyServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(appComponent.certifyService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps bikecaService under the BikecaService type.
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
   * Wraps bizcoupApiService under the BizcoupApiService type.
   */
  private static class PaymentApiProvider implements javax.inject.Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    PaymentApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupApiService get() {
      return Preconditions.checkNotNull(appComponent.bizcoupApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps dingdApiService under the DingdApiService type.
   */
  private static class DingdApiServiceProvider implements javax.inject.Provider<DingdApiService> {
    private final AppComponent appComponent;

    DingdApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DingdApiService get() {
      return Preconditions.checkNotNull(appComponent.dingdApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() reads the toast from AppComponent again. A null return throws a
   * NullPointerException with the message below instead of reaching the activity.
   */
  private static class ToastProvider implements javax.inject.Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private javax.inject.Provider<BizpayClient> bizpayClientProvider;

  private javax.inject.Provider<CertifyService> certifyServiceProvider;

  private javax.inject.Provider<BikecaService> bikecaServiceProvider;

  private javax.inject.Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private javax.inject.Provider<DingdApiService> dingdApiServiceProvider;

  private javax.inject.Provider<YearCardModel> yearCardModelProvider;

  private javax.inject.Provider<YearCardView> yearCardViewProvider;

  private javax.inject.Provider<OrderPresenter> orderPresenterProvider;

  private javax.inject.Provider<Toast> toastProvider;

  /**
   * Final link of the chain; inject only forwards to it.
   */
  private dagger.MembersInjector<PayBusinessActivity> injector;

  /**
   * Private, so the only way in is PaymentBuilder.build(), after its two null checks.
   */
  private PayBusinessComponent(PaymentBuilder builder) {

    this.configure(builder);
  }

  public static PaymentBuilder newBuilder() {
    return new PaymentBuilder();
  }

  // Chains the app component's services into the model, the presenter and the activity injector.
  private void configure(PaymentBuilder builder) {
    // The five client providers are created first because the model factory call below reads these
    // fields. If one of them were assigned after that call, the factory would receive null.
    this.bizpayClientProvider = new BizpayClientProvider(builder.appComponent);

    this.certifyServiceProvider = new CertifyServiceProvider(builder.appComponent);

    this.bikecaServiceProvider = new BikecaServiceProvider(builder.appComponent);

    this.bizcoupApiServiceProvider = new PaymentApiProvider(builder.appComponent);

    this.dingdApiServiceProvider = new DingdApiServiceProvider(builder.appComponent);

    // Passes the module and the five client providers in the order the factory takes them: pay
    // client, certify, bikeca, coupon, then dingd. This method fetches no client itself;
    // AppComponent is asked only when a provider's get() runs.
    this.yearCardModelProvider =
        PipelineFactory.create(
            builder.pipelineModule,
            bizpayClientProvider,
            certifyServiceProvider,
            bikecaServiceProvider,
            bizcoupApiServiceProvider,
            dingdApiServiceProvider);

    // The view provider needs only the pipeline module, not any AppComponent service.
    this.yearCardViewProvider = PipelineProvider.create(builder.pipelineModule);

    // MembersInjectors.noOp() leaves the presenter's members as the factory built them. The model
    // and view providers must already be assigned here, since create reads the fields now.
    this.orderPresenterProvider =
        Presenter1Factory.create(
            MembersInjectors.noOp(), yearCardModelProvider, yearCardViewProvider);

    // Only the activity injector uses the toast provider; the model and presenter chain never sees
    // it.
    this.toastProvider = new PayBusinessComponent.ToastProvider(builder.appComponent);

    // The activity's injector is handed the presenter and toast providers, not the objects
    // themselves.
    this.injector = PayBusinessActivityMembersInjector.create(orderPresenterProvider, toastProvider);
  }

  @Override
  public void inject(PayBusinessActivity activity) {
    // Forwards to the injector built in configure. The component stores nothing per activity, so
    // one instance can inject more than one activity.
    injector.injectMembers(activity);
  }

  public static final class PaymentBuilder {
    private PipelineModule pipelineModule;

    private AppComponent appComponent;

    private PaymentBuilder() {}

    /**
     * PipelineModule is checked first, so when both dependencies are missing the message names it.
     */
    public PayBusinessComponent2 build() {
      if (pipelineModule == null) {
        throw new IllegalStateException(PipelineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PayBusinessComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling again replaces the module set
     * earlier.
     */
    public PaymentBuilder dependency(PipelineModule pipelineModule) {
      this.pipelineModule = Preconditions.checkNotNull(pipelineModule);
      return this;
    }


    /**
     * The same null rule applies to AppComponent, which every provider class above reads from.
     */
    public PaymentBuilder dependency(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
