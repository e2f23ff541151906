/*
 * Injects a RechargeActivity through the PrimaryToolbarActivity helpers, using a WalletPresenter2
 * provider for the inherited presenter and a Toast provider for the inherited toast. A null target
 * fails fast with a NullPointerException.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.WalletPresenter2;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  /**
   * Provider of WalletPresenter2, which is a different presenter type from the WalletPresenter
   * that the ad screen uses.
   */
  private final Provider<WalletPresenter2> walletPresenter2Provider;

  private final Provider<Toast> toastProvider;

  public RechargeActivity_MembersInjector(
      Provider<WalletPresenter2> walletPresenter2Provider, Provider<Toast> toastProvider) {
    this.walletPresenter2Provider = walletPresenter2Provider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory equivalent of the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<RechargeActivity> create(
      Provider<WalletPresenter2> walletPresenter2Provider, Provider<Toast> toastProvider) {
    return new RechargeActivity_MembersInjector(walletPresenter2Provider, toastProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, toast second, matching the order that the other primary-toolbar injectors
    // use.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, walletPresenter2Provider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
