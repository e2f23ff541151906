/*
 * Loads the member level and the member points and passes each reply to its own
 * MemberPointsLevelView method, or passes its retmsg to showMessage when the reply arrives as a
 * failure. Both requests use the token from AppInfoUtil.getAccessToken(), are bound with
 * bindUntilEvent to ActivityEnum.ONDESTORY, and subscribe with ApiObserver rather than
 * ApiObserver2.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelModel;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

public class MemberPresenter extends BasePresenter<MemberPointsLevelModel, MemberPointsLevelView> {
    @Inject
    public MemberPresenter(MemberPointsLevelModel model, MemberPointsLevelView memberPointsLevelView) {
        super(model, memberPointsLevelView);
    }

    /**
     * Neither callback calls the ApiObserver superclass method. Whatever ApiObserver does in
     * onFailure or onSuccess is therefore replaced here, not added to.
     */
    public void loadMemberLevel() {
        model.getMemberLevel(AppInfoUtil.getAccessToken()).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY)).subscribe(new ApiObserver<RetMemberLevel>(getActivity2()) {
            @Override
            public void onFailure(RetMemberLevel level) {
                view.showMessage(level.getRetmsg());
            }

            @Override
            public void onSuccess(@NonNull RetMemberLevel level) {
                view.showMemberLevel(level);
            }
        });
    }

    /**
     * Shares nothing with loadMemberLevel except the model and view. The token is read again from
     * AppInfoUtil at each call.
     */
    public void loadMemberPoints() {
        model.getMemberPoints(AppInfoUtil.getAccessToken()).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY)).subscribe(new ApiObserver<RetMemberPoints>(getActivity2()) {
            @Override
            public void onFailure(RetMemberPoints points) {
                view.showMessage(points.getRetmsg());
            }

            @Override
            public void onSuccess(@NonNull RetMemberPoints points) {
                view.showMemberPoints(points);
            }
        });
    }
}
