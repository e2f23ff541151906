/*
 * Looks up every view the problem-report activity needs in a given root view, stores each one in a
 * field of that activity, and attaches click listeners that forward to the activity's
 * clickView(View) or onViewClicked(View). The constructor does all lookups at once, so a missing
 * id or a wrong widget type fails at construction rather than at first use. Each view that gets a
 * listener is also kept in a private field of this binder, because unbind() needs it to remove the
 * listener after the activity's fields are cleared. unbind() may run once per binder; a second
 * call throws.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

/**
 * Holds the target activity and the clickable views from construction until unbind().
 */
public class ReportProblemActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null here means the bindings are gone, which
   * is how a second unbind() is detected.
   */
  private ReportProblemActivity target;

  /**
   * Each view field below holds one view that got a click listener, so unbind() can detach it;
   * views bound only as activity fields need no copy here.
   */
  private View view2131231314;

  private View view2131231589;

  private View view2131231594;

  private View view2131231598;

  private View view2131231597;

  private View view2131231595;

  private View view2131230895;

  private View view2131230896;

  private View view2131231601;

  private View view2131231590;

  private View view2131231592;

  private View view2131231599;

  private View view2131231596;

  private View view2131231591;

  private View view2131231038;

  /**
   * Must run on the UI thread with a source that contains every required id; a lookup throws
   * IllegalStateException naming the field when the id is absent or the view is of another class,
   * and fields assigned before that point stay set on the activity.
   */
  @UiThread
  public ReportProblemActivity_ViewBinding(final ReportProblemActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each block finds the view once, casts it into the activity field,
    // saves it in its binder field, then attaches the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // selectedPhoto is both a field and a click source; the description names both so that a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.selected_photo, "field 'selectedPhoto' and method 'clickView'");
    target.selectedPhoto = Utils.castView(view, R.id.selected_photo, "field 'selectedPhoto'", ImageView.class);
    view2131231314 = view;
    // The listener captures the final target, so the activity stays reachable from this view until
    // unbind() removes the listener; DebouncingOnClickListener suppresses near-simultaneous repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // addPhoto is only stored; this binder gives it no listener.
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.fl_report_problem_add, "field 'addPhoto'", LinearLayout.class);
    // Brake goes to onViewClicked, while the lock, rent-service, pile and other options below go
    // to clickView; changing a handler here changes which activity method sees the click.
    view = Utils.findRequiredView(source, R.id.tv_report_problem_brake, "field 'tvReportProblemBrake' and method 'onViewClicked'");
    target.tvReportProblemBrake = Utils.castView(view, R.id.tv_report_problem_brake, "field 'tvReportProblemBrake'", TextView.class);
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_locks, "field 'tvReportProblemLocks' and method 'clickView'");
    target.tvReportProblemLocks = Utils.castView(view, R.id.tv_report_problem_locks, "field 'tvReportProblemLocks'", TextView.class);
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_rent_service, "field 'tvReportProblemRentService' and method 'clickView'");
    target.tvReportProblemRentService = Utils.castView(view, R.id.tv_report_problem_rent_service, "field 'tvReportProblemRentService'", TextView.class);
    view2131231598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_pile, "field 'tvReportProblemPile' and method 'clickView'");
    target.tvReportProblemPile = Utils.castView(view, R.id.tv_report_problem_pile, "field 'tvReportProblemPile'", TextView.class);
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_other, "field 'tvReportProblemOther' and method 'clickView'");
    target.tvReportProblemOther = Utils.castView(view, R.id.tv_report_problem_other, "field 'tvReportProblemOther'", TextView.class);
    view2131231595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The two text inputs and the counter text are stored without listeners, so any text handling
    // is left to the activity.
    target.etReportProblemBikeId = Utils.findRequiredViewAsType(source, R.id.et_report_problem_bike_id, "field 'etReportProblemBikeId'", EditText.class);
    target.etReportProblemRemark = Utils.findRequiredViewAsType(source, R.id.et_report_problem_remark, "field 'etReportProblemRemark'", EditText.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // The bike and electric-bike radio buttons both report to onViewClicked.
    view = Utils.findRequiredView(source, R.id.eb_report_problem_bike, "field 'ebReportProblemBike' and method 'onViewClicked'");
    target.ebReportProblemBike = Utils.castView(view, R.id.eb_report_problem_bike, "field 'ebReportProblemBike'", RadioButton.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eb_report_problem_electric_bike, "field 'ebReportProblemElectricBike' and method 'onViewClicked'");
    target.ebReportProblemElectricBike = Utils.castView(view, R.id.eb_report_problem_electric_bike, "field 'ebReportProblemElectricBike'", RadioButton.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rgReportProblemType is stored only; from here on the tires, chain, cushion, roof and pedal
    // options all call onViewClicked.
    target.rgReportProblemType = Utils.findRequiredViewAsType(source, R.id.rg_report_problem_type, "field 'rgReportProblemType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_report_problem_tires, "field 'tvReportProblemTires' and method 'onViewClicked'");
    target.tvReportProblemTires = Utils.castView(view, R.id.tv_report_problem_tires, "field 'tvReportProblemTires'", TextView.class);
    view2131231601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_chain, "field 'tvReportProblemChain' and method 'onViewClicked'");
    target.tvReportProblemChain = Utils.castView(view, R.id.tv_report_problem_chain, "field 'tvReportProblemChain'", TextView.class);
    view2131231590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_cushion, "field 'tvReportProblemCushion' and method 'onViewClicked'");
    target.tvReportProblemCushion = Utils.castView(view, R.id.tv_report_problem_cushion, "field 'tvReportProblemCushion'", TextView.class);
    view2131231592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_problem_roof, "field 'tvReportProblemRoof' and method 'onViewClicked'");
    target.tvReportProblemRoof = Utils.castView(view, R.id.tv_report_problem_roof, "field 'tvReportProblemRoof'", TextView.class);
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bike-type label, stored with no listener between the option views.
    target.tvReportProblemBikeType = Utils.findRequiredViewAsType(source, R.id.tv_report_problem_bike_type, "field 'tvReportProblemBikeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_problem_pedal, "field 'tvReportProblemPedal' and method 'onViewClicked'");
    target.tvReportProblemPedal = Utils.castView(view, R.id.tv_report_problem_pedal, "field 'tvReportProblemPedal'", TextView.class);
    view2131231596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit view shares clickView with the photo, the history icon and four of the first
    // options, so clickView must tell these sources apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_report_problem_commit, "field 'tvReportProblemCommit' and method 'clickView'");
    target.tvReportProblemCommit = Utils.castView(view, R.id.tv_report_problem_commit, "field 'tvReportProblemCommit'", TextView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The failure container and its RecyclerView are stored only.
    target.clBikeFailure = Utils.findRequiredViewAsType(source, R.id.cl_bike_failure, "field 'clBikeFailure'", ConstraintLayout.class);
    target.rvFailureType = Utils.findRequiredViewAsType(source, R.id.rv_failure_type, "field 'rvFailureType'", RecyclerView.class);
    // ivProblemHistory has a listener but no activity field; its description names only the
    // method, and view2131231038 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ivProblemHistory, "method 'clickView'");
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches every listener attached in the
   * constructor, so after it returns neither the activity nor this binder still refers to the
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binder as used; the local copy keeps the activity
    // reachable for the rest of this method.
    this.target = null;

    // Only the fields the constructor set are cleared; the history icon has no activity field.
    target.toolbar = null;
    target.selectedPhoto = null;
    target.addPhoto = null;
    target.tvReportProblemBrake = null;
    target.tvReportProblemLocks = null;
    target.tvReportProblemRentService = null;
    target.tvReportProblemPile = null;
    target.tvReportProblemOther = null;
    target.etReportProblemBikeId = null;
    target.etReportProblemRemark = null;
    target.tvTotalNum = null;
    target.ebReportProblemBike = null;
    target.ebReportProblemElectricBike = null;
    target.rgReportProblemType = null;
    target.tvReportProblemTires = null;
    target.tvReportProblemChain = null;
    target.tvReportProblemCushion = null;
    target.tvReportProblemRoof = null;
    target.tvReportProblemBikeType = null;
    target.tvReportProblemPedal = null;
    target.tvReportProblemCommit = null;
    target.clBikeFailure = null;
    target.rvFailureType = null;

    // Removing each listener drops the anonymous object that holds target, so the views no longer
    // keep the activity alive; each binder field is nulled right after its listener goes.
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131231595.setOnClickListener(null);
    view2131231595 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131231601.setOnClickListener(null);
    view2131231601 = null;
    view2131231590.setOnClickListener(null);
    view2131231590 = null;
    view2131231592.setOnClickListener(null);
    view2131231592 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231596.setOnClickListener(null);
    view2131231596 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
  }
}
