/*
 * Lists child guest names, one per child_guest_item row, and labels each with the child string,
 * its one-based number and the name string followed by a colon. A new row is inflated on every
 * call.
 */
package com.calnolin.sandals.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calnolin.sandals.R;

import java.util.List;

public class ChildrenAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final List<String> itemname;

	public ChildrenAdapter(Activity context, List<String> itemname) {
		super(context, R.layout.child_guest_item, itemname);
		this.context = context;
		this.itemname = itemname;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.child_guest_item, null, true);

		TextView txtChildren = rowView.findViewById(R.id.child);
		// For position 0 the label is the child string, then 1, then the name string and a colon,
		// joined with spaces.
		txtChildren.setText(getContext()
				.getString(R.string.child)
				.concat(" ")
				.concat(String.valueOf(position + 1))
				.concat(" ")
				.concat(getContext().getString(R.string.name))
				.concat(":"));

		TextView txtName = rowView.findViewById(R.id.child_field);
		txtName.setText(itemname.get(position));

		return rowView;
	}
}
