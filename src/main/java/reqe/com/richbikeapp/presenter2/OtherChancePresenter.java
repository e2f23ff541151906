/*
 * Presenter that requests RetUserOtherChance data for a house number pair with the current access
 * token from AppInfoUtil. The subscription is bound to the activity's ONDESTORY event and uses
 * DingSilentObserver. A failure toasts the server's retmsg, an exception is ignored, and a success
 * only puts the NoDataView into its no-data state.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetUserOtherChance;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.c.b.contract.NoDataView;
import reqe.com.richbikeapp.c.b.contract.OtherChanceModel;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rx.observer.DingSilentObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

/**
 * 获取其他机会Presenter
 */
public class OtherChancePresenter extends BasePresenter<OtherChanceModel,NoDataView>{
    @Inject
    public OtherChancePresenter(OtherChanceModel model, NoDataView view){
        super(model, view);
    }
    public void requestOtherChance(String houseNo,String houseNumber){
        ((OtherChanceModel) model).getOtherChances(AppInfoUtil.getAccessToken(), houseNo, houseNumber)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new DingSilentObserver<RetUserOtherChance>(getActivity2()) {
                    // The toast uses the outer presenter's activity as its context and shows the
                    // server's retmsg.
                    @Override
                    public void onFailure(RetUserOtherChance retUserOtherChance) {
                        ToastUtils.showToast(OtherChancePresenter.this.getActivity2(), retUserOtherChance.getRetmsg());
                    }

                    // Left empty, so an exception gives no toast and no view change.
                    @Override
                    public void onException(Throwable t) {

                    }

                    // The reply body is not read; success only tells the view to show its no-data
                    // state.
                    @Override
                    public void onSuccess(RetUserOtherChance retUserOtherChance) {
                        ((NoDataView) view).showNoData();
                    }
                });
    }
}
