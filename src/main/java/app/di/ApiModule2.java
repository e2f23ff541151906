/*
 * Wires the app's Retrofit service interfaces for Dagger. Each service provider takes its own
 * typed web-API context, gets a fresh Retrofit builder, adds a ContextInterceptor wrapping that
 * context through addConverterFactory, and creates the interface. The builder comes from
 * provideRetrofitBuilder, which attaches an OkHttp client, an RxJava 2 call adapter and the single
 * base URL from AppConfig, so every service shares one host and differs only in its context. The
 * client chains the header and signature interceptors and runs TLS on the platform's default X509
 * trust manager. Providers call one another directly rather than through Dagger, so @Singleton
 * covers only what Dagger itself hands out, and each direct call builds new objects.
 */
package app.di;

import app.api.BikeBhtApi;
import app.api.BikeCaApi;
import app.api.BizlocApi;
import app.api.BizomApi;
import app.api.BizpayService;
import app.api.CertifyApi;
import app.api.CloudPosApi;
import app.api.CouponApi;
import app.api.DeviceApi;
import app.api.DingdApi;
import app.api.IotcaApi;
import app.api.MarkerApi;
import app.api.MscApi;
import app.api.MtApi;
import app.api.ThirdPartyService;
import app.api.UumService;
import app.config.AppConfig;
import app.net.api.ContextInterceptor;
import app.net.api.HeaderInterceptor;
import app.net.api.LoggingInterceptor;
import app.net.api.SignatureInterceptor;

import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Module;
import dagger.Provides;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Including WebApiContextModule puts the typed contexts, such as BikecaWebAPIContext, into the
 * graph; without it the context parameters of the service providers below have no binding from
 * this module.
 */
@Module(includes = WebApiContextModule.class)
public class ApiModule2 {
  @Singleton
  @Provides
  public BikeCaApi provideBikecaApi(BikecaWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    // The typed context is widened to WebAPIContext and wrapped in a ContextInterceptor, which
    // Retrofit receives as a converter factory; this wrapped context is the only part that differs
    // between services.
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(BikeCaApi.class);
  }

  /**
   * The scope applies only when Dagger injects this; provideOkHttpClient calls it directly and
   * gets a new object on each call, as it does with the header and signature providers.
   */
  @Singleton
  @Provides
  public LoggingInterceptor provideLoggingInterceptor() {
    return new LoggingInterceptor();
  }

  @Singleton
  @Provides
  public HeaderInterceptor provideHeaderInterceptor() {
    return new HeaderInterceptor();
  }

