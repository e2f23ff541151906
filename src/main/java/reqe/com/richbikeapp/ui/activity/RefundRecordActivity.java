/*
 * Shows the progress of a refund as a four-node step indicator and lets the user cancel the
 * refund. setupComponent builds a component and injects this activity. initListener then hides the
 * content and asks the presenter for the progress, so presenter must be set by then. The presenter
 * answers through the ProgressView callbacks. onQueryProgress parses the status string and, if it
 * is non-empty, shows the content and has updateStepViews colour the nodes, labels and lines up to
 * the highest step found. Warnings close the screen, errors restart the main activity, and plain
 * messages only show a toast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.RefundRecordComponentImpl;
import reqe.com.richbikeapp.di.StorageModule;
import reqe.com.richbikeapp.c.b.contract.ProgressView;
import reqe.com.richbikeapp.presenter2.RefundPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;

public class RefundRecordActivity extends PrimaryToolbarActivity<RefundPresenter>
    implements ProgressView {
    @Override
    public int count() {
        return R.layout.ac_refund_record;
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // super runs first so the base class gets the app component. Then a screen-level component
        // is built with appComponent as its parent and a StorageModule tied to this activity, and
        // inject(this) is called on it.
        super.setupComponent(appComponent);
        RefundRecordComponentImpl.builder()
                .setParentComponent(appComponent)
                .setModule(new StorageModule(this))
        .build()
        .inject(this);
    }

    @Override
    public void refresh() {
        // Sets the toolbar subtitle to the fixed Chinese text for "refund progress". It sets no
        // data.
        setSubtitle("退款进度");
    }

    @Override
    public void showProgressMessage(String cause) {
        showToast4(cause);
    }

    @Override
    public void showProgressError(String cause) {
        // Unlike showProgressMessage, an error also restarts the main activity after the toast, so
        // the user leaves this flow.
        showToast4(cause);
        IxnoRioApp.restartMainActivity();
    }

    @Override
    public void initListener() {
        // The content starts hidden so that nothing half-filled shows before the first
        // onQueryProgress. The progress request is sent after super.initListener() returns.
        super.initListener();
        mLLContent.setVisibility(View.GONE);
        presenter.refreshRefundProgress();
    }

    /**
     * These fields are filled by RefundRecordActivity_ViewBinding. The image, label, time and line
     * views together form the four-node indicator that updateStepViews redraws.
     */
    @BindView(R.id.LL_Content)
    LinearLayout mLLContent;
    @BindView(R.id.img_refund_one)
    ImageView mImgRefundOne;
    @BindView(R.id.img_refund_two)
    ImageView mImgRefundTwo;
    @BindView(R.id.img_refund_three)
    ImageView mImgRefundThree;
    @BindView(R.id.img_refund_four)
    ImageView mImgRefundFour;
    @BindView(R.id.txt_refund_item_two)
    TextView mTxtRefundItemTwo;
    @BindView(R.id.txt_refund_item_three)
    TextView mTxtRefundItemThree;
    @BindView(R.id.txt_refund_item_four)
    TextView mTxtRefundItemFour;
    @BindView(R.id.ll_refund_one)
    LinearLayout mLlRefundOne;
    @BindView(R.id.ll_refund_two)
    LinearLayout mLlRefundTwo;
    @BindView(R.id.ll_refund_three)
    LinearLayout mLlRefundThree;
    @BindView(R.id.ll_refund_four)
    LinearLayout mLlRefundFour;

    @BindView(R.id.txt_item_one)
    TextView mTxtItemOne;
    @BindView(R.id.v_one)
    View mVOne;
    @BindView(R.id.v_bottom_two)
    View mVBottomTwo;
    @BindView(R.id.v_bottom_three)
    View mVBottomThree;

    @BindView(R.id.txt_refund_time_one)
    TextView mTxtRefundTimeOne;

    @BindView(R.id.txt_refund_time_two)
    TextView mTxtRefundTimeTwo;

    @BindView(R.id.txt_refund_time_three)
    TextView mTxtRefundTimeThree;
    @BindView(R.id.txt_refund_time_four)
    TextView mTxtRefundTimeFour;
    @BindView(R.id.txt_cancel)
    TextView mTxtCancel;

    @OnClick({R.id.txt_cancel})
    public void onViewClicked() {
        MobclickAgent.onEvent(this, "cancelRefundBtn");
        presenter.cancelRefund();
    }

    @Override
    public void showWarning(String cause) {
        // Shows the warning and then closes this screen with finish().
        showToast4(cause);
        finish();
    }

    @Override
    public void onQueryProgress(RetQueryProgress progress) {
        // Expects entries like "1_time,2_time" separated by commas. An empty input yields one
        // empty entry and a string of only commas yields none; both keep the content hidden.
        String[] timeArray = progress.getRefundStatusAndTime().split(",");
        // Only the first entry is checked. For ",1_t" the split gives {"", "1_t"}, so the content
        // is hidden even though a valid later entry exists.
        if (timeArray.length > 0 && !timeArray[0].isEmpty()) {
            mLLContent.setVisibility(View.VISIBLE);}
        else {
            mLLContent.setVisibility(View.GONE);
            return;
        }
        // Reached only when the content has just been made visible.
        updateStepViews(timeArray);
    }

    /**
     * Draws the step indicator from the largest step number present. Entries with missing times
     * leave those text views blank.
     */
    private void updateStepViews(String[] timeArray) {
        // All four step images are disabled at the start of each call. Progress is shown by the
        // drawables chosen below, not by the enabled state.
        mImgRefundOne.setEnabled(false);
        mImgRefundTwo.setEnabled(false);
        mImgRefundThree.setEnabled(false);
        mImgRefundFour.setEnabled(false);
        // whichArray collects the step number of each entry, and refundMap maps a step number to
        // its time. If a step repeats, the later entry's time replaces the earlier one in the map.
        int[] whichArray = new int[timeArray.length];
        Map<Integer, String> refundMap = new HashMap<>();
        for (int i = 0; i < timeArray.length; i++) {
            // Each entry needs a numeric prefix, an underscore and text after it. "2" or "2_"
            // splits to {"2"}, so timearr[1] throws ArrayIndexOutOfBoundsException. A non-numeric
            // prefix makes parseInt throw NumberFormatException.
            String[] timearr = timeArray[i].split("_");
            //timearr[0] 为whichStep timearr[1] 为对应时间
            whichArray[i] = Integer.parseInt(timearr[0]);
            refundMap.put(whichArray[i], timearr[1]);
        }
        // Sorting puts the highest step last. For the input "3_a,1_b" the sorted array is
        // {1,3}, so case 3 runs.
        Arrays.sort(whichArray);
        //按最大的步骤号更新各节点的时间、文字、图标和连线
        switch (whichArray[whichArray.length - 1]) {
            // At highest step 1, only the first time is shown and the other three time views are
            // hidden. Only the first label and icon are marked done, and all three connecting
            // lines stay gray.
            case 1:
                //TIME[1]
                mTxtRefundTimeOne.setText(refundMap.get(1));
                mTxtRefundTimeTwo.setVisibility(View.GONE);
                mTxtRefundTimeThree.setVisibility(View.GONE);
                mTxtRefundTimeFour.setVisibility(View.GONE);
                //TEXT[1]
                mTxtItemOne.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.gray_b7b7b7));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.gray_b7b7b7));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.gray_b7b7b7));
                //IMG_ID[1]
                mImgRefundOne.setImageResource(R.drawable.icon_step_done);
                mImgRefundTwo.setImageResource(R.drawable.icon_step_undone);
                mImgRefundThree.setImageResource(R.drawable.icon_step_undone);
                mImgRefundFour.setImageResource(R.drawable.icon_step_undone);
                //V[1]
                mVOne.setBackgroundColor(getResources().getColor(R.color.gray_b7b7b7));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.gray_b7b7b7));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.gray_b7b7b7));
                break;

            // At step 2, the first two times, labels and icons are shown as done. Only the first
            // line turns progress_blue.
            case 2:
                //TIME[2]
                mTxtRefundTimeOne.setText(refundMap.get(1));
                mTxtRefundTimeTwo.setText(refundMap.get(2));
                mTxtRefundTimeThree.setVisibility(View.GONE);
                mTxtRefundTimeFour.setVisibility(View.GONE);
                //TEXT[2]
                mTxtItemOne.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.gray_b7b7b7));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.gray_b7b7b7));
                //IMG_ID[2]
                mImgRefundOne.setImageResource(R.drawable.icon_step_done);
                mImgRefundTwo.setImageResource(R.drawable.icon_step_done);
                mImgRefundThree.setImageResource(R.drawable.icon_step_undone);
                mImgRefundFour.setImageResource(R.drawable.icon_step_undone);
                //V[2]
                mVOne.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.gray_b7b7b7));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.gray_b7b7b7));
                break;

            // At step 3, three times are shown, three nodes are marked done, and the first two
            // lines turn blue. The fourth node stays undone.
            case 3:
                //TIME[3]
                mTxtRefundTimeOne.setText(refundMap.get(1));
                mTxtRefundTimeTwo.setText(refundMap.get(2));
                mTxtRefundTimeThree.setText(refundMap.get(3));
                mTxtRefundTimeFour.setVisibility(View.GONE);
                //TEXT[3]
                mTxtItemOne.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.gray_b7b7b7));
                //IMG_ID[3]
                mImgRefundOne.setImageResource(R.drawable.icon_step_done);
                mImgRefundTwo.setImageResource(R.drawable.icon_step_done);
                mImgRefundThree.setImageResource(R.drawable.icon_step_done);
                mImgRefundFour.setImageResource(R.drawable.icon_step_undone);
                //V[3]
                mVOne.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.gray_b7b7b7));
                break;

            // At step 4, all four nodes and all three lines are drawn as done, and the last label
            // becomes the success text. The fourth time view is still hidden, so refundMap.get(4)
            // is never displayed.
            case 4:
                //TIME[4]
                mTxtRefundTimeOne.setText(refundMap.get(1));
                mTxtRefundTimeTwo.setText(refundMap.get(2));
                mTxtRefundTimeThree.setText(refundMap.get(3));
                mTxtRefundTimeFour.setVisibility(View.GONE);
                //TEXT[4]
                mTxtItemOne.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemFour.setText("退款成功");
                //IMG_ID[4]
                mImgRefundOne.setImageResource(R.drawable.icon_step_done);
                mImgRefundTwo.setImageResource(R.drawable.icon_step_done);
                mImgRefundThree.setImageResource(R.drawable.icon_step_done);
                mImgRefundFour.setImageResource(R.drawable.icon_step_done);
                //V[4]
                mVOne.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                break;

            // Step 5 draws nodes and lines exactly like step 3, but replaces the last label with
            // an "under system review" text in gray. For "1_a,2_b,3_c,5_d" the sorted last value
            // is 5, so this case runs and shows times a, b and c.
            case 5:
                //TIME[5]
                mTxtRefundTimeOne.setText(refundMap.get(1));
                mTxtRefundTimeTwo.setText(refundMap.get(2));
                mTxtRefundTimeThree.setText(refundMap.get(3));
                mTxtRefundTimeFour.setVisibility(View.GONE);
                //TEXT[5]
                mTxtItemOne.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.blue_0a9bf2));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.gray_b7b7b7));
                mTxtRefundItemFour.setText("系统审核中...");
                //IMG_ID[5]
                mImgRefundOne.setImageResource(R.drawable.icon_step_done);
                mImgRefundTwo.setImageResource(R.drawable.icon_step_done);
                mImgRefundThree.setImageResource(R.drawable.icon_step_done);
                mImgRefundFour.setImageResource(R.drawable.icon_step_undone);
                //V[5]
                mVOne.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.progress_blue));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.gray_b7b7b7));
                break;
            // Any other highest step, such as 0 or 6, changes nothing here, so the views keep
            // whatever the previous call or the layout gave them, apart from the disabled images.
            default:
        }
    }
}
