/*
 * Model contract for cards: a purchase keyed by card id, days remaining for a token and grade, and
 * a detail list filtered by grade, each delivered as an Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface CardModel extends PresenterModel {

    /**
     * Takes only the card id and, unlike queryCardDaysRemaining, no access token.
     */
    Observable<RetUserBuyCard> getUserBuyCard(
            String cardId);

    Observable<RetQueryCardDaysRemaining> queryCardDaysRemaining(
            String access_token,String grade
    );

    Observable<RetGetCardDetailList> getCardDetailList(String grade);
}
