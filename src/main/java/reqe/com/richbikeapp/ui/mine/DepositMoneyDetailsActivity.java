/*
 * Shows the user's deposit and the actions on it. onCreate shows the deposit amount kept as Base64
 * under ServiceDeposit and calls getLeasingStates, which stores the type from a userNowState reply
 * in types. The refund button picks a dialog message from types, and that dialog's confirm button
 * opens ApplyRefundActivity or ApplyRefundDetailsActivity according to biaoji. The top-up button
 * sends the same state request again and either opens MoneyRecordActivity or, for type 5, shows a
 * fee dialog. The toolbar menu opens the record list with Otype "1", and onRestart fetches the
 * state again when the request preferences hold state 7, 8 or 9.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

public class DepositMoneyDetailsActivity extends BaseActivity {


    @Bind(R.id.btn_back) TextView depositMoneyDetailsBack;
    @Bind(R.id.toolbar_menu) TextView toolbarmenu;
    @Bind(R.id.toolbar_menu_im)
    ImageView toolbarmenuim;
    @Bind(R.id.tv_Edu)
    TextView yaJinEdu;
    private ProgressDialog progressDialog;
    AlertDialog dialog;
    Button btn_dialog_confirm;
    Button btn_dialog_cancel;
    /**
     * Tells the refund dialog's confirm button what to do: 10 opens the refund application, 11
     * opens refund details, and any other value only dismisses. Only types 0 and 5 set it and
     * nothing resets it, so later dialogs keep the last value set.
     */
    int biaoji;
    int dipos;
    private String edu;
    /**
     * Type from the last successful userNowState reply; it stays 0 until one arrives, so a refund
     * tap before then is handled as type 0.
     */
    private int types;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_details);
        ButterKnife.bind(this);
        // The toolbar shows its text menu, which opens the deposit records, in place of the image
        // menu.
        toolbarmenu.setVisibility(View.VISIBLE);
        toolbarmenuim.setVisibility(View.GONE);
        setToolbarTitle(R.string.mine_money_context_wdyj);
        toolbarmenu.setText(R.string.mine_money_title_right_yajin);
        getLeasingStates();
        // The deposit amount is read from the "sp" file, while the token and clientId live in
        // "Mypref".
        SharedPreferences shares = getSharedPreferences("sp",MODE_PRIVATE);
        if (shares!=null){
            //押金额度以Base64形式保存
            String deposits = shares.getString("ServiceDeposit", "st");
            // The "st" default marks a missing value; in that case the text view keeps its layout
            // text.
            if (!deposits.equals("st")&&deposits!=null){
                // Example: a stored "MTk5" decodes to the bytes of "199", which become a String in
                // the platform default charset.
                String decodeDeposit = new String(android.util.Base64.decode(deposits, android.util.Base64.NO_WRAP));
                yaJinEdu.setText(decodeDeposit);
            }
        }
    }

    @OnClick({R.id.btn_chongzhi, R.id.btn_tuikuan_tixian, R.id.btn_back, R.id.toolbar_menu})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_chongzhi:
                setOnPostRequest();
                break;
            case R.id.btn_tuikuan_tixian:
                // Types 1 to 4 show a reason message without changing biaoji, and a type outside 0
                // to 5 shows no dialog.
                switch (types) {
                    case 0:
                        // Set before showDialog, because showDialog reads biaoji for both the
                        // button label and the click action.
                        biaoji=10;
                        showDialog(getString(R.string.withdrawals_nomal));
                        break;
                    case 1:
                        showDialog(getString(R.string.withdrawals_more_equipment));
                        break;
                    case 2:
                        showDialog(getString(R.string.withdrawals_owe));
                        break;
                    case 3:
                        showDialog(getString(R.string.withdrawals_lease));
                        break;
                    case 4:
                        showDialog(getString(R.string.withdrawals_err));
                        break;
                    case 5:
                        biaoji=11;
                        showDialog(getString(R.string.withdrawals_audit));
                        break;
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.toolbar_menu:
                Intent chuanzhi = new Intent(getApplicationContext(),ChongZhiRecordsActivity.class);
                chuanzhi.putExtra("Otype","1");
                startActivity(chuanzhi);
                break;
        }
    }
    private void getLeasingStates() {
        SharedPreferences sp = getSharedPreferences("Mypref", MODE_PRIVATE);
        // clientId falls back to 1 when none is stored.
        Long clientId = sp.getLong("clientId", 1);
        Request req = new Request("http://203.0.113.10:8069/RichBike/app/BikeOperate");
        req.put("method", "userNowState");
        req.put("clientId", String.valueOf(clientId));
        req.setListener(new Listener() {

            @Override
            public void onResponseListener(String result) {
                Log.i("!!!!!!!!!!!!!",result);
                // A null reply is treated as a connection failure.
                if (result!=null){
                    try {
                        JSONObject json = new JSONObject(result);

                        // This is read before the result check, so a reply without a message field
                        // throws JSONException, which is only printed, and types stays unchanged.
                        String message = (String) json.get("message");
                        // Compares against a boxed Integer 0, so only a whole-number result of 0
                        // sets types.
                        if (json.get("result").equals(0)) {
                            types=(Integer) json.get("type");
                        }else {
                            T.showLong(DepositMoneyDetailsActivity.this , message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    T.showLong(DepositMoneyDetailsActivity.this , "连接失败，请检查网络");
                }
            }

            @Override
            public void onErrorListener(String error) {
                T.showLong(DepositMoneyDetailsActivity.this , "连接失败，请检查网络");
            }
        });
        NetQueue.getInstance().netRequest(req);
    }

    private void setOnPostRequest() {
        // The progress dialog is created once and reused; both callbacks dismiss it only if it is
        // still showing.
        showProgres();
        SharedPreferences sp = getSharedPreferences("Mypref", MODE_APPEND);
        // Same userNowState request as getLeasingStates but with a fallback clientId of 2, and its
        // reply decides where to navigate instead of updating types.
        final long clientId = sp.getLong("clientId", 2);
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeOperate");
        r.put("method", "userNowState");
        r.put("clientId", String.valueOf(clientId));
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                { 
                    if (result != null) {
                        Gson gson = new Gson();
                        RefundDetailsMainEntity json = gson.fromJson(result, RefundDetailsMainEntity.class);
                        if (json != null) {
                            // Result 0 with any type but 5 opens MoneyRecordActivity with a type
                            // extra of 1. Result 0 with type 5 shows the fee dialog instead. Any
                            // other result shows nothing.
                            if (json.getResult()==0&&json.getType()!=5) {
                                Intent xianjin=new Intent(getApplicationContext(),MoneyRecordActivity.class);
                                xianjin.putExtra("type",1);
                                startActivity(xianjin);
                            }
                            if (json.getType()==5&&json.getResult()==0){
                                dialog  = new AlertDialog.Builder(DepositMoneyDetailsActivity.this).create();
                                dialog.setCancelable(true);
                                dialog.show();
                                // Called after show() so the custom layout replaces the content
                                // the AlertDialog sets up when shown; both of its buttons only
                                // dismiss it.
                                dialog.getWindow().setContentView(R.layout.feemoney_dialog);
                                btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_confirm);
                                btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_cancel);
                                btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    } else {
                        T.showLong(getApplicationContext(), "连接服务器失败，请查看网络");
                    }
                }
            }

            @Override
            public void onErrorListener(String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                T.showShort(getApplicationContext(), "网络连接失败，请重试！");
                System.out.println("error:" + error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferences ssp = getSharedPreferences("request",MODE_PRIVATE);
        // With nothing stored, the default -3 matches none of 7, 8 or 9, so no new fetch happens.
        int states = ssp.getInt("state", -3);
        Log.i("000000000",states+"号");
        if (states==7||states==8||states==9){
            getLeasingStates();
            // The whole "request" file is cleared after the fetch, so the same stored state does
            // not trigger another fetch on the next restart.
            ssp.edit().clear().commit();
        }

    }
    private void showDialog(String message) {
        // A new local dialog is built on each call, separate from the dialog field used for the
        // fee dialog.
        final AlertDialog dialog = new AlertDialog.Builder(DepositMoneyDetailsActivity.this).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.open_permission_dialog);
        TextView tv_dailog = (TextView) dialog.getWindow().findViewById(R.id.open_permision_tv);
        tv_dailog.setText(message);
        // Adds 50 pixels of space above and below the message text.
        tv_dailog.setPadding(0, 50, 0, 50);
        Button btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_confirm);
        // The label follows biaoji; for other values the layout's own button label is kept.
        if (biaoji==11){
            btn_dialog_confirm.setText("退款详情");
        }else if (biaoji==10){
            btn_dialog_confirm.setText("确定");
        }
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (biaoji==10){
                    Intent intent = new Intent(DepositMoneyDetailsActivity.this, ApplyRefundActivity.class);
                    // CLEAR_TOP finishes any activities above an existing instance of the target
                    // in the task, so returning does not stack duplicate screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    dialog.dismiss();
                }else if (biaoji==11){
                    Intent intent = new Intent(DepositMoneyDetailsActivity.this, ApplyRefundDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    dialog.dismiss();
                }else
                    dialog.dismiss();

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
    private void showProgres() {
        // Built lazily on the first top-up tap and shown again on later taps.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);//新建进度
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

}
