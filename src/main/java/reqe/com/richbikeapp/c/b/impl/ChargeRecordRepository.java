/*
 * Fetches a page of charge records by forwarding the token, version and paging values to the order
 * client and applying the shared scheduler transformer.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import app.bike.api.MscOrderClient;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.ChargeRecordModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class ChargeRecordRepository implements ChargeRecordModel {
    MscOrderClient chargeApi;

    public ChargeRecordRepository(MscOrderClient chargeApi) {
        this.chargeApi = chargeApi;
    }

    @Override
    public Observable<RetGetChargeRecord> getChargeRecord(String token, String version, String limit, String start) {

        // Arguments pass through unchanged and in the same order, with limit before start.
        return chargeApi.getChargeRecord(token, version, limit, start).compose(RxTransformers.applySchedulers());
    }
}
