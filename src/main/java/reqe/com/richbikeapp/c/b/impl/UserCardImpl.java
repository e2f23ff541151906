/*
 * Binds an intimate card and queries the user's cards through the bikeca service. Both methods
 * pass their arguments unchanged, add nothing from SdkConfig, and compose
 * RxTransformers.commonTransformer onto the returned Observable.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.IntimateBindCardModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.BikecaService;

public class UserCardImpl implements IntimateBindCardModel {

    BikecaService bikeCaApi;

    public UserCardImpl(BikecaService bikeCaApi) {
        super();
        this.bikeCaApi = bikeCaApi;
    }

    @Override
    public Observable<RetIntimateBind>
    bindIntimateCard(String token, String reqType, String intimatePhone) {
        // reqType and intimatePhone follow the token in that order; the phone number is not
        // checked here.
        return bikeCaApi.intimateBind(token, reqType, intimatePhone)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetQueryUserCard> queryUserCard(String token) {
        return bikeCaApi.queryUserCard(token)
                .compose(RxTransformers.commonTransformer());
    }
}
