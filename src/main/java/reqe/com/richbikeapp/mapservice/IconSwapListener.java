/*
 * Finishes the shrink started by AnimationStarter by putting the station's bike-level icon back on
 * the marker, enlarged like every icon in the loop, and growing it out again. When that growth
 * ends, RepeatAnimationListener schedules the whole loop to restart. The marker and station are
 * reached through the chain of listeners back to MarkerIconListener, the first link of each loop.
 */
package reqe.com.richbikeapp.mapservice;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

// 定义图标替换的监听器
class IconSwapListener implements Animation.AnimationListener {
    final AnimationStarter animationStarter;

    IconSwapListener(AnimationStarter animationStarter) {
        this.animationStarter = animationStarter;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        // 替换图标
        BitmapDescriptor orifinalIcon1 = MapMarkers.getBikeLevelIcon(
                animationStarter.delayedRestartListener.markerIconListener.info.getTotalcount(),
                animationStarter.delayedRestartListener.markerIconListener.info.getRentcount(),
                animationStarter.delayedRestartListener.markerIconListener.info.getRestorecount());
        // The icon is recomputed from the counts the captured StationInfo holds. It is then
        // enlarged 1.3 times by scaleBitmap so it matches the marker size used before the flip.
        BitmapDescriptor scaledIcon1 = BitmapDescriptorFactory.fromBitmap(
                MapMarkers.scaleBitmap(orifinalIcon1.getBitmap()));
        animationStarter.delayedRestartListener.markerIconListener.marker.setIcon(scaledIcon1);
        // 放大动画
        ScaleAnimation aScaleAnima = new ScaleAnimation(0, 1, 1, 1);
        // Width grows from 0 back to 1, mirroring the shrink, so the icon change happens while the
        // marker has zero width.
        long duration = 500L;
        aScaleAnima.setDuration(duration);
        aScaleAnima.setAnimationListener(new RepeatAnimationListener(this));
        animationStarter.delayedRestartListener.markerIconListener.marker.setAnimation(aScaleAnima);
        animationStarter.delayedRestartListener.markerIconListener.marker.startAnimation();
    }
}
