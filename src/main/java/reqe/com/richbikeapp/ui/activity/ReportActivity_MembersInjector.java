package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityReportPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

/**
 * Injects an ActivityReportPresenter and a Toast into ReportActivity through the primary toolbar
 * helpers.
 */
public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ActivityReportPresenter> dataProvider;

  private final Provider<Toast> toastProvider;

  public ReportActivity_MembersInjector(
      Provider<ActivityReportPresenter> dataProvider, Provider<Toast> toastProvider) {
    this.dataProvider = dataProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ActivityReportPresenter> dataProvider, Provider<Toast> toastProvider) {
    return new ReportActivity_MembersInjector(dataProvider, toastProvider);
  }

  /**
   * Throws on a null instance. The presenter is set first, then the Toast, both by static helper
   * methods.
   */
  @Override
  public void injectMembers(ReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, dataProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
