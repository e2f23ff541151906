/*
 * Reads the values straight from android.os.Build on each call; they come from the device build,
 * not from the app.
 */
package reqe.com.richbikeapp.mapservice;

import android.os.Build;

/** The phone's make, model and Android version, sent with the login log. */
public class DeviceInfoUtil {
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
