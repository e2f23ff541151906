/*
 * Declares seven Retrofit POST calls under /api/thirdparty/business, each taking a prebuilt String
 * request body and emitting its typed reply as an RxJava Observable. Because every path starts
 * with "/", Retrofit resolves it from the host root and drops any path in the base URL.
 */
package app.api;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ThirdPartyService {

    @POST("/api/thirdparty/business/hirerequest")
    Observable<RetThirdPartyHireRequest> hireRequest(@Body String request);

    @POST("/api/thirdparty/business/getBikeInfo")
    Observable<RetGetBike> getBikeInfo(@Body String request);

    @POST("/api/thirdparty/business/hireerror")
    Observable<RetThirdPartyHireError> hireError(@Body String request);

    /**
     * The method name and the path differ here. ApiConverterFactory picks the parser from the
     * annotation path, businessScopesNew, so renaming the method does not change how the reply is
     * parsed.
     */
    @POST("/api/thirdparty/business/businessScopesNew")
    Observable<RetGetScopesNew> businessScopes(@Body String request);

    /**
     * The paths are sent exactly as written, including the all-lowercase segments such as
     * restorerequest.
     */
    @POST("/api/thirdparty/business/restorerequest")
    Observable<RetThirdPartyTrip> restoreRequest(@Body String request);

    @POST("/api/thirdparty/business/tripPath")
    Observable<RetTripPath> tripPath(@Body String request);

    @POST("/api/thirdparty/business/getStations")
    Observable<RetGetStations> getStations(@Body String request);
}
