/*
 * Stores an AdsSignPresenter provider and a Toast provider for SignCenterActivity at construction.
 * In injectMembers it forwards them to PrimaryToolbarActivityMembersInjector's injectPresenter and
 * injectToast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.AdsSignPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class SignCenterActivityMembersInjector implements MembersInjector<SignCenterActivity> {
  private final Provider<AdsSignPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public SignCenterActivityMembersInjector(
      Provider<AdsSignPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory that returns a new injector over the given providers on each call and resolves
   * neither.
   */
  public static MembersInjector<SignCenterActivity> create(
      Provider<AdsSignPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new SignCenterActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(SignCenterActivity instance) {
    // Throws NullPointerException for a null activity before either helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first, then the Toast.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
