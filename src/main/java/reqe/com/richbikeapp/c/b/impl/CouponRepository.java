package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.Observable;

import app.bike.api.BizcoupApiService;
import reqe.com.richbikeapp.c.b.contract.CouponListModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

/**
 * Pages a user's coupons, filtered by config ID.
 */
public class CouponRepository implements CouponListModel {

    BizcoupApiService bizcoupApiService;

    public CouponRepository(BizcoupApiService bizcoupApiService) {
        this.bizcoupApiService = bizcoupApiService;
    }

    @Override
    public Observable<RetPerCouponList> getCoupons(String access_token,
                                             String cfg_id, String offset,
                                             String limit, String serviceID) {
        return bizcoupApiService.getPerCouponList(access_token, cfg_id,offset,limit,serviceID)
                .compose(RxTransformers.applySchedulers());
    }

}
