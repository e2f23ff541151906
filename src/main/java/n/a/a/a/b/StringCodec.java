package n.a.a.a.b;

/**
 * The same digest as {@link a}, under the name that two bikeca bodies import.
 */
public final class StringCodec {

    public static byte[] digest(String text) {
        return a.b(text);
    }
}
