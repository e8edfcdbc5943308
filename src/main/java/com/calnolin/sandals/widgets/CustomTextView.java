/*
 * A text view whose typeface is chosen by an XML attribute of the CustomTextView styleable and
 * fetched from FontsProvider.
 */
package com.calnolin.sandals.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.main.FontsProvider;
import com.calnolin.sandals.models.abs.Font;

public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(attrs);
    }

    /**
     * Only constructors given an AttributeSet call this, so a view built from code alone keeps its
     * default typeface.
     */
    private void parseAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        try {
            // set the font
            int fontValue = values.getInt(0, 0);
            // Font lookup is skipped in the layout editor preview.
            if (!isInEditMode()) {
                if (fontValue >= 0) {
                    // Only the entry whose ordinal equals Font.ArialBold also requests
                    // Typeface.BOLD.
                    if (fontValue == Font.ArialBold.ordinal()) {
                        setTypeface(FontsProvider.get().get(fontValue), Typeface.BOLD);
                    } else {
                        setTypeface(FontsProvider.get().get(fontValue));
                    }
                }
            }
        } finally {
            values.recycle();
        }
    }
}
