/*
 * Sends a located report with a photo URL and a description, and uploads image files, with results
 * going to a message view. Both methods follow the same path. The model's stream is composed with
 * the activity's ONDESTORY transformer, and an ApiObserver2 that carries progress text maps the
 * outcome to showInfo, showWarning or showMessage3. Nothing in this class links an uploaded image
 * to a later report; the caller supplies photoUrl itself.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import javax.inject.Inject;

import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.ActivityReportApi;
import reqe.com.richbikeapp.c.b.contract.MessageView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class ActivityReportPresenter extends BasePresenter<ActivityReportApi, MessageView> {

    @Inject
    public ActivityReportPresenter(ActivityReportApi model, MessageView view) {
        super(model, view);
    }


    /**
     * The plain and the WGS coordinate pairs are all sent as strings. Every report also carries
     * the literal "7", plus the product id and the app key from SdkConfig.
     */
    public void uploadReport(String latitude, String longitude, String wgsLatitude, String wgsLongitude, String photoUrl, String description) {
        model.createActivity(accessToken, "7", SdkConfig.getProductId(), SdkConfig.getAppKey(), latitude, longitude, wgsLatitude, wgsLongitude, photoUrl, description)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetCreateAcitvity>(getActivity2(), "正在上传您的举报信息...") {
                    @Override
                    public void onFail(RetCreateAcitvity retCreateAcitvity) {
                        super.onFail(retCreateAcitvity);
                        // A server rejection and a transport error both end in showWarning, while
                        // success uses showInfo with the server's retmsg.
                        view.showWarning(retCreateAcitvity.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetCreateAcitvity retCreateAcitvity) {
                        super.onSuccess(retCreateAcitvity);
                        view.showInfo(retCreateAcitvity.getRetmsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Throwable.getMessage can return null, and that value is passed to
                        // showWarning unchanged.
                        view.showWarning(t.getMessage());
                    }
                });
    }

    public void uploadImage(String path) {
        // The activity is handed to uploadFile itself as well as to the observer.
        model.uploadFile(path, accessToken, getActivity2()).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<String>(getActivity2(), "正在上传图片") {
                    @Override
                    public void onResult(String s) {
                        super.onResult(s);
                        view.showMessage3(s);
                    }
                });
    }
}
