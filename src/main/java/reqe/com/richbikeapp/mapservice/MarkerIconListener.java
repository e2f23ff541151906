/*
 * First listener of the red-packet loop, attached by startRedPacketAnimation to the shrink step.
 * When the shrink ends it swaps in the enlarged red-packet icon and grows the marker back, handing
 * off to DelayedRestartListener. Every later link in the chain reads this object's marker and info
 * fields, so one instance per loop carries the marker and station.
 */
package reqe.com.richbikeapp.mapservice;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.ixnorio.map.bean.StationInfo;

import reqe.com.richbikeapp.R;

// 定义动画结束后修改图标的监听器
final class MarkerIconListener implements Animation.AnimationListener {
    final Marker marker;
    final StationInfo info;

    MarkerIconListener(Marker marker, StationInfo info) {
        this.marker = marker;
        this.info = info;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        // 修改图标
        BitmapDescriptor originalIcon1 = BitmapDescriptorFactory.fromResource(R.mipmap.m_red_package_bg);
        BitmapDescriptor scaledIcon1 = BitmapDescriptorFactory.fromBitmap(MapMarkers.scaleBitmap(originalIcon1.getBitmap()));
        marker.setIcon(scaledIcon1);

        // 重启放大和缩小动画
        if (marker != null) {
            // The icon change happens at zero width, and width then grows from 0 to 1 over 500 ms.
            ScaleAnimation aScaleAnima = new ScaleAnimation(0, 1, 1, 1);
            long duration = 500L;
            aScaleAnima.setDuration(duration);
            aScaleAnima.setAnimationListener(new DelayedRestartListener(this));
            marker.setAnimation(aScaleAnima);
            marker.startAnimation();
        }
    }
}
