/*
 * Shows additional guest profiles in a RecyclerView, one row per guest. onCreateViewHolder
 * inflates the row layout, and the ViewHolder looks up the row's text views once. onBindViewHolder
 * then fills those views from the profile at the given position, turning single-letter gender
 * codes into words and numbering guests from 2.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.AdditionalGuestProfile;

import java.util.List;

public class AdditionalGuestAdapter extends RecyclerView.Adapter<AdditionalGuestAdapter.ViewHolder>{
    /**
     * Stored by reference, not copied, so row count and contents come straight from this list;
     * changes to it show only after the adapter is notified.
     */
    private List<AdditionalGuestProfile> additionalGuests;

    public AdditionalGuestAdapter(List<AdditionalGuestProfile> additionalGuests) {
        this.additionalGuests = additionalGuests;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_additional_guest_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdditionalGuestProfile guestProfile = additionalGuests.get(position);

        holder.firstNameTextView.setText(guestProfile.firstName);
        holder.lastNameTextView.setText(guestProfile.lastName);
        holder.birthdayTextView.setText(guestProfile.birthday);
        // The raw code is set first and stays for any value other than M or F; the checks below
        // overwrite it ignoring case, so "m" shows "Male".
        holder.genderTextView.setText(guestProfile.gender);
        if(guestProfile.gender.equalsIgnoreCase("M")){
            holder.genderTextView.setText("Male");
        }
        if(guestProfile.gender.equalsIgnoreCase("F")){
            holder.genderTextView.setText("Female");
        }
        holder.tshirtSizeTextView.setText(guestProfile.tshirtSize);
        // Numbering is offset by 2, so position 0 shows "Guest 2" and position 3 shows "Guest 5".
        holder.nameNumerTextView.setText("Guest " + (position+2));
        holder.title.setText(guestProfile.title);
    }

    @Override
    public int getItemCount() {
        return additionalGuests.size();
    }


    /**
     * Caches the row's text views so each rebind of a recycled row skips findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView firstNameTextView, lastNameTextView, birthdayTextView, genderTextView, tshirtSizeTextView, nameNumerTextView, title;

        public ViewHolder(View itemView) {
            super(itemView);
            firstNameTextView = itemView.findViewById(R.id.additional_field);
            lastNameTextView = itemView.findViewById(R.id.additional_lastName_field);
            birthdayTextView = itemView.findViewById(R.id.birthday_field);
            genderTextView = itemView.findViewById(R.id.additional_gender_field);
            tshirtSizeTextView = itemView.findViewById(R.id.tshirt_size_field);
            nameNumerTextView = itemView.findViewById(R.id.additionalNameNumberText);
            title= itemView.findViewById(R.id.additional_title_field);
        }
    }
}
