/*
 * Drives phone and WeChat login for the login screen: it checks phone numbers, requests
 * verification codes, asks the WeChat SDK for authorization, and chains the replies through token
 * retrieval, a third-party bind check and user-info loading. The authorization code and WeChat
 * error codes arrive on the EventBus; a code triggers requestAccessToken on the view's WX API,
 * whose listener wxCallback caches the openid and access result in aCache and asks
 * thirdBindPresenter whether that openid is bound. An unbound openid leads to a WeChat user-info
 * request, while a bound one saves the session and loads business info, which ends in the
 * onBizInfoUpdated or onLoadError overrides. Replies reach this presenter only once
 * registerWxCallbacks has set both listeners and subscribeWxEvents has subscribed, so both are
 * expected to run before requestWxAuth.
 */
package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;
import android.annotation.SuppressLint;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Set;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.Code;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.bean.wx.WXAccessResult;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.bean.wx.WXUserInfoLogin;
import reqe.com.richbikeapp.common.config.Constants;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.VcodeSource;
import reqe.com.richbikeapp.c.b.contract.WxLoginView;
import reqe.com.richbikeapp.rxbus.EventBus;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.PhoneUtils;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;

/**
 * The model, a VcodeSource, is used here only to fetch verification codes; the view also supplies
 * the WeChat API wrapper through getWxApi().
 */
public class LoginPresenter extends BasePresenter<VcodeSource, WxLoginView> {

    @Inject
    public LoginPresenter(VcodeSource model, WxLoginView view) {
        super(model, view);
    }

    // login flow

    public void onLoginCheck(String phoneNumber) {
        // Only the number's format is checked; no request is made on either branch.
        if (PhoneUtils.isValidPhone(phoneNumber)) {
            view.onRefresh();
        } else {
            view.showProgress();
        }
    }

    // wx login flow

    @Inject
    IWXAPI wxApi;

    @Inject
    ThirdBindPresenter thirdBindPresenter;
    /**
     * Set in onAccessTokenLoaded and later copied into the saved login info by saveLoginInfo; it
     * stays null if saveLoginInfo runs before any access token has arrived.
     */
    private String openId;
    private String accessToken2;

    /**
     * This and apiContext are passed to loadBizInfo once a bound account's session has been saved.
     */
    @Inject
    BikecaWebAPIContext bikecaApi;

    @Inject
    BikeCaApi apiContext;


    /**
     * Rebuilt by saveLoginInfo from the cached "user" entry and then written to both aCache and
     * CacheManager.
     */
    User user;
    /**
     * Receives the WeChat OAuth steps in order: token first, then user info for unbound accounts.
     * Results are cached in aCache under WeChatKeys so the bind callbacks, which receive only the
     * bind response, can read the token and openid back.
     */
    WXLoginPresenter.LoginListener wxCallback = new WXLoginPresenter.LoginListener() {
        @Override
        public void onAccessTokenLoaded(WXAccessResult body) {
            openId = body.openid;
            accessToken2 = body.access_token;
            aCache.put(Constants.WeChatKeys.accessResultKey, body);
            aCache.put(Constants.WeChatKeys.emptyKey, body.openid);
            // The reply comes back through thirdBindCallback, which registerWxCallbacks sets on
            // thirdBindPresenter.
            thirdBindPresenter.checkThirdBind("", body.openid, "wx", "1");
        }

        @Override
        public void onUserInfoLoaded(WXUserInfo body) {
            view.onWxUserInfo(body);
            // Updates any cached WXUserInfoLogin in place, so fields stored earlier by
            // onRegistered (tokens, user id) survive and only the profile fields are overwritten.
            WXUserInfoLogin info = (WXUserInfoLogin) aCache.get(Constants.WeChatKeys.userInfoLoginKey);
            if (info == null) {
                info = new WXUserInfoLogin();
            }
            info.setAvatarURL(body.headimgurl);
            info.setOpenId(body.openid);
            info.setNickname(body.nickname);
            info.setSex(body.sex);
            info.setProvince(body.province);
            info.setCity(body.city);
            info.setCountry(body.country);
            info.setPrivilege(body.privilege);
            aCache.put(Constants.WeChatKeys.userInfoLoginKey, info);
        }

        @Override
        public void onAccessFailed() {
            view.dismissDialog();
        }

        @Override
        public void onUserInfoFailed(WXUserInfo body) {
            view.dismissDialog();
            // Both cached WeChat entries are overwritten with empty strings, so the token and
            // openid from this failed attempt are not read back later.
            aCache.put(Constants.WeChatKeys.accessResultKey, "");
            aCache.put(Constants.WeChatKeys.emptyKey, "");
        }
    };

