/*
 * Lists filter categories as checkboxes and tracks the ticked ones in a selection list that starts
 * as the caller's list, or as an empty list when null is passed. Checkbox changes add to or remove
 * from that list directly, and getSelectedCategories returns that same list object, so the caller
 * sees each change as it happens.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.activities;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategory;

import java.util.ArrayList;
import java.util.List;

public class FilterParamsRecyclerViewAdapter extends RecyclerView.Adapter<FilterParamsRecyclerViewAdapter.FilterViewHolder> {

    private List<FilterCategory> categories;
    private List<FilterCategory> selectedCategories;

    public FilterParamsRecyclerViewAdapter(List<FilterCategory> categories, List<FilterCategory> selectedCategories) {
        this.categories = categories;

        if (selectedCategories != null) {
            this.selectedCategories = selectedCategories;
        } else {
            this.selectedCategories = new ArrayList<>();
        }
    }

    @Override
    public FilterParamsRecyclerViewAdapter.FilterViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_params_recycler_view_item, parent, false);
        return new FilterParamsRecyclerViewAdapter.FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterCategory category = categories.get(position);

        if (category != null) {
            String name = category.getName();
            // The age range is added in brackets only when it is non-empty, e.g. "Swim" with
            // "4-12" becomes "Swim (4-12)".
            String filterText = !TextUtils.isEmpty(category.getAgeRange()) ? name + " (" + category.getAgeRange() + ")" : name;

            holder.checkBox.setText(filterText);
            // Drops the listener left by an earlier bind of this recycled holder, so setting the
            // checked state below does not add or remove that earlier category.
            holder.checkBox.setOnCheckedChangeListener(null);
            // contains and remove both rely on FilterCategory's equals.
            holder.checkBox.setChecked(selectedCategories.contains(category));

            holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    selectedCategories.add(category);
                } else {
                    selectedCategories.remove(category);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Empties the shared selection and rebinds every row so all boxes show unchecked.
     */
    public void clearSelection() {
        selectedCategories.clear();
        notifyDataSetChanged();
    }

    public List<FilterCategory> getSelectedCategories() {
        return selectedCategories;
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        FilterViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
