/*
 * Fills a BindMobileCardActivity with a BindCardPresenter and a Toast through Dagger's
 * MembersInjector contract. The constructor and create only store the two providers, and nothing
 * is resolved until injectMembers runs. That method hands both providers to
 * PrimaryToolbarActivityMembersInjector's static helpers.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.BindCardPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class BindMobileCardActivityMembersInjector implements MembersInjector<BindMobileCardActivity> {
  private final Provider<BindCardPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public BindMobileCardActivityMembersInjector(
      Provider<BindCardPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<BindMobileCardActivity> create(
      Provider<BindCardPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new BindMobileCardActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(BindMobileCardActivity instance) {
    // Rejecting null up front fails fast, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
