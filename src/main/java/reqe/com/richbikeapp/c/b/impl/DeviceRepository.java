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
    public Observable<RetQueryDevices> getDevices(String token, String geoLoc, String clientLoc) {
        return deviceApi.queryDevices(token, geoLoc, clientLoc).compose(RxTransformers.applySchedulers());
    }
}
