/*
 * Lists wedding detail rows as title and name pairs. Through getItemViewType, the first position
 * uses a separate booking layout and every other position uses the standard one. A vertical
 * divider is forced visible at the wedding date position defined by WeddingDetailsActivity.
 * Elsewhere it gets back the visibility the inflated layout gave it.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.weddings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.wedding.WeddingInfoRow;
import com.calnolin.sandals.ui.activities.resorts.wedding.WeddingDetailsActivity;

import java.util.List;

public class WeddingInfoRecyclerViewAdapter extends RecyclerView.Adapter<WeddingInfoRecyclerViewAdapter.WeddingViewHolder> {

    private List<WeddingInfoRow> weddingInfoRows;

    public WeddingInfoRecyclerViewAdapter(List<WeddingInfoRow> weddingInfoRows) {
        this.weddingInfoRows = weddingInfoRows;
    }

    @Override
    public WeddingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        View view;
        // View type 0 comes only from position 0, as returned by getItemViewType.
        if (viewType == 0){
            inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.wedding_info_recyclerview_booking_item, parent, false);
        } else {
            inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.wedding_info_recyclerview_item, parent, false);
        }
        return new WeddingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeddingViewHolder holder, int position) {
        WeddingInfoRow weddingInfoRow = weddingInfoRows.get(position);
        if (weddingInfoRow != null) {
            holder.title.setText(weddingInfoRow.getTitle());
            holder.name.setText(weddingInfoRow.getName());
        }

        // The wedding date row, index 4, shows the vertical divider whatever its data, even when the row
        // is null.
        if (position == WeddingDetailsActivity.WEDDING_DATE_ROW_POSITION){
            holder.verticalDivider.setVisibility(View.VISIBLE);
        } else {
            // Restoring the stored default undoes the forced visibility when a view that showed
            // the date row is recycled for another position.
            holder.verticalDivider.setVisibility(holder.defaultDividerVisibility);
        }
    }

    @Override
    public int getItemCount() {
        return weddingInfoRows.size();
    }

    class WeddingViewHolder extends RecyclerView.ViewHolder {
        TextView title, name;
        ImageView verticalDivider;
        /**
         * Read from the freshly inflated view before any bind changes it, so it holds the layout's
         * own divider visibility for that view type. Both layouts must contain a view with id
         * vertical_divider.
         */
        int defaultDividerVisibility;

        WeddingViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_text_view);
            name = itemView.findViewById(R.id.name_text_view);
            verticalDivider = itemView.findViewById(R.id.vertical_divider);
            defaultDividerVisibility = verticalDivider.getVisibility();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only two types exist: 0 for the first row and 1 for every other row. onCreateViewHolder
        // maps each type to a layout.
        return position == 0? 0 : 1;
    }
}
