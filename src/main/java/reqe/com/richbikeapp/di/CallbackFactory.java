/*
 * Dagger factory for BaseModelContract that delegates to CoreModule.provideCallback, whose result
 * is an empty anonymous implementation.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.BaseModelContract;

/**
 * Supplies the BaseModelContract from CoreModule, new on every get.
 */
public final class CallbackFactory implements Factory<BaseModelContract> {
  private final CoreModule module;

  public CallbackFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public BaseModelContract get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    // provideCallback never does, because it always constructs an object.
    return Preconditions.checkNotNull(
        module.provideCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseModelContract> create(CoreModule module) {
    return new CallbackFactory(module);
  }
}
