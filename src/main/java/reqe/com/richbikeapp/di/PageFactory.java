/*
 * Turns PageModule.providePageImpl into a Factory of BikeHireModel. Each get() resolves a
 * ThirdpartyClient, and the module wraps it in a new BikeHireImpl. A null result raises
 * NullPointerException instead of being returned.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.BikeHireModel;
import app.bike.api.ThirdpartyClient;

public final class PageFactory implements Factory<BikeHireModel> {
  private final PageModule module;

  private final Provider<ThirdpartyClient> thirdpartyClientProvider;

  public PageFactory(
      PageModule module, Provider<ThirdpartyClient> thirdpartyClientProvider) {
    this.module = module;
    this.thirdpartyClientProvider = thirdpartyClientProvider;
  }

  public static Factory<BikeHireModel> create(
      PageModule module, Provider<ThirdpartyClient> thirdpartyClientProvider) {
    return new PageFactory(module, thirdpartyClientProvider);
  }

  @Override
  public BikeHireModel get() {
    // The client is resolved inside get() rather than at construction, so it is requested only
    // when a model is actually needed, once per call.
    BikeHireModel provided = module.providePageImpl(thirdpartyClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
