/*
 * Advances a shared elapsed-milliseconds counter by one second on the UI thread and shows it as
 * hours, minutes and seconds.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;

import reqe.com.richbikeapp.mapservice.AppUtils;

class CountdownTick implements Runnable {
    final CountdownTask task;

    CountdownTick(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A negative count is clamped to zero, so the first tick leaves elapsed at 1000.
        if (task.elapsed[0] < 0) {
            task.elapsed[0] = 0;
        }
        task.elapsed[0] += 1000;
        long secondsValue = task.elapsed[0] / 1000;
        // Shows one second more than elapsed: at elapsed 1000, secondsValue is 1 and 2 seconds are
        // formatted.
        task.textView.setText(AppUtils.formatSecondsToHms(secondsValue + 1));
        if ("6".equals(task.activity.currentStatus)) {
            // While currentStatus equals "6", the first layout shows up to 119 seconds and is
            // swapped for the second from 120 on.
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
