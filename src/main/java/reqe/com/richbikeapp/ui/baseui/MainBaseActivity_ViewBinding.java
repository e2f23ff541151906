/*
 * Binds MainBaseActivity's map view by id from the given root and clears it on unbind. Subclass
 * bindings must call super.unbind(), as @CallSuper requires.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import reqe.com.richbikeapp.R;

/**
 * Binds MainBaseActivity's map; MainActivity's binding extends this one.
 */
public class MainBaseActivity_ViewBinding implements Unbinder {
    private MainBaseActivity target;

    @UiThread
    public MainBaseActivity_ViewBinding(MainBaseActivity target, View source) {
        this.target = target;

        // Throws if R.id.map_view is missing or is not a MapView, and the message names the field
        // mapView.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the target reachable so mapView can still be cleared after the
        // field is nulled.
        MainBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
    }
}
