/*
 * Builds cache paths and prunes old cache files. Paths go to external storage when SDCardUtils
 * reports it enabled, and to the app's internal cache directory otherwise. checkCache runs on a
 * background thread. For either cache tree larger than 50 MB, it deletes files that have gone
 * unmodified for longer than CLEAR_TIME.
 */
package reqe.com.richbikeapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import reqe.com.richbikeapp.MyApplication;

public class CacheFileUtil {
    private static int DAY_COUNT = 15;
    /**
     * 15 * 24 * 60 * 60 * 1000 = 1,296,000,000 ms, computed in int before widening to long. A
     * DAY_COUNT of 25 or more would exceed the int range.
     */
    private static final long CLEAR_TIME = DAY_COUNT * 24 * 60 * 60 * 1000; // 15天
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    public static String getNewImagePath() {
        // The file name is the current time in milliseconds, so two calls in the same millisecond
        // yield the same path.
        String filename = System.currentTimeMillis() + ".jpg";
        return MyApplication.getInstance().getImageCachePath() + File.separator + filename;
    }

    //获取缓存路径
    public static String getCachePath(Context context, String dirName) {
        String cachePath;
        if (!SDCardUtils.isSDCardEnable()) {
            cachePath = context.getCacheDir().getAbsolutePath() + File.separator + dirName;
        } else {
            cachePath = getExternalCacheDir(context) + File.separator + dirName;
        }

        File PHOTO_DIR = new File(cachePath);
        // Missing directories, parents included, are created before the path is returned.
        if (!PHOTO_DIR.exists()) {
            PHOTO_DIR.mkdirs();
        }
        return cachePath;
    }

    @SuppressLint("NewApi")
    public static String getExternalCacheDir(Context context) {

        if (hasExternalCacheDir()) {
            try {
                // getExternalCacheDir can return null when storage is unavailable; the resulting
                // exception is caught and the hand-built path below is used.
                return context.getExternalCacheDir().getPath();
            } catch (Exception e) {
            }
        }

        // The fallback builds the per-package external cache layout by hand under the storage
        // root.
        String cacheDir = "/Android/data/" + context.getPackageName() + "/cache";
        return Environment.getExternalStorageDirectory().getPath() + cacheDir;
    }

    public static boolean hasExternalCacheDir() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static void checkCache(final Context context) {

        new Thread() {
            public void run() {
                File sdCache = new File(getExternalCacheDir(context));
                File cacheDir = context.getCacheDir();
                try {
                    long clearFileSize = 0;
                    if (sdCache != null && sdCache.exists()) {
                        // The threshold is 50 * 1024 * 1024 = 52,428,800 bytes; a smaller tree is
                        // left untouched.
                        if (FileUtil.getFileSize(sdCache) > 50 * 1024 * 1024) {
                            clearFileSize = clear(sdCache);
                        }
                    }
                    if (cacheDir != null && cacheDir.exists()) {
                        if (FileUtil.getFileSize(cacheDir) > 50 * 1024 * 1024) {
                            clearFileSize += clear(cacheDir);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static long clear(File cacheDir) {
        long len = 0;
        File[] files = cacheDir.listFiles();
        if (files == null) return 0;
        for (File f : files) {
            if (f.isFile()) {
                // Only plain files are age-checked; directories are recursed into and never
                // deleted themselves.
                if (System.currentTimeMillis() - f.lastModified() > CLEAR_TIME) {
                    // The size is read before deletion, and only a successful delete adds it to
                    // the total.
                    long fileSize = f.length();
                    if (f.delete()) {
                        len = len + fileSize;
                    }
                }
            } else {
                clear(f);
            }
        }
        return len;
    }

}
