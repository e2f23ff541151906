/*
 * View callbacks for the coupon list: either the whole result or an error string.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.annotations.NonNull;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface CouponListView extends PresenterView {

    /**
     * Marked with RxJava's NonNull, so implementations may rely on getting a result object.
     */
    void showCoupons(@NonNull RetPerCouponList retPerCouponList);

    void showCouponError(String error);
}
