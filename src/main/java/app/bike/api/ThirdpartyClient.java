/*
 * Sends bike lookup, service scope, station, trip path, hire, hire-failure and return requests
 * through a Retrofit-style service and returns its Observable. Every method asks the shared
 * context for a body tied to an endpoint path, sets fields from its arguments plus fixed codes,
 * encodes it and calls the matching service method. Only the context and service fields hold
 * state. The private constructor builds the service from the context, and the public one takes
 * both from the caller.
 */
package app.bike.api;

import com.meldaza.webapi.thirdparty.v1.PostGetBike;
import com.meldaza.webapi.thirdparty.v1.PostGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.PostGetStations;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.PostTripPath;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import app.api.ThirdPartyService;
import app.client.RetrofitFactory;
import app.config.AppConfig;
import io.reactivex.Observable;

public class ThirdpartyClient {

    ThirdpartyWebAPIContext context = new ThirdpartyWebAPIContext();
    ThirdPartyService api;

    private ThirdpartyClient() {
        api = RetrofitFactory.createService(context, AppConfig.getBaseUrl(), ThirdPartyService.class);
    }

    /**
     * Uses the context and service as given, with no check that one was built from the other.
     */
    public ThirdpartyClient(ThirdpartyWebAPIContext context, ThirdPartyService api) {
        this.context = context;
        this.api = api;
    }

    /**
     * The device id is sent in the body's code field, and nothing else is set.
     */
    public Observable<RetGetBike> getBikeInfo(String deviceId) {
        PostGetBike pgb = context
                .createRequestBody("/api/thirdparty/business/getBikeInfo");
        pgb.setCode(deviceId);
        return api.getBikeInfo(pgb.encode());
    }

    public Observable<RetGetScopesNew> getScopesNew(String cityCode) {
        PostGetScopesNew pgsn = context
                .createRequestBody("/api/thirdparty/business/businessScopesNew");
        pgsn.setCityCode(cityCode);
        return api.businessScopes(pgsn.encode());
    }

    /**
     * The coordinates are passed through as one string. The coordinate type is always sent as "2",
     * whatever format that string is in.
     */
    public Observable<RetGetStations> getStations(String coords,String serviceId) {
        PostGetStations request = context
                .createRequestBody("/api/thirdparty/business/getStations");
        request.setAppId(AppConfig.getAppKey());
        request.setCoordinate(coords);
        request.setCoordType("2");
        request.setServiceId(serviceId);
        return api.getStations(request.encode());
    }

    /**
     * points is forwarded unchanged, so building and ordering the point list is up to the caller.
     */
    public Observable<RetTripPath> getTripPath(String accessToken, String operId, String points){
        PostTripPath request = context.createRequestBody("/api/thirdparty/business/tripPath");
        request.setAccessToken(accessToken);
        request.setOperId(operId);
        request.setPoints(points);
        return api.tripPath(request.encode());
    }

    /**
     * Every argument is a positional String, so swapping two of them still compiles but fills the
     * wrong fields.
     */
    public Observable<RetThirdPartyHireRequest> hireRequest(String accessToken,
                                                            String deviceId,
                                                            String qr,
                                                            String hireStationName,
                                                            String coordinate,
                                                            String electricity,
                                                            String serviceId) {
        PostThirdPartyHireRequest thpr = context
                .createRequestBody("/api/thirdparty/business/hirerequest");
        thpr.setAccessToken(accessToken);
        thpr.setAppId(AppConfig.getAppKey());
        thpr.setServiceId(serviceId);
        // Business type "6", hire type "yj" and terminal type "8" are the same on every hire
        // request.
        thpr.setBizType("6");
        // The city code field is filled from AppConfig.getToken() rather than from an argument.
        thpr.setCityCode(AppConfig.getToken());
        thpr.setCoordinate(coordinate);
        thpr.setCoordType("2");
        thpr.setDeviceId(deviceId);
        thpr.setHireStationName(hireStationName);
        thpr.setHireType("yj");
        thpr.setElectricity(electricity);
        thpr.setQR(qr);
        thpr.setTerminalType("8");
        return api.hireRequest(thpr.encode());
    }

    /**
     * stationName is stored in the restoreStationName field. The failure kind, type and body are
     * forwarded unchanged.
     */
    public Observable<RetThirdPartyHireError> hireError(String accessToken,
                                                        String operId,
                                                        String deviceId,
                                                        String coordinate,
                                                        String electricity,
                                                        String stationName,
                                                        String failBody,
                                                        String failType,
                                                        String kindId) {
        PostThirdPartyHireError thperror = context
                .createRequestBody("/api/thirdparty/business/hireerror");
        thperror.setAccessToken(accessToken);
        thperror.setOperId(operId);
        thperror.setDeviceId(deviceId);
        thperror.setCoordinate(coordinate);
        thperror.setCoordType("2");
        thperror.setElectricity(electricity);
        thperror.setRestoreStationName(stationName);
        thperror.setFailBody(failBody);
        thperror.setFailType(failType);
        thperror.setKindId(kindId);
        return api.hireError(thperror.encode());
    }

    /**
     * Returns RetThirdPartyTrip rather than a type of its own. As in hireRequest, the city code
     * comes from AppConfig.getToken().
     */
    public Observable<RetThirdPartyTrip> restoreRequest(String accessToken,
                                                        String deviceId,
                                                        String coordinate,
                                                        String electricity,
                                                        String restoreStationName,
                                                        String flag,
                                                        String operId,
                                                        String rentflag,
                                                        String deviceStakeId) {
        PostThirdPartyTrip restore = context
                .createRequestBody("/api/thirdparty/business/restorerequest");
        restore.setAccessToken(accessToken);
        restore.setDeviceId(deviceId);
        restore.setCityCode(AppConfig.getToken());
        // Device type "5" and lock status "2" are sent on every call, whatever the arguments are.
        restore.setDeviceType("5");
        restore.setLockStatus("2");
        restore.setCoordType("2");
        restore.setCoordinate(coordinate);
        restore.setElectricity(electricity);
        restore.setRestoreStationName(restoreStationName);
        restore.setFlag(flag);
        restore.setOperId(operId);
        // rentflag and flag are separate caller values, both forwarded unchanged along with the
        // stake id.
        restore.setRentflag(rentflag);
        restore.setDeviceStakeId(deviceStakeId);
        return api.restoreRequest(restore.encode());
    }
}
