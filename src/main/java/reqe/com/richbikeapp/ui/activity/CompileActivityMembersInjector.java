/*
 * Keeps a UserInfoPresenter provider and a Toast provider for CompileActivity. In injectMembers it
 * forwards both to PrimaryToolbarActivityMembersInjector's static injectPresenter and injectToast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.UserInfoPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class CompileActivityMembersInjector implements MembersInjector<CompileActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public CompileActivityMembersInjector(
      Provider<UserInfoPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CompileActivity> create(
      Provider<UserInfoPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new CompileActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(CompileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in before the Toast, and no get() is called here because the providers
    // themselves are passed. If the first helper throws, the Toast step does not run.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
