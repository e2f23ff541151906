/*
 * Calls the platform's hidden SystemProperties get(key, default) by reflection, as a static call
 * with a null receiver. Any failure, such as the class being absent on a plain JVM, returns
 * defaultValue.
 */
package sdk.env;

/**
 * Reads the phone's system properties (set with "setprop", e.g. debug.umeng.rtlog) for DebugLog.
 */
public class EnvironmentUtil {

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
