/*
 * Model contract for editing a member profile: uploadImage turns a local file path into a String
 * result, and updateMemberInfo sends the profile fields; both return Observables.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * 用户信息
 */

public interface MemberInfoModel extends PresenterModel {
    /**
     * A BaseActivity must be passed along with the path and token.
     */
    Observable<String> uploadImage(String filePath, String accessToken, BaseActivity activity);

    /**
     * All seven fields, sex and birthday included, are Strings; avatarUrl is a plain String, so
     * the String that uploadImage emits can be passed in here.
     */
    Observable<RetUpdateMemberInfo> updateMemberInfo(String token,
                                                     String avatarUrl,
                                                     String memberAlias,
                                                     String memberSex,
                                                    String memberBirthday,
                                                     String memberIndustry,
                                                     String memberTags
                                            );
}
