/*
 * Converts and presents timestamps: seconds to milliseconds, relative "time ago" labels built from
 * string resources, and formatting and parsing with one fixed pattern. The static dateFormat only
 * serves as a template that is cloned on each use, and every resource lookup goes through the
 * PublishingApp instance.
 */
package com.talnora.liputan6.android.etc;

import android.text.format.DateUtils;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.PublishingApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {
    private static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");

    /**
     * Takes seconds and returns milliseconds; for example, 90 becomes 90000.
     */
    public static long toMillis(long unixTimestamp) {
        return unixTimestamp * 1000;
    }

    /**
     * Expects milliseconds. The first matching rule picks the label: 50 hours gives diffDays 2, so
     * "2" plus days_ago; 26 hours gives a_day_ago; 4 or more whole days gives an empty string. A
     * future timestamp gives negative counts, so for example 30 s ahead floors to -1 in every unit
     * and lands on just_now.
     */
    public static String timeAgo(long timestamp) {
        long timeAgoMillis = System.currentTimeMillis() - timestamp;
        long diffDays = floorDivide(timeAgoMillis, DateUtils.DAY_IN_MILLIS);
        long diffHours = floorDivide(timeAgoMillis, DateUtils.HOUR_IN_MILLIS);
        long diffMinutes = floorDivide(timeAgoMillis, DateUtils.MINUTE_IN_MILLIS);

        if (diffDays > 3) {
            return "";
        } else if (diffDays > 1) {
            return formatCountWithUnit(diffDays, R.string.days_ago);
        } else if (diffDays == 1) {
            return getResourceString(R.string.a_day_ago);
        } else if (diffHours > 1) {
            return formatCountWithUnit(diffHours, R.string.hours_ago);
        } else if (diffHours == 1) {
            return getResourceString(R.string.an_hour_ago);
        } else if (diffMinutes > 1) {
            return formatCountWithUnit(diffMinutes, R.string.minutes_ago);
        } else if (diffMinutes == 1) {
            return getResourceString(R.string.a_minute_ago);
        } else {
            return getResourceString(R.string.just_now);
        }
    }

    /**
     * Formats in the device's current default time zone, using a fresh clone of the pattern.
     */
    public static String formatDateTime(long timestamp) {
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat df = newDateFormat();
        df.setTimeZone(tz);
        return df.format(new Date(timestamp));
    }

    /**
     * Throws ParseException unless the text starts in the "yyyy-MM-dd HH:mm:ss.SSSZ" form, with a
     * numeric zone such as +0700.
     */
    public static long parseTimestamp(String s) throws ParseException {
        SimpleDateFormat formatter = newDateFormat();
        Date date = formatter.parse(s);
        return date.getTime();
    }

    /**
     * Rounds toward negative infinity, unlike integer '/', which truncates; for example, -30000 /
     * 60000 gives -1 here instead of 0.
     */
    private static long floorDivide(long dividend, long divisor) {
        double result = (double) dividend / divisor;
        return (long) Math.floor(result);
    }

    // SimpleDateFormat is not thread-safe, so each caller gets its own copy
    private static SimpleDateFormat newDateFormat() {
        return (SimpleDateFormat) dateFormat.clone();
    }

    private static String getResourceString(int id) {
        return PublishingApp.getInstance().getResources().getString(id);
    }

    /**
     * The count is put directly before the resource text with no separator, so any space has to
     * come from the resource.
     */
    private static String formatCountWithUnit(long count, int unitId) {
        return count + getResourceString(unitId);
    }
}
