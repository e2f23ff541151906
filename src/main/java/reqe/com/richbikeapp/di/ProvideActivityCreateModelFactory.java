/*
 * Dagger factory that produces an ActivityCreateModel by calling DataModule.provideService with a
 * Bizom web API context and a Bizom API client. Each of these is taken from its provider when get
 * runs. A null from the module becomes a NullPointerException at the injection point instead of
 * being handed on.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityCreateModel;

/**
 * Builds ActivityCreateModel through DataModule from a Bizom context and API client pulled from
 * their providers.
 */
public final class ProvideActivityCreateModelFactory implements Factory<ActivityCreateModel> {
  /**
   * Only provideService is called on the module; this factory reads no other module state.
   */
  private final DataModule module;
  private final Provider<BizomWebAPIContext> bizomContextProvider;
  /**
   * Stored unresolved; neither provider is asked in the constructor or in create.
   */
  private final Provider<BizomApi> bizomApiProvider;

  public ProvideActivityCreateModelFactory(
      DataModule module,
      Provider<BizomWebAPIContext> bizomContextProvider,
      Provider<BizomApi> bizomApiProvider) {
    this.module = module;
    this.bizomContextProvider = bizomContextProvider;
    this.bizomApiProvider = bizomApiProvider;
  }

  @Override
  public ActivityCreateModel get() {
    // Both providers are resolved on every get, context first, so unscoped dependencies yield new
    // instances each time. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideService(bizomContextProvider.get(), bizomApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that the component uses instead of calling the constructor directly.
   */
  public static Factory<ActivityCreateModel> create(
      DataModule module,
      Provider<BizomWebAPIContext> bizomContextProvider,
      Provider<BizomApi> bizomApiProvider) {
    return new ProvideActivityCreateModelFactory(module, bizomContextProvider, bizomApiProvider);
  }
}
