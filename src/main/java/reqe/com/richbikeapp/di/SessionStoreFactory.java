/*
 * Produces an OtherChanceModel by passing the BizcoupApiService from the held Provider into
 * SessionModule2.provideSessionStore. Nothing is cached, so every get() resolves the service again
 * and returns whatever the module creates then.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.OtherChanceModel;
import app.bike.api.BizcoupApiService;

public final class SessionStoreFactory implements Factory<OtherChanceModel> {
  private final SessionModule2 module;

  /**
   * Resolved lazily inside get(), not in the constructor, so a failing lookup only surfaces when a
   * model is first requested.
   */
  private final Provider<BizcoupApiService> bizcoupApiServiceProvider;

  public SessionStoreFactory(
      SessionModule2 module, Provider<BizcoupApiService> bizcoupApiServiceProvider) {
    this.module = module;
    this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
  }

  public static Factory<OtherChanceModel> create(
      SessionModule2 module, Provider<BizcoupApiService> bizcoupApiServiceProvider) {
    return new SessionStoreFactory(module, bizcoupApiServiceProvider);
  }

  @Override
  public OtherChanceModel get() {
    // The provider is resolved before the module method runs.
    OtherChanceModel provided =
        module.provideSessionStore(bizcoupApiServiceProvider.get());
    // This explicit check does the same job as Preconditions.checkNotNull in the other factories:
    // a null result throws NullPointerException with the same message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
