/*
 * View contract for the member info screen: it shows the member reply or an error, toggles a
 * loading indicator, reports a bind success and exposes its ThirdBindPresenter.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;

import reqe.com.richbikeapp.presenter.PresenterView;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;

public interface MemberInfoView2 extends PresenterView {
    void showMemberInfo(RetGetMemberInfo result);

    void showErrorMessage(String message);

    void onBindSuccess();
    void showMemberLoading();

    void hideMemberLoading();
    ThirdBindPresenter getThirdBindManager();

}
