/*
 * On the UI thread, adds one second to a shared elapsed-milliseconds counter and shows the result
 * as hours, minutes and seconds.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;

import reqe.com.richbikeapp.mapservice.AppUtils;

class PollingTick implements Runnable {
    final PollingTask task;

    PollingTick(PollingTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        // A negative count starts again from zero, so the first tick leaves elapsed at 1000.
        if (task.elapsed[0] < 0) {
            task.elapsed[0] = 0;
        }
        task.elapsed[0] += 1000;
        long secondsValue = task.elapsed[0] / 1000;
        // The text is one second ahead of elapsed: elapsed 3000 gives secondsValue 3 and formats 4
        // seconds.
        task.textView.setText(AppUtils.formatSecondsToHms(secondsValue + 1));
        if ("6".equals(task.activity.currentStatus)) {
            // When currentStatus equals "6", the first layout stays visible through 119 seconds
            // and the second replaces it from 120.
            if (secondsValue > 119) {
                task.activity.llTwoMinuteShow.setVisibility(View.GONE);
                task.activity.llTwoMinuteAfterShow.setVisibility(View.VISIBLE);
            } else {
                task.activity.llTwoMinuteShow.setVisibility(View.VISIBLE);
                task.activity.llTwoMinuteAfterShow.setVisibility(View.GONE);
            }
        }

    }
}
