/*
 * Runs a top-up or deposit payment screen: the user picks one of two payment methods and an
 * amount, and the order is paid through the chosen provider. onCreate reads the order type from
 * the intent and, for a deposit, pre-fills and locks the amount from the "sp" preferences. The
 * next button validates the amount, shows a one-second progress dialog, then posts an order-init
 * request with the token from "Mypref". For WeChat the server reply fills a PayReq sent through
 * the IWXAPI. For Alipay the reply is signed locally, paid on a worker thread, and the result
 * comes back through a Handler to the UI thread.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.alapitools.SignUtils;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.AliEntity;
import reqe.com.richbikeapp.entity.entity.MoneyAliEntity;
import reqe.com.richbikeapp.entity.entity.MoneyEntity;
import reqe.com.richbikeapp.entity.entity.PayResult;
import reqe.com.richbikeapp.entity.entity.WxPayResult;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.home.MainActivity;
import reqe.com.richbikeapp.util.T;

public class MoneyRecordActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    TextView moneyRecordBack;
    @Bind(R.id.iv_zxzf_zhifubao)
    ImageView zhifubao;
    @Bind(R.id.iv_zxzf_weixin)
    ImageView weixinzhifu;
    @Bind(R.id.ll_zxzf_zhifubao)
    LinearLayout llzhifubao;
    @Bind(R.id.ll_zxzf_weixin)
    LinearLayout llweixin;
    @Bind(R.id.et_zxzf_inputMoney)
    EditText inputMoney;
    @Bind(R.id.zxzf_btn_next)
    Button btnNext;
    private static final String TAG = "MoneyRecordActivity";
    private SharedPreferences share1;

    private SharedPreferences share;
    /**
     * Holds -1 until a payment row is tapped, then 1 or 2. The next button refuses to proceed
     * while it is -1.
     */
    int isChecked = -1;
    String appIds;
    IWXAPI api;
    int payType;//支付方式
    int orderType;
    String inMoney;//充值金额
    /**
     * The WeChat order amount in fen, set in onClickView just before setWxPayOnPostRequest reads
     * it. The Alipay path computes its own amount instead.
     */
    int myMoney;
    String depositValue;
    /**
     * Network replies for this screen arrive through the Listener on each Request, so this
     * override does nothing.
     */
    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "sp" holds both the AppId and the DepositValue read later. It is wiped after a
        // successful Alipay payment.
        share = getSharedPreferences("sp", 0);
        appIds = share.getString("AppId", "-1");
        // "-1" is the stored default meaning no AppId, in which case api stays null.
        if (!appIds.equals("-1")) {
            api = WXAPIFactory.createWXAPI(this, appIds);
        }
        setContentView(R.layout.activity_moneyrecord_layout);
        setToolbarTitle(R.string.title_zxcz);
        // Runs after setContentView because it reads and may disable the amount field.
        getChuanZhiData();
    }

    private void getChuanZhiData() {
        Intent intent = getIntent();
        // Assumes the launching intent carries extras. A missing bundle throws here, and a missing
        // "type" reads as 0, which counts as a normal top-up.
        orderType = intent.getExtras().getInt("type");
        if (orderType == 1) {
            share1 = getSharedPreferences("sp", 0);
            // "d" is only a marker for "not stored". With it, the field keeps whatever text it has
            // and is still locked.
            depositValue = share1.getString("DepositValue", "d");
            if (!depositValue.equals("d")) {
                inputMoney.setText(depositValue);
            }
            inputMoney.setEnabled(false);
            // For a normal top-up this captures the field before the user types. Both payment
            // paths read the field again later rather than trust this value.
            inMoney = inputMoney.getText().toString();
        } else {
            inMoney = inputMoney.getText().toString();
        }
    }

    /**
     * One handler serves both payment rows, the next button and the back button, and branches on
     * the view id.
     */
    @OnClick({R.id.ll_zxzf_zhifubao, R.id.ll_zxzf_weixin, R.id.zxzf_btn_next,R.id.btn_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_zxzf_zhifubao:
                zhifubao.setImageResource(R.mipmap.yixuan_icon);
                weixinzhifu.setImageResource(R.mipmap.weixuan_icon);
                // isChecked and payType always move together. isChecked guards the next button,
                // and payType is what gets sent to the server.
                isChecked = 1;
                payType = 1;//支付宝支付
                break;
            case R.id.ll_zxzf_weixin:
                weixinzhifu.setImageResource(R.mipmap.yixuan_icon);
                zhifubao.setImageResource(R.mipmap.weixuan_icon);
                isChecked = 2;
                payType = 2;//微信支付
                break;

            //充值

            case R.id.zxzf_btn_next:

                // The text is checked for emptiness before any numeric parsing, so an empty field
                // only shows a toast.
                if (isChecked == 1) {
                    //有充值金额,进行充值操作

                    if (inputMoney.getText().toString() == null || inputMoney.getText().toString().equals("")) {
                        T.showShort(this, "请输入金额");
                    } else {
                        // orderType 1 is the deposit, whose amount came locked from preferences,
                        // so it skips the 10-100 range check.
                        if (orderType == 1) {
                            //押金订单，金额不做范围校验
                            final ProgressDialog progressDialog = new ProgressDialog(MoneyRecordActivity.this);
                            progressDialog.setMessage("正在加载，请稍等...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // The delayed runnable runs on the main thread after one second. It
                            // sends the request and dismisses the dialog without waiting for the
                            // reply.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setAliPayOnPostRequest(payType);
                                    progressDialog.dismiss();
                                }
                            }, 1000);
                        } else {
                            // The regex runs first, so non-digits, signs and over-long input never
                            // reach parseInt. For example "5" fails on the lower bound, "150"
                            // fails on the upper bound, and "25" passes.
                            if (!inputMoney.getText().toString().matches("\\d{1,9}") || Integer.parseInt(inputMoney.getText().toString()) < 10 || Integer.parseInt(inputMoney.getText().toString()) > 100) {
                                T.showShort(getApplicationContext(), "请输入金额在10-100元之间");
                            } else {
                                final ProgressDialog progressDialog = new ProgressDialog(MoneyRecordActivity.this);
                                progressDialog.setMessage("正在加载，请稍等...");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        setAliPayOnPostRequest(payType);
                                        progressDialog.dismiss();
                                    }
                                }, 1000);
                            }
                        }
                    }
                } else if (isChecked == 2) {

                    // Refreshes inMoney from the field for the WeChat path, since the value read
                    // at creation may be stale.
                    inMoney = inputMoney.getText().toString();
                    if (inputMoney.getText().toString() == null || inputMoney.getText().toString().equals("")) {
                        T.showShort(this, "请输入金额");
                    } else {
                        if (orderType == 1) {
                            // Converts yuan to fen for the server, for example "30" becomes 3000.
                            myMoney = Integer.parseInt(inMoney) * 100; //金额传递到下一个函数

                            final ProgressDialog progressDialog = new ProgressDialog(MoneyRecordActivity.this);
                            progressDialog.setMessage("正在加载，请稍等...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setWxPayOnPostRequest(payType);
                                    progressDialog.dismiss();
                                }
                            }, 1000);
                        } else {
                            // The same 10-100 check as the Alipay branch. An input of "100" passes
                            // and becomes 10000 fen below.
                            if (!inputMoney.getText().toString().matches("\\d{1,9}") || Integer.parseInt(inputMoney.getText().toString()) < 10 || Integer.parseInt(inputMoney.getText().toString()) > 100) {
                                T.showShort(getApplicationContext(), "请输入金额在10-100元之间");
                            } else {
                                // Computed only after validation, so here the value is at most 100
                                // * 100 = 10000.
                                myMoney = Integer.parseInt(inMoney) * 100; //金额传递到下一个函数

                                final ProgressDialog progressDialog = new ProgressDialog(MoneyRecordActivity.this);
                                progressDialog.setMessage("正在加载，请稍等...");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        setWxPayOnPostRequest(payType);
                                        progressDialog.dismiss();
                                    }
                                }, 1000);
                            }
                        }
                    }

                } else {
                    T.showShort(getApplicationContext(), "请选择支付方式");
                }
                break;
            case R.id.btn_back:
               finish();
               break;
        }

    }

    /**
     * Requests a WeChat prepay order from the server and hands the returned fields to the WeChat
     * SDK. The outcome of the payment itself is not handled in this class.
     */
    private void setWxPayOnPostRequest(final int payType) {

        final SharedPreferences pref1 = getSharedPreferences("Mypref", 0);
        String tokenv = pref1.getString("token", "");
        // Registers the stored AppId with the IWXAPI before sending; the same "-1" marker means no
        // AppId was stored.
        if (!appIds.equals("-1")) {
            api.registerApp(appIds);
        }

        final Request r = new Request("http://203.0.113.10:8069/demo/app/BikePay");
        // Both payment methods call the same orderInit method and differ only in payType and the
        // amount field used.
        r.put("method", "orderInit");
        r.put("tokenValue", tokenv);
        r.put("payType", payType);
        r.put("orderType", orderType);
        r.put("orderPrice", myMoney);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson gson = new Gson();
                try {
                    // Only JsonParseException is caught here. A reply of result 0 with no data
                    // would fail when pr is read below.
                    MoneyEntity ME = gson.fromJson(result, MoneyEntity.class); //初始化订单的返回体
                    int Jsonresult = ME.getResult();

                    // result 0 means the order was created. Any other value shows the server's
                    // message in a dialog.
                    if (Jsonresult == 0) {
                        WxPayResult pr = ME.getData();
                        PayReq req = new PayReq();//订单参数

                        // Each PayReq field is copied straight from the server reply, including
                        // the sign, so the client does no WeChat signing.
                        req.appId = pr.getAppid();
                        req.partnerId = pr.getPartnerid();
                        req.prepayId = pr.getPrepayid();
                        req.timeStamp = pr.getTimestamp();
                        req.packageValue = pr.getPackages();
                        req.nonceStr = pr.getNoncestr();
                        req.sign = pr.getSign();

                        //调用微信支付方法
                        api.sendReq(req);
                        T.showShort(MoneyRecordActivity.this, "正在调用微信支付...");
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MoneyRecordActivity.this);
                        builder.setMessage(ME.getMessage());
                        builder.setIcon(R.mipmap.return_failure);
                        builder.setTitle("提示");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                        System.out.println("解析生成订单时异常:" + ME.getMessage());
                    }
                } catch (JsonParseException e) {
                    T.showShort(MoneyRecordActivity.this, "内部解析错误");
                    System.out.println("解析生成订单时异常:" + e.getMessage());
                }
            }

            @Override
            public void onErrorListener(String error) {
                T.showShort(MoneyRecordActivity.this, "支付失败...，请检查网络！");
                System.out.println("生成微信订单异常:" + error);
            }
        });
        // Queued asynchronously. The Listener callbacks above are the only place the reply is
        // handled.
        NetQueue.getInstance().netRequest(r);
    }


    //支付宝支付调用


    private void setAliPayOnPostRequest(final int payType) {

        // Created on the main thread, because this method runs from the postDelayed runnable. Its
        // handleMessage therefore runs on the UI thread even though the pay result is produced on
        // a worker thread.
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:// 调用支付之后回调的函数

                        // msg.obj is the raw result string returned by PayTask.pay, which
                        // PayResult parses to get the status.
                        PayResult payResult = new PayResult((String) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功

                        // 支付成功之后跳转刷新界面
                        if (TextUtils.equals(resultStatus, "9000")) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(MoneyRecordActivity.this);
                            builder.setTitle(R.string.app_tip);
                            builder.setMessage("支付成功");

                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    SharedPreferences share = getSharedPreferences("sp", 0);
                                    if (share != null) {
                                        // Clears all of "sp", including AppId and DepositValue,
                                        // and all of "States", before returning to the main
                                        // screen.
                                        share.edit().clear().commit();
                                    }

                                    //状态值
                                    SharedPreferences sps = getSharedPreferences("States", 0);
                                    if (sps != null) {
                                        sps.edit().clear().commit();
                                    }
                                    Intent mine = new Intent(MoneyRecordActivity.this, MainActivity.class);
                                    mine.putExtra("page", 2);
                                    // CLEAR_TOP brings the existing MainActivity forward and
                                    // removes the activities above it. The "page" extra 2 selects
                                    // which page it shows.
                                    mine.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(mine);
                                    finish();
                                }

                            });
                            builder.show();


                            // “8000”代表支付结果还在等待确认
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值按支付取消处理
                            Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    default:
                        break;
                }
            }
        };


        final SharedPreferences pref = getSharedPreferences("Mypref", 0);
        String tokenv = pref.getString("token", "");

        // Reloads orderType and inMoney. For a deposit, inMoney becomes the locked field value;
        // otherwise it becomes whatever was typed and already passed validation.
        getChuanZhiData();
        //服务器接收的参数金额是分
        int fee = Integer.parseInt(inMoney) * 100;

        final Request r = new Request("http://203.0.113.10:8069/demo/app/BikePay");
        // The request fields match the WeChat path, except that orderPrice comes from the local
        // fee rather than myMoney.
        r.put("method", "orderInit");
        r.put("tokenValue", tokenv);
        r.put("payType", payType);
        r.put("orderType", orderType);
        Log.i("??????????",orderType+"");
        r.put("orderPrice", fee);
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                Gson gson = new Gson();
                MoneyAliEntity MAE = gson.fromJson(result, MoneyAliEntity.class); //初始化订单的返回体
                AliEntity ae = MAE.getData();


                // MAE.getData() is read before this check, but ae is only used inside the success
                // branch.
                if (MAE.getResult() == 0) {

                    // 用服务器返回的私钥在客户端对订单信息签名
                    String pky = ae.getPrivateKey();
                    String orderInfo = getOrderInfo(ae.getSubject(), ae.getBody(), ae.getTotal_fee(), ae.getPartner(), ae.getSeller_email(), ae.getNotify_url(), ae.getOut_trade_no());
                    // The server-provided key signs the unsigned orderInfo. The URL-encoded
                    // signature is then appended with the sign type to form payInfo.
                    final String sign = sign(orderInfo, pky);
                    String sign1 = sign;
                    try {
                        // If UTF-8 encoding fails, sign1 keeps the raw signature assigned just
                        // above.
                        sign1 = URLEncoder.encode(sign, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // 完整的符合支付宝参数规范的订单信息
                    final String payInfo = orderInfo + "&sign=\"" + sign1 + "\"&"
                            + getSignType();


                    // PayTask.pay blocks until the payment UI returns, so it must run off the main
                    // thread.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(activity);
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(payInfo, true);

                            // Message what 1 is the only case handleMessage acts on; any other
                            // value is ignored by its default branch.
                            Message message = mHandler.obtainMessage();
                            message.what = 1;
                            message.obj = result;

                            mHandler.sendMessage(message);

                        }
                    };

                    // 在子线程中调用支付
                    Thread payThread = new Thread(payRunnable);
                    // The toast shows at once, while payment continues on the thread.
                    payThread.start();
                    T.showShort(getApplicationContext(), "正在调用支付宝支付...");

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MoneyRecordActivity.this);
                    builder.setMessage(MAE.getMessage());
                    builder.setIcon(R.mipmap.return_failure);
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    System.out.println("解析生成订单时异常:" + MAE.getMessage());
                }
            }

            @Override
            public void onErrorListener(String error) {
                T.showShort(MoneyRecordActivity.this, "支付失败...，请检查网络！");
                System.out.println("生成支付宝订单异常:" + error);
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    /**
     * create the order info. 创建订单信息
     */
    private String getOrderInfo(String subject, String body, String total_fee, String partner, String seller, String notify_url, String out_trade_no) {
        // Builds key="value" pairs joined by &. Values are inserted as received, so a value
        // containing a quote would break the format.
        String orderInfo = "partner=" + "\"" + partner + "\"";

        // 卖家PID
        orderInfo += "&seller_id=" + "\"" + seller + "\"";

        // 订单Id
        orderInfo += "&out_trade_no=" + "\"" + out_trade_no + "\"";

        // 商品的标题/交易标题/订单标题/订单关键字等。
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品描述
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + total_fee + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notify_url + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=" + "\"" + "mobile.securitypay.pay" + "\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=" + "\"" + "1" + "\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=" + "\"" + "utf-8" + "\"";

        // 未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付完成后跳转的页面路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        // The result has no sign or sign_type yet; those are appended after signing, so the
        // signature covers exactly this string.
        return orderInfo;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content, String pky) {
        // Delegates to SignUtils with the content and key passed through unchanged.
        return SignUtils.sign(content, pky);
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // Returned without a leading &, because the caller already ends the sign pair with one.
        return "sign_type=\"RSA\"";
    }
}
