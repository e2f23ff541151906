/*
 * Builds a UumMemberService for Dagger from a Uum web API context and a UumService, each taken
 * from its provider, via the static ApiModule.provideUumClient.
 */
package app.di;

import app.bike.api.UumMemberService;
import app.api.UumService;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UumServiceFactory implements Factory<UumMemberService> {

  private final javax.inject.Provider<UumWebAPIContext> contextProvider;
  private final javax.inject.Provider<UumService> uumServiceProvider;

  public UumServiceFactory(javax.inject.Provider<UumWebAPIContext> contextProvider,
      javax.inject.Provider<UumService> uumServiceProvider) {
    this.contextProvider = contextProvider;
    this.uumServiceProvider = uumServiceProvider;
  }

  @Override
  public UumMemberService get() {
    // Both providers are consulted on every get() call, context first. A null result triggers
    // NullPointerException with the message below rather than being returned.
    UumMemberService service = ApiModule.provideUumClient(contextProvider.get(), uumServiceProvider.get());
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  public static UumServiceFactory create(javax.inject.Provider<UumWebAPIContext> contextProvider,
      javax.inject.Provider<UumService> uumServiceProvider) {
    return new UumServiceFactory(contextProvider, uumServiceProvider);
  }
}
