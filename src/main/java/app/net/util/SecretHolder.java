/*
 * Holds one static string and returns it unchanged to any caller.
 */
package app.net.util;

public class SecretHolder {

    private static String secret = "YOUR_SECRET_HERE";

    public static String getSecret() {
        return secret;
    }
}
