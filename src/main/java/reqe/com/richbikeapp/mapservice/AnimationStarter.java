/*
 * Runs the second half of the red-packet marker loop after a pause. It shrinks the marker
 * horizontally and hands off to IconSwapListener, which puts the bike-level icon back.
 */
package reqe.com.richbikeapp.mapservice;

import com.amap.api.maps.model.animation.ScaleAnimation;

// 定义启动初始动画的 Runnable
class AnimationStarter implements Runnable {
    final DelayedRestartListener delayedRestartListener;

    AnimationStarter(DelayedRestartListener delayedRestartListener) {
        this.delayedRestartListener = delayedRestartListener;
    }

    @Override
    public void run() {
        // Horizontal scale goes from 1 to 0 while vertical stays at 1, so the marker narrows to a
        // line over 500 ms.
        ScaleAnimation aScaleAnima = new ScaleAnimation(1, 0, 1, 1);
        long duration = 500L;
        aScaleAnima.setDuration(duration);
        aScaleAnima.setAnimationListener(new IconSwapListener(this));
        delayedRestartListener.markerIconListener.marker.setAnimation(aScaleAnima);
        delayedRestartListener.markerIconListener.marker.startAnimation();
    }
}
