/*
 * Connects ReportActivity to its layout. The constructor finds each of the 19 annotated views in
 * source and stores it in the activity's field. For the 13 clickable ones it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps its own references to those
 * 13 views so unbind can detach their listeners after nulling the activity's fields. Binding must
 * finish before the activity touches any view field, and unbind may run only once, since a second
 * call throws.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

/**
 * View bindings and click listeners for {@link ReportActivity}.
 */

public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null and uses that null to detect a repeated call.
     */
    private ReportActivity target;

    /**
     * One field per clickable view, held only so unbind can remove the listener set on it.
     */
    private View viewTxtReportAddLock;
    private View viewTxtReportConfusedCar;
    private View viewTxtReportOhter;
    private View viewTxtSubmit;
    private View viewImgDeleteOne;
    private View viewImgReportOne;
    private View viewImgDeleteTwo;
    private View viewImgReportTwo;
    private View viewImgDeleteThree;
    private View viewImgReportThree;
    private View viewTxtChoseOne;
    private View viewTxtChoseTwo;
    private View viewTxtChoseThree;

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        // Display-only views are found and cast in one step and get no listener.
        target.mTxtReportLocation = Utils.findRequiredViewAsType(
                source, R.id.txt_report_location, "field 'mTxtReportLocation'", TextView.class);
        target.mEtReportCarNum = Utils.findRequiredViewAsType(
                source, R.id.et_report_car_num, "field 'mEtReportCarNum'", EditText.class);
        // Reused for each clickable lookup because the same view must be cast into the activity
        // field and also remembered here for unbind.
        View view;
        // The description string names the field and method and is used only in the error raised
        // when the id is absent.
        view = Utils.findRequiredView(source, R.id.txt_report_add_lock, "field 'mTxtReportAddLock' and method 'onViewClicked'");
        // castView checks that the found view is a TextView, failing with the field name in the
        // message otherwise.
        target.mTxtReportAddLock = Utils.castView(
                view, R.id.txt_report_add_lock, "field 'mTxtReportAddLock'", TextView.class);
        viewTxtReportAddLock = view;
        // Forwards the clicked view itself, so onViewClicked chooses its case from the view id;
        // the debouncing base ignores further clicks until the one just handled has passed through
        // the main thread's queue.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same lookup, cast, remember and listen pattern for the second reason option.
        view = Utils.findRequiredView(source, R.id.txt_report_confused_car, "field 'mTxtReportConfusedCar' and method 'onViewClicked'");
        target.mTxtReportConfusedCar = Utils.castView(
                view, R.id.txt_report_confused_car, "field 'mTxtReportConfusedCar'", TextView.class);
        viewTxtReportConfusedCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for the third reason option.
        view = Utils.findRequiredView(source, R.id.txt_report_ohter, "field 'mTxtReportOhter' and method 'onViewClicked'");
        target.mTxtReportOhter = Utils.castView(
                view, R.id.txt_report_ohter, "field 'mTxtReportOhter'", TextView.class);
        viewTxtReportOhter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description field gets no click listener; its changes reach the activity through the
        // TextWatcher the activity adds itself.
        target.mEtOhterDesc = Utils.findRequiredViewAsType(
                source, R.id.et_ohter_desc, "field 'mEtOhterDesc'", EditText.class);
        // Submit is bound like the other clickable views; the activity's enabled flag on it
        // decides whether its clicks are delivered at all.
        view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
        target.mTxtSubmit = Utils.castView(
                view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
        viewTxtSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete and image views of slot one both route to onViewClicked, where the id decides
        // between clearing and picking.
        view = Utils.findRequiredView(source, R.id.img_delete_one, "field 'mImgDeleteOne' and method 'onViewClicked'");
        target.mImgDeleteOne = Utils.castView(
                view, R.id.img_delete_one, "field 'mImgDeleteOne'", ImageView.class);
        viewImgDeleteOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_report_one, "field 'mImgReportOne' and method 'onViewClicked'");
        target.mImgReportOne = Utils.castView(
                view, R.id.img_report_one, "field 'mImgReportOne'", ImageView.class);
        viewImgReportOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The slot container is bound only as a field, with no listener.
        target.mRlImgOne = Utils.findRequiredViewAsType(
                source, R.id.rl_img_one, "field 'mRlImgOne'", RelativeLayout.class);
        // Slot two repeats slot one's delete and image bindings.
        view = Utils.findRequiredView(source, R.id.img_delete_two, "field 'mImgDeleteTwo' and method 'onViewClicked'");
        target.mImgDeleteTwo = Utils.castView(
                view, R.id.img_delete_two, "field 'mImgDeleteTwo'", ImageView.class);
        viewImgDeleteTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_report_two, "field 'mImgReportTwo' and method 'onViewClicked'");
        target.mImgReportTwo = Utils.castView(
                view, R.id.img_report_two, "field 'mImgReportTwo'", ImageView.class);
        viewImgReportTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlImgTwo = Utils.findRequiredViewAsType(
                source, R.id.rl_img_two, "field 'mRlImgTwo'", RelativeLayout.class);
        // Slot three repeats the same delete and image bindings.
        view = Utils.findRequiredView(source, R.id.img_delete_three, "field 'mImgDeleteThree' and method 'onViewClicked'");
        target.mImgDeleteThree = Utils.castView(
                view, R.id.img_delete_three, "field 'mImgDeleteThree'", ImageView.class);
        viewImgDeleteThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_report_three, "field 'mImgReportThree' and method 'onViewClicked'");
        target.mImgReportThree = Utils.castView(
                view, R.id.img_report_three, "field 'mImgReportThree'", ImageView.class);
        viewImgReportThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlImgThree = Utils.findRequiredViewAsType(
                source, R.id.rl_img_three, "field 'mRlImgThree'", RelativeLayout.class);
        // The three chooser texts complete the set of 13 clickable views, each forwarding to the
        // same onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_chose_one, "field 'mTxtChoseOne' and method 'onViewClicked'");
        target.mTxtChoseOne = Utils.castView(
                view, R.id.txt_chose_one, "field 'mTxtChoseOne'", TextView.class);
        viewTxtChoseOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_chose_two, "field 'mTxtChoseTwo' and method 'onViewClicked'");
        target.mTxtChoseTwo = Utils.castView(
                view, R.id.txt_chose_two, "field 'mTxtChoseTwo'", TextView.class);
        viewTxtChoseTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_chose_three, "field 'mTxtChoseThree' and method 'onViewClicked'");
        target.mTxtChoseThree = Utils.castView(
                view, R.id.txt_chose_three, "field 'mTxtChoseThree'", TextView.class);
        viewTxtChoseThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls every bound field on the activity, then removes each listener and drops each held
     * view, so no view keeps a path back into the activity through a listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // A null target means unbind already ran; the check comes before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail at the check above.
        this.target = null;

        // All 19 activity fields are nulled, including the six that never had a listener.
        target.mTxtReportLocation = null;
        target.mEtReportCarNum = null;
        target.mTxtReportAddLock = null;
        target.mTxtReportConfusedCar = null;
        target.mTxtReportOhter = null;
        target.mEtOhterDesc = null;
        target.mTxtSubmit = null;
        target.mImgDeleteOne = null;
        target.mImgReportOne = null;
        target.mRlImgOne = null;
        target.mImgDeleteTwo = null;
        target.mImgReportTwo = null;
        target.mRlImgTwo = null;
        target.mImgDeleteThree = null;
        target.mImgReportThree = null;
        target.mRlImgThree = null;
        target.mTxtChoseOne = null;
        target.mTxtChoseTwo = null;
        target.mTxtChoseThree = null;

        // Listeners are removed through the views held here, because the activity's own fields
        // were just set to null.
        viewTxtReportAddLock.setOnClickListener(null);
        viewTxtReportAddLock = null;
        viewTxtReportConfusedCar.setOnClickListener(null);
        viewTxtReportConfusedCar = null;
        viewTxtReportOhter.setOnClickListener(null);
        viewTxtReportOhter = null;
        viewTxtSubmit.setOnClickListener(null);
        viewTxtSubmit = null;
        viewImgDeleteOne.setOnClickListener(null);
        viewImgDeleteOne = null;
        viewImgReportOne.setOnClickListener(null);
        viewImgReportOne = null;
        viewImgDeleteTwo.setOnClickListener(null);
        viewImgDeleteTwo = null;
        viewImgReportTwo.setOnClickListener(null);
        viewImgReportTwo = null;
        viewImgDeleteThree.setOnClickListener(null);
        viewImgDeleteThree = null;
        viewImgReportThree.setOnClickListener(null);
        viewImgReportThree = null;
        viewTxtChoseOne.setOnClickListener(null);
        viewTxtChoseOne = null;
        viewTxtChoseTwo.setOnClickListener(null);
        viewTxtChoseTwo = null;
        viewTxtChoseThree.setOnClickListener(null);
        viewTxtChoseThree = null;
    }
}
