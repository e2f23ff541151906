/*
 * Builds an MtClient for Dagger from an Mt web API context and an MtApi, each pulled from its
 * provider, via the static ApiModule.provideMtClient.
 */
package app.di;

import app.bike.api.MtClient;
import app.api.MtApi;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MtServiceFactory implements Factory<MtClient> {

  private final javax.inject.Provider<MtWebAPIContext> contextProvider;
  private final javax.inject.Provider<MtApi> mtApiProvider;

  public MtServiceFactory(javax.inject.Provider<MtWebAPIContext> contextProvider,
      javax.inject.Provider<MtApi> mtApiProvider) {
    this.contextProvider = contextProvider;
    this.mtApiProvider = mtApiProvider;
  }

  @Override
  public MtClient get() {
    // Every get() call asks both providers again, context first. A null client triggers
    // NullPointerException with the message below.
    MtClient client = ApiModule.provideMtClient(contextProvider.get(), mtApiProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  public static MtServiceFactory create(javax.inject.Provider<MtWebAPIContext> contextProvider,
      javax.inject.Provider<MtApi> mtApiProvider) {
    return new MtServiceFactory(contextProvider, mtApiProvider);
  }
}
