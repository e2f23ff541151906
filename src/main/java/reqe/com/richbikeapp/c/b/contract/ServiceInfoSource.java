/*
 * Data source contract for service info by service id and for the city list by app id, each
 * returned as an RxJava Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface ServiceInfoSource extends PresenterModel {

    Observable<RetGetServiceInfo> fetchServiceInfo(String serviceId);
    Observable<retCityListInfo> fetchCityList(String appId);
}
