/*
 * Wires the dependencies of BusOrderFragment. A Builder takes a ProtocolModule and a parent
 * AppComponent, and build refuses to run until both are set. initialize then links providers step
 * by step: a BizpayClient from the parent, an OrderListModel from the module and that client, an
 * OrderListView from the module, an OrdersPresenter from the model and the view, and a members
 * injector for the fragment. inject passes the fragment to that injector.
 */
package reqe.com.richbikeapp.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BizpayClient;

import reqe.com.richbikeapp.di.ProtocolFactory;
import reqe.com.richbikeapp.di.ProtocolModule;
import reqe.com.richbikeapp.di.ProvideOrderListViewFactory;
import reqe.com.richbikeapp.c.b.contract.OrderListModel;
import reqe.com.richbikeapp.c.b.contract.OrderListView;
import reqe.com.richbikeapp.presenter2.OrderListPresenterFactory;
import reqe.com.richbikeapp.presenter2.OrdersPresenter;
import reqe.com.richbikeapp.ui.fragment.BusOrderFragment;
import reqe.com.richbikeapp.ui.fragment.BusOrderFragmentMembersInjector;

public final class BusOrderComponentImpl implements BusOrderComponent {
  private Provider<BizpayClient> bizpayClientProvider;

  private Provider<OrderListModel> orderListModelProvider;

  private Provider<OrderListView> orderListViewProvider;

  private Provider<OrdersPresenter> ordersPresenterProvider;

  private MembersInjector<BusOrderFragment> injector;

  /**
   * Reachable only through Builder.build, so the module and component are never null here.
   */
  private BusOrderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order: every factory call reads providers assigned above it, and reordering would
   * hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {

    this.bizpayClientProvider = new BizpayClientProvider(builder.component);

    this.orderListModelProvider =
        ProtocolFactory.create(builder.module, bizpayClientProvider);

    this.orderListViewProvider =
        ProvideOrderListViewFactory.create(builder.module);

    // The no-op injector gives the presenter nothing beyond its model and view constructor
    // arguments.
    this.ordersPresenterProvider =
        OrderListPresenterFactory.create(
            MembersInjectors.<OrdersPresenter>noOp(), orderListModelProvider, orderListViewProvider);

    this.injector =
        BusOrderFragmentMembersInjector.create(ordersPresenterProvider);
  }

  @Override
  public void inject(BusOrderFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private ProtocolModule module;
    private AppComponent component;

    private Builder() {}

    /**
     * The module is checked before the component, so when both are missing only ProtocolModule is
     * reported, as an IllegalStateException.
     */
    public BusOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProtocolModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BusOrderComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException immediately; calling the method again overwrites
     * the earlier value.
     */
    public Builder setModule(ProtocolModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Bridges the parent's bizpayClient method to Provider; each get calls the component again and
   * throws NullPointerException if it returns null.
   */
  private static class BizpayClientProvider implements Provider<BizpayClient> {
    private final AppComponent component;

    BizpayClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BizpayClient get() {
      BizpayClient result = component.bizpayClient();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }
}
