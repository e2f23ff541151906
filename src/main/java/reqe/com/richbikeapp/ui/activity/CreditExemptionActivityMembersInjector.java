/*
 * Supplies CreditExemptionActivity with a RealNameFreeBetPresenter and a Toast through
 * PresenterActivityMembersInjector's static helpers. CaptureActivityMembersInjector and
 * StartActivityMembersInjector call the same helpers.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.RealNameFreeBetPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class CreditExemptionActivityMembersInjector implements MembersInjector<CreditExemptionActivity> {
  private final Provider<RealNameFreeBetPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * The constructor and create only keep the providers and never call get(), so building the
   * injector creates no presenter or Toast.
   */
  public CreditExemptionActivityMembersInjector(
      Provider<RealNameFreeBetPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<CreditExemptionActivity> create(
      Provider<RealNameFreeBetPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new CreditExemptionActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(CreditExemptionActivity instance) {
    // A null activity throws NullPointerException before either helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
