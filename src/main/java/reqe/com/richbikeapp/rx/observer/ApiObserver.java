/*
 * Observer for API calls tied to a BaseActivity. On subscribe it fails fast when offline, and each
 * response is routed by type and retcode to overridable hooks. The hooks chain down to no-op
 * defaults (onFailure(T), onDingError, onSuccess, onResult), so a subclass overrides whichever
 * level it needs.
 */
package reqe.com.richbikeapp.rx.observer;

import android.accounts.NetworkErrorException;

import com.meldaza.webapi.WebAPIBody;

import io.reactivex.annotations.NonNull;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.NetworkUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * 请求数据 的订阅者
 */
public abstract class ApiObserver<T> extends BaseObserver<T> {

	protected BaseActivity activity;

	protected ApiObserver(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onStart() {
		// A null activity skips the check; when offline, the toast is shown and the subscription
		// is disposed.
		if (activity != null && !NetworkUtils.isNetworkConnected(activity)) {
			onError(new NetworkErrorException("net not connect"));
			disposeCurrent();
		}
	}

	@Override
	public void onError(@NonNull Throwable e) {
		if (e instanceof NetworkErrorException) {
			activity.showToastRes(R.string.toast_net_not_connect);
		} else {
			// Other errors pass through onFailure, onException and onDingError.
			onFailure(e);
		}
	}

	@Override
	public void onNext(@NonNull T value) {
		/**
		 * 业务数据回调
		 */
		if (value instanceof WebAPIBody) {
			String retCode = ((WebAPIBody) value).getRetcode();
			// Retcode 0 is success. 105 shows a toast, clears the cached user and opens
			// InputPhoneActivity. Any other code goes to onBusinessError, which ends in
			// onFailure(T).
			if ("0".equals(retCode)) {
				onSuccess(value);
			} else if ("105".equals(retCode)) {
				ToastUtils.showToast(activity, "用户登录信息失效，请重新登录！");
				CacheManager.get(activity).put("user", (Object) null);
				activity.startActivityByClass(InputPhoneActivity.class);
			} else {
				onBusinessError(value);
			}

		} else {
			// Responses that aren't a WebAPIBody skip retcode handling and reach onResult.
			onOtherResponse(value);
		}

	}

	@Override
	public void onComplete() {

	}

	public void onBusinessError(@NonNull T t) {
		onFail(t);
	}

	public void onFail(@NonNull T t) {
		onFailure(t);
	}

	public void onFailure(@NonNull T t) {
	}

	public void onFailure(@NonNull Throwable throwable) {
		onException(throwable);
	}

	public void onException(@NonNull Throwable throwable) {
		onDingError(throwable);
	}

	public void onDingError(@NonNull Throwable throwable) {
	}

	public void onSuccess(@NonNull T t) {
	}

	public void onOtherResponse(@NonNull T t) {
		onResult(t);
	}

	public void onResult(@NonNull T t) {
	}
}
