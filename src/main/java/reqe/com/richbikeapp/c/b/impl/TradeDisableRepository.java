/*
 * Disable-trade data source that forwards the access token, biz type and refReason, plus the
 * SdkConfig product id, to BikecaService.disableTrade and applies RxTransformers.applySchedulers.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import io.reactivex.Observable;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.DisableTradeModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class TradeDisableRepository implements DisableTradeModel {
    BikecaService bikecaService;

    public TradeDisableRepository(BikecaService bikecaService) {
        this.bikecaService = bikecaService;
    }

    @Override
    public Observable<RetDisableTrade> disableTradeByCode(String access_token, String bizType, String refReason) {
        // This four-argument disableTrade puts the token first, whereas TradeConfigRepository
        // passes bizType first to a three-argument form.
        return bikecaService.disableTrade(access_token,bizType,refReason, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
