/*
 * Model contract for trip records: one trip's details by id and a page of records, each emitted
 * through an Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 骑行记录
 */
public interface TripRecordModel extends PresenterModel {

    Observable<RetGetTripInfo> getTripInfo(String access_token, String tripId);

    /**
     * Paged by beginIndex and retCount as Strings, with the token last, unlike getTripInfo, which
     * takes the token first.
     */
    Observable<RetPerTripRecordsNew> getTripRecords(String beginIndex, String retCount, String accessToken);

}
