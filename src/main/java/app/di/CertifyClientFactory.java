/*
 * Dagger factory that produces a CertifyService from a CertifyApi and a CertifyWebAPIContext. Both
 * are fetched from their providers on each get() and passed to the static
 * ApiModule.provideCertifyClient. No instance is retained.
 */
package app.di;

import app.api.CertifyApi;
import app.bike.api.CertifyService;

import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertifyClientFactory implements Factory<CertifyService> {
  private final Provider<CertifyApi> apiProvider;

  private final Provider<CertifyWebAPIContext> contextProvider;

  public CertifyClientFactory(
      Provider<CertifyApi> apiProvider,
      Provider<CertifyWebAPIContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static CertifyClientFactory create(
      Provider<CertifyApi> apiProvider,
      Provider<CertifyWebAPIContext> contextProvider) {
    return new CertifyClientFactory(apiProvider, contextProvider);
  }

  /**
   * Providers are resolved api first. ApiModule then swaps the order for the CertifyService
   * constructor, which takes the context first. A null result throws the message below.
   */
  @Override
  public CertifyService get() {
    CertifyService provideCertifyClient = ApiModule.provideCertifyClient(apiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provideCertifyClient, "Cannot return null from a non-@Nullable @Provides method");
    return provideCertifyClient;
  }
}
