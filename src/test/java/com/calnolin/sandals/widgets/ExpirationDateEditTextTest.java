package com.calnolin.sandals.widgets;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Locale;

/**
 * The card expiry field's input rule: digits only as MMYY or MMYYYY, a lone first digit 2-9
 * becomes a zero-padded month, and the month and year are split from that text.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpirationDateEditTextTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void typedDigitsFollowTheMonthYearRule() {
        ExpirationDateEditText field = new ExpirationDateEditText(activity);
        Editable text = field.getText();

        text.append("3");
        assertEquals("03", text.toString());
        assertEquals("03", field.getMonth());
        assertEquals("", field.getYear());
        assertEquals(1, text.getSpans(0, text.length(), SlashSpan.class).length);

        text.append("2");
        assertEquals("", field.getYear());
        text.append("9");
        assertEquals("0329", text.toString());
        assertEquals("29", field.getYear());

        // A first digit of 1 may start 10-12, so it stays as typed; the text stops at six digits.
        field.setText("");
        field.getText().append("1");
        assertEquals("1", field.getText().toString());
        assertEquals("", field.getMonth());
        field.getText().append("1203199");
        assertEquals("112031", field.getText().toString());
        assertEquals("11", field.getMonth());
        assertEquals("2031", field.getYear());

        // One digit typed over the whole date starts a new month.
        field.getText().replace(0, 6, "5");
        assertEquals("05", field.getText().toString());
    }

    @Test
    public void dialogEntryWritesTheChosenMonthAndYear() {
        ExpirationDateEditText field = new ExpirationDateEditText(activity);
        field.useDialogForExpirationDateEntry(activity, true);

        field.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Calendar today = Calendar.getInstance();
        assertEquals(String.format(Locale.US, "%02d", today.get(Calendar.MONTH) + 1), field.getMonth());
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), field.getYear());
    }
}
