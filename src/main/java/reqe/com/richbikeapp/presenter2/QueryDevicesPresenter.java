/*
 * Issues one device query per call and hands the raw reply to the view, choosing the view method
 * by the outcome of the request.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.DeviceListModel;
import reqe.com.richbikeapp.c.b.contract.DeviceListView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

/**
 * Presenter that passes the device query for a type, keyword and service id to the device list model and
 * shows the answer in the view.
 */
public class QueryDevicesPresenter extends BasePresenter<DeviceListModel, DeviceListView> {
    @Inject
    public QueryDevicesPresenter(DeviceListModel deviceListModel, DeviceListView deviceListView) {
        super(deviceListModel, deviceListView);
    }

    /**
     * The three arguments go to model.getDevices unchanged, and the subscription is bound to the
     * activity's ONDESTORY event. A failure reply goes to view.showDevices and a success reply to
     * view.showDeviceDetail, each after ApiObserver2's super call; onError is not overridden here.
     */
    public void queryDevices(String type, String keyword, String serviceId) {
        model.getDevices(type, keyword, serviceId)
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetQueryDevices>(getActivity2()) {
                    @Override
                    public void onFail(RetQueryDevices retQueryDevices) {
                        super.onFail(retQueryDevices);
                        view.showDevices(retQueryDevices);
                    }

                    @Override
                    public void onSuccess(RetQueryDevices retQueryDevices) {
                        super.onSuccess(retQueryDevices);
                        view.showDeviceDetail(retQueryDevices);
                    }
                });
    }
}
