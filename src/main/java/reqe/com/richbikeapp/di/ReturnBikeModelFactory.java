/*
 * Produces ThirdPartyBikeModel for injection by feeding the ThirdpartyClient from its provider
 * into PresenterModule's provideThirdPartyBikeModel. Nothing is cached, so each injection site
 * gets its own model, while whether the client is shared depends on how its provider is bound.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.ThirdpartyClient;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeModel;

/**
 * Builds ThirdPartyBikeModel through PresenterModule from the third-party client provider.
 */
public final class ReturnBikeModelFactory implements Factory<ThirdPartyBikeModel> {
  private final PresenterModule module;
  /**
   * Kept as a Provider so the client is looked up only when a model is asked for.
   */
  private final Provider<ThirdpartyClient> thirdpartyClientProvider;

  public ReturnBikeModelFactory(
      PresenterModule module, Provider<ThirdpartyClient> thirdpartyClientProvider) {
    this.module = module;
    this.thirdpartyClientProvider = thirdpartyClientProvider;
  }

  @Override
  public ThirdPartyBikeModel get() {
    // The client provider is resolved on every get, and the module returns a new repository each
    // time. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideThirdPartyBikeModel(thirdpartyClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the component uses it when building its graph.
   */
  public static Factory<ThirdPartyBikeModel> create(
      PresenterModule module, Provider<ThirdpartyClient> thirdpartyClientProvider) {
    return new ReturnBikeModelFactory(module, thirdpartyClientProvider);
  }
}
