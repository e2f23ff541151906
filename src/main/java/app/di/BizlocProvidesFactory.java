/*
 * Dagger factory for the BizlocApi interface. Unlike the client factories, it holds an ApiModule2
 * instance, because provideBizlocApi is called on that module object rather than statically. It
 * resolves the BizlocWebAPIContext anew on every get().
 */
package app.di;

import app.api.BizlocApi;

import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BizlocProvidesFactory implements Factory<BizlocApi> {
  private final ApiModule2 module;

  private final Provider<BizlocWebAPIContext> contextProvider;

  public BizlocProvidesFactory(
      ApiModule2 module, Provider<BizlocWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BizlocProvidesFactory create(
      ApiModule2 module, Provider<BizlocWebAPIContext> contextProvider) {
    return new BizlocProvidesFactory(module, contextProvider);
  }

  /**
   * Delegates to the module with the current context and rejects a null result with a
   * NullPointerException. No result is cached here.
   */
  @Override
  public BizlocApi get() {
    BizlocApi provideBizlocApi = module.provideBizlocApi(contextProvider.get());
    Preconditions.checkNotNull(provideBizlocApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideBizlocApi;
  }
}
