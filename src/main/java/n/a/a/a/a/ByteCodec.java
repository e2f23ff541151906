package n.a.a.a.a;

/**
 * The same encoder as {@link b}, under the name that two bikeca bodies import.
 */
public final class ByteCodec {

    public static byte[] encode(byte[] data) {
        return b.a(data);
    }
}
