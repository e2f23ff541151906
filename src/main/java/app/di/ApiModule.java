/*
 * Tells Dagger how to build each app.bike.api client as a singleton. Each client is built by
 * pairing an app.api endpoint interface with the WebAPIContext of the same service. All methods
 * are static, so the generated client factories call ApiModule.provideX directly, without a module
 * instance. The interfaces themselves come from other bindings, such as the ApiModule2-backed
 * BizpayProvidesFactory, ThirdpartyProvidesFactory and UumProvidesFactory. The client constructors
 * disagree on argument order, some taking the interface first and others the context first, so a
 * new binding must follow its target constructor rather than its neighbours.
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

import javax.inject.Singleton;

@Module
public class ApiModule {
    /**
     * Two classes share the simple name BikeBhtApi. The parameter is the imported app.api
     * interface, while the return type and the constructed client are written fully qualified as
     * app.bike.api.BikeBhtApi to tell them apart.
     */
    @Provides
    @Singleton
    public static app.bike.api.BikeBhtApi provideBikebhtClient(
            BikeBhtApi bikeBhtApi,
            BikebhtWebAPIContext webAPIContext
    ) {
        return new app.bike.api.BikeBhtApi(bikeBhtApi, webAPIContext);
    }

    /**
     * CloudPosApi, with a capital P, is the app.api endpoint interface. CloudposApi is the
     * app.bike.api client built around it; letter case is the only difference between the names.
     */
    @Provides
    @Singleton
    public static CloudposApi provideCloudposClient(
            CloudPosApi bikeApi,
            CloudposWebAPIContext webAPIContext
    ) {
        return new CloudposApi(bikeApi, webAPIContext);
    }

    @Provides
    @Singleton
    public static BikecaService provideBikecaClient(
            BikeCaApi bikeCaApi,
            BikecaWebAPIContext webAPIContext
    ) {
        return new BikecaService(bikeCaApi, webAPIContext);
    }

    /**
     * Here the method lists the interface first but the constructor takes the context first. The
     * same swap applies to the Bizcoup, Dingd, Iotca and Bizloc bindings below.
     */
    @Provides
    @Singleton
    public static CertifyService provideCertifyClient(
            CertifyApi certifyApi,
            CertifyWebAPIContext webAPIContext
    ) {
        return new CertifyService(webAPIContext, certifyApi);
    }

    @Provides
    @Singleton
    public static BizcoupApiService provideBizcoupClient(
            CouponApi couponApi,
            BizcoupWebAPIContext webAPIContext
    ) {
        return new BizcoupApiService(webAPIContext, couponApi);
    }

    @Provides
    @Singleton
    public static DingdApiService provideDingdClient(
            DingdApi dingdApi,
            DingdWebAPIContext webAPIContext
    ) {
        return new DingdApiService(webAPIContext, dingdApi);
    }

    @Provides
    @Singleton
    public static IotcaApiService provideIotcaClient(
            IotcaApi iotcaApi,
            IotcaWebAPIContext iotcaWebAPIContext
    ) {
        return new IotcaApiService(iotcaWebAPIContext, iotcaApi);
    }

    @Provides
    @Singleton
    public static BizlocApiService provideBizlocClient(
            BizlocApi bizlocApi,
            BizlocWebAPIContext webAPIContext
    ) {
        return new BizlocApiService(webAPIContext, bizlocApi);
    }

    /**
     * The mopedca client is paired with MarkerApi, an interface not named after mopedca.
     * MopedcaProvidesFactory builds that MarkerApi from the same MopedcaWebAPIContext type.
     */
    @Provides
    @Singleton
    public static MopedcaApiService provideMopedcaClient(
            MopedcaWebAPIContext mopedcaWebAPIContext,
            MarkerApi markerApi
    ) {
        return new MopedcaApiService(mopedcaWebAPIContext, markerApi);
    }

    @Provides
    @Singleton
    public static MscOrderClient provideMscClient(
            MscWebAPIContext webAPIContext,
            MscApi mscApi
    ) {
        return new MscOrderClient(webAPIContext, mscApi);
    }

    @Provides
    @Singleton
    public static MtClient provideMtClient(
            MtWebAPIContext webAPIContext,
            MtApi mtApi
    ) {
        return new MtClient(webAPIContext, mtApi);
    }

    @Provides
    @Singleton
    public static BizomClient provideBizomClient(
            BizomWebAPIContext webAPIContext,
            BizomApi api
    ) {
        return new BizomClient(webAPIContext, api);
    }

    /**
     * BizpayService is the interface declared in app.api. Its instance comes from
     * BizpayProvidesFactory, which needs the same BizpayWebAPIContext binding that is passed here.
     */
    @Provides
    @Singleton
    public static BizpayClient provideBizpayClient(
            BizpayWebAPIContext webAPIContext,
            BizpayService api
    ) {
        return new BizpayClient(webAPIContext, api);
    }

    @Provides
    @Singleton
    public static ThirdpartyClient provideThirdpartyClient(
            ThirdpartyWebAPIContext webAPIContext,
            ThirdPartyService api
    ) {
        return new ThirdpartyClient(webAPIContext, api);
    }

    /**
     * UumMemberService takes the interface before the context, unlike the context-first clients
     * just above it.
     */
    @Provides
    @Singleton
    public static UumMemberService provideUumClient(
            UumWebAPIContext webAPIContext,
            UumService api
    ) {
        return new UumMemberService(api, webAPIContext);
    }

    /**
     * Like the first three bindings, DeviceApiService receives the interface first and the context
     * second.
     */
    @Provides
    @Singleton
    public static DeviceApiService provideDeviceClient(
            DeviceApi deviceApi,
            DeviceWebAPIContext webAPIContext
    ) {
        return new DeviceApiService(deviceApi, webAPIContext);
    }
}
