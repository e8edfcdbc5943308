/*
 * Static checks for user input: dates against today or against each other, a minimum age, and the
 * shape of an email, password and name. Date methods split text on "-" and compare integer fields
 * in year, month, day order. isFuture, isFutureCompare and isValidAge first pass their argument
 * through StringHelper.reverseFormatDateField3, while the others take year-first text as given. No
 * method keeps state; isFutureCompare and isInDateRange turn parse failures into false, while the
 * other date methods let them propagate.
 */
package com.calnolin.sandals.utilities;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class Validate {

    /**
     * Returns true when date, written year-month-day, lies at least years whole 365-day years
     * before now. Calendar.getInstance() keeps the current time of day and only the date fields
     * are replaced; both instants are formatted to the second and parsed back as Timestamps, which
     * drops milliseconds.
     */
    public static boolean dateOfBirth(String date, int years) {

        if (date.isEmpty()) {
            return false;
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date();
        Timestamp currentTimestamp = Timestamp.valueOf(sdf1.format(date1) + ".0");

        String[] dateArray = date.split("-");
        Calendar cal = Calendar.getInstance();
        // Calendar months count from zero, so month text 6 becomes index 5.
        cal.set(Calendar.MONTH, Integer.parseInt(dateArray[1]) - 1);
        cal.set(Calendar.DATE, Integer.parseInt(dateArray[2]));
        cal.set(Calendar.YEAR, Integer.parseInt(dateArray[0]));
        Date date2 = cal.getTime();
        Timestamp customerDateOfBirthTimestamp = Timestamp.valueOf(sdf1.format(date2) + ".0");

        // The raw millisecond difference is used for the year division and the sign check.
        long differenceInMillis = currentTimestamp.getTime() - customerDateOfBirthTimestamp.getTime();
        // Holds whole 365-day years, not days, truncated: 6,574 days gives 18, so years = 18
        // passes, while 6,569 days gives 17 and fails.
        long differenceInDays = (differenceInMillis / 1000L / 60L / 60L / 24L / 365L);
        // A date later than now is rejected even when years is zero.
        if(differenceInMillis < 0 || differenceInDays < years) {
            return false;
        }

        return true;
    }

    /**
     * True when the date is today or later; the day test uses >=, so today itself counts. Each
     * field is compared against a fresh Calendar, with 1 added to Calendar.MONTH because it counts
     * from zero.
     */
    public static boolean isFuture(String date) {
        System.out.println("isFuture: " +StringHelper.reverseFormatDateField3(date));
        System.out.println("isFuture: " + Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1)+ "-" + Calendar.getInstance().get(Calendar.DATE));
        String dates =StringHelper.reverseFormatDateField3(date);
        String[] dateArray = dates.split("-");
        if(Integer.parseInt(dateArray[0]) > Calendar.getInstance().get(Calendar.YEAR)) {
            return true;
        } else if(Integer.parseInt(dateArray[0]) == Calendar.getInstance().get(Calendar.YEAR) && Integer.parseInt(dateArray[1]) > Calendar.getInstance().get(Calendar.MONTH) + 1) {
            return true;
        } else if(Integer.parseInt(dateArray[0]) == Calendar.getInstance().get(Calendar.YEAR) && Integer.parseInt(dateArray[1]) == Calendar.getInstance().get(Calendar.MONTH) + 1 && Integer.parseInt(dateArray[2]) >= Calendar.getInstance().get(Calendar.DATE)) {
            return true;
        }
        return false;
    }
    /**
     * True only when the first date is strictly later than the second; equal or earlier dates log
     * their field differences and reach return false. A NumberFormatException from a non-numeric
     * field is swallowed, so the result is false.
     */
    public static boolean isFutureCompare(String date,String date1) {
        System.out.println("isFutureCompare: " + StringHelper.reverseFormatDateField3(date));
        System.out.println("isFutureCompare: " + StringHelper.reverseFormatDateField3(date1));
        String[] dateArray = StringHelper.reverseFormatDateField3(date).split("-");
        String[] dateArray1 = StringHelper.reverseFormatDateField3(date1).split("-");
        try{
            if(Integer.parseInt(dateArray[0])>Integer.parseInt(dateArray1[0])){
                return true;
            }else if(Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])==0){
                if(Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])>0){
                    return true;
                }else if(Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])==0&&Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])==0){
                    if(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])>0){
                        return true;
                    }else{
                        System.out.println("isFutureCompare: " +( Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])) + ", " + (Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])) + ", " +(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])));
                    }
                }else{
                    System.out.println("isFutureCompare: " +( Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])) + ", " + (Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])) + ", " +(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])));
                }
            }else{
                System.out.println("isFutureCompare: " +( Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])) + ", " + (Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])) + ", " +(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])));

            }
        }catch(NumberFormatException e){



        }
        return false;
    }

    /**
     * Same strict later-than test as isFutureCompare, but on text used as given. The two log lines
     * parse all six fields first, so a non-numeric field throws NumberFormatException to the
     * caller before any comparison.
     */
    public static boolean isFutureDateCompare(String date, String date1) {
        String[] dateArray = date.split("-");
        String[] dateArray1 = date1.split("-");
        System.out.println("isFutureCompare: " + Integer.valueOf(dateArray[0])+ ", " + Integer.valueOf(dateArray[1])+ ", " +Integer.valueOf(dateArray[2]));
        System.out.println("isFutureCompare: " + Integer.valueOf(dateArray1[0])+ ", " + Integer.valueOf(dateArray1[1])+ ", " +Integer.valueOf(dateArray1[2]));

        if(Integer.parseInt(dateArray[0])>Integer.parseInt(dateArray1[0])){
            return true;
        }else if(Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])==0){
            if(Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])>0){
                return true;
            }else if(Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])==0&&Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])==0){
                if(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])>0){
                    return true;
                }else{
                    System.out.println("isFutureCompare: " +( Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])) + ", " + (Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])) + ", " +(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])));
                }
            }else{
                System.out.println("isFutureCompare: " +( Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])) + ", " + (Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])) + ", " +(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])));
            }
        }else{
            System.out.println("isFutureCompare: " +( Integer.parseInt(dateArray[0])- Integer.parseInt(dateArray1[0])) + ", " + (Integer.parseInt(dateArray[1])- Integer.parseInt(dateArray1[1])) + ", " +(Integer.parseInt(dateArray[2])- Integer.parseInt(dateArray1[2])));
        }
        return false;
    }

    /**
     * True when date is on or after date1; unlike isFutureDateCompare the day test uses >=, so
     * equal dates give true. Fields compare as integers, so a month written 03 equals one written
     * 3.
     */
    public static boolean isFutureOrPresentDateCompare(String date, String date1) {
        String[] dateArray = date.split("-");
        String[] dateArray1 = date1.split("-");

        if (Integer.parseInt(dateArray[0]) > Integer.parseInt(dateArray1[0])) {
            return true;
        } else if (Integer.parseInt(dateArray[0]) - Integer.parseInt(dateArray1[0]) == 0) {
            if (Integer.parseInt(dateArray[1]) - Integer.parseInt(dateArray1[1]) > 0) {
                return true;
            } else if (Integer.parseInt(dateArray[0]) - Integer.parseInt(dateArray1[0]) == 0 &&
                     Integer.parseInt(dateArray[1]) - Integer.parseInt(dateArray1[1]) == 0) {
                     if (Integer.parseInt(dateArray[2]) - Integer.parseInt(dateArray1[2]) >= 0) {
                         return true;
            }
            }
        }
            return false;
    }

    /**
     * Inclusive range: date must be on or after start, then either strictly before end (the inner
     * call returning false) or textually equal to end. A date numerically equal to end but padded
     * differently, such as day 5 against 05, fails both and returns false. Any exception,
     * including a missing field, returns false.
     */
    public static boolean isInDateRange(String date, String start, String end) {
        try {
            if (isFutureOrPresentDateCompare(date, start)) {
                if (!isFutureOrPresentDateCompare(date, end) || date.equals(end)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Only years are compared: passes when the current year minus the year field is at least 17,
     * so month and day never change the result.
     */
    public static boolean isValidAge(String date) {
        System.out.println("isFuture: " +StringHelper.reverseFormatDateField3(date));
        System.out.println("isFuture: " + Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1)+ "-" + Calendar.getInstance().get(Calendar.DATE));
        String dates =StringHelper.reverseFormatDateField3(date);
        String[] dateArray = dates.split("-");
        System.out.println("isFuture: " +(Calendar.getInstance().get(Calendar.YEAR)-Integer.parseInt(dateArray[0])));
        if((Calendar.getInstance().get(Calendar.YEAR)-Integer.parseInt(dateArray[0])) >= 17 ) {
            return true;
        }
        return false;
    }

    public static boolean email(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        if (!email.contains("@")) {
            return false;
        }

        if (!email.contains(".")) {
            return false;
        }

        if (email.endsWith(".")) {
            return false;
        }

        if (email.length() < 5) {
            return false;
        }

        return true;
    }

    /**
     * Each lookahead needs one character of its class somewhere, and matches() makes the final
     * class cover the whole input. Passw0rd! passes; passw0rd! fails for lack of a capital, and
     * any space fails.
     */
    public static boolean isValidPassword(String password) {
        // Password should be 8 to 16 latin letters, digits or symbols and should have minimum of one small letter, one capital letter, one digit and one special character. Allowed symbols: @$!#/%*.?=`~|&

        Pattern pattern = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)" +
                "(?=.*[@$!#/%*.?=`~|&])[A-Za-z\\d@$!#/%*.?=`~|&]{8,16}");


        return pattern.matcher(password).matches();
    }

    /**
     * The * lets the empty string pass; any Unicode letter is accepted, but a hyphenated or
     * two-word name is rejected.
     */
    public static boolean isValidName(String name) {
        // Letters only
        Pattern pattern = Pattern.compile("^[\\p{L}]*$");
        return pattern.matcher(name).matches();
    }

}
