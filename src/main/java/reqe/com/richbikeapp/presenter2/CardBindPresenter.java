/*
 * Presenter for the intimate card screen, with two requests that each carry the current access
 * token and are bound to the activity's ONDESTORY event. loadUserCard queries the user's card and
 * shows it, and falls back to view.refreshCard on a server failure or a transport error. bindCard
 * sends a request type and the other person's phone number, then reports either the result or the
 * server's message.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

public class CardBindPresenter extends BasePresenter<IntimateBindCardModel, IntimateBindCardView> {
    @Inject
    public CardBindPresenter(IntimateBindCardModel model, IntimateBindCardView view) {
        super(model, view);
    }

    public void loadUserCard() {
        model.queryUserCard(AppInfoUtil.getAccessToken()).compose(getActivity2().<RetQueryUserCard>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver<RetQueryUserCard>(getActivity2()) {
                               // These overrides do not call super, so on failure or error the
                               // only reaction coming from this method is view.refreshCard.
                               @Override
                               public void onFail(RetQueryUserCard retCode) {
                                   view.refreshCard();
                               }

                               @Override
                               public void onSuccess(RetQueryUserCard retCode) {
                                   // The whole response object goes to the view, which reads the
                                   // card details itself.
                                   view.showUserCard(retCode);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   view.refreshCard();
                               }
                           }

                );
    }

    /**
     * Only onFail and onSuccess are overridden here, so errors go to the default handling of
     * ApiObserver2. The progress dialog shows a "checking" text while the request runs.
     */
    public void bindCard(String reqType, String intimatePhone) {

        // reqType and intimatePhone are passed to the model without any checks here; unlike
        // requestVerifyCode in the login presenter, there is no phone validation.
        model.bindIntimateCard(AppInfoUtil.getAccessToken(), reqType, intimatePhone).compose(getActivity2().<RetIntimateBind>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetIntimateBind>(getActivity2(), "正在检验中...") {
                               @Override
                               public void onFail(RetIntimateBind retIntimateBind) {
                                   // A server failure shows only its retmsg; a success passes the
                                   // whole response to showIntimateBind.
                                   view.showCardError(retIntimateBind.getRetmsg());
                               }

                               @Override
                               public void onSuccess(RetIntimateBind retIntimateBind) {
                                   view.showIntimateBind(retIntimateBind);
                               }
                           }

                );
    }
}
