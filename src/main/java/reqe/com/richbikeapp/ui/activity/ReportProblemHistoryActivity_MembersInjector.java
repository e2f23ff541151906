/*
 * Injects a ReportProblemHistoryActivity by passing an ActivityListPresenter2 provider and a Toast
 * provider to the PrimaryToolbarActivity helpers. After the null check, only the inherited
 * presenter and toast members are set, in that order.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityListPresenter2;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class ReportProblemHistoryActivity_MembersInjector implements MembersInjector<ReportProblemHistoryActivity> {
  /**
   * Provider of ActivityListPresenter2, used for the history screen's inherited presenter slot.
   */
  private final Provider<ActivityListPresenter2> activityListPresenter2Provider;

  private final Provider<Toast> toastProvider;

  public ReportProblemHistoryActivity_MembersInjector(
      Provider<ActivityListPresenter2> activityListPresenter2Provider, Provider<Toast> toastProvider) {
    this.activityListPresenter2Provider = activityListPresenter2Provider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory form of the constructor that exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<ReportProblemHistoryActivity> create(
      Provider<ActivityListPresenter2> activityListPresenter2Provider, Provider<Toast> toastProvider) {
    return new ReportProblemHistoryActivity_MembersInjector(activityListPresenter2Provider, toastProvider);
  }

  @Override
  public void injectMembers(ReportProblemHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The primary-toolbar helpers take providers, so this injector never calls get() itself.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, activityListPresenter2Provider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
