/*
 * Passes a RedpacWithdrawPresenter provider and a Toast provider for WithdrawActivity to
 * PresenterActivityMembersInjector's injectPresenter and injectToast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.RedpacWithdrawPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class WithdrawActivityMembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<RedpacWithdrawPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public WithdrawActivityMembersInjector(
      Provider<RedpacWithdrawPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory with the same effect as the constructor. It returns a new injector on each call and
   * fetches from neither provider.
   */
  public static MembersInjector<WithdrawActivity> create(
      Provider<RedpacWithdrawPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new WithdrawActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // Null is rejected with NullPointerException before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field is set directly here. Only the providers are passed, presenter first.
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
