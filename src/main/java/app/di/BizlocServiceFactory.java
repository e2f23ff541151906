/*
 * Builds a BizlocApiService for Dagger by pulling a BizlocApi and a Bizloc web API context from
 * their providers and passing both to ApiModule.provideBizlocClient. Because that call is static,
 * no ApiModule instance is needed.
 */
package app.di;

import app.api.BizlocApi;
import app.bike.api.BizlocApiService;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BizlocServiceFactory implements Factory<BizlocApiService> {

  private final javax.inject.Provider<BizlocApi> bizlocApiProvider;
  private final javax.inject.Provider<BizlocWebAPIContext> contextProvider;

  public BizlocServiceFactory(javax.inject.Provider<BizlocApi> bizlocApiProvider,
      javax.inject.Provider<BizlocWebAPIContext> contextProvider) {
    this.bizlocApiProvider = bizlocApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BizlocApiService get() {
    // Both providers are queried on every get() call, the API first and the context second, so
    // their own scoping decides whether instances repeat.
    BizlocApiService service = ApiModule.provideBizlocClient(bizlocApiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  public static BizlocServiceFactory create(javax.inject.Provider<BizlocApi> bizlocApiProvider,
      javax.inject.Provider<BizlocWebAPIContext> contextProvider) {
    return new BizlocServiceFactory(bizlocApiProvider, contextProvider);
  }
}
