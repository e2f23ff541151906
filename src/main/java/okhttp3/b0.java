package okhttp3;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;

/**
 * A one-shot read-only HTTP response body.
 * Response bodies must be {@linkplain #close closed} and may be consumed only
 * once. Closing a response body releases all resources held by the response.
 */
public abstract class b0 implements Closeable {

    @Nullable
    public abstract MediaType c();

    public abstract long b();

    public abstract BufferedSource d();

    /**
     * Returns a new response body that transmits {@code content}.
     */
    public static b0 a(@Nullable MediaType contentType, byte[] content) {
        Buffer buffer = new Buffer().write(content);
        return a(contentType, content.length, buffer);
    }

    /**
     * Returns a new response body that transmits {@code content}.
     */
    public static b0 a(
            @Nullable final MediaType contentType, final long contentLength, final BufferedSource content) {
        // Fails at creation, so a body with no source cannot be built.
        if (content == null) throw new NullPointerException("source == null");
        return new b0() {
            @Override
            @Nullable
            public MediaType c() {
                return contentType;
            }

            @Override
            public long b() {
                return contentLength;
            }

            @Override
            public BufferedSource d() {
                return content;
            }
        };
    }

    private Reader a;

    /**
     * Returns the response as a string decoded with the charset of the
     * content type, or the default charset if none is given.
     */
    public final String e() throws IOException {
        BufferedSource source = d();
        try {
            return source.readString(okhttp3.internal.Util.bomAwareCharset(source, f()));
        } finally {
            okhttp3.internal.Util.closeQuietly(source);
        }
    }

    private Charset f() {
        MediaType contentType = c();
        // When c() is null, the shared default is used as the charset directly.
        return contentType != null ? contentType.charset(java.nio.charset.StandardCharsets.UTF_8) : java.nio.charset.StandardCharsets.UTF_8;
    }

    /**
     * The reader is created once and cached, so later calls return the same instance and continue
     * from its position.
     */
    public final Reader a() {
        Reader r = a;
        if (r == null) {
            r = new b(d(), f());
            a = r;
        }
        return r;
    }

    @Override
    public void close() {
        okhttp3.internal.Util.closeQuietly(d());
    }

    static final class b extends Reader {
        private final BufferedSource a;
        private final Charset b;
        private boolean c_3;
        private Reader d;

        /**
         * The decoding reader is not built here; the charset is resolved at the first read.
         */
        b(BufferedSource source, Charset charset) {
            this.a = source;
            this.b = charset;
        }

        @Override
        public int read(char[] cbuf, int off, int len) throws IOException {
            if (c_3)
                throw new IOException("Stream closed");

            Reader reader = d;
            if (reader == null) {
                Charset charset = okhttp3.internal.Util.bomAwareCharset(a, b);
                reader = new InputStreamReader(a.inputStream(), charset);
                d = reader;
            }
            return reader.read(cbuf, off, len);
        }

        @Override
        public void close() throws IOException {
            // Marked closed before anything is released, so any later read throws "Stream closed".
            c_3 = true;
            // The decoder is closed if the first read created it; otherwise the source is closed
            // directly.
            if (d != null) {
                d.close();
            } else {
                a.close();
            }
        }
    }
}
