/*
 * Fault report data source that builds create-activity requests for the bizom API and uploads
 * media through OssUploader. Both create methods use the same endpoint path and request type. The
 * full one carries a fault part and up to three media values, and the brief one carries a bike
 * number instead. App id and service id come from SdkConfig rather than from callers.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityCreateModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.mapservice.OssUploader;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public class FaultActivityRepository implements ActivityCreateModel {
    BizomWebAPIContext bizomContext;
    BizomApi bizomApi;

    public FaultActivityRepository(BizomWebAPIContext bizomContext,BizomApi bizomApi) {
        this.bizomContext = bizomContext;
        this.bizomApi = bizomApi;
    }
    @Override
    public Observable<String> uploadFile(String key, String accessToken, BaseActivity activity) {
        // Same upload chain as ActivityRepository.uploadFile: it subscribes on the io scheduler
        // and delivers on the main thread.
        return OssUploader.getInstance(activity,this.bizomContext,this.bizomApi)
                .uploadAvatar(accessToken,key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<RetCreateAcitvity> createActivity(String access_token, String
            type, String title, String content, String fault_part,
                 String media1, String media2, String media3) {
        PostCreateAcitvity req = bizomContext.createRequestBody("/api/bizom/activity/createActivity");
        req.setAccessToken(access_token);
        // lonLat is always sent empty here. Unlike in ActivityRepository, media1 to media3, title
        // and content are set without empty checks.
        req.setLonLat("");
        req.setType(type);
        req.setAppId(SdkConfig.getAppKey());
        req.setSerId(SdkConfig.getProductId());
        req.setTitle(title);
        req.setContent(content);
        req.setFaultPart(fault_part);
        req.setMedia1(media1);
        req.setMedia2(media2);
        req.setMedia3(media3);
        // Encoding runs after every setter above, so all of those fields are in the sent body.
        return bizomApi.createActivity(req.encode())
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetCreateAcitvity> createActivityBrief(String access_token, String type, String title, String content, String fault_part, String bike_no) {
        PostCreateAcitvity req = bizomContext.createRequestBody("/api/bizom/activity/createActivity");
        req.setAccessToken(access_token);
        req.setType(type);
        req.setAppId(SdkConfig.getAppKey());
        req.setSerId(SdkConfig.getProductId());
        req.setTitle(title);
        req.setFaultPart(fault_part);
        req.setLonLat("");
        req.setContent(content);
        // bike_no is set through setBikeType, and no media fields are set on this request.
        req.setBikeType(bike_no);
        return bizomApi.createActivity(req.encode())
                .compose(RxTransformers.applySchedulers());
    }
}
