/*
 * Adapts CacheModule.provideCacheImpl to a Factory of CertPresenter. Each get() pulls a
 * BikecaService and a CertifyService from their providers and passes both to the module. It
 * returns the resulting CommonConfigRepository after a null check. Nothing is cached between
 * calls, so each get() yields a new presenter.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CertPresenter;
import app.bike.api.BikecaService;
import app.bike.api.CertifyService;

public final class CacheFactory implements Factory<CertPresenter> {
  private final CacheModule module;

  private final Provider<BikecaService> bikecaServiceProvider;

  private final Provider<CertifyService> certifyServiceProvider;

  public CacheFactory(
      CacheModule module,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<CertifyService> certifyServiceProvider) {
    this.module = module;
    this.bikecaServiceProvider = bikecaServiceProvider;
    this.certifyServiceProvider = certifyServiceProvider;
  }

  public static Factory<CertPresenter> create(
      CacheModule module,
      Provider<BikecaService> bikecaServiceProvider,
      Provider<CertifyService> certifyServiceProvider) {
    return new CacheFactory(module, bikecaServiceProvider, certifyServiceProvider);
  }

  @Override
  public CertPresenter get() {
    // Java evaluates arguments left to right, so the BikecaService provider is always asked before
    // the CertifyService provider.
    CertPresenter provided =
        module.provideCacheImpl(bikecaServiceProvider.get(), certifyServiceProvider.get());
    // Throws NullPointerException rather than handing a null presenter to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
