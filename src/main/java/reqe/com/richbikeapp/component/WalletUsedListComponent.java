/*
 * Wires a WalletUsedListFragment. AppComponent supplies one coupon API service, which together
 * with BillingModule builds the WalletConsumeRecordModel; BillingModule also supplies the view.
 * Model and view feed the ConsumeRecordPresenter factory. The presenter provider alone forms the
 * fragment's members injector, which inject() applies, and no toast is wired here. Instances come
 * only from the builder, which needs both BillingModule and AppComponent.
 */
package reqe.com.richbikeapp.component;

import app.bike.api.BizcoupApiService;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.di.BillingFactory;
import reqe.com.richbikeapp.di.BillingModule;
import reqe.com.richbikeapp.di.ProvideTokenFactory;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordView;
import reqe.com.richbikeapp.presenter2.ConsumeRecordPresenter;
import reqe.com.richbikeapp.presenter2.CouponPresenterFactory2;
import reqe.com.richbikeapp.ui.fragment.WalletUsedListFragment;
import reqe.com.richbikeapp.ui.fragment.WalletUsedListFragmentMembersInjector;

public final class WalletUsedListComponent implements WalletUsedListComponent2 {
  /**
   * Each get() asks AppComponent for bizcoupApiService again; a null return throws a
   * NullPointerException with the message below.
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
  private javax.inject.Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private javax.inject.Provider<WalletConsumeRecordModel> walletConsumeRecordModelProvider;

  private javax.inject.Provider<WalletConsumeRecordView> walletConsumeRecordViewProvider;

  private javax.inject.Provider<ConsumeRecordPresenter> consumeRecordPresenterProvider;

  /**
   * The only link the public inject method uses.
   */
  private dagger.MembersInjector<WalletUsedListFragment> injector;

  /**
   * Private; reached only through build(), after its null checks.
   */
  private WalletUsedListComponent(WalletUsedListComponentBuilder builder) {

    this.configure(builder);
  }

  public static WalletUsedListComponentBuilder newBuilder() {
    return new WalletUsedListComponentBuilder();
  }

  // Chains the app component's service into the model, the presenter and the fragment injector.
  private void configure(WalletUsedListComponentBuilder builder) {
    // Must be set before the model factory call below, which receives this field's current value;
    // if set later, that call would get null.
    this.bizcoupApiServiceProvider =
        new WalletUsedListComponent.BizcoupApiServiceProvider(builder.appComponent);

    // The model factory holds the service provider, not a service, so bizcoupApiService is only
    // called when a model is created.
    this.walletConsumeRecordModelProvider =
        BillingFactory.create(builder.billingModule, bizcoupApiServiceProvider);

    // The view provider depends on the billing module only.
    this.walletConsumeRecordViewProvider =
        ProvideTokenFactory.create(builder.billingModule);

    // MembersInjectors.noOp() leaves the presenter as the factory built it. The model and view
    // providers must already be assigned, because create reads the fields now.
    this.consumeRecordPresenterProvider =
        CouponPresenterFactory2.create(
            MembersInjectors.noOp(),
            walletConsumeRecordModelProvider,
            walletConsumeRecordViewProvider);
    // This injector takes only the presenter provider; the fragment gets no toast from this
    // component.
    this.injector = WalletUsedListFragmentMembersInjector.create(consumeRecordPresenterProvider);
  }

  @Override
  public void inject(WalletUsedListFragment fragment) {
    // Forwards to the injector built in configure; the component keeps no per-fragment state.
    injector.injectMembers(fragment);
  }

  public static final class WalletUsedListComponentBuilder {
    private BillingModule billingModule;

    private AppComponent appComponent;

    private WalletUsedListComponentBuilder() {}

    /**
     * BillingModule is checked first, so when both dependencies are missing the error names it.
     */
    public WalletUsedListComponent2 build() {
      if (billingModule == null) {
        throw new IllegalStateException(BillingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WalletUsedListComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException; a repeat call replaces the module.
     */
    public WalletUsedListComponentBuilder dependency(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }


    /**
     * The same rule applies to AppComponent, the only source of the coupon service.
     */
    public WalletUsedListComponentBuilder dependency(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
