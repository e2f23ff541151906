/*
 * Builds and sends requests to the uum endpoints: verification code, code login, third-party
 * binding, login logging, and member info read and update. Each method asks the shared
 * UumWebAPIContext for a request object keyed by an endpoint path string and fills its fields from
 * the arguments. It then encodes the object and hands the result to the matching UumService
 * method, returning that Observable unchanged. The client and the context are built together by
 * the private constructor through RetrofitFactory, or both are injected through the public one. No
 * method subscribes to or transforms the Observable it returns.
 */
package app.bike.api;

import com.meldaza.webapi.uum.v1.PostGetMemberInfo;
import com.meldaza.webapi.uum.v1.PostGetVcode;
import com.meldaza.webapi.uum.v1.PostIsThirdBind;
import com.meldaza.webapi.uum.v1.PostMemLoginLog;
import com.meldaza.webapi.uum.v1.PostThirdBindLogin;
import com.meldaza.webapi.uum.v1.PostThirdSwitchBind;
import com.meldaza.webapi.uum.v1.PostUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.PostVCodeLogin;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

import app.config.AppConfig;
import app.api.UumService;
import app.client.RetrofitFactory;
import app.net.util.StringUtils2;

public class UumMemberService {

    /**
     * Retrofit proxy that every request method delegates to. If it is null, each request method
     * throws NullPointerException when it reaches the client call.
     */
    UumService apiClient;

    /**
     * Field initializers run before either constructor body, so the private constructor can
     * already pass this context to RetrofitFactory. The public constructor then replaces it with
     * the injected one.
     */
    UumWebAPIContext context = new UumWebAPIContext();

    /**
     * Builds the client against AppConfig.getBaseUrl() using the context created above, so the
     * factory and every request method receive the same context object.
     */
    private UumMemberService() {

        // 获取apiClient
        this.apiClient = RetrofitFactory.createService(
                this.context,
                AppConfig.getBaseUrl(),
                UumService.class
        );
    }

    /**
     * 获取验证码服务接口
     */
    public Observable<RetGetVcode> getVcode(String userPhone, String channel) {
        // Every request body in this class is created by the shared context from an endpoint path
        // string. The type of the target variable, here PostGetVcode, decides which fields can be
        // set.
        PostGetVcode post = this.context.createRequestBody("/api/uum/security/getVcode");
        post.setPhoneNO(userPhone);
        // The app id is not a parameter; it is read from AppConfig.getAppKey() on each call.
        post.setAppId(AppConfig.getAppKey());
        post.setChannel(channel);

        // encode() serializes the filled request object, and the result goes straight to the
        // UumService call, whose Observable is returned as is.
        return this.apiClient.getVcode(post.encode());
    }

    /**
     * 根据获取到的验证码进行登录
     */
    public Observable<RetVCodeLogin> vcodeLogin(String userPhone, String vcode) {
        PostVCodeLogin post = this.context.createRequestBody("/api/uum/security/vcodeLogin");
        post.setLoginName(userPhone);
        post.setVcode(vcode);
        // The register channel is fixed to "01" for every code login, and the caller's phone
        // number is sent as the login name.
        post.setRegisterChannel("01");

        return this.apiClient.vcodeLogin(post.encode());
    }

    /**
     * 构造函数
     */
    public UumMemberService(UumService apiClient, UumWebAPIContext context) {
        // Replaces both the built client and the context from the field initializer, which is then
        // discarded. No null check is made, so a null argument only fails once a request method is
        // called.
        this.apiClient = apiClient;
        this.context = context;
    }

    /**
     * 判断当前手机号是否绑定第三方登录信息
     *
     * @param memberPhone      当前登录手机号
     * @param bindId           第三方绑定ID
     * @param thirdBindType    第三方绑定平台
     * @param requestType      业务类型
     */
    public Observable<RetIsThirdBind> isThirdBind(String memberPhone, String bindId,
                                                  String thirdBindType, String requestType) {
        // All four arguments are set unchanged, with none of the emptiness checks that
        // updateMemberInfo applies.
        PostIsThirdBind post = this.context.createRequestBody("/api/uum/member/isThirdBind");
        post.setMemberPhone(memberPhone);
        post.setBindId(bindId);
        post.setThirdBindType(thirdBindType);
        post.setRequestType(requestType);

        return this.apiClient.isThirdBind(post.encode());
    }

    /**
     * 上传会员登录记录
     *
     * @param accessToken  当前会员登录后accessToken
     * @param phoneFirm    手机厂商
     * @param phoneModel   手机型号
     * @param phoneVersion 手机系统版本号
     * @param appVersion   当前app版本号
     * @param ipAdd        IP地址
     * @param serviceId    登录业务ID
     */
    public Observable<RetMemLoginLog> memLoginLog(String accessToken, String phoneFirm,
                                                  String phoneModel, String phoneVersion,
                                                  String appVersion, String ipAdd,
                                                  String serviceId) {
        PostMemLoginLog post = this.context.createRequestBody("/api/uum/security/memLoginLog");
        post.setAccessToken(accessToken);
        // The terminal type is fixed to "1" instead of coming from a parameter, so every log sent
        // through this method reports the same terminal type.
        post.setTerminaltype("1");
        post.setPhonemodel(phoneModel);
        post.setServiceId(serviceId);
        post.setPhoneVersion(phoneVersion);
        post.setAppVersion(appVersion);
        post.setIpAdd(ipAdd);
        post.setPhoneFirm(phoneFirm);

        return this.apiClient.memLoginLog(post.encode());
    }

