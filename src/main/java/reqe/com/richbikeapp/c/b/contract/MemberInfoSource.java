/*
 * Data source contract that loads member info by access token and switches a third-party account
 * binding, with each reply as an RxJava Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface MemberInfoSource extends PresenterModel {

    Observable<RetGetMemberInfo> fetchMemberInfo(String accessToken);
    /**
     * All five parameters are plain strings, so a call with two swapped arguments still compiles.
     */
    Observable<RetThirdSwitchBind> switchThirdPartyBind(String memberPhone,String thirdBindType,
                                                        String bindId,String switchType,
                                                        String loginId);
}
