/*
 * Each get asks ChargeRecordModule to wrap the client in a new ChargeRecordRepository, so every
 * call returns a distinct repository object.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.bike.api.MscOrderClient;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordModel;

/**
 * Dagger factory producing ChargeRecordModel through ChargeRecordModule. The MscOrderClient is
 * resolved on each get.
 */
public final class ProvideChargeRecordPresenterFactory implements Factory<ChargeRecordModel> {
  private final ChargeRecordModule module;

  private final Provider<MscOrderClient> mscOrderClientProvider;

  public ProvideChargeRecordPresenterFactory(ChargeRecordModule module, Provider<MscOrderClient> mscOrderClientProvider) {
    this.module = module;
    this.mscOrderClientProvider = mscOrderClientProvider;
  }

  @Override
  public ChargeRecordModel get() {
    // ChargeRecordModule returns a freshly constructed repository, so the null check below cannot
    // trigger with that module as written. The check only matters if provideChargeRecordPresenter
    // is changed to return null.
    ChargeRecordModel instance = module.provideChargeRecordPresenter(mscOrderClientProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<ChargeRecordModel> create(ChargeRecordModule module,
      Provider<MscOrderClient> mscOrderClientProvider) {
    return new ProvideChargeRecordPresenterFactory(module, mscOrderClientProvider);
  }
}
