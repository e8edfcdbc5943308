/*
 * Lists the filter categories chosen for the planner; tapping a row removes that filter, saves the
 * shortened list through PrefHelper and emits the row's index to subscribers of getPositionClicks.
 * The adapter removes from the list it was given, so the caller's list shrinks too.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.activities;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategory;
import com.calnolin.sandals.helpers.PrefHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SelectedFiltersRecyclerViewAdapter extends RecyclerView.Adapter<SelectedFiltersRecyclerViewAdapter.FilterViewHolder> {

    private final PublishSubject<Integer> onClickSubject = PublishSubject.create();
    private List<FilterCategory> filters;
    private Context context;

    public SelectedFiltersRecyclerViewAdapter(Context context, List<FilterCategory> filters) {
        this.context = context;
        this.filters = filters;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setFilters(List<FilterCategory> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_filters_recyclerview_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterCategory filterCategory = filters.get(position);
        if (filterCategory != null) {
            String name = filterCategory.getName();
            // An age range is appended in parentheses: name Kids with range 4-12 shows "Kids
            // (4-12)".
            if (!TextUtils.isEmpty(filterCategory.getAgeRange())) name += " (" + filterCategory.getAgeRange() + ")";
            holder.name.setText(name);
        }
        holder.itemView.setOnClickListener(view -> {
            // The index is read from the holder at click time, not the bound position, because
            // earlier removals shift rows without rebinding them; the filter itself is removed by
            // object.
            int currentPosition = holder.getAdapterPosition();
            filters.remove(filterCategory);
            notifyItemRemoved(currentPosition);
            PrefHelper.setFilterOptionsForPlanner(context, filters);
            // Emits the row's current index, read before the removal was notified.
            onClickSubject.onNext(currentPosition);
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public Observable<Integer> getPositionClicks() {
        return onClickSubject;
    }


    class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        FilterViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.filter_name);

        }
    }

}
