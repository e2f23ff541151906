/*
 * Hands a charge JSON string to the Ping++ SDK, which starts the payment from the given activity.
 */
package reqe.com.richbikeapp.mapservice;

import android.app.Activity;

import com.pingplusplus.android.Pingpp;

public class PaymentLauncher {
    public static void startPayment(Activity activity, String chargeJson) {
        Pingpp.createPayment(activity, chargeJson);
    }
}
