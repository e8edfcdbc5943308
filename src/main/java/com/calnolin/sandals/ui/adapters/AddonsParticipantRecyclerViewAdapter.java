/*
 * Binds add-ons into participant-name rows for a RecyclerView. onCreateViewHolder inflates
 * addon_participant_name_itemlist, and ParticipantViewHolder looks up its views once. After that,
 * onBindViewHolder only sets the text, the Glide thumbnail and the checkbox visibility for the
 * given position.
 */
package com.calnolin.sandals.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.addon.Addon;

import java.util.ArrayList;

public class AddonsParticipantRecyclerViewAdapter extends RecyclerView.Adapter<AddonsParticipantRecyclerViewAdapter.ParticipantViewHolder> {
	private Context context;
	private ArrayList<Addon> addons;

	public AddonsParticipantRecyclerViewAdapter(Context context, ArrayList<Addon> addons) {
		this.context = context;
		this.addons = addons;
	}

	@Override
	public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.addon_participant_name_itemlist, parent, false);
		return new ParticipantViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ParticipantViewHolder holder, int position) {
		Addon addon = addons.get(position);
		if(addon != null) {
			holder.title.setText(addon.addOnGroupName);

			holder.subtitle.setText(addon.addOnName);

			// Shows the position plus one against the list size, so the first of three add-ons
			// reads as the event string followed by 1 OF 3.
			holder.eventNumber.setText(context.getString(R.string
					.event)
					.concat(" ")
					.concat(String.valueOf(position + 1))
					.concat(" OF ")
					.concat(String.valueOf(addons
							.size())));

			Glide.with(context)
					.load(addon.addOnImagesThumbnail)
					.fitCenter()
					.centerCrop()
					.into(holder.thumbnail);

			// The use-same-name checkbox appears only on the first row and only when there are at
			// least two add-ons. INVISIBLE keeps its space on the other rows so the layout does
			// not shift.
			holder.useSameNameCheckBox.setVisibility(position <= 0
					&& addons.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return addons.size();
	}

	/**
	 * Non-static inner class that holds the row views, found once when the holder is created.
	 */
	class ParticipantViewHolder extends RecyclerView.ViewHolder {
		TextView title;
		TextView subtitle;
		TextView eventNumber;
		CheckBox useSameNameCheckBox;
		ImageView thumbnail;

		ParticipantViewHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.title);
			subtitle = itemView.findViewById(R.id.subtitle);
			eventNumber = itemView.findViewById(R.id.event_number);
			useSameNameCheckBox = itemView.findViewById(R.id.use_same_name_checkbox);
			thumbnail = itemView.findViewById(R.id.thumbnail);

		}
	}
}
