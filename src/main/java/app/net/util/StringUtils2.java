/*
 * isEmpty treats null, the empty string and any casing of "Null" (such as "NULL") as empty.
 */
package app.net.util;

public class StringUtils2 {
    public static boolean isEmpty(String data) {
        if (data == "" || data == null || data.isEmpty()) {
            return true;

        } else if ("Null".equalsIgnoreCase(data)) {
            return true;

        } else {
            return false;
        }
    }

}
