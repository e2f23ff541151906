/*
 * View callbacks taking the same two result types that BikeHireModel emits, plus hideProgress to
 * end a wait.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 单车租赁点
 */

public interface BikeHireView extends PresenterView {

    void showBikeInfo(RetGetBike retGetBike);

    void hideProgress();

    void showHireRequest(RetThirdPartyHireRequest retThirdPartyHireRequest );
}
