/*
 * Handles two refund requests: cancelRefund revokes the refund and refreshRefundProgress fetches
 * its status. Each sends the inherited accessToken and is bound with bindUntilEvent to
 * ActivityEnum.ONDESTORY. Every callback first runs ApiObserver2's own handler and then updates
 * ProgressView. Only a successful revoke calls loadBizInfo, which is where bikeCaApi and
 * apiContext are used; the progress query never reads them.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;

import app.api.BikeCaApi;

import javax.inject.Inject;

import reqe.com.richbikeapp.c.b.contract.ProgressView;
import reqe.com.richbikeapp.c.b.contract.RefundModel;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class RefundPresenter extends BasePresenter<RefundModel, ProgressView> {
    /**
     * Package-private so field injection can set it. It is read only in cancelRefund's success
     * callback and stays null until injected.
     */
    @Inject
    BikeCaApi bikeCaApi;
    @Inject
    BikecaWebAPIContext apiContext;

    @Inject
    public RefundPresenter(RefundModel model, ProgressView view) {
        super(model, view);
    }

    public void cancelRefund() {
        ((RefundModel) this.model).revokeRefund(this.accessToken)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetRevokeRefund>(getActivity2(), "取消退款请求中...") {
                    // A failed reply and a thrown error both end in showProgressMessage. The first
                    // passes retmsg and the second passes the Throwable's message, which may be
                    // null.
                    public void onFailure(RetRevokeRefund revokeRefund) {
                        super.onFailure(revokeRefund);
                        ((ProgressView) RefundPresenter.this.view).showProgressMessage(revokeRefund.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetRevokeRefund revokeRefund) {
                        super.onSuccess(revokeRefund);
                        // loadBizInfo runs before the view is told of the result. Its arguments
                        // are the injected fields, so a presenter built without injection passes
                        // nulls here.
                        loadBizInfo(apiContext, bikeCaApi);
                        ((ProgressView) RefundPresenter.this.view).showProgressError(revokeRefund.getRetmsg());
                    }

                    public void onError(Throwable error) {
                        super.onError(error);
                        ((ProgressView) RefundPresenter.this.view).showProgressMessage(error.getMessage());
                    }
                });
    }

    public void refreshRefundProgress() {
        ((RefundModel) this.model).getRefundProgress(this.accessToken)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetQueryProgress>(getActivity2(), "正在刷新退款状态...") {
                    // Failure replies and thrown errors both surface through showWarning, while a
                    // success hands the whole RetQueryProgress to onQueryProgress.
                    @Override
                    public void onFailure(RetQueryProgress progress) {
                        super.onFailure(progress);
                        ((ProgressView) RefundPresenter.this.view).showWarning(progress.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetQueryProgress progress) {
                        super.onSuccess(progress);
                        ((ProgressView) RefundPresenter.this.view).onQueryProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((ProgressView) RefundPresenter.this.view).showWarning(e.getMessage());
                    }
                });
    }
}
