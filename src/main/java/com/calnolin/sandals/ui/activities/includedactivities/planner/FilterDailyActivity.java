/*
 * Shows a one-column list of filter categories for the planner and saves the user's choice. The
 * categories are loaded asynchronously for a resort code taken from the intent. The adapter is
 * built first on an empty list that the load callback later fills in place, so the list and the
 * adapter must exist before the request starts. The adapter starts with the selection saved in
 * preferences. "View results" writes the adapter's current selection back to preferences and
 * closes the screen, while reset only clears the selection inside the adapter.
 */
package com.calnolin.sandals.ui.activities.includedactivities.planner;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategoriesResponse;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategory;
import com.calnolin.sandals.databinding.ActivityFilterDailyBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.FilterParamsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterDailyActivity extends BaseActivity {
    private ActivityFilterDailyBinding binding;

    private FilterParamsRecyclerViewAdapter filterRecyclerViewAdapter;
    private List<FilterCategory> groups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFilterDailyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        // The empty default applies only when there is no intent; getStringExtra returns null when
        // the extra is absent, so the request may receive null.
        String resortCode = "";
        if (getIntent() != null) {
            resortCode = getIntent().getStringExtra("RST_CODE_EXTRA");
        }

        // This call must come before the request, because the load callback clears and refills
        // groups and notifies the adapter, and both are created here.
        setFilterRecyclerViewAdapter();
        getFilterCategories(resortCode);


        binding.resetLayout.setOnClickListener(v -> clearSelection());
        binding.viewResultsButton.setOnClickListener(v -> {
            // With no adapter the tap does nothing and the screen stays open; otherwise the
            // selection is saved before finishing.
            if (filterRecyclerViewAdapter != null) {
                PrefHelper.setFilterOptionsForPlanner(getApplicationContext(), filterRecyclerViewAdapter.getSelectedCategories());
                finish();
            }
        });
    }

    private void setFilterRecyclerViewAdapter() {
        // This list instance is handed to the adapter, so the callback must mutate it rather than
        // replace it.
        groups = new ArrayList<>();

        // Seeding the adapter with the stored selection makes a reopened screen show the choices
        // last saved by "View results".
        filterRecyclerViewAdapter = new FilterParamsRecyclerViewAdapter(groups, PrefHelper.getFilterOptionsForPlanner(getApplicationContext()));
        // A vertical grid with a span of 1 lays the categories out as a plain single-column list.
        binding.paramsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.paramsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.paramsRecyclerView.setAdapter(filterRecyclerViewAdapter);
        binding.paramsRecyclerView.requestLayout();
    }

    private void getFilterCategories(String resortCode) {
        mProgressDialog.show();
        DataManager.getInstance().getFilterGroups(resortCode, new DataManager.DataListener<BaseResponse<FilterCategoriesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<FilterCategoriesResponse> response) {
                // If the response, its body or its groups are null, the list stays empty, but the
                // dialog is still closed below.
                if (response != null && response.getResponse() != null && response.getResponse().getGroups() != null ) {
                    // Clearing first keeps a repeated load from appending duplicate categories.
                    groups.clear();
                    groups.addAll(response.getResponse().getGroups());
                    filterRecyclerViewAdapter.notifyDataSetChanged();
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged, so the screen stays open with an empty list.
                safeClose(mProgressDialog);

                String message = e.getMessage();
                Logger.error(FilterDailyActivity.class, "Error: " + message);
                e.printStackTrace();
            }
        });
    }

    private void clearSelection() {
        if (filterRecyclerViewAdapter != null) {
            filterRecyclerViewAdapter.clearSelection();
        }
    }
}
