/*
 * Loads a page of coupons filtered by coupon class and cycle type for a fragment-hosted list. The
 * stream is bound to the fragment's onDestroy event, while the observer is built with the host
 * activity. The reply goes to showCoupons, or its retmsg goes to showCouponError.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.CouponListModel;
import reqe.com.richbikeapp.c.b.contract.CouponListView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rxjava.rxbean.FragmentEnum;

public class CouponPresenter extends BasePresenter<CouponListModel, CouponListView> {

    @Inject
    public CouponPresenter(CouponListModel model, CouponListView view) {
        super(model, view);
    }

    /**
     * The token is read from AppInfoUtil rather than from the inherited accessToken field.
     */
    public void loadCouponList(String couponClass, String cycleType, String start, String limit) {
        model.getCoupons(AppInfoUtil.getAccessToken(), couponClass, cycleType, start, limit).compose(getFragment().bindUntilFragmentEvent(FragmentEnum.onDestroy))
                .subscribe(new ApiObserver<RetPerCouponList>(getActivity2()) {
                    @Override
                    public void onFail(@NonNull RetPerCouponList retPerCouponList) {
                        view.showCouponError(retPerCouponList.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetPerCouponList retPerCouponList) {
                        view.showCoupons(retPerCouponList);
                    }
                });
    }
}
