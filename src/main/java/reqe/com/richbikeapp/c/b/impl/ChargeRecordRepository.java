package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import app.bike.api.MscOrderClient;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.ChargeRecordPresenter;
import reqe.com.richbikeapp.util.rx.RxTransformers;

public class ChargeRecordRepository implements ChargeRecordPresenter {
    MscOrderClient chargeApi;

    public ChargeRecordRepository(MscOrderClient chargeApi) {
        this.chargeApi = chargeApi;
    }

    @Override
    public Observable<RetGetChargeRecord> getChargeRecord(String token, String month, String type, String subType) {

        return chargeApi.getChargeRecord(token, month, type, subType).compose(RxTransformers.applySchedulers());
    }
}
