/*
 * Looks up the member-center screen's views inside the given source hierarchy, stores them in the
 * activity's fields, and attaches debounced click listeners that all forward to the activity's
 * single click handler. The constructor must run with the inflated layout before the activity
 * reads those fields. unbind reverses the work by clearing every field and detaching every
 * listener, so the activity stops holding view references. A second call to unbind throws, because
 * the target is already gone.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.GoodProgressView;

/**
 * Binds the level, points and benefit views of MemberCenterActivity and routes its five clickable views to onViewClick.
 */
public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and a null value is
   * what marks the binding as cleared.
   */
  private MemberCenterActivity target;

  /**
   * Private references to the five clickable views, kept only so unbind can detach their
   * listeners; the privilege-detail view has no activity field, so this is its only reference.
   */
  private View view_iv_member_back;
  private View view_tv_member_points_details;
  private View view_iv_member_buy_mouth;
  private View view_tv_member_upgrade_details;
  private View view_tv_privilege_detail;

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_member_back, "field 'ivMemberBack' and method 'onViewClick'");
    target.ivMemberBack = Utils.castView(view, R.id.iv_member_back, "field 'ivMemberBack'", ImageView.class);
    view_iv_member_back = view;
    // Every listener passes the clicked view to the same onViewClick, so the activity must tell
    // the five sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views that need a field but no click handler use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.tvRightDetail = Utils.findRequiredViewAsType(source, R.id.tv_right_detail, "field 'tvRightDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_buy_mouth, "field 'ivMemberBuyMouth' and method 'onViewClick'");
    target.ivMemberBuyMouth = Utils.castView(view, R.id.iv_member_buy_mouth, "field 'ivMemberBuyMouth'", ImageView.class);
    view_iv_member_buy_mouth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivMemberLeverBg = Utils.findRequiredViewAsType(source, R.id.iv_member_lever_bg, "field 'ivMemberLeverBg'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvLeverPointsMin = Utils.findRequiredViewAsType(source, R.id.tv_leverPoints_min, "field 'tvLeverPointsMin'", TextView.class);
    target.tvLeverPointsMax = Utils.findRequiredViewAsType(source, R.id.tv_leverPoints_max, "field 'tvLeverPointsMax'", TextView.class);
    target.tvLeverName = Utils.findRequiredViewAsType(source, R.id.tv_leverName, "field 'tvLeverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_points_details, "field 'tvMemberPointsDetails' and method 'onViewClick'");
    target.tvMemberPointsDetails = Utils.castView(view, R.id.tv_member_points_details, "field 'tvMemberPointsDetails'", TextView.class);
    view_tv_member_points_details = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_upgrade_details, "field 'tvMemberUpgradeDetails' and method 'onViewClick'");
    target.tvMemberUpgradeDetails = Utils.castView(view, R.id.tv_member_upgrade_details, "field 'tvMemberUpgradeDetails'", TextView.class);
    view_tv_member_upgrade_details = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvMemberBenefit = Utils.findRequiredViewAsType(source, R.id.rv_member_benefit, "field 'rvMemberBenefit'", RecyclerView.class);
    target.goodProgressView = Utils.findRequiredViewAsType(source, R.id.goodProgressView, "field 'goodProgressView'", GoodProgressView.class);
    target.ivMemberLeverFlag = Utils.findRequiredViewAsType(source, R.id.iv_member_lever_flag, "field 'ivMemberLeverFlag'", ImageView.class);
    // This view is bound only for its click, so no castView step or activity field is involved.
    view = Utils.findRequiredView(source, R.id.tv_privilege_detail, "method 'onViewClick'");
    view_tv_privilege_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Guards against a double unbind, which would otherwise find the view fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.ivMemberBack = null;
    target.tvRightDetail = null;
    target.ivMemberBuyMouth = null;
    target.ivMemberLeverBg = null;
    target.tvLevelName = null;
    target.tvLeverPointsMin = null;
    target.tvLeverPointsMax = null;
    target.tvLeverName = null;
    target.tvMemberPointsDetails = null;
    target.tvMemberUpgradeDetails = null;
    target.rvMemberBenefit = null;
    target.goodProgressView = null;
    target.ivMemberLeverFlag = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // the activity alive.
    view_iv_member_back.setOnClickListener(null);
    view_iv_member_back = null;
    view_tv_member_points_details.setOnClickListener(null);
    view_tv_member_points_details = null;
    view_iv_member_buy_mouth.setOnClickListener(null);
    view_iv_member_buy_mouth = null;
    view_tv_member_upgrade_details.setOnClickListener(null);
    view_tv_member_upgrade_details = null;
    view_tv_privilege_detail.setOnClickListener(null);
    view_tv_privilege_detail = null;
  }
}
