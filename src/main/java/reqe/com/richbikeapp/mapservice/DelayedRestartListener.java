/*
 * Waits after the red-packet icon has grown back in, then starts the next shrink step through
 * AnimationStarter. It passes the same MarkerIconListener forward so later steps can reach the
 * marker and station.
 */
package reqe.com.richbikeapp.mapservice;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

// 定义延迟后重启动画的监听器
class DelayedRestartListener implements Animation.AnimationListener {
    final MarkerIconListener markerIconListener;

    DelayedRestartListener(MarkerIconListener markerIconListener) {
        this.markerIconListener = markerIconListener;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        // 2秒钟暂停
        long delay = 2000L;
        // The 2000 ms delay is how long the red-packet icon stays fully shown before
        // AnimationStarter shrinks it again.
        final Handler handler = new Handler(Looper.getMainLooper()); // 注意：这里使用主线程的 Looper
        handler.postDelayed(new AnimationStarter(this), delay);
    }
}
