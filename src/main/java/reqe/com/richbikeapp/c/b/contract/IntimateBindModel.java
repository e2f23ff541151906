/*
 * Declares one RxJava call that sends a token, a request type and a phone number, and emits
 * RetIntimateBind.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model call that binds a phone number to the given user.
 */
public interface IntimateBindModel extends PresenterModel {
    Observable<RetIntimateBind> getIntimateBind(String token, String reqType, String intimatePhone);
}
