/*
 * Injects a ReportActivity with an ActivityReportPresenter provider and a Toast provider through
 * the PrimaryToolbarActivity helpers. Only inherited members are set, after the null check.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityReportPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  /**
   * Provider for the ActivityReportPresenter assigned to the inherited presenter slot of the
   * primary-toolbar base.
   */
  private final Provider<ActivityReportPresenter> activityReportPresenterProvider;

  private final Provider<Toast> toastProvider;

  public ReportActivity_MembersInjector(
      Provider<ActivityReportPresenter> activityReportPresenterProvider, Provider<Toast> toastProvider) {
    this.activityReportPresenterProvider = activityReportPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the MembersInjector interface type.
   */
  public static MembersInjector<ReportActivity> create(
      Provider<ActivityReportPresenter> activityReportPresenterProvider, Provider<Toast> toastProvider) {
    return new ReportActivity_MembersInjector(activityReportPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are passed through unchanged, so each helper decides when to call get().
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, activityReportPresenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
