/*
 * Shows the details of a bike hire, with its start time, station and bike number taken from a
 * HireEntity extra, and a running elapsed-time counter. The intent's type picks how the counter
 * starts: types 1 and 3 count from the hire time, and type 2 counts from zero. onRestart
 * recomputes the counter from the stored hire time when the TIMER preferences hold a non-zero
 * time. The back label and the hardware back key both clear the States preferences and return to
 * MainActivity, and the action image opens CaptureActivity for a result.
 */
package reqe.com.richbikeapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.broadcast.ReceiveBroadCast;
import reqe.com.richbikeapp.entity.entity.HireEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.util.DialogUtil;
import reqe.com.richbikeapp.util.TimeUtils;
import reqe.com.richbikeapp.zxing.CaptureActivity;

/**
 * 租车详情
 */
public class LeaseDetailActivity extends BaseActivity {

    /**
     * Assigned at the end of onCreate from the States file, and cleared by both back paths.
     */
    private SharedPreferences sp;
    @Bind(R.id.btn_back)
    TextView leaseDetailBack;

    @Bind(R.id.toolbar_menu_im)
    ImageView leaseDetailImg;

    @Bind(R.id.chronometer)
    Chronometer timer;            //计时器
    @Bind(R.id.lesae_detail_time)
    TextView leaseDetailTime;     //租车时间
    @Bind(R.id.lesae_detail_adr) TextView leaseDetailAdr;            //地址
    @Bind(R.id.lesae_detail_num) TextView leaseDetailNum;          //编号
    @Bind(R.id.lease_detail_btn) ImageView leaseDetailBtn;          //按钮

    /**
     * Elapsed seconds shown by the chronometer. Each tick adds one, and initData and onRestart
     * reset it from wall-clock time.
     */
    private int miss;
    private long timeNow;
    /**
     * hires keeps the hire time for type 2 and hireTimes keeps it for types 1 and 3; onRestart
     * picks one by type.
     */
    private long hires;
    private long hireTimes;
    /**
     * Type string from the launching intent, used as the mode code "1", "2" or "3".
     */
    private String type;


    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private ReceiveBroadCast mHomeKeyEventReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail);
        setToolbarTitle("租车详情");
        initView();
        // initData needs the bound views, including timer, and runs before sp is assigned.
        initData();
        sendBroderCast();
        sp = getSharedPreferences("States", Context.MODE_PRIVATE);
    }


    private void initView() {
        // 隐藏工具栏菜单图标
        leaseDetailImg.setVisibility(View.GONE);
    }

    private void initData() {

        timer = (Chronometer) findViewById(R.id.chronometer);
        timer.start();
        // The listener overwrites the chronometer's own text with FormatMiss(miss), so the value
        // shown depends on miss, not on the chronometer base. Ticks come about once a second, so
        // miss rises by one per second.
        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer ch) {
                miss++;
                ch.setText(FormatMiss(miss));
            }
        });

        Intent intent = getIntent();
        type = intent.getType();
        switch (type){
            case "1"://再使用
            case "3"://未黄原单
                HireEntity entity = (HireEntity) intent.getSerializableExtra("result");
                Log.i("entityyyyyyyyyyyyyyy",""+entity);
                leaseDetailTime.setText(TimeUtils.getStrTime(entity.getHireTimes()));
                leaseDetailAdr.setText(entity.getHireStation());
                leaseDetailNum.setText(entity.getBikeNo());
                hireTimes = entity.getHireTimes();
                timeNow = System.currentTimeMillis();//当前时间毫秒数
                long tdiff = timeNow - hireTimes;
                // Example: a hire 90,000 ms before now gives tdiff 90000 and miss 90; the next
                // tick raises miss to 91 and shows 00:01:31.
                miss = Integer.parseInt(String.valueOf(tdiff/1000));
                break;

            case "2"://租借
                HireEntity hire = (HireEntity) intent.getSerializableExtra("result");
                leaseDetailTime.setText(TimeUtils.getStrTime(hire.getHireTimes()));
                leaseDetailAdr.setText(hire.getHireStation());
                leaseDetailNum.setText(hire.getBikeNo());
                hires = hire.getHireTimes();
                // A fresh hire starts at zero, so the first tick shows 00:00:01.
                miss = 0;
                break;
        }
    }

    /**
     * 重新启动使用租车详情界面 （再次使用）
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //恢复时间
        SharedPreferences share = getSharedPreferences("TIMER", Context.MODE_PRIVATE);
        long time = share.getLong("time", 0);
        // The stored time only decides whether to recompute; miss is rebuilt from the hire time
        // kept on this instance, and the file is then cleared, so one restart uses up the stored
        // value.
        if (time != 0) {
            switch (type){
                case "1"://再使用
                case "3"://未黄原单
                    timeNow = System.currentTimeMillis();//当前时间毫秒数
                    long tdiff = timeNow - hireTimes;
                    miss = Integer.parseInt(String.valueOf(tdiff/1000));
                    break;
                case "2"://租借
                    timeNow = System.currentTimeMillis();//当前时间毫秒数
                    long twor = timeNow - hires;
                    miss = Integer.parseInt(String.valueOf(twor/1000));
                    break;
            }
            // commit writes synchronously, so the cleared state is on disk before onRestart
            // returns.
            share.edit().clear().commit();
        }
    }

    /**
     *  加载广播接收器
     */
    private void sendBroderCast() {
        mHomeKeyEventReceiver = new ReceiveBroadCast();
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs close, for example when the
        // home key is pressed; ReceiveBroadCast does the handling.
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void doResponse(int callBackCode, ResponseObject obj) {

    }

    /*
        转换时间
     */
    public String FormatMiss(int miss) {
        // Splits the seconds into hours, minutes and seconds and pads each value below 10 with a
        // zero. For example, 3725 gives 1 hour with 125 seconds left, which is 2 minutes and 5
        // seconds, so 01:02:05. Hours above 99 print in full: 360000 gives 100:00:00.
        String hh = miss / 3600 > 9 ? (miss / 3600) + "" : "0" + (miss / 3600);
        String mm = (miss % 3600) / 60 > 9 ? ((miss % 3600) / 60) + "" : "0"
                + ((miss % 3600) / 60);
        String ss = (miss % 3600) % 60 > 9 ? ((miss % 3600) % 60) + "" : "0"
                + ((miss % 3600) % 60);
        return hh + ":" + mm + ":" + ss;
    }

    @OnClick({R.id.btn_back, R.id.lease_detail_btn})
    public void onClickView(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_back:
                //退出 清空状态数值
                if (sp!=null){
                    sp.edit().clear().commit();
                }
                intent = new Intent(this, MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP brings it to the front and
                // finishes every activity above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.lease_detail_btn://再使用
                intent = new Intent(LeaseDetailActivity.this, CaptureActivity.class);
                // Type "2" is passed on to CaptureActivity, and request code 1 is matched in
                // onActivityResult.
                intent.setType("2");
                startActivityForResult(intent, 1);
                break;
        }
    }



    //再使用
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null)
                return;
            String result_str = data.getStringExtra("result");
            // A result of "0" shows the dialog_back_failure layout; any other value does nothing.
            if (result_str.equals("0")) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_back_failure, null);
                DialogUtil.getInstance().showDialog(view, this);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(mHomeKeyEventReceiver);
    }

    /**
     * 捕捉到物理返回键的处理方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first down event of the back key and ignores auto-repeats while it is
        // held. Returning true replaces the default back behaviour with the return to
        // MainActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            //退出 清空状态数值
            if (sp!=null){
                sp.edit().clear().commit();
            }
            Intent intent = new Intent(LeaseDetailActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
