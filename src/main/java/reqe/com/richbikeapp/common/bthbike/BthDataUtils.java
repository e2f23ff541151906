/*
 * Formats frames as spaced hex text, joins a pair of hex bytes into one number, maps a battery
 * voltage reading to a percentage, and builds the verify frame from a secret reply.
 */
package reqe.com.richbikeapp.common.bthbike;

/**
 * The lock's frames as text and back: a frame is read as two-digit upper-case hex bytes split by
 * spaces (header, command, status, then the values).
 */
public class BthDataUtils {

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // & 0xFF prints a negative byte as its unsigned value, so (byte) 0xAA gives "AA". An
            // empty array gives "".
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /** Two hex bytes, high then low, as one number. */
    public static int parseHexPair(String high, String low) {
        // For example, ("01", "2C") gives 1*256 + 44 = 300. Text that is not hex throws
        // NumberFormatException.
        return Integer.parseInt(high, 16) * 256 + Integer.parseInt(low, 16);
    }

    /** The battery reading in hundredths of a volt as a percentage of 3.3 V (empty) to 4.2 V (full). */
    public static String toBatteryQuantity(String battery) {
        int value = Integer.parseInt(battery);
        // Integer division truncates: 375 gives 45*100/90 = 50. 300 gives -33 and 500 gives 188,
        // which the next line clamps to 0 and 100.
        int percent = (value - 330) * 100 / (420 - 330);
        return Math.max(0, Math.min(100, percent)) + "";
    }

    /** The verify command: the secret reply with its command byte set to 02. */
    public static byte[] buildVerifyKey(byte[] secretReply) {
        // The clone leaves the caller's reply untouched; a reply shorter than two bytes throws
        // ArrayIndexOutOfBoundsException.
        byte[] keys = secretReply.clone();
        keys[1] = 0x02;
        return keys;
    }
}
