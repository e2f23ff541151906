/*
 * Runs a screen for reporting a bike: the user picks one of three reasons, enters a car ID and a
 * description, and may attach a photo, after which the presenter uploads the report. Both the text
 * watcher and the reason clicks recompute whether the submit view is enabled. That needs a
 * non-empty car ID, a chosen reason and a non-empty description. On submit without a photo, the
 * car ID length is checked and uploadReport is called at once. With a photo, the presenter is
 * asked to upload the image first, and showMessage3 repeats the ID check and the uploadReport
 * call.
 */
package reqe.com.richbikeapp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.f.c;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;

import com.squareup.picasso.Picasso;

import java.io.File;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.ReportComponentImpl;
import reqe.com.richbikeapp.di.WebApiModule;
import reqe.com.richbikeapp.c.b.contract.MessageView;
import reqe.com.richbikeapp.presenter2.ActivityReportPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;

/**
 * Implements MessageView so the presenter can report back through showInfo, showWarning and
 * showMessage3.
 */
public class ReportActivity extends PrimaryToolbarActivity<ActivityReportPresenter> implements MessageView {
    @BindView(R.id.txt_report_location)
    TextView mTxtReportLocation;
    @BindView(R.id.et_report_car_num)
    EditText mEtReportCarNum;
    @BindView(R.id.txt_report_add_lock)
    TextView mTxtReportAddLock;
    @BindView(R.id.txt_report_confused_car)
    TextView mTxtReportConfusedCar;
    @BindView(R.id.txt_report_ohter)
    TextView mTxtReportOhter;
    @BindView(R.id.et_ohter_desc)
    EditText mEtOhterDesc;
    @BindView(R.id.txt_submit)
    TextView mTxtSubmit;
    @BindView(R.id.img_delete_one)
    ImageView mImgDeleteOne;
    @BindView(R.id.img_report_one)
    ImageView mImgReportOne;
    @BindView(R.id.rl_img_one)
    RelativeLayout mRlImgOne;
    @BindView(R.id.img_delete_two)
    ImageView mImgDeleteTwo;
    @BindView(R.id.img_report_two)
    ImageView mImgReportTwo;
    @BindView(R.id.rl_img_two)
    RelativeLayout mRlImgTwo;
    @BindView(R.id.img_delete_three)
    ImageView mImgDeleteThree;
    @BindView(R.id.img_report_three)
    ImageView mImgReportThree;
    @BindView(R.id.rl_img_three)
    RelativeLayout mRlImgThree;
    @BindView(R.id.txt_chose_one)
    TextView mTxtChoseOne;
    @BindView(R.id.txt_chose_two)
    TextView mTxtChoseTwo;
    @BindView(R.id.txt_chose_three)
    TextView mTxtChoseThree;
    /**
     * Reason clicks set this to true and nothing in this class resets it, so once any reason is
     * chosen it stays satisfied.
     */
    private boolean hasReportReason = false;//是否说明了举报原因
    private String reportReason;//举报原因
    /**
     * Refreshed only inside the text watcher, so updateSubmitState sees the description as it
     * stood after the last edit to either watched field.
     */
    private String otherDesc;//具体描述，填写后才能完成举报
    private String reportCarNum;//举报的车辆id
    /**
     * Path of the most recently picked photo, or null when none is picked or after any delete
     * click; whether it is empty chooses the submit branch.
     */
    private String imagePath;
    /**
     * Intent extra split on '_': segment 1 is displayed and segment 0 is sent with the report.
     */
    private String lonLat;
    /**
     * Set together with imagePath whenever a pick succeeds, pointing at the same path.
     */
    private File photoFile;

    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int count() {
        return R.layout.activity_report;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // inject fills presenter, so this must run before anything uses the presenter.
        ReportComponentImpl.Builder builder = ReportComponentImpl.builder();
        builder.setParentComponent(appComponent);
        builder.setModule(new WebApiModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        setSubtitle("我要举报");
        // All three reasons start unselected and submit starts disabled, matching hasReportReason
        // being false.
        mTxtReportAddLock.setSelected(false);
        mTxtReportConfusedCar.setSelected(false);
        mTxtReportOhter.setSelected(false);
        mTxtSubmit.setEnabled(false);
        // One watcher serves both fields and reads both fields directly, so an edit to either one
        // re-evaluates the whole condition.
        mEtReportCarNum.addTextChangedListener(textWatcher);
        mEtOhterDesc.addTextChangedListener(textWatcher);
        // The extras and the lonLat key must be present, and the value must contain '_', or
        // indexing the split fails; for example "a_b_c" shows "b".
        lonLat = getIntent().getExtras().getString("lonLat");
        mTxtReportLocation.setText(lonLat.split("_")[1]);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is not trimmed here, so a car ID of only spaces counts as non-empty and can
            // enable submit; the submit handler trims before checking length.
            String trim = mEtReportCarNum.getText().toString();
            otherDesc=mEtOhterDesc.getText().toString();
            if (AppUtils.isNullOrEmpty(trim)||!hasReportReason||AppUtils.isNullOrEmpty(otherDesc)) {
                mTxtSubmit.setEnabled(false);
            }else {
                mTxtSubmit.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @OnClick({R.id.txt_report_add_lock, R.id.txt_report_confused_car, R.id.txt_report_ohter, R.id.txt_submit, R.id.img_delete_one, R.id.txt_chose_one, R.id.img_delete_two, R.id.img_delete_three, R.id.txt_chose_two, R.id.txt_chose_three, R.id.img_report_one, R.id.img_report_two, R.id.img_report_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each reason click makes its own view the only selected one, stores a fixed reason
            // label and rechecks submit; a later choice replaces the label.
            case R.id.txt_report_add_lock:
                selectReportType(mTxtReportAddLock);
                reportReason = "加私锁";
                hasReportReason = true;
                updateSubmitState();
                break;
            case R.id.txt_report_confused_car:
                selectReportType(mTxtReportConfusedCar);
                reportReason = "乱停车";
                hasReportReason = true;
                updateSubmitState();
                break;
            case R.id.txt_report_ohter:
                selectReportType(mTxtReportOhter);
                reportReason = "其他";
                hasReportReason = true;
                updateSubmitState();
                break;
            case R.id.txt_submit:
                // With no photo the report is validated and sent directly; with a photo only the
                // image upload starts here.
                if (AppUtils.isNullOrEmpty(imagePath)){
                    reportCarNum = mEtReportCarNum.getText().toString().trim();
                    // The trimmed ID must be 8 to 15 characters inclusive: 7 characters fail, 8
                    // and 15 pass, 16 fails and shows the toast.
                    if (AppUtils.isNullOrEmpty(reportCarNum)||reportCarNum.length()<8||reportCarNum.length()>15){
                        showToast("车辆ID在8到16个字符之间！");
                    }else {
                        // The first three arguments are passed as empty strings on this path, and
                        // the location sent is segment 0 of lonLat.
                        presenter.uploadReport("","","",reportReason, reportCarNum,lonLat.split("_")[0]);
                    }
                }else {
                    presenter.uploadImage(imagePath);
                }
                break;
            // All three slots share the single imagePath, so a delete in any slot clears it and
            // the next submit takes the no-photo branch.
            case R.id.img_delete_one:
                imagePath = null;
                resetImageOne();
                break;
            case R.id.img_delete_two:
                imagePath = null;
                mImgReportTwo.setImageResource(R.drawable.img_chose_report);
                mImgDeleteTwo.setVisibility(View.GONE);
                mTxtChoseTwo.setVisibility(View.GONE);
                break;
            case R.id.img_delete_three:
                imagePath = null;
                mImgReportThree.setImageResource(R.drawable.img_chose_report);
                mImgDeleteThree.setVisibility(View.GONE);
                mTxtChoseThree.setVisibility(View.GONE);
                break;
            // Both the chooser text and the image of a slot open the picker for that slot; the int
            // argument is the slot number 1 to 3.
            case R.id.txt_chose_one:
                pickImage(mImgReportOne,mImgDeleteOne,mTxtChoseOne,1);
                break;
            case R.id.txt_chose_two:
                pickImage(mImgReportTwo,mImgDeleteTwo,mTxtChoseTwo,2);
                break;
            case R.id.txt_chose_three:
                pickImage(mImgReportThree,mImgDeleteThree,mTxtChoseThree,3);
                break;
            case R.id.img_report_one:
                pickImage(mImgReportOne,mImgDeleteOne,mTxtChoseOne,1);
                break;
            case R.id.img_report_two:
                pickImage(mImgReportTwo,mImgDeleteTwo,mTxtChoseTwo,2);
                break;
            case R.id.img_report_three:
                pickImage(mImgReportThree,mImgDeleteThree,mTxtChoseThree,3);
                break;
        }
    }

    /**
     * Puts slot one back to the placeholder drawable and hides its delete and chooser views; slots
     * two and three do the same inline.
     */
    private void resetImageOne() {
        mImgReportOne.setImageResource(R.drawable.img_chose_report);
        mImgDeleteOne.setVisibility(View.GONE);
        mTxtChoseOne.setVisibility(View.GONE);
    }

    /**
     * Opens the gallery picker with Picasso as its image loader and, when a result event arrives,
     * shows the first picked image in the given slot. The listener is subscribed before the last
     * call on the picker is made.
     */
    private void pickImage(final ImageView one, final ImageView deleteOne, final TextView choseOne, final int type) {
        RxGalleryFinal serviceItemImg = RxGalleryFinal.with(this);
        serviceItemImg.b();
        serviceItemImg.c();
        serviceItemImg.a(1);
        serviceItemImg.imageLoader(ImageLoaderType.PICASSO);
        serviceItemImg.subscribe(new c<cn.finalteam.rxgalleryfinal.f.d.c>() {
            @Override
            protected void onEvent(cn.finalteam.rxgalleryfinal.f.d.c
                                           imageMultipleResultEvent) {
                // Only the first entry of the result list is used.
                String thumbnailBigPath =
                        imageMultipleResultEvent.a().get(0).i();
                File file = new File(thumbnailBigPath);
                // If the file does not exist, the slot, imagePath and photoFile all stay as they
                // were.
                if (file.exists()) {
                    Picasso.with(ReportActivity.this).load(file).into(one);
                    // Picking into any slot overwrites imagePath, so only the latest pick is
                    // uploaded on submit.
                    imagePath = thumbnailBigPath;
                    photoFile = file;
                    deleteOne.setVisibility(View.VISIBLE);
                    choseOne.setVisibility(View.VISIBLE);
                }
            }
        });
        serviceItemImg.d();
    }

    /**
     * 选中相应的举报类型，并改变背景
     *
     * @param view 所点击的不同的view选项
     */
    private void selectReportType(View view) {
        // Clearing all three before selecting the clicked one keeps the choice exclusive.
        mTxtReportAddLock.setSelected(false);
        mTxtReportConfusedCar.setSelected(false);
        mTxtReportOhter.setSelected(false);
        view.setSelected(true);
    }

    /**
     * 当都完成好内容之后，施放可以点击状态，所有前置条件完成！
     */
    private void updateSubmitState() {
        // isHasCarImgOrCarNum is true when the car ID text is empty, which blocks submit; a picked
        // image is not consulted here.
        boolean isHasCarImgOrCarNum = AppUtils.isNullOrEmpty(mEtReportCarNum.getText().toString());
        if (isHasCarImgOrCarNum || !hasReportReason||AppUtils.isNullOrEmpty(otherDesc)) {//并非所有的条件都满足不能执行点击事件
            mTxtSubmit.setEnabled(false);
        } else {//所有条件都满足可以执行点击事件
            mTxtSubmit.setEnabled(true);
        }
    }

    /**
     * Shows the message, then restarts the main activity through IxnoRioApp.
     */
    @Override
    public void showInfo(String message) {
        showToast(message);
        IxnoRioApp.restartMainActivity();
    }

    @Override
    public void showWarning(String message) {
        showToast(message);
    }

    /**
     * Runs the same car-ID check and uploadReport call as the no-photo submit branch, reading the
     * field again, so the ID sent is whatever the field holds now.
     */
    @Override
    public void showMessage3(String message) {
        reportCarNum = mEtReportCarNum.getText().toString().trim();
        if (AppUtils.isNullOrEmpty(reportCarNum)||reportCarNum.length()<8||reportCarNum.length()>15){
            showToast("车辆ID在8到16个字符之间！");
        }else {
            presenter.uploadReport("","","",reportReason, reportCarNum,lonLat.split("_")[0]);
        }
    }
}
