/*
 * Parses and formats dates with SimpleDateFormat patterns, making a new formatter on every call.
 * parse feeds convertToTimestamp and getDisplayServerDate, which turn its failures into 0 or into
 * the unchanged text.
 */
package com.raldarel.android.senukai.utils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Conversions between timestamps and the date strings of the server and the screens.
 */
public class TimeUtils {

    /**
     * Pattern of the timestamps the server sends, e.g. 2020-01-31T10:15:00+0200. The local
     * database keeps them as milliseconds and converts them back with the same pattern.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String DATE_TIME_FORMAT = DATE_FORMAT;
    public static final String DEFAULT_TIME_FORMAT = DATE_FORMAT;

    private TimeUtils() {
    }

    public static SimpleDateFormat getFormatter(String pattern) {
        // Formats in the device's default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Returns null for a null or unparseable text.
     */
    @Nullable
    public static Date parse(@Nullable String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // Parsing uses Locale.US so the result does not depend on the device language.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            Timber.d(e, e.getMessage());
            return null;
        }
    }

    /**
     * Milliseconds of the date in text, or 0 when it is missing or does not match pattern.
     */
    public static long convertToTimestamp(@Nullable String text, String pattern) {
        Date date = parse(text, pattern);
        // A failed parse and the epoch start both give 0.
        return date != null ? date.getTime() : 0;
    }

    public static String convertToString(long timestamp, String pattern) {
        // The timestamp is read as milliseconds since the epoch.
        return getFormatter(pattern).format(new Date(timestamp));
    }

    /**
     * Reformats a server timestamp for display, e.g. with "yyyy.MM.dd HH:mm". Text that cannot be
     * parsed is returned as it is.
     */
    public static String getDisplayServerDate(@Nullable String serverDate, String displayPattern) {
        Date date = parse(serverDate, DATE_FORMAT);
        // Example: "2020-01-31T10:15:00+0200" shown with "yyyy.MM.dd HH:mm" on a device set to UTC
        // gives "2020.01.31 08:15"; a null serverDate comes back null.
        return date != null ? getFormatter(displayPattern).format(date) : serverDate;
    }
}
