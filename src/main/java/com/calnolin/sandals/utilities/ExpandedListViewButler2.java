/*
 * Draws the list at a height chosen by the caller rather than by its rows. A positive
 * additionalSize is read as dp and converted to pixels. Any other value uses the 10208 px default.
 */
package com.calnolin.sandals.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calnolin.sandals.BaseActivity;

public class ExpandedListViewButler2 extends ListView {

    private int additionalSize;
    private ViewGroup.LayoutParams params;

    public ExpandedListViewButler2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A value set after the first draw takes effect on the next onDraw.
     */
    public void setAdditionalSize(int size){
        additionalSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        try {
            params = getLayoutParams();
            if (additionalSize > 0)
                params.height = getDpSize(additionalSize);
            else
                params.height = 10208;
            setLayoutParams(params);
        } catch(NullPointerException e) {
            params = getLayoutParams();
            params.height=1;
            setLayoutParams(params);
        }
        super.onDraw(canvas);
    }

    /**
     * Uses TypedValue.applyDimension with the display density. For example, 50 dp at density 3.0
     * gives 150 px.
     */
    public int getDpSize(int size){
        DisplayMetrics metrics = BaseActivity.context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics);
    }

}
