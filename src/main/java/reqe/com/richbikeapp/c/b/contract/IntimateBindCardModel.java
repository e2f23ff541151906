/*
 * Model contract for binding a card to a relative's phone number and for reading the user's card;
 * both calls take the token first.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 亲友绑定卡号
 */
public interface IntimateBindCardModel extends PresenterModel {

    /**
     * reqType is a String that goes along with the phone number.
     */
    Observable<RetIntimateBind > bindIntimateCard(String token,String reqType,String intimatePhone);
    Observable<RetQueryUserCard > queryUserCard(String token);
}
