/*
 * Fetches the activity list through BizomClient. getActivities forwards start, limit and token,
 * appends the product id read from SdkConfig on every call, and returns the Observable with
 * RxTransformers.commonTransformer composed onto it.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizom.v1.RetGetActivities;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.ActivityListModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.BizomClient;

public class ActivitiesImpl implements ActivityListModel {

    BizomClient bizomApi;

    public ActivitiesImpl(BizomClient bizomApi) {
        super();
        this.bizomApi = bizomApi;
    }

    @Override
    public Observable<RetGetActivities>
    getActivities(String start, String limit, String token) {
        return bizomApi.getActivities(start, limit, token, SdkConfig.getProductId())
                .compose(RxTransformers.commonTransformer());
    }
}