    public WXLoginPresenter.LoginListener getWxCallback() {
        return wxCallback;
    }

    /**
     * Handles the result of the bind check started in onAccessTokenLoaded.
     */
    ThirdBindPresenter.ThirdBindListener thirdBindCallback = new ThirdBindPresenter.ThirdBindListener() {
        @Override
        public void onUnregistered(RetIsThirdBind body, String userPhone) {
            // Reads back the token and openid cached by onAccessTokenLoaded; the cast requires
            // accessResultKey to still hold a WXAccessResult.
            WXAccessResult result = (WXAccessResult) aCache.get(Constants.WeChatKeys.accessResultKey);
            view.getWxApi().requestUserInfo(result.access_token, aCache.getString(Constants.WeChatKeys.emptyKey));
        }

        @Override
        public void onBoundOther(RetIsThirdBind body) {

        }

        @Override
        public void onBindError(RetIsThirdBind body) {
            view.showError();
        }

        @Override
        public void onRegistered(RetIsThirdBind body) {
            // Like onUserInfoLoaded, this merges into the cached WXUserInfoLogin, here with the
            // server-side session fields; saveLoginInfo then persists them through CacheManager
            // and starts loading business info.
            WXUserInfoLogin info = (WXUserInfoLogin) aCache.get(Constants.WeChatKeys.userInfoLoginKey);
            if (info == null) {
                info = new WXUserInfoLogin();
            }
            info.setAccessToken(body.getAccessToken());
            info.setPhoneNO(body.getPhoneNO());
            info.setUserId(body.getUserId());
            info.setUserToken(body.getUserToken());
            info.setExchangeKey(body.getExchangeKey());
            aCache.put(Constants.WeChatKeys.userInfoLoginKey, info);
            saveLoginInfo(body.getPhoneNO(), body.getUserToken(), body.getAccessToken(), body.getUserId(), body.getAvatarURL());
        }
    };

    public void registerWxCallbacks() {
        if (getWxCallback() != null) {
            view.getWxApi().setLoginListener(wxCallback);
            thirdBindPresenter.setListener(thirdBindCallback);
        }
    }

