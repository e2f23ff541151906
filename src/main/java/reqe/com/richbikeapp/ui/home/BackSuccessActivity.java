/*
 * Shows the summary of a completed bike return and leads back to the main screen. onCreate sets
 * the layout and title, hides both toolbar views, then fills the labels from a HireEntity in the
 * launching intent; the only button returns to MainActivity.
 */
package reqe.com.richbikeapp.ui.home;

import android.content.Intent;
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
 * 还车成功
 *
 */

public class BackSuccessActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView backSucessBack;
    @Bind(R.id.toolbar_menu_im)
    ImageView backSucessImg;
    @Bind(R.id.back_success_start_time)
    TextView backSucessStarTime;
    @Bind(R.id.back_success_end_time)
    TextView backSucessEndTime;
    @Bind(R.id.back_success_lease_adr)
    TextView backSucessLeaseAdr;
    @Bind(R.id.back_success_back_adr)
    TextView backSucessBackAdr;
    @Bind(R.id.back_success_total_time)
    TextView backSucessEndTotalTime;
    @Bind(R.id.back_success_total_fee)
    TextView backSucessEndTotalFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_successful);
        setToolbarTitle("还车成功");

        initView();
        initData();
    }

    private void initView() {
        // Both toolbar views are hidden, so the bottom button and the system back key are the only
        // ways off this screen.
        backSucessBack.setVisibility(View.GONE);
        backSucessImg.setVisibility(View.GONE);
    }

    private void initData() {
        Intent intent = getIntent();
        // Unlike the failure screen, there is no check on the intent or its type; a missing
        // "result" extra leaves charBillDetail null, and the next line throws.
        HireEntity charBillDetail = (HireEntity) intent.getSerializableExtra("result");
        backSucessStarTime.setText(TimeUtils.getStrTime(charBillDetail.getHireTimes()));    //骑行开始时间
        backSucessEndTime.setText(TimeUtils.getStrTime(charBillDetail.getRestoreTimes()));  //骑行结束时间
        backSucessLeaseAdr.setText(charBillDetail.getHireStation());                        //租车站点名称
        backSucessBackAdr.setText(charBillDetail.getRestoreStation());                      //还车站点名称
        // getTimes is joined with the hour unit, so a value of 3 shows as 3小时.
        backSucessEndTotalTime.setText(charBillDetail.getTimes() + "小时");                 //骑行总时长
        backSucessEndTotalFee.setText(charBillDetail.getMoney());                           //消费金额

    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @OnClick({R.id.back_success_btn})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_success_btn:
                Intent intent = new Intent(BackSuccessActivity.this, MainActivity.class);
                // With MainActivity already in the task, CLEAR_TOP finishes the activities above
                // it, this one included, so back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }
}
