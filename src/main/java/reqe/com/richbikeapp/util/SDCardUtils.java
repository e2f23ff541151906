/*
 * Static checks on the shared external storage: whether it is mounted, and its root path.
 */
package reqe.com.richbikeapp.util;

import android.os.Environment;

import java.io.File;

/** The phone's shared storage ("SD card"): whether it is there, and its path. */
public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath() {
        // The path ends with a separator, so a file name can be appended directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
