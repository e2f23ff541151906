/*
 * Fills one item_normal row per record through AdapterBase, which supplies the context, the item
 * lookup and the recycled view holder. Each call looks up eight text views by id and sets the hire
 * state, times, addresses, bike number, total time and fee from the record at that position.
 */
package reqe.com.richbikeapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.entity.entity.HireRestoreEntity;

/**
 * 正常记录
 *
 */
public class AdapterNormal extends AdapterBase<HireRestoreEntity> {

    public AdapterNormal(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getViewHolder(final int position, View convertView,
                                       ViewGroup parent) {
        // Passes convertView along so ViewHolder.get can supply the item_normal row view.
        ViewHolder normalHolder = ViewHolder.get(mContext, convertView, parent,
                R.layout.item_normal);
        HireRestoreEntity hireRestoreEntity = getItem(position);

        // Views are looked up through the holder by id on every call rather than kept in fields.
        TextView mLeaseState= (TextView) normalHolder.findViewById(R.id.lease_state);
        mLeaseState.setText(hireRestoreEntity.getHireState());

        TextView mLeaseStartTime= (TextView) normalHolder.findViewById(R.id.lease_start_time);
        mLeaseStartTime.setText(hireRestoreEntity.getHireTimeStr());

        TextView mLeaseEndTime= (TextView) normalHolder.findViewById(R.id.lease_end_time);
        mLeaseEndTime.setText(hireRestoreEntity.getRestoreTimeStr());

        TextView mLeaseAdr= (TextView) normalHolder.findViewById(R.id.lease_adr);
        mLeaseAdr.setText(hireRestoreEntity.getHireAddress());

        TextView mBackAdr= (TextView) normalHolder.findViewById(R.id.back_adr);
        mBackAdr.setText(hireRestoreEntity.getRestoreAddress());

        TextView mBackNumber= (TextView) normalHolder.findViewById(R.id.back_number);
        mBackNumber.setText(hireRestoreEntity.getBikeNo());

        TextView mTotalTime= (TextView) normalHolder.findViewById(R.id.total_time);//总时间
        mTotalTime.setText(hireRestoreEntity.getHireTime());

        TextView mTotalFee= (TextView) normalHolder.findViewById(R.id.total_fee);//总费
        // The fee is rendered with String.valueOf and no fixed number of decimals.
        mTotalFee.setText(String.valueOf(hireRestoreEntity.getTradeMoney()));

        return normalHolder;
    }

    /**
     * Reaching the bottom of the list triggers no action in this adapter.
     */
    @Override
    protected void onReachBottom() {

    }
}
