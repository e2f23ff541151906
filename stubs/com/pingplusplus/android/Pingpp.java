// Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp). No payment can be made
// here: createPayment answers, on the main thread, through the calling activity's own
// onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data) with pay_result "cancel", the answer of
// a user who closed the payment screen. Only a test's own call of answerNextPaymentForTest may make
// the next answer something else (e.g. "success"); it then goes back to "cancel".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 241; // apart from the callers' own request codes (coupons use 1)
    private static final String CANCELLED = "cancel";
    private static String nextResult = CANCELLED;

    public static void createPayment(final Activity activity, String data) {
        final String result = nextResult;
        nextResult = CANCELLED;
        final Intent answer = new Intent();
        answer.putExtra("pay_result", result);
        answer.putExtra("error_msg", CANCELLED.equals(result) ? "user_cancelled" : "");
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

    /** For tests only: the pay_result of the next createPayment answer. */
    public static void answerNextPaymentForTest(String payResult) {
        nextResult = payResult;
    }
}
