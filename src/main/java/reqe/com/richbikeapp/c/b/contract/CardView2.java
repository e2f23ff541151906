/*
 * View callbacks for the three CardModel results: a purchase, the days remaining and the card
 * details.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import java.util.List;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface CardView2 extends PresenterView {


    void showUserBuyCard(RetUserBuyCard retUserBuyCard);

    void showDaysRemaining(RetQueryCardDaysRemaining retQueryCardDaysRemaining);

    /**
     * Receives the unwrapped list of detail entries rather than the whole RetGetCardDetailList.
     */
    void showCardDetails(List<RetGetCardDetailList.GetCardDetailList> data);

}
