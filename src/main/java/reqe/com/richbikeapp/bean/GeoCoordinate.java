/*
 * An immutable latitude and longitude pair, fixed at construction. No range check is made, so any
 * double value is kept as given.
 */
package reqe.com.richbikeapp.bean;

/** A point on the earth in degrees. */
public class GeoCoordinate {
    private final double latitude;
    private final double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
