/*
 * Dagger factory for the app.api UumService interface. It calls provideUumApi on the held
 * ApiModule2 object with a UumWebAPIContext resolved on every get().
 */
package app.di;

import app.api.UumService;

import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UumProvidesFactory implements Factory<UumService> {
  private final ApiModule2 module;

  private final Provider<UumWebAPIContext> contextProvider;

  public UumProvidesFactory(
      ApiModule2 module, Provider<UumWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UumProvidesFactory create(
      ApiModule2 module, Provider<UumWebAPIContext> contextProvider) {
    return new UumProvidesFactory(module, contextProvider);
  }

  /**
   * Hands the current context to the module and rejects a null result with a NullPointerException.
   * No instance is cached here.
   */
  @Override
  public UumService get() {
    UumService provideUumApi = module.provideUumApi(contextProvider.get());
    Preconditions.checkNotNull(provideUumApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideUumApi;
  }
}
