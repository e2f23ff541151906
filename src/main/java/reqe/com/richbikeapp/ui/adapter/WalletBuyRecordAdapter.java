/*
 * BaseAdapter for a ListView of wallet recharge records. It keeps its own copy of the records,
 * which replaceRecords and addRecords change and then refresh the list. Each row reuses the
 * platform's two-line list item: the config name with a plus-signed amount on top, and the
 * formatted creation time below.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.mapservice.AppUtils;

/**
 * Rows of the wallet's recharge records: what was bought and when, and the amount (fen shown as yuan).
 */
public class WalletBuyRecordAdapter extends BaseAdapter {
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter unless passed
     * through replaceRecords or addRecords.
     */
    private final List<RetGetWalletBuyRecord.GetWalletBuyRecord> records = new ArrayList<>();
    private final Context context;

    /**
     * The list is copied, not kept. A null list makes addAll throw.
     */
    public WalletBuyRecordAdapter(List<RetGetWalletBuyRecord.GetWalletBuyRecord> records, Context context) {
        this.records.addAll(records);
        this.context = context;
    }

    /**
     * Clears, then appends through addRecords, so the list is refreshed once rather than twice.
     */
    public void replaceRecords(List<RetGetWalletBuyRecord.GetWalletBuyRecord> newRecords) {
        records.clear();
        addRecords(newRecords);
    }

    public void addRecords(List<RetGetWalletBuyRecord.GetWalletBuyRecord> newRecords) {
        records.addAll(newRecords);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public RetGetWalletBuyRecord.GetWalletBuyRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever records are replaced or added in front.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when the ListView has none to recycle. A recycled row just has its
        // two texts overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The amount goes through formatFenToYuan, and a missing creation time goes through
        // validOrEmpty before formatting.
        RetGetWalletBuyRecord.GetWalletBuyRecord record = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                record.getWalletConfigName() + "  +" + AppUtils.formatFenToYuan(record.getMoney()));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                AppUtils.formatTimestamp(AppUtils.validOrEmpty(record.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        return convertView;
    }
}
