/*
 * Fetches the real-name status for a token, emitting one result through an Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetRealNameFreeBet;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 实名认证
 */

public interface RealNameFreeBetModel extends PresenterModel {

    Observable<RetRealNameFreeBet> getRealNameFreeBet(
            String token
    );
}
