/*
 * Adapter for a RecyclerView of room amenities: onCreateViewHolder inflates one row and finds its
 * title TextView once in the holder, and onBindViewHolder then only writes the amenity's name into
 * that cached view.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.room.RoomAmenity;

import java.util.List;

/**
 * Shows the names of a room category's amenities. It keeps the caller's list, so the caller
 * refills that list and calls notifyDataSetChanged.
 */
public class AmenitiesRecyclerViewAdapter extends RecyclerView.Adapter<AmenitiesRecyclerViewAdapter.AmenityViewHolder> {

    private List<RoomAmenity> amenities;

    public AmenitiesRecyclerViewAdapter(List<RoomAmenity> amenities) {
        this.amenities = amenities;
    }

    @Override
    public AmenityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params while letting
        // RecyclerView attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amenities_recyclerview_item, parent, false);
        return new AmenityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AmenityViewHolder holder, int position) {
        RoomAmenity amenity = amenities.get(position);
        // A null entry in the list is skipped; its row's text is not set.
        if (amenity != null) {
            holder.title.setText(amenity.getRoomAmenityName());
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read here without
        // a check.
        return amenities.size();
    }

    static class AmenityViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        AmenityViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_text_view);
        }
    }
}
