/*
 * Declares one RxJava call that takes an access token, a business type and a reason, and emits
 * RetDisableTrade.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model call that turns off trading for the given pay source and user.
 */
public interface DisableTradeModel extends PresenterModel {

    Observable<RetDisableTrade> disableTradeByCode(String access_token, String bizType, String refReason);
}
