/*
 * Timer job that posts a CountdownTick to the activity's UI thread each time it fires, because the
 * tick changes views and the timer runs on its own thread.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.TextView;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final MainActivity activity;
    final long[] elapsed;
    final TextView textView;

    CountdownTask(MainActivity activity, long[] elapsed, TextView textView) {
        this.activity = activity;
        this.elapsed = elapsed;
        this.textView = textView;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CountdownTick(this));
    }
}
