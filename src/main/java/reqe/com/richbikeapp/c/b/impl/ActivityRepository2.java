/*
 * Builds a create-activity request and sends it through the API. The title and content are cleaned
 * first. They are then set, along with the token, type, product id and app key, on a request body
 * that the shared web API context creates. The body is encoded to a string and posted, and the
 * response observable gets the shared scheduler transformer.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import app.api.BizomApi;
import io.reactivex.Observable;

import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.c.b.contract.ActivityModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class ActivityRepository2 implements ActivityModel {
    /**
     * The context supplies request bodies; the API performs the actual call.
     */
    BizomWebAPIContext bizomContext;
    BizomApi bizomApi;

    public ActivityRepository2(BizomWebAPIContext bizomContext, BizomApi bizomApi) {
        this.bizomContext = bizomContext;
        this.bizomApi = bizomApi;
    }

    @Override
    public Observable<RetCreateAcitvity> createActivity(String token, String title, String content, String type) {
        // strip quote characters from title and content before sending
        title = title.replaceAll("", "").replaceAll("\\'", "").replaceAll("\"", "").replaceAll("", "").replaceAll("", "");
        content = content.replaceAll("", "").replaceAll("'", "").replaceAll("\"", "").replaceAll("", "").replaceAll("", "");
        // The body is created for the createActivity path, and encode() serializes whatever has
        // been set, so every setter must run before encoding.
        PostCreateAcitvity requestObj = bizomContext.createRequestBody("/api/bizom/activity/createActivity");
        requestObj.setAccessToken(token);
        requestObj.setType(type);
        requestObj.setSerId(SdkConfig.getProductId());
        requestObj.setAppId(SdkConfig.getAppKey());
        requestObj.setTitle(title);
        requestObj.setContent(content);
        String msgBody = requestObj.encode();
        // The encoded string is the only argument the API call receives.
        return bizomApi.createActivity(msgBody).compose(RxTransformers.applySchedulers());
    }

}
