/*
 * Fills an AdActivity's injected members from a WalletPresenter provider and a Toast provider.
 * injectMembers rejects null, passes both providers to the PresenterActivity helper methods for
 * the inherited fields, and then sets the activity's own presenter2 field from the same presenter
 * provider.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.WalletPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  /**
   * Supplies WalletPresenter instances. It is read twice: once by the base-class helper and once
   * directly for presenter2.
   */
  private final Provider<WalletPresenter> walletPresenterProvider;

  private final Provider<Toast> toastProvider;

  public AdActivity_MembersInjector(
      Provider<WalletPresenter> walletPresenterProvider, Provider<Toast> toastProvider) {
    this.walletPresenterProvider = walletPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<AdActivity> create(
      Provider<WalletPresenter> walletPresenterProvider, Provider<Toast> toastProvider) {
    return new AdActivity_MembersInjector(walletPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field, so base-class state is in place
    // first.
    PresenterActivityMembersInjector.injectData(instance, walletPresenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
    // This is a second get() call, so presenter2 is the same object handed to injectData only if
    // the provider returns a shared instance.
    instance.presenter2 = walletPresenterProvider.get();
  }
}