    public void requestWxAuth() {
        // If wxApi was not injected or the WeChat app is missing, only view.showError runs. The
        // outcome of the snsapi_userinfo request is picked up by the subscriptions made in
        // subscribeWxEvents.
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_login";
            wxApi.sendReq(req);
        } else {
            view.showError();
        }
    }

    @SuppressLint("CheckResult")
    public void subscribeWxEvents() {
            // Both subscriptions last until the activity's ONDESTORY event: Code events carry the
            // authorization code, and Integer events carry BaseResp error codes.
            EventBus.getInstance()
                  .toObservable(Code.class)
                  .compose(RxTransformers.<Code>ioToMainTransformer())
                  .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                  .subscribe(new Consumer<Code>() {
                      @Override
                      public void accept(Code code) {
                          // Null or empty codes are ignored; a non-empty code starts the token
                          // exchange, whose result goes to the listener set in
                          // registerWxCallbacks.
                          if (code != null && !AppUtils.isNullOrEmpty(code.getCode()) && getWxCallback() != null) {
                              view.getWxApi().requestAccessToken(code.getCode());
                          }
                      }
                  });

            EventBus.getInstance()
                  .toObservable(Integer.class)
                  .compose(RxTransformers.<Integer>ioToMainTransformer())
                  .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                  .subscribe(new Consumer<Integer>() {
                      @Override
                      public void accept(Integer integer) {
                          // The Integer is unboxed for the comparison; only the user-cancel and
                          // auth-denied codes reach the view, and every other code is dropped.
                          if  (integer == BaseResp.ErrCode.ERR_USER_CANCEL || integer == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                              view.onBindSuccess();
                          }
                      }
                  });
    }

    // OTP flow

    public void requestVcode(String phoneNumber, String type) {
        // An invalid number returns without a request or any message.
        if (PhoneUtils.isValidPhone(phoneNumber)) {
            model.fetchVcode(phoneNumber, type)
                  .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                  .subscribe(new ApiObserver<RetGetVcode>(getActivity()) {
                      @Override
                      public void onBusinessError(@NonNull RetGetVcode vcode) {
                          // Retcode "109" gets a fixed localized message, while any other business
                          // error shows the server's retmsg.
                          if ("109".equals(vcode.getRetcode())) {
                              view.showMessageRes(R.string.vcode_fetched_today_so_much);
                          } else {
                              view.showMessage(vcode.getRetmsg());
                          }
                      }

                      @Override
                      public void onSuccess(@NonNull RetGetVcode vcode) {
                          view.showMessageRes(R.string.vcode_fetch_success);
                          view.onLoginFail();
                      }

                      @Override
                      public void onFailure(@NonNull Throwable error) {
                          view.showMessageRes(R.string.vcode_fetch_failed);
                      }
                  });

        }
    }

    /**
     * Called only from onRegistered. Stores the session under userInfoLoginKey, "accessToken",
     * "phoneNo" and "userToken", keeps the user in both aCache and CacheManager, then logs an
     * analytics event and loads business info; openId comes from the field set by
     * onAccessTokenLoaded.
     */
    private void saveLoginInfo(String userPhone, String userToken, String accessToken, String userID, String avatarOrl) {
        CacheManager cacheManager = CacheManager.getInstance(getActivity());


        WXUserInfoLogin userInfo = cacheManager.get(Constants.WeChatKeys.userInfoLoginKey, WXUserInfoLogin.class);
        if (userInfo == null)
            userInfo = new WXUserInfoLogin();
        userInfo.setUserToken(userToken);
        userInfo.setUserId(userID);
        userInfo.setPhoneNO(userPhone);
        userInfo.setAvatarURL(avatarOrl);
        userInfo.setOpenId(openId);
        cacheManager.put(Constants.WeChatKeys.userInfoLoginKey, userInfo);
        cacheManager.put("accessToken", accessToken);
        cacheManager.put("phoneNo", userPhone);
        cacheManager.put("userToken", userToken);
        // Reuses any cached User, so fields not set below keep their earlier values.
        user = cacheManager.get("user", User.class);
        if (user == null) {
            user = new User();
        }
        user.setUserPhone(userPhone);
        user.setUserID(userID);
        user.setAvatarURL(avatarOrl);
        aCache.put("user", user);
        cacheManager.put("user", user);
        MobclickAgent.onEvent(getActivity(), "userLoginForBizInfo");
        loadBizInfo(bikecaApi, apiContext);
    }

    /**
     * 设置推送中的手机机号
     */
    @Override
    public void onBizInfoUpdated(@NonNull RetBizinfo body) {
        // Registers the business-info phone number as the push alias with no tags; the cast
        // requires the view to be a BaseActivity.
        JPushInterface.setAliasAndTags((BaseActivity) view, body.getPhoneNum(), null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });
        view.onBindSuccess();
        view.hideLoading();
        // Replaces the phoneNo that saveLoginInfo cached with the number from the business info.
        CacheManager.getInstance(getActivity()).put("phoneNo", body.getPhoneNum());
    }

    @Override
    public void onLoadError(@NonNull Throwable error) {
        // After the base handling, the saved session is cleared, so a bound login whose business
        // info fails never reaches onBindSuccess.
        super.onLoadError(error);
        clearSession();
        view.onBack();
    }
}
