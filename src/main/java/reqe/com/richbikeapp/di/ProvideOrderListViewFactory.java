/*
 * Supplies an OrderListView by calling ProtocolModule.provideSettings again on each get, with no
 * caching here, and turns a null result into a NullPointerException with a fixed message.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.OrderListView;

public final class ProvideOrderListViewFactory implements Factory<OrderListView> {
  private final ProtocolModule module;

  public ProvideOrderListViewFactory(ProtocolModule module) {
    this.module = module;
  }

  @Override
  public OrderListView get() {
    OrderListView instance = module.provideSettings();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<OrderListView> create(ProtocolModule module) {
    return new ProvideOrderListViewFactory(module);
  }
}
