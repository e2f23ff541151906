/*
 * Generic over two result types, C for the login-info lookup and L for the bind-info lookup, which
 * implementers fix when they implement it; bindThirdLogin is declared to return RetThirdBindLogin.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.uum.v1.RetThirdBindLogin;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface ThirdLoginPresenter <C,L> extends PresenterModel {

    Observable<C> getLoginInfo(String userPhone, String channel);

    Observable<L> getBindInfo(String userPhone, String vcode);

    /**
     * Adds the third-party profile fields and bind type to the same userPhone and vcode that
     * getBindInfo takes.
     */
    Observable<RetThirdBindLogin> bindThirdLogin(String memberName, String avatarURL, String bindId, String thirdBindType,String userPhone, String vcode);
}
