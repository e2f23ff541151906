/*
 * Drives three card requests: buying a card by id, listing card details for a grade, and querying
 * the remaining card days for a grade. Every request is bound with bindUntilEvent to
 * ActivityEnum.ONDESTORY and subscribed with an ApiObserver2 that carries a progress text. Failure
 * replies show their retmsg through showMessage. Successes go to a view method specific to each
 * request.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import java.util.List;

import javax.inject.Inject;

import reqe.com.richbikeapp.c.b.contract.CardModel;
import reqe.com.richbikeapp.c.b.contract.CardView2;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.common.config.SdkConfig;

public class CardPresenter extends BasePresenter<CardModel, CardView2> {

    @Inject
    public CardPresenter(CardModel model, CardView2 rootView) {
        super(model, rootView);
    }

    /**
     * Sends only the card id, with no access token. Here onFailure skips the superclass handler
     * and goes straight to showMessage, whereas onSuccess calls super first.
     */
    public void buyCard(String cardId) {
        model.getUserBuyCard(cardId).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetUserBuyCard>(getActivity2(),"生成订单中...") {
                    @Override
                    public void onFailure(RetUserBuyCard userBuyCard) {
                        view.showMessage(userBuyCard.getRetmsg());
                    }

                    public void onSuccess(RetUserBuyCard userBuyCard) {
                        super.onSuccess(userBuyCard);
                        view.showUserBuyCard(userBuyCard);
                    }
                });
    }

    public void loadCardDetails(String grade) {
        model.getCardDetailList(grade).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY)).subscribe(new ApiObserver2<RetGetCardDetailList>(getActivity2(),"正在获取套餐列表...") {
            @Override
            public void onFailure(RetGetCardDetailList getCardDetailList) {
                view.showMessage(getCardDetailList.getRetmsg());
            }

            @Override
            public void onSuccess(RetGetCardDetailList getCardDetailList) {
                super.onSuccess(getCardDetailList);
                List<RetGetCardDetailList.GetCardDetailList> cardList = getCardDetailList.getData();
                // A null data field and an empty list are treated alike: both show retmsg instead.
                // A list of, say, three entries is passed to showCardDetails unchanged.
                if (cardList != null && cardList.size() > 0) {
                    view.showCardDetails(cardList);
                } else {
                    view.showMessage(getCardDetailList.getRetmsg());
                }
            }
        });
    }

    public void loadUserCardInfo(String grade) {
        // Unlike the other two calls, this one reads the access token from CacheManager under the
        // key "accessToken" and sends it along with the grade.
        model.queryCardDaysRemaining(CacheManager.getInstance(SdkConfig.getAppContext()).getString("accessToken"), grade)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetQueryCardDaysRemaining>(getActivity2(),"正在获取用户套餐信息...") {
                    @Override
                    public void onFailure(RetQueryCardDaysRemaining retQueryCardDaysRemaining) {
                        view.showMessage(retQueryCardDaysRemaining.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetQueryCardDaysRemaining retQueryCardDaysRemaining) {
                        super.onSuccess(retQueryCardDaysRemaining);
                        view.showDaysRemaining(retQueryCardDaysRemaining);
                    }
                });
    }
}
