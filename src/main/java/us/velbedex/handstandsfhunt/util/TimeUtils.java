/*
 * Parses and formats the server's UTC timestamp strings and turns them into countdowns,
 * elapsed-time phrases, clock times and durations. Almost every method builds a fresh formatter
 * from getHandstandDateFormat, parses one or two strings and compares the result with the current
 * clock. Several methods read the current event from RealmUtils to work out time to start, time
 * remaining and whether the event has started or finished. Parse failures are absorbed and turned
 * into a fixed fallback per method, such as 0, -1, true, null or an empty string, and some are
 * also reported to Crashlytics.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;

public class TimeUtils {

    /**
     * Each unit is taken from the remainder below the next larger unit, so 90,061,000 ms gives "1d
     * 01h 01m 01s"; the day part is left out below one full day.
     */
    public static String convertTimeToCountdownString(long millis) {
        long days =TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis%(1000 * 60 * 60 * 24));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis % (1000 * 60 * 60));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis % (1000 * 60));

        if (days > 0) {
            return String.format(Locale.US, "%dd %02dh %02dm %02ds", days, hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02dh %02dm %02ds", hours, minutes, seconds);
    }

    /**
     * Hours are not wrapped into days, so 90,000,000 ms gives "25:00:00".
     */
    public static String convertTimeToClockLikeCountdownString(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis % (1000 * 60 * 60));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis % (1000 * 60));

        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Measures from the parsed server time to now; an unparsable string yields an empty string.
     */
    public static String formatTimeToElapsedString(String s) {
        SimpleDateFormat formatter = getHandstandDateFormat();
        try {
            Date date = formatter.parse(s);
            return elapsedTimeFormat(System.currentTimeMillis() - date.getTime());
        } catch (ParseException e) {
        }
        return "";
    }

    public static String getMonthDayYearFromHandstandFormat(String s) {
        SimpleDateFormat handstandDateFormat = getHandstandDateFormat();
        // The output formatter keeps the device's default time zone, so the date shown is the
        // local calendar day of the UTC instant.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        try {
            Date date = handstandDateFormat.parse(s);
            return formatter.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * A null or unparsable string returns Long.MIN_VALUE, which orders before every real timestamp
     * when these values are compared.
     */
    public static long getTimeInMillisOrMin(String createdDate) {
        if (createdDate == null) {
            return Long.MIN_VALUE;
        }
        SimpleDateFormat formatter = getHandstandDateFormat();
        try {
            Date date = formatter.parse(createdDate);
            return date.getTime();
        } catch (Exception e) {
        }
        return Long.MIN_VALUE;
    }

    /**
     * Uses the largest unit with a nonzero whole count and Util.makePlural for the unit's ending;
     * 7,200,000 ms gives "2 hour", that ending, and " ago". A future time gives zero or negative
     * counts, so it falls through to the seconds phrase.
     */
    private static String elapsedTimeFormat(long millis) {
        long days = millis / 86400000;
        if (days > 0) {
            return days + " day" + Util.makePlural(days) + " ago";
        }
        long hours = millis / 3600000;
        if (hours > 0) {
            return hours + " hour" + Util.makePlural(hours) + " ago";
        }
        long minutes = millis / 60000;
        if (minutes > 0) {
            return minutes + " minute" + Util.makePlural(minutes) + " ago";
        }
        long seconds = millis / 1000;
        return seconds + " second" + Util.makePlural(seconds) + " ago";
    }

    /**
     * A new instance per call keeps callers from sharing a SimpleDateFormat, which is not
     * thread-safe. The trailing Z is quoted text rather than an offset, so the GMT zone set here
     * is what makes the string read as UTC.
     */
    public static SimpleDateFormat getHandstandDateFormat() {
        SimpleDateFormat handstandDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        handstandDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return handstandDateFormat;
    }

    /**
     * Compact GMT stamp with the date and time parts joined by an underscore and no separators
     * inside each part.
     */
    public static SimpleDateFormat getTimestamp() {
        // Getting the timestamp
        SimpleDateFormat timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        timestamp.setTimeZone(TimeZone.getTimeZone("GMT"));
        return timestamp;
    }

    public static Date getDateFromString(String s) {
        // The unquoted 000 is literal text, so only strings whose milliseconds are all zeros
        // parse, and the final Z is read as an RFC 822 zone, which is why a trailing "Z" is
        // rewritten to "+0000" first. s must be non-null; a parse failure prints the stack trace
        // and returns null.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            s = s.replaceAll("Z$", "+0000");
            date = format.parse(s);
            date = format.parse(format.format(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns false when no event is current; otherwise the event's standalone flag.
     */
    public static boolean isStandaloneAndValidGame(){
        Event currentEvent = RealmUtils.getCurrentEvent();
        if(currentEvent == null){
            return false;
        }
        Boolean isStandalone = currentEvent.isStandalone();
        return isStandalone;
    }

    /**
     * Milliseconds until the current event starts, negative once it has passed, and -1 when there
     * is no event, no start time, or the start time fails to parse.
     */
    public static long getTimeToStart() {
        Event currentEvent = RealmUtils.getCurrentEvent();
        if (currentEvent == null || currentEvent.getStartTime() == null){
            return -1;
        }
        SimpleDateFormat formatter = getHandstandDateFormat();
        long startTime;
        try {
            Date date = formatter.parse(currentEvent.getStartTime());
            if (date == null) return -1;
            startTime = date.getTime();
            long currentTime = System.currentTimeMillis();
            return startTime - currentTime;
        } catch (Exception e) {
        }
        return -1;
    }

    public static boolean hasGameStarted() {
        Event currentEvent = RealmUtils.getCurrentEvent();
        if(currentEvent == null || currentEvent.getStartTime() == null){
            return false;
        }
        Boolean isPublicGame = currentEvent.isOpenToPublic();
        // Both conditions must hold: time to start at or below zero and the event open to the
        // public.
        return getTimeToStart() <= 0 && isPublicGame;
    }

    /**
     * Null input returns null without parsing; a parse failure prints the stack trace and also
     * returns null.
     */
    public static Date getDateFromHandstandServerString(String date_string) {
        if (date_string == null) return null;
        SimpleDateFormat handstandFormat = getHandstandDateFormat();
        Date date = null;
        try {
            date = handstandFormat.parse(date_string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Seconds from the first time to the second, negative when the second is earlier; integer
     * division truncates toward zero, so a 1,500 ms gap gives 1 and -1,500 ms gives -1. Parse
     * failures are reported to Crashlytics and return 0.
     */
    public static int secondsBetweenTime(String fromDateString, String toDateString) {
        SimpleDateFormat format = getHandstandDateFormat();
        Date fromDate;
        Date toDate;
        try {
            fromDate = format.parse(fromDateString);
            toDate = format.parse(toDateString);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
        if (fromDate == null || toDate == null) return 0;
        long difference = toDate.getTime() - fromDate.getTime();
        return (int) (difference / 1000);
    }

    /**
     * Same contract as secondsBetweenTime but keeps full millisecond precision as a long.
     */
    public static long millisBetweenTime(String fromDateString, String toDateString) {
        SimpleDateFormat format = getHandstandDateFormat();
        Date fromDate;
        Date toDate;
        try {
            fromDate = format.parse(fromDateString);
            toDate = format.parse(toDateString);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
        if (fromDate == null || toDate == null) return 0;
        return toDate.getTime() - fromDate.getTime();
    }

    /**
     * Positive for past times; a parse failure is reported to Crashlytics and gives 0, the same as
     * a time equal to now.
     */
    public static int secondsSinceTime(String time) {
        SimpleDateFormat format = getHandstandDateFormat();
        Date fromDate;
        Date toDate;
        try {
            fromDate = format.parse(time);
            toDate = new Date();
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
        if (fromDate == null) return 0;
        long difference = toDate.getTime() - fromDate.getTime();
        return (int) (difference / 1000);
    }

    /**
     * Converts the UTC server time into the device's time zone and locale as a 12-hour clock with
     * an AM/PM marker; null input or a parse failure returns null.
     */
    public static String getHourAndMinOfDay(String time) {
        if (time == null) return null;
        SimpleDateFormat format = getHandstandDateFormat();
        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        if (date == null) return null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        TimeZone timeZone = TimeZone.getDefault();
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }

    // Returns seconds until this time. Negative if the time has already passed.
    public static int secondsUntilTime(String time) {
        // Parse failures are reported and return 0, the same value as a time that is due now.
        SimpleDateFormat format = getHandstandDateFormat();
        Date endDate;
        try {
            endDate = format.parse(time);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
        if (endDate == null) return 0;
        long timeDifference = endDate.getTime() - System.currentTimeMillis();
        return (int) (timeDifference / 1000);
    }

    /**
     * Splits seconds into minutes and seconds, two digits each, joined by the colon string
     * resource; 125 gives "02", colon, "05". Minutes are not wrapped into hours, so 3,600 gives
     * "60".
     */
    public static String convertSecondsToPrettyPrint(Context context, int secondsRemaining) {
        return  String.format("%02d", secondsRemaining / 60)
                + context.getString(R.string.colon)
                + String.format("%02d", secondsRemaining % 60);
    }

    /**
     * Treats an unparsable end time as already passed.
     */
    public static boolean isCurrTimeGreater(String endTime) {
        return isCurrTimeGreater(endTime, true);
    }

    /**
     * router is the answer returned when endTime cannot be parsed; a parsed time gives true once
     * now reaches it.
     */
    public static boolean isCurrTimeGreater(String endTime, boolean router){
        SimpleDateFormat formatter = getHandstandDateFormat();
        try {
            Date d = formatter.parse(endTime);
            if(d == null){
                return true;
            }
            long endTimeMillis = d.getTime();
            long nowMillis = System.currentTimeMillis();
            return nowMillis >= endTimeMillis;
        } catch (ParseException e) {
        }
        return router;
    }

    /**
     * True only from ten seconds after endTime onward; an unparsable end time counts as passed.
     */
    public static boolean isCurrTimeGreaterBy10sec(String endTime){
        SimpleDateFormat formatter = getHandstandDateFormat();
        try {
            Date d = formatter.parse(endTime);
            if(d == null){
                return true;
            }
            long endTimeMillis = d.getTime();
            long nowMillis = System.currentTimeMillis();
            return nowMillis >= endTimeMillis + 10000;
        } catch (ParseException e) {
        }
        return true;
    }

    public static String getCurrTimeInHandstandFormat(){
        SimpleDateFormat format = getHandstandDateFormat();
        return format.format(new Date());
    }

    public static String getTimeInHandstandFormat(Date date) {
        SimpleDateFormat format = getHandstandDateFormat();
        return format.format(date);
    }

    /**
     * Milliseconds until the current event ends, negative afterwards; any failure, including a
     * missing event or end time, gives 0 because every exception is caught.
     */
    public static long getTimeRemaining(){
        Event currentEvent = RealmUtils.getCurrentEvent();
        SimpleDateFormat formatter = getHandstandDateFormat();
        long endTime;
        try {
            Date date = formatter.parse(currentEvent.getEndTime());
            endTime = date.getTime();
            long currentTime = System.currentTimeMillis();
            return endTime - currentTime;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Any failure here, including no current event, reports the event as finished.
     */
    public static boolean isEventFinished(){
        Event currentEvent = RealmUtils.getCurrentEvent();
        SimpleDateFormat formatter = getHandstandDateFormat();
        long endTime;
        try {
            Date date = formatter.parse(currentEvent.getEndTime());
            endTime = date.getTime();
            long currentTime = System.currentTimeMillis();
            return endTime - currentTime <= 0;
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Returns null on any failure; the broad catch also covers there being no current event.
     */
    public static Date getStartDate() {
        Event currentEvent = RealmUtils.getCurrentEvent();
        SimpleDateFormat formatter = getHandstandDateFormat();
        Date date;
        try {
            date = formatter.parse(currentEvent.getStartTime());
        } catch (Exception e){
            return null;
        }
        return date;
    }

    /**
     * Mirrors getStartDate for the event's end time.
     */
    public static Date getEndDate() {
        Event currentEvent = RealmUtils.getCurrentEvent();
        SimpleDateFormat formatter = getHandstandDateFormat();
        Date date;
        try {
            date = formatter.parse(currentEvent.getEndTime());
        } catch (Exception e) {
            return null;
        }
        return date;
    }

    /**
     * Empty string when either the start or end date is unavailable.
     */
    public static String getEventDurationPretty(){
        Event currentEvent = RealmUtils.getCurrentEvent();
        Date startDate = getStartDate();
        Date endDate = getEndDate();
        return getTimeDifferencePrettyPrint(startDate, endDate);
    }

    public static String getTimeDifferencePrettyPrint(Date startDate, Date endDate) {
        if (startDate == null || endDate == null) return "";
        long durationInMs = endDate.getTime() - startDate.getTime();
        return getTimeDifferencePrettyPrint(durationInMs);
    }

    /**
     * Only whole hours and leftover whole minutes are printed, joined by a comma: 5,400,000 ms
     * gives "1 hour, 30 min", 7,200,000 ms gives "2 hours", and anything under a minute gives an
     * empty string.
     */
    public static String getTimeDifferencePrettyPrint(long durationInMs) {
        long hours = durationInMs / (60 * 60 * 1000);
        long diffRemain = durationInMs % (60 * 60 * 1000);
        long min = diffRemain / (60 * 1000);
        diffRemain = diffRemain % (60 * 1000);
        long sec = diffRemain / (1000);
        StringBuilder sb = new StringBuilder();
        if (hours != 0) {
            sb.append(hours).append(hours == 1 ? " hour" : " hours");
        }
        if (min != 0) {
            if (hours != 0) {
                sb.append(", ");
            }
            sb.append(min).append(" min");
        }
        return sb.toString();
    }


}
