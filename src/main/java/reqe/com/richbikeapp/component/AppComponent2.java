/*
 * Builds the application-wide object graph once and hands out long-lived web API contexts, API
 * objects and client services through the AppComponent accessors. The constructor wires all
 * providers in one pass in initialize, and each is wrapped in DoubleCheck, so the first get()
 * calls the wrapped factory and later calls return that same instance. Each web API area follows
 * one chain: a context, then an API object built from apiModule2 and that context, then a client
 * built from the API and the same context. Other components reach these objects only through the
 * accessors, so they share the instances this component caches.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.di.ApiModule2;
import app.di.BikebhtClientFactory;
import app.di.BikebhtContextFactory;
import app.di.BikebhtServiceFactory;
import app.di.BikecaClientFactory;
import app.di.BikecaContextFactory;
import app.di.BikecaServiceFactory;
import app.di.BizcoupClientFactory;
import app.di.BizcoupContextFactory;
import app.di.BizcoupServiceFactory;
import app.di.BizlocContextFactory;
import app.di.BizlocProvidesFactory;
import app.di.BizlocServiceFactory;
import app.di.BizomContextFactory;
import app.di.BizomProvidesFactory;
import app.di.BizomServiceFactory;
import app.di.BizpayContextFactory;
import app.di.BizpayProvidesFactory;
import app.di.BizpayServiceFactory;
import app.di.CertifyClientFactory;
import app.di.CertifyContextFactory;
import app.di.CertifyServiceFactory;
import app.di.CloudposClientFactory;
import app.di.CloudposContextFactory;
import app.di.CloudposServiceFactory;
import app.di.DeviceClientFactory;
import app.di.DeviceContextFactory;
import app.di.DeviceServiceFactory;
import app.di.DingdClientFactory;
import app.di.DingdContextFactory;
import app.di.DingdServiceFactory;
import app.di.IotcaContextFactory;
import app.di.IotcaServiceFactory;
import app.di.IotcaServiceFactory2;
import app.di.MopedcaContextFactory;
import app.di.MopedcaProvidesFactory;
import app.di.MopedcaServiceFactory;
import app.di.MscContextFactory;
import app.di.MscProvidesFactory;
import app.di.MscServiceFactory;
import app.di.MtContextFactory;
import app.di.MtProvidesFactory;
import app.di.MtServiceFactory;
import app.di.ThirdpartyContextFactory;
import app.di.ThirdpartyProvidesFactory;
import app.di.ThirdpartyServiceFactory;
import app.di.UumContextFactory;
import app.di.UumProvidesFactory;
import app.di.UumServiceFactory;
import app.di.WebApiContextModule;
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
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizlocApiService;
import app.bike.api.BizomClient;
import app.bike.api.BizpayClient;
import app.bike.api.CertifyService;
import app.bike.api.CloudposApi;
import app.bike.api.DeviceApiService;
import app.bike.api.DingdApiService;
import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.MscOrderClient;
import app.bike.api.MtClient;
import app.bike.api.ThirdpartyClient;
import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.mapservice.PlaceholderHolder;
import reqe.com.richbikeapp.di.AppModule;
import reqe.com.richbikeapp.di.AppSingletonFactory;
import reqe.com.richbikeapp.di.ToastFactory;

/**
 * Implements AppComponent by keeping one memoized Provider per binding. Each accessor below only
 * calls get() on its field. DoubleCheck defers the call to its wrapped factory until the first
 * get(), whether that comes from an accessor or from another binding's factory.
 */
