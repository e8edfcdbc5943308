/*
 * Expands the list on each draw so that all feedback rows fit. It allows the first child's height
 * plus 20 px per item, so 3 rows of 80 px give 300 px. Without a first child, the caught
 * NullPointerException sets the height to 1 px.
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

public class ExpandedListViewFeedback extends ListView {
	private int oldCount = 0;
	
	public ExpandedListViewFeedback(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
			int height = 0;
			ViewGroup.LayoutParams params;
			
			try {
				int h = getChildAt(0).getHeight()+ 20;
				
				height = h * getCount();
				oldCount = getCount();
				params = getLayoutParams();
				params.height = height;
				setLayoutParams(params);
			} catch(NullPointerException e) {
				params = getLayoutParams();
				params.height=1;
				setLayoutParams(params);
			}
		super.onDraw(canvas);
	}
	
	/**
	 * Converts dp to pixels with the density from BaseActivity.context. For example, 10 dp at
	 * density 2.0 gives 20 px. onDraw does not use it.
	 */
	public int getDpSize(int size){
        DisplayMetrics metrics = BaseActivity.context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics);
    }
}
