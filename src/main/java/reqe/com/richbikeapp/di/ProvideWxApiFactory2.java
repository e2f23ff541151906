/*
 * Supplies an IWXAPI by calling WeChatModule.provideWxApi, which calls WXAPIFactory.createWXAPI
 * again on every get; nothing is cached in this factory.
 */
package reqe.com.richbikeapp.di;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

public final class ProvideWxApiFactory2 implements Factory<IWXAPI> {
  private final WeChatModule module;

  public ProvideWxApiFactory2(WeChatModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    IWXAPI instance = module.provideWxApi();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<IWXAPI> create(WeChatModule module) {
    return new ProvideWxApiFactory2(module);
  }
}
