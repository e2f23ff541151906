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
    public Observable<RetGetVcode> getLoginInfo(String token, String phone) {
        return userApi.getVcode(token, phone).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetThirdBindLogin> bindThirdLogin(String openUid, String phone, String type,
                                                        String portrait, String token, String serId) {
        return userApi.thirdBindLogin(openUid, phone, type, portrait, token, serId).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetVCodeLogin> getBindInfo(String token, String vcode) {
        return userApi.vcodeLogin(token, vcode).compose(RxTransformers.applySchedulers());
    }
}
