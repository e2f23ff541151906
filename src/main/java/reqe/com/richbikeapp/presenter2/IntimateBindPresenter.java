/*
 * Presents the intimate-binding screen over an IntimateBindModel and an IntimateBindView.
 * bindIntimate sends app info, the request type and the phone, ties the stream to the activity's
 * destroy event and routes replies to onIntimateBind or showIntimateError. initContext passes the
 * two injected fields to the inherited loadBizInfo, and the onBizInfoUpdated override answers any
 * biz info by calling the view's onUnbind.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import javax.inject.Inject;

import app.api.BikeCaApi;

import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.IntimateBindModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

/**
 * Verifies an intimate binding by request type and phone and reports the result or error to
 * IntimateBindView.
 */
public class IntimateBindPresenter extends BasePresenter<IntimateBindModel, IntimateBindView>{

    @Inject
    public IntimateBindPresenter(IntimateBindModel model, IntimateBindView view) {
        super(model, view);
    }
    @Inject BikecaWebAPIContext bikecaContext;
    @Inject BikeCaApi commonApi;

    /**
     * Call only after field injection: bikecaContext and commonApi are null until the members
     * injector sets them.
     */
    public void initContext(){
        loadBizInfo(bikecaContext, commonApi);
    }

    public void bindIntimate(String reqType, String intimatePhone){
        model.getIntimateBind(AppInfoUtil.getAppInfo(), reqType, intimatePhone)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetIntimateBind>(getActivity2(), "\u6b63\u5728\u68c0\u9a8c\u4e2d..."){
                    // onFailure skips super while onError calls it, so ApiObserver2's failure
                    // handling is bypassed but its error handling still runs before the view gets
                    // the message.
                    @Override
                    public void onFailure(RetIntimateBind retIntimateBind) {
                        view.showIntimateError(retIntimateBind.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetIntimateBind retIntimateBind) {
                        view.onIntimateBind(retIntimateBind);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showIntimateError(throwable.getMessage());
                    }
                });
    }
    /**
     * The bizinfo argument is not read; every update leads to the same onUnbind call.
     */
    @Override
    public void onBizInfoUpdated(RetBizinfo bizinfo) {
        view.onUnbind();
    }
}
