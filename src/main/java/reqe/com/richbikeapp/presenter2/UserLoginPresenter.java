/*
 * Presenter for phone login with an SMS verification code and for binding a third-party account to
 * a phone. A CountDownTimer runs the resend countdown, and its remaining milliseconds are copied
 * into BaseApplication's start time so that a later call can pick up where the last one stopped.
 * Both the code login and the third-party binding write tokens, phone number and a User into
 * CacheManager and aCache, and then call loadBizInfo. loadBizInfo reads that User back and
 * refreshes its business fields from the server.
 */
package reqe.com.richbikeapp.presenter2;

import android.content.Context;
import android.os.CountDownTimer;

import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostBizinfo;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import app.api.BikeCaApi;
import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.bean.wx.WXUserInfoLogin;
import reqe.com.richbikeapp.common.config.Constants;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.ThirdLoginPresenter;
import reqe.com.richbikeapp.c.b.contract.TripView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.PhoneUtils;

public class UserLoginPresenter extends BasePresenter<ThirdLoginPresenter, TripView> {

    /**
     * The same two types are injected twice. The verification-code login passes
     * bikecaContext/apiService to loadBizInfo, and the third-party binding passes
     * webApiContext/bikeCaApi.
     */
    @Inject
    BikecaWebAPIContext bikecaContext;
    @Inject
    BikeCaApi apiService;
    @Inject
    BikecaWebAPIContext webApiContext;
    @Inject
    BikeCaApi bikeCaApi;
    /**
     * Only saveLoginInfo assigns this field; it holds the User that was last read from aCache
     * there, or created when none was found.
     */
    private User user;

    @Inject
    public UserLoginPresenter(ThirdLoginPresenter model, TripView rootView) {
        super(model, rootView);
    }

    /**
     * The running countdown, or null before the first start. startCountdown cancels and replaces
     * it, so at most one timer created by this presenter is ticking at a time.
     */
    private CountDownTimer countDownTimer;

    /**
     * A stored start time of 0 means no countdown is pending, so a code is requested and a full
     * 60000 ms countdown begins. Any other value means an earlier countdown still has time left,
     * so it resumes from the stored remaining milliseconds and no new code is requested; for
     * example, a stored 42000 restarts the timer at 42 seconds.
     */
    public void sendVerifyCode(String phoneNo, Context context) {
        long startTime = BaseApplication.getStartTime();

        if (startTime == 0) {
            // The start time is set before the timer starts, so the state already reads as
            // non-zero before the first onTick overwrites it.
            BaseApplication.setStartTime(60000);
            startCountdown(60000);
            requestVerifyCode(phoneNo, "1");
        } else {
            startCountdown(BaseApplication.getStartTime());
        }

    }

    /**
     * 手动输入验证码时登录
     */
    public void loginByVerifyCode(String userPhone, String vcode) {
        model.getBindInfo(userPhone, vcode).compose(getActivity2().<RetVCodeLogin>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetVCodeLogin>(getActivity2()) {
                    @Override
                    public void onFail(@NonNull RetVCodeLogin retVCodeLogin) {
                        view.showMessage(retVCodeLogin.getRetmsg());
                        view.onStop2();
                    }

                    @Override
                    public void onSuccess(@NonNull RetVCodeLogin retVCodeLogin) {
                        // On success the tokens and phone number go to CacheManager. The cached
                        // User, or a new one if none exists, gets the user ID and avatar URL, and
                        // is then saved to both aCache and CacheManager.
                        CacheManager cacheManager = CacheManager.getInstance(getActivity2());
                        String accessToken = retVCodeLogin.getAccessToken();
                        String phoneNo = retVCodeLogin.getPhoneNO();
                        String userToken = retVCodeLogin.getUserToken();
                        cacheManager.put("accessToken", accessToken);
                        cacheManager.put("phoneNo", phoneNo);
                        CacheManager.getInstance(getActivity2()).put("phoneNo", phoneNo);
                        cacheManager.put("userToken", userToken);

                        User user = cacheManager.get("user", User.class);

                        if (user == null) {
                            user = new User();
                        }
                        user.setUserID(retVCodeLogin.getUserId());
                        user.setAvatarURL(retVCodeLogin.getAvatarURL());
                        //保存User到缓存
                        aCache.put("user", user);
                        // This put has to come before loadBizInfo, which reads the User back from
                        // CacheManager and returns early if it is missing or has no user ID.
                        cacheManager.put("user", user);

                        loadBizInfo(bikecaContext, apiService);

                        view.showNotice(retVCodeLogin.getUserId());
                        // onStop2 is called on failure, success and error alike, so the view's
                        // pending state ends on every outcome.
                        view.onStop2();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onStop2();
                    }
                });
    }

