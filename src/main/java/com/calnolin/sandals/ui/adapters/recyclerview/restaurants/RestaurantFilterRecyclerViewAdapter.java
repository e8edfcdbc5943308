/*
 * Shows restaurant filter categories as checkboxes and keeps the chosen ones in
 * selectedCategories, which is the caller's list (or a new empty ArrayList when none is given). It
 * changes that list in place, so the caller and getSelectedCategories see every change. Each bind
 * restores a box from the list, then attaches a listener that adds or removes its category. The
 * two reservation boxes are linked by setReservationCheckBoxListener, so checking one unchecks and
 * disables the other. Margins group rows by category name, with help from isNewGroup and
 * isMarginNeeded. clearSelection empties the list and rebinds every row.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;

import java.util.ArrayList;
import java.util.List;

public class RestaurantFilterRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantFilterRecyclerViewAdapter.FilterViewHolder> {

    /**
     * Rows in list order; entries that are null or have an empty category value are not bound, and
     * isNewGroup passes over them.
     */
    private final List<RestaurantFilterCategory> categories;
    /**
     * Only the constructor assigns it; listeners and clearSelection mutate it in place, and
     * getSelectedCategories returns this same object.
     */
    private final List<RestaurantFilterCategory> selectedCategories;
    /**
     * Checkboxes of the rows last bound to the two reservation categories; null when their holder
     * was reused for another row or not yet bound.
     */
    private CheckBox noReservationCheckBox, reservationCheckBox;
    /**
     * Set once both reservation checkboxes have been bound, and cleared whenever one of them is
     * bound again, so their paired listeners are attached again.
     */
    private boolean reservationCheckBoxListenerAdded = false;
    /**
     * Categories tied to the two reservation checkboxes; the paired listeners add and remove these
     * exact objects.
     */
    private RestaurantFilterCategory noReservationRequiredCategory, reservationRequiredCategory;

    /**
     * The cast in getSelectedCategories only works if a non-null list passed here is an ArrayList.
     */
    public RestaurantFilterRecyclerViewAdapter(List<RestaurantFilterCategory> categories, List<RestaurantFilterCategory> selectedCategories) {
        this.categories = categories;
        if (selectedCategories != null) {
            this.selectedCategories = selectedCategories;
        } else {
            this.selectedCategories = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_params_recycler_view_item, parent, false);
        view.setBackgroundColor(parent.getContext().getColor(R.color.bgColor));
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        RestaurantFilterCategory category = categories.get(position);
        if (category != null && !TextUtils.isEmpty(category.getCategoryValue())) {
            holder.checkBox.setText(category.getDisplayValue());
            // Removing the old listener first stops setChecked, which restores this row's state,
            // from firing a listener left by the row this holder showed before and editing that
            // row's category.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(selectedCategories.contains(category));

            // The reservation pair is found by display text, case-insensitively. The holder's
            // checkbox is kept so the other box of the pair can be changed later; a reused holder
            // drops the reference it held for the pair.
            if (holder.checkBox == noReservationCheckBox) noReservationCheckBox = null;
            if (holder.checkBox == reservationCheckBox) reservationCheckBox = null;
            if (category.getDisplayValue().equalsIgnoreCase("No Reservation Required")) {
                noReservationCheckBox = holder.checkBox;
                noReservationRequiredCategory = category;
                reservationCheckBoxListenerAdded = false;
            } else if (category.getDisplayValue().equalsIgnoreCase("Reservation Required")) {
                reservationCheckBox = holder.checkBox;
                reservationRequiredCategory = category;
                reservationCheckBoxListenerAdded = false;
            }

            // Keeps selectedCategories in step with the box without adding duplicates. On the
            // reservation pair, the setReservationCheckBoxListener call replaces this listener.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (!selectedCategories.contains(category)) {
                        selectedCategories.add(category);
                    }
                } else {
                    selectedCategories.remove(category);
                }
            });

            // Runs on each bind until both reservation boxes are known, and again whenever one
            // of them is bound.
            if (!reservationCheckBoxListenerAdded) {
                setReservationCheckBoxListener();
            }

            // Pixel sizes come from the application's resources, so they are the same for every
            // row.
            int dimen12 = SandalsApplication.getApplication().getResources().getDimensionPixelSize(R.dimen.dimen_12);
            int dimen24 = SandalsApplication.getApplication().getResources().getDimensionPixelSize(R.dimen.dimen_24);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
            // A larger top margin marks the first item of a new category group. A larger bottom
            // margin marks the last one. Example: names A, A, B give margins top/bottom 12/12,
            // then 12/24, then 24/12.
            if (isNewGroup(category.getCategoryName(), position)) {
                // First item of a new category gets a larger top margin
                if (isMarginNeeded(category.getCategoryName(), position)) {
                    params.setMargins(dimen12, dimen24, dimen12, dimen24);
                } else {
                    params.setMargins(dimen12, dimen24, dimen12, dimen12);
                }
            } else {
                if (isMarginNeeded(category.getCategoryName(), position)) {
                    params.setMargins(dimen12, dimen12, dimen12, dimen24);
                } else {
                    params.setMargins(dimen12, dimen12, dimen12, dimen12);
                }
            }
            holder.checkBox.setLayoutParams(params);
        }
    }

    /**
     * True if the closest earlier shown item has a non-empty, different category name.
     */
    private boolean isNewGroup(String categoryName, int position) {
        // Walks back from the previous row and stops at the first shown entry. Example: rows A,
        // null, B with B at position 2 step over the null at 1 and compare B with A, so the result
        // is true.
        for (int i = position - 1; i >= 0; i--) {
            RestaurantFilterCategory previousItem = categories.get(i);
            if (previousItem != null && !TextUtils.isEmpty(previousItem.getCategoryValue())) {
                return !TextUtils.isEmpty(previousItem.getCategoryName())
                        && !previousItem.getCategoryName().equalsIgnoreCase(categoryName);
            }
        }
        // No earlier shown row, as for position 0, gives false, so the first row gets the small
        // top margin.
        return false;
    }

    /**
     * True only when a following row exists, is non-null and has a different category name,
     * case-insensitively. Unlike isNewGroup it looks at position + 1 only and does not skip rows
     * with empty values. The last row always gives false.
     */
    private boolean isMarginNeeded(String categoryName, int position) {
        int nextItemPosition = position + 1;
        boolean condition = false;
        if (categories.size() > nextItemPosition) {
            RestaurantFilterCategory nextItem = categories.get(nextItemPosition);
            if (nextItem != null && !nextItem.getCategoryName().equalsIgnoreCase(categoryName)) {
                condition = true;
            }
            return condition;
        }
        return condition;
    }

    /**
     * Does nothing until both boxes are known. After that it replaces the plain listeners that
     * onBindViewHolder set on the two boxes.
     */
    private void setReservationCheckBoxListener() {
        if (noReservationCheckBox != null && reservationCheckBox != null) {
            noReservationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Example: checking "No Reservation Required" unchecks the other box. Its listener
                // then removes reservationRequiredCategory. The other box is then disabled and
                // this category is added once. CompoundButton fires a listener only on a real
                // state change, so unchecking an already unchecked box does nothing.
                if (isChecked) {
                    reservationCheckBox.setChecked(false);
                    reservationCheckBox.setEnabled(false);
                    if (!selectedCategories.contains(noReservationRequiredCategory)) {
                        selectedCategories.add(noReservationRequiredCategory);
                    }
                } else {
                    // Unchecking only re-enables the other box; it stays unchecked.
                    reservationCheckBox.setEnabled(true);
                    selectedCategories.remove(noReservationRequiredCategory);
                }
            });

            reservationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    noReservationCheckBox.setChecked(false);
                    noReservationCheckBox.setEnabled(false);
                    if (!selectedCategories.contains(reservationRequiredCategory)) {
                        selectedCategories.add(reservationRequiredCategory);
                    }
                } else {
                    noReservationCheckBox.setEnabled(true);
                    selectedCategories.remove(reservationRequiredCategory);
                }
            });

            // Stays true until either reservation category is bound again.
            reservationCheckBoxListenerAdded = true;
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * All rows rebind from the now-empty list, so every box shows unchecked.
     */
    public void clearSelection() {
        selectedCategories.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, not a copy, so later checkbox changes show up in it.
     */
    public ArrayList<RestaurantFilterCategory> getSelectedCategories() {
        return (ArrayList<RestaurantFilterCategory>) selectedCategories;
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
