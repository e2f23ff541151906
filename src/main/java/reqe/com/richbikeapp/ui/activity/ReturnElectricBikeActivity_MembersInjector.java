/*
 * Injects a ReturnElectricBikeActivity with a TripPresenter provider and a Toast provider through
 * the PresenterActivity helpers. A null instance throws before either helper runs.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.TripPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class ReturnElectricBikeActivity_MembersInjector implements MembersInjector<ReturnElectricBikeActivity> {
  /**
   * Provider of TripPresenter, passed to the inherited data slot.
   */
  private final Provider<TripPresenter> tripPresenterProvider;

  private final Provider<Toast> toastProvider;

  public ReturnElectricBikeActivity_MembersInjector(
      Provider<TripPresenter> tripPresenterProvider, Provider<Toast> toastProvider) {
    this.tripPresenterProvider = tripPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ReturnElectricBikeActivity> create(
      Provider<TripPresenter> tripPresenterProvider, Provider<Toast> toastProvider) {
    return new ReturnElectricBikeActivity_MembersInjector(tripPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(ReturnElectricBikeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Data is injected before the toast, following the same order as the other
    // PresenterActivity-based injectors.
    PresenterActivityMembersInjector.injectData(instance, tripPresenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
