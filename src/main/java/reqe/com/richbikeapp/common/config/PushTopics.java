/*
 * Builds the push subscription topic from values cached on the device. The static initializer runs
 * once, when the class is first used: it reads the public key and secret from the cached
 * "longConnect" object and the phone number from the "phoneNo" entry. It then joins them into
 * pushSubTopic. BaseApplication.appContext must already be set at that point. The getters read the
 * cache again on every call, but the static fields keep their first values.
 */
package reqe.com.richbikeapp.common.config;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.bean.BaseExtraBean;

public class PushTopics {
    public static String publicKey;
    public static String phoneNumber;
    public static String secret;
    public static String pushSubTopic;

    static {
        publicKey = getPublicKey();

        phoneNumber = getPhoneNumber();

        secret = getSecret();
        // With publicKey "pk" and phoneNumber "123", the topic is "/pk/123/rentPushSub".
        pushSubTopic = "/"+publicKey+"/"+phoneNumber+"/rentPushSub";
        String pushPubTopic = "/"+publicKey+"/"+phoneNumber+"/rentPushPub";
    }

    public static String getPhoneNumber() {
        return AppUtils.validOrEmpty(CacheManager.getInstance(BaseApplication.appContext).getString("phoneNo"));
    }

    public static String getSecret() {
        // If no "longConnect" object is cached, this returns "" and does not read a field of a
        // null object.
        BaseExtraBean baseExtra = CacheManager.getInstance(BaseApplication.appContext).getObject("longConnect",BaseExtraBean.class);
        if(baseExtra == null){
            return "";
        }else{
            return AppUtils.validOrEmpty(baseExtra.getDSecret());
        }
    }

    public static String getPublicKey() {
        BaseExtraBean baseExtra = CacheManager.getInstance(BaseApplication.appContext).getObject("longConnect",BaseExtraBean.class);
        if(baseExtra == null){
            return "";
        }else{
            return AppUtils.validOrEmpty(baseExtra.getPKey());
        }

    }

}
