/*
 * Declares an empty public class with no fields or methods.
 */
package reqe.com.richbikeapp.mapservice;

public class PlaceholderHolder {
}
