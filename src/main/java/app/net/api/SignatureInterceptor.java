/*
 * OkHttp interceptor that passes each request on unchanged and returns whatever the rest of the
 * chain returns.
 */
package app.net.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        return chain.proceed(request);
    }
}
