package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 用户信息
 */

public interface MemberInfoView extends PresenterView {

    /**
     * Gets the update response.
     */
    void showMemberInfo(RetUpdateMemberInfo retUpdateMemberInfo);

    /**
     * Gets the URL of the uploaded avatar.
     */
    void showUploadedAvatar(String url);

    void showMemberWarning(String message);

}
