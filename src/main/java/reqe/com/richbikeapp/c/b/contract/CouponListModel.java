/*
 * Fetches one page of coupons, filtered by coupon class and cycle type, through an Observable;
 * start and limit are Strings.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface CouponListModel extends PresenterModel {
    Observable<RetPerCouponList> getCoupons(
            String access_token,String couponClass,String cycleType,String start,
            String limit);
}
