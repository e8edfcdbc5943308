package com.calnolin.sandals.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static text helpers: display forms of dates, names, phone numbers, points and prices, the way
 * back from the displayed forms, masking of personal data, and spans that style or link a part of
 * a text. Dates from the API are "yyyy-MM-dd"; like DateHelper, every call builds its own
 * SimpleDateFormat with Locale.US, and text that does not parse is returned unchanged unless a
 * method says otherwise.
 */
public class StringHelper {

    /**
     * Replaces each hidden character of a masked value. Screens test for it to tell a masked
     * prefill from typed text.
     */
    private static final char MASK_CHAR = '\u2022';

    //region Dates

    /**
     * "yyyy-MM-dd" becomes "MM/dd/yyyy", e.g. "2026-03-07" gives "03/07/2026".
     */
    public static String formatDateField2(String date) {
        return reformatDate(date, DateHelper.API_DATE_PATTERN, "MM/dd/yyyy");
    }

    /**
     * "yyyy-MM-dd" becomes the long form the date pickers write, "MMMM d, yyyy": "2026-03-07" gives
     * "March 7, 2026". Anything after the day (a time) is ignored. A part that is not a number
     * throws NumberFormatException, which callers catch to show the raw value.
     */
    public static String formatDateField3(String date) {
        String[] parts = date.trim().split("[T ]")[0].split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        return DateHelper.monthNames[month - 1] + " " + day + ", " + year;
    }

    /**
     * The reverse of formatDateField3: "March 7, 2026" gives "2026-03-07".
     */
    public static String reverseFormatDateField3(String date) {
        return DateHelper.getDateReverseFormat(date);
    }

    /**
     * "yyyy-MM-dd" becomes "MMM dd, yyyy", e.g. "2026-03-07" gives "Mar 07, 2026". A null date
     * throws NullPointerException.
     */
    public static String grabDate(String date) {
        return reformatDate(date, DateHelper.API_DATE_PATTERN, "MMM dd, yyyy");
    }

    /**
     * Year, month and day parts that need not be zero-padded ("2026-3-7") become
     * "MMM d, yyyy", e.g. "Mar 7, 2026".
     */
    public static String formatDateShortForm(String date) {
        return reformatDate(date, DateHelper.API_DATE_PATTERN, DateHelper.SHORT_DATE_STRING_PATTERN);
    }

    /**
     * A flight date ("yyyy-MM-dd", optionally followed by a time) becomes "EEE, MMM dd, yyyy",
     * e.g. "Sat, Mar 07, 2026".
     */
    public static String formatFlightDate(String flightDate) {
        return reformatDate(flightDate, DateHelper.API_DATE_PATTERN, "EEE, MMM dd, yyyy");
    }

