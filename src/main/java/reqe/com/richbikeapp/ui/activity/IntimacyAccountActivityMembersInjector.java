/*
 * Stores an IntimateBindPresenter provider and a Toast provider for IntimacyAccountActivity.
 * injectMembers passes both on to ConstrainActivityInjector's static injectPresenter and
 * injectToast instead of setting fields itself.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.IntimateBindPresenter;
import reqe.com.richbikeapp.ui.baseui.ConstrainActivityInjector;

public final class IntimacyAccountActivityMembersInjector implements MembersInjector<IntimacyAccountActivity> {
  private final Provider<IntimateBindPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public IntimacyAccountActivityMembersInjector(
      Provider<IntimateBindPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor. It builds a new injector on each
   * call and resolves nothing.
   */
  public static MembersInjector<IntimacyAccountActivity> create(
      Provider<IntimateBindPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new IntimacyAccountActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(IntimacyAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is handed over before the Toast, so a failure here skips the Toast step.
    ConstrainActivityInjector.injectPresenter(instance, presenterProvider);
    ConstrainActivityInjector.injectToast(instance, toastProvider);
  }
}
