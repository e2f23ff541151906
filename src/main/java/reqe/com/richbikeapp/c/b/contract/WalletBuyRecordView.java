/*
 * View callbacks for wallet purchase records: the whole result or an error string.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 钱包购买记录
 */

public interface WalletBuyRecordView extends PresenterView {

    void showWalletBuyRecord(RetGetWalletBuyRecord retGetWalletBuyRecord);

    void showError(String error);
}
