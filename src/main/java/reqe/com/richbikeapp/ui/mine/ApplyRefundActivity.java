/*
 * Shows a refund form prefilled with the wallet balance and deposit read from shared preferences,
 * lets the user choose Alipay or WeChat as the payout channel, and posts a transfer request.
 * Control runs from onClickView to a confirmation dialog, then to setOnPostRequest, whose listener
 * opens a result dialog. For WeChat, showDialog starts an authorization request, and onRestart
 * later reads the openid stored in the "openId" preferences. The steps share state through fields:
 * payType decides which account value is sent, isChecked holds the latest choice or outcome, and
 * moneys holds the refundable total computed in onCreate.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.FeedBackEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.home.MainActivity;
import reqe.com.richbikeapp.util.T;

//申请退款界面
public class ApplyRefundActivity extends BaseActivity {

    @Bind(R.id.iv_sqtk_zhifubao)
    ImageView ivZhiFuBao;
    @Bind(R.id.iv_sqtk_weixin)
    ImageView ivWeiXin;
    @Bind(R.id.et_sqtk_shoukuan_name)
    EditText etName;
    @Bind(R.id.et_sqtk_shoukuan_zhanghao)
    EditText etID;
    @Bind(R.id.et_sqtk_yajin)
    TextView tvYajin;
    @Bind(R.id.et_sqtk_yuE)
    TextView tvYuE;
    @Bind(R.id.et_sqtk_money)
    TextView etMoney;
    @Bind(R.id.et_sqtk_beizhu)
    EditText etBeiZhu;
    @Bind(R.id.btn_apply_submits)
    Button btnApplySubmit;

    /**
     * WeChat app id read in onCreate. "-1" means no id was stored, and in that case api is never
     * created.
     */
    String appIds;
    private int payType;//1支付宝 2微信
    private String cheques;//收款人
    private String accountNum;//收款账号
    private String instruction;//备注
    private String deMoney;//余额
    private String deDeposit;//押金
    private String refund;
    String moneys;//可退款金额
    private ProgressDialog progressDialog;
    Button btn_dialog_cancel;
    Button btn_dialog_confirm;
    private TextView RefundName;//收款人
    private TextView RefundId;//收款账号
    private TextView RefundMoney;//收款金额
    private TextView RefundBeiZhu;//收款备注
    /**
     * Set to 1 or 2 by the payment rows, to 0 after a successful submit and to 1 after a failed
     * one. Only the value 0 is ever tested, in the result dialog.
     */
    private int isChecked = -1;// 0 表示退款申请成功
    /**
     * Amounts sent to the server, each being a parsed whole number times 100.
     */
    private int yaJin;
    private int yuEs;
    private int accounts;
    IWXAPI api;
    /**
     * Filled by onRestart from the "openId" preferences. Sent as accountNum when payType is 2.
     */
    String openID = null;
    /**
     * Kept in a field so the confirmation dialog's button listeners can dismiss it.
     */
    AlertDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "sp" preferences hold both the WeChat app id and the Base64-encoded balance and
        // deposit read below.
        SharedPreferences refundOpenid = getSharedPreferences("sp", MODE_PRIVATE);
        appIds = refundOpenid.getString("AppId", "-1");//获取AppID
        if (!appIds.equals("-1")) {
            api = WXAPIFactory.createWXAPI(this, appIds);
        }
        setContentView(R.layout.activity_apply_refund);
        // Binding must come before init and before the setText calls below, because both use the
        // bound views.
        ButterKnife.bind(this);
        setToolbarTitle("申请退款");
        payType = 1;//默认使用支付宝

        SharedPreferences sha = getSharedPreferences("sp", MODE_PRIVATE);
        if (sha != null) {
            String money = sha.getString("BurseMoney", "m");
            String deposit = sha.getString("ServiceDeposit", "d");
            // "m" and "d" are the defaults that mark a missing key. A missing value leaves its
            // field null, which later makes moneys "0".
            if (!money.equals("m")) {
                deMoney = new String(Base64.decode(money, Base64.NO_WRAP));
                Log.i("deMoney", deMoney);
            }
            if (!deposit.equals("d")) {
                deDeposit = new String(Base64.decode(deposit, Base64.NO_WRAP));
                Log.i("deDeposit", deDeposit);
            }
        }
        // Adds the watchers that keep submit enabled only while both the name and the account are
        // filled in.
        init();
        //获取余额信息并计算出总资产
        if (deMoney != null && deDeposit != null) {
            // Each decoded string loses its last two characters before it is parsed, and the two
            // results are added. For instance, "5.0" and "99.0" become 5 + 99, so moneys is "104".
            moneys = String.valueOf(Integer.parseInt(deMoney.substring(0, deMoney.length() - 2)) + Integer.parseInt(deDeposit.substring(0, deDeposit.length() - 2)));
        } else {
            moneys = "0";
        }
        // The label shows a unit suffix, while moneys keeps only the number that the submit checks
        // compare.
        etMoney.setText(moneys + " 元");
        tvYajin.setText(deDeposit);
        tvYuE.setText(deMoney);
    }

    /**
     * Copies the trimmed inputs into fields. It runs both before the confirmation dialog and again
     * just before posting, so any edit made in between is what gets sent.
     */
    private void getInIt() {
        cheques = etName.getText().toString().trim();
        accountNum = etID.getText().toString().trim();
        instruction = etBeiZhu.getText().toString().trim();

    }


    @OnClick({R.id.ll_sqtk_zhifubao, R.id.ll_sqtk_weixin, R.id.btn_apply_submits, R.id.btn_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_sqtk_zhifubao:
                ivZhiFuBao.setImageResource(R.mipmap.yixuan_icon);
                ivWeiXin.setImageResource(R.mipmap.weixuan_icon);
                isChecked = 1;
                // Choosing Alipay re-enables the account input, which the WeChat path may have
                // disabled.
                etID.setVisibility(View.VISIBLE);
                etID.setEnabled(true);
                etID.setHint("请输入收款账号");
                // Clearing the text fires etID's watcher, which disables submit until an account
                // is typed again.
                etID.setText("");
                payType = 1;//支付宝
                break;
            case R.id.ll_sqtk_weixin:
                ivWeiXin.setImageResource(R.mipmap.yixuan_icon);
                ivZhiFuBao.setImageResource(R.mipmap.weixuan_icon);
                isChecked = 2;
                payType = 2;//微信
                // etID's enabled state is left to the dialog's buttons: both of them disable it,
                // because in that case the account comes from the openid.
                showDialog("微信退款需要打开你的微信获取账号信息\n是否允许？");
                etID.setHint("请输入收款账号");
                etID.setText("");
                break;

            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_apply_submits:
                // Both "0" and "0.0" count as nothing to refund. Any other value goes on to the
                // confirmation dialog.
                if (!moneys.equals("0.0") && !moneys.equals("0")) {
                    getInIt();
                    //显示要退款的信息
                    setRefundMessageDialog(cheques, accountNum, this.moneys, instruction);
                } else {
                    T.showShort(getApplicationContext(), "当前金额为0元，不能进行退款！");
                }
                break;
        }
    }

    // 提示开启权限
    private void showDialog(String message) {
        // The dialog is local and cannot be cancelled, so the user must press one of its two
        // buttons.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();
        // The custom layout is placed into the window after show(), and the views below are looked
        // up in that window.
        dialog.getWindow().setContentView(R.layout.open_permission_dialog);
        TextView tv_dailog = (TextView) dialog.getWindow().findViewById(R.id.open_permision_tv);
        tv_dailog.setText(message);
        tv_dailog.setPadding(50, 50, 50, 50);
        // 确定按钮
        btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_confirm);
        btn_dialog_confirm.setText("允许");
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat opens in front of this screen. When the user comes back, onRestart fills
                // etID from the stored openid.
                setWxPayOnPostRequest();//调起微信授权，获取Open_ID
                etID.setEnabled(false);
                dialog.dismiss();
            }
        });
        // 取消按钮
        Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On refusal the empty account field shows a hint and stays disabled, so the
                // submit button stays disabled too.
                etID.setEnabled(false);
                etID.setHint("用户未授权");
            }
        });
    }

    //调起微信，获取信息
    private void setWxPayOnPostRequest() {

        if (!appIds.equals("-1")) {
            // The stored id is registered before any request is sent through api.
            api.registerApp(appIds);
        }
        try {
            // The request is sent only if WeChat is installed and supports the API. Otherwise only
            // a toast is shown.
            if ((api.isWXAppInstalled()) && (api.isWXAppSupportAPI())) {
                SendAuth.Req req = new SendAuth.Req();
                // The reply is not handled in this class. onRestart only reads whatever has been
                // stored under "openid".
                req.scope = "snsapi_userinfo";
                req.state = "YOUR_WECHAT_APP_ID";
                api.sendReq(req);
                T.showShort(getApplicationContext(), "正在调起微信...");
            } else
                T.showShort(getApplicationContext(), "微信未安装或版本过低！");

        } catch (JsonParseException e) {
            T.showShort(getApplicationContext(), "内部解析错误");
            System.out.println("解析时异常:" + e.getMessage());
        }
    }

    /**
     * 显示待确认退款信息的对话框
     */
    private void setRefundMessageDialog(String refundName, String refundID, String refundMoney, String refundBZ) {
        // Cancelable, so pressing back closes it without submitting anything.
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.refund_dialog);
        // 收款人
        RefundName = (TextView) dialog.getWindow().findViewById(R.id.tv_refund_name);
        // 收款账号
        RefundId = (TextView) dialog.getWindow().findViewById(R.id.tv_refund_id);
        // 退款金额
        RefundMoney = (TextView) dialog.getWindow().findViewById(R.id.tv_refund_money);
        // 退款备注
        RefundBeiZhu = (TextView) dialog.getWindow().findViewById(R.id.tv_refund_beizhu);
        // 设置显示值
        RefundName.setText(refundName);
        RefundId.setText(refundID);
        RefundMoney.setText(refundMoney);
        RefundBeiZhu.setText(refundBZ);
        // 确定提交按钮
        btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_confirm);
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the dialog is dismissed, and closing the dialog does
                // not stop it.
                setOnPostRequest();//退款申请接口请求方法
                dialog.dismiss();
            }
        });
        // 取消按钮
        btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.btn_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 提交退款申请后的反馈精情况对话框
     */
    private void setRequestDialog(int icon, String ms) {
        // 构造退款信息对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 给对话框设置消息内容
        builder.setMessage(ms);
        builder.setIcon(icon);
        // Cannot be cancelled, so the outcome is always closed through the confirm button.
        builder.setCancelable(false);
        // 给对话框设置标题
        builder.setTitle("提示");
        // 给对话框设置确定按钮
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // isChecked is read when the button is pressed. On success, CLEAR_TOP brings
                // MainActivity forward and removes the activities above it, including this one. On
                // failure only the dialog closes, so the user can try again.
                if (isChecked == 0) {
                    // 回到首页
                    Intent mine = new Intent(getApplicationContext(),
                            MainActivity.class);
                    mine.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mine);
                } else {
                    dialog.cancel();
                }
            }
        });
        builder.show();

    }

    /**
     * 提交退款申请
     */
    private void setOnPostRequest() {
        // The progress dialog is dismissed in both listener callbacks.
        showProgres();
        getInIt();
        // Submitting requires a nonzero moneys, which onCreate sets only when both strings are
        // present, so neither is null here. The two characters are trimmed as in onCreate: "99.0"
        // becomes 99, and yaJin becomes 9900.
        String dep = deDeposit.substring(0, deDeposit.length() - 2);
        String dem = deMoney.substring(0, deMoney.length() - 2);
        yaJin = Integer.parseInt(dep) * 100;
        yuEs = Integer.parseInt(dem) * 100;
        // moneys is parsed as a whole number, so "104" gives accounts 10400.
        accounts = Integer.parseInt(moneys) * 100;
        SharedPreferences pref = getSharedPreferences("Mypref", MODE_APPEND);
        long clientId = pref.getLong("clientId", 2);
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikePay");
        r.put("method", "createTransfer");
        r.put("clientId", String.valueOf(clientId));
        r.put("payType", payType);
        r.put("name", cheques);
        // WeChat sends the openid as the account, and Alipay sends the typed account.
        if (payType == 2) {
            r.put("accountNum", openID);
        } else {
            r.put("accountNum", accountNum);
        }
        r.put("serviceDeposit", yaJin);
        r.put("burseMoney", yuEs);
        r.put("accountMoney", accounts);
        r.put("instruction", instruction);
        // The parameters are captured before sending so the success log can print them.
        final Map<String, String> map = r.getParams();
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                progressDialog.dismiss();
                Gson gson = new Gson();
                //得到服务器返回
                FeedBackEntity json = gson.fromJson(result, FeedBackEntity.class);
                String Mess = json.getMessage();
                // A result of 0 means success. Both "sp" and "States" are cleared, which removes
                // the stored balance, deposit and app id, and then the server message is shown.
                if (json.getResult() == 0) {
                    //清除退款申请后的本地数据，返回首页
                    SharedPreferences share = getSharedPreferences("sp", MODE_PRIVATE);
                    if (share != null) {
                        // commit writes the change synchronously, before the result dialog opens.
                        share.edit().clear().commit();
                    }
                    SharedPreferences sharedPreferences = getSharedPreferences("States", MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().clear().commit();
                    }
                    System.out.println("response:" + json + "提交参数:" + map);
                    Log.i("ApplyRefundActivity", "onResponseListener: 发送成功");
                    isChecked = 0;
                    setRequestDialog(R.mipmap.yajinchongzhi_icon, Mess);
                } else {
                    isChecked = 1;
                    setRequestDialog(R.mipmap.return_failure, Mess);
                }
            }

            @Override
            public void onErrorListener(String error) {
                // A network error only shows a toast. The form is kept, so the user can submit
                // again.
                progressDialog.dismiss();
                T.showShort(getApplicationContext(), "网络连接失败，请重试！");
                System.out.println("error:" + error);
            }
        });
        // The request is queued, and the listener runs when a response or an error arrives.
        NetQueue.getInstance().netRequest(r);
    }


    private void init() {
        // Both watchers apply the same rule, so a change to either field re-evaluates whether
        // submit is enabled.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etID.getText().toString())) {//当收款人和收款账号输入框的内容都不为空的时候
                    btnApplySubmit.setEnabled(true);
                } else {//否则就为不可操作
                    btnApplySubmit.setEnabled(false);
                }
            }
        });
        etID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etID.getText().toString())) {//当收款人和收款账号输入框的内容都不为空的时候
                    btnApplySubmit.setEnabled(true);
                } else {//否则就为不可操作
                    btnApplySubmit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    //等待的对话框
    private void showProgres() {
        // A new dialog is created on each call and replaces the previous one in the field.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载，请稍等...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 退款申请界面重新加载时刷新数据（此方法只用于使用微信退款时获取微信账号时使用）
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs every time the activity comes back to the foreground, not only after WeChat. The
        // preferences are cleared after reading, so an openid is used only once.
        SharedPreferences sprefs = getSharedPreferences("openId", MODE_PRIVATE);
        if (sprefs != null) {
            // 把获取到的值openID付给openId
            openID = sprefs.getString("openid", "用户未授权");
            sprefs.edit().clear().commit();
        } else {
            Log.i("openid", "为空");
        }
        // If nothing was stored, the default text becomes etID's hint. Otherwise the openid
        // becomes its text, which fires the watcher and enables submit when a name is already
        // present.
        if (openID.equals("用户未授权")) {
            etID.setHint(openID);
        } else {
            etID.setText(openID);
        }
    }
}