    /**
     * Local midnight of a "yyyy-MM-dd" date in milliseconds; 0 when the date does not parse.
     */
    public static long convertStringDateToLong(String date) {
        SimpleDateFormat dateParser = new SimpleDateFormat(DateHelper.API_DATE_PATTERN, Locale.US);
        try {
            return dateParser.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A 24-hour clock time as "hh:mm a", e.g. 17 and 5 give "05:05 PM".
     */
    public static String formatTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return new SimpleDateFormat("hh:mm a", Locale.US).format(calendar.getTime());
    }

    /**
     * Length of a "hh:mm a - hh:mm a" range plus addedMinutes, in the add-on form
     * "90 minutes approx.". An unparseable range gives "".
     */
    public static String getDuration(String timeRange, int addedMinutes) {
        SimpleDateFormat timeParser = new SimpleDateFormat("hh:mm a", Locale.US);
        String[] times = timeRange.split(" - ");
        try {
            Date start = timeParser.parse(times[0].trim());
            Date end = timeParser.parse(times[1].trim());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(end.getTime() - start.getTime()) + addedMinutes;
            return minutes + " minutes approx.";
        } catch (ParseException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String reformatDate(String date, String inputPattern, String outputPattern) {
        SimpleDateFormat dateParser = new SimpleDateFormat(inputPattern, Locale.US);
        Date parsed;
        try {
            parsed = dateParser.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return new SimpleDateFormat(outputPattern, Locale.US).format(parsed);
    }
    //endregion

    //region Names

    /**
     * Every word starts with a capital and goes on in lower case: "JOHN o'NEIL" gives
     * "John O'neil". Null or empty is returned as is.
     */
    public static String formatName(String name) {
        if (TextUtils.isEmpty(name)) return name;

        StringBuilder builder = new StringBuilder(name.length());
        boolean wordStart = true;
        for (char c : name.toLowerCase(Locale.US).toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * A single name with only its first letter capital: "SMITH" gives "Smith". Null or empty is
     * returned as is.
     */
    public static String lowercaseName(String name) {
        if (TextUtils.isEmpty(name)) return name;
        return capitalizeFirstLetter(name.toLowerCase(Locale.US));
    }

    /**
     * Only the first character changes: "gold member" gives "Gold member".
     */
    public static String capitalizeFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) return text;
        return text.substring(0, 1).toUpperCase(Locale.US) + text.substring(1);
    }

    /**
     * Accented letters lose their accents, so "Québec" gives "Quebec".
     */
    public static String convertChars(String text) {
        if (TextUtils.isEmpty(text)) return text;
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
    //endregion

    //region Numbers and prices

    /**
     * Points with thousands separators: 12345 gives "12,345".
     */
    public static String formatPoints(int points) {
        return NumberFormat.getNumberInstance(Locale.US).format(points);
    }

    /**
     * A points balance given as text, with thousands separators: "12345" gives "12,345". Text
     * that is not a whole number is returned as is.
     */
    public static String balanceFormat(String balance) {
        try {
            return formatPoints(Integer.parseInt(balance.trim()));
        } catch (NumberFormatException e) {
            return balance;
        }
    }

    /**
     * Dollars with separators and two decimals: 1234.5 gives "US$1,234.50".
     */
    public static String formatPrice(double price) {
        return "US$" + priceNumber(price);
    }

    /**
     * A total for display, with the currency small and the amount bold: 1234.5 shows as
     * "US$1,234.50".
     */
    public static Spanned formatPrice2(double price) {
        return Html.fromHtml("<small>US$</small><b>" + priceNumber(price) + "</b>");
    }

    /**
     * Dollars with a space and two decimals, no separators: 12.5 gives "US$ 12.50".
     */
    public static String formatPrice3(double price) {
        return String.format(Locale.US, "US$ %.2f", price);
    }

    private static String priceNumber(double price) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(price);
    }

    /**
     * The digits of a label such as "$25" as a number; 0 when it has no digits.
     */
    public static int stringToInt(String text) {
        String digits = onlyNumber(text);
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
    //endregion

    //region Phone numbers

    /**
     * Every character but the digits is removed: "(212) 555-1234" gives "2125551234".
     */
    public static String onlyNumber(String text) {
        return text.replaceAll("[^\\d]", "");
    }

    /**
     * The digits in groups of four joined by dashes, as PhoneFormatterTextWatcher expects them:
     * "(212) 555-1234" gives "2125-5512-34". Null or empty is returned as is.
     */
    public static String formatPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return phone;

        String digits = onlyNumber(phone);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append('-');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhoneNumber(String phone, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
    //endregion

    //region Masking

    /**
     * Keeps the first visibleStart and the last visibleEnd characters and replaces the rest with
     * bullets: ("5551234567", 0, 4) gives "••••••4567". A text too short to hide anything is
     * returned as is.
     */
    public static String mask(String text, int visibleStart, int visibleEnd) {
        if (text == null || text.length() <= visibleStart + visibleEnd) return text;

        StringBuilder builder = new StringBuilder(text.substring(0, visibleStart));
        for (int i = visibleStart; i < text.length() - visibleEnd; i++) {
            builder.append(MASK_CHAR);
        }
        builder.append(text.substring(text.length() - visibleEnd));
        return builder.toString();
    }

    /**
     * Masks the part before "@" except its first character, keeping the domain:
     * "john@mail.com" gives "j•••@mail.com". Without "@" the whole text but its first character is
     * masked.
     */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) return email;

        int at = email.indexOf('@');
        if (at < 0) return mask(email, 1, 0);
        return mask(email.substring(0, at), 1, 0) + email.substring(at);
    }
    //endregion

    //region Spans

    /**
     * Makes the first occurrence of clickableText in the text clickable; a tap calls listener.
     * The TextView needs LinkMovementMethod. Nothing changes when the text does not contain it.
     */
    public static void makeStringInSpannableStringClickable(SpannableString text, String clickableText, View.OnClickListener listener) {
        if (TextUtils.isEmpty(clickableText)) return;

        int start = text.toString().indexOf(clickableText);
        if (start < 0) return;

        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onClick(view);
            }
        }, start, start + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Makes linkText in the text a link to the screen that links a missing booking. The spans are
     * added to spannable when one is given, else to a new Spannable of the text, which is
     * returned.
     */
    public static Spannable makeStringInSpannableStringClickableLinkBooking(String text, String linkText, Activity activity, Spannable spannable) {
        Spannable result = spannable != null ? spannable : new SpannableString(text);

        int start = text.indexOf(linkText);
        if (start < 0) return result;

        result.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                IntentHelper.startLinkMissingBookingActivity(activity);
            }
        }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * Styles keyWord (a phone number or an address) in the text with the Typeface style given,
     * colours it with the colour resource unless that is -1, and when clickable a tap dials it.
     * The spans are added to spannable when one is given, else to a new Spannable of the text,
     * which is returned.
     */
    public static Spannable makePhoneInSpannableStyle(String text, String keyWord, int style, int colorRes, boolean clickable, Activity activity, Spannable spannable) {
        Spannable result = spannable != null ? spannable : new SpannableString(text);

        int start = text.indexOf(keyWord);
        if (start < 0) return result;
        int end = start + keyWord.length();

        result.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (colorRes != -1) {
            result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickable) {
            result.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    callPhoneNumber(keyWord, activity);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
    //endregion

    //region Files

    /**
     * MD5 of the file's bytes as 32 lower-case hex digits; null when the file can't be read.
     */
    public static String fileToMD5(String filePath) {
        try (InputStream inputStream = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
    //endregion
}
