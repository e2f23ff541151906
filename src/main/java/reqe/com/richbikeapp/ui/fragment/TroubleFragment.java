/*
 * Holds six view fields for a form: a photo grid, a selected-photo image, an add-photo area, two
 * text inputs and a commit view. TroubleFragment_ViewBinding fills them, and this class adds no
 * behaviour of its own.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseFragment;

public class TroubleFragment extends BaseFragment {
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.selected_photo)
    ImageView selectedPhoto;
    @BindView(R.id.add_photo)
    LinearLayout addPhoto;
    @BindView(R.id.et_bike_id)
    EditText etBikeId;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.commit)
    TextView commit;

}
