/*
 * Holds the type codes that push payloads carry, and the three string fields a payload is parsed
 * into. JPushReceiver reads a payload's type and compares it with these constants to decide which
 * event to post or which screen to open. For rent, return, lock and renewal notifications it also
 * posts instances of this class on the app bus. The receiver writes the fields both directly and
 * through the setters.
 */
package reqe.com.richbikeapp.push;

import java.io.Serializable;

public class BaseJPush implements Serializable {

    /**
     * 租借车辆
     */
    public static final String RENT_BIKE = "rentBike";
    /**
     * 归还车辆
     */
    public static final String RESTORE_BIKE = "restoreBike";
    /**
     * 临时锁车
     */
    public static final String TEMP_LOCK_BIKE = "tempLockBike";
    /**
     * 临时解锁
     */
    public static final String TEMP_UNLOCK_BIKE = "tempUnLockBike";
    /**
     * 租借异常
     */
    public static final String RENT_BIKE_ERROR="rentBikeError";
    /**
     * Handled only when a notification arrives, where it is posted together with the other rent
     * types; tapping such a notification falls through to the main screen.
     */
    public static final String RENT_BIKE_ABNORMAL="rentBikeAbnormal";

    /**
     * These three types are each posted unchanged when a notification arrives; when tapped they
     * open the main screen.
     */
    public static final String RENT_MSC = "rentMsc";
    public static final String RENT_MSC_ERROR="rentMscError";
    public static final String RENT_MSC_STOP = "stopMsc";

    /**
     * 会员积分
     */
    public static final String MEMBER_POINTS = "MemberPoints";
    /**
     * 领取新手券
     */
    public static final String NewUserPushCoup = "NewUserPushCoup";
    /**
     * 车辆报修
     */
    public static final String FixType = "FixType";
    /**
     * 车辆报修消息
     */
    public static final String MsgType = "MsgType";
    /**
     * 续租
     */
    public static final String RELET = "relet";
    public static final String BusPos = "pos";
    /**
     *   红包
     */
    public static final String RED_PILE_TYPE="redpac";

    public static final String COUPON = "hzActGiveCoupon";
    /**
     * 邀请好友
     */
    public static final String INVITEEXPR = "InviteExpr";

    public String alert;

    public String title;
    /**
     *  小类型值
     */
    public String type;

    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
