/*
 * Shows the summary of a bike return that went wrong. onCreate sets the layout and title, hides
 * the back button and shows the toolbar image, then copies a HireEntity from the launching intent
 * into the labels. The bottom button returns to MainActivity, and the toolbar image opens
 * LeaseExeceptionActivity.
 */
package reqe.com.richbikeapp.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.HireEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.util.TimeUtils;

/**
 * 还车失败
 *
 */

public class BackFailureActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView backFailureBack;
    @Bind(R.id.toolbar_menu_im)
    ImageView backFailureImg;
    @Bind(R.id.back_success_start_time)
    TextView backFailureStarTime;
    @Bind(R.id.back_success_end_time)
    TextView backFailureEndTime;
    @Bind(R.id.back_success_lease_adr)
    TextView backFailureLeaseAdr;
    @Bind(R.id.back_success_back_adr)
    TextView backFailureBackAdr;
    @Bind(R.id.back_success_total_time)
    TextView backFailureEndTotalTime;
    @Bind(R.id.back_success_total_fee)
    TextView backFailureEndTotalFee;

    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_err);
        setToolbarTitle("还车异常");

        initView();
        initData();

        SharedPreferences sharedPreferences = getSharedPreferences("request", MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    private void initView() {
        // The toolbar's back button is hidden, so the only ways off this screen are the two click
        // targets and the system back key.
        backFailureBack.setVisibility(View.GONE);
        backFailureImg.setVisibility(View.VISIBLE);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The intent type must be set, because equals is called on it directly and a null type
            // throws; types other than "1" and "2" leave the labels as the layout set them.
            String type = intent.getType();
            if (type.equals("1") || type.equals("2")) {
                // Expects a serialized HireEntity under "result"; if it is absent, the getters
                // below throw on null.
                HireEntity charBillDetail = (HireEntity) intent.getSerializableExtra("result");
                backFailureStarTime.setText(TimeUtils.getStrTime(charBillDetail.getHireTimes()));    //骑行开始时间
                backFailureEndTime.setText(TimeUtils.getStrTime(charBillDetail.getRestoreTimes()));  //骑行结束时间
                backFailureLeaseAdr.setText(charBillDetail.getHireStation());                        //租车站点名称
                backFailureBackAdr.setText(charBillDetail.getRestoreStation());                      //还车站点名称
                // getTimes is joined with the hour unit, so a value of 2 shows as 2小时.
                backFailureEndTotalTime.setText(charBillDetail.getTimes() + "小时");                      //骑行总时长
                backFailureEndTotalFee.setText(charBillDetail.getMoney());                           //消费金额
            }
        }
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @OnClick({R.id.back_err_btn, R.id.toolbar_menu_im})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_err_btn:
                Intent intent = new Intent(BackFailureActivity.this, MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP finishes the activities above
                // it, this one included, so the back stack does not lead back to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.toolbar_menu_im:
                Intent intentErr = new Intent(BackFailureActivity.this, LeaseExeceptionActivity.class);
                startActivity(intentErr);
                break;
        }
    }
}
