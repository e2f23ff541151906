package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import app.bike.api.BikecaService;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.IntimateBindPresenter;
import reqe.com.richbikeapp.util.rx.RxTransformers;

public class IntimateBindRepository implements IntimateBindPresenter {

    BikecaService deviceApi;

    public IntimateBindRepository(BikecaService deviceApi) {
        this.deviceApi = deviceApi;
    }

    @Override
    public Observable<RetIntimateBind> getIntimateBind(String token, String deviceId, String intimateId) {
        return deviceApi.intimateBind(token, deviceId, intimateId).compose(RxTransformers.applySchedulers());
    }
}
