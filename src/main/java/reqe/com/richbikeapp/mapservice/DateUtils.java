/*
 * Turns millisecond strings into local date text with SimpleDateFormat, and maps the weekday onto
 * a Monday-first index.
 */
package reqe.com.richbikeapp.mapservice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times from the server come as milliseconds in a string; these turn them into the text a list shows.
 */
public class DateUtils {

    /** "yyyy-MM-dd HH:mm" of a millisecond string. */
    public static String formatDate(String millis) {
        return formatTimestamp(millis, "yyyy-MM-dd HH:mm");
    }

    /** The millisecond string in the given pattern; a value that is no number is shown as it is. */
    public static String formatTimestamp(String millis, String pattern) {
        try {
            // A new formatter is built per call because SimpleDateFormat keeps mutable state; null
            // or non-numeric input such as abc makes parseLong throw NumberFormatException, so it
            // comes back unchanged.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** Today's place in a Monday-first week, 1 (Monday) to 7 (Sunday). */
    public static int getCurrentDayIndex() {
        int day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 to Saturday 7: Monday 2 becomes 1, Saturday 7 becomes 6,
        // Sunday becomes 7.
        return day == java.util.Calendar.SUNDAY ? 7 : day - 1;
    }
}
