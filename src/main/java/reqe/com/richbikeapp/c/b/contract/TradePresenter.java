package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model calls to turn trading on or off and to read cert info and config.
 */
public interface TradePresenter extends PresenterModel {
    Observable<RetEnableTrade> enableTrade(String uid, String certify, String name, String idCode, String phone);
    Observable<RetGetCertInfo> getCertInfo(String uid, String invitationCode);
    /**
     * Takes the same arguments as getCertInfo but returns the list of cert configs.
     */
    Observable<RetListCertConfig> getCertConfig(String uid, String invitationCode);
    Observable<RetDisableTrade> disableTrade(String uid, String paySource);
}
