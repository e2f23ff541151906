package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observable;

import app.bike.api.BizomClient;
import reqe.com.richbikeapp.c.b.contract.UserActivityListModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

/**
 * Lists a user's activities near a point.
 */
public class UserActivityRepository implements UserActivityListModel {

    BizomClient bizomClient;

    public UserActivityRepository(BizomClient bizomClient) {
        this.bizomClient = bizomClient;
    }

    @Override
    public Observable<RetGetUserActivities> getUserActivities(String access_token,
                                                              String lon,
                                                              String lat,
                                                              String service_id) {
        // The caller's service_id and the configured product ID are both sent.
        return bizomClient.getUserActivities(access_token,
                lon,lat,service_id, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
