/*
 * Dagger factory that supplies a PlaceholderModel by delegating to CaptureModule. It keeps the
 * module and three unresolved providers. Each get resolves them in the order moped, IoT, third
 * party, passes them to providePlaceholderModel, and refuses a null result. create is a static
 * route to the constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.ThirdpartyClient;
import reqe.com.richbikeapp.c.b.contract.PlaceholderModel;

/**
 * Dagger factory for PlaceholderModel through CaptureModule. It resolves three API providers on
 * each get.
 */
public final class CaptureModelFactory implements Factory<PlaceholderModel> {
  /**
   * Only providePlaceholderModel is called on this module; its view field is never read here.
   */
  private final CaptureModule module;

  /**
   * The providers are stored without being called, so nothing is resolved until get runs.
   */
  private final Provider<MopedcaApiService> mopedcaApiServiceProvider;

  private final Provider<IotcaApiService> iotcaApiServiceProvider;

  private final Provider<ThirdpartyClient> thirdpartyClientProvider;

  public CaptureModelFactory(
      CaptureModule module,
      Provider<MopedcaApiService> mopedcaApiServiceProvider,
      Provider<IotcaApiService> iotcaApiServiceProvider,
      Provider<ThirdpartyClient> thirdpartyClientProvider) {
    this.module = module;
    this.mopedcaApiServiceProvider = mopedcaApiServiceProvider;
    this.iotcaApiServiceProvider = iotcaApiServiceProvider;
    this.thirdpartyClientProvider = thirdpartyClientProvider;
  }

  @Override
  public PlaceholderModel get() {
    // The providers are evaluated in parameter order, and every call yields a new
    // PaymentRepository.
    PlaceholderModel instance =
        module.providePlaceholderModel(
            mopedcaApiServiceProvider.get(),
            iotcaApiServiceProvider.get(),
            thirdpartyClientProvider.get());
    // Null is rejected because the module method is not declared nullable.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Nothing is cached, so each get returns the instance it has just built.
    return instance;
  }

  public static Factory<PlaceholderModel> create(
      CaptureModule module,
      Provider<MopedcaApiService> mopedcaApiServiceProvider,
      Provider<IotcaApiService> iotcaApiServiceProvider,
      Provider<ThirdpartyClient> thirdpartyClientProvider) {
    // Arguments are not checked here, so a null provider only fails when get runs.
    return new CaptureModelFactory(module, mopedcaApiServiceProvider, iotcaApiServiceProvider,
        thirdpartyClientProvider);
  }
}
