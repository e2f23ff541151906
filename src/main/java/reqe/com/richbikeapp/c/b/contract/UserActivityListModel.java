package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 我的话题列表
 */
public interface UserActivityListModel extends PresenterModel {
    /**
     * Paged like the activity list; type is one more string filter the service reads.
     */
    Observable<RetGetUserActivities> getUserActivities(
            String access_token,String type,String start,String limit);
}