  /**
   * Reached once per service through provideRetrofitBuilder, so the app holds one client per
   * service API rather than one shared client.
   */
  @Singleton
  @Provides
  public OkHttpClient provideOkHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Interceptors run in the order added: headers first, then signing.
    builder.addInterceptor(provideHeaderInterceptor());
    builder.addInterceptor(provideSignatureInterceptor());
    // Only the connect timeout is set, to 15 seconds; read and write timeouts keep OkHttp's
    // defaults.
    builder.connectTimeout(15, TimeUnit.SECONDS);
    // OkHttp needs the trust manager that backs the socket factory. Both come from separate
    // provideTrustManager calls over the same default trust store, so they agree.
    builder.sslSocketFactory(provideSslSocketFactory(), provideTrustManager());
    builder.hostnameVerifier(provideLoggingInterceptor());
    builder.build();
    return builder.build();
  }

  @Singleton
  @Provides
  public SignatureInterceptor provideSignatureInterceptor() {
    return new SignatureInterceptor();
  }

  /**
   * Builds a TLS SSLContext with no key managers, so no client certificate is offered, trusting
   * only the default X509 trust manager and seeded by a fresh SecureRandom.
   */
  @Singleton
  @Provides
  public SSLSocketFactory provideSslSocketFactory() {
    SSLSocketFactory socketFactory = null;
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, new TrustManager[]{provideTrustManager()}, new SecureRandom());
      socketFactory = sslContext.getSocketFactory();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Still null when getInstance or init throws; the exception is only printed, so callers get
    // null rather than an error.
    return socketFactory;
  }

  /**
   * Initialising a default-algorithm TrustManagerFactory with a null KeyStore loads the system
   * trust store.
   */
  @Singleton
  @Provides
  public X509TrustManager provideTrustManager() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      // The first X509TrustManager found is returned; any others are ignored.
      for (TrustManager trustManager : factory.getTrustManagers()) {
        if (trustManager instanceof X509TrustManager) {
          return (X509TrustManager) trustManager;
        }
      }
    } catch (GeneralSecurityException e) {
      // Checked security errors are rethrown unchecked, so the provider needs no throws clause and
      // a broken setup fails at injection.
      throw new IllegalStateException(e);
    }
    // Reached only when the factory offers no X509 manager at all.
    throw new IllegalStateException("No X509TrustManager available");
  }

  @Singleton
  @Provides
  public IotcaApi provideIotcaApi(IotcaWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(IotcaApi.class);
  }

  @Singleton
  @Provides
  public CloudPosApi provideCloudposApi(CloudposWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(CloudPosApi.class);
  }

  @Singleton
  @Provides
  public DeviceApi provideDeviceApi(DeviceWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(DeviceApi.class);
  }

  @Singleton
  @Provides
  public UumService provideUumApi(UumWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(UumService.class);
  }

  @Singleton
  @Provides
  public BizpayService provideBizpayApi(BizpayWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(BizpayService.class);
  }

  @Singleton
  @Provides
  public CertifyApi provideCertifyApi(CertifyWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(CertifyApi.class);
  }

  /**
   * The Bizcoup context backs the CouponApi interface.
   */
  @Singleton
  @Provides
  public CouponApi provideBizcoupApi(BizcoupWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(CouponApi.class);
  }

  @Singleton
  @Provides
  public BizomApi provideBizomApi(BizomWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(BizomApi.class);
  }

  @Singleton
  @Provides
  public BizlocApi provideBizlocApi(BizlocWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(BizlocApi.class);
  }

  @Singleton
  @Provides
  public BikeBhtApi provideBikebhtApi(BikebhtWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(BikeBhtApi.class);
  }

  @Singleton
  @Provides
  public ThirdPartyService provideThirdpartyApi(ThirdpartyWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(ThirdPartyService.class);
  }

  @Singleton
  @Provides
  public MscApi provideMscApi(MscWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(MscApi.class);
  }

  /**
   * The Mopedca context backs the MarkerApi interface.
   */
  @Singleton
  @Provides
  public MarkerApi provideMopedcaApi(MopedcaWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(MarkerApi.class);
  }

  @Singleton
  @Provides
  public MtApi provideMtApi(MtWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(MtApi.class);
  }

  @Singleton
  @Provides
  public DingdApi provideDingdApi(DingdWebAPIContext context) {
    Retrofit.Builder builder = provideRetrofitBuilder();
    builder.addConverterFactory(provideContextInterceptor(context));
    return builder.build().create(DingdApi.class);
  }

  /**
   * Unscoped, so every call, from Dagger or from the providers above, returns a new builder
   * holding a new OkHttpClient. Callers must still add a converter factory and call build().
   */
  @Provides
  public Retrofit.Builder provideRetrofitBuilder() {
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(provideOkHttpClient());
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    // The base URL is read from AppConfig each time a builder is made and is the same for every
    // service.
    builder.baseUrl(AppConfig.getBaseUrl());
    return builder;
  }

  /**
   * Taking the base WebAPIContext lets one method serve every typed context; being unscoped, it
   * returns a new ContextInterceptor per call.
   */
  @Provides
  public ContextInterceptor provideContextInterceptor(WebAPIContext context) {
    return new ContextInterceptor(context);
  }
}
