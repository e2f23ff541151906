/*
 * Ends the second half of the red-packet loop. After the bike-level icon has grown back in, it
 * waits and then lets MarkerRunnable restart the loop through startRedPacketAnimation.
 */
package reqe.com.richbikeapp.mapservice;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

class RepeatAnimationListener implements Animation.AnimationListener {
    final IconSwapListener iconSwapListener;

    RepeatAnimationListener(IconSwapListener iconSwapListener) {
        this.iconSwapListener = iconSwapListener;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        // 1秒钟暂停
        long delay = 1000L;
        // The 1000 ms delay is how long the bike-level icon stays fully shown before the next loop
        // begins.
        final Handler handler = new Handler(Looper.getMainLooper()); // 注意：这里使用主线程的 Looper
        handler.postDelayed(new MarkerRunnable(this), delay);
    }
}
