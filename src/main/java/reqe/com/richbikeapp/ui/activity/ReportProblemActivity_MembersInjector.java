/*
 * Injects a ReportProblemActivity from an ActivityCreatePresenter provider and a Toast provider.
 * Null is rejected, the PresenterActivity helpers fill the inherited data and toast members, and
 * then the activity's own presenter4 field is set from the same presenter provider.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityCreatePresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class ReportProblemActivity_MembersInjector implements MembersInjector<ReportProblemActivity> {
  /**
   * Supplies ActivityCreatePresenter for both the inherited data slot and the presenter4 field.
   */
  private final Provider<ActivityCreatePresenter> activityCreatePresenterProvider;

  private final Provider<Toast> toastProvider;

  public ReportProblemActivity_MembersInjector(
      Provider<ActivityCreatePresenter> activityCreatePresenterProvider, Provider<Toast> toastProvider) {
    this.activityCreatePresenterProvider = activityCreatePresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<ReportProblemActivity> create(
      Provider<ActivityCreatePresenter> activityCreatePresenterProvider, Provider<Toast> toastProvider) {
    return new ReportProblemActivity_MembersInjector(activityCreatePresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(ReportProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivityMembersInjector.injectData(instance, activityCreatePresenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
    // This is a separate get() call, so presenter4 is the same object given to injectData only if
    // the provider hands out a shared instance.
    instance.presenter4 = activityCreatePresenterProvider.get();
  }
}
