/*
 * Shows each cart add-on as a row. getView inflates addon_cart_itemlist, loads the thumbnail with
 * Glide and fills labelled fields whose values are bolded through Html.fromHtml, while
 * getFormattedGuest turns the add-on's rate-type counts into HTML lines. The edit and remove
 * controls do not act directly: they only write the tapped row position into the static VIEW_ID
 * and REMOVE_ID fields of OEEViewCartActivity, which is the state this adapter shares with that
 * screen.
 */
package com.calnolin.sandals.ui.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.addon.AddOnRate;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.activities.oeee.OEEViewCartActivity;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Map;

public class AddonsCartAdapter extends ArrayAdapter<Addon> {
	private final Activity context;
	private final ArrayList<Addon> addons;

	public AddonsCartAdapter(Activity context, ArrayList<Addon> addons) {
		super(context, R.layout.addon_itemlist, addons);
		this.context = context;
		this.addons = addons;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A fresh row is inflated on every call and the passed view is not reused, so no holder or
		// tag is involved.
		View rowView = inflater.inflate(R.layout.addon_cart_itemlist, null, true);

		Glide.with(context)
				.load(addons.get(position).addOnImagesThumbnail)
				.fitCenter()
				.centerCrop()
				.into((ImageView) rowView.findViewById(R.id.thumbnail));

		TextView txtTitle = rowView.findViewById(R.id.title);
		txtTitle.setText(addons.get(position).addOnGroupName);

		TextView txtSubtitle = rowView.findViewById(R.id.subtitle);
		txtSubtitle.setText(addons.get(position).addOnName);

		TextView txtDate = rowView.findViewById(R.id.date);
		txtDate.setText(Html.fromHtml(getContext().getString(R.string.date) + ": <b>" + StringHelper.formatDateField2(addons.get(position).date) + "</b>"));

		TextView txtTime = rowView.findViewById(R.id.time);
		txtTime.setText(Html.fromHtml(getContext().getString(R.string.time) + ": <b>" + addons.get(position).time + "</b>"));

		TextView txtDuration = rowView.findViewById(R.id.duration);
		txtDuration.setText(Html.fromHtml(getContext().getString(R.string.duration) + ": <b>" + addons.get(position).duration + "</b>"));


		// Any NullPointerException while building the guest lines is printed, and the row is still
		// returned with its other fields set.
		try {
			Addon addon = addons.get(position);
			if (addon != null) {
				TextView userType1TextView = rowView.findViewById(R.id.user_type_1);
				userType1TextView.setVisibility(View.VISIBLE);
				userType1TextView.setText(Html.fromHtml(getFormattedGuest(addon)));
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		TextView txtTotalPrice = rowView.findViewById(R.id.event_total_price);
		txtTotalPrice.setText(Html.fromHtml(getContext().getString(R.string.total) + ": <b>" + StringHelper.formatPrice(addons.get(position).totalPrice) + "</b>"));


		rowView.findViewById(R.id.edit_button).setOnClickListener(v -> OEEViewCartActivity.VIEW_ID = position);

		TextView eventNumber = rowView.findViewById(R.id.event_number);
		// Position is zero-based, so the second of five add-ons shows 2 and 5 placed around the
		// event and of strings.
		eventNumber.setText(getContext().getString(R.string.event) + " " + String.valueOf(position + 1) + " " + getContext().getString(R.string.of) + " " + String.valueOf(addons.size()));

		rowView.findViewById(R.id.remove_text).setOnClickListener(v -> {
			OEEViewCartActivity.REMOVE_ID = position;
		});

		return rowView;
	}

	/**
	 * Builds one HTML line per rate type whose quantity is at least 1: the upper-cased type, an S
	 * when the quantity exceeds 1, then the bold count. For example, ADULT with 2 gives ADULTS:
	 * <b>2</b><br>.
	 */
	private String getFormattedGuest(Addon addon) {
		StringBuilder formattedText = new StringBuilder();
		for (Map.Entry<AddOnRate, Integer> entry : addon.getAddOnRateTypesMap().entrySet()) {
			System.out.println(entry.getKey() + ":" + entry.getValue());
			String addOnRateType = entry.getKey().getAddOnRateType();
			int quantity = entry.getValue();
			if (quantity < 1) {
				continue;
			}
			formattedText.append(addOnRateType.toUpperCase());
			if (quantity > 1) {
				formattedText.append("S");
			}
			formattedText.append(": <b>");
			formattedText.append(quantity);
			formattedText.append("</b>");
			formattedText.append("<br>");
		}
		// These replacements run over the whole string to fix plurals. CHILDS becomes CHILDREN, a
		// doubled SS from a type that already ends in S collapses to one S, and a type such as
		// BABY with a count of 2 becomes BABIES.
		return formattedText.toString().replace("CHILDS", "CHILDREN")
				.replace("3 CHILDRENS", "3 CHILDREN")
				.replace("SS", "S")
				.replace("YS", "IES");
	}
}
