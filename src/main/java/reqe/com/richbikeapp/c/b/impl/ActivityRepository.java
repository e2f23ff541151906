/*
 * Sends create-activity requests to the bizom API and uploads files through OssUploader, each as
 * an Observable. The injected context builds and encodes the request body for a fixed path, and
 * the same context and API are handed to the uploader.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityReportApi;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.OssUploader;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public class ActivityRepository implements ActivityReportApi {

    BizomWebAPIContext bizomContext;
    BizomApi bizomApi;
    public ActivityRepository(BizomWebAPIContext bizomContext,BizomApi bizomApi) {
        this.bizomContext = bizomContext;
        this.bizomApi = bizomApi;
    }

    @Override
    public Observable<RetCreateAcitvity> createActivity(String access_token, String type, String serId, String appId, String media1, String media2, String media3, String content, String title, String lonLat) {
        PostCreateAcitvity req = bizomContext.createRequestBody("/api/bizom/activity/createActivity");
        req.setAccessToken(access_token);
        req.setType(type);
        req.setSerId(serId);
        req.setAppId(appId);
        // media1 to media3, content and title are set only when AppUtils.isNullOrEmpty returns
        // false, so empty inputs leave those fields unset, while type, the ids and lonLat are set
        // as given.
        if(!AppUtils.isNullOrEmpty(media1)){
            req.setMedia1(media1);
        }
        if(!AppUtils.isNullOrEmpty(media2)){
            req.setMedia2(media2);
        }
        if(!AppUtils.isNullOrEmpty(media3)){
            req.setMedia3(media3);
        }
        if(!AppUtils.isNullOrEmpty(content)){
            req.setContent(content);
        }
        if(!AppUtils.isNullOrEmpty(title)){
            req.setTitle(title);
        }
        req.setLonLat(lonLat);
        // The body is encoded only after every setter has run, so a field set after this line
        // would not be sent.
        return bizomApi.createActivity(req.encode())
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<String> uploadFile(String key, String accessToken, BaseActivity activity) {
        // Uses explicit io and main-thread schedulers instead of RxTransformers.applySchedulers:
        // work subscribes on io and results arrive on the main thread.
        return OssUploader.getInstance(activity,this.bizomContext,this.bizomApi)
                .uploadAvatar(accessToken,key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
