/*
 * View callbacks for the binding result, the card query result, a card error and a refresh
 * request.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 亲友绑定卡号
 */

public interface IntimateBindCardView extends PresenterView {

    void showIntimateBind(RetIntimateBind retIntimateBind);

    void showUserCard(RetQueryUserCard retQueryUserCard);

    void showCardError(String error);

    /**
     * Takes no argument, unlike the other three callbacks here.
     */
    void refreshCard();
}
