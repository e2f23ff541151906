/*
 * Static holder for settings used across the app: app key, context, session, channel, service and
 * city codes, and product id. init must run before getAppKey or getAppContext, which throw
 * RuntimeException while their field is still null. Other getters return their default values
 * until a setter runs. onUrlChanged records the last base URL in CacheManager, clears cached user
 * and session data when that URL changes, and passes the new URL to AppConfig.
 */
package reqe.com.richbikeapp.common.config;

import android.content.Context;

import app.config.AppConfig;
import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.DataCache;

public class SdkConfig {
	
	//参数
	private static String enabledTypes = "1";
	private static String channel = "";
	private static String appKey;
	private static String sessionId = "";
	private static Context appContext;
	/**
	 * The same text "194" is also returned by getVersionCode; productId can be changed with
	 * setProductId, but the version code cannot.
	 */
	private static String productId = "194";
	private static String serviceName = "";
	private static String cityCode = "";
	private static String serviceId = "";
	private static String locatedServiceId = "";
	private static String locatedServiceName = "";
	private static String locatedCityCode = "";

	/**
	 * Both arguments must be non-null, or init throws and stores nothing. Only stubE is kept, as
	 * the app key; stubG is checked for null but not stored.
	 */
	public static void init(Context context, String stubE, String stubG){
		if(stubE != null && stubG != null){
			appKey = stubE;
			appContext = context;
		}else{
			throw new RuntimeException("SDK is not init");
		}
	}
	
	public static String getAppKey(){
		if(appKey != null){
			return appKey;
		}else{
			throw new RuntimeException("SDK is not init");
		}
	}
	
	public static String getSessionId() {
		return sessionId;
	}

	public static String getChannel() {
		return channel;
	}

	public static String getEnabledTypes() {
		// The field starts as "1", so "1,3" is returned only after setEnabledTypes(null) has been
		// called.
		if(enabledTypes==null)
			enabledTypes="1,3";
		return enabledTypes;
	}

	public static void setEnabledTypes(String enabledTypes) {
		SdkConfig.enabledTypes = enabledTypes;
	}

	@Deprecated
	public static void onUrlChanged(String currentBaseUrl) {
		// The first call finds no stored "beforeUrl", skips the clearing step, and only records
		// the URL.
		String beforeUrl = CacheManager.getInstance(BaseApplication.appContext).getString("beforeUrl");
		if(!AppUtils.isNullOrEmpty(beforeUrl)){
			// On a change of URL, for example from A to B, the data cache, cached user, access
			// token, expiry and start time are all reset. Otherwise data saved under server A
			// would still be in use after the switch to B.
			if(!beforeUrl.equals(currentBaseUrl)){
				//切换服务器，清理本地数据
				DataCache.getInstance(BaseApplication.appContext).clear();
				CacheManager.getInstance(BaseApplication.appContext).putObject("user",(Object) null);
				CacheManager.getInstance(BaseApplication.appContext).putString("accessToken","");
				CacheManager.getInstance(BaseApplication.appContext).putLong("expire",0l);
				BaseApplication.setStartTime(0L);
			}
		}
		// Runs on every call, so the next comparison is always made against the most recent URL.
		CacheManager.getInstance(BaseApplication.appContext).putString("beforeUrl",currentBaseUrl);
		AppConfig.setBaseUrl(currentBaseUrl);
	}

	public static void setSessionId(String sessionId) {
		SdkConfig.sessionId = sessionId;
	}

	public static void setChannel(String channel) {
		SdkConfig.channel = channel;
	}

	public static Context getAppContext() {
		if(appContext != null){
			return appContext;
		}else{
			throw new RuntimeException("SDK is not init");
		}
	}

	public static void setBaseUrl(String baseUrl) {
	}

	public static void setServiceId(String serviceId) {
		SdkConfig.serviceId = serviceId;
	}

	public static String getServiceId() {
		return serviceId;
	}

	public static void setProductId(String productId) {
		SdkConfig.productId = productId;
	}

	public static void setServiceName(String serviceName) {
		SdkConfig.serviceName = serviceName;
	}

	public static String getServiceName() {
		return serviceName;
	}

	public static void setCityCode(String cityCode) {
		SdkConfig.cityCode = cityCode;
	}

	public static String getCityCode() {
		return cityCode;
	}

	public static String getAreaCode() {
		// Returns the same field as getCityCode; the two names are interchangeable.
		return cityCode;
	}

	public static void setLocatedServiceId(String locatedServiceId) {
		SdkConfig.locatedServiceId = locatedServiceId;
	}

	public static void setLocatedServiceName(String locatedServiceName) {
		SdkConfig.locatedServiceName = locatedServiceName;
	}

	public static void setLocatedCityCode(String locatedCityCode) {
		SdkConfig.locatedCityCode = locatedCityCode;
	}

	public static String getOperatorCode() {
		return "10010";
	}

	public static void setAuthCode(String authCode) {
	}

	public static String getVersionCode() {
		return "194";
	}

	public static void setUid(String uid) {
	}
	
	public static String getProductId(){
		return productId;
	}

	public static String advertKey = "advertoDiiing";
	public static String gameKey = "gametoDiiing";

	public static void setVersion(String version) {
	}

	public static void setExtraInfo(String string) {
	}
}
