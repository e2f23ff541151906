/*
 * Shared constant values: a shop path name, a reusable zero-length byte array, and cache key names
 * for WeChat login data.
 */
package reqe.com.richbikeapp.common.config;

public interface Constants {
    final class ShopConfig { 
    	public static String  shopPath = "shop";
     }

    byte [] emptyBytes = {};

    final class WeChatKeys{
        /**
         * These are mutable public static fields rather than final constants, so any caller can
         * reassign them for the whole process.
         */
        public static String userInfoLoginKey =  "WXUserInfoLogin";//使用微信账号登录的key;
        public static String accessResultKey = "WXAccessResult";//回调结果存储的key
        public static String emptyKey = ""; //空key
    }

}
