/*
 * Sizes the list on every draw to hold all of its rows, allowing the first child's height plus 160
 * px per item. For example, 3 rows of 100 px give 780 px. If there is no first child, the caught
 * NullPointerException sets the height to 1 px.
 */
package com.calnolin.sandals.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class ExpandedListViewAddonsCart extends ListView {
	
	public ExpandedListViewAddonsCart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = 0;
		ViewGroup.LayoutParams params;
		
		try {
			int h = getChildAt(0).getHeight() + 160;
			height = h * getCount();
			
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
}
