/*
 * Looks up the views of an ApproveRealNameForOtherActivity by id in a source view and stores them
 * in the activity's fields. It also makes taps on the submit text call the activity's no-argument
 * onViewClicked. The constructor does the binding and throws if a required view is absent or has
 * the wrong type. unbind clears every field and the listener, and it may run only once per
 * binding.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.DingEditText;

public class ApproveRealNameForOtherActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards, which marks the bindings as cleared.
   */
  private ApproveRealNameForOtherActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after it nulls
   * that field.
   */
  private View txtSubmitView;

  @UiThread
  public ApproveRealNameForOtherActivity_ViewBinding(final ApproveRealNameForOtherActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mEtPassCardName = Utils.findRequiredViewAsType(source, R.id.et_pass_card_name, "field 'mEtPassCardName'", DingEditText.class);
    target.mEtPassCardNum = Utils.findRequiredViewAsType(source, R.id.et_pass_card_num, "field 'mEtPassCardNum'", DingEditText.class);
    target.mTxtPassWay = Utils.findRequiredViewAsType(source, R.id.txt_pass_way, "field 'mTxtPassWay'", TextView.class);
    target.mTxtFirstSheet = Utils.findRequiredViewAsType(source, R.id.txt_first_sheet, "field 'mTxtFirstSheet'", TextView.class);
    target.mTxtSecondSheet = Utils.findRequiredViewAsType(source, R.id.txt_second_sheet, "field 'mTxtSecondSheet'", TextView.class);
    // The view is fetched untyped first because it serves both the field and the click handler,
    // and the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
    txtSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveRealNameForOtherActivity target = this.target;
    // A second call fails loudly instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mEtPassCardName = null;
    target.mEtPassCardNum = null;
    target.mTxtPassWay = null;
    target.mTxtFirstSheet = null;
    target.mTxtSecondSheet = null;
    target.mTxtSubmit = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
