/*
 * Backs a sign-in page that also shows ads. It loads one fixed ads list and the current user's
 * sign list, and it submits a sign for that user, sending each reply to the matching SignAdsView
 * callback. Every request takes the user id from AppInfoUtil and is cut off when the activity
 * reaches ONDESTORY. Each request uses ApiObserver2 with R.string.retrying as its message
 * resource.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.SignAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.SignAdsView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class AdsSignPresenter extends BasePresenter<SignAdsPresenter, SignAdsView> {

	@Inject
	public AdsSignPresenter(SignAdsPresenter model, SignAdsView view) {
		super(model, view);
	}

	public void loadAds() {
		model.getAppAds("52")
				 .compose(getActivity().<RetGetAPPAds>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new ApiObserver2<RetGetAPPAds>(getActivity(), R.string.retrying) {
					 @Override
					 public void onFail(@NonNull RetGetAPPAds ppAds) {
						 // A failed ads reply is still passed to the view, but through
						 // onAppAdsRefresh rather than onAppAds, so the view can tell the two
						 // cases apart.
						 view.onAppAdsRefresh(ppAds);
					 }

					 @Override
					 public void onSuccess(@NonNull RetGetAPPAds ppAds) {
						 view.onAppAds(ppAds);
					 }
				 });
	}

	/**
	 * signId is passed to the model unchanged; its format is whatever getSignList accepts.
	 */
	public void loadSignList(String signId) {
		model.getSignList(AppInfoUtil.getUserId(), signId)
				 .compose(getActivity().<RetSignListAndStatus>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new ApiObserver2<RetSignListAndStatus>(getActivity(), R.string.retrying) {
					 @Override
					 public void onFail(@NonNull RetSignListAndStatus signList) {
						 // On failure only the server's retmsg reaches the view; the list in the
						 // reply is not shown.
						 view.showMessage(signList.getRetmsg());
					 }

					 @Override
					 public void onSuccess(@NonNull RetSignListAndStatus signList) {
						 view.onSignList(signList);
					 }
				 });
	}

	public void signForDd(String signId) {
		model.getSignForDD(AppInfoUtil.getUserId(), signId)
				 .compose(getActivity().<RetSignForDD>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new ApiObserver2<RetSignForDD>(getActivity(), R.string.retrying) {
					 @Override
					 public void onFail(@NonNull RetSignForDD signForDD) {
						 // A failed sign shows the server message first and then hides the ads.
						 view.showMessage(signForDD.getRetmsg());
						 view.hideAds();
					 }

					 @Override
					 public void onSuccess(@NonNull RetSignForDD signForDD) {
						 view.onSignForDD(signForDD);
					 }

					 @Override
					 public void onException(@NonNull Throwable throwable) {
						 // super runs first so ApiObserver2 still handles the exception its usual
						 // way; the ads are then hidden, as after a failed reply.
						 super.onException(throwable);
						 view.hideAds();
					 }
				 });
	}
}
