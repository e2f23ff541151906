/*
 * Sends a create-activity request for a barcode through ActivityModel and reports the reply's
 * retmsg to the ChargeView. A failure reply goes to showChargeError and a success to
 * onChargeSuccess. The model and view come in through the constructor, which
 * ActivityPresenterFactory calls.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import javax.inject.Inject;

import reqe.com.richbikeapp.c.b.contract.ActivityModel;
import reqe.com.richbikeapp.c.b.contract.ChargeView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class ActivityPresenter extends BasePresenter<ActivityModel, ChargeView> {
    @Inject
    public ActivityPresenter(ActivityModel model, ChargeView view) {
        super(model, view);
    }

    /**
     * Passes the inherited accessToken, the barcode, an empty string and the fixed value "31" to
     * the model. The stream is bound with bindUntilEvent to ActivityEnum.ONDESTORY before
     * subscribing, and both callbacks run ApiObserver2's own handler before updating the view.
     */
    public void createActivity(String barcode) {
        ((ActivityModel) model).createActivity(accessToken, barcode, "", "31")
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetCreateAcitvity>(getActivity2()) {
                    @Override
                    public void onFailure(RetCreateAcitvity createActivity) {
                        super.onFailure(createActivity);
                        view.showChargeError(createActivity.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetCreateAcitvity createActivity) {
                        super.onSuccess(createActivity);
                        view.onChargeSuccess(createActivity.getRetmsg());
                    }
                });


    }
}
