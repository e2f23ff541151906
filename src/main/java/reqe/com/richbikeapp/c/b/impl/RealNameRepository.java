/*
 * Requests the real-name free-bet status for a token under the current product id, with the shared
 * scheduler transformer applied.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetRealNameFreeBet;

import app.bike.api.BikecaService;
import io.reactivex.Observable;

import javax.inject.Inject;

import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.c.b.contract.RealNameFreeBetModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class RealNameRepository implements RealNameFreeBetModel {
    BikecaService deviceApi;

    @Inject
    public RealNameRepository(BikecaService deviceApi) {
        this.deviceApi = deviceApi;
    }

    @Override
    public Observable<RetRealNameFreeBet> getRealNameFreeBet(String token) {

        // The product id comes from SdkConfig rather than from the caller.
        return deviceApi.realNameFreeBet(token, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
