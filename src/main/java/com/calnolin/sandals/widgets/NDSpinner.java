package com.calnolin.sandals.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A version of the spinner that calls the listener even if the selection is the same
 */
public class NDSpinner extends androidx.appcompat.widget.AppCompatSpinner{

    public NDSpinner(final Context context) {
        super(context);
    }

    public NDSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position, final boolean animate) {
        // Must be read before super.setSelection, since afterwards the position always equals the
        // selected one.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        // A changed position is already reported by the framework. Only an unchanged one is
        // reported here.
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            getOnItemSelectedListener().onItemSelected(NDSpinner.this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        // Same rule as the two-argument overload, so either call path reports a reselection.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            getOnItemSelectedListener().onItemSelected(NDSpinner.this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
