/*
 * Records when system dialogs close during certain hire states. On ACTION_CLOSE_SYSTEM_DIALOGS it
 * reads the int "state" from the "hireState" preferences. Only when that state is 0 or 3 does it
 * store the current millisecond time as "time" in the "TIMER" preferences, using a synchronous
 * commit.
 */
package reqe.com.richbikeapp.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class ReceiveBroadCast extends BroadcastReceiver {

    String SYSTEM_REASON = "reason";
    String SYSTEM_HOME_KEY = "homekey";
    String SYSTEM_HOME_KEY_LONG = "recentapps";

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = context.getSharedPreferences("hireState", 0);
        // A missing state reads as 5, which matches neither 0 nor 3, so nothing is written in that
        // case.
        int state = preferences.getInt("state", 5);
        if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) && (state == 0 || state == 3)) {
            long time = System.currentTimeMillis();
            Log.i("555555555", time + "");
            SharedPreferences time_preferences = context.getSharedPreferences("TIMER", 0);
            SharedPreferences.Editor editor = time_preferences.edit();
            editor.putLong("time", time);
            editor.commit();
        }
    }
}
