package app.net.api;

import java.io.IOException;
import java.nio.charset.Charset;

import app.config.AppConfig;

import okhttp3.a0;
import okhttp3.t;
import okhttp3.u;
import okhttp3.y;
import okhttp3.z;

import okio.Buffer;
import okio.BufferedSource;

public class HeaderInterceptor implements t {
    private final Charset charset = Charset.forName("UTF-8");

    /**
     * The request body is copied into a buffer on every call, but it is printed only when
     * AppConfig.enabled is set.
     */
    @Override
    public a0 a(t.a chain) throws IOException {
        y request = chain.d();

        Buffer requestBuffer = new Buffer();
        z requestBody = request.a();

        if (requestBody != null) {
            requestBody.a(requestBuffer);
            u contentType = requestBody.b();

            if (contentType != null) {
                contentType.a(charset);
            }
        }

        if (AppConfig.enabled) {
            System.out.println(request.e() + ":" + request.g().toString() + "\n Request Body:" + requestBuffer.readString(charset));
        }

        a0 response = chain.a(request);

        // Buffer the whole body so it can be read here without consuming it
        BufferedSource source = response.a().d();
        // Long.MAX_VALUE makes okio read until the source is exhausted, so large bodies are held
        // whole in memory.
        source.request(Long.MAX_VALUE);

        Buffer buffer = source.buffer();

        // Reading from a clone leaves the original buffer intact, so the caller can still read the
        // full body.
        String responseBodyString = buffer.clone().readString(charset);

        if (AppConfig.enabled) {
            System.out.println("Response Body:" + responseBodyString);
        }

        return response;
    }
}
