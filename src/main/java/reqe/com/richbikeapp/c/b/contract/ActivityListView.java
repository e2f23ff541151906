/*
 * View callbacks for the activity list: either the unwrapped detail entries of a result, or an
 * error string.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetGetActivities;

import java.util.List;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface ActivityListView extends PresenterView {
    void showActivities(List<RetGetActivities.RetGetActivitiesDetail> activities);

    void showActivityError(String error);
}
