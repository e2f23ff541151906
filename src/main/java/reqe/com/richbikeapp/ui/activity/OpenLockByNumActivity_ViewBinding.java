/*
 * Binds OpenLockByNumActivity's toolbar, bike-number field and flashlight label from a root view,
 * and routes debounced clicks on the label to the activity's no-argument onViewClicked. unbind
 * reverses this, and the target reference marks whether the bindings are live.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.VerificationCodeEditText;

public class OpenLockByNumActivity_ViewBinding implements Unbinder {
    private OpenLockByNumActivity target;
    private View openLightView;

    @UiThread
    public OpenLockByNumActivity_ViewBinding(OpenLockByNumActivity target, View source) {
        this.target = target;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.vcetBikeNum = Utils.findRequiredViewAsType(source, R.id.vcet_bikeNum, "field 'vcetBikeNum'", VerificationCodeEditText.class);
        // A required lookup: a layout without this id fails here with a message naming the field
        // and the method.
        View openLightClickView = Utils.findRequiredView(source, R.id.tv_openLock_openLight, "field 'tvOpenLockOpenLight' and method 'onViewClicked'");
        target.tvOpenLockOpenLight = Utils.castView(openLightClickView, R.id.tv_openLock_openLight, "field 'tvOpenLockOpenLight'", TextView.class);
        this.openLightView = openLightClickView;
        openLightClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        OpenLockByNumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolBar = null;
        target.vcetBikeNum = null;
        target.tvOpenLockOpenLight = null;
        // Detaching the listener stops the view from calling back into the released activity.
        this.openLightView.setOnClickListener(null);
        this.openLightView = null;
    }
}
