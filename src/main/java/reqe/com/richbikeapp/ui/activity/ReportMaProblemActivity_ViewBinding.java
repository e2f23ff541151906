/*
 * Binds ReportMaProblemActivity's view fields to the inflated layout and sends taps on its
 * clickable views to clickView, then undoes both in unbind. The constructor looks up each required
 * view in source and assigns it to the activity's field. Each clickable view is also kept in a
 * private field here and gets a debouncing listener. unbind clears the activity fields, removes
 * those listeners and drops the kept views, and it may run only once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import reqe.com.richbikeapp.R;

public class ReportMaProblemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind so that a second call can be detected.
   */
  private ReportMaProblemActivity target;

  /**
   * Each kept view exists here only so that unbind can take its click listener off again.
   */
  private View view2131231314;

  private View view2131231591;

  private View view2131231593;

  private View view2131231600;

  private View view2131231595;

  private View viewHistory;

  @UiThread
  public ReportMaProblemActivity_ViewBinding(final ReportMaProblemActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from source, and the quoted text names the
    // field or method in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.etReportProblemBikeId = Utils.findRequiredViewAsType(source, R.id.et_report_problem_bike_id, "field 'etReportProblemBikeId'", EditText.class);
    target.etReportProblemRemark = Utils.findRequiredViewAsType(source, R.id.et_report_problem_remark, "field 'etReportProblemRemark'", EditText.class);
    // Clickable views are first found untyped, then cast into the field, because the same view
    // also receives a listener.
    view = Utils.findRequiredView(source, R.id.selected_photo, "field 'selectedPhoto' and method 'clickView'");
    target.selectedPhoto = Utils.castView(view, R.id.selected_photo, "field 'selectedPhoto'", ImageView.class);
    view2131231314 = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report_problem_commit, "field 'tvReportProblemCommit' and method 'clickView'");
    target.tvReportProblemCommit = Utils.castView(view, R.id.tv_report_problem_commit, "field 'tvReportProblemCommit'", TextView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // the history button: clickView's tv_report_problem_history case
    view = Utils.findRequiredView(source, R.id.tv_report_problem_history, "method 'clickView'");
    // This view has no field on the activity; it is kept here only so its listener can be removed.
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_electric, "field 'tvReportProblemElectric' and method 'clickView'");
    target.tvReportProblemElectric = Utils.castView(view, R.id.tv_report_problem_electric, "field 'tvReportProblemElectric'", TextView.class);
    view2131231593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_socket, "field 'tvReportProblemSocket' and method 'clickView'");
    target.tvReportProblemSocket = Utils.castView(view, R.id.tv_report_problem_socket, "field 'tvReportProblemSocket'", TextView.class);
    view2131231600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_other, "field 'tvReportProblemOther' and method 'clickView'");
    target.tvReportProblemOther = Utils.castView(view, R.id.tv_report_problem_other, "field 'tvReportProblemOther'", TextView.class);
    view2131231595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMaProblemActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the layout's views.
    target.toolbar = null;
    target.appbar = null;
    target.etReportProblemBikeId = null;
    target.etReportProblemRemark = null;
    target.selectedPhoto = null;
    target.addPhoto = null;
    target.tvReportProblemCommit = null;
    target.tvReportProblemElectric = null;
    target.tvReportProblemSocket = null;
    target.tvReportProblemOther = null;

    // Removing each listener stops these views from calling into the activity after unbinding.
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231600.setOnClickListener(null);
    view2131231600 = null;
    view2131231595.setOnClickListener(null);
    view2131231595 = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
