/*
 * Shows usage records in a list with two row layouts, choosing the layout by each entity's type.
 * Type 0 rows show the state, hire time and hire address. Type 1 rows also show the return time
 * and address, the total time and the fee. Rows are recycled through view holders stored in each
 * view's tag. The list stays null until setList is called.
 */
package reqe.com.richbikeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.entity.entity.HireRestoreEntity;

/**
 * 异常记录
 *
 */
public class AdapterExeception extends BaseAdapter {
	private Context context;
	/**
	 * Held by reference, so clear() also empties the list the caller passed in.
	 */
	private List<HireRestoreEntity> list;

	public AdapterExeception(Context context) {
		this.context = context;
	}

	/**
	 * Stores the list without notifying, so it appears on screen only after notifyDataSetChanged
	 * runs.
	 */
	public void setList(List<HireRestoreEntity> list) {
		this.list = list;
	}

	/**
	 * setList must have been called first, because the list field is dereferenced here without a
	 * null check.
	 */
	public void clear() {
		list.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null when no list is set or the position is at or past the end.
		return list != null && position < list.size() ? list.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The entity's type becomes the view type. ListView needs each type to fall in the range 0
		// to getViewTypeCount()-1, which here means 0 or 1.
		return list != null && position < list.size() ? list.get(position)
				.getType() : super.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		// Two types, one for each row layout in getView.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExeceptViewHolder eViewholder = null;
		NormalViewHolder nViewHolder = null;
		int type;
		HireRestoreEntity entity = (HireRestoreEntity) getItem(position);
		type = getItemViewType(position);
		// Type 0 inflates the short layout with three fields. Type 1 inflates the long layout with
		// seven fields.
		switch (type) {
			case 0:
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(
							R.layout.item_exeception_first, parent, false);
					nViewHolder = new NormalViewHolder();
					nViewHolder.nLeaseState = (TextView) convertView
							.findViewById(R.id.exe_lease_state_fir);
					nViewHolder.nLeaseTime = (TextView) convertView
							.findViewById(R.id.exe_lease_star_time_fir);
					nViewHolder.nLeaseAdr = (TextView) convertView
							.findViewById(R.id.exe_lease_adr_fir);

					// ListView hands back only recycled views of the same type, so the cast on
					// getTag below gets the holder kind that was stored here.
					convertView.setTag(nViewHolder);
				} else {
					nViewHolder = (NormalViewHolder) convertView.getTag();
				}

				nViewHolder.nLeaseState.setText(entity.getUnNormalState());
				nViewHolder.nLeaseTime.setText(entity.getHireTimeStr());
				nViewHolder.nLeaseAdr.setText(entity.getHireAddress());
				break;
			case 1:
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(
							R.layout.item_exeception_second, parent, false);
					eViewholder = new ExeceptViewHolder();
					eViewholder.eLeaseState = (TextView) convertView
							.findViewById(R.id.exe_lease_state_se);
					eViewholder.eLeaseStartTime = (TextView) convertView
							.findViewById(R.id.exe_lease_star_time_se);
					eViewholder.eLeaseEndTime = (TextView) convertView
							.findViewById(R.id.exe_lease_end_time_se);
					eViewholder.eLeaseAdr = (TextView) convertView
							.findViewById(R.id.exe_lease_adr_se);
					eViewholder.eBackAdr = (TextView) convertView
							.findViewById(R.id.exe_back_adr_se);
					eViewholder.eToatlTime = (TextView) convertView
							.findViewById(R.id.exe_total_time);
					eViewholder.eToatlFee = (TextView) convertView
							.findViewById(R.id.exe_total_fee);

					convertView.setTag(eViewholder);
				} else {
					eViewholder = (ExeceptViewHolder) convertView.getTag();
				}

				eViewholder.eLeaseState.setText(entity.getUnNormalState());
				eViewholder.eLeaseStartTime.setText(entity.getHireTimeStr());
				eViewholder.eLeaseEndTime.setText(entity.getRestoreTimeStr());
				eViewholder.eLeaseAdr.setText(entity.getHireAddress());
				eViewholder.eBackAdr.setText(entity.getRestoreAddress());
				eViewholder.eToatlTime.setText(entity.getHireTime());
				// Shows the amount as String.valueOf renders it, with no fixed number of decimals.
				eViewholder.eToatlFee.setText(String.valueOf(entity.getTradeMoney()));

				break;

			default:
				break;
		}
		return convertView;
	}

	/**
	 * Holder for type 1 rows, the layout that includes return and totals fields.
	 */
	static class ExeceptViewHolder {
		TextView eLeaseState, eLeaseStartTime, eLeaseEndTime, eLeaseAdr,
				eBackAdr, eToatlTime, eToatlFee;
	}

	/**
	 * Holder for type 0 rows.
	 */
	static class NormalViewHolder {
		TextView nLeaseState, nLeaseTime, nLeaseAdr,normal_check_road;
	}

}
