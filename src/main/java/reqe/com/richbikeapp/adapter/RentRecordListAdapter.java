/*
 * Inflates list_zrecord_layout for each row and reuses recycled rows through the view tag. The
 * holder has no fields and getView reads nothing from the data, so every row shows the layout as
 * it was inflated.
 */
package reqe.com.richbikeapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.SimpleBaseAdapter;

public class RentRecordListAdapter extends SimpleBaseAdapter<Object> {
	public RentRecordListAdapter(Context context, List<Object> data) {
		super(context, data);
	}

	public class EntityHolder {
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EntityHolder entityHolder = null;
		if (convertView == null) {
			entityHolder = new EntityHolder();
			convertView = layoutInflater.inflate(R.layout.list_zrecord_layout, null);
			// The holder has no annotated fields, so this binding sets nothing.
			ButterKnife.bind(entityHolder, convertView);
			convertView.setTag(entityHolder);
		} else {
			entityHolder = (EntityHolder) convertView.getTag();

		}

		return convertView;
	}

}
