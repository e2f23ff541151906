/*
 * Card data source that forwards each call to BikecaService and applies
 * RxTransformers.applySchedulers to the returned Observable. The SdkConfig product id is appended
 * where the service call takes it, and getUserBuyCard also adds the app channel from AppInfoUtil.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import io.reactivex.Observable;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.CardModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

public class CardRepository implements CardModel {
    BikecaService bikecaService;

    public CardRepository(BikecaService bikecaService) {
        this.bikecaService = bikecaService;
    }

    @Override
    public Observable<RetUserBuyCard> getUserBuyCard(String cardId) {
        // Only cardId comes from the caller, and the channel and product id are read at call time.
        return bikecaService.userBuyCard(cardId, AppInfoUtil.getChannel(), SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetQueryCardDaysRemaining> queryCardDaysRemaining(String access_token, String grade) {
        // Calls queryCardDaysRemaining2 and, unlike the other two methods, sends no product id.
        return bikecaService.queryCardDaysRemaining2(access_token,grade)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetCardDetailList> getCardDetailList(String grade) {
        return bikecaService.getCardDetailList(grade, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
