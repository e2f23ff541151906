/*
 * Gives a PaymentPresenter provider and a Toast provider for PayMoneyActivity to
 * PrimaryToolbarActivityMembersInjector's injectPresenter and injectToast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.PaymentPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class PayMoneyActivityMembersInjector implements MembersInjector<PayMoneyActivity> {
  private final Provider<PaymentPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public PayMoneyActivityMembersInjector(
      Provider<PaymentPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory with the same effect as the constructor. No instance is fetched from either provider.
   */
  public static MembersInjector<PayMoneyActivity> create(
      Provider<PaymentPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new PayMoneyActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(PayMoneyActivity instance) {
    // A null activity throws NullPointerException before either helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is presenter, then Toast. An exception from the first helper leaves the second
    // unrun.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
