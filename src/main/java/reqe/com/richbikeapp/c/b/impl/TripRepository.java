/*
 * Trip data source that reads one trip's info and pages trip records through BikecaService,
 * applying RxTransformers.applySchedulers to each reply.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import io.reactivex.Observable;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.TripRecordModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class TripRepository implements TripRecordModel {

    BikecaService bikecaService;

    public TripRepository(BikecaService bikecaService) {
        this.bikecaService = bikecaService;
    }

    @Override
    public Observable<RetGetTripInfo> getTripInfo(String access_token,
                                                  String tripId) {
        // Sends only the token and trip id, with no product id.
        return bikecaService.getTripInfo(access_token, tripId)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetPerTripRecordsNew> getTripRecords(String beginIndex,
                                                           String retCount,
                                                           String accessToken) {
        // beginIndex and retCount are strings passed unchanged, so paging offsets are the caller's
        // to compute, and the product id comes from SdkConfig.
        return bikecaService.queryPerTripRecords(beginIndex, retCount, accessToken, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
