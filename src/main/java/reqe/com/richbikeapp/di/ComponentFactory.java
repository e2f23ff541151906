/*
 * Dagger factory that gives out the BaseViewContract passed into CoreModule's constructor, fetched
 * through provideComponent on each get.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.BaseViewContract;

public final class ComponentFactory implements Factory<BaseViewContract> {
  private final CoreModule module;

  public ComponentFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public BaseViewContract get() {
    // Every call returns that same stored instance. If CoreModule was built with null, get throws
    // NullPointerException carrying this message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewContract> create(CoreModule module) {
    return new ComponentFactory(module);
  }
}
