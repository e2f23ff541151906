/*
 * Fetches one page of activities through an Observable; start and limit are passed as Strings, not
 * numbers.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetGetActivities;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface ActivityListModel extends PresenterModel {
    Observable<RetGetActivities> getActivities(
            String start,String limit,String token );
}
