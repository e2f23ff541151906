/*
 * Injects a RedPackageActivity with a RedpacketPresenter provider and a Toast provider through the
 * PresenterActivity helpers. A null instance is rejected before anything is assigned.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.RedpacketPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class RedPackageActivity_MembersInjector implements MembersInjector<RedPackageActivity> {
  /**
   * Provider for the red-packet presenter that is given to the inherited data slot.
   */
  private final Provider<RedpacketPresenter> redpacketPresenterProvider;

  private final Provider<Toast> toastProvider;

  public RedPackageActivity_MembersInjector(
      Provider<RedpacketPresenter> redpacketPresenterProvider, Provider<Toast> toastProvider) {
    this.redpacketPresenterProvider = redpacketPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory form of the constructor; no validation of the providers happens at construction.
   */
  public static MembersInjector<RedPackageActivity> create(
      Provider<RedpacketPresenter> redpacketPresenterProvider, Provider<Toast> toastProvider) {
    return new RedPackageActivity_MembersInjector(redpacketPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(RedPackageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both helpers receive providers rather than instances, so obtaining objects is left to the
    // helper code.
    PresenterActivityMembersInjector.injectData(instance, redpacketPresenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
