// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): log lines under the gallery's tag.
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

public class Logger {
    public static void i(String message) {
        Log.i("RxGalleryFinal", String.valueOf(message));
    }
}
