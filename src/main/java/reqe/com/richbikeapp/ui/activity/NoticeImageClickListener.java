/*
 * When a notice image is tapped, records a "homeAds" analytics event with the activity's
 * noticeUrl, opens the ad detail with the notice title and that URL, then dismisses the dialog.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;

import com.othershe.nicedialog.BaseNiceDialog;
import com.umeng.analytics.MobclickAgent;

class NoticeImageClickListener implements View.OnClickListener {
    final NoticeDialogConverter converter;
    final BaseNiceDialog dialog;

    NoticeImageClickListener(NoticeDialogConverter converter, BaseNiceDialog dialog) {
        this.converter = converter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(converter.activity, "homeAds", converter.activity.noticeUrl);
        converter.activity.openAdDetail(converter.notice.getTitle(), converter.activity.noticeUrl);
        dialog.dismiss();
    }
}
