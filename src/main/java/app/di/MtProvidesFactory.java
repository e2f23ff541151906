/*
 * Dagger factory for the MtApi interface. It invokes provideMtApi on the held ApiModule2 object
 * and resolves the MtWebAPIContext anew on each get().
 */
package app.di;

import app.api.MtApi;

import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MtProvidesFactory implements Factory<MtApi> {
  private final ApiModule2 module;

  private final Provider<MtWebAPIContext> contextProvider;

  public MtProvidesFactory(
      ApiModule2 module, Provider<MtWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MtProvidesFactory create(
      ApiModule2 module, Provider<MtWebAPIContext> contextProvider) {
    return new MtProvidesFactory(module, contextProvider);
  }

  /**
   * Delegates to the module and turns a null result into a NullPointerException carrying the
   * message below. Nothing is cached.
   */
  @Override
  public MtApi get() {
    MtApi provideMtApi = module.provideMtApi(contextProvider.get());
    Preconditions.checkNotNull(provideMtApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideMtApi;
  }
}
