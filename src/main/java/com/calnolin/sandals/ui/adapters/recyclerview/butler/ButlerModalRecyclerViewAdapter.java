/*
 * Lists the follow-up modals attached to a radio question; each row holds a nested list of extra
 * checkboxes that is visible only while its modal is active. The parent question adapter sets each
 * modal's active flag from the chosen option and calls notifyItemChanged, which rebinds the row
 * here and flips that visibility. The checkboxes of all extra-field groups in a modal are merged
 * into one nested list.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.butler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.butler.ButlerExtraCheckbox;
import com.calnolin.sandals.data.remote.model.butler.ButlerExtraFields;
import com.calnolin.sandals.data.remote.model.butler.ButlerModal;

import java.util.ArrayList;
import java.util.List;

public class ButlerModalRecyclerViewAdapter extends RecyclerView.Adapter<ButlerModalRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<ButlerModal> modals;

    public ButlerModalRecyclerViewAdapter(Context context, List<ButlerModal> modals) {
        this.context = context;
        this.modals = modals;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.butler_modal_recycleview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ButlerModal modal = modals.get(position);

        if (modal == null)
            return;

        // Inactive modals hide only the nested list; the row stays in place so positions keep
        // matching the modal list the parent notifies by index.
        if (modal.isActive()) {
            holder.extraFieldRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.extraFieldRecyclerView.setVisibility(View.GONE);
        }

        // Groups are flattened in order: two groups with 2 and 1 checkboxes give three rows, the
        // first group's two first.
        List<ButlerExtraCheckbox> extraFields = new ArrayList<>();

        for (ButlerExtraFields extraField : modal.getExtraFields()) {
            extraFields.addAll(extraField.getCheckboxes());
        }

        // A fresh nested adapter is created per bind; with no checkboxes the adapter is set to
        // null so a recycled row drops the previous modal's items.
        if (!extraFields.isEmpty()) {
            ButlerExtraFieldRecyclerViewAdapter butlerExtraFieldRecyclerViewAdapter = new ButlerExtraFieldRecyclerViewAdapter(context, extraFields);
            holder.extraFieldRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            holder.extraFieldRecyclerView.setAdapter(butlerExtraFieldRecyclerViewAdapter);
        } else {
            holder.extraFieldRecyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return modals.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView extraFieldRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);

            extraFieldRecyclerView = itemView.findViewById(R.id.butler_extra_field_recycler_view);
        }
    }
}
