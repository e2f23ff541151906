/*
 * Produces an ActivityReportApi on demand by taking a BizomWebAPIContext and a BizomApi from their
 * providers and passing both to WebApiModule.provideWebApi. Nothing is cached, so each get repeats
 * the provider lookups and the module call. A null result is turned into a NullPointerException
 * instead of being returned.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityReportApi;

public final class ProvideActivityReportApiFactory implements Factory<ActivityReportApi> {
  private final WebApiModule module;

  private final Provider<BizomWebAPIContext> contextProvider;

  private final Provider<BizomApi> bizomApiProvider;

  public ProvideActivityReportApiFactory(
      WebApiModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomApi> bizomApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bizomApiProvider = bizomApiProvider;
  }

  @Override
  public ActivityReportApi get() {
    // The context is fetched before the BizomApi, because Java evaluates arguments left to right.
    ActivityReportApi instance =
        module.provideWebApi(
            contextProvider.get(), bizomApiProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<ActivityReportApi> create(
      WebApiModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomApi> bizomApiProvider) {
    return new ProvideActivityReportApiFactory(module, contextProvider, bizomApiProvider);
  }
}
