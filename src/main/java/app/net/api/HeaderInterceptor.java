/*
 * OkHttp interceptor that prints each request's method, URL and body, then the response body, when
 * AppConfig.enabled is set. It leaves both the request and the response unchanged.
 */
package app.net.api;

import java.io.IOException;
import java.nio.charset.Charset;

import app.config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class HeaderInterceptor implements Interceptor {
    private final Charset charset = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Buffer requestBuffer = new Buffer();
        RequestBody requestBody = request.body();

        if (requestBody != null) {
            // The body is copied into a local buffer only so it can be printed; the request itself
            // is passed on untouched.
            requestBody.writeTo(requestBuffer);
            MediaType contentType = requestBody.contentType();

            if (contentType != null) {
                contentType.charset(charset);
            }
        }

        if (AppConfig.enabled) {
            System.out.println(request.method() + ":" + request.url().toString() + "\n Request Body:" + requestBuffer.readString(charset));
        }

        Response response = chain.proceed(request);

        // Buffer the whole body so it can be read here without consuming it
        BufferedSource source = response.body().source();
        // Buffers the whole body in memory even when logging is off. Reading from a clone leaves
        // the original buffer unread for the caller.
        source.request(Long.MAX_VALUE);

        Buffer buffer = source.buffer();

        String responseBodyString = buffer.clone().readString(charset);

        if (AppConfig.enabled) {
            System.out.println("Response Body:" + responseBodyString);
        }

        return response;
    }
}
