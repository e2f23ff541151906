/*
 * Builds and animates station markers on an AMap map and offers map-related helpers. Station
 * counts are turned into a rented-bike percentage that picks one of several icons.
 * addStationMarkers places one marker per station, enlarging and labelling the one that matches
 * the current station, and each marker goes into the shared markers list with its StationInfo
 * attached. Red-packet stations get a looping flip animation that startRedPacketAnimation begins
 * and the listener classes in this package keep going. Other helpers start a walking-route search,
 * hand navigation off to external map apps and check whether a package is installed.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.ixnorio.map.bean.StationInfo;
import com.ixnorio.map.common.constant.MapConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.mapmarker.MarkerWindowAdapter;

public class MapMarkers {
    /**
     * addStationMarkers and addStationMarker append each marker they create to this list, which is
     * shared by all callers. This class only ever adds to it.
     */
    public static List<Marker> markers = new ArrayList<>();

    /**
     * Picks a bike-availability icon from rent / total * 100, truncated to an int. For example,
     * counts 20, 5 and 3 give 25, which lands in the above-10-to-30 band. Values above 80 or below
     * 0 fall to the last branch. An unparsable or null count is caught and gives the same fallback
     * icon.
     */
    public static BitmapDescriptor getBikeLevelIcon(String totalCount, String rentCount, String restoreCount) {
        try {
            Double total = Double.parseDouble(totalCount);
            Double rent = Double.parseDouble(rentCount);
            Double restore = Double.parseDouble(restoreCount);
            // When total is zero or smaller than rent plus restore, the sum replaces it, so the
            // ratio stays at most 100 for non-negative counts. If all three are zero the division
            // is 0/0, which is NaN. NaN's intValue is 0, so the first icon is chosen.
            if (total == 0 || total < (rent + restore)) {
                total = rent + restore;
            }
            Double temp = rent / total * 100;
            int val = temp.intValue();
            if (val == 0) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_on);
            } else if (val > 0 && val <= 10) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_l_on_5);
            } else if (val > 10 && val <= 30) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_l_on_15);
            } else if (val > 30 && val <= 50) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_l_on_40);
            } else if (val > 50 && val <= 70) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_l_on_60);
            } else if (val > 70 && val <= 80) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_l_on_75);
            } else {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_l_on_50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_l_on_50);
    }

    /**
     * Uses the same percentage rule as getBikeLevelIcon, but with its own icon set and an extra
     * band above 80 up to 90. Values above 90, negative values and parse failures all give the
     * fallback icon.
     */
    public static BitmapDescriptor getStationLevelIcon(String totalCount, String rentCount, String restoreCount) {
        try {
            Double total = Double.parseDouble(totalCount);
            Double rent = Double.parseDouble(rentCount);
            Double restore = Double.parseDouble(restoreCount);
            if (total == 0 || total < (rent + restore)) {
                total = rent + restore;
            }
            Double temp = rent / total * 100;
            int val = temp.intValue();
            if (val == 0) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https);
            } else if (val > 0 && val <= 15) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_1);
            } else if (val > 15 && val <= 30) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_2);
            } else if (val > 30 && val <= 50) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_3);
            } else if (val > 50 && val <= 70) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_4);
            } else if (val > 70 && val <= 80) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_5);
            } else if (val > 80 && val <= 90) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_6);
            } else {
                return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_https_0);
    }

    /**
     * Chooses the icon by searchId. A value of 1 uses the bike-level icon unless the station has
     * the special status. A value of 2 uses the station-level icon, 3 and 5 use fixed icons, and
     * any other value, such as 0 or 4, uses the default point icon.
     */
    public static BitmapDescriptor getStationIcon(StationInfo station, int searchId) {
        BitmapDescriptor icon = null;
        if (searchId == 1) {
            icon = MapConstants.SPECIAL_STATUS.equals(station.getStatus()) ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_po) : getBikeLevelIcon(station.getTotalcount(), station.getRentcount(), station.getRestorecount());
        } else if (searchId == 2) {
            icon = getStationLevelIcon(station.getTotalcount(), station.getRentcount(), station.getRestorecount());
        } else if (searchId == 3) {
            icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_scene);
        } else if (searchId == 5) {
            icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_blue_point);
        } else {
            icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_green_point);
        }
        return icon;
    }

    /**
     * Walks the list once. The station whose address name equals currentStation's gets an
     * enlarged, titled marker with its info window open, and every other station goes through
     * addStationMarker. A null currentStation or a null entry ends the loop at that point, so
     * later stations get no marker. currentStation's address name must be non-null because equals
     * is called on it.
     */
    public static void addStationMarkers(List<StationInfo> stationList, int searchId, AMap aMap, StationInfo currentStation, Context context) {
        for (Iterator<StationInfo> iterator = stationList.iterator(); iterator.hasNext(); ) {
            StationInfo station = iterator.next();
            if (currentStation == null || station == null) {
                break;
            } else if (currentStation.getAddressname().equals(station.getAddressname())) {
                // 创建Marker
                BitmapDescriptor originalIcon = getStationIcon(currentStation, searchId);
                if (originalIcon == null) {
                    continue;
                }
                // The matched marker takes its icon, position and attached object from
                // currentStation, and its icon is enlarged 1.3 times so it stands out from the
                // rest.
                BitmapDescriptor selectedIcon = BitmapDescriptorFactory.fromBitmap(scaleBitmap(originalIcon.getBitmap()));
                if (selectedIcon == null) {
                    continue;
                }
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(currentStation.getLatitude(), currentStation.getLongitude()));
                options.draggable(false);
                options.icon(selectedIcon);
                Marker marker = aMap.addMarker(options);
                // The flag is compared to the string "true", so a null or any other value takes
                // the second branch, with the nearest-station title and a one-off grow-in.
                if ("true".equals(station.getRedpacPileFlag())) {
                    marker.setTitle("租车赢红包");
                    startRedPacketAnimation(marker, station);
                } else {
                    marker.setTitle("距离最近");
                    startMarkerAnimation(aMap, marker);
                }
                // 设置自定义信息窗口样式
                aMap.setInfoWindowAdapter(new MarkerWindowAdapter(context));
                // The info window adapter is map-wide and is set again for every match.
                // showInfoWindow then opens this marker's window through it.
                marker.showInfoWindow();
                // Attaching currentStation lets any code holding the marker get the station back
                // through getObject.
                marker.setObject(currentStation);
                markers.add(marker);
            } else {
                addStationMarker(station, searchId, aMap);
            }
        }
    }

    /**
     * Returns a new bitmap enlarged by 1.3 on both axes with filtering on, so a 40 by 50 source
     * becomes 52 by 65. Every enlarged icon in this package goes through this same factor.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        // 计算缩放比例
        float scaledWidth = (float) 1.3;
        float scaledHeight = (float) 1.3;
        Matrix matrix = new Matrix();
        matrix.postScale(scaledWidth, scaledHeight);
        // 获取新的bitmap
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true);
        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();
        return bitmap;
    }

    /**
     * 添加站点Marker
     */
    public static void addStationMarker(StationInfo station, int searchId, AMap aMap) {
        // 创建Marker
        BitmapDescriptor bitmapDescriptor = getStationIcon(station, searchId);
        if (bitmapDescriptor == null) {
            return;
        }
        // 创建Marker
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(station.getLatitude(), station.getLongitude()));
        options.draggable(false);
        options.icon(bitmapDescriptor);
        // the station's name, which a tap shows over it
        options.title(station.getAddressname());
        Marker marker = aMap.addMarker(options);
        // Red-packet stations start the looping flip, while any other flag value gets a single 150
        // ms grow-in.
        if ("true".equals(station.getRedpacPileFlag())) {
            startRedPacketAnimation(marker, station);
        } else {
            startMarkerAnimation(aMap, marker);
        }
        // As with the matched marker in addStationMarkers, the station rides on the marker and the
        // marker joins the shared list.
        marker.setObject(station);
        markers.add(marker);
    }

    /**
     * 红包点Marker动画
     */
    public static void startRedPacketAnimation(Marker marker, StationInfo station) {
        // Entry point of the red-packet loop: it sets the enlarged bike-level icon, then shrinks
        // the marker horizontally over 500 ms, and MarkerIconListener takes over at the end. One
        // loop runs shrink 500, grow 500, pause 2000, shrink 500, grow 500 and pause 1000, about
        // 5000 ms in all. MarkerRunnable then calls this method again, so the loop repeats.
        if (marker == null) {
            return;
        }
        // The icon is recomputed from the station's counts on each pass, so a restart from
        // MarkerRunnable begins from the bike-level icon.
        BitmapDescriptor originalIcon = getBikeLevelIcon(station.getTotalcount(), station.getRentcount(), station.getRestorecount());
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(scaleBitmap(originalIcon.getBitmap())));
        // 缩小动画
        ScaleAnimation aScaleAnima = new ScaleAnimation(1, 0, 1, 1);
        long duration = 500L;
        aScaleAnima.setDuration(duration);
        aScaleAnima.setAnimationListener(new MarkerIconListener(marker, station));
        marker.setAnimation(aScaleAnima);
        marker.startAnimation();
    }

    /**
     * Builds a walking query from currentLocation to the station's LatLng and starts it
     * asynchronously. This method returns before any route exists, and the result goes to whatever
     * listener mRouteSearch carries.
     */
    public static void searchWalkRoute(LatLng currentLocation, StationInfo station, RouteSearch mRouteSearch) {
        LatLonPoint startPoint = new LatLonPoint(currentLocation.latitude, currentLocation.longitude);
        LatLonPoint endPoint = new LatLonPoint(station.getLatLng().latitude, station.getLatLng().longitude);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        mRouteSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * Grows the marker from zero to full size on both axes over 150 ms at a linear rate. Any
     * exception is printed rather than thrown.
     */
    public static void startMarkerAnimation(AMap aMap, Marker marker) {
        try {
            if (marker != null) {
                ScaleAnimation aScaleAnima = new ScaleAnimation(0, 1, 0, 1);
                aScaleAnima.setInterpolator(new LinearInterpolator());
                aScaleAnima.setDuration(150L);
                marker.setAnimation(aScaleAnima);
                marker.startAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an androidamap navi URI with the target latitude and longitude and sends a VIEW
     * intent limited to the com.autonavi.minimap package. If that app is absent, startActivity
     * throws ActivityNotFoundException, and isPackageInstalled can check for it first.
     */
    public static void openAmapNavigation(Context context, double lat, double lon) {
        double latitude = lat;
        double longitude = lon;
        StringBuilder uriString = new StringBuilder();
        uriString.append("androidamap://navi?sourceApplication=reqe.com.richbikeapp");
        uriString.append("&lat=").append(latitude);
        uriString.append("&lon=").append(longitude);
        uriString.append("&dev=0");
        uriString.append("&style=2");
        Uri uri = Uri.parse(uriString.toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * Converts the marker position with CoordinateConverter.toBaiduLatLng. It then opens a
     * baidumap geocoder URI built from the first and second returned values, joined by a comma.
     */
    public static void openBaiduNavigation(Context context, MarkerOptions options) {
        Intent intent = new Intent();
        double[] latLongBaidus = CoordinateConverter.toBaiduLatLng(options.getPosition().latitude, options.getPosition().longitude);
        Uri uri = Uri.parse("baidumap://map/geocoder?location=" + latLongBaidus[0] + "," + latLongBaidus[1]);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * getPackageInfo throws when the package is not installed. The exception is printed and
     * packageInfo stays null, so the method returns false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

}
