/*
 * Lists the sites found on the map. Each row shows the site name, its bike count, its empty count
 * and its distance in meters. A holder bound with ButterKnife is created once per inflated row and
 * reused through the view's tag. The go-to image is bound but not set here.
 */
package reqe.com.richbikeapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.SimpleBaseAdapter;
import reqe.com.richbikeapp.entity.entity.SiteEntity;

/*地图里获取到的列表*/

public class MapListAdapter extends SimpleBaseAdapter<SiteEntity> {
	public MapListAdapter(Context context, List<SiteEntity> data) {
		super(context, data);
	}

	public class EntityHolder {
		@Bind(R.id.lg_addr)
		public TextView lgAddr;
		@Bind(R.id.lg_distance)
		public TextView lgDistance;
		@Bind(R.id.lg_mes)
		public TextView lgMes;
		@Bind(R.id.lg_mes01)
		public TextView lgMes01;
		@Bind(R.id.lg_goto_iv)
		public ImageView lgGotoIv;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EntityHolder entityHolder = null;
		if (convertView == null) {
			entityHolder = new EntityHolder();
			convertView = layoutInflater.inflate(R.layout.list_guidance_layout, null);
			ButterKnife.bind(entityHolder, convertView);
			convertView.setTag(entityHolder);
		} else {
			entityHolder = (EntityHolder) convertView.getTag();

		}

		entityHolder.lgAddr.setText(datas.get(position).getName());
		// Counts are converted with toString, so a null count throws a NullPointerException.
		entityHolder.lgMes01.setText(datas.get(position).getBikeCount().toString());
		entityHolder.lgMes.setText(datas.get(position).getEmptyCount().toString());
		// The distance has the meter suffix added, so 350 becomes "350米".
		entityHolder.lgDistance.setText(datas.get(position).getDetailDistance()+"米");

		return convertView;
	}

}
