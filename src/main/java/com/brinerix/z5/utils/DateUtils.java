package com.brinerix.z5.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats the dates and durations that the subscription and competition servers send as text.
 */
public class DateUtils {

    /**
     * Rewrites a date from one pattern to another, e.g. "2021-06-01 10:00:00" with
     * "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd" gives "2021-06-01". Text that does not match is
     * returned unchanged.
     */
    public static String getDateString(String date, String fromPattern, String toPattern) {
        try {
            // Locale.US keeps digits and month names independent of the device locale.
            Date parsed = new SimpleDateFormat(fromPattern, Locale.US).parse(date);
            return new SimpleDateFormat(toPattern, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The leaderboard's last activity, sent in UTC like "2021-06-01T10:00:00.000Z", shown in
     * local time as "01/06/2021 13:00".
     */
    public static String returnDate(String lastActivityAt) {
        try {
            // Parsing reads only a leading match, so the trailing ".000Z" is ignored.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // It is formatted in the device's default time zone.
            return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(utc.parse(lastActivityAt));
        } catch (ParseException e) {
            // Unlike getDateString, text that does not match gives "" here.
            return "";
        }
    }

    /**
     * A watch duration in seconds as hh:mm:ss, e.g. 3725 gives "01:02:05".
     */
    public static String getWatchTime(int duration) {
        // Hours are not capped at two digits, e.g. 360000 gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", duration / 3600, (duration % 3600) / 60, duration % 60);
    }
}
