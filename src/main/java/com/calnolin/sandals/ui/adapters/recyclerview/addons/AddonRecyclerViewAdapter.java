/*
 * Shows past add-on orders, each row with the order's group name as title and its add-on name as
 * subtitle; the list is shown in the order given, with no sorting or filtering.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.addons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.addon.AddonPastOrder;

import java.util.List;

public class AddonRecyclerViewAdapter extends RecyclerView.Adapter<AddonRecyclerViewAdapter.ViewHolder> {

    private List<AddonPastOrder> addonPastOrders;

    public AddonRecyclerViewAdapter(List<AddonPastOrder> addonPastOrders) {
        this.addonPastOrders = addonPastOrders;
    }

    @Override
    public AddonRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_category_recycler_view_item, parent, false);
        return new AddonRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddonRecyclerViewAdapter.ViewHolder holder, int position) {
        AddonPastOrder addon = addonPastOrders.get(position);
        // A null order leaves the row's texts as they were from any earlier bind.
        if(addon != null){
            holder.title.setText(addon.getAddOnGroupName());
            holder.subtitle.setText(addon.getAddOnName());
        }
    }

    @Override
    public int getItemCount() {
        return addonPastOrders.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView subtitle;



        ViewHolder(View itemView){
            super(itemView);

            title = itemView.findViewById(R.id.title_text_view);
            subtitle = itemView.findViewById(R.id.name_text_view);


        }
    }
}
