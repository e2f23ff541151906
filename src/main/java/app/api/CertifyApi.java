/*
 * Retrofit interface for real-name certification under /api/certification: certifying a user,
 * reading certification info and whitelist status, and listing certification configuration. Three
 * calls use the user group and listCertConfig uses the config group. Each one takes the encoded
 * request String as its body and returns an Observable.
 */
package app.api;

import com.meldaza.webapi.certify.v1.RetCertify;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyApi {

    /**
     * 实名认证接口
     */
    @POST("/api/certification/user/certify")
    Observable<RetCertify> certify(@Body String postData);

    /**
     * 查询认证信息
     */
    @POST("/api/certification/user/getCertInfo")
    Observable<RetGetCertInfo> getCertInfo(@Body String postData);

    /**
     * 查询用户白名单状态接口
     */
    @POST("/api/certification/user/whiteListStatus")
    Observable<RetWhiteListStatus> whiteListStatus(@Body String postData);

    /**
     * 获取实名认证配置列表
     */
    @POST("/api/certification/config/listCertConfig")
    Observable<RetListCertConfig> listCertConfig(@Body String postData);

}
