/*
 * Declares the custom JPush message permission name as a string constant.
 */
package reqe.com.richbikeapp;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE="reqe.com.richbikeapp.permission.JPUSH_MESSAGE";
    }
}
