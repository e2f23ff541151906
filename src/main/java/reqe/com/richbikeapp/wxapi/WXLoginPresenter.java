/*
 * Runs the two network steps of a WeChat login through WeChatApi and reports each one to a single
 * LoginListener. requestAccessToken exchanges an authorization code for an access result, and
 * requestUserInfo fetches the profile for a token and open id. Both run the request on the io
 * scheduler and deliver on the Android main thread through an ApiObserver bound to the activity.
 * Both stay silent while no listener is set.
 */
package reqe.com.richbikeapp.wxapi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import reqe.com.richbikeapp.bean.wx.WXAccessResult;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.component.DataComponent;
import reqe.com.richbikeapp.wx.api.WeChatApi;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public class WXLoginPresenter {

    String TAG = "WXLogin";

    BaseActivity view;
    WeChatApi loginModel;
    /**
     * This field stays null until setLoginListener is called, and the handlers check it before
     * each callback.
     */
    LoginListener loginListener;

    @Inject
    public WXLoginPresenter(BaseActivity view) {
        this.view = view;
        // The API client comes from a DataComponent built here rather than one that is injected,
        // so each presenter builds its own component.
        loginModel = DataComponent.builder().build().getAppDependency();
    }

    public void requestAccessToken(String code) {
        // The grant type is fixed to "authorization_code", and the code argument is the only value
        // that changes between calls.
        loginModel.getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WXAccessResult>(view) {
                    @Override
                    public void onNext(@NonNull WXAccessResult wxAccessResult) {
                        super.onNext(wxAccessResult);
                        if (loginListener != null) {
                            // An errcode above zero counts as failure, and zero or a negative
                            // value counts as success, so errcode 0 leads to onAccessTokenLoaded.
                            // Network errors do not pass through here.
                            if (wxAccessResult.errcode > 0) {
                                loginListener.onAccessFailed();
                            } else {
                                loginListener.onAccessTokenLoaded(wxAccessResult);
                            }
                        }
                    }

                    // Transport errors stop at the base observer, so onAccessFailed covers only
                    // failures the server reports through errcode.
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void requestUserInfo(String token, String openId) {
        loginModel.getUserInfo(token, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WXUserInfo>(view) {
                    @Override
                    public void onNext(WXUserInfo wxUserInfo) {
                        if (loginListener != null) {

                            // The same errcode rule applies. The failing WXUserInfo itself goes to
                            // onUserInfoFailed so the listener can read its errcode.
                            if (wxUserInfo.errcode > 0) {
                                loginListener.onUserInfoFailed(wxUserInfo);
                            } else {
                                loginListener.onUserInfoLoaded(wxUserInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Replaces any earlier listener. Passing null stops callbacks, because both onNext handlers
     * check for null.
     */
    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public  interface LoginListener {
        /**
         * access token 拉取成功
         */
        void onAccessTokenLoaded(WXAccessResult accessTokenInfo);

        /**
         * access token 拉取失败
         */
        void onAccessFailed();

        /**
         * userInfo 拉取成功
         */
        void onUserInfoLoaded(WXUserInfo userInfo);

        /**
         * userInfo 拉取失败
         */
        void onUserInfoFailed(WXUserInfo userInfo);
    }
}
