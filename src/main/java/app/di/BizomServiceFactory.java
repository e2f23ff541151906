/*
 * Builds a BizomClient for Dagger by drawing a Bizom web API context and a BizomApi from their
 * providers, handing them to the static ApiModule.provideBizomClient, and rejecting a null result.
 */
package app.di;

import app.bike.api.BizomClient;
import app.api.BizomApi;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BizomServiceFactory implements Factory<BizomClient> {

  private final javax.inject.Provider<BizomWebAPIContext> contextProvider;
  private final javax.inject.Provider<BizomApi> bizomApiProvider;

  public BizomServiceFactory(javax.inject.Provider<BizomWebAPIContext> contextProvider,
      javax.inject.Provider<BizomApi> bizomApiProvider) {
    this.contextProvider = contextProvider;
    this.bizomApiProvider = bizomApiProvider;
  }

  @Override
  public BizomClient get() {
    // Arguments are evaluated left to right, so on each call the context provider is asked before
    // the API provider; nothing is cached here.
    BizomClient client = ApiModule.provideBizomClient(contextProvider.get(), bizomApiProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  public static BizomServiceFactory create(javax.inject.Provider<BizomWebAPIContext> contextProvider,
      javax.inject.Provider<BizomApi> bizomApiProvider) {
    return new BizomServiceFactory(contextProvider, bizomApiProvider);
  }
}
