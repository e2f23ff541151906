/*
 * Pairs two RxJava calls: one creates a report from text fields and up to three media strings, and
 * the other uploads a file and emits a string.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * Reports a misused bike: creates the report and uploads its photo.
 */
public interface ActivityReportApi extends PresenterModel {

    /**
     * media1 to media3 are separate parameters, so one report carries at most three media entries;
     * lonLat is a single string, not two numbers.
     */
    Observable<RetCreateAcitvity> createActivity(String access_token, String type, String serId, String appId,
                                                 String media1, String media2, String media3, String content,
                                                 String title, String lonLat);

    /**
     * The BaseActivity is passed in so that the upload can work against that screen.
     */
    Observable<String> uploadFile(String key, String accessToken, BaseActivity activity);
}