    /**
     * 第三方切换绑定接口
     *
     * @param memberPhone      绑定手机号
     * @param thirdBindType    第三方登陆绑定平台类型
     * @param bindId           第三方绑定ID
     * @param switchType       切换类型
     * @param loginId          登录ID
     */
    public Observable<RetThirdSwitchBind> thirdSwitchBind(String memberPhone, String thirdBindType,
                                                          String bindId, String switchType,
                                                          String loginId) {
        // This path segment starts with an upper-case T, unlike the other member paths here, and
        // loginId is passed through as given.
        PostThirdSwitchBind post = this.context.createRequestBody("/api/uum/member/ThirdSwitchBind");
        post.setMemberPhone(memberPhone);
        post.setLoginId(loginId);
        post.setThirdBindType(thirdBindType);
        post.setBindId(bindId);
        post.setSwitchType(switchType);

        return this.apiClient.thirdSwitchBind(post.encode());
    }

    /**
     * 根据当前第三方登录信息进行绑定后登录
     *
     * @param memberName       会员别名
     * @param avatarURL        会员头像地址
     * @param bindId           第三方绑定ID
     * @param thirdBindType    第三方绑定类型
     * @param userPhone        登录手机号
     * @param vcode            手机验证码
     */
    public Observable<RetThirdBindLogin> thirdBindLogin(String memberName, String avatarURL,
                                                        String bindId, String thirdBindType,
                                                        String userPhone, String vcode) {
        // Sends the third-party identity together with the phone number and verification code in
        // one request; no value is checked or trimmed first.
        PostThirdBindLogin post = this.context.createRequestBody("/api/uum/security/thirdBindLogin");
        post.setMemberName(memberName);
        post.setAvatarURL(avatarURL);
        post.setBindId(bindId);
        post.setThirdBindType(thirdBindType);
        post.setUserPhone(userPhone);
        post.setVcode(vcode);

        return this.apiClient.thirdBindLogin(post.encode());
    }

    /**
     * 根据accessToken获取会员信息
     *
     * @param accessToken 访问令牌
     */
    public Observable<RetGetMemberInfo> getMemberInfo(String accessToken) {
        // Only the access token goes into this request; the member record comes back as
        // RetGetMemberInfo.
        PostGetMemberInfo post = this.context.createRequestBody("/api/uum/member/getMemberInfo");
        post.setAccessToken(accessToken);

        return this.apiClient.getMemberInfo(post.encode());
    }

    /**
     * 会员信息更新, 空值及"请选择"不上传
     *
     * @param accessToken   访问令牌
     * @param avatarUrl     头像地址
     * @param memberAlias   昵称
     * @param memberSex     性别
     * @param memberBirthday 生日
     * @param memberIndustry 行业
     * @param memberTags    个性标签
     */
    public Observable<RetUpdateMemberInfo> updateMemberInfo(String accessToken, String avatarUrl,
                                                            String memberAlias, String memberSex,
                                                            String memberBirthday, String memberIndustry,
                                                            String memberTags) {
        // The access token is set even when empty. Every other field is set only when it passes
        // the checks below and is otherwise left unset on the request object.
        PostUpdateMemberInfo post = this.context.createRequestBody("/api/uum/member/updateMemberInfo");
        post.setAccessToken(accessToken);
        // StringUtils2.isEmpty decides what counts as empty. An empty avatar URL leaves avatarURL
        // unset instead of sending it.
        if(!StringUtils2.isEmpty(avatarUrl))
            post.setAvatarURL(avatarUrl);
        if(!StringUtils2.isEmpty(memberAlias))
            post.setMemberAlias(memberAlias);
        if(!StringUtils2.isEmpty(memberSex))
            post.setMemberSex(memberSex);
        // The birthday is also skipped when it equals the placeholder 请选择, compared ignoring case.
        // For memberBirthday = "请选择", isEmpty is false but equalsIgnoreCase is true, so the
        // condition is false and no birthday is set.
        if(!StringUtils2.isEmpty(memberBirthday) && !"请选择".equalsIgnoreCase(memberBirthday))
            post.setMemberBirthday(memberBirthday);
        // Industry follows the same placeholder rule as the birthday. memberSex and memberTags are
        // only checked for emptiness, so a placeholder value in them would still be set.
        if(!StringUtils2.isEmpty(memberIndustry) && !"请选择".equalsIgnoreCase(memberIndustry))
            post.setMemberIndustry(memberIndustry);
        if(!StringUtils2.isEmpty(memberTags))
            post.setMemberTags(memberTags);

        return this.apiClient.updateMemberInfo(post.encode());
    }
}
