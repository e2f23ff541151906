/*
 * Fills the renewal dialog with the relet prices and renews the ride with the price the user
 * leaves centred. chosen starts at the middle item and changes whenever the ruler reports a newly
 * centred item. The confirm button hands chosen to MainActivity.relet and then closes the dialog.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;

import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.SelectView;

/**
 * Fills the renewal dialog: the relet prices on the ruler, the centred one chosen; confirming renews the
 * ride with it.
 */
class ReletDialogConverter extends ViewConvertListener {
    final MainActivity activity;
    final List<RetReletPriceList.ReletPriceRecord> prices;
    /** Starts at the ruler's centre item, as SelectView centres (1 + size) / 2. */
    RetReletPriceList.ReletPriceRecord chosen;

    ReletDialogConverter(MainActivity activity, List<RetReletPriceList.ReletPriceRecord> prices) {
        this.activity = activity;
        this.prices = prices;
        // The list must not be empty, since (0 + 1) / 2 - 1 is -1. With 5 prices this picks index
        // 2, and with 4 prices index 1.
        this.chosen = prices.get((prices.size() + 1) / 2 - 1);
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        SelectView ruler = holder.getView(R.id.sv_relet_price);
        ruler.setData(prices, new SelectView.OnItemCenteredListener() {
            @Override
            public void onItemCentered(RetReletPriceList.ReletPriceRecord item) {
                chosen = item;
            }
        });
        holder.getView(R.id.tv_relet_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.relet(chosen);
                dialog.dismiss();
            }
        });
    }
}
