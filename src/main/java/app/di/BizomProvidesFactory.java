/*
 * Dagger factory for the BizomApi interface. It calls provideBizomApi on the stored ApiModule2
 * object, so the module instance must be supplied at construction. The BizomWebAPIContext is
 * resolved afresh on each get().
 */
package app.di;

import app.api.BizomApi;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BizomProvidesFactory implements Factory<BizomApi> {
  private final ApiModule2 module;

  private final Provider<BizomWebAPIContext> contextProvider;

  public BizomProvidesFactory(
      ApiModule2 module, Provider<BizomWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BizomProvidesFactory create(
      ApiModule2 module, Provider<BizomWebAPIContext> contextProvider) {
    return new BizomProvidesFactory(module, contextProvider);
  }

  /**
   * Hands the context to the module and converts a null result into a NullPointerException with
   * the message shown. Nothing is cached.
   */
  @Override
  public BizomApi get() {
    BizomApi provideBizomApi = module.provideBizomApi(contextProvider.get());
    Preconditions.checkNotNull(provideBizomApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideBizomApi;
  }
}
