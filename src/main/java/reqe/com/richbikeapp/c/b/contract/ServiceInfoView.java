/*
 * Receives service info and city list replies, with a separate error callback for each, so a
 * failure of one request is shown apart from the other.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface ServiceInfoView extends PresenterView {
    void handleServiceInfo(RetGetServiceInfo result);
    void showCityList(retCityListInfo result);
    void showServiceError(String errorMsg);
    void showCityError(String errorMsg);
}
