/*
 * Exposes AccountModule2.provideAccount as a Factory of BalanceView. That method returns the view
 * stored when the module was built, so each get() yields the same instance. A null stored view
 * makes get() throw NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.BalanceView;

public final class ProvideAccountViewFactory implements Factory<BalanceView> {
  private final AccountModule2 module;

  public ProvideAccountViewFactory(AccountModule2 module) {
    this.module = module;
  }

  public static Factory<BalanceView> create(AccountModule2 module) {
    return new ProvideAccountViewFactory(module);
  }

  @Override
  public BalanceView get() {
    BalanceView provided = module.provideAccount();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (BalanceView) provided;
  }
}
