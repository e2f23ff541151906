/*
 * View callbacks for wallet spending records: the whole result or an error string.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 用户钱包消费记录
 */

public interface WalletConsumeRecordView extends PresenterView {

    void showWalletConsumeRecord(RetUserWalletConsumeRecord retUserWalletConsumeRecord);

    void showError(String error);
}
