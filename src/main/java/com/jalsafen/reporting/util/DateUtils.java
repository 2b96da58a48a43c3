package com.jalsafen.reporting.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * ISO 8601 with milliseconds and offset, e.g. "2016-03-01T08:05:09.123+0700", as the Ahoy
     * endpoint reads it.
     */
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date);
    }
}
