/*
 * View callbacks taking the two result types that MemberPointsLevelModel emits, points and level.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 会员积分等级
 */

public interface MemberPointsLevelView extends PresenterView {

    void showMemberPoints(RetMemberPoints retMemberPoints);

    void showMemberLevel(RetMemberLevel retMemberLevel);
}
