package com.brinerix.z5.utils;

import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * Convert a date from Calendar format to a specific string format
     *
     * @param calendar the date holder in Calendar format
     *
     * @return the date in the format: dd/MM/yy
     */
    public static String convertDateToDisplayFormat(Calendar calendar)
    {
        String theString = "";

        //day
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        theString = theString + String.valueOf(dayOfMonth) + "/";

        //month
        int month = calendar.get(Calendar.MONTH) + 1; //January for example will be 0
        theString = theString + String.valueOf(month) + "/";

        //year
        int year = calendar.get(Calendar.YEAR) - 2000;
        theString = theString + Integer.toString(year);

        return theString;
    }


    /**
     * Convert duration from milliseconds to hh:mm:ss or mm:ss depending on the duration
     *
     * @param duration duration in milliseconds
     *
     * @return duration in hh:mm:ss or mm:ss depending on the duration
     */
    public static String convertDurationToTimeFormat(long duration)
    {
        String msStr = "";

        //compute hh, mm and ss
        int hh = (int) TimeUnit.MILLISECONDS.toHours(duration) % 24;
        int mm = (int) TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        int ss = (int) TimeUnit.MILLISECONDS.toSeconds(duration) % 60;

        if(hh > 0) {
            //hh > 0 add hh to msStr
            msStr = msStr + String.format(Locale.US, "%02d", hh) + ":";
        }

        //add mm and ss
        msStr = msStr + String.format(Locale.US, "%02d", mm) + ":";
        msStr = msStr + String.format(Locale.US, "%02d", ss);

        return msStr;
    }

    /**
     * Convert a date to a specific string format dd/MM/yy
     *
     * @param date the date in Date format
     *
     * @return the format of the date: dd/MM/yy
     */
    public static String convertDateToDisplayFormat(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return convertDateToDisplayFormat(calendar);
    }

    /**
     * Subtract two dates
     *
     * @param date1 a certain date
     * @param date2 another date
     * @return the difference between both dates
     */
    public static long subtractDates(Date date1, Date date2)
    {
        long tmp1 = date1.getTime();
        long tmp2 = date2.getTime();

        // Positive when date1 is later than date2; the result is in milliseconds.
        return tmp1 - tmp2;
    }

    /**
     * Display time in the format of days : hours : minutes : seconds
     *
     * @param milliseconds   the time to be converted
     * @param newTVDays      days TextView
     * @param newTVHours     hours TextView
     * @param newTVMinutes   minutes TextView
     * @param newTVSeconds   seconds TextView
     */
    public static void convertMillisecondsToCountDownFormat(long milliseconds,
                                                            TextView newTVDays,
                                                            TextView newTVHours,
                                                            TextView newTVMinutes,
                                                            TextView newTVSeconds)
    {
        // Only seconds gets its value here; the other three are assigned below. Days is not
        // capped, so 100 or more shows three digits. Negative input produces strings like "0-5".
        int days, hours, minutes, seconds = (int) (milliseconds / 1000) % 60;

        minutes = (int) ((milliseconds / (1000*60)) % 60);
        hours   = (int) ((milliseconds / (1000*60*60)) % 24);
        days    = (int) ((milliseconds / (1000 * 60 * 60 * 24)));

        String strDays = ( days >= 10) ? String.valueOf(days) : "0" + days;
        newTVDays.setText(strDays);

        String strHours = ( hours >= 10) ? String.valueOf(hours) : "0" + hours;
        newTVHours.setText(strHours);

        String strMinutes = ( minutes >= 10) ? String.valueOf(minutes) : "0" + minutes;
        newTVMinutes.setText(strMinutes);

        String strSeconds = ( seconds >= 10) ? String.valueOf(seconds) : "0" + seconds;
        newTVSeconds.setText(strSeconds);
    }

    /**
     * Display playback progress in a certain format
     *
     * @param milliseconds the time to be converted
     *
     * @return time in a certain format
     */
    public static String convertMillisecondsToProgressFormat(long milliseconds)
    {
        int days, hours, minutes, seconds = (int) (milliseconds / 1000) % 60;

        minutes = (int) ((milliseconds / (1000*60)) % 60);
        hours   = (int) ((milliseconds / (1000*60*60)) % 24);
        days    = (int) ((milliseconds / (1000 * 60 * 60 * 24))) ;

        // Days are counted separately so hours stay below 24, e.g. 90061000 ms gives "1 day and
        // 01:01:01". These English words are not localized.
        if(days > 0)
        {
            return String.valueOf(days) +
                    ((days > 1) ? " days and " : " day and ") +
                    ((hours >= 10) ? hours : "0" + hours) + ":" +
                    ((minutes >= 10) ? minutes : "0" + minutes) + ":" +
                    ((seconds >= 10) ? seconds : "0" + seconds);
        }
        else
            if(hours > 0)
            {
                return  ((hours >= 10) ? hours : "0" + hours) + ":" +
                        ((minutes >= 10) ? minutes : "0" + minutes) + ":" +
                        ((seconds >= 10) ? seconds : "0" + seconds);
            }
            else
            {
                return  ((minutes >= 10) ? minutes : "0" + minutes) + ":" +
                        ((seconds >= 10) ? seconds : "0" + seconds);
            }
    }

    /**
     * Same as convertMillisecondsToProgressFormat except hours are always shown, e.g. 65000 ms
     * gives "00:01:05".
     */
    public static String convertMillisecondsToProgressFormatWith3(long milliseconds) {
        int days, hours, minutes, seconds = (int) (milliseconds / 1000) % 60;

        minutes = (int) ((milliseconds / (1000*60)) % 60);
        hours   = (int) ((milliseconds / (1000*60*60)) % 24);
        days    = (int) ((milliseconds / (1000 * 60 * 60 * 24))) ;

        if(days > 0)
        {
            return String.valueOf(days) +
                    ((days > 1) ? " days and " : " day and ") +
                    ((hours >= 10) ? hours : "0" + hours) + ":" +
                    ((minutes >= 10) ? minutes : "0" + minutes) + ":" +
                    ((seconds >= 10) ? seconds : "0" + seconds);
        }
        else
        {
            return  ((hours >= 10) ? hours : "0" + hours) + ":" +
                    ((minutes >= 10) ? minutes : "0" + minutes) + ":" +
                    ((seconds >= 10) ? seconds : "0" + seconds);
        }
    }

}
