package com.calnolin.sandals.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.calnolin.sandals.R;

import java.util.List;

/**
 * Bullet list of an activity's amenities: one bullet3 row per string, the text in R.id.text1.
 */
public class AmenitiesAdapter extends ArrayAdapter<String> {

	public AmenitiesAdapter(Context context, List<String> amenities) {
		super(context, R.layout.bullet3, R.id.text1, amenities);
	}
}
