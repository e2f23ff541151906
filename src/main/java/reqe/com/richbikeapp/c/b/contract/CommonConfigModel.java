/*
 * Declares one call that returns an Observable of RetGetCommonConfigList for a service id and an
 * app id.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model call that fetches the common config list for a user.
 */
public abstract interface CommonConfigModel extends PresenterModel{
    Observable<RetGetCommonConfigList> getCommonConfig(String serviceId, String appId);
}
