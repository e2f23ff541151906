/*
 * Injects a ReportMaProblemActivity by handing an ActivityCreatePresenter provider and a Toast
 * provider to the PresenterActivity helpers. A null instance is rejected first, then the data slot
 * and the toast slot are filled in that order.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityCreatePresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class ReportMaProblemActivity_MembersInjector implements MembersInjector<ReportMaProblemActivity> {
  /**
   * Provider of ActivityCreatePresenter, the same presenter type that the problem-report injector
   * uses.
   */
  private final Provider<ActivityCreatePresenter> activityCreatePresenterProvider;

  private final Provider<Toast> toastProvider;

  public ReportMaProblemActivity_MembersInjector(
      Provider<ActivityCreatePresenter> activityCreatePresenterProvider, Provider<Toast> toastProvider) {
    this.activityCreatePresenterProvider = activityCreatePresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory form of the constructor, typed to the MembersInjector interface.
   */
  public static MembersInjector<ReportMaProblemActivity> create(
      Provider<ActivityCreatePresenter> activityCreatePresenterProvider, Provider<Toast> toastProvider) {
    return new ReportMaProblemActivity_MembersInjector(activityCreatePresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(ReportMaProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the problem-report injector, nothing further is set after the two inherited members.
    PresenterActivityMembersInjector.injectData(instance, activityCreatePresenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
