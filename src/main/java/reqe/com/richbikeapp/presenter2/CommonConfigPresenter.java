/*
 * Requests the common config list with the product id and app key from SdkConfig and hands the
 * whole reply to the view, without caching it. A failed reply and an exception both end in
 * showConfigError, carrying the server's retmsg or the exception message. Each override calls
 * super first so ApiObserver2's default handling still runs, and the request stops at ONDESTORY.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;

import javax.inject.Inject;

import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.CommonConfigModel;
import reqe.com.richbikeapp.c.b.contract.CommonConfigView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class CommonConfigPresenter extends BasePresenter<CommonConfigModel, CommonConfigView> {

	@Inject
	public CommonConfigPresenter(CommonConfigModel model, CommonConfigView view) {
		super(model, view);
	}

	public void loadCommonConfig() {
		model.getCommonConfig(SdkConfig.getProductId(), SdkConfig.getAppKey())
				 .compose(getActivity().<RetGetCommonConfigList>bindUntilEvent(ActivityEnum.ONDESTORY))
				 .subscribe(new ApiObserver2<RetGetCommonConfigList>(getActivity()) {
					 @Override
					 public void onFail(RetGetCommonConfigList configList) {
						 super.onFail(configList);
						 view.showConfigError(configList.getRetmsg());
					 }

					 @Override
					 public void onSuccess(RetGetCommonConfigList configList) {
						 super.onSuccess(configList);
						 view.onCommonConfig(configList);
					 }

					 @Override
					 public void onException(Throwable e) {
						 super.onException(e);
						 // getMessage() is null for exceptions built without a message, so the
						 // view may receive null here.
						 view.showConfigError(e.getMessage());
					 }
				 });


	}
}
