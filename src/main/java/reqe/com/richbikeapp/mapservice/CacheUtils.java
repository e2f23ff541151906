/*
 * Walks the internal cache directory and, when present, the external one, either summing file
 * lengths into a readable size or deleting everything beneath them.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The settings screen's cache row: the size of the app's cache folders, and clearing them.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir can return null when shared storage is unavailable, so it is counted
        // only if present.
        if (context.getExternalCacheDir() != null) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Recurses before deleting, since a directory must be empty for delete to succeed; the cache
     * roots themselves are kept.
     */
    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteChildren(child);
            child.delete();
        }
    }

    /**
     * Units step by 1024: 1023 gives 1023B, 1536 gives 1.50KB, 3145728 gives 3.00MB; Locale.US
     * keeps a dot as the decimal mark.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }
}
