/*
 * Shows the user's balance and decides, from a status code fetched from the server, what the two
 * action buttons do. onCreate binds the views and fills the balance from the launching Intent,
 * then requests the current status asynchronously. The reply stores a code in types, which onClick
 * later reads to pick a message dialog. biaoji records which of those dialogs leads on to another
 * screen. The btn_chongzhi button repeats the status request behind a progress dialog, then checks
 * a locally stored deposit amount before opening the next screen or a deposit prompt. Leaving
 * writes a number under "state" in the "request" preferences; onRestart fetches the status again
 * when that number is 7, 8 or 9.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.RefundDetailsMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.T;

/**
 * 余额界面
 */
public class NowMoneyDetailsActivity extends BaseActivity {

    /**
     * Holds the launching Intent once getFee runs. Its MIME type string, read with getType,
     * selects which extra carries the balance.
     */
    private Intent getYuE;
    private String type;

    @Bind(R.id.toolbar_menu)
    TextView toolbarmenu;

    @Bind(R.id.toolbar_menu_im)
    ImageView toolbarmenuim;

    @Bind(R.id.iv_edu_icon)
    ImageView ivEduIcon;

    @Bind(R.id.tv_mine_titles)
    TextView tvMineTitles;

    @Bind(R.id.btn_back)
    TextView tvActionBack;

    @Bind(R.id.tv_Edu)
    TextView yuE;

    @Bind(R.id.tv_state)
    TextView beiZhu;

    @Bind(R.id.tv_tuikuan_beizhu)
    TextView tv_tuikuan_beizhu;

    @Bind(R.id.btn_chongzhi)
    Button btChongZhi;

    @Bind(R.id.btn_tuikuan_tixian)
    Button btTiXian;

    Button btn_dialog_confirm;

    /**
     * Sent as the "Otype" extra when the toolbar menu opens ChongZhiRecordsActivity.
     */
    private static final String CASH = "2";
    /**
     * Editor for the "request" preferences file. It is assigned at the end of onCreate, so it
     * exists before any click or key event writes through it.
     */
    private SharedPreferences.Editor ed;

