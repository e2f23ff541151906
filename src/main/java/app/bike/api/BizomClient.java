/*
 * Builds request bodies for the notice, activity, ad, game-list and reminder endpoints and passes
 * each encoded body to a Retrofit-style api interface, returning that api's Observable unchanged.
 * Every method follows the same order: ask the shared context for a body tied to an endpoint path,
 * fill its fields, encode it, then call the matching api method. The context and api fields are
 * the only state. The private constructor builds the api from that same context, while the public
 * one takes both from the caller.
 */
package app.bike.api;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostGetAPPAdss;
import com.meldaza.webapi.bizom.v1.PostGetActivities;
import com.meldaza.webapi.bizom.v1.PostGetDynamicAds;
import com.meldaza.webapi.bizom.v1.PostGetGamesLists;
import com.meldaza.webapi.bizom.v1.PostGetNotices;
import com.meldaza.webapi.bizom.v1.PostGetUserActivities;
import com.meldaza.webapi.bizom.v1.PostRemindContent;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.meldaza.webapi.bizom.v1.RetGetActivities;
import com.meldaza.webapi.bizom.v1.RetGetDynamicAds;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;
import com.meldaza.webapi.bizom.v1.RetRemindContent;

import app.api.BizomApi;
import app.client.RetrofitFactory;
import app.config.AppConfig;
import io.reactivex.Observable;

public class BizomClient {
    
    /**
     * This field initializer runs before either constructor body. The public constructor replaces
     * this default with its argument, while the private one keeps it and hands it to
     * RetrofitFactory.
     */
    BizomWebAPIContext context = new BizomWebAPIContext();
    BizomApi api;

    private BizomClient() {
        // The base URL is read once, at construction, so a value changed in AppConfig afterwards
        // does not reach this instance.
        api = RetrofitFactory.createService(context,
                AppConfig.getBaseUrl(), BizomApi.class);

    }

    /**
     * Paging values arrive as strings and are copied into the body without checks. The app id
     * always comes from AppConfig.getAppKey(), not from the caller.
     */
    public Observable<RetGetNotices> getNotices(String start, String limit, String serId,String virStatus,String openChannel) {
        PostGetNotices postNotice = context.createRequestBody("/api/bizom/activity/getNotices");
        postNotice.setAppId(AppConfig.getAppKey());
        postNotice.setSerId(serId);
        postNotice.setStart(start);
        postNotice.setLimit(limit);
        postNotice.setVirStatus(virStatus);
        postNotice.setOpenChannel(openChannel);
        return api.getNotices(postNotice.encode());
    }


    /**
     * Uses the same paging pattern as getNotices, plus the caller's token and type. The title is
     * fixed to a constant string, so callers cannot change it.
     */
    public Observable<RetGetUserActivities> getUserActivities(String accessToken, String type, String start, String limit, String serId) {
        PostGetUserActivities postUser = context.createRequestBody("/api/bizom/activity/getUserActivities");
        postUser.setAccessToken(accessToken);
        postUser.setType(type);
        postUser.setAppId(AppConfig.getAppKey());
        postUser.setSerId(serId);
        postUser.setTitle("故障报修");
        postUser.setStart(start);
        postUser.setLimit(limit);
        return api.getUserActivities(postUser.encode());
    }

    /**
     * Uses the context and api exactly as given, with no check that the api was built from this
     * context. The caller must pair the body builder and the transport.
     */
    public BizomClient(BizomWebAPIContext context, BizomApi api){
        this.context = context;
        this.api = api;
    }

    /**
     * No access token is sent here, only the configured app key and the caller's serId and type.
     */
    public Observable<RetGetAPPAds> getAppAds(String type, String serId) {

        PostGetAPPAdss postAppAds = context.createRequestBody("/api/bizom/activity/getAPPAds");
        postAppAds.setAppId(AppConfig.getAppKey());
        postAppAds.setSerId(serId);
        postAppAds.setType(type);
        return api.getAppAds(postAppAds.encode());
    }

    public Observable<RetGetActivities> getActivities(String start, String limit, String accessToken, String serId) {
        PostGetActivities postGetActivities = context.createRequestBody("/api/bizom/activity/getActivities");
        // Type "1" and a fixed title are set whatever the arguments are, unlike getUserActivities,
        // where the caller supplies the type.
        postGetActivities.setType("1");
        postGetActivities.setTitle("活动中心");
        postGetActivities.setAppId(AppConfig.getAppKey());
        postGetActivities.setSerId(serId);
        postGetActivities.setStart(start);
        postGetActivities.setLimit(limit);
        postGetActivities.setAccessToken(accessToken);
        return api.getActivities(postGetActivities.encode());
    }

    /**
     * Unlike most methods here, appId comes from the caller instead of AppConfig.getAppKey().
     */
    public Observable<RetGetGamesLists> getGamesLists(String appId,String serId, String type) {
        PostGetGamesLists postGetGameLists = context.createRequestBody("/api/bizom/games/getGamesLists");
        postGetGameLists.setAppId(appId);
        postGetGameLists.setSerId(serId);
        postGetGameLists.setType(type);
        // Paging is fixed: start "0" and limit "1" are sent whatever the caller wants.
        postGetGameLists.setStart("0");
        postGetGameLists.setLimit("1");
        return api.getGamesLists(postGetGameLists.encode());
    }

    public Observable<RetRemindContent> queryRemindContent(String businessId, String accessToken) {
        PostRemindContent postRemindContent = context.createRequestBody("/api/bizom/business/queryRemindContent");
        postRemindContent.setAppId(AppConfig.getAppKey());
        // The caller's businessId goes into the serviceId field, not into a serId field as in the
        // other methods of this class.
        postRemindContent.setServiceId(businessId);
        postRemindContent.setAccessToken(accessToken);
        // Terminal type is always "2" for this request.
        postRemindContent.setTerminalType("2");
        return api.queryRemindContent(postRemindContent.encode());
    }

    /**
     * The caller supplies both appId and serviceId, and serviceId ends up in the body's serId
     * field.
     */
    public Observable<RetGetDynamicAds> getDynamicAds(String appId, String serviceId, String start, String limit) {
        PostGetDynamicAds postGetDynamicAds = context.createRequestBody("/api/bizom/activity/getDynamicAds");
        postGetDynamicAds.setAppId(appId);
        postGetDynamicAds.setSerId(serviceId);
        postGetDynamicAds.setStart(start);
        postGetDynamicAds.setLimit(limit);
        return api.getDynamicAds(postGetDynamicAds.encode());
    }

}
