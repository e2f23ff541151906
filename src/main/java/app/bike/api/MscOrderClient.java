/*
 * Wraps the rent, charge, wallet-payment, price-configuration, charge-record and order-check
 * endpoints, returning the Observable from a Retrofit-style api for each one. Every method asks
 * the shared context for a body tied to an endpoint path, fills it from its arguments plus fixed
 * values, encodes it and passes the result to the matching api method. A lazily created shared
 * instance comes from getInstance, while the public constructor takes a context and api from the
 * caller. Every request sends terminal type "8", except useWalletPay, which sends "1".
 */
package app.bike.api;

import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.msc.v1.PostCheckMscOrder;
import com.meldaza.webapi.msc.v1.PostGetChargeRecord;
import com.meldaza.webapi.msc.v1.PostMscBizInfo;
import com.meldaza.webapi.msc.v1.PostMscPriceConfig;
import com.meldaza.webapi.msc.v1.PostRequestCharge;
import com.meldaza.webapi.msc.v1.PostRequestRent;
import com.meldaza.webapi.msc.v1.PostUseWalletPay;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import app.api.MscApi;
import app.client.RetrofitFactory;
import app.config.AppConfig;
import io.reactivex.Observable;

public class MscOrderClient {
    private static MscOrderClient instance = null;
    MscWebAPIContext context = new MscWebAPIContext();
    MscApi api;

    private MscOrderClient(){
        api = RetrofitFactory.createService(context,
                AppConfig.getBaseUrl(), MscApi.class);
    }

    /**
     * Double-checked creation under the MscApi class lock. Only the first caller to find null
     * inside the lock builds the client; later calls return the stored one without locking.
     */
    public static MscOrderClient getInstance() {
        if (instance == null) {
            synchronized (MscApi.class) {
                if (instance == null) {
                    instance = new MscOrderClient();
                }
            }
        }

        return instance;
    }

    /**
     * businessId is stored as serviceId, and the app key comes from AppConfig, not from the
     * caller.
     */
    public Observable<RetRequestCharge> requestCharge(String accessToken, String version, String deviceId, String priceConfigId, String businessId) {
        PostRequestCharge request = context.createRequestBody("/api/msc/business/requestCharge");
        request.setAccessToken(accessToken);
        request.setAppId(AppConfig.getAppKey());
        request.setServiceId(businessId);
        request.setVersion(version);
        request.setDeviceId(deviceId);
        request.setPriceConfigId(priceConfigId);
        request.setTerminalType("8");
        return api.requestCharge(request.encode());
    }

    /**
     * No access token or app id is sent, only the service id, version, device id and isNew flag.
     */
    public Observable<RetMscPriceConfig> getPriceConfig(String version, String deviceId, String isNew, String businessId) {
        PostMscPriceConfig request = context.createRequestBody("/api/msc/business/getMscPriceConfig");
        request.setServiceId(businessId);
        request.setVersion(version);
        request.setTerminalType("8");
        request.setDeviceId(deviceId);
        request.setIsNew(isNew);
        return api.getMscPriceConfig(request.encode());
    }

    /**
     * Uses the given context and api as-is, so they replace the field defaults and RetrofitFactory
     * is not called.
     */
    public MscOrderClient(MscWebAPIContext context, MscApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Sends the same fields as requestCharge, plus carPort, which goes into the body's portId
     * field.
     */
    public Observable<RetRequestRent> requestRent(String accessToken, String version, String deviceId, String priceConfigId, String carPort, String businessId) {
        PostRequestRent request = context.createRequestBody("/api/msc/business/requestRent");
        request.setAccessToken(accessToken);
        request.setAppId(AppConfig.getAppKey());
        request.setServiceId(businessId);
        request.setVersion(version);
        request.setDeviceId(deviceId);
        request.setPriceConfigId(priceConfigId);
        request.setTerminalType("8");
        request.setPortId(carPort);
        return api.requestRent(request.encode());
    }

    /**
     * Here the version goes into the appversion field rather than version, and the used channel is
     * always "6".
     */
    public Observable<RetUseWalletPay> useWalletPay(String accessToken, String orderId, String version, String isNew, String businessId) {
        PostUseWalletPay request = context.createRequestBody("/api/msc/business/useWalletPay");
        request.setAccessToken(accessToken);
        request.setOrderId(orderId);
        request.setUsedChannel("6");
        request.setServiceId(businessId);
        request.setTerminalType("1");
        request.setIsNew(isNew);
        request.setAppversion(version);
        return api.useWalletPay(request.encode());
    }

    /**
     * Mind the argument order: limit comes before start, the reverse of the other paging methods
     * in these clients. No app id or service id is sent.
     */
    public Observable<RetGetChargeRecord> getChargeRecord(String accessToken,String version, String limit, String start) {
        PostGetChargeRecord request = context.createRequestBody("/api/msc/business/getChargeRecord");
        request.setAccessToken(accessToken);
        request.setVersion(version);
        request.setTerminalType("8");
        request.setLimit(limit);
        request.setStart(start);
        return api.getChargeRecord(request.encode());
    }

    public Observable<RetMscBizInfo> getMscBizInfo(String accessToken,String version, String businessId) {
        PostMscBizInfo request = context.createRequestBody("/api/msc/business/getMscBizInfo");
        request.setAccessToken(accessToken);
        request.setAppId(AppConfig.getAppKey());
        request.setServiceId(businessId);
        request.setVersion(version);
        request.setTerminalType("8");
        return api.getMscBizInfo(request.encode());
    }

    /**
     * Sets isNew. checkMscOrderBasic posts to the same endpoint with the same type "11" but leaves
     * isNew unset.
     */
    public Observable<RetCheckMscOrder> checkMscOrder(String accessToken,String version,String orderId, String isNew,String businessId) {
        PostCheckMscOrder request = context.createRequestBody("/api/msc/business/checkMscOrder");
        request.setAccessToken(accessToken);
        request.setOrderId(orderId);
        request.setVersion(version);
        request.setTerminalType("8");
        request.setIsNew(isNew);
        request.setAppId(AppConfig.getAppKey());
        request.setServiceId(businessId);
        request.setType("11");
        return api.checkMscOrder(request.encode());
    }
    /**
     * Use this when no isNew value is at hand. All other fields match checkMscOrder.
     */
    public Observable<RetCheckMscOrder> checkMscOrderBasic(String accessToken, String version, String orderId, String businessId) {
        PostCheckMscOrder request = context.createRequestBody("/api/msc/business/checkMscOrder");
        request.setAccessToken(accessToken);
        request.setOrderId(orderId);
        request.setVersion(version);
        request.setTerminalType("8");
        request.setAppId(AppConfig.getAppKey());
        request.setServiceId(businessId);
        request.setType("11");
        return api.checkMscOrder(request.encode());
    }
}
