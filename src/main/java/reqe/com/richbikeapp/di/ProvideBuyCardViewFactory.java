/*
 * Dagger factory that returns ServiceBindingModule's BuyCardView from provideBuyCardView on every
 * get. It creates nothing and fails at once when the view is null.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.BuyCardView;

/**
 * Returns the BuyCardView held by ServiceBindingModule on every get.
 */
public final class ProvideBuyCardViewFactory implements Factory<BuyCardView> {
  /**
   * Held so the view is read from the module on each get rather than captured once.
   */
  private final ServiceBindingModule module;

  public ProvideBuyCardViewFactory(ServiceBindingModule module) {
    this.module = module;
  }

  @Override
  public BuyCardView get() {
    // Throws NullPointerException if the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideBuyCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyCardView> create(ServiceBindingModule module) {
    return new ProvideBuyCardViewFactory(module);
  }
}
