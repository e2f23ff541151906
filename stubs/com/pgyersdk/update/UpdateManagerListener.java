// Stand-in for the Pgyer SDK (com.pgyersdk.update.UpdateManagerListener): update check result.
// The stand-in service never reports an update, so no update text is ever parsed; a download
// opens the given address in the browser.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

public abstract class UpdateManagerListener {
    public abstract void onNoUpdateAvailable();

    public abstract void onUpdateAvailable(String result);

    public static AppBean getAppBeanFromString(String result) {
        // Ignores result and returns an AppBean whose getDownloadURL() is null, unlike the SDK,
        // which reads the download address from the update text.
        return new AppBean();
    }

    public static void startDownloadTask(Activity activity, String downloadUrl) {
        if (downloadUrl != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        }
    }
}
