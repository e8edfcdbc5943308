package com.calnolin.sandals.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.calnolin.sandals.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Locale;

/**
 * Card expiry field. The text holds only digits, the month first and then the year (MMYY or
 * MMYYYY, at most six digits), and a SlashSpan on the second month digit draws it as "MM / YYYY".
 * A first digit from 2 to 9 can only start a single-digit month, so it is turned into "0" plus
 * that digit.
 */
public class ExpirationDateEditText extends AppCompatEditText implements TextWatcher {

    private static final int MAX_DIGITS = 6;
    // Years offered by the entry dialog, counted from the current year.
    private static final int DIALOG_YEARS = 20;

    private boolean changeWasAddition;

    public ExpirationDateEditText(Context context) {
        super(context);
        init();
    }

    public ExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpirationDateEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS)});
        addTextChangedListener(this);
    }

    /**
     * With useDialog the field takes no typing: a tap opens a month and year picker on the
     * activity, and its OK writes the choice as MMYYYY. Without it the keyboard is used.
     */
    public void useDialogForExpirationDateEntry(Activity activity, boolean useDialog) {
        setFocusable(!useDialog);
        setFocusableInTouchMode(!useDialog);
        setOnClickListener(useDialog ? v -> showExpirationDateDialog(activity) : null);
    }

    private void showExpirationDateDialog(Activity activity) {
        Calendar today = Calendar.getInstance();
        NumberPicker monthPicker = new NumberPicker(activity);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setFormatter(value -> String.format(Locale.US, "%02d", value));
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        NumberPicker yearPicker = new NumberPicker(activity);
        yearPicker.setMinValue(today.get(Calendar.YEAR));
        yearPicker.setMaxValue(today.get(Calendar.YEAR) + DIALOG_YEARS);

        LinearLayout pickers = new LinearLayout(activity);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(monthPicker);
        pickers.addView(yearPicker);

        new AlertDialog.Builder(activity)
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setText(String.format(Locale.US,
                        "%02d%d", monthPicker.getValue(), yearPicker.getValue())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The two month digits, or "" while fewer than two digits are entered.
     */
    public String getMonth() {
        String date = getDigits();
        return date.length() < 2 ? "" : date.substring(0, 2);
    }

    /**
     * The year digits after the month once the year is complete (two or four digits), else "".
     */
    public String getYear() {
        String date = getDigits();
        return date.length() == 4 || date.length() == 6 ? date.substring(2) : "";
    }

    public String getErrorMessage() {
        return getContext().getString(R.string.please_enter_valid_date);
    }

    /**
     * Shows the message on the TextInputLayout around the field, or on the field itself when it
     * has none; an empty message clears it.
     */
    public void setError(String errorMessage) {
        TextInputLayout layout = getTextInputLayout();
        if (layout != null) {
            layout.setError(errorMessage);
        } else {
            super.setError(TextUtils.isEmpty(errorMessage) ? null : errorMessage);
        }
    }

    public void setErrorEnabled(boolean enabled) {
        TextInputLayout layout = getTextInputLayout();
        if (layout != null) {
            layout.setErrorEnabled(enabled);
        }
    }

    private String getDigits() {
        return getText() == null ? "" : getText().toString();
    }

    // TextInputLayout wraps its field in a frame, so the layout is looked for up the parents.
    private TextInputLayout getTextInputLayout() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        return (TextInputLayout) parent;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeWasAddition = count > 0;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only a typed first digit gets the leading zero, so deleting back to "3" leaves it alone.
        if (changeWasAddition && editable.length() == 1 && Character.getNumericValue(editable.charAt(0)) >= 2) {
            editable.insert(0, "0");
        }
        for (SlashSpan span : editable.getSpans(0, editable.length(), SlashSpan.class)) {
            editable.removeSpan(span);
        }
        if (editable.length() >= 2) {
            editable.setSpan(new SlashSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
