/*
 * Declares eight Retrofit POST calls split between the /api/uum/security and /api/uum/member
 * paths. Each sends a prebuilt String body and emits the typed reply through an RxJava Observable.
 * The absolute paths are resolved from the host root of whatever base URL the Retrofit instance
 * was built with.
 */
package app.api;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UumService {

    @POST("/api/uum/security/getVcode")
    Observable<RetGetVcode> getVcode(@Body String request);

    /**
     * Unlike its neighbours, this path segment starts with a capital letter. It must stay exactly
     * as written, because the path is also the key ApiConverterFactory passes on for parsing.
     */
    @POST("/api/uum/member/ThirdSwitchBind")
    Observable<RetThirdSwitchBind> thirdSwitchBind(@Body String request);

    @POST("/api/uum/member/getMemberInfo")
    Observable<RetGetMemberInfo> getMemberInfo(@Body String request);

    @POST("/api/uum/security/memLoginLog")
    Observable<RetMemLoginLog> memLoginLog(@Body String request);

    @POST("/api/uum/member/updateMemberInfo")
    Observable<RetUpdateMemberInfo> updateMemberInfo(@Body String request);

    @POST("/api/uum/security/thirdBindLogin")
    Observable<RetThirdBindLogin> thirdBindLogin(@Body String request);

    @POST("/api/uum/security/vcodeLogin")
    Observable<RetVCodeLogin> vcodeLogin(@Body String request);

    @POST("/api/uum/member/isThirdBind")
    Observable<RetIsThirdBind> isThirdBind(@Body String request);
}
