/*
 * Exposes WxModule.provideWxApi as a Factory of IWXAPI. Each get() calls the module again, which
 * calls WXAPIFactory.createWXAPI anew. A null result throws NullPointerException.
 */
package reqe.com.richbikeapp.di;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

public final class ProvideWxApiFactory implements Factory<IWXAPI> {
  private final WxModule module;

  public ProvideWxApiFactory(WxModule module) {
    this.module = module;
  }

  public static Factory<IWXAPI> create(WxModule module) {
    return new ProvideWxApiFactory(module);
  }

  @Override
  public IWXAPI get() {
    IWXAPI provided = module.provideWxApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (IWXAPI) provided;
  }
}
