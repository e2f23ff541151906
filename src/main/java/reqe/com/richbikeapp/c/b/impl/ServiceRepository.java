/*
 * Provides service-area info by service id and the city list by app id. Each lookup goes to its
 * own client and has the shared scheduler transformer applied.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import app.bike.api.BizlocApiService;
import app.bike.api.MtClient;
import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.ServiceInfoSource;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class ServiceRepository implements ServiceInfoSource {
    MtClient cityApi;
    BizlocApiService serviceInfoApi;

    public ServiceRepository(MtClient cityApi, BizlocApiService serviceInfoApi) {
        this.cityApi = cityApi;
        this.serviceInfoApi = serviceInfoApi;
    }

    @Override
    public Observable<RetGetServiceInfo> fetchServiceInfo(String serviceId) {
        // The service id is forwarded as given.
        return serviceInfoApi.getServiceInfo(serviceId).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<retCityListInfo> fetchCityList(String appId) {
        // The city list is keyed by the caller's app id, not by SdkConfig.
        return cityApi.getCityBaseInfo(appId).compose(RxTransformers.applySchedulers());
    }
}
