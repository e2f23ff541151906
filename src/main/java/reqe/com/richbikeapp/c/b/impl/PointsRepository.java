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
    public Observable<RetMemberPointsRecord> fetchPointsRecords(String token, String month, String type, String subType) {
        return pointsApi.getMemberPointsRecord(token, month, type, subType).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetUseRedpacRecord> fetchRedpacUseRecords(String token, String month, String type) {
        return pointsApi.useRedpacRecord(token, month, type).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetRedpacObtainRecord> fetchRedpacObtainRecords(String token, String month, String type) {
        return pointsApi.getRedpacObtainRecord(token, month, type).compose(RxTransformers.applySchedulers());
    }
}
