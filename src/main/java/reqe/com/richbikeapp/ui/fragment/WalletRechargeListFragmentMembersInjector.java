package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.BuyRecordPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

/**
 * Dagger members injector for WalletRechargeListFragment. It sets the BuyRecordPresenter from the
 * provider through the shared MvpFragment helper.
 */
public final class WalletRechargeListFragmentMembersInjector
    implements MembersInjector<WalletRechargeListFragment> {
  private final Provider<BuyRecordPresenter> buyRecordPresenterProvider;

  public WalletRechargeListFragmentMembersInjector(Provider<BuyRecordPresenter> buyRecordPresenterProvider) {
    this.buyRecordPresenterProvider = buyRecordPresenterProvider;
  }

  public static MembersInjector<WalletRechargeListFragment> create(Provider<BuyRecordPresenter> buyRecordPresenterProvider) {
    return new WalletRechargeListFragmentMembersInjector(buyRecordPresenterProvider);
  }

  @Override
  public void injectMembers(WalletRechargeListFragment instance) {
    // A null instance is rejected with an NPE before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, buyRecordPresenterProvider);
  }
}
