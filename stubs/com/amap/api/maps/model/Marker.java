// Stand-in for AMap map SDK (com.amap.api.maps.model.Marker): a marker kept by the stand-in map
// view, which draws it; its animation reports start at once and end after its duration.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    /** Told when the marker changes, so the map view can draw it again. */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Object object;
    private Animation animation;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        changed();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        final Animation current = animation;
        if (current == null || removed) {
            return false;
        }
        final Animation.AnimationListener listener = current.getAnimationListener();
        if (listener != null) {
            listener.onAnimationStart();
        }
        // Only the end callback is timed here; the icon is never scaled and the interpolator goes
        // unused, whereas AMap plays the animation on the map.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!removed && listener != null) {
                    listener.onAnimationEnd();
                }
            }
        }, current.getDuration());
        return true;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (owner != null) {
                owner.onMarkerRemoved(this);
            }
        }
    }

    private void changed() {
        if (owner != null && !removed) {
            owner.onMarkerChanged(this);
        }
    }
}
