/*
 * Fills a notice dialog. It loads the given image through RoundedCornersTransform with 8.0, sends
 * image taps to NoticeImageClickListener and lets the close area dismiss the dialog.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.meldaza.webapi.bizom.v1.RetGetNotices;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.RoundedCornersTransform;

class NoticeDialogConverter extends ViewConvertListener {
    final MainActivity activity;
    /**
     * The picture loaded into the dialog; the click handler uses the activity's noticeUrl instead
     * of this field.
     */
    final String imageUrl;
    final RetGetNotices.RetGetNoticesDetail notice;

    NoticeDialogConverter(MainActivity activity, String imageUrl, RetGetNotices.RetGetNoticesDetail notice) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.notice = notice;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        ImageView imgAd = holder.getView(R.id.img);

        RequestCreator requestCreator = Picasso.with(activity)
                .load(imageUrl);
        // Picasso's RequestCreator changes in place, so the transform applies to the load below
        // even though the return value is ignored.
        requestCreator.transform(new RoundedCornersTransform(8.0F));

        requestCreator.into(imgAd);
        // The dialog is passed along so the listener can close it after opening the detail.
        imgAd.setOnClickListener(new NoticeImageClickListener(this, dialog));

        LinearLayout llClose = holder.getView(R.id.ll_close_notice_image_view);
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


}
