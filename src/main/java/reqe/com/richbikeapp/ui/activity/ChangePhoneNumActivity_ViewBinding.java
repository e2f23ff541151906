/*
 * Connects the ChangePhoneNumActivity layout to its five input fields and its submit button, and
 * sends submit clicks to onViewClicked. The constructor fills each field by required id lookup.
 * unbind clears the fields, detaches the submit listener and refuses a second call.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.DingEditText;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumActivity target;

  /**
   * Held only so unbind can detach the submit listener.
   */
  private View submitView;

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception naming the field.
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", DingEditText.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", DingEditText.class);
    target.etVerC = Utils.findRequiredViewAsType(source, R.id.et_verC, "field 'etVerC'", DingEditText.class);
    target.etIdCardName = Utils.findRequiredViewAsType(source, R.id.et_id_card_name, "field 'etIdCardName'", DingEditText.class);
    target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", DingEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run validation
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * target is cleared first, so a repeated unbind throws instead of touching fields that are
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPhone = null;
    target.etNewPhone = null;
    target.etVerC = null;
    target.etIdCardName = null;
    target.etIdCardNum = null;
    target.txtSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
