/*
 * Builds a Retrofit proxy for the given interface. It runs on a fresh OkHttp client that adds
 * headers through HeaderInterceptor and takes its TLS settings from TlsConfig, converts bodies
 * through ApiConverterFactory and wraps calls as RxJava 2 Observables. Each call creates a new
 * client, so separate services do not share a connection pool.
 */
package app.client;

import app.net.api.HeaderInterceptor;
import app.net.util.TlsConfig;

import com.meldaza.webapi.WebAPIContext;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitFactory {

    public static <T> T createService(WebAPIContext webAPIContext, String baseUrl, Class<T> tClass) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HeaderInterceptor());
        if (baseUrl.lastIndexOf("/") != baseUrl.length() - 1) {
            baseUrl = baseUrl.concat("/");
        }

        builder.sslSocketFactory(TlsConfig.getSslSocketFactory(), TlsConfig.trustManager());
        // Only the connect timeout is set here; read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.hostnameVerifier(TlsConfig.trustAllHostnameVerifier);

        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.addConverterFactory(new ApiConverterFactory(webAPIContext));
        // create() gives Observables that run the HTTP call synchronously on the subscribing
        // thread.
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit.baseUrl(baseUrl);
        retrofit.client(okHttpClient);
        return retrofit.build().create(tClass);
    }
}
