/*
 * Wires a RefundRecordActivity to its layout. It assigns each required view to the matching
 * activity field and routes clicks on the cancel view to the activity's no-argument onViewClicked.
 * It keeps its own reference to that one clickable view, so unbind can remove the listener. unbind
 * clears every field it assigned and must not be called twice.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class RefundRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null. That null also marks the binding as already
     * released.
     */
    private RefundRecordActivity target;

    /**
     * The only clickable view in this binding, kept so its listener can be removed in unbind.
     */
    private View view2131231660;

    @UiThread
    public RefundRecordActivity_ViewBinding(final RefundRecordActivity target, View source) {
        this.target = target;

        View view;
        target.mLLContent = Utils.findRequiredViewAsType(source, R.id.LL_Content, "field 'mLLContent'", LinearLayout.class);
        target.mTxtRefundTimeOne = Utils.findRequiredViewAsType(source, R.id.txt_refund_time_one, "field 'mTxtRefundTimeOne'", TextView.class);
        // The three line views are fetched as plain View without a cast, because the activity
        // declares those fields as View and only sets their background colour.
        target.mVBottomTwo = Utils.findRequiredView(source, R.id.v_bottom_two, "field 'mVBottomTwo'");
        target.mImgRefundTwo = Utils.findRequiredViewAsType(source, R.id.img_refund_two, "field 'mImgRefundTwo'", ImageView.class);
        target.mTxtRefundItemTwo = Utils.findRequiredViewAsType(source, R.id.txt_refund_item_two, "field 'mTxtRefundItemTwo'", TextView.class);
        target.mTxtRefundTimeTwo = Utils.findRequiredViewAsType(source, R.id.txt_refund_time_two, "field 'mTxtRefundTimeTwo'", TextView.class);
        target.mVBottomThree = Utils.findRequiredView(source, R.id.v_bottom_three, "field 'mVBottomThree'");
        target.mImgRefundThree = Utils.findRequiredViewAsType(source, R.id.img_refund_three, "field 'mImgRefundThree'", ImageView.class);
        target.mTxtRefundItemThree = Utils.findRequiredViewAsType(source, R.id.txt_refund_item_three, "field 'mTxtRefundItemThree'", TextView.class);
        target.mTxtRefundTimeThree = Utils.findRequiredViewAsType(source, R.id.txt_refund_time_three, "field 'mTxtRefundTimeThree'", TextView.class);
        target.mLlRefundThree = Utils.findRequiredViewAsType(source, R.id.ll_refund_three, "field 'mLlRefundThree'", LinearLayout.class);
        target.mImgRefundFour = Utils.findRequiredViewAsType(source, R.id.img_refund_four, "field 'mImgRefundFour'", ImageView.class);
        target.mTxtRefundItemFour = Utils.findRequiredViewAsType(source, R.id.txt_refund_item_four, "field 'mTxtRefundItemFour'", TextView.class);
        target.mTxtRefundTimeFour = Utils.findRequiredViewAsType(source, R.id.txt_refund_time_four, "field 'mTxtRefundTimeFour'", TextView.class);
        target.mLlRefundFour = Utils.findRequiredViewAsType(source, R.id.ll_refund_four, "field 'mLlRefundFour'", LinearLayout.class);
        target.mLlRefundOne = Utils.findRequiredViewAsType(source, R.id.ll_refund_one, "field 'mLlRefundOne'", LinearLayout.class);
        target.mLlRefundTwo = Utils.findRequiredViewAsType(source, R.id.ll_refund_two, "field 'mLlRefundTwo'", LinearLayout.class);
        target.mTxtItemOne = Utils.findRequiredViewAsType(source, R.id.txt_item_one, "field 'mTxtItemOne'", TextView.class);
        target.mVOne = Utils.findRequiredView(source, R.id.v_one, "field 'mVOne'");
        target.mImgRefundOne = Utils.findRequiredViewAsType(source, R.id.img_refund_one, "field 'mImgRefundOne'", ImageView.class);
        // Cancel is looked up as a raw View first, so the same object can be cast for the field,
        // stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'mTxtCancel' and method 'onViewClicked'");
        target.mTxtCancel = Utils.castView(view, R.id.txt_cancel, "field 'mTxtCancel'", TextView.class);
        view2131231660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because the activity's handler takes no argument.
                // With only one clickable view, it has no need to tell views apart.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundRecordActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting the fields means any access after unbind sees null rather than a view from a
        // released layout.
        target.mLLContent = null;
        target.mTxtRefundTimeOne = null;
        target.mVBottomTwo = null;
        target.mImgRefundTwo = null;
        target.mTxtRefundItemTwo = null;
        target.mTxtRefundTimeTwo = null;
        target.mVBottomThree = null;
        target.mImgRefundThree = null;
        target.mTxtRefundItemThree = null;
        target.mTxtRefundTimeThree = null;
        target.mLlRefundThree = null;
        target.mImgRefundFour = null;
        target.mTxtRefundItemFour = null;
        target.mTxtRefundTimeFour = null;
        target.mLlRefundFour = null;
        target.mLlRefundOne = null;
        target.mLlRefundTwo = null;
        target.mTxtItemOne = null;
        target.mVOne = null;
        target.mImgRefundOne = null;
        target.mTxtCancel = null;

        // Removing the listener frees the anonymous listener that captures target, so the cancel
        // view no longer references the activity.
        view2131231660.setOnClickListener(null);
        view2131231660 = null;
    }
}
