/*
 * Retrofit description of two WeChat OAuth2 GET calls, turned into an implementation by
 * RetrofitModule. getAccessToken sends appid, secret, code and grant_type as query parameters, and
 * getUserInfo sends an access token and openid.
 */
package reqe.com.richbikeapp.wx.api;

import io.reactivex.Observable;

import reqe.com.richbikeapp.bean.wx.WXAccessResult;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeChatApi {

    /**
     * The relative path has no leading slash, so it resolves under RetrofitModule's base URL. Each
     * argument becomes a query parameter, and Retrofit leaves out any argument passed as null.
     */
    @GET("oauth2/access_token")
    Observable<WXAccessResult> getAccessToken(@Query("appid") String appId,
                                              @Query("secret") String secret,
                                              @Query("code") String code,
                                              @Query("grant_type") String grantType);

    /**
     * The Observable comes from the RxJava2 adapter that RetrofitModule registers, so the request
     * is made only when it is subscribed. The body is parsed into WXUserInfo by the Gson
     * converter.
     */
    @GET("userinfo")
    Observable<WXUserInfo> getUserInfo(@Query("access_token") String accessToken,
                                       @Query("openid") String openId);
}
