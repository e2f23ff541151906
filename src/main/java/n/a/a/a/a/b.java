/*
 * Turns bytes into lower-case hex through commons-codec's Hex, two output bytes for each input
 * byte; for example, {0x0F} becomes the bytes of "0f".
 */
package n.a.a.a.a;

import org.apache.commons.codec.binary.Hex;

/**
 * The request-signing encoder under the name that the webapi bodies import; hands on to commons-codec.
 */
public final class b {

    /** Lower-case hex digits of the given bytes. */
    public static byte[] a(byte[] data) {
        return new Hex().encode(data);
    }
}
