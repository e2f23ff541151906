/*
 * Builds ActivityModel for injection by handing a freshly resolved BizomWebAPIContext and BizomApi
 * to SuggestModule's provideActivityPresenter. The null check is written out inline, with the same
 * effect as elsewhere: a NullPointerException carrying the stock message rather than a null
 * result.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityModel;

/**
 * Dagger factory for ActivityModel from SuggestModule. The context and BizomApi providers are
 * resolved on each get.
 */
public final class SuggestModelFactory implements Factory<ActivityModel> {
  private final SuggestModule module;

  /**
   * Resolved before bizomApiProvider on every get, matching the first parameter of
   * provideActivityPresenter.
   */
  private final Provider<BizomWebAPIContext> contextProvider;

  private final Provider<BizomApi> bizomApiProvider;

  public SuggestModelFactory(
      SuggestModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomApi> bizomApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bizomApiProvider = bizomApiProvider;
  }

  @Override
  public ActivityModel get() {
    // A new ActivityRepository2 is created per call; the argument order follows the module
    // signature.
    ActivityModel instance =
        module.provideActivityPresenter(
            contextProvider.get(),
            bizomApiProvider.get());
    // Non-nullable provider contract is enforced here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<ActivityModel> create(
      SuggestModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomApi> bizomApiProvider) {
    // Stores the providers unresolved; the first lookup happens on the first get.
    return new SuggestModelFactory(module, contextProvider, bizomApiProvider);
  }
}
