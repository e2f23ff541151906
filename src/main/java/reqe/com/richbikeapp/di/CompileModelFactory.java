/*
 * Dagger factory that yields a MemberInfoModel by calling RepositoryModule.provideMemberInfoModel
 * with a member service, a Bizom web API context and a Bizom API client. The providers are kept
 * unresolved in fields and are only asked when get runs. The null check turns a missing model into
 * an immediate failure at the injection site instead of a later one.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.BizomApi;
import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.c.b.contract.MemberInfoModel;

/**
 * Builds MemberInfoModel through RepositoryModule from a member service, a Bizom context and a
 * Bizom API client.
 */
public final class CompileModelFactory implements Factory<MemberInfoModel> {
  private final RepositoryModule module;
  /**
   * Typed for UumMemberService; it supplies the first argument of provideMemberInfoModel.
   */
  private final Provider<UumMemberService> userServiceProvider;
  private final Provider<BizomWebAPIContext> bizomContextProvider;
  private final Provider<BizomApi> bizomApiProvider;

  public CompileModelFactory(
      RepositoryModule module,
      Provider<UumMemberService> userServiceProvider,
      Provider<BizomWebAPIContext> bizomContextProvider,
      Provider<BizomApi> bizomApiProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.bizomContextProvider = bizomContextProvider;
    this.bizomApiProvider = bizomApiProvider;
  }

  @Override
  public MemberInfoModel get() {
    // All three providers are resolved on every get in argument order (member service, context,
    // API), so unscoped dependencies are new per call. The module returns a new repository each
    // time, and a null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideMemberInfoModel(
            userServiceProvider.get(), bizomContextProvider.get(), bizomApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; the providers are stored unresolved until get.
   */
  public static Factory<MemberInfoModel> create(
      RepositoryModule module,
      Provider<UumMemberService> userServiceProvider,
      Provider<BizomWebAPIContext> bizomContextProvider,
      Provider<BizomApi> bizomApiProvider) {
    // Mirrors the constructor with no null checks, so a null provider only surfaces as a
    // NullPointerException on get.
    return new CompileModelFactory(module, userServiceProvider, bizomContextProvider, bizomApiProvider);
  }
}
