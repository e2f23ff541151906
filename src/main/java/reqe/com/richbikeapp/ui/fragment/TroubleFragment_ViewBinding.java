/*
 * Fills the six view fields of a TroubleFragment from a layout root and nulls them again in
 * unbind(). No listeners are attached, so unbind() only has to clear references. A second unbind()
 * throws IllegalStateException because target is already null.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class TroubleFragment_ViewBinding implements Unbinder {
    private TroubleFragment target;

    @UiThread
    public TroubleFragment_ViewBinding(TroubleFragment target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when the id is missing or the view has
        // another type. Fields after a failing lookup then stay unset.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView,
                "field 'gridView'", GridView.class);
        target.selectedPhoto = Utils.findRequiredViewAsType(source, R.id.selected_photo,
                "field 'selectedPhoto'", ImageView.class);
        target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo,
                "field 'addPhoto'", LinearLayout.class);
        target.etBikeId = Utils.findRequiredViewAsType(source, R.id.et_bike_id,
                "field 'etBikeId'", EditText.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark,
                "field 'edRemark'", EditText.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit,
                "field 'commit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TroubleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes the null check above catch a repeated
        // call.
        this.target = null;

        // Only the fragment's references are cleared. The views themselves are not changed.
        target.gridView = null;
        target.selectedPhoto = null;
        target.addPhoto = null;
        target.etBikeId = null;
        target.edRemark = null;
        target.commit = null;
    }
}
