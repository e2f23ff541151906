/*
 * Backs the personal page: it starts WeChat authorization, loads member info with the inherited
 * access token, checks and switches the WeChat third-party binding, and reports each outcome on
 * MemberInfoView2. Network calls go through the MemberInfoSource model into ApiObserver or
 * ApiObserver2 callbacks, and only loadMemberInfo is tied to the activity's destroy event. The
 * WeChat calls use the injected IWXAPI, while the three Lazy fields put off creating their values
 * until get() is called on them.
 */
package reqe.com.richbikeapp.presenter2;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;

import dagger.Lazy;

import javax.inject.Inject;

import app.api.BizomApi;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.common.config.Constants;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.PlaceholderHolder;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.MemberInfoSource;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView2;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class PersonalPresenter extends BasePresenter<MemberInfoSource, MemberInfoView2> {

    @Inject
    public PersonalPresenter(MemberInfoSource memberInfoSource, MemberInfoView2 memberInfoView) {
        super(memberInfoSource, memberInfoView);
    }

    @Inject
    Lazy<PlaceholderHolder> userProvider;
    @Inject
    Lazy<BizomWebAPIContext> bizomContextProvider;
    @Inject
    Lazy<BizomApi> bizomApi;
    @Inject
    IWXAPI wxApi;

    public void loginWechat() {

        // When there is no IWXAPI or WeChat is not installed, the only effect is hideMemberLoading
        // and no request is sent.
        if (null == wxApi || !wxApi.isWXAppInstalled()) {
            view.hideMemberLoading();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // The request asks for the snsapi_userinfo scope and carries the state string
            // "wx_login", which WeChat returns with its response.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login";
            wxApi.sendReq(req);
        }
    }

    public void loadMemberInfo() {
        // Uses ApiObserver rather than ApiObserver2 and overrides only failure and success, so
        // errors are left to ApiObserver's default handling.
        model.fetchMemberInfo(accessToken)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetGetMemberInfo>(getActivity2()){
                    @Override
                    public void onFailure(RetGetMemberInfo retGetMemberInfo) {
                        super.onFailure(retGetMemberInfo);
                        view.showErrorMessage(retGetMemberInfo.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetGetMemberInfo retGetMemberInfo) {
                        super.onSuccess(retGetMemberInfo);
                        view.showMemberInfo(retGetMemberInfo);
                    }
                });
    }


    String tag = "PersonalActivity";

    /**
     * Reads the cached WeChat id stored under Constants.WeChatKeys.emptyKey and the phone number
     * cached as "phoneNo", then asks the view's third-bind manager to check the binding with "wx"
     * and "2".
     */
    public void bindThirdParty(){
        String thridId = aCache.getAsString(Constants.WeChatKeys.emptyKey);
        String ext = " 判断是否有OpenId: " + thridId;
        String phoneNo = CacheManager.getInstance(BaseApplication.appContext).getString("phoneNo");
        view.getThirdBindManager().checkThirdBind(phoneNo, aCache.getAsString(Constants.WeChatKeys.emptyKey), "wx", "2");
    }

    public void registerWechat() {
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * switchType "1" binds and "2" unbinds, which also selects the progress text. A null switchType
     * throws at switchType.equals. The call is not bound to the lifecycle.
     */
    public void switchThirdBind(String memberPhone, String bindId, String switchType, String loginId) {
        model.switchThirdPartyBind(memberPhone, "wx", bindId, switchType, loginId)
                .subscribe(new ApiObserver2<RetThirdSwitchBind>(getActivity2(), switchType.equals("1") ? "\u6b63\u5728\u7ed1\u5b9a\u5fae\u4fe1\u4e2d..." : "\u6b63\u5728\u89e3\u7ed1\u5fae\u4fe1\u4e2d...") {
                    // Failure shows retmsg without calling super, and with no onError override,
                    // errors fall to ApiObserver2's default.
                    @Override
                    public void onFailure(RetThirdSwitchBind retThirdSwitchBind) {
                        view.showMessage(retThirdSwitchBind.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetThirdSwitchBind retThirdSwitchBind) {
                        // Success needs both retcode "0" and result "true"; with either missing,
                        // or a switchType other than "1" or "2", nothing happens. For example,
                        // switchType "2" with retcode "0" and result "true" calls
                        // showMemberLoading.
                        if ("0".equals(retThirdSwitchBind.getRetcode()) && "true".equals(retThirdSwitchBind.getResult())) {
                            if ("2".equals(switchType)) {
                                view.showMemberLoading();
                            } else if ("1".equals(switchType)) {
                                view.onBindSuccess();
                            }
                        }
                    }
                });
    }
}