    /**
     * 重新处理
     */
    public void resendVerifyCode(String phoneNo, Context context) {
        // When BaseApplication.isConnected is true, any running timer is cancelled and the
        // countdown restarts at the full 60000 ms. Otherwise it resumes from the stored remaining
        // time, or from 60000 if that value is 0. This method never requests a new code itself.
        long startTime;
        if (BaseApplication.isConnected) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            startTime = 0L;
        } else {
            startTime = BaseApplication.getStartTime();
        }
        if (startTime == 0) {
            BaseApplication.setStartTime(60000);
            startCountdown(60000);
        } else {
            startCountdown(BaseApplication.getStartTime());
        }
    }

    /**
     * 向服务器请求短信验证码
     */
    public void requestVerifyCode(String userPhone, String channel) {
        // An invalid phone number skips the request with no message to the view.
        if (PhoneUtils.isValidPhone(userPhone)) {
            model.getLoginInfo(userPhone, channel).compose(getActivity2().<RetGetVcode>bindUntilEvent(ActivityEnum.ONDESTORY))
                    .subscribe(new ApiObserver<RetGetVcode>(getActivity2()) {
                        @Override
                        public void onFail(@NonNull RetGetVcode retGetVcode) {
                            view.showMessage(retGetVcode.getRetmsg());
                            // Retcode 20001 also hides the alert, in addition to showing the
                            // message.
                            if ("20001".equals(retGetVcode.getRetcode())) {
                                view.hideAlert();
                            }
                            // A failed request stops the countdown and clears the stored start
                            // time, so the next sendVerifyCode requests a new code immediately.
                            countDownTimer.cancel();
                            BaseApplication.setStartTime(0);
                        }

                        @Override
                        public void onSuccess(@NonNull RetGetVcode retGetVcode) {
                            view.showMessageRes(R.string.getCodeSuccess);
                            view.onStart2();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A transport error only shows a message; the countdown keeps running
                            // and the stored start time stays set.
                            view.showMessageRes(R.string.queryDataFailure);
                        }
                    });
        }
    }

    /**
     * The timer ticks every 1000 ms from the given duration. Each tick stores the remaining
     * milliseconds in BaseApplication so that sendVerifyCode or resendVerifyCode can resume from
     * it; when the timer finishes it resets the stored value to 0 and calls view.onEmpty.
     */
    private void startCountdown(long time) {
        // The old timer is cancelled first so that two timers never both write the shared start
        // time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                view.onCountdown(millisUntilFinished);
                BaseApplication.setStartTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                BaseApplication.setStartTime(0);
                view.onEmpty();
            }
        }.start();
    }


    public void bindThirdParty(String memberName, String avatarURL, String bindId, String thirdBindType, String userPhone, String vcode) {
        // Unlike the other requests in this presenter, this one is subscribed without
        // bindUntilEvent.
        model.bindThirdLogin(memberName, avatarURL, bindId, thirdBindType, userPhone, vcode)
                .subscribe(new ApiObserver<RetThirdBindLogin>(getActivity2()) {
                    @Override
                    public void onFail(@NonNull RetThirdBindLogin retThirdBindLogin) {
                        super.onFail(retThirdBindLogin);
                        view.showAlert(retThirdBindLogin.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetThirdBindLogin retThirdBindLogin) {
                        super.onSuccess(retThirdBindLogin);
                        // Even inside onSuccess the retcode is checked: only "0" updates the
                        // caches, and any other code does nothing beyond super.onSuccess.
                        if ("0".equals(retThirdBindLogin.getRetcode())) {
                            view.onRetry();
                            // The login record from aCache, or a new one, gets the returned
                            // tokens, phone number, user ID and exchange key, and is saved to both
                            // caches before saveLoginInfo reads it again.
                            WXUserInfoLogin wxUserInfoLogin = (WXUserInfoLogin) aCache.get(Constants.WeChatKeys.userInfoLoginKey);
                            if (wxUserInfoLogin == null) {
                                wxUserInfoLogin = new WXUserInfoLogin();
                            }

                            wxUserInfoLogin.setAccessToken(retThirdBindLogin.getAccessToken());
                            wxUserInfoLogin.setPhoneNO(retThirdBindLogin.getPhoneNO());
                            wxUserInfoLogin.setUserId(retThirdBindLogin.getUserId());
                            wxUserInfoLogin.setUserToken(retThirdBindLogin.getUserToken());
                            wxUserInfoLogin.setExchangeKey(retThirdBindLogin.getExchangeKey());

                            CacheManager.getInstance(getActivity2()).put(Constants.WeChatKeys.userInfoLoginKey, wxUserInfoLogin);
                            aCache.put(Constants.WeChatKeys.userInfoLoginKey, wxUserInfoLogin);
                            saveLoginInfo(retThirdBindLogin.getPhoneNO(), retThirdBindLogin.getUserToken(), retThirdBindLogin.getAccessToken(), retThirdBindLogin.getUserId(),
                                    retThirdBindLogin.getAvatarURL());
                        }
                    }
                });
    }

    /**
     * Reads the login record back from aCache, which bindThirdParty has just written, adds the
     * avatar URL, and stores it together with the tokens and phone number in CacheManager. The
     * User from aCache, or a new one, gets the phone number, ID and avatar URL and is saved to
     * both caches. After that, loadBizInfo runs with webApiContext and bikeCaApi.
     */
    private void saveLoginInfo(String phoneNO, String userToken, String accessToken, String userId, String avatarURL) {
        WXUserInfoLogin wxUserInfoLogin = (WXUserInfoLogin) aCache.get(Constants.WeChatKeys.userInfoLoginKey);
        if (wxUserInfoLogin == null) {
            wxUserInfoLogin = new WXUserInfoLogin();
        }

        wxUserInfoLogin.setUserToken(userToken);
        wxUserInfoLogin.setUserId(userId);
        wxUserInfoLogin.setPhoneNO(phoneNO);
        wxUserInfoLogin.setAvatarURL(avatarURL);

        CacheManager cacheManager = CacheManager.getInstance(getActivity2());
        cacheManager.put(Constants.WeChatKeys.userInfoLoginKey, wxUserInfoLogin);
        cacheManager.put("accessToken", accessToken);
        cacheManager.put("phoneNo", phoneNO);
        cacheManager.put("userToken", userToken);
        // The User is read from aCache here, whereas loginByVerifyCode reads it from CacheManager.
        user = (User) aCache.get("user");

        if (user == null) {
            user = new User();
        }

        user.setUserPhone(phoneNO);
        CacheManager.getInstance(getActivity2()).put("phoneNo", phoneNO);
        user.setUserID(userId);
        user.setAvatarURL(avatarURL);
        //保存User到缓存
        aCache.put("user", user);
        // Both puts have to precede loadBizInfo, because it reads the User from CacheManager.
        cacheManager.put("user", user);
        loadBizInfo(webApiContext, bikeCaApi);
    }

    /**
     * 加载用户的业务信息
     */
    @Override
    public void loadBizInfo(BikecaWebAPIContext bikecaWebAPIContext, BikeCaApi apiService) {
        // The analytics event is sent before the checks below, so it fires even when no request
        // follows.
        MobclickAgent.onEvent(getActivity2(), "userLoginForBizInfo");
        final User user = CacheManager.getInstance(getActivity2()).get("user", User.class);
        // Without a cached User, or when its user ID is null or empty, no request is sent and the
        // view is told nothing.
        if (user == null) {
            return;
        }

        if (AppUtils.isNullOrEmpty(user.getUserID())) {
            return;
        }

        // The request body comes from the given context for the bizinfo path, is filled with the
        // access token, app key and product ID, and is encoded before sending.
        final PostBizinfo postBizinfo = bikecaWebAPIContext.createRequestBody("/api/bikeca/business/bizinfo");
        postBizinfo.setAccessToken(AppInfoUtil.getAccessToken());
        postBizinfo.setAppId(SdkConfig.getAppKey());

        postBizinfo.setServiceId(SdkConfig.getProductId());
        apiService.bizInfo(postBizinfo
                .encode()).compose(RxTransformers.applySchedulers())
                .subscribe(new ApiObserver<RetBizinfo>(getActivity2()) {
            @Override
            public void onFail(@NonNull RetBizinfo retBizinfo) {
                // A server failure is handed to onBizInfoLoaded, while a transport error goes to
                // onLoadError.
                onBizInfoLoaded(retBizinfo);
            }

            @Override
            public void onSuccess(@NonNull RetBizinfo retBizinfo) {
                // The User changes only when bizExtra is non-null. A null bizExtra leaves the User
                // and both caches untouched and skips onBizInfoUpdated; an empty bizExtra still
                // updates the other fields but keeps the previous extra value.
                if (retBizinfo.getBizExtra() != null) {
                    user.setBizMoney(retBizinfo.getBizMoney());
                    user.setBizStatus(retBizinfo.getBizStatus());
                    user.setCertStatus(retBizinfo.getCertStatus());
                    user.setOpenTime(retBizinfo.getOpenTime());
                    user.setCloseTime(retBizinfo.getCloseTime());

                    String json = retBizinfo.getBizExtra();
                    if (!AppUtils.isNullOrEmpty(json)) {
                        user.setBizExtra(json);
                    }

                    //保存User到缓存
                    aCache.put("user", user);
                    // The same User object that was read at the start of this call is written back
                    // to both caches.
                    CacheManager.getInstance(getActivity2()).put("user", user);

                    onBizInfoUpdated(retBizinfo);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                onLoadError(e);
            }
        });
    }
}
