/*
 * A plain Serializable record with one setter per field and no other logic. Java serialization
 * writes all of its fields together, the profile and the tokens alike, and every field keeps its
 * default until its setter is called.
 */
package reqe.com.richbikeapp.bean.wx;

import java.io.Serializable;

/**
 * What a WeChat sign-in leaves in the cache: the WeChat profile and the app login tokens.
 */
public class WXUserInfoLogin implements Serializable {
    private String avatarURL;
    private String openId;
    private String nickname;
    /**
     * A plain int, so it reads 0 until setSex is called.
     */
    private int sex;
    private String province;
    private String city;
    private String country;
    /**
     * The array is stored as passed, not copied, so changes the caller makes to it afterwards show
     * through.
     */
    private String[] privilege;
    /**
     * accessToken and userToken are set separately; nothing here relates one to the other.
     */
    private String accessToken;
    private String phoneNO;
    private String userId;
    private String userToken;
    private String exchangeKey;

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPrivilege(String[] privilege) {
        this.privilege = privilege;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setExchangeKey(String exchangeKey) {
        this.exchangeKey = exchangeKey;
    }
}
