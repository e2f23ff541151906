/*
 * Resolves the single benefit image view into MemberBenefitAdapter's field and clears it on
 * unbind. A second unbind throws because target is already null.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class MemberBenefitAdapter_ViewBinding implements Unbinder {
  private MemberBenefitAdapter target;

  @UiThread
  public MemberBenefitAdapter_ViewBinding(MemberBenefitAdapter target, View source) {
    this.target = target;

    // Throws if the row layout lacks an ImageView with this id.
    target.ivMemberBenefit = Utils.findRequiredViewAsType(source, R.id.iv_member_benefit, "field 'ivMemberBenefit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBenefitAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberBenefit = null;
  }
}
