/*
 * Model contract for hiring a bike: getHireBike looks up a bike by device id, and hireBike sends
 * the hire request; both emit through Observables.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * 单车租赁点
 */
public interface BikeHireModel extends PresenterModel {

    /**
     * All six arguments, coordinate and electricity included, are Strings.
     */
    Observable<RetThirdPartyHireRequest> hireBike(String accessToken, String deviceId, String qr, String hireStationName, String coordinate, String electricity);

    Observable<RetGetBike> getHireBike(String deviceId);
}
