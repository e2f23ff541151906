/*
 * Dagger factory for the app.api ThirdPartyService interface, which
 * ApiModule.provideThirdpartyClient consumes. It calls provideThirdpartyApi on the stored
 * ApiModule2 object with a ThirdpartyWebAPIContext resolved on each get().
 */
package app.di;

import app.api.ThirdPartyService;

import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdpartyProvidesFactory implements Factory<ThirdPartyService> {
  private final ApiModule2 module;

  private final Provider<ThirdpartyWebAPIContext> contextProvider;

  public ThirdpartyProvidesFactory(
      ApiModule2 module, Provider<ThirdpartyWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ThirdpartyProvidesFactory create(
      ApiModule2 module, Provider<ThirdpartyWebAPIContext> contextProvider) {
    return new ThirdpartyProvidesFactory(module, contextProvider);
  }

  /**
   * The module is asked again on every call, so repeated get() calls do not reuse an earlier
   * result. A null result becomes a NullPointerException with the message shown.
   */
  @Override
  public ThirdPartyService get() {
    ThirdPartyService provideThirdpartyApi = module.provideThirdpartyApi(contextProvider.get());
    Preconditions.checkNotNull(provideThirdpartyApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideThirdpartyApi;
  }
}
