/*
 * Returns the raw 16-byte MD5 digest, not hex text; passing it through the n.a.a.a.a.b encoder
 * gives the 32-character hex form.
 */
package n.a.a.a.b;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * The request-signing digest under the name that the webapi bodies import; hands on to commons-codec.
 */
public final class a {

    /** MD5 of the UTF-8 bytes of the text. */
    public static byte[] b(String text) {
        return DigestUtils.md5(text);
    }
}
