/*
 * Data source contract that requests a RetGetVcode reply for a mobile number and code.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.uum.v1.RetGetVcode;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface VcodeSource<T1,T2> extends PresenterModel {

    Observable<RetGetVcode> fetchVcode(String mobileNumber, String code);
}
