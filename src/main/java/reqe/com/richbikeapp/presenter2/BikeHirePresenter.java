/*
 * Presenter that sends a third-party hire request and a bike lookup through BikeHireModel and
 * routes each reply to the BikeHireView. Both subscriptions are bound to the activity's ONDESTORY
 * event and give ApiObserver2 a string resource to use while the request runs. On failure the view
 * shows the server's retmsg and hides its progress, and on an exception it only hides its
 * progress. A hire reply whose reqStatus matches one of three listed codes opens ErrorPrompt
 * instead of updating the view.
 */
package reqe.com.richbikeapp.presenter2;

import android.os.Bundle;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.c.b.contract.BikeHireModel;
import reqe.com.richbikeapp.c.b.contract.BikeHireView;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.ui.activity.ErrorPrompt;

/**
 * 第三方自行车租用Presenter
 */
public class BikeHirePresenter extends BasePresenter<BikeHireModel,BikeHireView>{
    //这是构造方法前面应该加注解@Inject注解
    @Inject
    public BikeHirePresenter(BikeHireModel model, BikeHireView hireView){
        super(model,hireView);
    }
    //发送第三方租用自行车请求
    public void hireBike(String bikeNo,String startTime,String endTime,String priceCode,String lockIDType){
        ((BikeHireModel) model).hireBike(AppInfoUtil.getAccessToken(), bikeNo,startTime, endTime, priceCode, lockIDType)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetThirdPartyHireRequest>(getActivity2(), R.string.isSendRequest) {
                    // Overridden without calling super, so this body replaces the base failure
                    // handling: the message is shown, then the progress is hidden.
                    @Override
                    public void onFailure(@NonNull RetThirdPartyHireRequest hireRequest) {
                        ((BikeHireView) view).showMessage(hireRequest.getRetmsg());
                        ((BikeHireView) view).hideProgress();
                    }

                    // Exceptions only hide the progress; this override shows no message.
                    @Override
                    public void onException(Throwable t) {
                        ((BikeHireView) view).hideProgress();
                    }

                    @Override
                    public void onSuccess(@NonNull RetThirdPartyHireRequest hireRequest) {
                        // The branch uses reqStatus, not the retmsg text, to choose between the
                        // error screen and the normal view update.
                        String  retCode=hireRequest.getReqStatus();
                        // The equals calls are made on the literals, so a null status simply falls
                        // through to showHireRequest; a matching code instead opens ErrorPrompt
                        // with hLockType "6" and the retmsg as hintMessage, and the return skips
                        // the view update.
                        if ("40001".equals(retCode)||"40002".equals(retCode)||"40003".equals(retCode)){
                            Bundle bundle = new Bundle();
                            bundle.putString("hLockType", "6");
                            bundle.putString("hintMessage", hireRequest.getRetmsg());
                            // Qualified with the outer presenter so its activity is used from
                            // inside the anonymous observer.
                            BikeHirePresenter.this.getActivity2().openActivity(ErrorPrompt.class, bundle);
                            return;
                        }
                        ((BikeHireView) view).showHireRequest(hireRequest);
                    }
                });
    }
    //发送查询第三方自行车请求
    public void queryBike(String bikeNo){
        ((BikeHireModel) model).getHireBike(bikeNo)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetBike>(getActivity2(), R.string.isQuery) {
                    // Same failure handling as the hire request: the message is shown first, then
                    // the progress is hidden, without calling super.
                    @Override
                    public void onFailure(@NonNull RetGetBike retGetBike) {
                        ((BikeHireView) view).showMessage(retGetBike.getRetmsg());
                        ((BikeHireView) view).hideProgress();
                    }

                    // The whole RetGetBike goes to the view; this override does not call
                    // hideProgress itself.
                    @Override
                    public void onSuccess(@NonNull RetGetBike retGetBike) {
                        ((BikeHireView) view).showBikeInfo(retGetBike);
                    }

                    @Override
                    public void onException(Throwable t) {
                        ((BikeHireView) view).hideProgress();
                    }
                });

    }

}
