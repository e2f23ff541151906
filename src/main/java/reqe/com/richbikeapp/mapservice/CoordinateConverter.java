/*
 * Shifts a WGS-84 point by two polynomial-and-sine offsets measured from (105, 35) in degrees,
 * then scales them into degrees using A, EE and the point's latitude; a second method turns a
 * GCJ-02 pair into BD-09 with a small polar rotation and stretch.
 */
package reqe.com.richbikeapp.mapservice;

import com.amap.api.maps.model.LatLng;

/**
 * GPS (WGS-84) coordinates to the map's GCJ-02 ones, by the published conversion formula.
 */
public class CoordinateConverter {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static LatLng convert(LatLng gps) {
        // Both helpers take x as the longitude offset and y as the latitude offset; at latitude
        // 35, longitude 105 both are 0, so transformLat gives -100 and transformLng gives 300.
        double dLat = transformLat(gps.longitude - 105.0, gps.latitude - 35.0);
        double dLng = transformLng(gps.longitude - 105.0, gps.latitude - 35.0);
        double radLat = gps.latitude / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Latitude is divided by a term in magic to the power 1.5, longitude by one carrying the
        // cosine of latitude, so the same raw offset maps to different degree amounts on each
        // axis.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(gps.latitude + dLat, gps.longitude + dLng);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /** GCJ-02 to Baidu's BD-09, by the published conversion formula: {latitude, longitude}. */
    public static double[] toBaiduLatLng(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI * 3000.0 / 180.0);
        // The input is treated as a plane point with longitude as x and latitude as y; the two
        // constant offsets are added after rotating back.
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
