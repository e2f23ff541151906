/*
 * Refund data source with two calls, a progress query and a revoke. Each forwards only the access
 * token to BikecaService and applies RxTransformers.applySchedulers. Neither call adds a product
 * or service id.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;

import io.reactivex.Observable;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.RefundModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class RefundRepository implements RefundModel {
    BikecaService bikecaService;

    public RefundRepository(BikecaService bikecaService) {
        this.bikecaService = bikecaService;
    }
    @Override
    public Observable<RetQueryProgress> getRefundProgress(String accessToken) {
        return bikecaService.queryProgress(accessToken)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetRevokeRefund> revokeRefund(String accessToken) {
        return bikecaService.revokeRefund(accessToken)
                .compose(RxTransformers.applySchedulers());
    }
}
