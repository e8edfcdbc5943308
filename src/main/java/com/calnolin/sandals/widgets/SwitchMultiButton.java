package com.calnolin.sandals.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnolin.sandals.R;

/**
 * A row of equal-width tabs of which one is selected. setText builds one tab per title, in order,
 * and the tab's position is what the listener gets, so screens use it directly as the pager page.
 */
public class SwitchMultiButton extends LinearLayout {

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private String[] tabTexts = new String[0];
    private int selectedTab;
    private OnSwitchListener onSwitchListener;

    public SwitchMultiButton(Context context) {
        super(context);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the tabs by one per title. The selection is kept by position.
     */
    public void setText(String... texts) {
        tabTexts = texts;
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(texts[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setSelectedTab(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    /**
     * Selects the tab and tells the listener, as a tap on the tab does.
     */
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        updateTabs();
        if (onSwitchListener != null && selectedTab < tabTexts.length) {
            onSwitchListener.onSwitch(selectedTab, tabTexts[selectedTab]);
        }
    }

    // The selected tab is filled with the primary colour in white text; the others are the reverse.
    private void updateTabs() {
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == selectedTab ? color : Color.TRANSPARENT);
            tab.setTextColor(i == selectedTab ? Color.WHITE : color);
        }
    }
}
