/*
 * Model contract that fetches one page of wallet purchase records for a token through an
 * Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 钱包购买记录
 */

public interface WalletBuyRecordModel extends PresenterModel {

    /**
     * start and limit follow the token and are Strings.
     */
    Observable<RetGetWalletBuyRecord> queryWalletBuyRecord(
            String token,
            String start,
            String limit
    );
}
