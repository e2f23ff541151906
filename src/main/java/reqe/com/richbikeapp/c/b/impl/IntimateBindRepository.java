/*
 * Performs an intimate-bind request by passing the token, request type and phone to the device
 * service, with the shared scheduler transformer applied to the result.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import app.bike.api.BikecaService;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.IntimateBindModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class IntimateBindRepository implements IntimateBindModel {

    BikecaService deviceApi;

    public IntimateBindRepository(BikecaService deviceApi) {
        this.deviceApi = deviceApi;
    }

    @Override
    public Observable<RetIntimateBind> getIntimateBind(String token, String reqType, String intimatePhone) {
        // The request type is forwarded untouched, so the service alone decides what each value
        // means.
        return deviceApi.intimateBind(token, reqType, intimatePhone).compose(RxTransformers.applySchedulers());
    }
}
