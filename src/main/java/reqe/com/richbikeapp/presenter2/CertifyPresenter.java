/*
 * Sends two identity-certification requests and reports their results to the view. certifyManually
 * asks the model for certification status using the injected API and context, and certify submits
 * the user's identity details. Each call builds its request with the current app info, binds the
 * stream so it ends at the activity's ONDESTORY event, and subscribes an ApiObserver2 that is
 * given a loading string resource. Results flow back only through view callbacks, and the
 * presenter keeps no state beyond the injected fields.
 */
package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.CertifyModel;
import reqe.com.richbikeapp.c.b.contract.TradeView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

/**
 * Presenter for identity certification. bikeCaApi and bikecaContext are field-injected, so they
 * are still null inside the constructor and are usable only after members injection.
 */
public class CertifyPresenter extends BasePresenter<CertifyModel, TradeView> {
  @Inject BikeCaApi bikeCaApi;
  @Inject BikecaWebAPIContext bikecaContext;
  @Inject
  public CertifyPresenter(CertifyModel model, TradeView view) {
    super(model, view);
  }

  /**
   * Call only after members injection, because bikeCaApi and bikecaContext go straight into the
   * model call; the mode string "Manual" is sent as given.
   */
  public void certifyManually() {
    model.checkCertifyStatus("Manual", AppInfoUtil.getAppInfo(), bikeCaApi, bikecaContext)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(new ApiObserver2<RetCheckCertifyStatus>(getActivity2(), R.string.loading_full_certify) {
          @Override
          public void onFailure(@NonNull RetCheckCertifyStatus retCertifyStatus) {
            // A failed status check only hides the trade loading indicator, and the reply's
            // message is not shown.
            view.hideTradeLoading();
          }

          @Override
          public void onSuccess(@NonNull RetCheckCertifyStatus retCertifyStatus) {
              view.onTradeDone();
          }
        });
  }


  /**
   * All five identity values are forwarded unchanged after params and before the app info. A
   * failed reply shows its retmsg, and a successful one puts the view into its trade loading
   * state.
   */
  public void certify(String params, String realName, String phoneNo, String userId, String idCard) {
    model.getCertify(params, realName, phoneNo, userId, idCard, AppInfoUtil.getAppInfo())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(new ApiObserver2<RetCertify>(getActivity2(), R.string.loading_helf_certify) {
          @Override
          public void onFailure(@NonNull RetCertify retCertify) {
            view.showMessage(retCertify.getRetmsg());
          }
          @Override
          public void onSuccess(@NonNull RetCertify retCertify) {
              view.showTradeLoading();
          }
        });
  }
}
