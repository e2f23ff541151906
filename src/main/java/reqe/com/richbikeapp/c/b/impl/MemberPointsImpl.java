/*
 * Reads a member's points and level from the bizcoup service, each keyed only by the token.
 * Neither request adds a SdkConfig value, and both results pass through
 * RxTransformers.commonTransformer.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.BizcoupApiService;

public class MemberPointsImpl implements MemberPointsLevelModel {

    BizcoupApiService bizcoupApi;
    /**
     * Stores the client without a null check, so a null client fails only when one of the getters
     * is called.
     */
    public MemberPointsImpl(BizcoupApiService bizcoupApi) {
        super();
        this.bizcoupApi = bizcoupApi;
    }

    @Override
    public Observable<RetMemberPoints> getMemberPoints(String token) {
        return bizcoupApi.getMemberPoints(token)
                .compose(RxTransformers.commonTransformer());
    }

    @Override
    public Observable<RetMemberLevel> getMemberLevel(String token) {
        return bizcoupApi.getMemberLevel(token)
                .compose(RxTransformers.commonTransformer());
    }
}
