/*
 * Looks up devices by type, keyword and service id, emitting one RetQueryDevices through an
 * Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface DeviceListModel extends PresenterModel {

    Observable<RetQueryDevices> getDevices(
            String type,String keyword,String serviceId);
}
