/*
 * An Android screen for reporting a problem with a bike. The user picks a category from a
 * three-column grid or a row of service labels, can toggle six component chips, types a bike
 * number of at least eight characters and a remark, and can attach up to three photos. The commit
 * button is enabled or disabled by the grid listener and the bike-number watcher, and both use the
 * same test. Without photos, submitReport sends one short request. With photos, it uploads each
 * one, and showError collects the returned URLs until there is one per photo, then sends the
 * detailed request.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.FailureTypeBean;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.Logger;
import reqe.com.richbikeapp.mapservice.PermissionHelper;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.ReportProblemComponentImpl;
import reqe.com.richbikeapp.di.DataModule;
import reqe.com.richbikeapp.presenter2.ActivityCreatePresenter;
import reqe.com.richbikeapp.c.b.contract.ToastView;
import reqe.com.richbikeapp.ui.adapter.FailureTypeAdapter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.listener.OnItemClickListener;
import reqe.com.richbikeapp.views.textwatch.SimpleTextWatcher;

/**
 * 说明：车辆故障
 */
public class ReportProblemActivity extends BaseInjectActivity<ActivityCreatePresenter> implements ToastView {

    /**
     * Six component chips: tyres, chain, cushion, roof and pedal, each with its own flag, plus the
     * brake chip here. onViewClicked flips a chip and then recomputes faultCode from all six
     * flags.
     */
    @BindView(R.id.tv_report_problem_brake)
    TextView tvReportProblemBrake;
    @BindView(R.id.tv_report_problem_tires)
    TextView tvReportProblemTires;
    @BindView(R.id.tv_report_problem_chain)
    TextView tvReportProblemChain;
    @BindView(R.id.tv_report_problem_cushion)
    TextView tvReportProblemCushion;
    @BindView(R.id.tv_report_problem_roof)
    TextView tvReportProblemRoof;
    @BindView(R.id.tv_report_problem_pedal)
    TextView tvReportProblemPedal;
    /**
     * Remark input; the listener in initListener shows its current length in tvTotalNum.
     */
    @BindView(R.id.et_report_problem_remark)
    EditText etReportProblemRemark;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.selected_photo)
    ImageView selectedPhoto;
    @BindView(R.id.tv_report_problem_commit)
    TextView tvReportProblemCommit;
    /**
     * Bike number input; its watcher copies the raw text into bikeId and re-evaluates the commit
     * button.
     */
    @BindView(R.id.et_report_problem_bike_id)
    EditText etReportProblemBikeId;
    /**
     * Panel that is visible only while the grid item named R.string.text_car_fault is the selected
     * one.
     */
    @BindView(R.id.cl_bike_failure)
    ConstraintLayout clBikeFailure;
    /**
     * Selection state of the six chips, all unselected at start; each click inverts exactly one of
     * them.
     */
    private boolean brakeChecked = false;
    private boolean tiresChecked = false;
    private boolean chainChecked = false;
    private boolean cushionChecked = false;
    private boolean roofChecked = false;
    private boolean pedalChecked = false;
    /**
     * Path of the most recently picked photo; addPhotoView captures it at inflation time so each
     * delete button removes its own path.
     */
    private String photoPath;
    /**
     * Number of thumbnails currently shown; the picker is not opened at 3 or more, and the add
     * button is hidden at 3.
     */
    private int photoCount = 0;
    /**
     * Decides where the next photo is inserted in photoPaths: slot 1 gives index 0, slot 2 gives
     * index 1, and slot 3 gives 3 % 3 = 0, so index 2. It is incremented for each added photo and
     * decremented for each deleted one.
     */
    private int photoSlot = 1;
    /**
     * Local files to upload; an empty list makes submitReport send the short request without
     * uploading.
     */
    List<String> photoPaths = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_report_problem_locks)
    TextView tvReportProblemLocks;
    @BindView(R.id.tv_report_problem_rent_service)
    TextView tvReportProblemRentService;
    @BindView(R.id.tv_report_problem_pile)
    TextView tvReportProblemPile;
    @BindView(R.id.tv_report_problem_other)
    TextView tvReportProblemOther;
    /**
     * Set only by the injection in onEvent2, so that injection must have run before any chip click
     * or submission reaches this presenter.
     */
    @Inject
    ActivityCreatePresenter presenter4;
    /**
     * The four service-category views. Each key's value is the label that updateFailureSelection
     * compares the clicked view's text with.
     */
    private Map<TextView, String> failureTextViews = new HashMap<>();
    /**
     * URLs returned by uploads, one added per showError call; submitReport clears it before each
     * upload batch so the count restarts at zero.
     */
    private List<String> uploadedPhotoPaths = new ArrayList<>();
    /**
     * Category code sent with every request; it is compared against "-1" both to gate the commit
     * button and in submitReport.
     */
    private String failureTypeCode = "";
    private String bikeId = "";
    private String remark;
    /**
     * Result of presenter4.describeDamage; it stays null until the first onViewClicked call.
     */
    private String faultCode;
    @BindView(R.id.add_photo)
    LinearLayout addPhoto;
    @BindView(R.id.rv_failure_type)
    RecyclerView rvFailureType;
    /**
     * Starts at "1" and becomes "6" when the electric radio is checked; only createActivityShort
     * receives it.
     */
    private String bikeType = "1";
    /**
     * Grid entries in display order; an entry's index is the position that resetFailureCode
     * switches on.
     */
    private ArrayList<FailureTypeBean> failureTypes = new ArrayList<>();
    @BindView(R.id.rg_report_problem_type)
    RadioGroup rgReportProblemType;
    @BindView(R.id.eb_report_problem_bike)
    RadioButton ebReportProblemBike;
    @BindView(R.id.eb_report_problem_electric_bike)
    RadioButton ebReportProblemElectricBike;
    @BindView(R.id.tv_report_problem_bike_type)
    TextView tvReportProblemBikeType;

    @Override
    public int count() {
        // Layout resource used for this screen.
        return R.layout.activity_report_problems;
    }

    @Override
    public void initData() {
        super.initData();
        // The four service views are registered before the grid data, so updateFailureSelection
        // can iterate them once the listeners are active.
        failureTextViews.put(tvReportProblemLocks, "");
        failureTextViews.put(tvReportProblemRentService, "");
        failureTextViews.put(tvReportProblemPile, "");
        failureTextViews.put(tvReportProblemOther, "");

        failureTypes.add(new FailureTypeBean(R.mipmap.ic_clock_click, R.mipmap.ic_clock_normal,
                                             "已还车仍计费"));
        failureTypes.add(new FailureTypeBean(R.mipmap.ic_unlock_click, R.mipmap.ic_unlock_normal, ""));
        failureTypes.add(new FailureTypeBean(R.mipmap.ic_lock_click, R.mipmap.ic_lock_normal, ""));
        failureTypes.add(new FailureTypeBean(R.mipmap.ic_net_click, R.mipmap.ic_net_normal, ""));
        // Entry at position 4 uses the same string resource that onItemClick compares against to
        // show clBikeFailure.
        failureTypes.add(new FailureTypeBean(R.mipmap.ic_bike_click, R.mipmap.ic_bike_normal,
                                             getString(R.string.text_car_fault)));
        failureTypes.add(new FailureTypeBean(R.mipmap.ic_other_click, R.mipmap.ic_other_normal, ""));
    }

    @Override
    public void refresh() {
        // Makes the toolbar the action bar with a back arrow and no title; a tap on the arrow
        // arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.icon_back_black);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        etReportProblemRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Display only, for example 12 characters gives "12/100"; nothing here stops input
                // beyond 100.
                tvTotalNum.setText(s.toString().length() + "/100");
            }
        });

        // Shows or hides the bike-type radio group according to SdkConfig; while it is GONE its
        // radios cannot be clicked, so bikeType keeps its initial "1".
        if ((SdkConfig.getEnabledTypes().contains(""))) {
            rgReportProblemType.setVisibility(View.VISIBLE);
        } else {
            rgReportProblemType.setVisibility(View.GONE);
        }

        FailureTypeAdapter adapter = new FailureTypeAdapter(this);
        adapter.replaceData(failureTypes);
        // With three columns the six entries form two rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvFailureType.setLayoutManager(gridLayoutManager);
        rvFailureType.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Reads the tapped bean from the adapter's data so the check below uses the same
                // list that is being displayed.
                List<FailureTypeBean> data = adapter.getData();
                FailureTypeBean failureTypeBean = data.get(position);
                if (getString(R.string.text_car_fault).equals(failureTypeBean.getFailureName())) {//车辆故障
                    clBikeFailure.setVisibility(View.VISIBLE);
                } else {
                    clBikeFailure.setVisibility(View.GONE);
                }

                // Repaints every icon: child view i is paired with data item i. A child index that
                // has no attached view returns null and is skipped.
                for (int i = 0; i < data.size(); i++) {
                    LinearLayout itemTag = (LinearLayout) rvFailureType.getChildAt(i);
                    if (itemTag != null) {
                        ImageView iv_failure_type_icon = itemTag.findViewById(R.id.iv_failure_type_icon);
                        FailureTypeBean failureTypeBeanNew = data.get(i);
                        if (i == position) {
                            iv_failure_type_icon.setImageResource(failureTypeBeanNew.getSelectBg());
                        } else {
                            iv_failure_type_icon.setImageResource(failureTypeBeanNew.getFailureIcon());

                        }

                    }


                }

                // The code has to be updated before the gate below, because the gate reads
                // failureTypeCode.
                resetFailureCode(position);

                // The button is enabled only when bikeId has at least 8 characters and the code is
                // not "-1"; for example, "1234567" keeps it disabled. The bike-number watcher
                // repeats this test, so both must change together.
                if (bikeId.length() < 8 || "-1".equals(failureTypeCode)) {
                    tvReportProblemCommit.setSelected(false);
                    tvReportProblemCommit.setEnabled(false);
                } else {
                    tvReportProblemCommit.setSelected(true);
                    tvReportProblemCommit.setEnabled(true);
                }

            }
        });

        etReportProblemBikeId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Stores the untrimmed text, so "1234567 " (8 characters) enables the button. The
                // commit click re-reads and trims the field, and submitReport then rejects the
                // 7-character result.
                bikeId = s.toString();
                if (bikeId.length() < 8 || "-1".equals(failureTypeCode)) {
                    tvReportProblemCommit.setSelected(false);
                    tvReportProblemCommit.setEnabled(false);
                } else {
                    tvReportProblemCommit.setSelected(true);
                    tvReportProblemCommit.setEnabled(true);
                }
            }
        });
    }

    /**
     * Maps a grid position 0 to 5 onto failureTypeCode. Any other position leaves the code
     * unchanged. The service clicks also reuse positions 0, 1 and 2.
     */
    private void resetFailureCode(int position) {
        switch (position) {
            case 0://已还车仍计费
                failureTypeCode = "";
                break;
            case 1:
                failureTypeCode = "";
                break;
            case 2:

                failureTypeCode = "";
                break;
            case 3:
                failureTypeCode = "";
                break;
            case 4://车辆故障
                failureTypeCode = "";
                break;
            case 5:
                failureTypeCode = "";
                break;
        }
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        // Builds the screen's component from the app component and a DataModule bound to this
        // activity, then injects it, which fills presenter4.
        ReportProblemComponentImpl.Builder builder = ReportProblemComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.setModule(new DataModule(this));
        builder.build().inject(this);
    }

    @OnClick({R.id.tv_report_problem_locks, R.id.tv_report_problem_rent_service, R.id.tv_report_problem_pile,
              R.id.tv_report_problem_other, R.id.selected_photo, R.id.tv_report_problem_commit, R.id.ivProblemHistory})
    public void clickView(View view) {
        // Handles the history icon, the four service labels, the add-photo button and the commit
        // button; chip and radio clicks go to onViewClicked.
        switch (view.getId()) {
            case R.id.ivProblemHistory:
                startActivityByClass(ReportProblemHistoryActivity.class);
                break;
            case R.id.tv_report_problem_locks:
                // Locks sets the code directly, while the other three service labels go through
                // resetFailureCode; none of these clicks re-evaluates the commit button's enabled
                // state.
                updateFailureSelection(tvReportProblemLocks);
                failureTypeCode = "";
                break;
            case R.id.tv_report_problem_rent_service:
                updateFailureSelection(tvReportProblemRentService);
                resetFailureCode(0);
                break;
            case R.id.tv_report_problem_pile:
                updateFailureSelection(tvReportProblemPile);
                resetFailureCode(1);
                break;
            case R.id.tv_report_problem_other:
                updateFailureSelection(tvReportProblemOther);
                resetFailureCode(2);
                break;
            case R.id.selected_photo:
                // Without camera permission the method shows a toast and returns before the picker
                // step, so photoCount is not consulted.
                boolean checkCamera = PermissionHelper.checkPermissions(this, PermissionHelper.CAMERA_PERMISSION);
                if (!checkCamera) {
                    showToast4("请先开启相机使用权限");
                    Logger.log(context, "");
                    return;
                }
                // Once three photos are held, this click does nothing until one is deleted.
                if (photoCount < 3) {
                    cn.finalteam.rxgalleryfinal.b.a(this);
                }
                break;
            case R.id.tv_report_problem_commit://提交
                // Both fields are re-read and trimmed here, so submitReport validates the trimmed
                // values rather than the copy the watcher kept.
                bikeId = etReportProblemBikeId.getText().toString().trim();
                remark = etReportProblemRemark.getText().toString().trim();
                submitReport();
                break;
        }
    }

    private void submitReport() {
        // Checks run in this order: missing category or fault, empty bike number, then a number
        // shorter than 8. The first failing check shows its toast and stops the submission.
        if (AppUtils.isEmpty(faultCode) && "-1".equals(failureTypeCode)) {
            showToast4("");
            return;
        }
        if (AppUtils.isEmpty(bikeId)) {
            showToast4("");
            return;
        }
        if (bikeId.length() < 8) {
            showToast4("车辆编号不能小于8位");
            return;
        }

        // The short request carries bikeType; the photo branch instead starts one upload per path,
        // and submission continues in showError as each URL comes back.
        if (photoPaths.size() == 0) {
            presenter4.createActivityShort(failureTypeCode, bikeId, remark, faultCode, bikeType);
        } else {
            // Clearing is required because showError compares the size of this list with
            // photoPaths; leftovers from an earlier attempt would trigger the detailed request too
            // early or prevent it.
            uploadedPhotoPaths.clear();
            for (String photoPath : photoPaths) {
                presenter4.uploadPhoto(photoPath);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every result, but only request code 19001 with RESULT_OK adds a photo.
        super.onActivityResult(requestCode, resultCode, data);
        cn.finalteam.rxgalleryfinal.g.h.b("onActivityResult: requestCode=" + requestCode + ", resultCode="
                + resultCode + " data:" + data);
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            if (cn.finalteam.rxgalleryfinal.b.b != null) {
                cn.finalteam.rxgalleryfinal.g.h.b("" + cn.finalteam.rxgalleryfinal.b.b.getPath().toString());
                String path = "" + cn.finalteam.rxgalleryfinal.b.b.getPath().toString();
                // The picked image is compressed and decoded into the thumbnail bitmap before the
                // existence check; if the file is missing, nothing is counted or added.
                byte[] bytes = AppUtils.compressImageToBytes(this, path);
                photoPath = path;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (new File(photoPath).exists()) {
                    photoCount++;
                    addPhotoView(new BitmapDrawable(bitmap));
                    // 按选择顺序放入三个位置之一
                    if (photoSlot % 3 == 1) {
                        photoPaths.add(0, photoPath);
                    } else if (photoSlot % 3 == 2) {
                        photoPaths.add(1, photoPath);
                    } else if (photoSlot % 3 == 0) {
                        photoPaths.add(2, photoPath);
                    }
                    // Advances to the next slot only after the path has been inserted, so the next
                    // pick goes to the following index.
                    photoSlot++;
                    // Hides the add button at three photos; the delete handler in addPhotoView
                    // shows it again.
                    if (photoCount >= 3) {
                        selectedPhoto.setVisibility(View.GONE);
                    }
                }

            } else {
                showToast4("File Not Found!");
            }
        } else {
            cn.finalteam.rxgalleryfinal.g.h.b("");
        }

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessageRes(int resId) {
    }

    @Override
    public void showError(String photoUrl) {
        // Each call adds one uploaded URL. When the number of URLs equals the number of photos,
        // they are copied into a three-slot array in arrival order and unused slots 1 and 2 become
        // "". Slot 0 is always filled, because at least one URL exists when the sizes match. For
        // example, with 2 photos the second call sends url0, url1 and "".
        uploadedPhotoPaths.add(photoUrl);
        String[] photoUrls = new String[3];
        if (uploadedPhotoPaths.size() == photoPaths.size()) {
            for (int i = 0; i < uploadedPhotoPaths.size(); i++) {
                photoUrls[i] = uploadedPhotoPaths.get(i);
            }
            if (photoUrls[1] == null) {
                photoUrls[1] = "";
            }
            if (photoUrls[2] == null) {
                photoUrls[2] = "";
            }
            presenter4.createActivityDetailed(failureTypeCode, bikeId, remark, faultCode, photoUrls[0], photoUrls[1],
                    photoUrls[2]);
        }
    }

    /**
     * 提交succ
     */
    @Override
    public void showInfoToast(String toast) {
        // Signals a successful submission: shows the message and closes the screen.
        showToast4(toast);
        finish();
    }

    @Override
    public void showWarningToast(String toast) {
        // Shows the message and keeps the screen open, so the user can correct the input and
        // submit again.
        showToast4(toast);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar back arrow is handled here; every other item goes to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 添加图片
     */
    private void addPhotoView(Drawable bitmap) {
        // Inflates an 85dp square thumbnail with a 25dp start margin and inserts it just before
        // addPhoto's last child, so that last child stays at the end.
        View viewFlipper = LinearLayout.inflate(context, R.layout.item_report_problem_type, null);
        viewFlipper.setBackgroundResource(R.drawable.bg_report_photo);
        ImageView deletePhoto = viewFlipper.findViewById(R.id.tv_delete);
        RoundedImageView photo = viewFlipper.findViewById(R.id.camera);
        photo.setBackground(bitmap);
        viewFlipper.setBackground(null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(context, 85.0F), AppUtils.dpToPx(
                context,
                85.0F));
        params.setMarginStart(AppUtils.dpToPx(context, 25.0F));
        viewFlipper.setLayoutParams(params);
        addPhoto.addView(viewFlipper, addPhoto.getChildCount() - 1);
        // Copies photoPath now, because the field is overwritten by the next pick and the listener
        // must remove this photo's own path.
        final String path = photoPath;
        deletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverses the add: decrements the count and slot, removes the path, and shows the
                // add button again below 3. The thumbnail is only set to GONE and stays in
                // addPhoto. For example, deleting one of 3 photos leaves count 2 and slot 3.
                photoCount--;
                photoPaths.remove(path);
                photoSlot--;
                if (photoCount < 3) {
                    selectedPhoto.setVisibility(View.VISIBLE);
                } else {
                    selectedPhoto.setVisibility(View.GONE);
                }
                viewFlipper.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 更新文字颜色
     */
    private void updateTextColor(boolean checked, TextView textView) {
        // Chooses the selected or the normal colour resource to match the chip's toggled state.
        if (checked) {
            textView.setTextColor(getResources().getColor(R.color.report_type_selected));
        } else {
            textView.setTextColor(getResources().getColor(R.color.report_type_normal));
        }
    }

    /**
     * 更新点击切换状态
     */
    private void updateFailureSelection(TextView textView) {
        // Marks as selected every registered view whose stored label equals the clicked view's
        // text and deselects all the others, so at most the matching entries stay highlighted.
        for (Map.Entry<TextView, String> tvEntry : failureTextViews.entrySet()) {
            TextView tv = tvEntry.getKey();
            if (textView.getText().equals(tvEntry.getValue())) {
                tv.setSelected(true);
                tv.setTextColor(getResources().getColor(R.color.report_type_selected));
            } else {
                tv.setSelected(false);
                tv.setTextColor(getResources().getColor(R.color.report_type_normal));
            }
        }
    }

    @OnClick({R.id.tv_report_problem_brake, R.id.tv_report_problem_tires, R.id.tv_report_problem_chain,
              R.id.tv_report_problem_cushion, R.id.tv_report_problem_roof, R.id.tv_report_problem_pedal,
              R.id.eb_report_problem_bike, R.id.eb_report_problem_electric_bike})
    public void onViewClicked(View view) {
        // Flips one chip or sets bikeType. Afterwards faultCode is recomputed from all six flags
        // on every click, radio clicks included.
        switch (view.getId()) {
            case R.id.tv_report_problem_brake:
                brakeChecked = !brakeChecked;
                tvReportProblemBrake.setSelected(brakeChecked);
                updateTextColor(brakeChecked, tvReportProblemBrake);
                break;
            case R.id.tv_report_problem_tires:
                tiresChecked = !tiresChecked;
                tvReportProblemTires.setSelected(tiresChecked);
                updateTextColor(tiresChecked, tvReportProblemTires);
                break;
            case R.id.tv_report_problem_chain:
                chainChecked = !chainChecked;
                tvReportProblemChain.setSelected(chainChecked);
                updateTextColor(chainChecked, tvReportProblemChain);
                break;
            case R.id.tv_report_problem_cushion:
                cushionChecked = !cushionChecked;
                tvReportProblemCushion.setSelected(cushionChecked);
                updateTextColor(cushionChecked, tvReportProblemCushion);
                break;
            case R.id.tv_report_problem_roof:
                roofChecked = !roofChecked;
                tvReportProblemRoof.setSelected(roofChecked);
                updateTextColor(roofChecked, tvReportProblemRoof);
                break;
            case R.id.tv_report_problem_pedal:
                pedalChecked = !pedalChecked;
                tvReportProblemPedal.setSelected(pedalChecked);
                updateTextColor(pedalChecked, tvReportProblemPedal);
                break;
            case R.id.eb_report_problem_bike:
                // Changes bikeType only if the radio is actually checked after the click.
                if (ebReportProblemBike.isChecked()) {
                    bikeType = "1";
                }
                break;
            case R.id.eb_report_problem_electric_bike:
                if (ebReportProblemElectricBike.isChecked()) {
                    bikeType = "6";
                }
                break;
        }
        faultCode = presenter4.describeDamage(
                brakeChecked,
                tiresChecked,
                chainChecked,
                cushionChecked,
                roofChecked,
                pedalChecked);
    }
}
