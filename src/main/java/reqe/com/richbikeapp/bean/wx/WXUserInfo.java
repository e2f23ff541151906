/*
 * Holds a user profile response, or its errcode and errmsg, and is Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the same eleven
 * fields in the same order.
 */
package reqe.com.richbikeapp.bean.wx;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * openid	普通用户的标识，对当前开发者帐号唯一
 * nickname	普通用户昵称
 * sex	普通用户性别，1为男性，2为女性
 * province	普通用户个人资料填写的省份
 * city	普通用户个人资料填写的城市
 * country	国家，如中国为CN
 * headimgurl	用户头像，最后一个数值代表正方形头像大小（有0、46、64、96、132数值可选，0代表640*640正方形头像），用户没有头像时该项为空
 * privilege	用户特权信息，json 数组，如微信沃卡用户为（chinaunicom）
 * unionid	用户统一标识。针对一个微信开放平台帐号下的应用，同一用户的unionid是唯一的。
 */
public class WXUserInfo implements Parcelable {
    public String openid;
    public String nickname;
    /**
     * An int, unlike the other profile fields, so it is written with writeInt rather than
     * writeString.
     */
    public int sex;
    public String headimgurl;
    public String province;
    public String city;
    public String country;
    public String[] privilege;
    public String unionid;

    public int errcode;
    public String errmsg;

    /**
     * Reads values back in exactly the order writeToParcel writes them. Adding a field to only one
     * of the two methods shifts every later value and corrupts the result.
     */
    protected WXUserInfo(Parcel in) {
        openid = in.readString();
        nickname = in.readString();
        sex = in.readInt();
        headimgurl = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        // createStringArray pairs with writeStringArray, so a null privilege array written out
        // comes back as null.
        privilege = in.createStringArray();
        unionid = in.readString();
        errcode = in.readInt();
        errmsg = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeString(nickname);
        dest.writeInt(sex);
        dest.writeString(headimgurl);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeStringArray(privilege);
        dest.writeString(unionid);
        dest.writeInt(errcode);
        dest.writeString(errmsg);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates, and every
     * slot starts null.
     */
    public static final Creator<WXUserInfo> CREATOR = new Creator<WXUserInfo>() {
        @Override
        public WXUserInfo createFromParcel(Parcel in) {
            return new WXUserInfo(in);
        }

        @Override
        public WXUserInfo[] newArray(int size) {
            return new WXUserInfo[size];
        }
    };
}
