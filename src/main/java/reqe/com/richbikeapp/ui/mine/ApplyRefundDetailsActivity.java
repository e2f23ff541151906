/*
 * Shows the signed-in user's current refund request and lets them refresh it or cancel it. On
 * creation and on each refresh, setOnPostRequest asks the server for the user's state. When the
 * reply has type 5 and result 0, it fills in the order, amount and remark fields, stores the order
 * id, and colours a four-step progress track according to the order status. Cancelling sends that
 * stored order id back to the server. On success it clears the "States" preferences and shows a
 * confirmation dialog that closes the screen. Every way out of the screen writes its own integer
 * under "state" in the "request" preferences before finish().
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.Map;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.MainEntity;
import reqe.com.richbikeapp.entity.entity.RefundDetailsDataEntity;
import reqe.com.richbikeapp.entity.entity.RefundDetailsMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.DialogUtil;
import reqe.com.richbikeapp.util.T;

/**
 * 用户申请退款详情页
 */
public class ApplyRefundDetailsActivity  extends BaseActivity{

    @Bind(R.id.tv_refundDetails_dingdan)//订单号
    TextView tvRefundDetails_dingdan;
    @Bind(R.id.tv_refundDetails_name)//名字
    TextView tv_refundDetails_name;
    @Bind(R.id.tv_refundDetails_ID)//账号
    TextView tv_refundDetails_ID;
    @Bind(R.id.tv_refundDetails_zongjinE)//总金额
    TextView tv_refundDetails_zongjinE;
    @Bind(R.id.tv_refundDetails_shouxufei)//手续费
    TextView tv_refundDetails_shouxufei;
    @Bind(R.id.tv_refundDetails_shijiE)//实际退款金额
    TextView tv_refundDetails_shijiE;
    @Bind(R.id.tv_refundDetails_beizhu)//备注
    TextView tv_refundDetails_beizhu;
    /**
     * The four text pairs below and the four icons after them make up one step track. A step is
     * highlighted green with the normal icon once the order status reaches it, and otherwise it is
     * greyed out.
     */
    @Bind(R.id.tv_shenhezhong)//审核中
    TextView tv_shenhezhong;
    @Bind(R.id.tv_shenhezhong_time)//审核中时间
    TextView tv_shenhezhong_time;
    @Bind(R.id.tv_shenhe)// 审核成功
    TextView tv_shenhe;
    @Bind(R.id.tv_shenhe_time)// 审核成功时间
    TextView tv_shenhe_time;
    @Bind(R.id.tv_tuizhong)// 退款中
    TextView tv_tuizhong;
    @Bind(R.id.tv_tuizhong_time)// 退款中时间
    TextView tv_tuizhong_time;
    @Bind(R.id.tv_tuiOK)// 退款成功
    TextView tv_tuiOK;
    @Bind(R.id.tv_tuiOK_time)// 退款成功时间
    TextView tv_tuiOK_time;

    @Bind(R.id.iv_tubiao1)
    ImageView iv_tubiao1;// 审核中图标
    @Bind(R.id.iv_tubiao2)
    ImageView iv_tubiao2;// 审核成功
    @Bind(R.id.iv_tubiao3)
    ImageView iv_tubiao3;// 退款中
    @Bind(R.id.iv_tubiao4)
    ImageView iv_tubiao4;// 退款成功

    /**
     * It is hidden by default in the toolbar layout only as far as onCreate explicitly makes it
     * visible and gives it the refresh icon.
     */
    @Bind(R.id.toolbar_menu_im)// 刷新的按钮
            ImageView toolbarMenu;

