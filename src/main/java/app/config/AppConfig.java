/*
 * Holds static, process-wide settings that the API classes read: the app key, the token and the
 * base URL.
 */
package app.config;

public class AppConfig {
    static private String appKey="YOUR_APP_KEY";
    static private String token;

    /**
     * The API classes read this value when they construct their service, so changing it affects
     * only instances built afterwards.
     */
    static private String baseUrl="http://203.0.113.10:7080/";

    static public boolean enabled;

    /**
     * set token
     */
    static public void setToken(String token){
        AppConfig.token = token;
    }

    static public String getToken(){
        return token;
    }

    static public String getBaseUrl() {
        return baseUrl;
    }

    static public String getAppKey() {
        if(appKey==null){
            throw new RuntimeException("SDK is not init");
        }
        return appKey;
    }

    /**
     *
     * @param baseUrl  系统baseUrl
     * */
    static public void setBaseUrl(String baseUrl) {
        AppConfig.baseUrl = baseUrl;
    }

    /**
     * Sets the appKey; appKey and token must both be non-null.
     */
    static public void initAppKey(String appKey,String token) {
        // Both values must be non-null, but only appKey is stored; the token is set through
        // setToken.
        if(appKey==null||token==null){
            throw new RuntimeException("SDK is not init");
        }
        AppConfig.appKey = appKey;
    }
}
