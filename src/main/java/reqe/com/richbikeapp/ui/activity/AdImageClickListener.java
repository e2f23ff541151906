/*
 * When the ad image is tapped, opens the ad detail screen in the converter's activity, passing the
 * push message's title and image URL.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;

class AdImageClickListener implements View.OnClickListener {
    final AdDialogConverter converter;


    AdImageClickListener(AdDialogConverter converter) {
        this.converter = converter;
    }

    @Override
    public void onClick(View v) {
        converter.activity.openAdDetail(converter.pushMessage.getTitle(), converter.pushMessage.getImageUrl());
    }
}
