/*
 * Dagger factory for the MscApi interface. It calls provideMscApi on the stored ApiModule2 object
 * with a MscWebAPIContext that is resolved on every get().
 */
package app.di;

import app.api.MscApi;

import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MscProvidesFactory implements Factory<MscApi> {
  private final ApiModule2 module;

  private final Provider<MscWebAPIContext> contextProvider;

  public MscProvidesFactory(
      ApiModule2 module, Provider<MscWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MscProvidesFactory create(
      ApiModule2 module, Provider<MscWebAPIContext> contextProvider) {
    return new MscProvidesFactory(module, contextProvider);
  }

  /**
   * Each call asks the module again, so no earlier result is reused. A null result is rejected
   * with the message shown.
   */
  @Override
  public MscApi get() {
    MscApi provideMscApi = module.provideMscApi(contextProvider.get());
    Preconditions.checkNotNull(provideMscApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideMscApi;
  }
}
