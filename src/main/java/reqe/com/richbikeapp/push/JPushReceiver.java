/*
 * Handles JPush broadcasts for the logged-in user, turning each push payload into app bus events
 * and screen launches. onReceive first loads the cached user and drops every broadcast when no
 * user id is present, then branches on the broadcast action. A notification arriving goes to
 * handleNotificationReceived, and a tapped notification picks a target activity from the payload
 * type. Both paths parse the extras JSON into BaseJPush to read its type and, for some types, into
 * a more specific payload class before posting it. The catch in onReceive swallows any exception,
 * including malformed extras or a missing type.
 */
package reqe.com.richbikeapp.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.event.AppBus;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.JsonUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.bean.RedPackagePileJpush;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.ui.activity.CouponCenterActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.MemberCenterActivity;
import reqe.com.richbikeapp.ui.activity.ReportProblemHistoryActivity;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivity;

public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The user check comes before any action handling, so with no stored user id nothing
            // below runs for any action.
            User user = CacheManager.getInstance(context).get(
                    "user",User.class);
            if (!UserStatus.hasUserId(user)) {
                return;
            }
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            //获取极光推送分配给应用的Registration ID
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            handleMessageReceived(context,bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            handleNotificationReceived(context,bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            // The extras string must be valid JSON; otherwise the JSONException ends the method in
            // the catch below and nothing is started.
            JSONObject jsonExtra = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
            Intent intentXXX=null;
                // This tests the serialized JSON text, so the word webUrl anywhere, even inside a
                // value, selects the generic message path instead of the type switch.
                if (jsonExtra.toString().contains("webUrl")){
                    intentXXX=new Intent(context,MainActivity.class);

                    PushMessage msssage= JsonUtils.fromJson(jsonExtra,PushMessage.class);
                    AppBus.getInstance().post(msssage);
                }else {
                    // Every comparison below calls equals on the payload type, so a payload
                    // without a type field throws and no screen is launched.
                    BaseJPush base= JsonUtils.fromJson(jsonExtra,BaseJPush.class);
                    /**
                     * 新手券跳转
                     */
                    if (base.getType().equals(base.NewUserPushCoup)) {
                        intentXXX = new Intent(context, CouponCenterActivity.class);

                                /*
                                 * 租还车跳转
                                 */
                    }else if (base.getType().equals(base.RENT_BIKE)
                            || base.getType().equals(base.RESTORE_BIKE)
                            || base.getType().equals(base.TEMP_LOCK_BIKE)
                            || base.getType().equals(base.TEMP_UNLOCK_BIKE)
                            ) {
                        // Rent, return and temporary lock or unlock all open route records with
                        // recordType 3; the error and abnormal rent types are not listed and fall
                        // to the main screen.
                        intentXXX = new Intent(context, RouteRecordActivity.class);
                                /*
                                 * 车辆维修跳转
                                 */
                        intentXXX.putExtra("recordType", "3");

                    } else if (base.getType().equals(base.FixType)) {

                        // Repair and message types both open the problem history screen and post a
                        // new marker payload whose type is the text null, not the parsed payload.
                        intentXXX = new Intent(context, ReportProblemHistoryActivity.class);
                        FixTypeJPush fixType=new FixTypeJPush();
                        fixType.type="null";
                        AppBus.getInstance().post(fixType);
                                /*
                                 *  消息跳转
                                 */
                    }else if (base.getType().equals(base.MsgType)) {
                        intentXXX = new Intent(context, ReportProblemHistoryActivity.class);
                        MsgTypeJPush msgType=new MsgTypeJPush();
                        msgType.type="null";
                        AppBus.getInstance().post(msgType);
                    }  else if (base.getType().equals(base.BusPos)) {
                        intentXXX = new Intent(context, RouteRecordActivity.class);
                        intentXXX.putExtra("recordType", "3");
                        // Resets the cached getPosQrTime entry to 0 before the route record screen
                        // opens.
                        CacheManager.getInstance(context).put
                                ("getPosQrTime", 0L);
                        /*
                     * 红包
                     */
                    }else if (base.getType().equals(base.RED_PILE_TYPE)){
                        if (!UserStatus.hasUserId(user)) {
                            return;
                        }
                        // The red packet payload is parsed again as RedPackagePileJpush and posted
                        // before the main screen opens.
                        intentXXX = new Intent(context, MainActivity.class);
                        RedPackagePileJpush redPackagePileJpush = JsonUtils.fromJson(jsonExtra, RedPackagePileJpush.class);
                        AppBus.getInstance().post(redPackagePileJpush);
                            /*
                             *会员积分
                             */
                    }else if (base.getType().equals(BaseJPush.MEMBER_POINTS)){
                        intentXXX = new Intent(context, MemberCenterActivity.class);
                    }
                    else {
                        // Any type not matched above, including renewal and the rent-msc types,
                        // opens the main screen.
                        intentXXX=new Intent(context,MainActivity.class);
                    }
                }
            // Copies all original extras onto whichever intent was chosen, so the target activity
            // can also read the raw push data.
            intentXXX.putExtras(bundle);
                    // 从广播中启动需要新任务，并清除目标之上的Activity
                    intentXXX.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intentXXX);

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
        } else {
    }
        }catch (Exception e){

        }
    }

    /**
     * 自定义消息暂不处理
     * @param context
     * @param bundle
     */
    private void handleMessageReceived(Context context, Bundle bundle) {
    }

    /**
     * 处理收到的通知
     * @param context
     * @param bundle
     * @throws JSONException
     */
    private void handleNotificationReceived(Context context, Bundle bundle) throws JSONException {


        // The extras are parsed into BaseJPush once to get the type; several branches parse the
        // same JSON again into a specific class. A JSONException goes up to onReceive's catch.
        JSONObject jsonExtra = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
        User user=CacheManager.getInstance(context).get("user",User.class);
        BaseJPush base= JsonUtils.fromJson(jsonExtra,BaseJPush.class);

        // Removes the local notification with the id from the bundle before dispatching;
        // Bundle.getInt gives 0 when the id is absent.
        JPushInterface.removeLocalNotification(context, bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
            if (jsonExtra.toString().contains("webUrl")){
                PushMessage msssage= JsonUtils.fromJson(jsonExtra,PushMessage.class);
                AppBus.getInstance().post(msssage);
            }else if (base.getType().equals(base.NewUserPushCoup)) {
                // The newcomer coupon payload is parsed as RegisterJPush, a BaseJPush subtype; its
                // alert and title come from the notification bundle rather than the JSON.
                BaseJPush mm = (RegisterJPush) JsonUtils.fromJson(jsonExtra, RegisterJPush.class);
                mm.alert = bundle.getString(JPushInterface.EXTRA_ALERT);
                mm.title = bundle.getString(JPushInterface.EXTRA_TITLE);
                AppBus.getInstance().post(mm);

            }
        else if (base.getType().equals(base.RENT_BIKE)
                || base.getType().equals(base.RESTORE_BIKE)
                || base.getType().equals(base.TEMP_LOCK_BIKE)
                || base.getType().equals(base.TEMP_UNLOCK_BIKE)
                || base.getType().equals(base.RENT_BIKE_ERROR)
                || base.getType().equals(base.RENT_BIKE_ABNORMAL)
                ) {
            // For rent, return, lock, error and abnormal types the parsed BaseJPush is posted as
            // it is, and subscribers read its type to tell them apart.
            base.setType(base.type);
            AppBus.getInstance().post(base);

        } else if (base.getType().equals(base.FixType)) {

            FixTypeJPush fixType=JsonUtils.fromJson(jsonExtra,FixTypeJPush.class);

            // Alert and title are taken from the notification bundle, replacing whatever the JSON
            // held.
            fixType.alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            fixType.title = bundle.getString(JPushInterface.EXTRA_TITLE);
            AppBus.getInstance().post(fixType);
        } else if (base.getType().equals(base.MsgType)) {
            MsgTypeJPush msgType=JsonUtils.fromJson(jsonExtra,MsgTypeJPush.class);
            msgType.alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            msgType.title = bundle.getString(JPushInterface.EXTRA_TITLE);
            AppBus.getInstance().post(msgType);

                                /*
                                 * 续租
                                 */
        } else if (base.getType().equals(base.RELET)) {
            // Renewal posts a newly parsed BaseJPush rather than the one already held.
            BaseJPush bb= JsonUtils.fromJson(jsonExtra,BaseJPush.class);
            AppBus.getInstance().post(bb);
        } else if (base.getType().equals(base.BusPos)) {
            // Pos pushes open route records as soon as they arrive, without a tap. The new-task
            // flag is required because the context here is a receiver, not an activity.
            Intent rentIntent = new Intent(context, RouteRecordActivity.class);
            rentIntent.putExtra("recordType", "3");
            rentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CacheManager.getInstance(context).put
                    ("getPosQrTime", 0L);
            context.startActivity(rentIntent);
                         /*
                     * 红包
                     */
        }else if (base.getType().equals(base.RED_PILE_TYPE)){
            if (!UserStatus.hasUserId(user)) {
                return;
            }
            // When a red packet notification arrives, the code posts the payload and brings the
            // main screen forward at once.
            Intent redPackIntent = new Intent(context, MainActivity.class);
            RedPackagePileJpush redPackagePileJpush = JsonUtils.fromJson(jsonExtra, RedPackagePileJpush.class);
            AppBus.getInstance().post(redPackagePileJpush);
            redPackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(redPackIntent);

        }else if (base.getType().equals(base.RENT_MSC)){
            base.setType(base.type);
            AppBus.getInstance().post(base);

        }else if (base.getType().equals(base.RENT_MSC_ERROR)){
            base.setType(base.type);
            AppBus.getInstance().post(base);

        }else if (base.getType().equals(base.RENT_MSC_STOP)){
            base.setType(base.type);
            AppBus.getInstance().post(base);

                                /*
                     * 会员积分
                     */
        } else if (base.getType().equals(base.MEMBER_POINTS)){
            // The title comes from the notification title extra. If the alert contains a space,
            // only the second space-separated word is shown: Points +10 earned splits into three
            // parts and shows +10. An alert without a space is shown whole.
            String ti = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String al = bundle.getString(JPushInterface.EXTRA_ALERT);
            if (!AppUtils.isNullOrEmpty(al) && al.contains(" ")) {
                String[] ss = al.split(" ");
                if (ss.length >= 2) {
                    al = ss[1];
                }
            }
            BaseApplication.showMessageDialog(ti, al);

        }
    }

}
