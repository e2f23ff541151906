/*
 * Builds BuyRecordPresenter objects for Dagger. Each get call takes a fresh model and view from
 * the providers, constructs the presenter, then applies member injection before returning it.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordView;

public final class BuyRecordPresenterFactory implements Factory<BuyRecordPresenter> {
  /**
   * Performs any field or method injection the presenter declares after construction.
   */
  private final MembersInjector<BuyRecordPresenter> membersInjector;

  private final Provider<WalletBuyRecordModel> modelProvider;

  private final Provider<WalletBuyRecordView> viewProvider;

  public BuyRecordPresenterFactory(
      MembersInjector<BuyRecordPresenter> membersInjector,
      Provider<WalletBuyRecordModel> modelProvider,
      Provider<WalletBuyRecordView> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyRecordPresenter get() {
    BuyRecordPresenter presenter = new BuyRecordPresenter(modelProvider.get(), viewProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps its arguments in a new factory.
   */
  public static Factory<BuyRecordPresenter> create(
      MembersInjector<BuyRecordPresenter> membersInjector,
      Provider<WalletBuyRecordModel> modelProvider,
      Provider<WalletBuyRecordView> viewProvider) {
    return new BuyRecordPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
