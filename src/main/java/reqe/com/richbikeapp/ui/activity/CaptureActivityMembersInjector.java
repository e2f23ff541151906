/*
 * Injects CaptureActivity for Dagger. It passes the RechargePresenter and Toast providers to
 * PresenterActivityMembersInjector's helpers, then also sets presenter3 from the same presenter
 * provider.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.RechargePresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class CaptureActivityMembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<RechargePresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public CaptureActivityMembersInjector(
      Provider<RechargePresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<RechargePresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new CaptureActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
    // This is a separate get() on the provider already handed to injectPresenter. Whether
    // presenter3 and the presenter set there are one object depends on how the RechargePresenter
    // binding is scoped.
    instance.presenter3 = presenterProvider.get();
  }
}
