/*
 * Injects a BindCardActivity by passing a BankCardPresenter provider and a Toast provider to the
 * PrimaryToolbarActivity helpers. Null instances are rejected, and the presenter helper runs
 * before the toast helper.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.BankCardPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class BindCardActivity_MembersInjector implements MembersInjector<BindCardActivity> {
  /**
   * Provider for the bank-card presenter that goes into the presenter slot inherited from the
   * primary-toolbar base.
   */
  private final Provider<BankCardPresenter> bankCardPresenterProvider;

  private final Provider<Toast> toastProvider;

  public BindCardActivity_MembersInjector(
      Provider<BankCardPresenter> bankCardPresenterProvider, Provider<Toast> toastProvider) {
    this.bankCardPresenterProvider = bankCardPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory equivalent of the constructor; the two providers are stored as given.
   */
  public static MembersInjector<BindCardActivity> create(
      Provider<BankCardPresenter> bankCardPresenterProvider, Provider<Toast> toastProvider) {
    return new BindCardActivity_MembersInjector(bankCardPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(BindCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither provider is read here; the helper methods receive the providers themselves.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, bankCardPresenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
