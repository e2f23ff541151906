// Stand-in for AndroidPicker (cn.qqtheme.framework): picks a year-month-day between a start and an end date (the platform DatePicker); the month
// and day go to the listener as two-digit texts.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnDatePickListener listener;
    private android.widget.DatePicker wheel;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = date(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = date(year, month, day);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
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
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(String.valueOf(wheel.getYear()),
                    String.format(Locale.US, "%02d", wheel.getMonth() + 1),
                    String.format(Locale.US, "%02d", wheel.getDayOfMonth()));
        }
    }
}
