/*
 * Stores a BikeHirePresenter provider and a Toast provider for OpenLockByNumActivity. Later it
 * gives them to PresenterActivityMembersInjector's static helpers, presenter before Toast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.BikeHirePresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class OpenLockByNumActivityMembersInjector implements MembersInjector<OpenLockByNumActivity> {
  private final Provider<BikeHirePresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public OpenLockByNumActivityMembersInjector(
      Provider<BikeHirePresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory with the same effect as the constructor. It creates a new injector on each call and
   * resolves neither provider.
   */
  public static MembersInjector<OpenLockByNumActivity> create(
      Provider<BikeHirePresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new OpenLockByNumActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(OpenLockByNumActivity instance) {
    // Null fails fast with NullPointerException, and the helpers are not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No get() is called in this method, because the providers themselves are passed.
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
