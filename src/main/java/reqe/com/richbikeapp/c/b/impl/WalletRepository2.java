/*
 * Fetches paged wallet purchase records for a token from the points service, with the shared
 * scheduler transformer applied.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import app.bike.api.BizcoupApiService;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class WalletRepository2 implements WalletBuyRecordModel {

    BizcoupApiService pointsApi;

    public WalletRepository2(BizcoupApiService pointsApi) {
        this.pointsApi = pointsApi;
    }

    @Override
    public Observable<RetGetWalletBuyRecord> queryWalletBuyRecord(String token, String start, String limit) {
        // Paging values are passed as strings in start-then-limit order.
        return pointsApi.getWalletBuyRecord(token, start, limit).compose(RxTransformers.applySchedulers());
    }

}
