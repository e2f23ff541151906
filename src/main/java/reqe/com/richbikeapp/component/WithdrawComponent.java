/*
 * Wires a WithdrawActivity. A coupon API service, a dingd API service and a toast come from
 * AppComponent through one provider class each. Both services, together with ChannelModule, build
 * the RedPacketWithdrawModel, and ChannelModule alone gives the view. Model and view feed the
 * RedpacWithdrawPresenter factory. The presenter and toast providers then form the activity's
 * members injector, which inject() applies. Instances come only from the builder, which needs both
 * ChannelModule and AppComponent.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import app.bike.api.BizcoupApiService;
import app.bike.api.DingdApiService;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawModel;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawView;
import reqe.com.richbikeapp.di.ChannelModule;
import reqe.com.richbikeapp.di.ConnectionFactory;
import reqe.com.richbikeapp.di.PlatformFactory;
import reqe.com.richbikeapp.presenter2.RedpacWithdrawPresenter;
import reqe.com.richbikeapp.presenter2.RedpacWithdrawPresenterFactory;
import reqe.com.richbikeapp.ui.activity.WithdrawActivity;
import reqe.com.richbikeapp.ui.activity.WithdrawActivityMembersInjector;

public final class WithdrawComponent implements WithdrawComponent2 {
  /**
   * Wraps bizcoupApiService; a null from the app component throws with the message below.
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
   * Wraps dingdApiService under the DingdApiService type for the withdraw model.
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
   * Each get() reads the toast from AppComponent again; a null return throws a
   * NullPointerException with the message below.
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

  private javax.inject.Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private javax.inject.Provider<DingdApiService> dingdApiServiceProvider;

  private javax.inject.Provider<RedPacketWithdrawModel> redPacketWithdrawModelProvider;

  private javax.inject.Provider<RedPacketWithdrawView> redPacketWithdrawViewProvider;

  private javax.inject.Provider<RedpacWithdrawPresenter> redpacWithdrawPresenterProvider;

  private javax.inject.Provider<Toast> toastProvider;

  /**
   * Final link of the chain; inject only forwards to it.
   */
  private dagger.MembersInjector<WithdrawActivity> injector;

  /**
   * Private, so every instance has passed the builder's null checks before configure reads the
   * builder's fields.
   */
  private WithdrawComponent(WithdrawComponentBuilder builder) {

    this.configure(builder);
  }

  public static WithdrawComponentBuilder newBuilder() {
    return new WithdrawComponentBuilder();
  }

  // Chains the app component's services into the model, the presenter and the activity injector.
  private void configure(WithdrawComponentBuilder builder) {
    // Both service providers must be assigned before the model factory call, which reads these
    // fields; if they were assigned later, it would receive null.
    this.bizcoupApiServiceProvider = new BizcoupApiServiceProvider(builder.appComponent);

    this.dingdApiServiceProvider = new DingdApiServiceProvider(builder.appComponent);

    // Takes the module, then the coupon and dingd providers. This method fetches no service
    // itself.
    this.redPacketWithdrawModelProvider =
        ConnectionFactory.create(
            builder.channelModule, bizcoupApiServiceProvider, dingdApiServiceProvider);

    // The view comes from the channel module alone, not from AppComponent.
    this.redPacketWithdrawViewProvider = PlatformFactory.create(builder.channelModule);

    // MembersInjectors.noOp() injects nothing into the presenter after the factory builds it. The
    // model and view providers must already be set, since create reads them now.
    this.redpacWithdrawPresenterProvider =
        RedpacWithdrawPresenterFactory.create(
            MembersInjectors.noOp(),
            redPacketWithdrawModelProvider,
            redPacketWithdrawViewProvider);

    // Only the activity injector uses this toast provider.
    this.toastProvider = new WithdrawComponent.ToastProvider(builder.appComponent);

    // The activity's injector is handed the presenter and toast providers, not objects.
    this.injector = WithdrawActivityMembersInjector.create(redpacWithdrawPresenterProvider, toastProvider);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    // The component stores nothing per activity, so one instance can inject more than one
    // activity.
    injector.injectMembers(activity);
  }

  public static final class WithdrawComponentBuilder {
    private ChannelModule channelModule;

    private AppComponent appComponent;

    private WithdrawComponentBuilder() {}

    /**
     * ChannelModule is checked first, so when both dependencies are missing the error names it.
     */
    public WithdrawComponent2 build() {
      if (channelModule == null) {
        throw new IllegalStateException(ChannelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WithdrawComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException; calling again replaces the module set
     * earlier.
     */
    public WithdrawComponentBuilder dependency(ChannelModule channelModule) {
      this.channelModule = Preconditions.checkNotNull(channelModule);
      return this;
    }


    /**
     * The same null rule applies to AppComponent, which all three provider classes above read
     * from.
     */
    public WithdrawComponentBuilder dependency(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