    /**
     * Shared by both network calls. showProgres replaces it with a new dialog each time, and the
     * listeners dismiss whatever dialog the field holds when the response or error arrives.
     */
    private ProgressDialog progressDialog;//一个弹框
    /**
     * Only used to be cleared completely after the server accepts a cancellation.
     */
    private SharedPreferences sp;//本地化存储
    /**
     * Opened in onCreate, so it exists before any click or key handler can write the exit code
     * through it.
     */
    private SharedPreferences.Editor ed;
    /**
     * Holds the status from the most recent filled response. Values 1 to 4 pick how many steps of
     * the track are highlighted.
     */
    private int refundStatus;//退款状态判断
    /**
     * Set only when a load response carries data. Until then it is null, and a cancel request is
     * sent with that null value.
     */
    private String orderId;//退款的Id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in it and
        // throws on any missing id.
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.mine_money_context_tkdetails);
        // The refresh icon must be shown here because the bound toolbar image is otherwise not set
        // up for refresh.
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setImageResource(R.mipmap.shuaxin);
        // The first load starts before sp and ed are assigned. The response handler uses neither
        // of them, so this order is fine.
        setOnPostRequest();//获取用户申请退款信息;
        sp = getSharedPreferences("States", Context.MODE_PRIVATE);
        ed = getSharedPreferences("request", Context.MODE_PRIVATE).edit();
    }

    @OnClick({R.id.btn_cancel_refund, R.id.btn_back, R.id.toolbar_menu_im})
    public void onClickView(View v){

        // The ids handled here are the three views given click listeners by the binder.
        switch (v.getId()) {
            case R.id.btn_back://返回
                // The back button writes 9, the hardware back key writes 8 and the cancel
                // confirmation writes 7, so each exit leaves a distinct value under "state".
                ed.putInt("state",9);
                // commit() writes synchronously, so the value is stored before finish() runs.
                ed.commit();
                finish();
                break;
            case R.id.toolbar_menu_im://刷新按钮
                // This dialog is separate from the shared progressDialog field, and it blocks the
                // screen for the one-second delay.
                final ProgressDialog progressDialogs= new ProgressDialog(this);
                progressDialogs.setMessage("正在刷新，请稍等...");
                progressDialogs.setCancelable(false);
                progressDialogs.show();
                // A Handler created here posts to the UI thread's looper, so the delayed reload
                // runs on the main thread after about 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setOnPostRequest();//获取用户申请退款信息;
                        // This dismisses the refresh dialog as soon as the reload is queued. From
                        // then on, the loading dialog opened by setOnPostRequest covers the wait
                        // for the response.
                        progressDialogs.dismiss();
                    }
                },1000);
                break;
                case R.id.btn_cancel_refund://取消申请退款
                    setCancelRefundRequest();
                break;
        }
    }
    //取消申请退款的逻辑
