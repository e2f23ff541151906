/*
 * Exposes WxModule.provideWxActivityHost as a Factory of WxLoginView. The module returns the
 * WxLoginView it was constructed with, so each get() gives that same instance. A null view makes
 * get() throw NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.WxLoginView;

public final class ProvideWxActivityHostFactory implements Factory<WxLoginView> {
  private final WxModule module;

  public ProvideWxActivityHostFactory(WxModule module) {
    this.module = module;
  }

  public static Factory<WxLoginView> create(WxModule module) {
    return new ProvideWxActivityHostFactory(module);
  }

  @Override
  public WxLoginView get() {
    WxLoginView provided = module.provideWxActivityHost();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (WxLoginView) provided;
  }
}
