/*
 * Dagger factory that supplies EmptyView by calling provideEmptyView once per get on the
 * CaptureModule it was built with.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.EmptyView;

public final class EmptyViewFactory implements Factory<EmptyView> {
  private final CaptureModule module;

  public EmptyViewFactory(CaptureModule module) {
    this.module = module;
  }

  @Override
  public EmptyView get() {
    // A null from the module becomes a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(module.provideEmptyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyView> create(CaptureModule module) {
    return new EmptyViewFactory(module);
  }
}
