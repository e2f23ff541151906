/*
 * Passes a CityPresenter provider and a Toast provider for SelectCityActivity to
 * PrimaryToolbarActivityMembersInjector's static helpers.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.CityPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class SelectCityActivityMembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<CityPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Stores the providers as final fields, so building the injector fetches nothing.
   */
  public SelectCityActivityMembersInjector(
      Provider<CityPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<CityPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new SelectCityActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    // Null is rejected before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter helper runs before the Toast helper, and if it throws, the Toast is not
    // injected. No get() is called here.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
