/*
 * Loads a page of wallet consumption records for the current token and reports either the records
 * or an error to the view. The model's stream is composed with the activity's ONDESTORY
 * transformer and consumed by an ApiObserver. That observer overrides the server-failure, success
 * and request-error callbacks, and each one calls its super method first.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class ConsumeRecordPresenter extends BasePresenter<WalletConsumeRecordModel, WalletConsumeRecordView> {

    @Inject
    public ConsumeRecordPresenter(WalletConsumeRecordModel model, WalletConsumeRecordView view) {
        super(model, view);
    }

    /**
     * start and limit are forwarded unchanged as strings, with the inherited accessToken in front.
     */
    public void loadConsumeRecords(String start, String limit) {
        model.queryWalletConsumeRecord(accessToken, start, limit)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetUserWalletConsumeRecord>(getActivity2()) {
                    @Override
                    public void onFail(RetUserWalletConsumeRecord retUserWalletConsumeRecord) {
                        super.onFail(retUserWalletConsumeRecord);
                        // The server's retmsg is shown through the same showError used for
                        // transport errors below.
                        view.showError(retUserWalletConsumeRecord.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetUserWalletConsumeRecord retUserWalletConsumeRecord) {
                        super.onSuccess(retUserWalletConsumeRecord);
                        // The whole reply object is passed on, so the view decides which of its
                        // fields to show.
                        view.showWalletConsumeRecord(retUserWalletConsumeRecord);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A request error, such as a network failure, is reported as text;
                        // getMessage may be null here.
                        view.showError(t.getMessage());
                    }
                });
    }
}
