/*
 * Coupon list data source that passes its five string arguments straight to
 * BizcoupApiService.getPerCouponList and applies RxTransformers.applySchedulers.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.Observable;

import app.bike.api.BizcoupApiService;
import reqe.com.richbikeapp.c.b.contract.CouponListModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class CouponRepository implements CouponListModel {

    BizcoupApiService bizcoupApiService;

    public CouponRepository(BizcoupApiService bizcoupApiService) {
        this.bizcoupApiService = bizcoupApiService;
    }

    @Override
    public Observable<RetPerCouponList> getCoupons(String access_token,
                                             String couponClass, String cycleType,
                                             String start, String limit) {
        // start and limit are strings passed unchanged, so paging offsets are computed by the
        // caller.
        return bizcoupApiService.getPerCouponList(access_token, couponClass,cycleType,start,limit)
                .compose(RxTransformers.applySchedulers());
    }

}
