/*
 * Shows the bike-rental home card for the logged-in user's current state and sends each tap to the
 * screen or dialog that fits that state. A state code (0 idle, 1 logged in on several devices, 2
 * in arrears, 3 renting, 4 return failed, 5 refund pending) is read first from the "States"
 * preferences in initParams, and only when none is cached is it fetched by leaseState, whose
 * response handler writes it back together with any fee or rental record. The code lives in types
 * (cache or server) and tp (cache only), and both steer onClickView, while entity carries the
 * rental record to the detail screens. onStart fetches again when another screen has left a
 * matching flag in the "request" preferences.
 */
package reqe.com.richbikeapp.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

import reqe.com.richbikeapp.AppManager;
import reqe.com.richbikeapp.MyApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseFragment;
import reqe.com.richbikeapp.entity.entity.HireEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.login.LoginActivity;
import reqe.com.richbikeapp.ui.mine.ApplyRefundDetailsActivity;
import reqe.com.richbikeapp.ui.mine.NowMoneyDetailsActivity;
import reqe.com.richbikeapp.util.DialogUtil;
import reqe.com.richbikeapp.util.JsonUtil;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.zxing.CaptureActivity;

/**
 * 租车fragment页面
 */


public class RichFragment extends BaseFragment{
    @Bind(R.id.frag_rbh_rich_iv)
    LinearLayout fragRbhRichIv;
    @Bind(R.id.fragment_rbick_home_img)
    ImageView fragRbhRichImg;
    @Bind(R.id.fragment_rbick_home_tv)
    TextView fragRbhRichTv;
    @Bind(R.id.fragment_rbick_home_mark)
    TextView fragRbhRichMark;
    /**
     * Only leaseState assigns clientId, from the "Mypref" preferences; when the state came from
     * the cache it is still null and is passed on to the scanner that way.
     */
    private Long clientId;
    public static final int ZBAR_ACTION = 0x01;
    private ProgressDialog progressDialog;
    private String message;
    private int types;// 请求或缓存得到的type值
    /**
     * tp stays -2 when nothing was cached, and no request ever changes it, so a cached code keeps
     * steering the label button even after a fetch sets types to something else.
     */
    private int tp;//缓存的type值
    /**
     * Set from the response "data" or from the cached "Fee" entry, and handed to the top-up screen
     * as the "result" extra.
     */
    private int fee;//欠费金额
    /**
     * One record shared by the request handler, the cache parser and every detail screen; it is
     * reused across refreshes, so fields a later state does not set keep their earlier values.
     */
    private HireEntity entity=new HireEntity();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rbick_home_layout;
    }

    @Override
    protected void initParams() {
        SharedPreferences spState = getActivity().getSharedPreferences("States",Context.MODE_PRIVATE);
        if (spState!=null){
            // A missing "state" key yields -2, the only value that sends initParams to the server;
            // any cached code is used as it is and no request is made.
            tp = spState.getInt("state", -2);
            Log.i("缓存的状态值", "" + tp);
            if (tp!=-2){
                switch (tp){
                    case 0:
                        // Only the code is restored; the card keeps its layout defaults, whereas
                        // the server path hides the image and sets the rent label.
                        types=0;
                        break;
                    case 1:
                        types=1;
                        // The multi-device dialog appears on every restore until its exit button
                        // clears the "States" preferences.
                        showDailog(getActivity());
                        break;
                    case 2:
                        types=2;
                        // -5 is the fallback when no fee was stored next to the state.
                        fee= spState.getInt("Fee", -5);
                        fragRbhRichImg.setImageResource(R.mipmap.owe);// 租车的图片改变
                        fragRbhRichTv.setText("您的帐号已欠费...");// 说明信息改变
                        fragRbhRichMark.setText("去充值");
                        break;
                    case 3:
                        types=3;
                        // 解析缓存的 HireEntity.toString() 文本
                        String typeThr = spState.getString("Entity","tity");
                        // "tity" is the default for a missing entry; then parsing is skipped and,
                        // in this case, the card text is left unchanged.
                        if(!typeThr.equals("tity")) {
                            // The stored text is expected as an 11-character prefix,
                            // comma-separated fields and one closing character; e.g. a prefix
                            // followed by "bikeNo='B7', hireId=42}" leaves "bikeNo='B7',
                            // hireId=42" after slicing and splitting.
                            String substring = typeThr.trim().substring(11, typeThr.length() - 1);
                            String[] datas = substring.split(",");
                            for (int i = 0; i < datas.length; i++) {
                                String threeData = datas[i].trim();
                                // Each field is recognised by its leading characters and its value
                                // cut at the length of name plus "=" (plus an opening quote for
                                // text): "bikeNo='B7'" gives substring(8, len-1) = B7, and
                                // "hireId=42" gives substring(7) = 42.
                                if (threeData.substring(0, 6).equals("bikeNo")) {
                                    entity.setBikeNo(threeData.substring(8, threeData.length() - 1));
                                } else if (threeData.substring(0, 6).equals("hireId")) {
                                    entity.setHireId(Long.parseLong(threeData.substring(7, threeData.length())));
                                } else if (threeData.substring(0, 9).equals("hireStati")) {
                                    entity.setHireStation(threeData.substring(13, threeData.length() - 1));
                                } else if (threeData.substring(0, 9).equals("hireTimes")) {
                                    // "hireTimes=" is 10 characters, so "hireTimes=1500" yields
                                    // 1500 parsed as a Long.
                                    entity.setHireTimes(Long.parseLong(threeData.substring(10, threeData.length())));
                                }
                            }
                            // The renting card is shown only when a record was actually cached.
                            fragRbhRichImg.setImageResource(R.mipmap.leasing_state);// 租车的图片改变
                            fragRbhRichTv.setText("在租状态中...");// 说明信息改变
                            fragRbhRichMark.setText("查看详情");
                        }
                        break;
                    case 4:
                        types=4;

                        String typesFou = spState.getString("Entity","tity");
                        if(!typesFou.equals("tity")){
                            // Same text layout as the renting case, but fields are matched with
                            // startsWith and the return-failure fields are read as well.
                            String substring = typesFou.trim().substring(11,typesFou.length() - 1);
                            String[] datas = substring.split(",");
                            for (int i = 0; i < datas.length; i++) {
                                String fouData = datas[i].trim();
                                if (fouData.startsWith("hireStati")) {
                                    entity.setHireStation(fouData.substring(13, fouData.length() - 1));
                                } else if (fouData.startsWith("restoreSt")) {
                                    // "restoreStation='" is 16 characters, so the quoted value
                                    // between it and the last character is taken.
                                    entity.setRestoreStation(fouData.substring(16, fouData.length() - 1));
                                } else if (fouData.startsWith("hireId")) {
                                    entity.setHireId(Long.parseLong(fouData.substring(7, fouData.length())));
                                } else if (fouData.startsWith("hireTimes")) {
                                    entity.setHireTimes(Long.parseLong(fouData.substring(10, fouData.length())));
                                } else if (fouData.startsWith("bikeNo")) {
                                    entity.setBikeNo(fouData.substring(8, fouData.length() - 1));
                                } else if (fouData.startsWith("restoreTi") && !fouData.substring(fouData.length() - 1, fouData.length()).equals("'")) {
                                    entity.setRestoreTimes(Long.parseLong(fouData.substring(13, fouData.length())));
                                } else if (fouData.startsWith("money")) {
                                    // money and times are kept as text: "money='3'" gives
                                    // substring(7, len-1) = 3, and "times='12'" gives 12.
                                    entity.setMoney(fouData.substring(7, fouData.length() - 1));
                                } else if (fouData.startsWith("times")) {
                                    entity.setTimes(fouData.substring(7, fouData.length() - 1));
                                }

                            }
                        }
                        // Unlike the renting case, the return-failure card is shown even when no
                        // record was cached.
                        fragRbhRichImg.setImageResource(R.mipmap.lease_err);// 租车的图片改变
                        fragRbhRichTv.setText("还车异常中...");// 说明信息改变
                        fragRbhRichMark.setText("查看详情");
                        break;
                    case 5:
                        // Refund-pending restores only the code; entity is not filled, so its
                        // detail screen gets whatever the record already holds.
                        types=5;
                        fragRbhRichImg.setImageResource(R.mipmap.owe);// 租车的图片改变
                        fragRbhRichTv.setText("退款审核中...");// 说明信息改变
                        fragRbhRichMark.setText("查看详情");
                        break;
                }
            }else {

                // No cached code, so the state is fetched from the server.
                leaseState();
            }
        }else {

            leaseState();
        }

    }
    /**
     * Sends a "userNowState" request for the saved client id and, on success, stores the returned
     * code in types and in the "States" preferences, updates the card and opens the dialog for
     * that code. Nothing happens when the user is not logged in. The answer arrives later through
     * the listener, so the card is not yet updated when this method returns.
     */
    private void leaseState(){
        // 请求 是否可以租车

        if (MyApplication.getInstance().isLogin()) {

            showProgres();
            // 从sp中取到用户id
            SharedPreferences sp = getActivity().getSharedPreferences("Mypref",Context.MODE_PRIVATE);
            // 1 is used as the client id when none was saved.
            clientId = sp.getLong("clientId", 1);
            Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeOperate");
            r.put("method", "userNowState");
            r.put("clientId", String.valueOf(clientId));

            r.setListener(new Listener() {
                @Override
                public void onResponseListener(String result) {
                    // Both the success and error callbacks close the progress dialog that
                    // showProgres opened before sending.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                    // The answer can come after the view was destroyed; onDestroyView unbinds,
                    // which sets the view fields to null, so the handler stops here instead of
                    // touching them.
                    if (getActivity() == null || fragRbhRichMark == null)
                        return;

                    Log.i("<<<<<<<<<<<>>>>>>>>>>>>", "" + result);
                    // An empty or malformed body shows the re-login dialog; valid JSON without a
                    // "result" key does nothing at all.
                    if (!TextUtils.isEmpty(result)&&JsonUtil.isGoodJson(result)) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // 服务器返回 的消息，如果 result不 等于0 ，就直接弹出对话框，显示 的结果
                            if (json.has("message")){
                                // message is kept in a field and shown only when result is
                                // non-zero; if a later response lacks it, the earlier text is
                                // shown again.
                                message = json.optString("message");
                            }
                            if (json.has("result")) {
                                int status = json.optInt("result");
                                if (status == 0) {
                                    // -1 stands for a missing "type" and falls into the failure
                                    // case below; that value is never written to the cache.
                                    int type = -1;
                                    if (json.has("type")) {
                                        type = json.optInt("type");
                                    }
                                    // types changes before the switch, so a code with no case
                                    // (e.g. 7) still replaces the old value, and the icon tap then
                                    // does nothing.
                                    types = type;
                                    Log.i("请求的状态值", "" + type);
                                    SharedPreferences states = getActivity().getSharedPreferences("States",Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit = states.edit();
                                    switch (type) {
                                        case -1:
                                            // 获取数据失败
                                            DialogUtil.getInstance().showDialogFir(getActivity(), "获取状态失败，请重新登录");
                                            break;
                                        case 0:
                                            //去租车(空闲中)
                                            edit.putInt("state", types);
                                            edit.commit();
                                            fragRbhRichImg.setVisibility(View.GONE);// 租车的图片改变
                                            fragRbhRichTv.setText("");// 说明信息改变
                                            fragRbhRichMark.setText("租车");
                                            break;
                                        case 1:
                                            //多个设备登陆
                                            edit.putInt("state", types);
                                            edit.commit();
                                            showDailog(getActivity());
                                            break;
			                            case 2:
                                            // Without "data" the fee is unknown, so neither the
                                            // code nor the fee is cached and the next start asks
                                            // the server again.
                                            if(json.has("data")) {
                                                fee = json.optInt("data");// qianfei
                                                showDialogOwe(getActivity(), R.mipmap.owe, "您的帐号已欠费...", "取消", "去充值", NowMoneyDetailsActivity.class);
                                                fragRbhRichImg.setImageResource(R.mipmap.owe);// 租车的图片改变
                                                fragRbhRichTv.setText("您的帐号已欠费...");// 说明信息改变
                                                fragRbhRichMark.setText("去充值");
                                                edit.putInt("state", types);
                                                edit.putInt("Fee", fee);
                                                edit.commit();
                                            }else{
                                                DialogUtil.getInstance().showDialogFir(getActivity(), "返回数据失败，请重新登录");
                                            }
                                            break;
                                        case 3:
                                            // 在租
                                            SharedPreferences requests = getActivity().getSharedPreferences("hireState",Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = requests.edit();
                                            editor.putInt("state",3);
                                            editor.commit();
                                            if (json.has("data")){
                                                JSONObject hireData = json.optJSONObject("data");
                                                if (hireData!=null){
                                                    String hireStation = hireData.optString("hireStation");
                                                    // hireId is read as an int and widened to Long;
                                                    // optInt and optLong give 0 and optString gives an
                                                    // empty string for absent keys.
                                                    int hireId = hireData.optInt("hireId");
                                                    Long hireTimes = hireData.optLong("hireTimes");
                                                    String bikeNo = hireData.optString("bikeNo");
                                                    entity.setBikeNo(bikeNo);
                                                    entity.setHireId(Long.valueOf(hireId));
                                                    entity.setHireStation(hireStation);
                                                    entity.setHireTimes(hireTimes);
                                                    edit.putInt("state", types);
                                                    // The record is cached as entity.toString(); the
                                                    // parser in initParams relies on that text keeping
                                                    // its field names, quoting and order of prefix,
                                                    // fields and closing character.
                                                    edit.putString("Entity",entity.toString());
                                                    edit.commit();
                                                    showDialogLeasing(getActivity(), R.mipmap.dialog_leasing, "在租状态中...", "取消", "查看详情", LeaseDetailActivity.class);
                                                    fragRbhRichImg.setImageResource(R.mipmap.leasing_state);// 租车的图片改变
                                                    fragRbhRichTv.setText("在租状态中...");// 说明信息改变
                                                    fragRbhRichMark.setText("查看详情");

                                                }else{
                                                    T.showShort(getActivity(),"数据为空");
                                                }

                                            }else{
                                                DialogUtil.getInstance().showDialogFir(getActivity(), "返回数据失败，请重新登录");
                                            }
                                            break;
			                            case 4:
                                            // 还车异常
                                            if(json.has("data")) {
                                                JSONObject err = json.optJSONObject("data");
                                                if (err != null) {
                                                    String hireStationErr = err.optString("hireStation");
                                                    String restoreStationErr = err.optString("restoreStation");
                                                    int hireIdErr = err.optInt("hireId");
                                                    Long hireTimesErr = err.optLong("hireTimes");
                                                    String bikeNoErr = err.optString("bikeNo");
                                                    // A missing restoreTimes reads as 0 here, so the
                                                    // cached text holds an unquoted 0 that the parser
                                                    // accepts.
                                                    Long restoreTimesErr = err.optLong("restoreTimes");
                                                    String moneyErr = err.optString("money");
                                                    String timesErr = err.optString("times");
                                                    entity.setHireStation(hireStationErr);
                                                    entity.setRestoreStation(restoreStationErr);
                                                    entity.setHireId(Long.valueOf(hireIdErr));
                                                    entity.setHireTimes(hireTimesErr);
                                                    entity.setBikeNo(bikeNoErr);
                                                    entity.setRestoreTimes(restoreTimesErr);
                                                    entity.setMoney(moneyErr);
                                                    entity.setTimes(timesErr);
                                                    edit.putInt("state", types);
                                                    // Stored the same way as the renting record, now
                                                    // with the restore station, restore time, money and
                                                    // times fields that initParams reads back for code
                                                    // 4.
                                                    edit.putString("Entity",entity.toString());
                                                    edit.commit();
                                                    showDialogLeasing(getActivity(), R.mipmap.lease_err, "还车异常中...", "取消", "查看详情", BackFailureActivity.class);
                                                    fragRbhRichImg.setImageResource(R.mipmap.lease_err);// 租车的图片改变
                                                    fragRbhRichTv.setText("还车异常中...");// 说明信息改变
                                                    fragRbhRichMark.setText("查看详情");
                                                }else{
                                                    T.showShort(getActivity(),"数据为空");
                                                }
                                            }else{
                                                DialogUtil.getInstance().showDialogFir(getActivity(), "返回数据失败，请重新登录");
                                            }
                                            break;
                                        case 5:
                                            // Refund-pending stores only the code; entity is
                                            // passed to the refund screen as it stands, without
                                            // data from this response.
                                            showDialogLeasing(getActivity(), R.mipmap.owe, "退款状态中，不能进行租车操作", "取消", "查看详情", ApplyRefundDetailsActivity.class);
                                            fragRbhRichImg.setImageResource(R.mipmap.owe);// 租车的图片改变
                                            fragRbhRichTv.setText("退款审核中...");// 说明信息改变
                                            fragRbhRichMark.setText("查看详情");
                                            edit.putInt("state", types);
                                            edit.commit();
                                            break;
                                    }
                                }  else {
                                    //数据错误
                                    DialogUtil.getInstance().showDialogFir(getActivity(), message != null ? message : "");
                                }

                            }

                        } catch (JSONException e) {
                            // A JSON error after isGoodJson passed is only logged; the card and
                            // the cache stay as they were.
                            e.printStackTrace();
                        }

                    } else {
                        DialogUtil.getInstance().showDialogFir(getActivity(), "返回数据失败，请重新登录");
                    }
                }

                @Override
                public void onErrorListener(String error) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    // A network failure leaves the cache and types untouched, so the previous code
                    // still decides what taps do.
                    T.showLong(getActivity(), "连接服务器失败，请查看网络");

                }
            });
            NetQueue.getInstance().netRequest(r);

        }

    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

   /**
    * The card icon acts on types alone, while the label checks types or tp in separate ifs, so
    * when the cached and fetched codes differ the actions for both run one after another.
    */
   @OnClick({R.id.frag_rbh_rich_iv,R.id.fragment_rbick_home_mark})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.frag_rbh_rich_iv:
                /*
                 * 申请租车
                 */
                if (MyApplication.getInstance().isLogin()) {
                    Log.i("typesssssss", "" + types);
                    if (types == 0) {
                        // 空闲中，
                        Intent numIntent = new Intent(getActivity(), CaptureActivity.class);
                        // setType carries a mode string to the scanner: "1" from the icon and "3"
                        // from the label.
                        numIntent.setType("1");
                        numIntent.putExtra("clientId",clientId);
                        startActivity(numIntent);// 扫描二维码
                    }else if (types==1){
                        showDailog(getActivity());
                    }else if (types==2){
                        showDialogOwe(getActivity(),R.mipmap.owe, "您的账户已欠费...", "取消", "去充值",  NowMoneyDetailsActivity.class);
                    }else if(types==3){
                        showDialogLeasing(getActivity(),R.mipmap.dialog_leasing, "在租状态中...", "取消", "查看详情", LeaseDetailActivity.class);
                    }else if (types==4){
                        showDialogLeasing(getActivity(),R.mipmap.lease_err, "还车异常中...", "取消", "查看详情", BackFailureActivity.class);
                    }else if (types==5){
                        showDialogLeasing(getActivity(),R.mipmap.owe, "退款状态中，不能进行租车操作", "取消", "查看详情",  ApplyRefundDetailsActivity.class);
                    }

                } else {
                    // Any tap while logged out leads to the login screen instead of a state
                    // action.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.fragment_rbick_home_mark:
                // 查看详情
                if (MyApplication.getInstance().isLogin()) {
                    if (types==0||tp==0){
                        Intent toCaptureIntent = new Intent(getActivity(), CaptureActivity.class);
                        toCaptureIntent.setType("3");
                        toCaptureIntent.putExtra("clientId", clientId);
                        startActivity(toCaptureIntent);
                    }if (types==1||tp==1){
                        showDailog(getActivity());
                    }if(types==2||tp==2){
                        Intent toIntent = new Intent(getActivity(),NowMoneyDetailsActivity.class);
                        // The label sends the fee under "result" with type "biaoqian", while the
                        // arrears dialog uses "qianfei" for the same screen.
                        toIntent.setType("biaoqian");
                        toIntent.putExtra("result",fee);
                        startActivity(toIntent);
                    }if(types==3||tp==3){
                        Intent toLeaseDetailIntent = new Intent(getActivity(),LeaseDetailActivity.class);
                        toLeaseDetailIntent.setType("3");
                        // Here and in the next two branches entity goes out as the "result" extra;
                        // for codes 3 and 4 it holds the fetched or parsed record.
                        toLeaseDetailIntent.putExtra("result",entity);
                        startActivity(toLeaseDetailIntent);
                    }if (types==4||tp==4){
                        Intent toBackFailureIntent = new Intent(getActivity(),BackFailureActivity.class);
                        toBackFailureIntent.setType("2");
                        toBackFailureIntent.putExtra("result",entity);
                        startActivity(toBackFailureIntent);
                    } if(types==5||tp==5){
                        Intent toBackFeeIntent = new Intent(getActivity(), ApplyRefundDetailsActivity.class);
                        toBackFeeIntent.setType("2");
                        toBackFeeIntent.putExtra("result",entity);
                        startActivity(toBackFeeIntent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**非正常状态的dialog */
    private void showDialogLeasing(Context context, int img, String message, String btnMsgCancel, String btnMsgSure, final Class<?> cls) {
        // Builds the state dialog from dialog_lease_state with the given image and text; confirm
        // opens cls with type "1" and the shared entity, so the target sees the record last
        // fetched or parsed.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lease_state, null);
        ImageView image = (ImageView) view.findViewById(R.id.dialog_lease_state_img);
        image.setImageResource(img);
        TextView text = (TextView) view.findViewById(R.id.dialog_lease_state_tv);
        text.setText(message);
        builder.setView(view);
        builder.setPositiveButton(btnMsgSure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), cls);
                intent.setType("1");
                intent.putExtra("result",entity);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(btnMsgCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.show();
    }
    // 多设备登录dialog
    private void showDailog(Context context) {
        // Multi-device dialog built on the item_dialog_wheel layout with padded, dark-grey text;
        // the user must either leave the app or log in again.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_wheel, null);
        view.setPadding(0, 50, 0, 50);
        TextView tv = (TextView) view.findViewById(R.id.item_dialog_wheel_tv);
        tv.setText("您的账号在多个设备登录");
        tv.setTextColor(Color.DKGRAY);
        builder.setView(view);
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exit clears the "sp" and "States" preferences before closing every activity and
                // logging out, so the next initParams finds -2 and asks the server.
                SharedPreferences sp = getActivity().getSharedPreferences("sp",Context.MODE_PRIVATE);
                if (sp!=null){
                    sp.edit().clear().commit();
                }
                SharedPreferences spStates = getActivity().getSharedPreferences("States",Context.MODE_PRIVATE);
                if (spStates!=null){
                    spStates.edit().clear().commit();
                }
                AppManager.getAppManager().finishAllActivity();
                MyApplication.getInstance().logout();
            }
        });
        builder.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Re-login only opens LoginActivity; nothing cached is cleared here.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
        builder.setCancelable(true);
        builder.show();
    }
    // 退押金审核中dialog
    private void showRefundDailog(Context context,String message) {
        // A one-button notice with the given text on the same layout as the multi-device dialog;
        // the button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_wheel, null);
        view.setPadding(0, 50, 0, 50);
        TextView tv = (TextView) view.findViewById(R.id.item_dialog_wheel_tv);
        tv.setText(message);
        tv.setTextColor(Color.DKGRAY);
        builder.setView(view);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**扣费异常dialog */
    private void showDialogOwe(Context context, int img, String message, String btnMsgCancel, String btnMsgSure, final Class<?> cls) {
        // Same layout as the state dialog, but confirm sends fee under "result" with type
        // "qianfei" instead of the rental record.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lease_state, null);
        ImageView image = (ImageView) view.findViewById(R.id.dialog_lease_state_img);
        image.setImageResource(img);
        TextView text = (TextView) view.findViewById(R.id.dialog_lease_state_tv);
        text.setText(message);
        builder.setView(view);
        builder.setPositiveButton(btnMsgSure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), cls);
                intent.setType("qianfei");
                intent.putExtra("result",fee);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(btnMsgCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs through RichFragment$$ViewBinder and fills the four view fields; a layout
        // missing one of the ids throws here.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields back to null, which the response listener checks before
        // touching the card.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Another screen may leave a code in the "request" preferences; codes 3 to 7 start a fresh
        // fetch, and the file is then cleared so it fires once. E.g. state 4 runs leaseState and
        // the next onStart reads -1 and skips.
        SharedPreferences sp = getActivity().getSharedPreferences("request", Context.MODE_PRIVATE);
        int backState=sp.getInt("state", -1);
        Log.i("000000000",backState+"号");
        if (backState==3||backState==4||backState==5||backState==6||backState==7){

            leaseState();
            sp.edit().clear().commit();
        }
    }
    /** 进度条 */
    private void showProgres() {
        // Created once and reused for every fetch; touches outside the dialog do not dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }
}
