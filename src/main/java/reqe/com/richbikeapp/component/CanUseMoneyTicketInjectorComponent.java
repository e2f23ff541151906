/*
 * Injects CanUseMoneyTicketFragment with a CouponPresenter built from GatewayModule and the
 * BizcoupApiService held by AppComponent. initialize chains four providers: BizcoupProvider reads
 * the service, CouponListModelFactory pairs it with GatewayModule, CouponListViewFactory takes the
 * view from GatewayModule alone, and CouponPresenterFactory combines model and view.
 * CouponComponentBuilder must be given both inputs before build.
 */
package reqe.com.richbikeapp.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BizcoupApiService;

import reqe.com.richbikeapp.di.CouponListModelFactory;
import reqe.com.richbikeapp.di.CouponListViewFactory;
import reqe.com.richbikeapp.di.GatewayModule;
import reqe.com.richbikeapp.c.b.contract.CouponListModel;
import reqe.com.richbikeapp.c.b.contract.CouponListView;
import reqe.com.richbikeapp.presenter2.CouponPresenter;
import reqe.com.richbikeapp.presenter2.CouponPresenterFactory;
import reqe.com.richbikeapp.ui.fragment.CanUseMoneyTicketFragment;
import reqe.com.richbikeapp.ui.fragment.CanUseMoneyTicketFragmentMembersInjector;

public final class CanUseMoneyTicketInjectorComponent implements CanUseMoneyTicketFragmentComponent {
  private Provider<BizcoupApiService> bizcoupApiProvider;

  private Provider<CouponListModel> couponListModelProvider;

  private Provider<CouponListView> couponListViewProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CanUseMoneyTicketFragment> membersInjector;

  /**
   * The only entry point, since the builder's constructor is private and this component is created
   * only through its build.
   */
  public static CouponComponentBuilder newBuilder() {
    return new CouponComponentBuilder();
  }

  private CanUseMoneyTicketInjectorComponent(CouponComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Order is required: the model factory reads bizcoupApiProvider and the presenter factory reads
   * both the model and view providers assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CouponComponentBuilder builder) {

    this.bizcoupApiProvider =
        new BizcoupProvider(builder.appComponent);

    // GatewayModule is shared by the model and view factories, so both come from the same module
    // instance.
    this.couponListModelProvider =
        CouponListModelFactory.create(builder.gatewayModule, bizcoupApiProvider);

    this.couponListViewProvider =
        CouponListViewFactory.create(builder.gatewayModule);

    // noOp leaves the presenter without field injection; its inputs are only the model and view
    // providers.
    this.couponPresenterProvider =
        CouponPresenterFactory.create(
            MembersInjectors.noOp(), couponListModelProvider, couponListViewProvider);

    // Unlike the activity components in this package, the fragment injector receives only the
    // presenter provider, so no Toast is injected here.
    this.membersInjector =
        CanUseMoneyTicketFragmentMembersInjector.create(couponPresenterProvider);
  }

  /**
   * Runs the members injector on the fragment; each call asks the presenter provider again.
   */
  @Override
  public void inject(CanUseMoneyTicketFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class CouponComponentBuilder {
    private GatewayModule gatewayModule;

    private AppComponent appComponent;

    private CouponComponentBuilder() {
    }

    public CanUseMoneyTicketFragmentComponent build() {
      // A missing GatewayModule or AppComponent fails here with IllegalStateException rather than
      // later inside a provider.
      if (gatewayModule == null) {
        throw new IllegalStateException(GatewayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CanUseMoneyTicketInjectorComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build's checks only catch a setter
     * that was never called.
     */
    public CouponComponentBuilder setGatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public CouponComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class BizcoupProvider implements Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    BizcoupProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupApiService get() {
      // Reads bizcoupApiService each time get is called; a null result throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.bizcoupApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
