/*
 * Forwards start-up settings: init passes context, app key and version to SdkConfig, and
 * setBaseUrl passes the URL to AppConfig. Nothing is kept here.
 */
package reqe.com.richbikeapp.common.config;

import android.content.Context;

import app.config.AppConfig;

/**
 * The app's server settings at start: the app key and version (kept in SdkConfig) and the base
 * URL, handed on to app.config.AppConfig.
 */
public class ApiConfig {

    public static void init(Context context, String appKey, String version) {
        SdkConfig.init(context, appKey, version);
    }

    public static void setBaseUrl(String baseUrl) {
        AppConfig.setBaseUrl(baseUrl);
    }
}
