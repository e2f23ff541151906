/*
 * Loads a page of wallet purchase records and shows either the records or an error. The model's
 * stream is composed with the activity's ONDESTORY transformer and consumed by an ApiObserver
 * rather than ApiObserver2. Its three overrides cover server failure, success and request errors.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class BuyRecordPresenter extends BasePresenter<WalletBuyRecordModel, WalletBuyRecordView> {

    @Inject
    public BuyRecordPresenter(WalletBuyRecordModel model, WalletBuyRecordView view) {
        super(model, view);
    }

    /**
     * start and limit pass through unchanged as strings.
     */
    public void loadBuyRecords(String start, String limit) {
        model.queryWalletBuyRecord(accessToken, start, limit)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetGetWalletBuyRecord>(getActivity2()) {
                    @Override
                    public void onFail(RetGetWalletBuyRecord retGetWalletBuyRecord) {
                        super.onFail(retGetWalletBuyRecord);
                        // A server failure and a transport error both reach showError, so the view
                        // receives only a message string in either case.
                        view.showError(retGetWalletBuyRecord.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetGetWalletBuyRecord retGetWalletBuyRecord) {
                        super.onSuccess(retGetWalletBuyRecord);
                        // The entire reply object goes to the view, not just one field of it.
                        view.showWalletBuyRecord(retGetWalletBuyRecord);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError(t.getMessage());
                    }
                });
    }
}
