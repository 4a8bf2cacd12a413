package com.brinerix.z5.api.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the timestamps of the servers, all in UTC.
 */
public class TimeUtils {

    /**
     * A new SimpleDateFormat is built on every call because the class keeps parse state and is not
     * thread-safe. UTC is set so the stamp is not read in the device's zone.
     */
    private static Date parse(String pattern, String timeStamp) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(timeStamp);
    }

    /**
     * User management timestamps, e.g. "2021-06-01T10:00:00Z"; anything after the seconds is
     * ignored. Returns null when the text cannot be read.
     */
    public static Date getDateFromTimeStamp(String timeStamp) {
        try {
            // There is no zone in this pattern, so a trailing "Z" stays unread and the UTC set
            // above applies.
            return parse("yyyy-MM-dd'T'HH:mm:ss", timeStamp);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * CMS timestamps, e.g. "2021-06-01T10:00:00.000Z". Falls back to the default time.
     */
    public static Date getDateFromTimeStampCMS(String timeStamp) {
        try {
            // A stamp without milliseconds or without the literal Z fails here and gets the epoch.
            return parse("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeStamp);
        } catch (ParseException e) {
            return getDefaultTime();
        }
    }

    /**
     * Used for content without a date, so it sorts as the oldest.
     */
    public static Date getDefaultTime() {
        return new Date(0);
    }
}
