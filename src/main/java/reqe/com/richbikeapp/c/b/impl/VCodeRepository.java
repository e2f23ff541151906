/*
 * Requests a verification code for a phone over a channel through the member service, with the
 * shared scheduler transformer applied.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import app.bike.api.UumMemberService;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.VcodeSource;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class VCodeRepository implements VcodeSource<RetGetVcode, RetVCodeLogin> {

    UumMemberService userApi;

    public VCodeRepository(UumMemberService userApi) {
        this.userApi = userApi;
    }

    @Override
    public Observable<RetGetVcode> fetchVcode(String userPhone, String channel) {
        // The same service call is made by LoginRepository.getLoginInfo.
        return userApi.getVcode(userPhone, channel).compose(RxTransformers.applySchedulers());
    }
}
