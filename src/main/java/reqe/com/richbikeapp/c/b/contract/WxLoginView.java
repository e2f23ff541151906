/*
 * Receives WXUserInfo and login, bind and completion notices; unlike the other view contracts here
 * it also returns a value, handing back a WXLoginPresenter through getWxApi. showError takes no
 * message.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.presenter.PresenterView;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;

public interface WxLoginView extends PresenterView {
    void onWxUserInfo(WXUserInfo info);
    WXLoginPresenter getWxApi();
    void onLoginFail();
    void onBack();
    void onRefresh();
    void onBindSuccess();
    void onComplete();
    void showProgress();
    void hideLoading();
    void dismissDialog();
    void showError();
}
