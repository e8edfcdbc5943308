/*
 * Shows the currently selected restaurant filters as a read-only row of labels. Each item shows
 * the filter's short value, and its close icon is always hidden, so a filter can't be removed from
 * this list. The list is held by reference and read on each bind and count.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;

import java.util.List;

public class RestaurantSelectedFilterRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantSelectedFilterRecyclerViewAdapter.FilterViewHolder> {

    /**
     * Read on every bind and count, so edits the caller makes to this list appear after the caller
     * notifies the adapter.
     */
    private List<RestaurantFilterCategory> selectedFilters;

    public RestaurantSelectedFilterRecyclerViewAdapter(List<RestaurantFilterCategory> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_filters_recyclerview_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        RestaurantFilterCategory selectedFilter = selectedFilters.get(position);
        if (selectedFilter != null) {
            // A null entry keeps whatever text the reused holder showed before.
            holder.name.setText(selectedFilter.getShortValue());
        }
        // Runs for every row, null or not, so the remove icon never shows here.
        holder.closeImg.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return selectedFilters.size();
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView closeImg;


        FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.filter_name);
            closeImg = itemView.findViewById(R.id.close_image_view);
        }
    }
}
