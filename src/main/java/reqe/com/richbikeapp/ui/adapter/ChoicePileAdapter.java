/*
 * Shows piles in a RecyclerView. Each row's background and text colour follow the pile's flag
 * state, its text is the pile id, and a tap is reported through an optional listener.
 * onBindViewHolder lets the holder style the row first, then handles the refresh-time text
 * according to the configured product id.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.bean.PileDataBean;
import reqe.com.richbikeapp.common.config.SdkConfig;

public class ChoicePileAdapter extends RecyclerView.Adapter<ChoicePileAdapter.ViewHolder> {

    /**
     * Stored as given, not copied. A null list yields zero rows.
     */
    private List<PileDataBean> pileDataList;
    private LayoutInflater inflater;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnPileClickListener listener;

    private Context context;

    public ChoicePileAdapter(List<PileDataBean> pileDataList, Context context) {
        this.pileDataList = pileDataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return pileDataList != null ? pileDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        PileDataBean pile = pileDataList.get(position);
        holder.bind(position,pile);

        String refreshTime = pile.getRefreshTime();
        // Only product id "54" shows the refresh time, as the second space-separated token: "day
        // 08:30" shows "08:30". An empty value, or one without a space, leaves the text as it was,
        // so a recycled holder keeps its earlier time.
        String productId = SdkConfig.getProductId();
        if ("54".equals(productId)) {
            if (!AppUtils.isNullOrEmpty(refreshTime)) {
                String[] times = refreshTime.split(" ");
                if (times.length > 1) {
                    holder.tvRefreshTime.setText(times[1]);
                }
            }
        } else {
            holder.tvRefreshTime.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = inflater.inflate(R.layout.item_choice_pile,parent,false);
        return new ViewHolder(view);
    }

    public void setListener(OnPileClickListener listener) {
        this.listener = listener;
    }

    /**
     * An inner class, not a static one, so it can reach the adapter's context and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pile)
        TextView pile;
        @BindView(R.id.tv_refresh_time)
        TextView tvRefreshTime;
        @BindView(R.id.pile_layout)
        LinearLayout pileLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(final int position, final PileDataBean bean) {
            int canUserState = bean.getFlagState();
            // States 0 to 3 each set a background and a text colour. State 1 makes the text
            // transparent so only the icon shows. Any other state changes neither, leaving a
            // recycled row's previous look.
            switch (canUserState) {
                case 0:
                    pile.setBackgroundResource(R.mipmap.pile_null);
                    pile.setTextColor(context.getResources().getColor(R.color.report_type_normal));
                    break;
                case 1:
                    pile.setBackgroundResource(R.mipmap.repair);
                    pile.setTextColor(Color.TRANSPARENT);
                    break;
                case 2:
                    pile.setBackgroundResource(R.mipmap.pile_purple);
                    pile.setTextColor(Color.WHITE);
                    break;
                case 3:
                    pile.setBackgroundResource(R.mipmap.pile_orange);
                    pile.setTextColor(Color.WHITE);
                    break;
            }
            // Concatenating with an empty string hands setText a string, so a numeric id is
            // displayed rather than read as a resource id.
            pile.setText(""+bean.getPidId());
            pileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still receives
                    // taps. The position is the one captured when the row was bound.
                    if(listener != null) {
                        listener.onPileClick(pile,position,bean);
                    }
                }
            });
        }
    }

    public interface OnPileClickListener {
        void onPileClick(View view,int position,PileDataBean pileDataBean);
    }
}
