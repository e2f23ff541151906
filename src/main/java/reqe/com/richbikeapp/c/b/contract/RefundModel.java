/*
 * Declares two RxJava calls that each need only the access token: one reads refund progress and
 * the other revokes the refund, each with its own reply type.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model calls to query refund progress and take back a refund.
 */
public abstract interface RefundModel extends PresenterModel {
    Observable<RetQueryProgress> getRefundProgress(String accessToken);
    Observable<RetRevokeRefund> revokeRefund(String accessToken);
}
