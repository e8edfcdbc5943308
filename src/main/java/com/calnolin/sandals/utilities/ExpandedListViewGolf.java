/*
 * Sizes the list on each draw from the first child's height times the item count, scaled up to
 * leave room for taller rows. When no child exists, or the current resort or its code is null, the
 * NullPointerException handler sets the height to 1 px.
 */
package com.calnolin.sandals.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;

public class ExpandedListViewGolf extends ListView {
	private int oldCount = 0;
	
	public ExpandedListViewGolf(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
			int height = 0;
			ViewGroup.LayoutParams params;
			int h;
			
			try {
				// Each row counts as 1.8× the first child, or 1.2× when the resort code starts
				// with "S". For 4 rows of 100 px that gives 720 px or 480 px.
				h = (int) (getChildAt(0).getHeight()*1.8);
				if(OnResortMainMenuActivity.resort.rstCode.startsWith("S"))
					h = (int) (getChildAt(0).getHeight()*1.2);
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
}
