/*
 * Hands a WalletPresenter3 provider and a Toast provider for MyWalletActivity to
 * ConstrainActivityInjector's injectPresenter and injectToast, in that order.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.WalletPresenter3;
import reqe.com.richbikeapp.ui.baseui.ConstrainActivityInjector;

public final class MyWalletActivityMembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<WalletPresenter3> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Only stores the providers, and get() is never called here.
   */
  public MyWalletActivityMembersInjector(
      Provider<WalletPresenter3> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<WalletPresenter3> presenterProvider, Provider<Toast> toastProvider) {
    return new MyWalletActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // A null activity is rejected with NullPointerException before either provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No MyWalletActivity field is written in this class. The helpers receive the providers
    // themselves, not resolved objects.
    ConstrainActivityInjector.injectPresenter(instance, presenterProvider);
    ConstrainActivityInjector.injectToast(instance, toastProvider);
  }
}
