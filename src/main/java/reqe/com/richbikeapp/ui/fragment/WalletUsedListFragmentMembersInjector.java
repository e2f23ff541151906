/*
 * Dagger members injector for WalletUsedListFragment: it stores the ConsumeRecordPresenter
 * provider given to its constructor or to create, and injectMembers forwards a non-null fragment
 * with that provider to MvpFragmentMembersInjector.injectPresenter.
 */
package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ConsumeRecordPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

public final class WalletUsedListFragmentMembersInjector implements MembersInjector<WalletUsedListFragment> {
  private final Provider<ConsumeRecordPresenter> consumeRecordPresenterProvider;

  public WalletUsedListFragmentMembersInjector(Provider<ConsumeRecordPresenter> consumeRecordPresenterProvider) {
    this.consumeRecordPresenterProvider = consumeRecordPresenterProvider;
  }

  public static MembersInjector<WalletUsedListFragment> create(Provider<ConsumeRecordPresenter> consumeRecordPresenterProvider) {
    return new WalletUsedListFragmentMembersInjector(consumeRecordPresenterProvider);
  }

  @Override
  public void injectMembers(WalletUsedListFragment instance) {
    // A null fragment stops here with a NullPointerException; the provider is never handed on in
    // that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, consumeRecordPresenterProvider);
  }
}
