/*
 * Fetches a page of the user's activities of a given type and hands the result to a view. The
 * model returns a reactive stream, which is composed with the transformer the host activity gives
 * for its ONDESTORY event. An ApiObserver2 subclass then sends the server reply either to the list
 * display or to an error display.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.UserActivityListModel;
import reqe.com.richbikeapp.c.b.contract.UserActivityListView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

/**
 * The model, the view and the accessToken used below are inherited from BasePresenter, which
 * receives model and view through the constructor.
 */
public class ActivityListPresenter2 extends BasePresenter<UserActivityListModel, UserActivityListView> {

    @Inject
    public ActivityListPresenter2(UserActivityListModel model, UserActivityListView view) {
        super(model, view);
    }

    /**
     * start and limit are forwarded unchanged as strings, so any paging arithmetic is up to the
     * caller.
     */
    public void loadUserActivities(String type, String start, String limit) {
        model.getUserActivities(accessToken, type, start, limit).compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetGetUserActivities>(getActivity2()) {
                    @Override
                    public void onFail(RetGetUserActivities retGetUserActivities) {
                        // The base observer's handling runs first, then the view gets the server's
                        // retmsg text.
                        super.onFail(retGetUserActivities);
                        view.showUserActivityError(retGetUserActivities.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetGetUserActivities retGetUserActivities) {
                        super.onSuccess(retGetUserActivities);
                        // Only the data payload reaches the view, not the whole reply object.
                        view.showUserActivities(retGetUserActivities.getData());
                    }
                });
    }
}
