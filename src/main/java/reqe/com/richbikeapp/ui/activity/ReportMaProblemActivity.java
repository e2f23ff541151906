/*
 * Runs the bike fault report screen: the user picks one of three fault parts, enters a bike number
 * of at least eight characters, may add photos, and submits. initListener enables the commit
 * button only when the bike number is long enough. clickView records the chosen part and code, and
 * onActivityResult turns each captured file into a tile and stores its path in photoPaths.
 * submitReport either sends the report at once when there are no photos, or uploads every stored
 * path first. showError then gathers one result per upload and sends the detailed report once the
 * count matches photoPaths.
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
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.Logger;
import reqe.com.richbikeapp.mapservice.PermissionHelper;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.ReportMaProblemComponentImpl;
import reqe.com.richbikeapp.di.DataModule;
import reqe.com.richbikeapp.c.b.contract.ToastView;
import reqe.com.richbikeapp.presenter2.ActivityCreatePresenter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.textwatch.SimpleTextWatcher;

/**
 * 报障
 */
public class ReportMaProblemActivity extends BaseInjectActivity<ActivityCreatePresenter> implements ToastView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.et_report_problem_bike_id)
    EditText etReportProblemBikeId;
    @BindView(R.id.et_report_problem_remark)
    EditText etReportProblemRemark;
    @BindView(R.id.selected_photo)
    ImageView selectedPhoto;
    @BindView(R.id.add_photo)
    LinearLayout addPhoto;
    @BindView(R.id.tv_report_problem_commit)
    TextView tvReportProblemCommit;
    @BindView(R.id.tv_report_problem_electric)
    TextView tvReportProblemElectric;
    @BindView(R.id.tv_report_problem_socket)
    TextView tvReportProblemSocket;
    @BindView(R.id.tv_report_problem_other)
    TextView tvReportProblemOther;

    /**
     * Label of the chosen fault part, copied from faultMap by selectFaultType; submitReport sends
     * nothing while it is null or empty.
     */
    private String faultPart;
    /**
     * Set together with the part in clickView and passed only to createActivityShort, the request
     * sent when there are no photos.
     */
    private String faultCode;
    private String bikeId;
    /**
     * Path of the latest capture; addPhotoView copies it into the new tile's delete listener, so
     * it must be set before that call.
     */
    private String photoPath;
    private String remark;
    /**
     * Paths of the photos still shown; its size decides whether submit uploads at all and how many
     * upload results showError waits for.
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * Number of photo tiles added and not deleted; at 3 the add button is hidden and clickView
     * stops launching captures.
     */
    private int photoCount;
    /**
     * Maps each fault button to the label that selectFaultType compares against the clicked
     * button's text; it stays empty until initData fills it.
     */
    private Map<TextView, String> faultMap = new HashMap<>();
    /**
     * Starts at 1, and its value modulo 3 picks the insert index in photoPaths: 1 gives index 0, 2
     * gives index 1, 0 (for example 3) gives index 2.
     */
    private int imageType = 1;

    @Override
    public int count() {
        return R.layout.activity_report_ma_problem;
    }

    @Override
    public void initComponent(AppComponent appComponent) {
        // Builds the injection component around the app component and a data module for this
        // activity, then injects this activity.
        ReportMaProblemComponentImpl.builder()
                .setComponent(appComponent)
                .setModule(new DataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void refresh() {
        // The toolbar has to become the action bar before getSupportActionBar returns it; the up
        // arrow enabled here is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.report_problem);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initListener() {
        // Commit starts disabled and only the watcher below enables it: a seventh character keeps
        // the grey style, the eighth switches to the round style and enables it.
        tvReportProblemCommit.setEnabled(false);
        etReportProblemBikeId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 8) {
                    tvReportProblemCommit.setBackgroundResource(R.drawable.shape_round_btn);
                    tvReportProblemCommit.setEnabled(true);
                } else {
                    tvReportProblemCommit.setBackgroundResource(R.drawable.shape_button_3);
                    tvReportProblemCommit.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_report_problem_electric, R.id.tv_report_problem_socket, R.id.tv_report_problem_other, R.id.selected_photo, R.id.tv_report_problem_commit})
    public void clickView(View view) {
        // Fault buttons select a part and record its code, the photo button checks permission and
        // capacity, and commit reads both text fields trimmed before validating.
        switch (view.getId()) {
            case R.id.tv_report_problem_electric:
                selectFaultType(tvReportProblemElectric);
                faultCode = "201";
                break;
            case R.id.tv_report_problem_socket:
                selectFaultType(tvReportProblemSocket);
                faultCode = "202";
                break;
            case R.id.tv_report_problem_other:
                selectFaultType(tvReportProblemOther);
                faultCode = "203";
                break;
            case R.id.selected_photo:
                // Without camera permission the user gets a toast, the event is logged, and no
                // capture is launched.
                if (!PermissionHelper.checkPermissions(this, PermissionHelper.CAMERA_PERMISSION)) {
                    showToast("请先开启相机使用权限");
                    Logger.log(context, "相机");
                } else {
                    // A capture is launched only while fewer than three photos are held.
                    if (photoCount < 3) {
                        cn.finalteam.rxgalleryfinal.b.a(ReportMaProblemActivity.this);
                    }
                }
                break;
            case R.id.tv_report_problem_commit:
                // Because of the trim, " 1234567 " (nine characters) enables commit, yet becomes
                // seven characters here and is rejected by submitReport's own length check.
                bikeId = etReportProblemBikeId.getText().toString().trim();
                remark = etReportProblemRemark.getText().toString().trim();
                submitReport();
                break;
            // This id is missing from the @OnClick list above; the binding class attaches its
            // listener separately and routes it here.
            case R.id.tv_report_problem_history:
                startActivityByClass(ReportProblemHistoryActivity.class);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cn.finalteam.rxgalleryfinal.g.h.b("onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode
                + " data:" + data);
        // result of the camera capture started from the photo button
        if (requestCode == 19001 && resultCode == -1) {
            // When no capture location is available, only the not-found toast is shown.
            if (cn.finalteam.rxgalleryfinal.b.b != null) {
                cn.finalteam.rxgalleryfinal.g.h.b("拍照OK，图片路径:"+cn.finalteam.rxgalleryfinal.b.b.getPath().toString());
                String message = "拍照OK，图片路径:"+cn.finalteam.rxgalleryfinal.b.b.getPath().toString();
                photoPath = cn.finalteam.rxgalleryfinal.b.b.getPath().toString();
                // The compressed bytes are decoded only for the tile preview; photoPaths keeps the
                // original file path for upload.
                byte[] data1 = AppUtils.compressImageToBytes(this, photoPath);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data1, 0, data1.length);
                File file = new File(photoPath);
                // The count, the tile and the stored path change only when the file exists on
                // disk.
                if (file.exists()) {
                    photoCount++;
                    addPhotoView(new BitmapDrawable(bitmap));
                    // With imageType at 1, 2 and 3, three captures in a row go to indices 0, 1 and
                    // 2 of photoPaths.
                    if (imageType%3==1)
                        photoPaths.add(0,photoPath);
                    if (imageType%3==2)
                        photoPaths.add(1,photoPath);
                    if (imageType%3==0)
                        photoPaths.add(2,photoPath);
                    imageType++;
                    // Hiding the add button at three photos stops further captures from the
                    // screen.
                    if (photoCount >= 3) {
                        selectedPhoto.setVisibility(View.GONE);
                    }
                }
            } else {
                showToast("File Not Found!");
            }
        }else {
            cn.finalteam.rxgalleryfinal.g.h.b("失敗");
        }
    }

    private void submitReport() {
        // Checks run in order: fault part, then a bike number present, then at least eight
        // characters. The first failure shows its toast and nothing is sent.
        if (AppUtils.isNullOrEmpty(faultPart)) {
            showToast("请选择故障部位");
        } else if (AppUtils.isNullOrEmpty(bikeId)) {
            showToast("请输入车辆编号");
        } else if (bikeId.length() < 8) {
            showToast("车辆编号不能小于8位");
        } else {
            // With no photos the short request goes out at once and the upload path is skipped.
            if (photoPaths .size() == 0) {
                presenter.createActivityShort(faultCode, bikeId, remark, faultPart, "1");
                return;
            }
            uploadedUrls.clear();
            // Starts one upload per stored path; the report itself is sent later from showError,
            // once every result has arrived.
            for (String s : photoPaths) {
                presenter.uploadPhoto(s);
            }
        }
    }

    /**
     * This collects one entry per upload callback. Each submit with photos clears it first, so a
     * second submit does not add to the earlier results.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    @Override
    public void showMessage(String text) {
        // Null or empty messages are dropped instead of shown.
        if (!AppUtils.isNullOrEmpty(text)) {
            showToast(text);
        }
    }

    @Override
    public void showMessageRes(int text) {

    }

    @Override
    public void showError(String error) {
        // Each call adds one upload result. When the results match the number of paths, the three
        // slots are filled in arrival order, and unused slots 1 and 2 become empty strings. With
        // two photos, the second call fills slots 0 and 1 and sets slot 2 to "".
        uploadedUrls.add(error);
        String[] urlsArray = new String[3];
        if (uploadedUrls.size() == photoPaths.size()) {
            for (int i = 0; i < uploadedUrls.size(); i++) {
                urlsArray[i] = uploadedUrls.get(i);
            }
            if (urlsArray[1] == null) {
                urlsArray[1] = "";
            }
            if (urlsArray[2] == null) {
                urlsArray[2] = "";
            }
            presenter.createActivityDetailed("27", bikeId, remark, faultPart, urlsArray[0], urlsArray[1], urlsArray[2]);
        }
    }

    @Override
    public void showInfoToast(String text) {
        // Shows the text and then closes the screen.
        showToast(text);
        finish();
    }

    @Override
    public void showWarningToast(String warning) {
        showToast(warning);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; other items get the default handling.
        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        super.initData();
        // These labels must equal the buttons' shown text, since selectFaultType matches by text
        // rather than by view.
        faultMap.put(tvReportProblemElectric, "无法充电");
        faultMap.put(tvReportProblemSocket, "插座损坏");
        faultMap.put(tvReportProblemOther, "其他");
    }

    private void selectFaultType(TextView textView) {
        // The button whose label matches the clicked text is selected, colored white and stored in
        // faultPart; every other button is deselected and colored blue. If nothing matches, all
        // are cleared and faultPart keeps its old value.
        Set<Map.Entry<TextView, String>> entrySet = faultMap.entrySet();
        for (Map.Entry<TextView, String> entry : entrySet) {
            TextView tv = entry.getKey();
            if (textView.getText().equals(entry.getValue())) {
                tv.setSelected(true);
                faultPart = entry.getValue();
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setSelected(false);
                tv.setTextColor(getResources().getColor(R.color.btn_blue_color_2));
            }
        }
    }

    private void addPhotoView(Drawable drawable) {
        // Inflates a tile sized 85dp by 85dp with a 25dp start margin and inserts it before the
        // last child of addPhoto, which stays at the end.
        final View itemView = LinearLayout.inflate(context, R.layout.fragment_repayment_dialog_item, null);
        itemView.setBackgroundResource(R.drawable.shape_selected_photo);
        ImageView deleteIcon = itemView.findViewById(R.id.cancel);
        RoundedImageView imageView = itemView.findViewById(R.id.camera);
        imageView.setBackground(drawable);
        itemView.setBackground(null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(context, 85), AppUtils.dpToPx(context, 85));
        params.setMarginStart(AppUtils.dpToPx(context, 25));
        itemView.setLayoutParams(params);
        addPhoto.addView(itemView, addPhoto.getChildCount() - 1);
        // The path is copied now because photoPath is replaced by the next capture while this
        // listener lives on.
        final String path = photoPath;
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting hides the tile, decrements the count, removes the path from
                // photoPaths and steps imageType back so the next photo fills the freed slot.
                photoCount--;
                photoPaths.remove(path);
                imageType--;
                if (photoCount < 3) {
                    selectedPhoto.setVisibility(View.VISIBLE);
                } else {
                    selectedPhoto.setVisibility(View.GONE);
                }
                // The tile is hidden, not removed, so addPhoto's child count still includes it.
                itemView.setVisibility(View.GONE);
            }
        });
    }
}
