/*
 * Resolves a WalletSource for injection by pulling three client services from their providers and
 * handing them to ServiceBindingModule's provideWalletSource. The providers are stored unresolved,
 * so each get repeats their lookups, and the providers' own binding decides whether the services
 * are shared between calls.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import reqe.com.richbikeapp.c.b.contract.WalletSource;

/**
 * Builds WalletSource through ServiceBindingModule from pay, coupon and card service providers.
 */
public final class ProvideWalletSourceFactory implements Factory<WalletSource> {
  /**
   * Receives the provideWalletSource call; the same module instance serves every get.
   */
  private final ServiceBindingModule module;
  /**
   * Held as a Provider rather than an instance, so building this factory does not build the pay
   * client.
   */
  private final Provider<BizpayClient> bizpayClientProvider;
  /**
   * Coupon service lookup, passed second to the module.
   */
  private final Provider<BizcoupApiService> bizcoupApiProvider;
  private final Provider<BikecaService> bikecaServiceProvider;

  public ProvideWalletSourceFactory(
      ServiceBindingModule module,
      Provider<BizpayClient> bizpayClientProvider,
      Provider<BizcoupApiService> bizcoupApiProvider,
      Provider<BikecaService> bikecaServiceProvider) {
    this.module = module;
    this.bizpayClientProvider = bizpayClientProvider;
    this.bizcoupApiProvider = bizcoupApiProvider;
    this.bikecaServiceProvider = bikecaServiceProvider;
  }

  @Override
  public WalletSource get() {
    // The three providers are resolved on every get in argument order (pay, coupon, card), and the
    // module returns a new WalletRemoteImpl each time. A null result throws NullPointerException,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideWalletSource(
            bizpayClientProvider.get(), bizcoupApiProvider.get(), bikecaServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; the providers are kept unresolved until get.
   */
  public static Factory<WalletSource> create(
      ServiceBindingModule module,
      Provider<BizpayClient> bizpayClientProvider,
      Provider<BizcoupApiService> bizcoupApiProvider,
      Provider<BikecaService> bikecaServiceProvider) {
    return new ProvideWalletSourceFactory(
        module, bizpayClientProvider, bizcoupApiProvider, bikecaServiceProvider);
  }
}
