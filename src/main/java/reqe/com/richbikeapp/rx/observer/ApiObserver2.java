/*
 * ApiObserver that shows a LoadingDialog from subscription until onComplete or onError; onNext
 * leaves it open. The dialog is built in the constructor from a default, a string resource or a
 * message.
 */
package reqe.com.richbikeapp.rx.observer;

import android.accounts.NetworkErrorException;

import androidx.annotation.StringRes;

import io.reactivex.annotations.NonNull;

import reqe.com.richbikeapp.mapservice.NetworkUtils;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.views.LoadingDialog;

/**
 * 增加了加载进度条
 */
public abstract class ApiObserver2<T> extends ApiObserver<T> {

	private LoadingDialog loadingDialog;

	protected ApiObserver2(BaseActivity activity) {
		super(activity);
		loadingDialog = new LoadingDialog(activity);
	}

	protected ApiObserver2(BaseActivity activity,@StringRes int hintRes) {
		super(activity);
		loadingDialog = new LoadingDialog(hintRes,activity);
	}

	protected ApiObserver2(BaseActivity activity, String message) {
		super(activity);
		loadingDialog = new LoadingDialog(activity, message);
	}

	private void dismissLoading() {
		// Dismissing only while showing makes repeated calls harmless; any exception from dismiss
		// is printed, not thrown.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			try {
				loadingDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onStart() {
		if (activity != null && !NetworkUtils.isNetworkConnected(activity)) {
			onError(new NetworkErrorException("net not connect"));
			disposeCurrent();
			// Returning here keeps the dialog from appearing when offline.
			return;
		}
		if (loadingDialog != null) {
			loadingDialog.show();
		}
	}

	@Override
	public void onComplete() {
		dismissLoading();
	}

	@Override
	public void onError(@NonNull Throwable throwable) {
		// Dismisses the dialog before the parent shows its toast or runs the failure hooks.
		dismissLoading();

		super.onError(throwable);
		throwable.printStackTrace();
		String message = "onError:" + throwable.getMessage() + "," + throwable.getCause();
	}
}
