/*
 * Hands out the BalanceBaseView that ConfigModule2.provideConfig returns, calling it on each get
 * and throwing NullPointerException instead of returning null; create is a static shortcut for the
 * constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.BalanceBaseView;

public final class ProvideBalanceBaseViewFactory implements Factory<BalanceBaseView> {
  private final ConfigModule2 module;

  public ProvideBalanceBaseViewFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public BalanceBaseView get() {
    BalanceBaseView instance = module.provideConfig();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<BalanceBaseView> create(ConfigModule2 module) {
    return new ProvideBalanceBaseViewFactory(module);
  }
}
