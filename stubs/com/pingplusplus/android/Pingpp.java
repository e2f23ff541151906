// Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp). No payment can be made
// here: createPayment answers, on the main thread, through the calling activity's own
// onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data) with pay_result "cancel", the answer of
// a user who closed the payment screen.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 241; // apart from the callers' own request codes (coupons use 1)

    public static void createPayment(final Activity activity, String data) {
        final Intent answer = new Intent();
        answer.putExtra("pay_result", "cancel");
        answer.putExtra("error_msg", "user_cancelled");
        answer.putExtra("extra_msg", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, answer);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** No CMB wallet app can be installed here. */
    public static boolean isCmbWalletInstalled(Context context) {
        return false;
    }
}
