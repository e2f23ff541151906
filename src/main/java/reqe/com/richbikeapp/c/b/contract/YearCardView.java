/*
 * View callbacks for buying a year card. They cover order status, service info, card details, an
 * order, the purchase result, trade permission, and loading, empty and clear states. Several
 * result types arrive through two callbacks each.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bizcoup.v1.RetGetYearCardDetailList;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import io.reactivex.annotations.NonNull;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 年卡
 */
public interface YearCardView extends PresenterView {
    /**
     * Marked with RxJava's NonNull, so implementations may rely on getting a status object.
     */
    void showCheckOrderStatus(@NonNull RetCheckOrderStatus data);

    void showServiceInfo(RetServiceinfo data);

    void showYearCardDetails(RetGetYearCardDetailList result);

    void showOrder(RetGetOrder result);

    void showBuyYearCard(RetUserBuyYearCard userBuyYearCard);

    /**
     * Takes a bare boolean, while showEnableTrade and showTradeResult take a whole RetEnableTrade.
     */
    void showTradeState(boolean result);

    void showEnableTrade(RetEnableTrade result);

    /**
     * Takes the same RetUserBuyYearCard type as showBuyYearCard.
     */
    void showYearCardBought(RetUserBuyYearCard userBuyYearCard);

    /**
     * Takes the same RetEnableTrade type as showEnableTrade.
     */
    void showTradeResult(RetEnableTrade result);

    void showLoading();

    void showEmpty();

    /**
     * Takes no argument, like showLoading and showEmpty.
     */
    void clearYearCard();
}
