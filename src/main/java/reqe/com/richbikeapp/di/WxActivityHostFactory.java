/*
 * Adapts WxModule.provideWxCallback to a Factory of VcodeSource. Each get() resolves a
 * UumMemberService from umMemberServiceProvider, and the module wraps it in a new VCodeRepository.
 * The result is returned after a null check. Nothing is cached between calls, so every get()
 * returns a distinct VcodeSource.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.VcodeSource;
import app.bike.api.UumMemberService;

public final class WxActivityHostFactory implements Factory<VcodeSource> {
  private final WxModule module;

  private final Provider<UumMemberService> umMemberServiceProvider;

  public WxActivityHostFactory(
      WxModule module, Provider<UumMemberService> umMemberServiceProvider) {
    this.module = module;
    this.umMemberServiceProvider = umMemberServiceProvider;
  }

  public static Factory<VcodeSource> create(
      WxModule module, Provider<UumMemberService> umMemberServiceProvider) {
    return new WxActivityHostFactory(module, umMemberServiceProvider);
  }

  @Override
  public VcodeSource get() {
    // The member service is fetched anew on each call, so the provider's own scoping decides
    // whether sources share one service.
    VcodeSource provided =
        module.provideWxCallback(umMemberServiceProvider.get());
    // A null from the module is rejected with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
