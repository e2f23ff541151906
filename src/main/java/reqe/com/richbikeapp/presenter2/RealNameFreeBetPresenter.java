/*
 * Presenter that requests a RetRealNameFreeBet for the current access token and toasts its retmsg
 * whether the request fails or succeeds. On success it calls the inherited loadBizInfo with two
 * field-injected dependencies. When the onBizInfoUpdated hook fires, it calls
 * IxnoRioApp.restartMainActivity after the base handling. The two @Inject fields are not
 * constructor parameters, so they are set only once the factory's members injection has run.
 */
package reqe.com.richbikeapp.presenter2;

import androidx.annotation.NonNull;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetRealNameFreeBet;

import javax.inject.Inject;

import app.api.BikeCaApi;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.c.b.contract.RealNameFreeBetModel;
import reqe.com.richbikeapp.c.b.contract.StubView;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class RealNameFreeBetPresenter extends BasePresenter<RealNameFreeBetModel,StubView>{
    /**
     * Field-injected, so it stays null until the members injector runs after the constructor.
     */
    @Inject
    BikecaWebAPIContext bikecaContext;
    @Inject
    BikeCaApi bikeCaApi;
    @Inject
    public RealNameFreeBetPresenter(RealNameFreeBetModel model, StubView view){
        super(model,view);
    }
    public void requestFreeBet(){
        ((RealNameFreeBetModel) model).getRealNameFreeBet(AppInfoUtil.getAccessToken())
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetRealNameFreeBet>(getActivity2()) {
                    // Only passes the error to ApiObserver's own handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onFailure(@NonNull RetRealNameFreeBet retRealNameFreeBet) {
                        RealNameFreeBetPresenter.this.getActivity2().showToast(retRealNameFreeBet.getRetmsg());
                    }
                    @Override
                    public void onSuccess(@NonNull RetRealNameFreeBet retRealNameFreeBet) {
                        RealNameFreeBetPresenter.this.getActivity2().showToast(retRealNameFreeBet.getRetmsg());
                        // Relies on both injected fields, so the presenter must come from a path
                        // that ran members injection; otherwise null is passed here.
                        loadBizInfo(bikecaContext, bikeCaApi);
                    }
                });
    }
    /**
     * The base hook runs first with the new info, and only then is restartMainActivity called.
     */
    @Override
    public void onBizInfoUpdated(RetBizinfo bizinfo) {
        super.onBizInfoUpdated(bizinfo);
        IxnoRioApp.restartMainActivity();
    }
}
