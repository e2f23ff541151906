/*
 * Declares a single model method that returns an RxJava Observable of RetCreateAcitvity; its four
 * arguments are plain strings passed in this order.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model call that creates an activity record from type, third type id, uid and code.
 */
public interface ActivityModel extends PresenterModel {
    Observable<RetCreateAcitvity> createActivity(String type, String thirdTypeId, String uid, String code);
}
