/*
 * Model contract that fetches one page of wallet spending records for a token through an
 * Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 用户钱包消费记录
 */

public interface WalletConsumeRecordModel extends PresenterModel {

    /**
     * Same argument order as queryWalletBuyRecord: the token, then start and limit as Strings.
     */
    Observable<RetUserWalletConsumeRecord> queryWalletConsumeRecord(
            String token,
            String start,
            String limit
    );

}
