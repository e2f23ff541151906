/*
 * Passes a CardBindPresenter provider and a Toast provider for MembershipServiceActivity to
 * ConstrainActivityInjector's injectPresenter and injectToast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.CardBindPresenter;
import reqe.com.richbikeapp.ui.baseui.ConstrainActivityInjector;

public final class MembershipServiceActivityMembersInjector
    implements MembersInjector<MembershipServiceActivity> {
  private final Provider<CardBindPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Keeps both providers as final fields. Construction fetches nothing, so a failing provider only
   * fails later, inside injectMembers.
   */
  public MembershipServiceActivityMembersInjector(
      Provider<CardBindPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<MembershipServiceActivity> create(
      Provider<CardBindPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new MembershipServiceActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(MembershipServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter helper runs before the Toast helper, so an exception in the first leaves the
    // Toast step unrun.
    ConstrainActivityInjector.injectPresenter(instance, presenterProvider);
    ConstrainActivityInjector.injectToast(instance, toastProvider);
  }
}
