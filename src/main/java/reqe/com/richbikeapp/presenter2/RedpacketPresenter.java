/*
 * Handles the current user's red packet: one request fetches the red packet info and the other
 * sends the shift-to-balance request, both keyed only by the user id from AppInfoUtil. Each uses
 * ApiObserver and forwards a good reply to the matching BalanceView callback, or a failed reply's
 * retmsg to showMessage. Both stop at ONDESTORY, and exceptions are left to ApiObserver's default
 * handling.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.BalancePresenter;
import reqe.com.richbikeapp.c.b.contract.BalanceView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class RedpacketPresenter extends BasePresenter<BalancePresenter, BalanceView> {

	@Inject
	public RedpacketPresenter(BalancePresenter model, BalanceView view) {
		super(model, view);
	}

	public void loadRedpacket() {
		model.getUserRedpac(AppInfoUtil.getUserId())
				 .compose(getActivity().<RetUserRedpac>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new ApiObserver<RetUserRedpac>(getActivity()) {

					 @Override
					 public void onFail(RetUserRedpac redpac) {
						 view.showMessage(redpac.getRetmsg());

					 }

					 @Override
					 public void onSuccess(@NonNull RetUserRedpac redpac) {
						 view.onUserRedpac(redpac);
					 }
				 });
	}

	public void loadBalanceTransfer() {
		// The request carries only the user id, with no amount argument.
		model.getShiftToBalance(AppInfoUtil.getUserId())
				 .compose(getActivity().<RetShiftToBanlance>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new ApiObserver<RetShiftToBanlance>(getActivity()) {
					 @Override
					 public void onFail(RetShiftToBanlance shiftReq) {
						 view.showMessage(shiftReq.getRetmsg());
					 }

					 @Override
					 public void onSuccess(@NonNull RetShiftToBanlance shiftReq) {
						 // The full reply is passed on, so the view reads the outcome from it.
						 view.onShiftToBalance(shiftReq);
					 }
				 });
	}
}
