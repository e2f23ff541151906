/*
 * Connects PersonalActivity's fields to the views in its layout and routes clicks on six views to
 * target.onViewClicked, which tells them apart by view id. The two-argument constructor does all
 * the binding, and the one-argument form uses the window's decor view as the root to search. Views
 * that get listeners are also kept in fields here so that unbind can detach them. unbind then
 * clears every target field and finally runs the base class's unbind.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity_ViewBinding;
import reqe.com.richbikeapp.views.RoundImageView;

/**
 * Binds PersonalActivity's views (its @BindView/@OnClick ids) and sends the clicks of six views to
 * onViewClicked.
 */
public class PersonalActivity_ViewBinding extends BaseConstrainActivity_ViewBinding {
  /**
   * Holds the target from construction until unbind. A second unbind finds null and throws.
   */
  private PersonalActivity target;

  private View view_txt_compile;

  private View view_txt_personalized_signature;

  private View view_tb_bind_WC;

  private View view_txt_quick_compile;

  private View view_ll_approve_status;

  private View view_membership_center_ll;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    // The base binding is made first, with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the given field or method when the id is
    // missing or the view has another type. A layout that drops or retypes one of these ids
    // therefore fails as soon as the screen binds.
    target.mRivHeadimg = Utils.findRequiredViewAsType(source, R.id.riv_headimg, "field 'mRivHeadimg'", RoundImageView.class);
    target.mTxtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'mTxtNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_personalized_signature, "field 'mTxtPersonalizedSignature' and method 'onViewClicked'");
    target.mTxtPersonalizedSignature = Utils.castView(view, R.id.txt_personalized_signature, "field 'mTxtPersonalizedSignature'", TextView.class);
    view_txt_personalized_signature = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handed off, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_bind_WC, "field 'mTbBindWC' and method 'onViewClicked'");
    target.mTbBindWC = Utils.castView(view, R.id.tb_bind_WC, "field 'mTbBindWC'", ImageView.class);
    view_tb_bind_WC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtApproveStatus = Utils.findRequiredViewAsType(source, R.id.txt_approve_status, "field 'mTxtApproveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_compile, "field 'mTxtCompile' and method 'onViewClicked'");
    target.mTxtCompile = Utils.castView(view, R.id.txt_compile, "field 'mTxtCompile'", TextView.class);
    view_txt_compile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_quick_compile, "field 'mTxtQuickCompile' and method 'onViewClicked'");
    // The view under txt_quick_compile is bound as an ImageView, so the layout must hold one under
    // that id.
    target.mTxtQuickCompile = Utils.castView(view, R.id.txt_quick_compile, "field 'mTxtQuickCompile'", ImageView.class);
    view_txt_quick_compile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtWaitCompileSex = Utils.findRequiredViewAsType(source, R.id.txt_wait_compile_sex, "field 'mTxtWaitCompileSex'", TextView.class);
    target.mTxtWaitCompileAge = Utils.findRequiredViewAsType(source, R.id.txt_wait_compile_age, "field 'mTxtWaitCompileAge'", TextView.class);
    target.mTxtWaitCompileTag = Utils.findRequiredViewAsType(source, R.id.txt_wait_compile_tag, "field 'mTxtWaitCompileTag'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_approve_status, "field 'mLlApproveStatus' and method 'onViewClicked'");
    target.mLlApproveStatus = Utils.castView(view, R.id.ll_approve_status, "field 'mLlApproveStatus'", LinearLayout.class);
    view_ll_approve_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only needs a click handler, so no target field is set for it and unbind has no
    // field of it to clear.
    view = Utils.findRequiredView(source, R.id.membership_center_ll, "method 'onViewClicked'");
    view_membership_center_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    // The target's fields are set to null so the activity no longer holds the views after
    // unbinding.
    target.mRivHeadimg = null;
    target.mTxtNickname = null;
    target.mTxtPersonalizedSignature = null;
    target.mTbBindWC = null;
    target.mTxtApproveStatus = null;
    target.mTxtCompile = null;
    target.mTxtQuickCompile = null;
    target.mTxtWaitCompileSex = null;
    target.mTxtWaitCompileAge = null;
    target.mTxtWaitCompileTag = null;
    target.toolbar = null;
    target.mLlApproveStatus = null;

    // The listeners are removed so the views no longer refer back to the target through their
    // click callbacks.
    view_txt_compile.setOnClickListener(null);
    view_txt_compile = null;
    view_txt_personalized_signature.setOnClickListener(null);
    view_txt_personalized_signature = null;
    view_tb_bind_WC.setOnClickListener(null);
    view_tb_bind_WC = null;
    view_txt_quick_compile.setOnClickListener(null);
    view_txt_quick_compile = null;
    view_ll_approve_status.setOnClickListener(null);
    view_ll_approve_status = null;
    view_membership_center_ll.setOnClickListener(null);
    view_membership_center_ll = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
