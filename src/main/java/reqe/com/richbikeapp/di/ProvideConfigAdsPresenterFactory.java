/*
 * Creates ConfigAdsPresenter values by collecting a BizomWebAPIContext, a BizomClient, a
 * BikecaService and an MscOrderClient and handing them to
 * ConfigAdsModule.provideConfigAdsPresenter. The same module type also backs
 * ProvideRedpacViewFactory.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.bike.api.BikecaService;
import app.bike.api.BizomClient;
import app.bike.api.MscOrderClient;
import reqe.com.richbikeapp.c.b.contract.ConfigAdsPresenter;

/**
 * Dagger factory for ConfigAdsPresenter from ConfigAdsModule. It pulls the context and three clients
 * from their providers on each get.
 */
public final class ProvideConfigAdsPresenterFactory implements Factory<ConfigAdsPresenter> {
  private final ConfigAdsModule module;

  private final Provider<BizomWebAPIContext> contextProvider;

  private final Provider<BizomClient> bizomClientProvider;

  private final Provider<BikecaService> bikecaServiceProvider;

  private final Provider<MscOrderClient> mscOrderClientProvider;

  /**
   * The module and all four providers are stored as given and none is checked for null here, so a
   * missing provider only surfaces as a NullPointerException when get runs.
   */
  public ProvideConfigAdsPresenterFactory(
      ConfigAdsModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomClient> bizomClientProvider,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<MscOrderClient> mscOrderClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bizomClientProvider = bizomClientProvider;
    this.bikecaServiceProvider = bikecaServiceProvider;
    this.mscOrderClientProvider = mscOrderClientProvider;
  }

  @Override
  public ConfigAdsPresenter get() {
    // The providers are called in field order on every get, context first and MscOrderClient last;
    // if the providers create new objects, each presenter gets its own set of dependencies.
    ConfigAdsPresenter instance =
        module.provideConfigAdsPresenter(
            contextProvider.get(),
            bizomClientProvider.get(),
            bikecaServiceProvider.get(),
            mscOrderClientProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  /**
   * Static equivalent of the constructor, letting callers obtain the factory as a
   * Factory<ConfigAdsPresenter> without naming the concrete class.
   */
  public static Factory<ConfigAdsPresenter> create(
      ConfigAdsModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomClient> bizomClientProvider,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<MscOrderClient> mscOrderClientProvider) {
    return new ProvideConfigAdsPresenterFactory(module, contextProvider, bizomClientProvider,
        bikecaServiceProvider, mscOrderClientProvider);
  }
}
