// Stand-in for the device-id SDK behind app/oaid (device.ids.core.ouid.impl.OuidCore): no vendor
// id service here; the "OUID" is a random id made on first use and kept in this app's
// preferences, so it stays the same for this install.
package device.ids.core.ouid.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OuidCore {
    public static class OuidState {
        public static boolean ouid;
        public static boolean inited;
    }

    public static class OuidSdk {
        private static final String PREFS = "ouid_sdk";

        public static class Holder {
            public static final OuidSdk INSTANCE = new OuidSdk();
        }

        public boolean init(Context context) {
            return true;
        }

        public String getId(Context context, String type) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(type, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(type, id).apply();
            }
            return id;
        }
    }
}
