// Stand-in for AMap map SDK (com.amap.api.maps.MapView): a plain view that draws the AMap
// stand-in's lines, markers and info windows on a blank background (Web Mercator placement around
// the camera), pans on a drag, and passes a tap on a marker to the marker click listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private static final float DEFAULT_FIT_ZOOM = 15f;
    private final AMap map;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** a marker with no icon of its own: a plain red dot, as the SDK shows its default pin */
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Marker, View> infoViews = new HashMap<>();
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        linePaint.setStyle(Paint.Style.STROKE);
        pinPaint.setColor(0xFFE53935);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The body is empty, so the view draws without this call. The SDK's MapView, by contrast,
     * needs onCreate to set up its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        infoViews.clear();
    }

    void onModelChanged(Marker marker) {
        if (marker != null) {
            infoViews.remove(marker);
        } else {
            infoViews.clear();
        }
        invalidate();
    }

    private double worldSize(float zoom) {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180.0) / 360.0 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    /** Screen position of a point for the current camera. */
    PointF toScreenLocation(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        float x = (float) (worldX(point.longitude, size) - worldX(camera.target.longitude, size) + getWidth() / 2.0);
        float y = (float) (worldY(point.latitude, size) - worldY(camera.target.latitude, size) + getHeight() / 2.0);
        return new PointF(x, y);
    }

    /** The point under a screen position for the current camera. */
    LatLng fromScreenLocation(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double wx = worldX(camera.target.longitude, size) + x - getWidth() / 2.0;
        double wy = worldY(camera.target.latitude, size) + y - getHeight() / 2.0;
        double longitude = wx / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * wy / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        int width = getWidth() - 2 * padding;
        int height = getHeight() - 2 * padding;
        if (width <= 0 || height <= 0) {
            return new CameraPosition(center, DEFAULT_FIT_ZOOM);
        }
        double base = worldSize(0);
        double spanX = Math.abs(worldX(bounds.northeast.longitude, base) - worldX(bounds.southwest.longitude, base));
        double spanY = Math.abs(worldY(bounds.southwest.latitude, base) - worldY(bounds.northeast.latitude, base));
        double zoomX = spanX == 0 ? 19 : Math.log(width / spanX) / Math.log(2);
        double zoomY = spanY == 0 ? 19 : Math.log(height / spanY) / Math.log(2);
        float zoom = (float) Math.max(3, Math.min(19, Math.min(zoomX, zoomY)));
        return new CameraPosition(center, zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Polyline polyline : map.polylines) {
            List<LatLng> points = polyline.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreenLocation(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            linePaint.setColor(polyline.getColor());
            linePaint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, linePaint);
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            PointF p = toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            int iconHeight = 0;
            if (icon != null) {
                iconHeight = icon.getHeight();
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - iconHeight, null);
            } else {
                iconHeight = 24;
                canvas.drawCircle(p.x, p.y - 12, 12, pinPaint);
            }
            if (marker.isInfoWindowShown()) {
                View info = infoWindow(marker);
                if (info != null) {
                    canvas.save();
                    canvas.translate(p.x - info.getWidth() / 2f, p.y - iconHeight - info.getHeight());
                    info.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }

    private View infoWindow(Marker marker) {
        View info = infoViews.get(marker);
        if (info == null) {
            AMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
            if (adapter != null) {
                info = adapter.getInfoWindow(marker);
                if (info == null) {
                    info = adapter.getInfoContents(marker);
                }
            }
            if (info == null && marker.getTitle() != null) {
                TextView text = new TextView(getContext());
                text.setText(marker.getTitle());
                text.setBackgroundColor(0xFFFFFFFF);
                text.setPadding(16, 8, 16, 8);
                info = text;
            }
            if (info == null) {
                return null;
            }
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            info.measure(spec, spec);
            info.layout(0, 0, info.getMeasuredWidth(), info.getMeasuredHeight());
            infoViews.put(marker, info);
        }
        return info;
    }

    private Marker markerAt(float x, float y) {
        List<Marker> markers = map.markers;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null) {
                continue;
            }
            PointF p = toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            float halfWidth = icon == null ? 24 : icon.getWidth() / 2f;
            float height = icon == null ? 48 : icon.getHeight();
            if (x >= p.x - halfWidth && x <= p.x + halfWidth && y >= p.y - height && y <= p.y) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag pans the map here. The pinch and double-tap zoom that the SDK's
        // map handles are ignored, so the zoom changes only through camera updates.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    LatLng target = fromScreenLocation(getWidth() / 2f - dx, getHeight() / 2f - dy);
                    downX = event.getX();
                    downY = event.getY();
                    map.setCamera(new CameraPosition(target, map.getCameraPosition().zoom));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker != null) {
                        map.tapMarker(marker);
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
