/*
 * Dagger factory that produces a BizcoupApiService from a CouponApi and a BizcoupWebAPIContext.
 * Both are resolved afresh on each get() and handed to the static ApiModule.provideBizcoupClient.
 * No instance is kept between calls.
 */
package app.di;

import app.api.CouponApi;
import app.bike.api.BizcoupApiService;

import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BizcoupClientFactory implements Factory<BizcoupApiService> {
  private final Provider<CouponApi> apiProvider;

  private final Provider<BizcoupWebAPIContext> contextProvider;

  public BizcoupClientFactory(
      Provider<CouponApi> apiProvider,
      Provider<BizcoupWebAPIContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static BizcoupClientFactory create(
      Provider<CouponApi> apiProvider,
      Provider<BizcoupWebAPIContext> contextProvider) {
    return new BizcoupClientFactory(apiProvider, contextProvider);
  }

  /**
   * Passes the api before the context. ApiModule itself reverses them for the BizcoupApiService
   * constructor, which takes the context first. A null result is rejected with the message below.
   */
  @Override
  public BizcoupApiService get() {
    BizcoupApiService provideBizcoupClient = ApiModule.provideBizcoupClient(apiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provideBizcoupClient, "Cannot return null from a non-@Nullable @Provides method");
    return provideBizcoupClient;
  }
}
