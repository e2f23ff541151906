/*
 * Loads trip records from a start index with a requested count, and the details of a single trip,
 * passing the results to TripRecordView. fetchTripRecords applies RxTransformers.applySchedulers
 * and reports through DingSilentObserver. fetchTripInfo uses ApiObserver2 with a string resource
 * message and applies no scheduler transformer of its own.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.TripRecordModel;
import reqe.com.richbikeapp.c.b.contract.TripRecordView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rx.observer.DingSilentObserver;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class TripPresenter2 extends BasePresenter<TripRecordModel, TripRecordView>{

    @Inject
    public TripPresenter2(TripRecordModel model, TripRecordView view) {
        super(model, view);
    }

    /**
     * The accessToken field comes from BasePresenter. This call is bound until the activity's
     * destroy event, so callbacks stop once the screen is gone.
     */
    public void fetchTripRecords(String beginIndex, String retCount){
        // beginIndex and retCount reach the model unchanged as strings; nothing here parses them
        // or checks their range.
        model.getTripRecords(beginIndex, retCount, accessToken)
                .compose(RxTransformers.applySchedulers())
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new DingSilentObserver<RetPerTripRecordsNew>(getActivity2()) {
                    @Override
                    public void onFailure(@NonNull RetPerTripRecordsNew records) {
                        // On failure the view gets the message and then the same reply through
                        // showTripRecords, while on success it gets showTripEmpty first and then
                        // appendTripRecords; the view methods decide what ends up on screen.
                        view.showMessage(records.getRetmsg());
                        view.showTripRecords(records);
                    }

                    @Override
                    public void onSuccess(@NonNull RetPerTripRecordsNew records) {
                        view.showTripEmpty();
                        view.appendTripRecords(records);
                    }

                    // An error only calls showTripEmpty and does not call super, so no message is
                    // shown from here.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showTripEmpty();
                    }
                });
    }
    /**
     * Sends app info and the trip id. Only failure and success are overridden, so transport errors
     * are handled by ApiObserver2's onError.
     */
    public void fetchTripInfo(String tripId) {
        model.getTripInfo(AppInfoUtil.getAppInfo(), tripId)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetTripInfo>(getActivity2(), R.string.obtaining_billing_information){
                    @Override
                    public void onFailure(@NonNull RetGetTripInfo retGetTripInfo) {
                        view.showMessage(retGetTripInfo.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetGetTripInfo retGetTripInfo) {
                        view.showTripInfo(retGetTripInfo);
                    }
                });
    }


}
