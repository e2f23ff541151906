/*
 * Timer job that hands each firing to a PollingTick on the activity's UI thread, since the tick
 * updates views and the timer thread does not run on the UI thread.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.TextView;

import java.util.TimerTask;

class PollingTask extends TimerTask {

    final MainActivity activity;
    final long[] elapsed;
    final TextView textView;

    PollingTask(MainActivity activity, long[] elapsed, TextView textView) {
        this.activity = activity;
        this.elapsed = elapsed;
        this.textView = textView;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PollingTick(this));
    }
}
