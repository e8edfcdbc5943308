/*
 * Checks StringHelper's date, time, number, mask and name formats as plain input-to-output pairs,
 * and the round trips that other code makes through them. The date test parses a shown date back
 * with DateHelper and StringHelper and passes dates to Validate.isFuture. The phone test runs
 * PhoneFormatterTextWatcher on a real EditText inside a Robolectric activity.
 */
package com.calnolin.sandals.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.calnolin.sandals.helpers.DateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

/**
 * StringHelper's display forms and the way back from them, as the screens and validators use
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void apiDateShowsInThePickerFormAndReadsBack() {
        // The API form "2026-03-07" becomes the month in full with an unpadded day.
        String shown = StringHelper.formatDateField3("2026-03-07");
        assertEquals("March 7, 2026", shown);
        // The pickers parse what formatDateField3 shows, and the validators read the way back.
        assertEquals(2026, DateHelper.parseLongDateStringToCalendar(shown).get(Calendar.YEAR));
        assertEquals("2026-03-07", StringHelper.reverseFormatDateField3(shown));

        // One year after the current time, so isFuture holds on whatever day the test runs, while
        // 2001 is always past.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        assertTrue(Validate.isFuture(DateHelper.calendarToLongDateString(nextYear)));
        assertFalse(Validate.isFuture(StringHelper.formatDateField3("2001-01-01")));

        // Screens catch NumberFormatException to show a raw value instead.
        try {
            StringHelper.formatDateField3("unknown");
            fail();
        } catch (NumberFormatException expected) {
        }
        assertEquals("03/07/2026", StringHelper.formatDateField2("2026-03-07"));
        // A date already in slash form is returned unchanged.
        assertEquals("12/16/2026", StringHelper.formatDateField2("12/16/2026"));
        // grabDate keeps the zero-padded day "07"; formatDateShortForm accepts the unpadded
        // "2026-3-7" and shows "7".
        assertEquals("Mar 07, 2026", StringHelper.grabDate("2026-03-07"));
        assertEquals("Mar 7, 2026", StringHelper.formatDateShortForm("2026-3-7"));
        // From 09:00 AM to 10:30 AM is 90 minutes.
        assertEquals("90 minutes approx.", StringHelper.getDuration("09:00 AM - 10:30 AM", 0));
        // Hour 17 in 24-hour form becomes 05 PM, with the hour and minute padded to two digits.
        assertEquals("05:05 PM", StringHelper.formatTime(17, 5));
    }

    @Test
    public void typedPhoneNumberIsGroupedByTheWatcher() {
        // The EditText needs a real activity context to be created.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText field = new EditText(activity);
        field.addTextChangedListener(new PhoneFormatterTextWatcher(new WeakReference<>(field)));

        // Digits are appended one at a time, so the watcher reformats after each, as typing does.
        for (char digit : "2125551234".toCharArray()) {
            field.append(String.valueOf(digit));
        }

        // Ten digits are grouped 4-4-2 with hyphens; onlyNumber strips the hyphens back off.
        assertEquals("2125-5512-34", field.getText().toString());
        assertEquals("2125551234", StringHelper.onlyNumber(field.getText().toString()));
    }

    @Test
    public void maskedValuesKeepOnlyTheirEnds() {
        // Ten characters with the last 4 kept leave 6 bullets; "10001" with its first 1 kept
        // leaves 4.
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u20221234", StringHelper.mask("2125551234", 0, 4));
        assertEquals("1\u2022\u2022\u2022\u2022", StringHelper.mask("10001", 1, 0));
        // Only the first letter of the part before "@" stays: "john" becomes "j" plus 3 bullets,
        // and the domain is left whole.
        assertEquals("j\u2022\u2022\u2022@mail.com", StringHelper.maskEmail("john@mail.com"));
        // Too short to hide anything: shown as it is, so no bullet marks it as masked.
        assertEquals("7", StringHelper.mask("7", 1, 0));
    }

    @Test
    public void amountsAndNames() {
        assertEquals("12,345", StringHelper.formatPoints(12345));
        assertEquals("12,345", StringHelper.balanceFormat("12345"));
        // formatPrice writes no space after "US$" and formatPrice3 writes one; both give two
        // decimals.
        assertEquals("US$1,234.50", StringHelper.formatPrice(1234.5));
        assertEquals("US$ 12.50", StringHelper.formatPrice3(12.5));
        // Non-digits are dropped, and text with no digits gives 0.
        assertEquals(25, StringHelper.stringToInt("$25"));
        assertEquals(0, StringHelper.stringToInt("Other"));
        // Each word keeps only its first letter upper case, so "o'NEIL" becomes "O'neil".
        assertEquals("Mary Ann O'neil", StringHelper.formatName("MARY ANN o'NEIL"));
        assertEquals("Gold", StringHelper.capitalizeFirstLetter("GOLD".toLowerCase(Locale.US)));
    }
}
