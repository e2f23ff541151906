package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.uum.v1.RetThirdBindLogin;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Third party login model; C and L are the response types for login and bind lookups.
 */
public interface ThirdLoginPresenter <C,L> extends PresenterModel {

    Observable<C> getLoginInfo(String userId, String openID);

    Observable<L> getBindInfo(String userId, String mobile);

    /**
     * Sends the third party profile fields to bind the account and log in.
     */
    Observable<RetThirdBindLogin> bindThirdLogin(String headImg, String nickName, String errNum, String outID,String sex, String userId);
}
