/*
 * Shows a guest's selectable tolerances as chips and keeps the guest's tolerance list in step with
 * what is ticked. Binding styles each chip from the tolerance's own selected flag. A tap flips
 * that flag, adds the tolerance to or removes it from guest.getTolerances(), and redraws just that
 * row.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.GuestSelectReservation;
import com.calnolin.sandals.models.restaurant.ToleranceSelectReservation;

import java.util.List;

public class TolerancesRecyclerViewAdapter extends RecyclerView.Adapter<TolerancesRecyclerViewAdapter.ToleranceViewHolder> {
    private List<ToleranceSelectReservation> tolerances;
    /**
     * Guest whose tolerance list is edited in place by taps. It must be non-null and have a
     * non-null list before any row is tapped.
     */
    private GuestSelectReservation guest;
    private Context context;

    public TolerancesRecyclerViewAdapter(GuestSelectReservation guest, List<ToleranceSelectReservation> tolerances, Context context) {
        this.guest = guest;
        this.tolerances = tolerances;
        this.context = context;
    }


    @NonNull
    @Override
    public ToleranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_tolerance_guest, parent, false);
        return new TolerancesRecyclerViewAdapter.ToleranceViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ToleranceViewHolder holder, int i) {
        // The row is read by the position argument i, which the click listener below also
        // captures.
        if (tolerances != null && tolerances.get(i) != null) {
            ToleranceSelectReservation tolerance = tolerances.get(i);
            holder.title.setText(tolerance.getName());

            // Both branches set the background, colour and typeface, so recycled holders show only
            // the current tolerance's state.
            if (tolerance.isSelected()) {
                holder.linearLayout.setBackgroundResource(R.drawable.request_shape_blue);
                holder.title.setTextColor(context.getResources().getColor(R.color.colorMain));
                holder.title.setTypeface(null, Typeface.BOLD);

            } else {
                holder.linearLayout.setBackgroundResource(R.drawable.request_shape_gray);
                holder.title.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
                holder.title.setTypeface(null, Typeface.NORMAL);
            }

            // The flag and the list change together. As long as both start in agreement, a
            // tolerance is added only when it is unselected and removed only when it is selected,
            // so it is never added twice.
            holder.itemView.setOnClickListener(v ->
            {
                if (tolerance.isSelected()) {
                    tolerance.setSelected(false);
                    guest.getTolerances().remove(tolerance);
                } else {
                    tolerance.setSelected(true);
                    guest.getTolerances().add(tolerance);
                }
                // Only this row changes, so a single-item refresh is enough to redraw it with its
                // new style.
                notifyItemChanged(i);
            });
        }

    }


    @Override
    public int getItemCount() {
        // Calls size() on the list without a null check, so the list must be non-null whenever the
        // RecyclerView asks for a count.
        return tolerances.size();
    }

    static class ToleranceViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private LinearLayout linearLayout;

        ToleranceViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvDescription);
            linearLayout = view.findViewById(R.id.ll_shape);
        }
    }
}
