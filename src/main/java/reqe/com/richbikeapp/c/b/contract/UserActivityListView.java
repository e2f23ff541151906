/*
 * View callbacks for the user's own topic list: either the unwrapped detail entries, or an error
 * string.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import java.util.List;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 我的话题列表
 */

public interface UserActivityListView extends PresenterView {
    /**
     * Receives the detail list rather than the whole RetGetUserActivities.
     */
    void showUserActivities(List<RetGetUserActivities.RetGetUserActivitiesDetail> activities);

    void showUserActivityError(String error);
}
