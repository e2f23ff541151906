/*
 * Shows a short toast centred on the screen, in two ways. showToast inflates a custom layout and
 * puts the text into its message TextView. showToastResource uses a standard Toast, building it
 * with the context from IxnoRioApp.fromContext and a string looked up through the given context.
 * Both return silently when context is null.
 */
package reqe.com.richbikeapp.mapservice;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.R;

import reqe.com.richbikeapp.IxnoRioApp;

public class ToastUtils {

	public static void showToast(Context context, String message) {
		// A null or empty message is skipped as well, so no blank toast appears.
		if (context == null || TextUtils.isEmpty(message)) {
			return;
		}

		Toast toast = new Toast(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 自定义Toast布局
		View toastView = inflater.inflate(2131427545, null);
		// The id comes from the Material library's R class. The inflated layout must contain a
		// view with that id, or findViewById returns null and setText throws.
		TextView messageText = toastView.findViewById(R.id.message);
		messageText.setText(message);

		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(toastView);
		toast.setGravity(Gravity.CENTER, 0, 0);

		toast.show();
	}


	/**
	 * Show short duration toast
	 *
	 * @param context this
	 * @param resId   string resource
	 */
	public static void showToastResource(Context context, @StringRes int resId) {
		if (context == null) {
			return;
		}
		Toast toast = Toast.makeText(
				IxnoRioApp.fromContext(context), context.getString(resId), Toast.LENGTH_SHORT);

		toast.setGravity(Gravity.CENTER, 0, 0);
		
		toast.show();
	}
}
