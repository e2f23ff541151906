// Stand-in for AndroidPicker (cn.qqtheme.framework): picks a year-month-day between c(start) and d(end) (the platform DatePicker); a(listener)
// is told a(year, month, day), the month and day as two-digit texts.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

public class a extends WheelPicker {
    public interface f {
        void a(String year, String month, String day);
    }

    private Calendar rangeStart;
    private Calendar rangeEnd;
    private f listener;
    private android.widget.DatePicker wheel;

    public a(Activity activity) {
        super(activity);
    }

    public void c(int year, int month, int day) {
        rangeStart = date(year, month, day);
    }

    public void d(int year, int month, int day) {
        rangeEnd = date(year, month, day);
    }

    public void a(f listener) {
        this.listener = listener;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @Override
    protected View makeCenterView() {
        wheel = new android.widget.DatePicker(activity);
        if (rangeStart != null) {
            wheel.setMinDate(rangeStart.getTimeInMillis());
        }
        if (rangeEnd != null) {
            wheel.setMaxDate(rangeEnd.getTimeInMillis());
        }
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.a(String.valueOf(wheel.getYear()),
                    String.format(Locale.US, "%02d", wheel.getMonth() + 1),
                    String.format(Locale.US, "%02d", wheel.getDayOfMonth()));
        }
    }
}
