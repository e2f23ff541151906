/*
 * Presenter for the member profile screen with two requests. uploadAvatar sends a local image
 * path, the access token and the calling activity to the model, and hands the returned string to
 * the view. updateMemberInfo sends an avatar URL and the other profile fields with the access
 * token, shows a progress text while the request runs, and passes the result to the view. Only the
 * update request goes through the activity's bindUntilEvent.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.MemberInfoModel;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

public class UserInfoPresenter extends BasePresenter<MemberInfoModel, MemberInfoView> {

    @Inject
    public UserInfoPresenter(MemberInfoModel model, MemberInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Upload results arrive only through onResult. Whatever string arrives is passed to
     * showUploadedAvatar.
     */
    public void uploadAvatar(String avatarPath, BaseActivity activity) {
        // There is no compose step here, so this subscription is not tied to the activity's events
        // the way updateMemberInfo's is.
        model.uploadImage(avatarPath, AppInfoUtil.getAccessToken(), activity).subscribe(new ApiObserver2<String>(getActivity2()) {
            @Override
            public void onResult(String avatarUrl) {
                super.onResult(avatarUrl);
                view.showUploadedAvatar(avatarUrl);
            }
        });
    }

    public void updateMemberInfo(String avatarUrl, String memberAlias, String memberSex, String memberBirthday, String memberIndustry, String memberTags) {
        model.updateMemberInfo(AppInfoUtil.getAccessToken(), avatarUrl, memberAlias, memberSex, memberBirthday, memberIndustry, memberTags)
                .compose(getActivity2().<RetUpdateMemberInfo>bindUntilEvent(new ActivityEnum[0]))
                .subscribe(new ApiObserver2<RetUpdateMemberInfo>(getActivity2(), "资料正在上传...") {
                    @Override
                    public void onFail(RetUpdateMemberInfo memberInfoBean) {
                        super.onFail(memberInfoBean);
                        // A server failure shows its retmsg as a warning; a success passes the
                        // whole response to showMemberInfo.
                        view.showMemberWarning(memberInfoBean.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetUpdateMemberInfo memberInfoBean) {
                        super.onSuccess(memberInfoBean);
                        view.showMemberInfo(memberInfoBean);
                    }
                });
    }
}
