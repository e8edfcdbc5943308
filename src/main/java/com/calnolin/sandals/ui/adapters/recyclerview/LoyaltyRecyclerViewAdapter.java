/*
 * Shows an editable list of loyalty strings; each row's close button removes its entry and reports
 * the shortened list through AdapterCallback. One constructor takes the list and callback
 * directly. The other starts with an empty list and uses the Context as the callback when it
 * implements the interface; otherwise the callback stays null. Removal edits the list in place and
 * notifies the RecyclerView.
 */
package com.calnolin.sandals.ui.adapters.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyRecyclerViewAdapter extends RecyclerView.Adapter<LoyaltyRecyclerViewAdapter.LoyaltyViewHolder> {

    /**
     * Changed in place by the close buttons, so a supplied list must support remove.
     */
    private List<String> loyalties;
    private AdapterCallback adapterCallback;

    public LoyaltyRecyclerViewAdapter(List<String> list, AdapterCallback callback) {
        this.loyalties = list;
        this.adapterCallback = callback;
    }

    public LoyaltyRecyclerViewAdapter(Context context){
        loyalties = new ArrayList<>();
        try{
            // A context that does not implement AdapterCallback throws here, and the callback
            // stays null after the trace is printed.
            adapterCallback = (AdapterCallback)context;
        } catch(ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public LoyaltyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loyalty_recycler_view_item, parent, false);
        return new LoyaltyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final LoyaltyViewHolder holder, int position) {
        String name = loyalties.get(position);
        // An empty or null name shows no text and has no remove listener.
        if (!TextUtils.isEmpty(name)) {
            holder.name.setText(name);

            holder.closeImg.setOnClickListener(view -> {
                // getAdapterPosition returns -1 (NO_POSITION) while the holder has no current
                // position, and the check skips the removal in that case.
                if(holder.getAdapterPosition() >= 0){
                    loyalties.remove(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                    notifyItemRangeChanged(holder.getAdapterPosition(), getItemCount());
                    try {
                        // The callback receives the same list instance after the removal; a null
                        // callback's exception is caught, so the row is still removed from view.
                        adapterCallback.onNotifyRemove(loyalties);
                    } catch (ClassCastException | NullPointerException e) {
                        e.printStackTrace();

                    }
                }
            });
        } else {
            // Clearing the text and listener stops a recycled holder from keeping the previous
            // row's name or remove action.
            holder.name.setText(null);
            holder.closeImg.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return loyalties.size();
    }

    class LoyaltyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView closeImg;

        LoyaltyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            closeImg = view.findViewById(R.id.close_button);
        }
    }

    /**
     * Implemented by the host to learn the list's contents after each removal.
     */
    public interface AdapterCallback {
        void onNotifyRemove(List<String> loyalties);
    }
}
