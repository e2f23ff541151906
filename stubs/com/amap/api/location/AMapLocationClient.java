// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient): takes its fixes from
// the platform LocationManager (GPS, then network), so a run sets the phone's location the usual
// way (e.g. Robolectric's ShadowLocationManager). Without a fix or without the permission it
// reports an error code, as the SDK does.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                locate();
            }
        });
    }

    public void stopLocation() {
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocation result;
        try {
            Location fix = manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null && manager != null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (fix != null) {
                // The platform fix is passed on as it is, without the conversion to GCJ-02
                // coordinates that the SDK applies to places in mainland China.
                result = new AMapLocation(fix);
            } else {
                result = failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            }
            if (manager != null) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            result = failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        } catch (IllegalArgumentException e) {
            result = failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
        deliver(result);
    }

    private static AMapLocation failure(int code) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        return location;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
