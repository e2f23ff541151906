/*
 * Dagger factory for the MarkerApi interface. It builds MarkerApi from a MopedcaWebAPIContext by
 * calling provideMopedcaApi on the held ApiModule2 object. The context is resolved afresh on each
 * get().
 */
package app.di;

import app.api.MarkerApi;

import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MopedcaProvidesFactory implements Factory<MarkerApi> {
  private final ApiModule2 module;

  private final Provider<MopedcaWebAPIContext> contextProvider;

  public MopedcaProvidesFactory(
      ApiModule2 module, Provider<MopedcaWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MopedcaProvidesFactory create(
      ApiModule2 module, Provider<MopedcaWebAPIContext> contextProvider) {
    return new MopedcaProvidesFactory(module, contextProvider);
  }

  /**
   * Hands the current context to the module and converts a null result into a
   * NullPointerException. No result is cached here.
   */
  @Override
  public MarkerApi get() {
    MarkerApi provideMopedcaApi = module.provideMopedcaApi(contextProvider.get());
    Preconditions.checkNotNull(provideMopedcaApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideMopedcaApi;
  }
}
