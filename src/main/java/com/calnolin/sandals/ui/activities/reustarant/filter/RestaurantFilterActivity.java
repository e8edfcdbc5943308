/*
 * Lets the user pick restaurant filter values and returns the chosen ones to the caller. The full
 * category list and the current selection arrive as parcelable list extras. The list feeds a
 * single-column RecyclerView adapter with dividers between groups. Reset clears the adapter's
 * selection, and view results puts the adapter's selected categories into a RESULT_OK intent and
 * finishes. Meal type values lose their "Available for " prefix before they are returned.
 */
package com.calnolin.sandals.ui.activities.reustarant.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityRestaurantFilterBinding;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;
import com.calnolin.sandals.ui.adapters.recyclerview.decorators.DividerItemDecorator;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantFilterRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the filters for restaurants to be applied
 *
 */

public class RestaurantFilterActivity extends BaseActivity {

    /**
     * The same key carries the incoming preselected categories and the selection sent back in the
     * result.
     */
    public static final String EXTRA_SELECTED_CATEGORIES = "EXTRA_SELECTED_CATEGORIES";
    public static final String EXTRA_CATEGORIES = "EXTRA_CATEGORIES";
    private ActivityRestaurantFilterBinding binding;
    private RestaurantFilterRecyclerViewAdapter filterRecyclerViewAdapter;
    private List<RestaurantFilterCategory> filterSelectedCategories;
    private List<RestaurantFilterCategory> filterCategories;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestaurantFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            filterSelectedCategories = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_CATEGORIES);
            filterCategories = getIntent().getParcelableArrayListExtra(EXTRA_CATEGORIES);
        }
        // An absent or empty category list leaves nothing to show, so the user is told and the
        // activity is finished.
        if (filterCategories == null || filterCategories.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Error loading filter categories.", Toast.LENGTH_LONG).show();
            finish();
        }
        setRecyclerView();

        binding.resetLayout.setOnClickListener((v) -> clearSelection());
        binding.viewResultsButton.setOnClickListener((v) -> {
            if (filterRecyclerViewAdapter != null) {
                Intent data = new Intent();
                ArrayList<RestaurantFilterCategory> selected = filterRecyclerViewAdapter.getSelectedCategories();
                for (RestaurantFilterCategory filterCategory : selected) {
                    // The name is compared ignoring case; a mealType value such as "Available for
                    // Dinner" is sent back as "Dinner", and the object from the adapter's
                    // selection is changed in place.
                    if (filterCategory.getCategoryName().equalsIgnoreCase("mealType")) {
                        String value = filterCategory.getCategoryValue();
                        value = value.replace("Available for ", "");
                        filterCategory.setCategoryValue(value);
                    }
                }
                data.putParcelableArrayListExtra(EXTRA_SELECTED_CATEGORIES, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Clears the previously selected items
     */
    private void clearSelection() {
        if (filterRecyclerViewAdapter != null) {
            filterRecyclerViewAdapter.clearSelection();
        }
    }

    /**
     * Loads the filter to the recycler view
     */
    private void setRecyclerView() {
        filterRecyclerViewAdapter = new RestaurantFilterRecyclerViewAdapter(filterCategories, filterSelectedCategories);
        // One column in vertical orientation, so the grid lays out as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.paramsRecyclerView.setLayoutManager(gridLayoutManager);
        // Dividers are computed from the same list the adapter is given, so their positions line
        // up with the rows.
        addDividers(filterCategories);
        binding.paramsRecyclerView.setAdapter(filterRecyclerViewAdapter);
    }

    /**
     * Adds dividers to the recycler view depending on which group the items belong to
     *
     * @param adapterItems list from which groups are to be displayed
     */
    private void addDividers(List<RestaurantFilterCategory> adapterItems) {
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_light_grey));
        if (adapterItems != null && !adapterItems.isEmpty()) {
            // Walks the list once and marks position i - 1 wherever the category name differs from
            // the previous item's name. For names A, A, B, C: at i = 2, A differs from B and marks
            // 1; at i = 3, B differs from C and marks 2. Names are compared ignoring case, and an
            // empty previous name never marks a divider.
            String lastGroup = "";
            for (int i = 0; i < adapterItems.size(); i++) {
                if (i > 0
                        && !TextUtils.isEmpty(lastGroup)
                        && !lastGroup.equalsIgnoreCase(adapterItems.get(i).getCategoryName())) {
                    dividerItemDecorator.addPositionToDraw(i - 1);
                }
                lastGroup = adapterItems.get(i).getCategoryName();
            }
        }
        // The decorator is attached even when the list is empty, in which case it has no positions
        // to draw.
        binding.paramsRecyclerView.addItemDecoration(dividerItemDecorator);
    }
}
