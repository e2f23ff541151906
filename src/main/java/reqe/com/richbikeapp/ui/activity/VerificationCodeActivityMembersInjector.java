/*
 * Forwards a UserLoginPresenter provider and a Toast provider for VerificationCodeActivity to
 * PresenterActivityMembersInjector's static helpers.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.UserLoginPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class VerificationCodeActivityMembersInjector implements MembersInjector<VerificationCodeActivity> {
  private final Provider<UserLoginPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Stores both providers and resolves nothing at construction, so a failing provider only shows
   * up inside injectMembers.
   */
  public VerificationCodeActivityMembersInjector(
      Provider<UserLoginPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<UserLoginPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new VerificationCodeActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    // A null activity throws NullPointerException before either helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the Toast, so an exception in the first step skips the
    // Toast step.
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