public final class AppComponent2 implements
        AppComponent {
    /**
     * Filled from AppModule via AppSingletonFactory. Like every provider field here, it is
     * assigned once in initialize and never reassigned.
     */
    private Provider<PlaceholderHolder> placeholderHolderProvider;

    /**
     * Shared by bikecaApiProvider and bikecaServiceProvider, and also returned by
     * bikecaWebApiContext(), so all three draw on one memoized context.
     */
    private Provider<BikecaWebAPIContext> bikecaContextProvider;

    private Provider<BikeCaApi> bikecaApiProvider;

    private Provider<BizomWebAPIContext> bizomContextProvider;

    private Provider<DeviceWebAPIContext> deviceContextProvider;

    private Provider<BizomApi> bizomApiProvider;

    private Provider<BikebhtWebAPIContext> bikebhtContextProvider;

    private Provider<BikeBhtApi> bikebhtApiProvider;

    /**
     * Typed with the fully qualified app.bike.api.BikeBhtApi because the simple name BikeBhtApi is
     * already imported from app.api for bikebhtApiProvider.
     */
    private Provider<app.bike.api.BikeBhtApi> bikebhtServiceProvider;

    private Provider<CloudposWebAPIContext> cloudposContextProvider;

    private Provider<CloudPosApi> cloudposApiProvider;

    /**
     * CloudposApi from app.bike.api differs from CloudPosApi from app.api only in letter case.
     * This field holds the client-layer type that cloudposApi() returns.
     */
    private Provider<CloudposApi> cloudposServiceProvider;

    private Provider<BikecaService> bikecaServiceProvider;

    private Provider<CertifyWebAPIContext> certifyContextProvider;

    private Provider<CertifyApi> certifyApiProvider;

    private Provider<CertifyService> certifyServiceProvider;

    private Provider<BizcoupWebAPIContext> bizcoupContextProvider;

    /**
     * API layer of the bizcoup area. It is read only by BizcoupClientFactory and has no accessor
     * of its own.
     */
    private Provider<CouponApi> couponApiProvider;

    private Provider<BizcoupApiService> bizcoupServiceProvider;

    private Provider<DingdWebAPIContext> dingdContextProvider;

    private Provider<DingdApi> dingdApiProvider;

    private Provider<DingdApiService> dingdServiceProvider;

    private Provider<IotcaWebAPIContext> iotcaContextProvider;

    private Provider<IotcaApi> iotcaApiProvider;

    private Provider<IotcaApiService> iotcaServiceProvider;

    private Provider<BizlocWebAPIContext> bizlocContextProvider;

    private Provider<BizlocApi> bizlocApiProvider;

    private Provider<BizlocApiService> bizlocServiceProvider;

    private Provider<MopedcaWebAPIContext> mopedcaContextProvider;

    private Provider<MarkerApi> markerApiProvider;

    private Provider<MopedcaApiService> mopedcaServiceProvider;

    private Provider<MscWebAPIContext> mscContextProvider;

    private Provider<MscApi> mscApiProvider;

    private Provider<MscOrderClient> mscOrderClientProvider;

    private Provider<MtWebAPIContext> mtContextProvider;

    private Provider<MtApi> mtApiProvider;

    private Provider<MtClient> mtClientProvider;

    private Provider<BizomClient> bizomClientProvider;

    private Provider<BizpayWebAPIContext> bizpayContextProvider;

    /**
     * Holds a BizpayService, but it is the API layer built by BizpayProvidesFactory. The client
     * built on top of it is bizpayClientProvider.
     */
    private Provider<BizpayService> bizpayApiProvider;

    private Provider<BizpayClient> bizpayClientProvider;

    private Provider<ThirdpartyWebAPIContext> thirdpartyContextProvider;

    private Provider<ThirdPartyService> thirdpartyApiProvider;

    private Provider<ThirdpartyClient> thirdpartyClientProvider;

    private Provider<UumWebAPIContext> uumContextProvider;

    private Provider<UumService> uumApiProvider;

    private Provider<UumMemberService> uumMemberServiceProvider;

    private Provider<DeviceApi> deviceApiProvider;

    private Provider<DeviceApiService> deviceServiceProvider;

    /**
     * Memoized, so toast() returns one Toast object for the component's whole lifetime rather than
     * a fresh one per call.
     */
    private Provider<Toast> toastProvider;

    /**
     * Entry point. setModule must be called on the returned builder before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked or defaulted
     * every module that initialize reads.
     */
    private AppComponent2(Builder builder) {
        initialize(builder);
    }

    /**
     * Assignment order matters because each factory receives the current value of the provider
     * fields passed to it. A field must be assigned before it appears as an argument, or the
     * factory would hold null. Argument order also differs: the Client factories,
     * IotcaServiceFactory and BizlocServiceFactory take (api, context), while the Mopedca, Msc,
     * Mt, Bizom, Bizpay, Thirdparty and Uum service factories take (context, api).
     */
    private void initialize(final Builder builder) {

        // Toast and PlaceholderHolder come from AppModule, the only module the caller must supply.
        this.toastProvider = DoubleCheck.provider(ToastFactory.create(builder.appModule));

        this.placeholderHolderProvider = DoubleCheck.provider(AppSingletonFactory.create(builder.appModule));

        // The Bikeca and Uum contexts come from getInstance() and take no module. The other
        // contexts are created from webApiContextModule.
        this.bikecaContextProvider = DoubleCheck.provider(BikecaContextFactory.getInstance());

        // Relies on bikecaContextProvider having been assigned on the previous step.
        this.bikecaApiProvider = DoubleCheck.provider(BikecaServiceFactory.create(builder.apiModule2, bikecaContextProvider));

        this.bizomContextProvider = DoubleCheck.provider(BizomContextFactory.create(builder.webApiContextModule));

        this.deviceContextProvider = DoubleCheck.provider(DeviceContextFactory.create(builder.webApiContextModule));

        this.bizomApiProvider = DoubleCheck.provider(BizomProvidesFactory.create(builder.apiModule2, bizomContextProvider));

        this.bikebhtContextProvider = DoubleCheck.provider(BikebhtContextFactory.create(builder.webApiContextModule));

        this.bikebhtApiProvider = DoubleCheck.provider(BikebhtServiceFactory.create(builder.apiModule2, bikebhtContextProvider));

        // The client gets the same memoized API and context providers that bikebhtApiProvider and
        // bikebhtContextProvider hold, so any instance it draws from them is one other consumers
        // also see.
        this.bikebhtServiceProvider = DoubleCheck.provider(BikebhtClientFactory.create(bikebhtApiProvider, bikebhtContextProvider));

        this.cloudposContextProvider = DoubleCheck.provider(CloudposContextFactory.create(builder.webApiContextModule));

        this.cloudposApiProvider = DoubleCheck.provider(CloudposServiceFactory.create(builder.apiModule2, cloudposContextProvider));

        this.cloudposServiceProvider = DoubleCheck.provider(CloudposClientFactory.create(cloudposApiProvider, cloudposContextProvider));

        // Placed after the cloudpos chain. Its position is free as long as bikecaApiProvider and
        // bikecaContextProvider are already set, which they are by this point.
        this.bikecaServiceProvider =
                DoubleCheck.provider(BikecaClientFactory.create(bikecaApiProvider, bikecaContextProvider));

        this.certifyContextProvider = DoubleCheck.provider(CertifyContextFactory.create(builder.webApiContextModule));

        this.certifyApiProvider = DoubleCheck.provider(CertifyServiceFactory.create(builder.apiModule2, certifyContextProvider));

        this.certifyServiceProvider = DoubleCheck.provider(CertifyClientFactory.create(certifyApiProvider, certifyContextProvider));

        this.bizcoupContextProvider = DoubleCheck.provider(BizcoupContextFactory.create(builder.webApiContextModule));

        this.couponApiProvider = DoubleCheck.provider(BizcoupServiceFactory.create(builder.apiModule2, bizcoupContextProvider));

        this.bizcoupServiceProvider = DoubleCheck.provider(BizcoupClientFactory.create(couponApiProvider, bizcoupContextProvider));

        this.dingdContextProvider = DoubleCheck.provider(DingdContextFactory.create(builder.webApiContextModule));

        this.dingdApiProvider = DoubleCheck.provider(DingdServiceFactory.create(builder.apiModule2, dingdContextProvider));

        this.dingdServiceProvider = DoubleCheck.provider(DingdClientFactory.create(dingdApiProvider, dingdContextProvider));

        this.iotcaContextProvider = DoubleCheck.provider(IotcaContextFactory.create(builder.webApiContextModule));

        // The numbered IotcaServiceFactory2 builds the API layer from apiModule2, and
        // IotcaServiceFactory builds the client from that API and the context.
        this.iotcaApiProvider = DoubleCheck.provider(IotcaServiceFactory2.create(builder.apiModule2, iotcaContextProvider));

        this.iotcaServiceProvider = DoubleCheck.provider(IotcaServiceFactory.create(iotcaApiProvider, iotcaContextProvider));

        this.bizlocContextProvider = DoubleCheck.provider(BizlocContextFactory.create(builder.webApiContextModule));

        this.bizlocApiProvider = DoubleCheck.provider(BizlocProvidesFactory.create(builder.apiModule2, bizlocContextProvider));

        this.bizlocServiceProvider = DoubleCheck.provider(BizlocServiceFactory.create(bizlocApiProvider, bizlocContextProvider));

        this.mopedcaContextProvider = DoubleCheck.provider(MopedcaContextFactory.create(builder.webApiContextModule));

        this.markerApiProvider = DoubleCheck.provider(MopedcaProvidesFactory.create(builder.apiModule2, mopedcaContextProvider));

        // Context comes first and the API second here, the reverse of the client factories above.
        this.mopedcaServiceProvider =
                DoubleCheck.provider(MopedcaServiceFactory.create(mopedcaContextProvider, markerApiProvider));

        this.mscContextProvider = DoubleCheck.provider(MscContextFactory.create(builder.webApiContextModule));

        this.mscApiProvider = DoubleCheck.provider(MscProvidesFactory.create(builder.apiModule2, mscContextProvider));

        this.mscOrderClientProvider = DoubleCheck.provider(MscServiceFactory.create(mscContextProvider, mscApiProvider));

        this.mtContextProvider = DoubleCheck.provider(MtContextFactory.create(builder.webApiContextModule));

        this.mtApiProvider = DoubleCheck.provider(MtProvidesFactory.create(builder.apiModule2, mtContextProvider));

        this.mtClientProvider = DoubleCheck.provider(MtServiceFactory.create(mtContextProvider, mtApiProvider));

        // The bizom API and context were assigned near the top of this method. Only the client is
        // added here, after the mt chain.
        this.bizomClientProvider =
                DoubleCheck.provider(BizomServiceFactory.create(bizomContextProvider, bizomApiProvider));

        this.bizpayContextProvider = DoubleCheck.provider(BizpayContextFactory.create(builder.webApiContextModule));

        this.bizpayApiProvider = DoubleCheck.provider(BizpayProvidesFactory.create(builder.apiModule2, bizpayContextProvider));

        this.bizpayClientProvider = DoubleCheck.provider(BizpayServiceFactory.create(bizpayContextProvider, bizpayApiProvider));

        this.thirdpartyContextProvider = DoubleCheck.provider(ThirdpartyContextFactory.create(builder.webApiContextModule));

        this.thirdpartyApiProvider = DoubleCheck.provider(ThirdpartyProvidesFactory.create(builder.apiModule2, thirdpartyContextProvider));

        this.thirdpartyClientProvider =
                DoubleCheck.provider(ThirdpartyServiceFactory.create(thirdpartyContextProvider, thirdpartyApiProvider));

        this.uumContextProvider = DoubleCheck.provider(UumContextFactory.getInstance());

        this.uumApiProvider = DoubleCheck.provider(UumProvidesFactory.create(builder.apiModule2, uumContextProvider));

        this.uumMemberServiceProvider = DoubleCheck.provider(UumServiceFactory.create(uumContextProvider, uumApiProvider));

        // The device context was created earlier, next to the bizom context. Its API and client
        // are built here at the end, reusing that provider.
        this.deviceApiProvider = DoubleCheck.provider(DeviceServiceFactory.create(builder.apiModule2, deviceContextProvider));

        this.deviceServiceProvider = DoubleCheck.provider(DeviceClientFactory.create(deviceApiProvider, deviceContextProvider));
    }

    @Override
    public PlaceholderHolder placeholderHolder() {
        return placeholderHolderProvider.get();
    }

    @Override
    public Toast toast() {
        return toastProvider.get();
    }

    @Override
    public BizcoupApiService bizcoupApiService() {
        // Returns the cached client. For example, DetailFragmentComponent's forwarding provider
        // calling this twice gets the same object both times.
        return bizcoupServiceProvider.get();
    }

    @Override
    public BizomApi bizomApi() {
        // Returns the API layer, not bizomClient(). Both sit on the same memoized
        // bizomContextProvider.
        return bizomApiProvider.get();
    }

    @Override
    public BikecaService bikecaService() {
        return bikecaServiceProvider.get();
    }

    @Override
    public BikeCaApi bikeCaApi() {
        // Backed by the same memoized provider that was passed to BikecaClientFactory when
        // bikecaServiceProvider was built.
        return bikecaApiProvider.get();
    }

    @Override
    public CertifyService certifyService() {
        return certifyServiceProvider.get();
    }

    @Override
    public CloudposApi cloudposApi() {
        // Returns the client-layer CloudposApi, not the CloudPosApi API layer.
        return cloudposServiceProvider.get();
    }

    @Override
    public BizpayClient bizpayClient() {
        return bizpayClientProvider.get();
    }

    @Override
    public app.bike.api.BikeBhtApi bikeBhtApi() {
        // Returns the client built by BikebhtClientFactory under the app.bike.api type, not the
        // app.api BikeBhtApi held in bikebhtApiProvider.
        return bikebhtServiceProvider.get();
    }

    @Override
    public MscOrderClient mscOrderClient() {
        return mscOrderClientProvider.get();
    }

    @Override
    public ThirdpartyClient thirdpartyClient() {
        return thirdpartyClientProvider.get();
    }

    @Override
    public DingdApiService dingdApiService() {
        return dingdServiceProvider.get();
    }

    @Override
    public IotcaApiService iotcaApiService() {
        return iotcaServiceProvider.get();
    }

    @Override
    public BizlocApiService bizlocApiService() {
        return bizlocServiceProvider.get();
    }

    @Override
    public MopedcaApiService mopedcaApiService() {
        return mopedcaServiceProvider.get();
    }

    @Override
    public DeviceApiService deviceApiService() {
        return deviceServiceProvider.get();
    }

    @Override
    public MtClient mtClient() {
        return mtClientProvider.get();
    }

    @Override
    public UumMemberService uumMemberService() {
        return uumMemberServiceProvider.get();
    }

    @Override
    public BizomClient bizomClient() {
        return bizomClientProvider.get();
    }

    /**
     * Exposes the shared context so dependent components can use it; RefundMsgActivityComponent
     * reads it through its BikecaContextProvider.
     */
    @Override
    public BikecaWebAPIContext bikecaWebApiContext() {
        return bikecaContextProvider.get();
    }

    @Override
    public BizomWebAPIContext bizomWebApiContext() {
        return bizomContextProvider.get();
    }

    /**
     * Collects the modules for one component. Each build() makes a new AppComponent2 with its own
     * DoubleCheck wrappers, so instances cached by one build are not reused by another.
     */
    public static final class Builder {
        private ApiModule2 apiModule2;

        private AppModule appModule;

        private WebApiContextModule webApiContextModule;

        private Builder() {
        }

        /**
         * Only AppModule is mandatory, and a missing one throws IllegalStateException naming the
         * class. apiModule2 and webApiContextModule fall back to no-arg instances because this
         * builder has no setter for them. Once filled, those defaults stay in the fields, so a
         * second build() reuses the same module objects.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (apiModule2 == null) {
                this.apiModule2 = new ApiModule2();
            }
            if (webApiContextModule == null) {
                this.webApiContextModule = new WebApiContextModule();
            }
            return new AppComponent2(this);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException. Returns this for chaining.
         */
        public Builder setModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
