package reqe.com.richbikeapp.rx.observer;

import android.accounts.NetworkErrorException;

import io.reactivex.annotations.NonNull;

import reqe.com.richbikeapp.mapservice.NetworkUtils;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * 不显示进度条
 */
public abstract class DingSilentObserver<T> extends ApiObserver<T> {

	protected DingSilentObserver(BaseActivity activity) {
		super(activity);
	}

	@Override
	protected void onStart() {
		// Same offline check as the base class, with no dialog involved.
		if (activity != null && !NetworkUtils.isNetworkConnected(activity)) {
			onError(new NetworkErrorException("net not connect"));
			disposeCurrent();
		}
	}

	@Override
	public void onError(@NonNull Throwable throwable) {
		// The base routing applies: network errors toast, others go to onFailure. The stack trace
		// is printed as well.
		super.onError(throwable);
		throwable.printStackTrace();
		String message = "onError:" + throwable.getMessage() + "," + throwable.getCause();
	}

	@Override
	public void onComplete() {

	}
}
