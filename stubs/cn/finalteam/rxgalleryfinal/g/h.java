// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): log lines under the gallery's tag, b(text).
package cn.finalteam.rxgalleryfinal.g;

import android.util.Log;

public class h {
    public static void b(String message) {
        Log.i("RxGalleryFinal", String.valueOf(message));
    }
}
