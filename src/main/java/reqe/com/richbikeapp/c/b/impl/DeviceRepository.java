/*
 * Queries devices by forwarding type, keyword and service id to the device service, with the
 * shared scheduler transformer applied.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import app.bike.api.BikecaService;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.DeviceListModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class DeviceRepository implements DeviceListModel {

    BikecaService deviceApi;

    public DeviceRepository(BikecaService deviceApi) {
        this.deviceApi = deviceApi;
    }

    @Override
    public Observable<RetQueryDevices> getDevices(String type, String keyword, String serviceId) {
        // No filtering or defaulting happens here; each argument reaches the service exactly as
        // given.
        return deviceApi.queryDevices(type, keyword, serviceId).compose(RxTransformers.applySchedulers());
    }
}
