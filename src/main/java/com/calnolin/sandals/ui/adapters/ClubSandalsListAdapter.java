/*
 * Shows a list of strings as bullet rows. Each getView call inflates the bullet layout and puts
 * the string at that position into its text1 view, without reusing the passed view.
 */
package com.calnolin.sandals.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calnolin.sandals.R;

import java.util.ArrayList;

public class ClubSandalsListAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final ArrayList<String> itemname;


	public ClubSandalsListAdapter(Activity context, ArrayList<String> itemname) {
		super(context, R.layout.bullet3, itemname);
		this.context = context;
		this.itemname = itemname;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.bullet, null, true);
		TextView txtTitle = rowView.findViewById(R.id.text1);
		txtTitle.setText(itemname.get(position));


		return rowView;
	}
}
