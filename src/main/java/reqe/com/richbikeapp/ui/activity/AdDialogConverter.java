/*
 * Fills the views of an ad dialog from a push message. It loads the message's image into the
 * dialog's image view and routes taps on that image to AdImageClickListener, which opens the ad
 * detail in the owning MainActivity. The close icon dismisses the dialog.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.squareup.picasso.Picasso;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.push.PushMessage;

class AdDialogConverter extends ViewConvertListener {
    /**
     * Hosts the dialog; AdImageClickListener also reads it to open the detail screen.
     */
    final MainActivity activity;
    final PushMessage pushMessage;

    AdDialogConverter(MainActivity activity, PushMessage pushMessage) {
        this.activity = activity;
        this.pushMessage = pushMessage;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        final ImageView imgAd = holder.getView(R.id.img);
        ImageView imgClose = holder.getView(R.id.close_image_view);
        TextView tvTitle = holder.getView(R.id.tv_title);
        Picasso.with(activity)
                .load(pushMessage.getImageUrl())
                .into(imgAd);
        imgAd.setOnClickListener(new AdImageClickListener(this));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A null or empty title leaves the layout's own text in the title view.
        if (!AppUtils.isNullOrEmpty(pushMessage.getTitle())) {
            tvTitle.setText(pushMessage.getTitle());
        }
    }
}
