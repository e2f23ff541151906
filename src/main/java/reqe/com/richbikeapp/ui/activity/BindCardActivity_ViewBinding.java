/*
 * Looks up BindCardActivity's views by id in a source view, assigns them to its fields, and routes
 * submit clicks to onViewClicked. The constructor throws if a required view is absent or has the
 * wrong type. unbind nulls every field and detaches the listener, and throws if called a second
 * time.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.TextWithPointView;

public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the check in unbind detects.
   */
  private BindCardActivity target;

  /**
   * Kept so the listener can be removed even after the activity's field is cleared.
   */
  private View txtSubmitView;

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mTxtDesc'", TextWithPointView.class);
    target.mEtIdCardName = Utils.findRequiredViewAsType(source, R.id.et_id_card_name, "field 'mEtIdCardName'", EditText.class);
    target.mEtIcCardNum = Utils.findRequiredViewAsType(source, R.id.et_ic_card_num, "field 'mEtIcCardNum'", EditText.class);
    target.mEtIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'mEtIdCardNum'", EditText.class);
    // Fetched untyped first because the same view backs both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, since onViewClicked switches on its id.
        target.onViewClicked(v);
      }
    });
    // The ViewStub is bound before inflation. Its id stops resolving once initData inflates it.
    target.mLlBindCard = Utils.findRequiredViewAsType(source, R.id.ll_bind_card, "field 'mLlBindCard'", LinearLayout.class);
    target.mVsUnbindLayout = Utils.findRequiredViewAsType(source, R.id.vs_unbind_layout, "field 'mVsUnbindLayout'", ViewStub.class);
    target.mTxtSelectCity = Utils.findRequiredViewAsType(source, R.id.txt_select_city, "field 'mTxtSelectCity'", TextView.class);
    target.mLlSelectCity = Utils.findRequiredViewAsType(source, R.id.ll_select_city, "field 'mLlSelectCity'", LinearLayout.class);
    target.mSvBindCard = Utils.findRequiredViewAsType(source, R.id.sv_bind_card, "field 'mSvBindCard'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDesc = null;
    target.mEtIdCardName = null;
    target.mEtIcCardNum = null;
    target.mEtIdCardNum = null;
    target.mTxtSubmit = null;
    target.mLlBindCard = null;
    target.mVsUnbindLayout = null;
    target.mTxtSelectCity = null;
    target.mLlSelectCity = null;
    target.mSvBindCard = null;

    // Removing the listener releases its hold on the activity.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
