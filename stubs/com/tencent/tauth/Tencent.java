// Stand-in for the Tencent QQ open SDK (com.tencent.tauth.Tencent): QQ and Qzone sharing.
// No QQ client is reachable here, so every share ends cancelled on the caller's listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Runs on the caller's thread before shareToQQ returns, not later after QQ answers.
        if (listener != null) listener.onCancel();
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onCancel();
    }
}
