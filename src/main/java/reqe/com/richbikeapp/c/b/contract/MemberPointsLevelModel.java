/*
 * Model contract for member points and member level, each emitted through an Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 会员积分等级
 */
public interface MemberPointsLevelModel extends PresenterModel {

    /**
     * Keyed by userId, while getMemberLevel takes a token.
     */
    Observable<RetMemberPoints>getMemberPoints(String userId);

    Observable<RetMemberLevel> getMemberLevel(String token);
}
