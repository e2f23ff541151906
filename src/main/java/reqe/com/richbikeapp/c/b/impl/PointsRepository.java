/*
 * Reads paged records of member points, red-packet use and red-packet receipt from one points
 * service. Each query forwards its token and paging values and applies the shared scheduler
 * transformer.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import app.bike.api.BizcoupApiService;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.PointsRecordSource;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class PointsRepository implements PointsRecordSource {
    BizcoupApiService pointsApi;

    public PointsRepository(BizcoupApiService pointsApi) {
        this.pointsApi = pointsApi;
    }

    @Override
    public Observable<RetMemberPointsRecord> fetchPointsRecords(String token, String start, String limit, String addOrSubtract) {
        // The addOrSubtract value is passed through, so the service decides which points direction
        // is returned. Here start comes before limit, the reverse of the charge-record query.
        return pointsApi.getMemberPointsRecord(token, start, limit, addOrSubtract).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetUseRedpacRecord> fetchRedpacUseRecords(String token, String start, String limit) {
        // Pages through records of red packets used, with the same start-then-limit order.
        return pointsApi.useRedpacRecord(token, start, limit).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetRedpacObtainRecord> fetchRedpacObtainRecords(String token, String start, String limit) {
        // Pages through records of red packets obtained, in the same way as the use records.
        return pointsApi.getRedpacObtainRecord(token, start, limit).compose(RxTransformers.applySchedulers());
    }
}
