package com.zenbedex.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers: {@link StringUtil}'s checks under this name, and the date and time texts.
 * Dates travel as "yyyy-MM-dd".
 */
public final class StringUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isZeroString(String s) {
        return StringUtil.isZeroString(s);
    }

    /**
     * Today's date in the given SimpleDateFormat pattern.
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * The "yyyy-MM-dd" date moved by the given number of years (negative goes back).
     *
     * @throws IllegalArgumentException when the date is not "yyyy-MM-dd"
     */
    public static String addYears(String date, int years) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + date, e);
        }
        calendar.add(Calendar.YEAR, years);
        return format.format(calendar.getTime());
    }

    /**
     * A "yyyy-MM-dd" date (time part ignored) as a chart label "yyyy/MM/dd"; any other text is
     * returned as it is.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date);
            return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Epoch milliseconds, given as text, as local time "yyyy-MM-dd HH:mm:ss.SSS".
     */
    public static String formatTime(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(Long.parseLong(millis)));
    }
}
