/*
 * User activity list data source that forwards the token, type and paging values to
 * BizomClient.getUserActivities and applies RxTransformers.applySchedulers.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observable;

import app.bike.api.BizomClient;
import reqe.com.richbikeapp.c.b.contract.UserActivityListModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class UserActivityRepository implements UserActivityListModel {

    /**
     * Set once in the constructor and used for every call.
     */
    BizomClient bizomClient;

    public UserActivityRepository(BizomClient bizomClient) {
        this.bizomClient = bizomClient;
    }

    /**
     * start and limit are strings passed through unchanged, so paging arithmetic stays with the
     * caller.
     */
    @Override
    public Observable<RetGetUserActivities> getUserActivities(String access_token,
                                                              String type,
                                                              String start,
                                                              String limit) {
        // The configured product ID is sent as the service id.
        return bizomClient.getUserActivities(access_token,
                type,start,limit, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
