/*
 * Dagger factory that produces a DingdApiService from a DingdApi and a DingdWebAPIContext. Both
 * are resolved from providers on every get() and handed to the static
 * ApiModule.provideDingdClient, so results are not shared between calls.
 */
package app.di;

import app.api.DingdApi;
import app.bike.api.DingdApiService;

import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DingdClientFactory implements Factory<DingdApiService> {
  private final Provider<DingdApi> apiProvider;

  private final Provider<DingdWebAPIContext> contextProvider;

  public DingdClientFactory(
      Provider<DingdApi> apiProvider,
      Provider<DingdWebAPIContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static DingdClientFactory create(
      Provider<DingdApi> apiProvider,
      Provider<DingdWebAPIContext> contextProvider) {
    return new DingdClientFactory(apiProvider, contextProvider);
  }

  /**
   * Passes the api first. ApiModule reverses the order for the DingdApiService constructor, which
   * takes the context first. A null result raises the message below.
   */
  @Override
  public DingdApiService get() {
    DingdApiService provideDingdClient = ApiModule.provideDingdClient(apiProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(provideDingdClient, "Cannot return null from a non-@Nullable @Provides method");
    return provideDingdClient;
  }
}
