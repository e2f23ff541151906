package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityPresenter;

/**
 * Dagger factory for ActivityPresenter from ChargeModule. The context and BizomApi providers are
 * resolved on each get.
 */
public final class ProvideActivityPresenterFactory implements Factory<ActivityPresenter> {
  private final ChargeModule module;

  private final Provider<BizomWebAPIContext> contextProvider;

  private final Provider<BizomApi> bizomApiProvider;

  public ProvideActivityPresenterFactory(
      ChargeModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomApi> bizomApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bizomApiProvider = bizomApiProvider;
  }

  @Override
  public ActivityPresenter get() {
    // A new ActivityRepository2 is created per call; the argument order follows the module
    // signature.
    ActivityPresenter instance =
        module.provideActivityPresenter(
            contextProvider.get(),
            bizomApiProvider.get());
    // Non-nullable provider contract is enforced here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<ActivityPresenter> create(
      ChargeModule module,
      Provider<BizomWebAPIContext> contextProvider,
      Provider<BizomApi> bizomApiProvider) {
    return new ProvideActivityPresenterFactory(module, contextProvider, bizomApiProvider);
  }
}
