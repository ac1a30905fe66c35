package com.belrerel.tourist.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing and formatting with patterns.
 */
public class DateFormatter {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat fmt(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** Milliseconds of the date text; throws when it doesn't parse. */
    public static long parse(String date, String pattern) throws ParseException {
        return fmt(pattern).parse(date).getTime();
    }

    private static long parseOr0(String date, String pattern) {
        try {
            return parse(date, pattern);
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    public static long toMillis(String date, String pattern) throws ParseException {
        return parse(date, pattern);
    }

    /** Formats a time given as milliseconds text with the default pattern. */
    public static String format(String millis) {
        return format(Long.parseLong(millis), DEFAULT_PATTERN);
    }

    public static String format(long millis, String pattern) {
        return fmt(pattern).format(new Date(millis));
    }

    public static String formatNow(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** Re-formats a date text from one pattern to another. */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        return format(parseOr0(date, fromPattern), toPattern);
    }

    public static String getToday(String pattern) {
        return formatNow(pattern);
    }

    public static String getTomorrow(String pattern) {
        return format(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1), pattern);
    }

    /** Whole days from start to end, both as yyyy-MM-dd. */
    public static long getDaysBetween(String start, String end) {
        return Math.round((double) (parseOr0(end, "yyyy-MM-dd") - parseOr0(start, "yyyy-MM-dd")) / TimeUnit.DAYS.toMillis(1));
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