    /**
     * Status code from the last userNowState reply that had result 0. It starts at 0 and keeps its
     * old value when a reply fails or reports another result.
     */
    private int types;
    /**
     * Set to 10 for status 0 and to 11 for status 5 just before showDialog runs. showDialog reads
     * it to label its confirm button and choose where that button leads.
     */
    int biaoji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_details);
        // Binding must come before InItData, which writes to the bound views; until then those
        // fields are null.
        ButterKnife.bind(this);
        InItData();//初始化数据
        // The request is asynchronous, so types changes only when the reply arrives, not before
        // this line returns.
        getLeaseState();//获取租借状态
        ed = getSharedPreferences("request", MODE_PRIVATE).edit();
    }

    /**
     * 初始化值
     */
    private void InItData(){
        toolbarmenu.setVisibility(View.VISIBLE);
        toolbarmenuim.setVisibility(View.GONE);
        beiZhu.setVisibility(View.GONE);
        tv_tuikuan_beizhu.setVisibility(View.VISIBLE);
        setToolbarTitle(R.string.mine_money_context_wdye);
        toolbarmenu.setText(R.string.mine_money_title_right_yue);
        ivEduIcon.setImageResource(R.mipmap.money_big);
        tvMineTitles.setText(R.string.mine_money_context_wdye);
        getFee();//获取余额信息
    }

    /**
     * 获取余额信息
     */
    private void getFee() {
        getYuE = getIntent();
        if(getYuE !=null){
            type  = getYuE.getType();
            // For example, type "qianfei" with int extra result=30 shows "30", and a missing int
            // extra shows "0". Type "yues" shows the YuEs string unchanged. Any other type leaves
            // the view's text as the layout set it.
            switch (type) {
                case "qianfei":
                case "biaoqian":
                    int fee = getYuE.getIntExtra("result",0);
                    yuE.setText(String.valueOf(fee));
                    break;
                case "yues":
                    String edu = getYuE.getStringExtra("YuEs");
                    yuE.setText(edu);
                    break;

                default:
                    break;
            }
        }
    }

    @OnClick({R.id.btn_chongzhi,R.id.btn_tuikuan_tixian,R.id.btn_back,R.id.toolbar_menu})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_menu:
                Intent chuanzhi = new Intent(getApplicationContext(), ChongZhiRecordsActivity.class);
                chuanzhi.putExtra("Otype",CASH);
                startActivity(chuanzhi);
                break;
            case R.id.btn_tuikuan_tixian:
                // Each status code from 0 to 5 picks one message. Only 0 and 5 set biaoji, so only
                // their dialogs' confirm buttons open another screen. A value outside 0–5 shows
                // nothing.
                switch (types) {
                    case 0://正常状态跳到申请退款界面
                        Log.i("000", types+"");
                        biaoji=10;
                        showDialog(getString(R.string.withdrawals_nomal));
                        break;
                    case 1://当前账户有多条租借记录
                        showDialog(getString(R.string.withdrawals_more_equipment));
                        break;
                    case 2://当前账户已经欠费
                        showDialog(getString(R.string.withdrawals_owe));
                        break;
                    case 3://设备已经租借
                        showDialog(getString(R.string.withdrawals_lease));
                        break;
                    case 4://设备故障
                        showDialog(getString(R.string.withdrawals_err));

                        break;
                    case 5: //设备退款中
                        Log.i("5555", "5状态");
                        biaoji=11;
                        showDialog(getString(R.string.withdrawals_audit));
                        break;
                }
                break;
            case R.id.btn_chongzhi:
                setOnPostRequest();//获取租借状态，充值
                break;
            case R.id.btn_back:
                // Writes 5 before finishing. This is not one of the values onRestart in this class
                // reacts to.
                ed.putInt("state",5);
                ed.commit();
                finish();
                break;
        }
    }
    private ProgressDialog progressDialog;
    /**
     * 获取租借状态
     */
    private void getLeaseState(){
        SharedPreferences sharedPreferences = getSharedPreferences("Mypref",
                MODE_PRIVATE);
        // clientId comes from the "Mypref" file, falls back to 1 when absent, and is sent as a
        // decimal string.
        Long clientId = sharedPreferences.getLong("clientId", 1);
        Request req = new Request("http://203.0.113.10:8069/RichBike/app/BikeOperate");
        req.put("method","userNowState");
        req.put("clientId",String.valueOf(clientId));
        req.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Log.i("???????????????",result);
                if(result!=null){
                    try {
                        // json.get returns an Integer for a whole-number value, so equals(0)
                        // matches only an integer 0. A missing message, result or type key throws
                        // JSONException, which is only logged and leaves types unchanged.
                        JSONObject json = new JSONObject(result);
                        String message = (String) json.get("message");
                        if(json.get("result").equals(0)){
                            types = (int) json.get("type");
                        }else{
                            // A nonzero result shows the server's own message and keeps the
                            // previous types.
                            T.showLong(NowMoneyDetailsActivity.this, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    T.showLong(NowMoneyDetailsActivity.this,"连接失败，请检查网络");
                }
            }

            @Override
            public void onErrorListener(String error) {
                T.showLong(NowMoneyDetailsActivity.this,"连接失败，请检查网络");
            }
        });
        NetQueue.getInstance().netRequest(req);

    }

    /**
     * 获取租借状态后进入充值或提示缴纳押金
     */
    private void setOnPostRequest() {
        // Shown before sending, and dismissed in whichever callback arrives, response or error.
        showProgres();
        SharedPreferences sharedPreferences = getSharedPreferences("Mypref",
                MODE_APPEND);
        // This path falls back to clientId 2 when "Mypref" has no entry.
        long clientId = sharedPreferences.getLong("clientId", 2);
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeOperate");
        r.put("method", "userNowState");
        r.put("clientId", String.valueOf(clientId));
        r.setListener(new Listener() {

            @Override
            public void onResponseListener(String result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result != null) {
                    Gson gson = new Gson();
                    RefundDetailsMainEntity entity = null;
                    // Gson maps the reply onto RefundDetailsMainEntity. When getResult is not 0,
                    // neither branch below matches, so the progress dialog closes and nothing else
                    // happens.
                    entity = gson.fromJson(result, RefundDetailsMainEntity.class);
                    if(entity!=null){
                        // This branch and the one below split on type. Any status other than 5
                        // leads to MoneyRecordActivity when a deposit exists, and status 5 leads
                        // only to showNowMoneyDialog.
                        if(entity.getResult()==0&&entity.getType()!=5){//0表示正常可以提现
                            //判断用户是否缴纳押金
                            SharedPreferences sp = NowMoneyDetailsActivity.this.getSharedPreferences("sp",MODE_PRIVATE);
                            if (sp != null) {
                                // ServiceDeposit holds the Base64 text of a number, and the
                                // default "g" marks it absent. The test !(deposit != 0 && deposit
                                // > 0) is true for zero, negative or NaN. For example, a value
                                // decoding to "0" gives 0.0 and opens the deposit prompt. A value
                                // decoding to "199.00" gives 199.0 and starts MoneyRecordActivity
                                // with int extra type=2.
                                String dp = sp.getString("ServiceDeposit","g");
                                if(!dp.equals("g")){
                                    String decodeDeposit = new String(Base64.decode(dp,Base64.NO_WRAP));
                                    double deposit = Double.parseDouble(decodeDeposit);
                                    if(!(deposit != 0 && deposit > 0)){
                                        showDepositDialog();//跳到押金界面
                                    }else{
                                        Intent xianjin = new Intent(getApplicationContext(),MoneyRecordActivity.class);
                                        xianjin.putExtra("type", 2);
                                        startActivity(xianjin);
                                    }

                                }else {
                                    Toast.makeText(NowMoneyDetailsActivity.this,"解析错误",Toast.LENGTH_LONG).show();
                                }
                            }else {
                                Toast.makeText(NowMoneyDetailsActivity.this,"解析错误",Toast.LENGTH_LONG).show();
                            }
                        }if(entity.getType()==5&&entity.getResult()==0){
                        //判断用户是否缴纳押金
                        SharedPreferences sp = NowMoneyDetailsActivity.this.getSharedPreferences("sp",MODE_PRIVATE);
                        if (sp != null) {
                            String dp = sp.getString("ServiceDeposit","g");
                            if(!dp.equals("g")){
                                String decodeDeposit = new String(Base64.decode(dp,Base64.NO_WRAP));
                                double deposit = Double.parseDouble(decodeDeposit);
                                if(!(deposit != 0 && deposit > 0)){
                                    showDepositDialog();//跳到押金界面
                                }else{
                                    showNowMoneyDialog();
                                }

                            }else {
                                Toast.makeText(NowMoneyDetailsActivity.this,"后台错误",Toast.LENGTH_LONG).show();
                            }
                        }else {
                            Toast.makeText(NowMoneyDetailsActivity.this,"后台错误",Toast.LENGTH_LONG).show();
                        }
                    }
                    }

                } else {
                    // A null body is handled like a failed connection, after the progress dialog
                    // has already been closed.
                    T.showLong(getApplicationContext(), "连接服务器失败，请查看网络");
                }

            }

            @Override
            public void onErrorListener(String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                T.showShort(getApplicationContext(),
                        "网络连接失败，请重试！");
                System.out.println("error:" + error);

            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only the first back-key event of a press is handled, so holding the key does not write
        // and finish repeatedly. Returning true consumes the event; every other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
            // Writes 6, which onRestart here also ignores, and commits before finish so the value
            // is stored when this screen closes.
            ed.putInt("state",6);
            ed.commit();

            finish();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Uses the same layout as showNowMoneyDialog, but its confirm button opens MoneyRecordActivity
     * with type=2 before closing.
     */
    private void showNowMoneyDialogs() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);
        // The dialog is shown first so the custom layout replaces the content AlertDialog installs
        // when it is created. findViewById then searches that layout for the buttons.
        dialog.show();
        dialog.getWindow().setContentView(R.layout.feemoney_dialog);//设置界面布局
        Button btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_confirm);
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xianjin = new Intent(getApplicationContext(),MoneyRecordActivity.class);
                xianjin.putExtra("type", 2);
                startActivity(xianjin);
                dialog.dismiss();
            }
        });
        Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    private void showNowMoneyDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.feemoney_dialog);//设置界面布局
        Button btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_confirm);
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * The confirm button opens DepositMoneyDetailsActivity and closes the prompt; cancel only
     * closes it.
     */
    private void showDepositDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.deposit_dialog);//设置界面布局
        Button btn_deposit_confirm = (Button) dialog.getWindow().findViewById(R.id.btn_deposit_dialog_confirm);
        btn_deposit_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent yajin = new Intent(getApplicationContext(),DepositMoneyDetailsActivity.class);
                startActivity(yajin);
                dialog.dismiss();
            }
        });
        Button btn_deposit_cancel = (Button) dialog.getWindow().findViewById(R.id.btn_deposit_dialog_cancel);
        btn_deposit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
         // Falls back to -2 when no state was written. Only 7, 8 or 9 trigger a fresh status
         // fetch, so types is updated before the next withdraw tap.
         int backStates = sps.getInt("state", -2);
        Log.i("000000000",backStates+"号");
        if (backStates== 7|| backStates== 8||backStates== 9) {
            getLeaseState();
            // clear() removes every key in "request", not just "state", so the next restart does
            // not refetch unless a value is written again.
            sps.edit().clear().commit();//清除SharedPreferences的值

        }
    }
    private void showDialog(String message) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.open_permission_dialog);
        TextView tv_dailog = (TextView) dialog.getWindow().findViewById(R.id.open_permision_tv);
        tv_dailog.setText(message);
        // Adds 50 pixels above and below the message text.
        tv_dailog.setPadding(0,50,0,50);
        // Stored in the field, so each call replaces it with the current dialog's confirm button.
        btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_confirm);
        // Any other biaoji value keeps the button label from the layout.
        if (biaoji==11) {
            btn_dialog_confirm.setText("退款详情");
        }else if (biaoji==10) {
            btn_dialog_confirm.setText("确定");
        }
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 10 opens ApplyRefundActivity, 11 opens ApplyRefundDetailsActivity, and any other
                // value only closes the dialog.
                if (biaoji==10){
                    Intent intent = new Intent(NowMoneyDetailsActivity.this, ApplyRefundActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                } else if (biaoji==11){
                    Intent intent = new Intent(NowMoneyDetailsActivity.this, ApplyRefundDetailsActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                    // ApplyRefundDetailsActivity in the task, so it ends up on top instead of
                    // adding another copy above them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    dialog.dismiss();
                }else {
                    dialog.dismiss();
                }

            }
        });
        Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 加载中的对话框
     */
    private void showProgres() {
        // Created once and reused, so repeated requests do not stack progress dialogs. Touches
        // outside it are ignored, but the back key can still cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }



}
