package app.net.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.api.HeaderInterceptor;
import app.net.api.SignatureInterceptor;
import app.net.api.callback.ResultCallback;

import okhttp3.a0;
import okhttp3.e;
import okhttp3.f;
import okhttp3.w;
import okhttp3.y;

public class HttpClientUtil {

    /**
     * Send request
     *
     * @param url 链接
     * @param callback 回调
     */
    public static void sendAsync(String url, final ResultCallback callback) {
        w.b builder = new w.b();
        // Interceptors run in the order added: HeaderInterceptor sees the request before
        // SignatureInterceptor does.
        builder.a(new HeaderInterceptor());
        builder.a(new SignatureInterceptor());
        builder.a(10L, TimeUnit.SECONDS);

        w httpClient = builder.a();
        y.a req = new y.a();
        req.c();
        req.b(url);
        y request = req.a();

        httpClient.a(request).a(new f() {
            // Only the IOException overload calls onFailure; every response that arrives goes to
            // onSuccess, whatever its status.
            @Override
            public void a(e call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void a(e call, a0 response) {
                // The whole body is read into one string before onSuccess is called.
                callback.onSuccess(response.a().e());
            }
        });
    }

}
