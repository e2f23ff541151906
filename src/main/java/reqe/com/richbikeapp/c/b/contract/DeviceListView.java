/*
 * View contract for device results, where both callbacks take the same RetQueryDevices reply type.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface DeviceListView extends PresenterView{
    void showDevices(RetQueryDevices retQueryDevices);
    void showDeviceDetail(RetQueryDevices detail);

}
