/*
 * Static date and time helpers convert strings between the API pattern yyyy-MM-dd and display
 * patterns, compare dates and times, test whether today falls in day windows around a date,
 * compute ages and durations, and open an Android DatePickerDialog. Every method builds its own
 * SimpleDateFormat with Locale.US per call, so the methods share no formatter and can be called in
 * any order. Calendar and Date arithmetic runs in the device's default time zone. Most parse
 * failures are swallowed and turned into a fallback result: 0, false, an empty string, null, or
 * the input string unchanged.
 */
package com.calnolin.sandals.helpers;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;

import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.GuestChildren;
import com.calnolin.sandals.models.activities.CalendarEventPage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateHelper {
    /**
     * Full month name, unpadded day and four-digit year; calculateAge, calendarToLongDateString
     * and parseLongDateStringToCalendar all rely on this pattern.
     */
    public static final String LONG_DATE_STRING_PATTERN = "MMMM d, yyyy";
    /**
     * Same layout with a three-letter month abbreviation, used by the short Calendar conversion
     * pair further down.
     */
    public static final String SHORT_DATE_STRING_PATTERN = "MMM d, yyyy";
    /**
     * The yyyy-MM-dd form that most parsing here expects and that several methods produce as
     * output.
     */
    public static final String API_DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Index 0 is January, so the indices line up with the zero-based Calendar.MONTH values.
     */
    public static final String[] monthNames = {"January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Upper-case three-letter abbreviations in the same zero-based month order as monthNames.
     */
    public static final String[] monthShortNames = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN",
            "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
    /**
     * Days added to today in getEventDates; 6 gives a seven-day span counting both ends.
     */
    private static final int EVENT_DATE_RANGE = 6;

    /*
     * returns true if amountOfDays passed from the date
     **/
    public static boolean isAmountOfDaysPassed(String paymentDateString, int amountOfDays) {
        // A date-only pattern gives local midnight of that day, so the day count below is measured
        // from midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        boolean isAmountOfDaysPassed = false;

        try {
            Date paymentDate = simpleDateFormat.parse(paymentDateString);
            Date currentDate = Calendar.getInstance().getTime();
            // A positive difference means the date lies in the past and a negative one means it
            // lies in the future.
            long diff = currentDate.getTime() - paymentDate.getTime();
            // toDays truncates toward zero, so 2.9 days counts as 2, and a date 9 hours ahead
            // (-9h) also gives 0.
            long daysPassed = TimeUnit.MILLISECONDS.toDays(diff);

            Logger.debug(DateHelper.class, "daysPassed since " + paymentDateString + " : " + daysPassed);

            // Because of that truncation, an amountOfDays of 0 returns true for today's date and
            // for a date less than 24 hours ahead.
            if (daysPassed >= amountOfDays) {
                isAmountOfDaysPassed = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Stays false when parsing throws ParseException.
        return isAmountOfDaysPassed;
    }

    public static String getCurrentDate() {
        // Month-first US layout with slashes, unlike API_DATE_PATTERN.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();

        return simpleDateFormat.format(currentDate);
    }

    public static Date addDays(Date date, int daysToAdd) {
        Date returnDate = new Date(date.getTime());

        // Calendar.add on DATE carries over month and year boundaries, keeps the time of day, and
        // moves backwards when daysToAdd is negative.
        Calendar cal = Calendar.getInstance();
        cal.setTime(returnDate);
        cal.add(Calendar.DATE, daysToAdd);

        return cal.getTime();
    }

    /**
     * @return String[]
     * Today in [0] and today + EVENT_DATE_RANGE days in [1], both formatted as yyyy-MM-dd.
     */
    public static String[] getEventDates() {
        String[] eventDates = new String[2];
        int todayIndex = 0;
        int endIndex = 1;

        // Both entries derive from this one instant, so the end date is exactly EVENT_DATE_RANGE
        // calendar days after the start date.
        Date startDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);
        eventDates[todayIndex] = dateFormat.format(startDate);
        Date endDate = addDays(startDate, EVENT_DATE_RANGE);
        eventDates[endIndex] = dateFormat.format(endDate);

        return eventDates;
    }

    public static String getDayOfWeek(Date date, boolean isShort) {
        try {
            // In Locale.US, "EEE" yields a three-letter day name such as "Mon", and "EEEE" yields
            // the full name such as "Monday".
            SimpleDateFormat formatter = new SimpleDateFormat(isShort ? "EEE" : "EEEE", Locale.US);

            return formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while formatting produces an empty string.
            return "";
        }
    }

    /**
     * Its signature matches Comparator<Booking>, so it can be passed as
     * DateHelper::compareBookingDate; a check-in that fails to parse makes the pair compare as
     * equal.
     */
    public static int compareBookingDate(Booking bookingA, Booking bookingB) {
        return compareDate(bookingA.checkIn, bookingB.checkIn, API_DATE_PATTERN);
    }

    /**
     * Orders children by date of birth in yyyy-MM-dd; a failed parse or a null value caught by the
     * three-argument compareDate gives 0.
     */
    public static int compareGuestChildDate(GuestChildren childA, GuestChildren childB) {
        return compareDate(childA.getDateOfBirth(), childB.getDateOfBirth(), API_DATE_PATTERN);
    }

    /**
     * @return 0 if equal.
     * Else a negative integer, if Date1 occurs earlier than Date2.
     * A positive integer, if Date1 occurs later than Date2.
     */
    public static int compareDate(String Date1, String Date2) {
        int compare = 0;
        // Same result as the three-argument overload with API_DATE_PATTERN, but only
        // ParseException is caught here.
        SimpleDateFormat sdf = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);

        try {
            Date d1 = sdf.parse(Date1);
            Date d2 = sdf.parse(Date2);

            // Returns 0 if either string fails to parse, so unparseable values sort as equal to
            // everything.
            compare = d1.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return compare;
    }

    public static int compareAddonDate(String Date1, String Date2) {
        int compare = 0;
        // When parsing, SimpleDateFormat accepts both short and full day names whatever the letter
        // count, so strings built by getAddonDateFormatted ("EEEE, ...") parse here as well.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US);

        try {
            Date d1 = sdf.parse(Date1);
            Date d2 = sdf.parse(Date2);

            compare = d1.compareTo(d2);
        } catch (ParseException e) {
            String msg = e.getMessage();
            // A failure is logged and the method returns 0.
            Logger.error(DateHelper.class, "compareAddonDate ParseException: " + msg);
        }

        return compare;
    }

    public static int compareAddonTime(String Time1, String Time2) {
        int compare = 0;
        // Parses time-range strings such as "09:00 AM - 10:30 AM"; only the date fields these
        // letters set feed the comparison.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a - hh:mm a", Locale.US);

        try {
            Date d1 = sdf.parse(Time1);
            Date d2 = sdf.parse(Time2);

            compare = d1.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return compare;
    }

    /**
     * @return 0 if equal.
     * Else a negative integer, if the first date occurs earlier than the second.
     * A positive integer, if the first date occurs later than the second.
     */
    public static int compareDate(String short_date, String eventDate, String pattern) {
        int compare = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);

        try {
            Date systemDate = sdf.parse(short_date);
            Date eventDateGMT = sdf.parse(eventDate);

            // Both values go through the same formatter, so they are compared at the precision of
            // the given pattern; fields the pattern lacks take the same defaults in both.
            compare = systemDate.compareTo(eventDateGMT);
        } catch (ParseException | NullPointerException e) {
            // Both ParseException and NullPointerException end here and leave the result at 0.
            e.printStackTrace();
        }

        return compare;
    }

    /**
     * @return 0 if equal.
     * Else a negative integer, if current date occurs earlier than dateString.
     * A positive integer, if current date occurs later than dateString.
     */
    public static int compareWithCurrentDate(String dateString) {
        // Today is formatted and then parsed again, which drops the time of day, so any moment
        // today compares as 0 against today's yyyy-MM-dd string.
        SimpleDateFormat sdf = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);
        Date todayDate = Calendar.getInstance().getTime();
        String todayString = sdf.format(todayDate);

        return compareDate(todayString, dateString, API_DATE_PATTERN);
    }

    /**
     * @return 0 if equal.
     * Else a negative integer, if current date occurs earlier than dateString.
     * A positive integer, if current date occurs later than dateString.
     */
    public static int compareWithCurrentDate(String dateString, String pattern) {
        // Only the fields in the pattern take part in the comparison; with a pattern that has no
        // year, both sides fall back to the same default year.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        Date todayDate = Calendar.getInstance().getTime();
        String todayString = sdf.format(todayDate);

        return compareDate(todayString, dateString, pattern);
    }

    public static int compareTime(String Time1, String Time2) {
        int compare = 0;
        // Tries seconds precision first and falls back to hours and minutes only if either string
        // fails.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        try {
            Date d1 = sdf.parse(Time1);
            Date d2 = sdf.parse(Time2);

            compare = d1.compareTo(d2);
        } catch (ParseException e) {
            // parse(String) ignores trailing text, so in this fallback "08:00:30" reads as 08:00
            // and compares as 0 against "08:00".
            sdf = new SimpleDateFormat("HH:mm", Locale.US);

            try {
                Date d1 = sdf.parse(Time1);
                Date d2 = sdf.parse(Time2);

                compare = d1.compareTo(d2);
            } catch (ParseException e1) {
                String msg = e1.getMessage();
                // When both patterns fail, the error is logged and 0 is returned.
                Logger.error(DateHelper.class, "compareTime ParseException: " + msg);
            }
        }

        return compare;
    }

    /**
     * @return date in other format 24 hours to 12 hour
     * example from 08:00:00 to 08:00 AM
     */
    public static String convert24to12TimeFormat(String time) {
        // The 24-hour input is parsed and reprinted on a 12-hour clock, so "13:05:00" becomes
        // "01:05 PM".
        SimpleDateFormat dateParser = new SimpleDateFormat("HH:mm:ss", Locale.US);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mm a", Locale.US);

        try {
            return dateFormatter.format(dateParser.parse(time));
        } catch (ParseException e1) {
            // Inputs without seconds are handled here, so "13:05" also becomes "01:05 PM".
            dateParser = new SimpleDateFormat("HH:mm", Locale.US);

            try {
                return dateFormatter.format(dateParser.parse(time));
            } catch (ParseException e2) {
                // A string that neither pattern can parse is returned unchanged, so callers always
                // get something to display.
                return time;
            }
        }
    }

    public static String convert24to12TimeFormatNoSpace(String time) {
        SimpleDateFormat dateParser = new SimpleDateFormat("HH:mm:ss", Locale.US);
        // Same conversion with no space before the marker, so "13:05" gives "01:05PM"; unparseable
        // input is returned as given.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mma", Locale.US);

        try {
            return dateFormatter.format(dateParser.parse(time));
        } catch (ParseException e1) {
            dateParser = new SimpleDateFormat("HH:mm", Locale.US);

            try {
                return dateFormatter.format(dateParser.parse(time));
            } catch (ParseException e2) {
                return time;
            }
        }
    }

    public static String getAddonDateFormatted(String dateString) {
        // Turns an API date into a full day name, an abbreviated month, a two-digit day and the
        // year; the input comes back unchanged if it fails to parse.
        SimpleDateFormat dateParser = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);
        Date date = null;

        try {
            date = dateParser.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }
        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US);

        return dateFormatter.format(date);
    }

    public static String getDateFormatted(String dateString) {
        // Same flow with the "MMM dd, yyyy" output pattern and the same return-input-on-failure
        // rule.
        SimpleDateFormat dateParser = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);
        Date date = null;

        try {
            date = dateParser.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

        return dateFormatter.format(date);
    }

    public static String getDateReverseFormat(String dateString) {
        // Reads long display dates back into API_DATE_PATTERN, trying the unpadded-day form first.
        SimpleDateFormat dateParser = new SimpleDateFormat(LONG_DATE_STRING_PATTERN, Locale.US);
        Date date = null;

        try {
            date = dateParser.parse(dateString);
        } catch (ParseException e) {
            try {
                // Second attempt with a zero-padded day; if it also fails, the original string is
                // returned.
                dateParser = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
                date = dateParser.parse(dateString);
            } catch (ParseException e2) {
                e2.printStackTrace();
                return dateString;
            }
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);

        return dateFormatter.format(date);
    }

    public static String getDateReverseFormat(String dateString, String inputPattern) {
        // The caller picks the input pattern, and the output is always yyyy-MM-dd; the input is
        // returned unchanged if it fails to parse.
        SimpleDateFormat dateParser = new SimpleDateFormat(inputPattern, Locale.US);
        Date date = null;

        try {
            date = dateParser.parse(dateString);
        } catch (ParseException e2) {
            e2.printStackTrace();
            return dateString;
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);

        return dateFormatter.format(date);
    }

    public static String getBalanceDueDateFormatted(String dateString) {
        // TextUtils.isEmpty is true for null as well as "", so both come straight back.
        if (TextUtils.isEmpty(dateString)) return dateString;

        SimpleDateFormat dateParser = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);
        Date date = null;

        try {
            date = dateParser.parse(dateString);
            // The output has a two-digit year.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy", Locale.US);

            return (date != null) ? dateFormatter.format(date) : dateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateString;
    }

    public static String[] getTimeDifference(Date date1, Date date2) {
        // The difference runs from date1 to date2, so a positive result means date2 is later.
        long diff = date2.getTime() - date1.getTime();
        // Each unit is the remainder after the next larger unit, so 90,061,000 ms yields 1 day, 1
        // hour, 1 minute and 1 second.
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        // Java division truncates toward zero, so a negative gap makes every non-zero part
        // negative; -61,000 ms gives 0, 0, -1, -1.
        long diffDays = diff / (24 * 60 * 60 * 1000);

        // The array order is days, hours, minutes, seconds, each stored as a decimal string.
        String[] result = new String[4];
        result[0] = String.valueOf(diffDays);
        result[1] = String.valueOf(diffHours);
        result[2] = String.valueOf(diffMinutes);
        result[3] = String.valueOf(diffSeconds);

        return result;
    }

    public static Date setMidnightForDate(Date date) {
        // Moves to 00:00:01 local time on the same day; the millisecond field is kept from the
        // input.
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 1);

        return cal.getTime();
    }

    /**
     * Get all dates inclusive which are between startDate and endDate
     */
    public static List<Date> getDatesBetween(Date startDate, Date endDate) {
        List<Date> datesInRange = new ArrayList<>();
        Calendar startCal = new GregorianCalendar();
        startCal.setTime(startDate);
        // The start is pinned to 01:00 of its day and the end to 23:59 of its day, so the loop
        // below emits each day from start to end once.
        startCal.set(Calendar.HOUR_OF_DAY, 1);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);

        Calendar endCal = new GregorianCalendar();
        endCal.setTime(endDate);
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 0);

        // With start and end on the same day one Date is returned, with end two days after start
        // three are returned, and an end earlier than start gives an empty list.
        while (startCal.before(endCal)) {
            // Each entry carries the 01:00 time of day set above.
            Date resultDate = startCal.getTime();
            datesInRange.add(resultDate);
            startCal.add(Calendar.DATE, 1);
        }

        return datesInRange;
    }

    public static int calculateAge(String dateStr) {
        // The birth date must be in the long display pattern, with a full month name.
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_STRING_PATTERN, Locale.US);
        int age = 0;

        try {
            Date date = format.parse(dateStr);
            Calendar today = Calendar.getInstance();
            Calendar birthdate = Calendar.getInstance();

            birthdate.setTime(date);
            // A parsed birth date is local midnight, so a birth date of today is not after now,
            // but any later date returns -1.
            if (birthdate.after(today)) {
                return -1;
            }

            // The year difference is reduced by one when this year's birthday has not yet come,
            // judged by month and then by day.
            age = today.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR);
            int month1 = today.get(Calendar.MONTH);
            int month2 = birthdate.get(Calendar.MONTH);

            // Calendar.MONTH is zero-based on both sides, so the comparison is consistent; born in
            // month 5 with today in month 3 thirty years later gives 30 - 1 = 29.
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = today.get(Calendar.DAY_OF_MONTH);
                int day2 = birthdate.get(Calendar.DAY_OF_MONTH);

                if (day2 > day1) {
                    age--;
                }
            }
        } catch (ParseException e) {
            // A parse failure leaves age at 0, which is the same value returned for a child under
            // one year.
            e.printStackTrace();
        }

        return age;
    }

    public static long getTimeRemaining(long endTime) {
        // Negative once endTime has already passed.
        return (endTime - Calendar.getInstance().getTimeInMillis());
    }

    /**
     * @param dateStr format yyyy-MM-dd
     * @param timeStr format HH:mm:ss
     * @return long value of date
     */
    public static long getFormattedDateInMillis(String dateStr, String timeStr) {
        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date startDate = null;

        try {
            // Joins the date and time with a space and parses them as local time, trying a
            // seconds-precision time first.
            startDate = dateParser.parse(dateStr.concat(" ").concat(timeStr));
            return startDate.getTime();
        } catch (ParseException e) {
            // Fallback for times written without seconds.
            dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

            try {
                startDate = dateParser.parse(dateStr.concat(" ").concat(timeStr));
                return startDate.getTime();
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }

        // 0 means both parses failed; it is also the epoch in milliseconds.
        return 0;
    }

    /**
     * @param date date format yyyy-MM-dd
     * @return true if currentTime is after date, false otherwise
     */
    public static boolean compareCheckInTime(String date) {
        // Null or empty input gives false.
        if (TextUtils.isEmpty(date)) return false;

        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date startDate = null;

        try {
            startDate = dateParser.parse(date + " 00:00:00");
        } catch (ParseException e2) {
            e2.printStackTrace();
            return false;
        }

        Calendar todayCalendar = Calendar.getInstance();
        // Today and the parsed date are both truncated to local midnight, so only whole days are
        // compared.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        // after is strict, so this is true only when the date is yesterday or earlier; today's own
        // date gives false.
        return todayCalendar.getTime().after(startDate);
    }

    public static boolean isCheckInDateWithinRange(String checkIn, int addDaysStart, int addDaysEnd) {
        //yyyy-MM-dd
        if (TextUtils.isEmpty(checkIn)) return false;

        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date startDate = null;

        try {
            startDate = dateParser.parse(checkIn + " 00:00:00");
        } catch (ParseException e2) {
            e2.printStackTrace();
            return false;
        }

        // Both window edges are whole days counted from the check-in midnight.
        Calendar calcPlus24hours = Calendar.getInstance();
        calcPlus24hours.setTime(startDate);
        calcPlus24hours.add(Calendar.DATE, addDaysStart);
        Date plus24hours = calcPlus24hours.getTime();

        Calendar calcPlus7days = Calendar.getInstance();
        calcPlus7days.setTime(startDate);
        calcPlus7days.add(Calendar.DATE, addDaysEnd);
        Date plus7days = calcPlus7days.getTime();

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        // Both bounds are strict; with addDaysStart 1 and addDaysEnd 7, the method is true only
        // when today is 2 to 6 days after check-in.
        return (todayCalendar.getTime().after(plus24hours) &&
                todayCalendar.getTime().before(plus7days));
    }

    public static boolean isCheckInDateWithinRange(String checkIn, int addDays) {
        //yyyy-MM-dd
        if (TextUtils.isEmpty(checkIn)) return false;

        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date startDate = null;

        try {
            startDate = dateParser.parse(checkIn + " 00:00:00");
        } catch (ParseException e2) {
            e2.printStackTrace();
            return false;
        }

        // The threshold is the check-in midnight moved forward by addDays.
        Calendar calcMonthPlus = Calendar.getInstance();
        calcMonthPlus.setTime(startDate);
        calcMonthPlus.add(Calendar.DATE, addDays);
        Date monthPlus = calcMonthPlus.getTime();

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        // One second past midnight makes today strictly after the threshold on the threshold day
        // itself, so the method is true from check-in + addDays onwards; with addDays 30 it turns
        // true on the 30th day.
        todayCalendar.set(Calendar.SECOND, 1);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        return (todayCalendar.getTime().after(monthPlus));
    }

    public static boolean isWithinRange(Date testDate, String from, String to) {
        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

        try {
            // The range runs from 00:00 on the from day to 23:59:00 on the to day, and both ends
            // are inclusive.
            Date startDate = dateParser.parse(from + " 00:00");
            Date endDate = dateParser.parse(to + " 23:59");

            // A testDate at 23:59:30 on the to day falls after endDate and so gives false.
            return !(testDate.before(startDate) || testDate.after(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when from or to fails to parse.
        return false;
    }

    public static boolean isCalendarEventDateEquals(String bookingDate, CalendarEventPage event) {
        // The event's month and day are joined with a hyphen to match the "MMM-dd" output below.
        String eventDate = event.getMonth() + "-" + event.getDate();
        SimpleDateFormat dateParser = new SimpleDateFormat(API_DATE_PATTERN, Locale.US);
        Date eventDateFormatted = null;
        // The day is zero-padded to two digits, so the event's day must be padded too for the
        // strings to match.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM-dd", Locale.US);
        String eventDateFormattedString = null;

        try {
            eventDateFormatted = dateParser.parse(bookingDate);
            eventDateFormattedString = dateFormatter.format(eventDateFormatted);

            // equalsIgnoreCase lets an event month written in any letter case, such as "MAR",
            // match the formatter's "Mar".
            return (eventDateFormattedString.equalsIgnoreCase(eventDate));
        } catch (ParseException e) {
            e.printStackTrace();

            return false;
        }
    }

    public static String getDurationInMinutes(String startTime, String endTime, String apndMin) {
        String valueInMinutes = "";
        // Only hours and minutes are read, and trailing seconds in either string are ignored.
        SimpleDateFormat dateParser = new SimpleDateFormat("HH:mm", Locale.US);

        try {
            Date startDate = dateParser.parse(startTime);
            Date endDate = dateParser.parse(endTime);
            long diff = endDate.getTime() - startDate.getTime();
            // There is no wrap past midnight: "09:15" to "10:45" with " min" gives "90 min", and
            // an end before the start gives a negative count.
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);

            valueInMinutes = diffMinutes + apndMin;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An empty string means one of the times failed to parse.
        return valueInMinutes;
    }

    /**
     * Parse String into a {@link Date} class.  Returns null if parsing failed.
     *
     * @param date the String to parse
     * @param format the format to parse into, ex. MMMM dd, yyyy
     */
    public static Date parseStringToDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        Date parsed = null;

        try {
            // parsed stays null on failure, and swapDateStringPattern relies on that null.
            parsed = sdf.parse(date);
        } catch (ParseException e2) {
            Logger.debug(DateHelper.class, "Error - Failed to parse String into Date class");
        }

        return parsed;
    }

    /**
     * Convert a {@link Date} class into a String with the correct format.
     *
     * @param date Date object to convert into String
     * @param format format of the final output string, ex. MMMM dd, yyyy
     */
    public static String dateToString(Date date, String format) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(format, Locale.US);

        return dateFormatter.format(date);
    }

    /**
     * Access the sandals' date picker
     *
     * @param act the host activity
     * @param listener the listener when date is set
     */
    public static void showDatePicker(Activity act, boolean disableFutureDates, DatePickerOnClickListener listener) {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // DatePickerDialog reports the month zero-based, which matches what Calendar.set expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(act, (newView, newYear, newMonth, newDay) -> {
            Calendar cal = Calendar.getInstance();
            // set changes only year, month and day, so the Calendar passed on keeps the current
            // time of day from getInstance.
            cal.set(newYear, newMonth, newDay);

            listener.onClick(newView, cal);
        }, year, month, day);

        if (disableFutureDates) {
            // Uses the current instant as the upper bound, which stops days after today from being
            // picked.
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        }

        datePickerDialog.show();
    }

    /**
     * Access the sandals' date picker
     *
     * @param act the host activity
     * @param disableFutureDates if true, dates after today cannot be picked
     * @param listener the listener when date is set
     * @param cal the initially selected date
     */
    public static void showDatePicker(Activity act, boolean disableFutureDates, DatePickerOnClickListener listener, Calendar cal) {
        // The given Calendar is only read to seed the dialog; the listener receives a new
        // Calendar.
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(act, (newView, newYear, newMonth, newDay) -> {
            // As in the other overload, the time of day comes from the moment of selection, not
            // from cal.
            Calendar calendar = Calendar.getInstance();
            calendar.set(newYear, newMonth, newDay);

            listener.onClick(newView, calendar);
        }, year, month, day);

        if (disableFutureDates) {
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        }

        datePickerDialog.show();
    }

    public static boolean isEighteenPlus(Calendar birthDate) {
        Calendar today = Calendar.getInstance();
        // Reduced by one when the birthday is still ahead this year, so the birthday itself counts
        // as reached; someone who turns 18 today returns true.
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)) {
            age--;
        } else if (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return (age >= 18);
    }

    public static String calendarToLongDateString(Calendar cal) {
        // Formats in the long pattern, the same one parseLongDateStringToCalendar reads back.
        return dateToString(cal.getTime(), LONG_DATE_STRING_PATTERN);
    }

    public static String calendarToShortDateString(Calendar cal) {
        // Formats in the short pattern, the same one parseShortDateStringToCalendar reads back.
        return dateToString(cal.getTime(), SHORT_DATE_STRING_PATTERN);
    }

    public static Calendar parseLongDateStringToCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_DATE_STRING_PATTERN, Locale.US);

        try {
            Date parsed = sdf.parse(date);

            if (parsed != null) {
                // The returned Calendar holds local midnight of the parsed day.
                calendar.setTime(parsed);
                return calendar;
            }
        } catch (ParseException e2) {
            Logger.debug(DateHelper.class, "Error - Failed to parse String into Calendar class");
        }
        // null means the string did not match LONG_DATE_STRING_PATTERN.
        return null;
    }

    public static Calendar parseShortDateStringToCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(SHORT_DATE_STRING_PATTERN, Locale.US);

        try {
            Date parsed = sdf.parse(date);

            if (parsed != null) {
                calendar.setTime(parsed);
                return calendar;
            }
        } catch (ParseException e2) {
            Logger.debug(DateHelper.class, "Error - Failed to parse String into Calendar class");
        }
        // null means the string did not match SHORT_DATE_STRING_PATTERN.
        return null;
    }

    /**
     * Check if the date that passes in is the current date.
     */
    public static boolean isCurrentDate(Date date) {
        // Comparing yyyy-MM-dd strings ignores the time of day and uses the local time zone.
        return dateToString(date, API_DATE_PATTERN).equals(dateToString(new Date(), API_DATE_PATTERN));
    }

    /**
     * Return date in specified string format.
     */
    public static String swapDateStringPattern(String dateString, String fromPattern, String toPattern) {
        Date date = parseStringToDate(dateString, fromPattern);

        // When parsing fails, the input is returned unchanged instead of null.
        return (date != null) ? dateToString(date, toPattern) : dateString;
    }

    /**
     * Add minutes to an existing time.
     */
    public static long addMinutes(long time, int minutes) {
        // There are 60,000 ms in a minute, so adding 90 minutes adds 5,400,000 ms; a negative
        // value subtracts.
        return (time + (minutes * 60000));
    }
}
