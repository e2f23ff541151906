/*
 * Sends a GET to a URL on a new OkHttp client with the header-logging and signature interceptors
 * and a 10-second connect timeout. It reports the body text, or a failure, to a ResultCallback on
 * OkHttp's background thread.
 */
package app.net.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.api.HeaderInterceptor;
import app.net.api.SignatureInterceptor;
import app.net.api.callback.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientUtil {

    /**
     * Send request
     *
     * @param url 链接
     * @param callback 回调
     */
    public static void sendAsync(String url, final ResultCallback callback) {
        // A fresh client, with its own connection pool and dispatcher, is built on every call.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new SignatureInterceptor());
        builder.connectTimeout(10L, TimeUnit.SECONDS);

        OkHttpClient httpClient = builder.build();
        Request.Builder req = new Request.Builder();
        req.get();
        req.url(url);
        Request request = req.build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status, including errors such as 404, ends up in onSuccess; only
                // transport failures reach onFailure.
                callback.onSuccess(response.body().string());
            }
        });
    }

}
