/*
 * Shows a single-column list of restaurants under a favourites-list label, with a horizontal strip
 * of the currently selected filters above it. onViewCreated reads the type, rstCode and menu flag
 * from the arguments, creates a view model keyed by type, and observes its restaurant list,
 * copying each delivery into the list the adapter holds. Selected filters are stored through
 * PrefHelper; both the filter screen's result and onResume copy them into the shared list, and
 * applyFilters turns them into query parameters for fetchRestaurants. Tapping the filter bar opens
 * the filter screen only when a non-empty set of filter categories is available.
 */
package com.calnolin.sandals.ui.fragments.restaurants.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.RestaurantsOldViewAllFragmentBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantSelectedFilterRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantsRecyclerOldViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewModel;
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewReservationsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RestaurantsMyFavoritesOldFragment extends BaseFragment {
    private RestaurantsViewModel restaurantsViewModel;

    private RestaurantsOldViewAllFragmentBinding binding;
    /**
     * type is both the ViewModelProvider key and the second argument of every fetchRestaurants
     * call; rstCode is added to every fetch under the key "rstCode".
     */
    private String type, rstCode;
    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null and is
     * passed to the adapter as null.
     */
    private RestaurantsRecyclerOldViewAdapter.OnFavoriteClickListener onFavoriteClickListener;

    /**
     * Created once in initRestaurantsRecyclerView and handed to the adapter; updates clear and
     * refill this same instance so the adapter keeps seeing the current data.
     */
    private List<Restaurant> restaurants;
    private RestaurantsRecyclerOldViewAdapter restaurantsRecyclerViewAdapter;
    private RestaurantSelectedFilterRecyclerViewAdapter restaurantSelectedFilterRecyclerViewAdapter;

    /**
     * Query parameters rebuilt by applyFilters: one entry per category name, plus rstCode.
     */
    private Map<String, Object> filterParams;
    /**
     * The selected-filter adapter holds this same instance, so it is changed only in place (clear
     * and addAll), never reassigned after initFiltersRecyclerView.
     */
    private ArrayList<RestaurantFilterCategory> selectedCategories;

    private boolean menuAvailable;

    /**
     * List height saved in onPause and compared in onResume; it is 0 until the first pause.
     */
    private int recyclerViewHeight;

    public static RestaurantsMyFavoritesOldFragment createFragment(Bundle bundle) {
        RestaurantsMyFavoritesOldFragment fragment = new RestaurantsMyFavoritesOldFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onViewCreated, so the listener is already known when
        // initRestaurantsRecyclerView passes it to the adapter.
        if (context instanceof RestaurantsRecyclerOldViewAdapter.OnFavoriteClickListener) {
            onFavoriteClickListener = (RestaurantsRecyclerOldViewAdapter.OnFavoriteClickListener) context;
        } else {
            Logger.debug(RestaurantsMyFavoritesOldFragment.class, context + " must implement OnFavoriteClickListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RestaurantsOldViewAllFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString("EXTRA_RESTAURANTS_TYPE");
            rstCode = getArguments().getString("EXTRA_RST_CODE");
            // menuAvailable defaults to false when the flag is absent, and all three values keep
            // their defaults when there are no arguments.
            menuAvailable = getArguments().getBoolean("EXTRA_MENU_AVAILABLE", false);
        }

        filterParams = new HashMap<>();

        // initViewModel needs type, and the count text below needs the list that
        // initRestaurantsRecyclerView creates, so the calls run in this order; the first count
        // shows 0.
        initViewModel();
        initRestaurantsRecyclerView();
        initFiltersRecyclerView();

        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        binding.restaurantLocationTextView.setText(getString(R.string.restaurants_on_favs_list));

        binding.filterLayout.setOnClickListener(view1 -> startRestFilterActivity());

        if (restaurantsRecyclerViewAdapter != null) {
            // The observer is bound to the view lifecycle, so it stops delivering once the view is
            // destroyed and binding is cleared.
            restaurantsViewModel.getRestaurants().observe(getViewLifecycleOwner(), restaurantList -> {
                if (restaurantList != null) {
                    Logger.debug(RestaurantsViewReservationsFragment.class, "getRestaurants().observe");
                    restaurants.clear();
                    restaurants.addAll(restaurantList);
                    restaurantsRecyclerViewAdapter.notifyDataSetChanged();

                    binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
                    // With any filter selected the label switches to the filtered wording; with
                    // none it returns to the favourites label.
                    if (selectedCategories != null && !selectedCategories.isEmpty()) {
                        binding.restaurantLocationTextView.setText(getString(R.string.under_the_selected_filters));
                    } else {
                        binding.restaurantLocationTextView.setText(getString(R.string.restaurants_on_favs_list));
                    }

                    restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void initViewModel() {
        // The provider is scoped to this fragment and keyed by type, so different type values get
        // separate view model instances; init() runs on every view creation.
        restaurantsViewModel = new ViewModelProvider(this).get(type, RestaurantsViewModel.class);
        restaurantsViewModel.init();
        restaurantsViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // A null loading value is treated as not loading and closes the dialog.
            if (isLoading != null && isLoading) {
                mProgressDialog.show();
            } else {
                safeClose(mProgressDialog);
            }
        });
    }

    private void initRestaurantsRecyclerView() {
        restaurants = new ArrayList<>();
        restaurantsRecyclerViewAdapter = new RestaurantsRecyclerOldViewAdapter(getBaseActivity(), restaurants, menuAvailable);
        restaurantsRecyclerViewAdapter.setOnFavoriteClickListener(onFavoriteClickListener);
        // One span in vertical orientation makes the grid behave as a plain single-column list.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.restaurantsRecyclerView.setLayoutManager(layoutManager);
        binding.restaurantsRecyclerView.setAdapter(restaurantsRecyclerViewAdapter);
    }

    private void initFiltersRecyclerView() {
        // The stored selection is the starting point; the adapter receives this instance, which
        // later updates mutate.
        selectedCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        restaurantSelectedFilterRecyclerViewAdapter = new RestaurantSelectedFilterRecyclerViewAdapter(selectedCategories);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        binding.filtersRecyclerView.setLayoutManager(layoutManager);
        binding.filtersRecyclerView.setAdapter(restaurantSelectedFilterRecyclerViewAdapter);
    }

    private void applyFilters() {
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
        filterParams.clear();
        // Values for the same category name are joined with commas: two categories named "cuisine"
        // with values "a" and "b" yield "cuisine" → "a,b".
        for (RestaurantFilterCategory category : selectedCategories) {
            if (!filterParams.containsKey(category.getCategoryName())) {
                filterParams.put(category.getCategoryName(), category.getCategoryValue());
            } else {
                String currentFilterValue = (String) filterParams.get(category.getCategoryName());
                // If the first value stored for a name is empty, later values for that name are
                // not appended.
                if (currentFilterValue != null && !TextUtils.isEmpty(currentFilterValue)) {
                    currentFilterValue = currentFilterValue.concat(",").concat(category.getCategoryValue());
                    filterParams.put(category.getCategoryName(), currentFilterValue);
                }
            }
        }
        // rstCode is added last, so it overrides any category that happens to be named "rstCode".
        filterParams.put("rstCode", rstCode);
        restaurantsViewModel.fetchRestaurants(filterParams, type);
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the activity-result API requires.
     */
    ActivityResultLauncher<Intent> restaurantFilterActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (selectedCategories != null && data != null) {
                selectedCategories.clear();
                // Throws if an OK result carries no "EXTRA_SELECTED_CATEGORIES" extra; the new
                // selection is persisted before the refetch.
                selectedCategories.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("EXTRA_SELECTED_CATEGORIES")));
                PrefHelper.setSelectedRestaurantFilters(getContext(), selectedCategories);
                applyFilters();
            }
        }
    });

    private void startRestFilterActivity() {
        // Stored filter categories are preferred; the view model's categories are used only when
        // the stored list is empty.
        ArrayList<RestaurantFilterCategory> restaurantFilterCategories = PrefHelper.getAllRestaurantFilters(getContext());
        if (restaurantFilterCategories.isEmpty()) {
            restaurantFilterCategories = (ArrayList<RestaurantFilterCategory>) restaurantsViewModel.getRestaurantFilters();
        }

        // With no categories from either source, the tap does nothing.
        if (restaurantFilterCategories != null && !restaurantFilterCategories.isEmpty()) {
            IntentHelper.startRestaurantFilterActivity(this, restaurantFilterActivityResult, selectedCategories,
                restaurantFilterCategories, BottomToolbarMenuElement.HOME);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Force a relayout when the list height changed while paused or was never measured
        if (recyclerViewHeight != binding.restaurantsRecyclerView.getHeight() || binding.restaurantsRecyclerView.getHeight() == 0) {
            binding.restaurantsRecyclerView.invalidate();
            binding.restaurantsRecyclerView.requestLayout();
        }

        // The != compares list identity, not contents; when PrefHelper returns a different
        // instance, it is copied into the shared list and applyFilters refetches.
        ArrayList<RestaurantFilterCategory> updatedSelectedCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        if (selectedCategories != updatedSelectedCategories) {
            selectedCategories.clear();
            selectedCategories.addAll(updatedSelectedCategories);
            applyFilters();
        } else {
            // Otherwise a fetch happens only while the list is still empty, reusing whatever
            // filterParams already hold plus rstCode.
            if (restaurants != null && restaurants.isEmpty()) {
                filterParams.put("rstCode", rstCode);
                restaurantsViewModel.fetchRestaurants(filterParams, type);
            }
        }

        // These refreshes show the current list and count at once; results of any fetch started
        // above arrive later through the observer.
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Read before super.onPause so onResume can tell whether the height changed while the
        // fragment was paused.
        recyclerViewHeight = binding.restaurantsRecyclerView.getHeight();

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; every access to binding assumes a live view.
        binding = null;
    }
}
