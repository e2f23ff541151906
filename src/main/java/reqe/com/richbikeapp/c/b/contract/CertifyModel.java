/*
 * Groups two certification calls behind one presenter model, each returning an RxJava Observable
 * of its own reply type. One submits the person's details, and the other asks for the status by
 * uid and type.
 */
package reqe.com.richbikeapp.c.b.contract;

import app.api.BikeCaApi;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model calls to submit real name certification and check its status.
 */
public abstract interface CertifyModel extends PresenterModel {
    /**
     * All six values are plain strings in the order shown; params comes first and is passed apart
     * from the named fields.
     */
    Observable<RetCertify> getCertify(String params, String realName, String phoneNo, String userId, String idCard, String accessToken);
    /**
     * The dialog and BikecaWebAPIContext arguments let the call drive UI and error handling
     * itself.
     */
    Observable<RetCheckCertifyStatus> checkCertifyStatus(String uid, String type, BikeCaApi dialogFragment, BikecaWebAPIContext errorTransformer);
}
