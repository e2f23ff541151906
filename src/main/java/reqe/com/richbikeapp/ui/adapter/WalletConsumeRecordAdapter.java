/*
 * BaseAdapter for a ListView of wallet spending records, built like the recharge-record adapter.
 * It keeps its own copy of the records, and replaceRecords and addRecords refresh the list. Rows
 * use the platform's two-line item: the channel with a minus-signed amount on top, and the
 * formatted time of use below.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.mapservice.AppUtils;

/**
 * Rows of the wallet's spending records: what was paid for and when, and the amount (fen shown as yuan).
 */
public class WalletConsumeRecordAdapter extends BaseAdapter {
    /**
     * A private copy, so the caller's list can change without affecting the rows until it is
     * passed in again.
     */
    private final List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> records = new ArrayList<>();

    /**
     * No Context is kept: rows inflate from the parent's context in getView. A null list makes
     * addAll throw.
     */
    public WalletConsumeRecordAdapter(List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> records) {
        this.records.addAll(records);
    }

    public void replaceRecords(List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> newRecords) {
        records.clear();
        addRecords(newRecords);
    }

    /**
     * Appends after the existing rows, for loading further pages, and refreshes the list once.
     */
    public void addRecords(List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> newRecords) {
        records.addAll(newRecords);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public RetUserWalletConsumeRecord.UserWalletConsumeRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled row to reuse, so scrolling rebinds existing
            // views.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The total used amount goes through formatFenToYuan. A missing use time becomes empty
        // through validOrEmpty before it is formatted.
        RetUserWalletConsumeRecord.UserWalletConsumeRecord record = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                record.getUsedChannel() + "  -" + AppUtils.formatFenToYuan(record.getTotalUsedMoney()));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                AppUtils.formatTimestamp(AppUtils.validOrEmpty(record.getUsedTime()), "yyyy-MM-dd HH:mm:ss"));
        return convertView;
    }
}
