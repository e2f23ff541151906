/*
 * Remote member-info source that forwards a member-info lookup and a third-party bind switch to
 * UumMemberService, composing each result with RxTransformers.apiTransformer().
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;

import app.bike.api.BizomClient;
import app.bike.api.UumMemberService;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.MemberInfoSource;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class UserRemoteImpl implements MemberInfoSource {
    UumMemberService uumMemberService;

    public UserRemoteImpl(BizomClient bizomClient, UumMemberService uumMemberService){
        this.uumMemberService = uumMemberService;
    }

    @Override
    public Observable<RetGetMemberInfo> fetchMemberInfo(String accessToken) {
        // Only the access token is sent; no SdkConfig values are added.
        return uumMemberService.getMemberInfo(accessToken)
                .compose(RxTransformers.apiTransformer());
    }

    @Override
    public Observable<RetThirdSwitchBind> switchThirdPartyBind(String memberPhone, String thirdBindType, String bindId, String switchType, String loginId) {
        // All five values are forwarded unchanged and in the same order, with no token or
        // SdkConfig values added.
        return uumMemberService.thirdSwitchBind(memberPhone,thirdBindType,bindId,switchType,loginId)
                .compose(RxTransformers.apiTransformer());
    }

}
