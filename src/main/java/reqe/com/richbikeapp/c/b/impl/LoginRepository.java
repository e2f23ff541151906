/*
 * Wraps the member service's verification-code and login calls. Each call is forwarded unchanged
 * and returned with the shared scheduler transformer. A code is obtained first, and then either
 * bound to a third-party account or used for a code login.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import app.bike.api.UumMemberService;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.ThirdLoginPresenter;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class LoginRepository implements ThirdLoginPresenter {

    UumMemberService userApi;

    public LoginRepository(UumMemberService userApi) {
        this.userApi = userApi;
    }

    @Override
    public Observable<RetGetVcode> getLoginInfo(String userPhone, String channel) {
        // Despite the method name, this asks the service to send a verification code to the phone
        // over the given channel.
        return userApi.getVcode(userPhone, channel).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetThirdBindLogin> bindThirdLogin(String memberName, String avatarURL, String bindId,
                                                        String thirdBindType, String userPhone, String vcode) {
        // The third-party identity and the phone plus code are sent together in one call, so the
        // code fetched earlier must still be valid.
        return userApi.thirdBindLogin(memberName, avatarURL, bindId, thirdBindType, userPhone, vcode).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetVCodeLogin> getBindInfo(String userPhone, String vcode) {
        // Despite the name, this performs a login with the phone and verification code.
        return userApi.vcodeLogin(userPhone, vcode).compose(RxTransformers.applySchedulers());
    }
}
