/*
 * Builds an MscOrderClient for Dagger by drawing an Msc web API context and an MscApi from their
 * providers, passing both to the static ApiModule.provideMscClient, and rejecting a null result.
 */
package app.di;

import app.bike.api.MscOrderClient;
import app.api.MscApi;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MscServiceFactory implements Factory<MscOrderClient> {

  private final javax.inject.Provider<MscWebAPIContext> contextProvider;
  private final javax.inject.Provider<MscApi> mscApiProvider;

  public MscServiceFactory(javax.inject.Provider<MscWebAPIContext> contextProvider,
      javax.inject.Provider<MscApi> mscApiProvider) {
    this.contextProvider = contextProvider;
    this.mscApiProvider = mscApiProvider;
  }

  @Override
  public MscOrderClient get() {
    // Both providers are consulted on every get() call, the context before the API, so whether
    // instances repeat depends on their own scoping.
    MscOrderClient client = ApiModule.provideMscClient(contextProvider.get(), mscApiProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  public static MscServiceFactory create(javax.inject.Provider<MscWebAPIContext> contextProvider,
      javax.inject.Provider<MscApi> mscApiProvider) {
    return new MscServiceFactory(contextProvider, mscApiProvider);
  }
}
