/*
 * Holds a MemberPresenter provider and a Toast provider for MemberCenterActivity. On injectMembers
 * it gives both to PresenterActivityMembersInjector's static helpers, presenter first.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.MemberPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class MemberCenterActivityMembersInjector implements MembersInjector<MemberCenterActivity> {
  private final Provider<MemberPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public MemberCenterActivityMembersInjector(
      Provider<MemberPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory matching the constructor. Each call returns a new injector over the same providers and
   * triggers no get().
   */
  public static MembersInjector<MemberCenterActivity> create(
      Provider<MemberPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new MemberCenterActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(MemberCenterActivity instance) {
    // Null is rejected before any injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field of MemberCenterActivity is set directly in this class.
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