private void setCancelRefundRequest(){

    // The dialog must be created before the request is queued, because both listener callbacks
    // dismiss it.
    showProgres();//加载的蒙版
        SharedPreferences userinfo = getSharedPreferences("Mypref", Context.MODE_APPEND);
        // The client id saved in the "Mypref" preferences identifies the user, and 2L is returned
        // only when that key is absent.
        final long clientIds = userinfo.getLong("clientId", 2L);
        Request r = new Request("http://203.0.113.1:8069/RichBike/app/BikePay");
        r.put("method", "cancelTransfer");//取消申请退款的用户请求字段
        r.put("clientId", String.valueOf(clientIds));//用户Id
        r.put("orderId",orderId);//申请退款的ID
        // The parameter map is kept so that the response log can show exactly what was sent.
        final Map<String, String> map = r.getParams();
        r.setListener(new Listener() {
            @Override
            public void onErrorListener(String error) {
                // A network failure only dismisses the loading dialog and shows a short toast.
                // Nothing is cleared and the screen stays open.
                progressDialog.dismiss();
                T.showShort(ApplyRefundDetailsActivity.this, "操作失败...，请检查网络！");
                System.out.println("网络错误:" + error);
            }
            @Override
            public void onResponseListener(String result) {
                progressDialog.dismiss();
                Log.i("取消退款后的值",""+result);
                // A null body skips all handling, and the loading dialog has already been
                // dismissed above.
                if (result != null) {
                    System.out.println("result:" + result + "*****" + String.valueOf(map));
                    final Gson gson = new Gson();
                    MainEntity json = gson.fromJson(result, MainEntity.class);
                    int result1 = json.getResult();
                    // A result of 0 counts as a successful cancellation. Any other value shows the
                    // server's message in a generic dialog and leaves the screen as it was.
                    if (result1==0){
                        if (sp!=null){
                            // The whole "States" preference file is wiped, not a single key,
                            // before the confirmation is shown.
                            sp.edit().clear().commit();

                        }

                        // The server's message is shown in a dialog that cannot be cancelled, so
                        // the user has to press confirm to leave.
                        showDialogApply(ApplyRefundDetailsActivity.this,json.getMessage());
                    }else{
                        DialogUtil.getInstance().showDialogFir(ApplyRefundDetailsActivity.this,json.getMessage());
                    }
                }
            }
        });

        NetQueue.getInstance().netRequest(r);
}
    /**
     * Builds a one-button confirmation from the confirm_dialog layout. Its button records exit
     * code 7 and closes both the dialog and the activity.
     */
    public void showDialogApply(Context context , String message) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        // show() comes first, and then the window's content is replaced, so the custom layout
        // takes the place of the AlertDialog's default body.
        dialog.show();
        dialog.getWindow().setContentView(R.layout.confirm_dialog);
        TextView tv_dailog = (TextView) dialog.getWindow().findViewById(R.id.confirm_tv);//内容
        tv_dailog.setText(message);
        // The padding adds 50 pixels above and below the message, with none at the sides.
        tv_dailog.setPadding(0,50,0,50);
        Button btn_dialog_confirm =(Button)  dialog.getWindow().findViewById(R.id.dialog_confirm);
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed.putInt("state",7);
                ed.commit();
                // finish() is called before dismiss(), and the dialog is still dismissed
                // explicitly in the same click.
                finish();
                dialog.dismiss();
            }
        });
    }
    //获取用户申请退款信息
    private void setOnPostRequest() {
        // As in the cancel path, the dialog must exist before the request is queued, because the
        // callbacks dismiss it.
        showProgres();//加载的蒙版
        SharedPreferences userinfo = getSharedPreferences("Mypref", Context.MODE_APPEND);
        // The same "Mypref" client id with the same fallback is used, so both requests identify
        // the same user.
        final long clientId = userinfo.getLong("clientId", 2L);
        Request r = new Request("http://203.0.113.1:8069/RichBike/app/BikeOperate");
        r.put("method", "userNowState");//获取用户申请退款信息的方法
        r.put("clientId", String.valueOf(clientId));//用户Id
        r.getParams();
        r.setListener(new Listener() {
            @Override
            public void onErrorListener(String error) {
                progressDialog.dismiss();
                T.showShort(getApplicationContext(),"网络连接失败，请重试！");
                System.out.println("error:" + error);
            }
            @Override
            public void onResponseListener(String result) {
                // The dialog is dismissed before parsing, so it closes even when the reply is
                // ignored.
                progressDialog.dismiss();
                Log.i("获取的退款状态值",""+result);
                if (result != null) {
                    Gson gson = new Gson();
                    RefundDetailsMainEntity json = gson.fromJson(result, RefundDetailsMainEntity.class);
                    if (json!=null) {
                        int type2 = json.getType();
                        int result2 = json.getResult();
                        // Only a reply with type 5 and result 0 fills the screen. Any other
                        // combination shows the server's message as a long toast and leaves the
                        // previous values in place.
                        if (type2 == 5 && result2 == 0) {
                                RefundDetailsDataEntity data = json.getData();

                                if (data != null) {//赋值
                                    // The order id is saved before the text fields are set, so a
                                    // later cancel uses the id of the latest loaded refund.
                                    orderId = data.getOrderId();
                                    tvRefundDetails_dingdan.setText(data.getOrderNo());
                                    tv_refundDetails_name.setText(data.getCheques());
                                    tv_refundDetails_ID.setText(data.getAccountNum());
                                    // These three amounts are objects converted with toString(),
                                    // so a null amount in the data would throw here.
                                    tv_refundDetails_zongjinE.setText(data.getAccount().toString());
                                    tv_refundDetails_shouxufei.setText(data.getTradeMoney().toString());
                                    tv_refundDetails_shijiE.setText(data.getBeforeMoney().toString());
                                    tv_refundDetails_beizhu.setText(data.getInstruction());//特此说明
                                    // The status is read here, but the track is only recoloured
                                    // below when data was present.
                                    refundStatus = data.getOrderStatus();
                                }
                                // A status of 0, or any value above 4, matches no branch, so the
                                // track keeps whatever colours it already shows.
                                if (data != null && refundStatus != 0) {//设置退款状态
                                    // The branches highlight the first N steps for status N. For
                                    // example, status 3 gives the first three icons
                                    // tishi_xh_zhengchang with green text, while the fourth step
                                    // stays tishi_xh_guzhangs with the split colour. Every branch
                                    // also fills in all four time fields, even for steps not yet
                                    // reached.
                                    if (refundStatus == 1) {//申请退款
                                        iv_tubiao1.setImageResource(R.mipmap.tishi_xh_zhengchang);
                                        tv_shenhezhong.setTextColor(getResources().getColor(R.color.btn_green_able_press));//审核中
                                        tv_shenhezhong_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhezhong_time.setText(data.getTradeTimeStr());

                                        iv_tubiao2.setImageResource(R.mipmap.tishi_xh_guzhangs);
                                        tv_shenhe.setTextColor(getResources().getColor(R.color.common_split_color));//审核成功
                                        tv_shenhe_time.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_shenhe_time.setText(data.getVerifyTime());

                                        iv_tubiao3.setImageResource(R.mipmap.tishi_xh_guzhangs);//退款中
                                        tv_tuizhong.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuizhong_time.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuizhong_time.setText(data.getRefundTime());

                                        iv_tubiao4.setImageResource(R.mipmap.tishi_xh_guzhangs);//退款成功
                                        tv_tuiOK.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuiOK_time.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuiOK_time.setText(data.getEndTime());

                                    } else if (refundStatus == 2) {//审核中

                                        iv_tubiao1.setImageResource(R.mipmap.tishi_xh_zhengchang);//审核中
                                        tv_shenhezhong.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhezhong_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhezhong_time.setText(data.getTradeTimeStr());

                                        iv_tubiao2.setImageResource(R.mipmap.tishi_xh_zhengchang);//审核成功
                                        tv_shenhe.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhe_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhe_time.setText(data.getVerifyTime());

                                        iv_tubiao3.setImageResource(R.mipmap.tishi_xh_guzhangs);//退款中
                                        tv_tuizhong.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuizhong_time.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuizhong_time.setText(data.getRefundTime());
                                        iv_tubiao4.setImageResource(R.mipmap.tishi_xh_guzhangs);//退款成功
                                        tv_tuiOK.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuiOK_time.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuiOK_time.setText(data.getEndTime());

                                    } else if (refundStatus == 3) {//审核成功

                                        iv_tubiao1.setImageResource(R.mipmap.tishi_xh_zhengchang);//审核中
                                        tv_shenhezhong.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhezhong_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhezhong_time.setText(data.getTradeTimeStr());

                                        iv_tubiao2.setImageResource(R.mipmap.tishi_xh_zhengchang);//审核成功
                                        tv_shenhe.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhe_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhe_time.setText(data.getVerifyTime());

                                        iv_tubiao3.setImageResource(R.mipmap.tishi_xh_zhengchang);//退款中
                                        tv_tuizhong.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_tuizhong_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_tuizhong_time.setText(data.getRefundTime());
                                        iv_tubiao4.setImageResource(R.mipmap.tishi_xh_guzhangs);//退款成功
                                        tv_tuiOK.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuiOK_time.setTextColor(getResources().getColor(R.color.common_split_color));
                                        tv_tuiOK_time.setText(data.getEndTime());

                                    } else if (refundStatus == 4) {//退款成功

                                        iv_tubiao1.setImageResource(R.mipmap.tishi_xh_zhengchang);//审核中
                                        tv_shenhezhong.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhezhong_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhezhong_time.setText(data.getTradeTimeStr());

                                        iv_tubiao2.setImageResource(R.mipmap.tishi_xh_zhengchang);//审核成功
                                        tv_shenhe.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhe_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_shenhe_time.setText(data.getVerifyTime());

                                        iv_tubiao3.setImageResource(R.mipmap.tishi_xh_zhengchang);//退款中
                                        tv_tuizhong.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_tuizhong_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_tuizhong_time.setText(data.getRefundTime());
                                        iv_tubiao4.setImageResource(R.mipmap.tishi_xh_zhengchang);//退款成功
                                        tv_tuiOK.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_tuiOK_time.setTextColor(getResources().getColor(R.color.btn_green_able_press));
                                        tv_tuiOK_time.setText(data.getEndTime());

                                    }
                                }
                                System.out.println("sdfsdf89779787:" + data);
                        } else {
                            // A reply that parses but has the wrong type or result shows the
                            // server's own message as a long toast.
                            T.showLong(getApplicationContext(), json.getMessage());
                        }

                    }
                }else{
                    // A null body counts as a connection failure here. In the cancel path, the
                    // same case shows nothing.
                    T.showLong(getApplicationContext(),"连接服务器失败，请查看网络");
                }
            }
        });

        NetQueue.getInstance().netRequest(r);
    }


    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }
    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event){

        // Only the first down event of the back key is handled. Held-key repeats, which have a
        // repeat count above 0, fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // The hardware back key writes 8, which keeps it distinct from the toolbar back
            // button's 9.
            ed.putInt("state",8);
            ed.commit();
            finish();
            // Returning true consumes the key, so the default back handling does not run a second
            // finish.
            return true;
        }
        // All other keys keep the activity's normal behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Creates a fresh, non-cancellable loading dialog each time and stores it in progressDialog,
     * so the callbacks dismiss this newest dialog.
     */
    private void showProgres(){
        progressDialog = new ProgressDialog(ApplyRefundDetailsActivity.this);
        progressDialog.setMessage("正在加载，请稍等...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
