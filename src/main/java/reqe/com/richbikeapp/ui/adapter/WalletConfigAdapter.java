/*
 * Shows wallet top-up options in a RecyclerView and tracks a single selected option, starting with
 * the first. Binding marks the row at selectedPosition as selected, shows a recommend tag, and
 * formats the amount with any bonus drawn smaller. A tap on another row updates selectedPosition
 * and tells the OnWalletSelectListener. It then flips the selected state of the bound holders
 * directly through selectItem instead of rebinding.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;

public class WalletConfigAdapter extends RecyclerView.Adapter<WalletConfigAdapter.WalletViewHolder> {

    List<RetQueryWalletConfigList.GetWalletConfigList> walletConfigs;
    /**
     * Holds every holder that has ever been bound, so selectItem can clear the selection on
     * holders that are showing other rows.
     */
    private List<WalletViewHolder> holders = new ArrayList<>();
    /**
     * Defaults to 0, so the first option appears selected before any tap, although the listener is
     * not told about it.
     */
    private int selectedPosition = 0;

    public WalletConfigAdapter(List<RetQueryWalletConfigList.GetWalletConfigList> items) {
        this.walletConfigs = items;
    }

    @Override
    public int getItemCount() {
        return walletConfigs.size();
    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet, parent, false);
        return new WalletViewHolder(view);
    }

    private OnWalletSelectListener listener;
    public void setOnItemSelectedListener(OnWalletSelectListener l) {
        listener = l;
    }

    @Override
    public void onBindViewHolder(final WalletViewHolder holder, final int position) {
        if(!holders.contains(holder)) holders.add(holder);
        // Selection is recomputed from selectedPosition on each bind, which keeps recycled holders
        // consistent after selectItem changed them directly.
        boolean selected = position == selectedPosition;
        holder.title.setSelected(selected);
        holder.itemView.setSelected(selected);

        if(position >= walletConfigs.size()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        final RetQueryWalletConfigList.GetWalletConfigList config = walletConfigs.get(position);

        if("1".equalsIgnoreCase(config.getRecommend())){
            holder.recommendTag.setVisibility(View.VISIBLE);
        }else {
            holder.recommendTag.setVisibility(View.GONE);
        }

        // A bonus of "0" shows only the amount; any other value builds the two-part title.
        if("0".equalsIgnoreCase(config.getGiveMoney()))
            holder.title.setText(AppUtils.formatFenToYuan(config.getMoney()) + "元");
        else {
            // the bonus part from "送" on is drawn smaller
            String text = AppUtils.formatFenToYuan(config.getMoney()) + "元送" + AppUtils.formatFenToYuan(config.getGiveMoney()) + "元";
            SpannableString spannableString = new SpannableString(text);
            // For example, if the formatted text is 100元送20元, the span covers 送20元 and draws it at
            // 56% size.
            spannableString.setSpan(new RelativeSizeSpan(.56f),
                    text.indexOf("送"), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.title.setText(spannableString);
        }

        holder.price.setText("售价：" + AppUtils.formatFenToYuan(config.getMoney()) + "元");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing and does not notify the
                // listener.
                if(selectedPosition == position) return;

                selectedPosition = position;
                // The listener runs before the visual update and may be null, in which case only
                // the selection changes.
                if(listener != null) listener.onSelected(config);
                selectItem(holder);
            }
        });
    }

    /**
     * Marks this holder as selected and every other remembered holder as unselected.
     */
    private void selectItem(WalletViewHolder holder) {
        holder.title.setSelected(true);
        holder.itemView.setSelected(true);

        for(WalletViewHolder v : holders) {
            if (v == holder) continue;
            v.title.setSelected(false);
            v.itemView.setSelected(false);
        }
    }

    public static class WalletViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;
        ImageView recommendTag;

        public WalletViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.revision_wallet_tv);
            price = v.findViewById(R.id.item_wallet_price);
            recommendTag = v.findViewById(R.id.item_wallet_recommend_iv);
        }
    }

    public interface OnWalletSelectListener {
        void onSelected(RetQueryWalletConfigList.GetWalletConfigList config);
    }
}
