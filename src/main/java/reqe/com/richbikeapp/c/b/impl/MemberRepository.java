/*
 * Handles the member profile. An avatar image is uploaded through OssUploader, which is built from
 * the context, the API and the calling activity. Profile fields, such as the resulting avatar URL,
 * are sent to the member service. Presumably the upload runs first so its URL can be passed to
 * updateMemberInfo.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import app.api.BizomApi;
import app.bike.api.UumMemberService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import reqe.com.richbikeapp.mapservice.OssUploader;
import reqe.com.richbikeapp.c.b.contract.MemberInfoModel;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class MemberRepository implements MemberInfoModel {
    UumMemberService userApi;
    BizomWebAPIContext bizomContext;
    BizomApi bizomApi;

    /**
     * The context and API are kept only so they can be handed to OssUploader for uploads.
     */
    public MemberRepository(UumMemberService userApi, BizomWebAPIContext bizomContext, BizomApi bizomApi) {
        this.userApi = userApi;
        this.bizomContext = bizomContext;
        this.bizomApi = bizomApi;
    }

    @Override
    public Observable<String> uploadImage(String filePath, String token, BaseActivity context) {
        // Schedulers are set directly here instead of through RxTransformers. The upload
        // subscribes on the IO scheduler, and the resulting string is delivered on the Android
        // main thread.
        return OssUploader.getInstance(context, bizomContext, bizomApi)
                .uploadAvatar(token, filePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RetUpdateMemberInfo> updateMemberInfo(String token, String avatarUrl, String memberAlias,
                                                            String memberSex, String memberBirthday, String memberIndustry, String memberTags) {
        // All seven fields are forwarded in the given order; no validation or defaulting takes
        // place here.
        return userApi.updateMemberInfo(token, avatarUrl, memberAlias, memberSex, memberBirthday, memberIndustry, memberTags)
                .compose(RxTransformers.applySchedulers());
    }
}
