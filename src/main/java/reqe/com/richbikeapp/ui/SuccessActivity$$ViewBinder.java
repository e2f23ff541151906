/*
 * Binds the three views the success screen uses to its fields by resource id, and sets those
 * fields back to null on unbind.
 */
package reqe.com.richbikeapp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import reqe.com.richbikeapp.R;

public class SuccessActivity$$ViewBinder<T extends SuccessActivity> implements
		ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws an exception naming the field if the id is missing from the
		// inflated layout.
		view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
		target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
		view = finder.findRequiredView(source, R.id.asucc_cue_tv, "field 'asuccCueTv'");
		target.asuccCueTv = finder.castView(view, R.id.asucc_cue_tv, "field 'asuccCueTv'");
		view = finder.findRequiredView(source, R.id.btn_back, "field 'successBack'");
		target.successBack = finder.castView(view, R.id.btn_back, "field 'successBack'");
	}

	@Override
	public void unbind(T target) {
		// Drops the view references so the activity no longer holds them.
		target.toolbarMenu = null;
		target.asuccCueTv = null;
		target.successBack = null;
	}
}
