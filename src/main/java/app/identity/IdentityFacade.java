/*
 * Static helpers that get the IdProvider instance for a context and pass on the support check and
 * the ID lookup to it.
 */
package app.identity;

import android.content.Context;

public class IdentityFacade {

    public static boolean isSupported(Context context) {
        IdProvider idProvider = IdProvider.getInstance(context);
        return idProvider.isSupported();
    }

    public static String getId(Context context) {
        IdProvider idProvider = IdProvider.getInstance(context);
        return idProvider.getId();

    }
}
