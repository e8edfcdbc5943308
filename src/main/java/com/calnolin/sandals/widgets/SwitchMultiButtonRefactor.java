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
 * The scrollable variant of SwitchMultiButton: each tab is as wide as its title, so the row can
 * hold more titles than fit on screen inside a HorizontalScrollView. A tap tells the listener the
 * new and the previous tab index.
 */
public class SwitchMultiButtonRefactor extends LinearLayout {

    public interface OnSwitchListener {
        void onSwitch(int index, int preIndex);
    }

    private int selectedTab;
    private OnSwitchListener onSwitchListener;

    public SwitchMultiButtonRefactor(Context context) {
        super(context);
    }

    public SwitchMultiButtonRefactor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the tabs by one per title. The selection is kept by index.
     */
    public void setText(String... texts) {
        removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_20);
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(texts[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                int preIndex = selectedTab;
                setSelectedTab(index);
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitch(index, preIndex);
                }
            });
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Only marks the tab. Unlike a tap it does not tell the listener, so the caller moves the
     * pager itself.
     */
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        updateTabs();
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
