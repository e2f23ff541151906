package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityListPresenter2;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

/**
 * Injects an ActivityListPresenter2 and a Toast into ReportProblemHistoryActivity through the
 * primary toolbar helpers.
 */
public final class ReportProblemHistoryActivity_MembersInjector implements MembersInjector<ReportProblemHistoryActivity> {
  private final Provider<ActivityListPresenter2> dataProvider;

  private final Provider<Toast> toastProvider;

  public ReportProblemHistoryActivity_MembersInjector(
      Provider<ActivityListPresenter2> dataProvider, Provider<Toast> toastProvider) {
    this.dataProvider = dataProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<ReportProblemHistoryActivity> create(
      Provider<ActivityListPresenter2> dataProvider, Provider<Toast> toastProvider) {
    return new ReportProblemHistoryActivity_MembersInjector(dataProvider, toastProvider);
  }

  /**
   * Throws on a null instance. The presenter is set first, then the Toast, both by static helper
   * methods.
   */
  @Override
  public void injectMembers(ReportProblemHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, dataProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
