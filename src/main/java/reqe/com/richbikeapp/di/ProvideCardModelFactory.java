/*
 * Builds a CardModel per request: get pulls a BikecaService from its provider and hands it to
 * CardModule.provideCardModel, which wraps it in a new CardRepository.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.CardModel;

public final class ProvideCardModelFactory implements Factory<CardModel> {
  private final CardModule module;

  private final Provider<BikecaService> bikecaServiceProvider;

  public ProvideCardModelFactory(CardModule module, Provider<BikecaService> bikecaServiceProvider) {
    this.module = module;
    this.bikecaServiceProvider = bikecaServiceProvider;
  }

  @Override
  public CardModel get() {
    // Nothing is cached, so two get calls yield two separate repositories; whether they share one
    // BikecaService depends on the provider passed in.
    CardModel instance = module.provideCardModel(bikecaServiceProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<CardModel> create(CardModule module, Provider<BikecaService> bikecaServiceProvider) {
    return new ProvideCardModelFactory(module, bikecaServiceProvider);
  }
}
