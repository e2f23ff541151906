/*
 * Loads one page of the current user's charge records, sending the user id and app version name
 * along with the paging values. It shows the returned records, or the server's retmsg on a failed
 * reply. The request ends when the activity reaches ONDESTORY, and exceptions are left to
 * DingSilentObserver's own handling.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordModel;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordView;
import reqe.com.richbikeapp.rx.observer.DingSilentObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class ChargeRecordPresenter extends BasePresenter<ChargeRecordModel, ChargeRecordView> {

	@Inject
	public ChargeRecordPresenter(ChargeRecordModel model, ChargeRecordView view) {
		super(model, view);
	}

	/**
	 * The parameters arrive as (start, limit) but are passed on as limit then start;
	 * callers must respect this order.
	 */
	public void loadChargeRecords(String start, String limit) {
		// getActivity() is used for the version name, the lifecycle binding and the observer, so
		// the presenter must have its activity when this is called.
		model.getChargeRecord(AppInfoUtil.getUserId(), AppUtils.getAppVersionName(getActivity()), limit, start)
				 .compose(getActivity().<RetGetChargeRecord>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new DingSilentObserver<RetGetChargeRecord>(getActivity()) {
					 @Override
					 public void onFail(@NonNull RetGetChargeRecord chargeRecord) {
						 view.showMessage(chargeRecord.getRetmsg());
					 }

					 @Override
					 public void onSuccess(@NonNull RetGetChargeRecord chargeRecord) {
						 // Only getData() reaches the view; the rest of the reply is dropped.
						 view.onChargeRecords(chargeRecord.getData());
					 }
				 });
	}
}
