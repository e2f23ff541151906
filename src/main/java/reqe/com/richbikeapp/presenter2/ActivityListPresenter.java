/*
 * Presenter that loads a page of activities for the list screen. It asks the model for them with
 * the start and limit strings plus the current access token, binds the request to the activity's
 * ONDESTORY event, and sends the outcome to the view. A non-empty list goes to showActivities; a
 * server failure, a null or empty list, or a transport error each end in showActivityError.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizom.v1.RetGetActivities;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.ActivityListModel;
import reqe.com.richbikeapp.c.b.contract.ActivityListView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

public class ActivityListPresenter extends BasePresenter<ActivityListModel, ActivityListView> {
    @Inject
    public ActivityListPresenter(ActivityListModel model, ActivityListView rootView) {
        super(model, rootView);
    }

    public void loadActivities(String start, String limit) {
        // The start and limit strings go to the model unchanged; no paging arithmetic or checks
        // happen here.
        model.getActivities(start, limit, AppInfoUtil.getAccessToken()).compose(getActivity2().<RetGetActivities>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetGetActivities>(getActivity2()) {
                    @Override
                    public void onFail(RetGetActivities retGetActivities) {
                        super.onFail(retGetActivities);
                        view.showActivityError(retGetActivities.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetGetActivities retGetActivities) {
                        super.onSuccess(retGetActivities);
                        // A null list and a list of size 0 are treated the same: for example, data
                        // of size 0 shows the fixed empty-message text instead of an empty list.
                        if (retGetActivities.getData() != null && retGetActivities.getData().size() > 0) {
                            view.showActivities(retGetActivities.getData());
                        } else {
                            view.showActivityError("消息为空");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Transport errors show the throwable's own message text.
                        view.showActivityError(throwable.getMessage());
                    }
                });
    }

}
