/*
 * Retrofit interface for the bizom service: activity, notice and advertising lists, activity
 * creation, reminder content, game lists and an OSS access key request. Each method posts its
 * pre-encoded String body to a path under /api/bizom and returns an Observable of the typed reply.
 */
package app.api;

import com.meldaza.webapi.bizom.v1.RetAccessKey;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.meldaza.webapi.bizom.v1.RetGetActivities;
import com.meldaza.webapi.bizom.v1.RetGetDynamicAds;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;
import com.meldaza.webapi.bizom.v1.RetRemindContent;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BizomApi {

    /**
     * 获取活动列表
     */
    @POST("/api/bizom/activity/getActivities")
    Observable<RetGetActivities> getActivities(@Body String postData);


    /**
     * OSS access key request. Its path sits in the oss group, unlike the activity group that most
     * methods here use.
     */
    @POST("/api/bizom/oss/getOssAccessKey")
    Observable<RetAccessKey> getOssAccessKey(@Body String postData);

    /**
     * Reminder content query, the only endpoint of this interface in the business group.
     */
    @POST("/api/bizom/business/queryRemindContent")
    Observable<RetRemindContent> queryRemindContent(@Body String postData);

    /**
     * Game list query, the only endpoint here in the games group.
     */
    @POST("/api/bizom/games/getGamesLists")
    Observable<RetGetGamesLists> getGamesLists(@Body String postData);

    /**
     * 获取公告列表
     */
    @POST("/api/bizom/activity/getNotices")
    Observable<RetGetNotices> getNotices(@Body String postData);

    /**
     * 获取用户活动列表
     */
    @POST("/api/bizom/activity/getUserActivities")
    Observable<RetGetUserActivities> getUserActivities(@Body String postData);

    /**
     * 创建活动
     */
    @POST("/api/bizom/activity/createActivity")
    Observable<RetCreateAcitvity> createActivity(@Body String postData);


    /**
     * 获取动态广告信息列表
     */
    @POST("/api/bizom/activity/getDynamicAds")
    Observable<RetGetDynamicAds> getDynamicAds(@Body String postData);



    /**
     * 获取APP广告信息
     */
    @POST("/api/bizom/activity/getAPPAds")
    Observable<RetGetAPPAds> getAppAds(@Body String postData);

}
