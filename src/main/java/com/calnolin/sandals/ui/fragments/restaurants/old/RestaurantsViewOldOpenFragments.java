/*
 * Lists the restaurants that are open for one resort and type, both read from the fragment
 * arguments, together with a strip showing the filter categories the user picked. onViewCreated
 * builds the view model, the restaurant list and the filter strip in that order, then observes the
 * view model's restaurants and copies each result into the list the adapter was given. The picked
 * filters are kept in PrefHelper. Both the filter screen result and onResume write them into
 * selectedCategories and call applyFilters, which turns them into query parameters for
 * fetchRestaurants. onPause records the list height so onResume can force a fresh layout when it
 * has changed.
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
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewOpenFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RestaurantsViewOldOpenFragments extends BaseFragment {

    /**
     * The same list object handed to the restaurant adapter; it is cleared and refilled in place
     * so the adapter sees each update.
     */
    private List<Restaurant> restaurants;

    private RestaurantsViewModel restaurantsViewModel;
    private RestaurantsRecyclerOldViewAdapter restaurantsRecyclerViewAdapter;
    private RestaurantsOldViewAllFragmentBinding binding;
    /**
     * Read from the arguments; used both as the key that picks the view model and as the type
     * passed to fetchRestaurants.
     */
    private String type;
    private String rstCode;
    private boolean menuAvailable;
    private RestaurantsRecyclerOldViewAdapter.OnFavoriteClickListener onFavoriteClickListener;
    /**
     * Query map rebuilt by applyFilters: one entry per category name, plus "rstCode".
     */
    private Map<String, Object> filterParams;
    /**
     * Picked filter categories, given to the filter strip adapter and persisted through
     * PrefHelper; updates clear and refill this list rather than replacing it.
     */
    private ArrayList<RestaurantFilterCategory> selectedCategories;
    private RestaurantSelectedFilterRecyclerViewAdapter restaurantSelectedFilterRecyclerViewAdapter;
    /**
     * Height of the restaurant list captured in onPause; zero until the first pause.
     */
    private int recyclerViewHeight;

    public static RestaurantsViewOldOpenFragments createFragment(@Nullable Bundle args) {
        RestaurantsViewOldOpenFragments fragment = new RestaurantsViewOldOpenFragments();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The favorite listener comes from the host activity only if it implements the interface;
        // otherwise the field stays null and null is what the adapter receives.
        if (context instanceof RestaurantsRecyclerOldViewAdapter.OnFavoriteClickListener) {
            onFavoriteClickListener = (RestaurantsRecyclerOldViewAdapter.OnFavoriteClickListener) context;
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
        // Without arguments, type, rstCode and menuAvailable keep their defaults of null, null and
        // false.
        if (getArguments() != null) {
            type = getArguments().getString("EXTRA_RESTAURANTS_TYPE");
            rstCode = getArguments().getString("EXTRA_RST_CODE");
            menuAvailable = getArguments().getBoolean("EXTRA_MENU_AVAILABLE", false);
        }
        filterParams = new HashMap<>();
        // initRestaurantsRecyclerView must run before the count text below, since it creates the
        // restaurants list; that list is empty here, so both texts start with the zero plural.
        initViewModel();
        initRestaurantsRecyclerView();
        initFiltersRecyclerView();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        binding.restaurantLocationTextView.setText(getResources().getQuantityString(R.plurals.restaurants_are_open, restaurants.size()));
        binding.filterLayout.setOnClickListener(__ -> startRestFilterActivity());
        if (restaurantsRecyclerViewAdapter != null) {
            restaurantsViewModel.getRestaurants().observe(getViewLifecycleOwner(), restaurants -> {
                // Results are applied only while the fragment is marked visible to the user, and
                // null values are ignored.
                if (getUserVisibleHint() && restaurants != null) {
                    Logger.debug(RestaurantsViewOpenFragment.class, "getRestaurants().observe");
                    this.restaurants.clear();
                    this.restaurants.addAll(restaurants);
                    restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                    binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, this.restaurants.size(), this.restaurants.size()));
                    // With no picked filters the label uses the open plural for the count;
                    // otherwise it says the list is under the selected filters.
                    if (selectedCategories == null || selectedCategories.isEmpty()) {
                        binding.restaurantLocationTextView.setText(getResources().getQuantityString(R.plurals.restaurants_are_open, this.restaurants.size()));
                    } else {
                        binding.restaurantLocationTextView.setText(getString(R.string.under_the_selected_filters));
                    }
                    restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void initViewModel() {
        // Keyed by type, so fragments of different types get separate view models, while the same
        // fragment keeps its view model when its view is recreated.
        restaurantsViewModel = new ViewModelProvider(this).get(type, RestaurantsViewModel.class);
        restaurantsViewModel.init();
        restaurantsViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading) {
                mProgressDialog.show();
            } else {
                safeClose(mProgressDialog);
            }
        });
    }

    private void initRestaurantsRecyclerView() {
        restaurants = new ArrayList<>();
        // menuAvailable is read from the arguments in onViewCreated, so that must happen before
        // this call.
        restaurantsRecyclerViewAdapter = new RestaurantsRecyclerOldViewAdapter(getBaseActivity(), restaurants, menuAvailable);
        restaurantsRecyclerViewAdapter.setOnFavoriteClickListener(onFavoriteClickListener);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.restaurantsRecyclerView.setLayoutManager(layoutManager);
        binding.restaurantsRecyclerView.setAdapter(restaurantsRecyclerViewAdapter);
    }

    private void initFiltersRecyclerView() {
        // Starts from the filters stored in PrefHelper, so picks persist after the user leaves the
        // screen.
        selectedCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        restaurantSelectedFilterRecyclerViewAdapter = new RestaurantSelectedFilterRecyclerViewAdapter(selectedCategories);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        binding.filtersRecyclerView.setLayoutManager(layoutManager);
        binding.filtersRecyclerView.setAdapter(restaurantSelectedFilterRecyclerViewAdapter);
    }

    /**
     * Joins values that share a category name with commas; for example ("cuisine","Italian"),
     * ("cuisine","Asian"), ("dress","Casual") become {cuisine: "Italian,Asian", dress: "Casual",
     * rstCode: rstCode}.
     */
    private void applyFilters() {
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
        filterParams.clear();
        for (RestaurantFilterCategory category : selectedCategories) {
            if (!filterParams.containsKey(category.getCategoryName())) {
                filterParams.put(category.getCategoryName(), category.getCategoryValue());
            } else {
                String oldValue = (String) filterParams.get(category.getCategoryName());
                // If the first value stored for a name is null or empty, later values for that
                // name are not appended and the entry keeps that first value.
                if (oldValue != null && !TextUtils.isEmpty(oldValue)) {
                    filterParams.put(category.getCategoryName(), oldValue.concat(",").concat(category.getCategoryValue()));
                }
            }
        }
        // Added after the loop, so it replaces any category that is itself named "rstCode".
        filterParams.put("rstCode", rstCode);
        restaurantsViewModel.fetchRestaurants(filterParams, type);
    }

    private void startRestFilterActivity() {
        // Prefers the full category list stored in PrefHelper and falls back to the view model's
        // list when that one is empty; the filter screen opens only when some categories exist.
        ArrayList<RestaurantFilterCategory> categories = PrefHelper.getAllRestaurantFilters(getContext());
        if (categories.isEmpty()) {
            categories = (ArrayList<RestaurantFilterCategory>) restaurantsViewModel.getRestaurantFilters();
        }
        if (categories != null && !categories.isEmpty()) {
            IntentHelper.startRestaurantFilterActivity(this, restaurantFilterActivityResult, selectedCategories, categories, BottomToolbarMenuElement.HOME);
        }
    }

    /**
     * Registered as a field so registration happens while the fragment is being created, before it
     * is started, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> restaurantFilterActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // The returned picks replace the contents of selectedCategories in place, are
                    // saved, then applied; requireNonNull throws if the result lacks
                    // EXTRA_SELECTED_CATEGORIES.
                    if (selectedCategories != null && data != null) {
                        selectedCategories.clear();
                        selectedCategories.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("EXTRA_SELECTED_CATEGORIES")));
                        PrefHelper.setSelectedRestaurantFilters(getContext(), selectedCategories);
                        applyFilters();
                    }
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        // Forces a new measure and draw when the height differs from the one saved in onPause or
        // is still zero.
        if (recyclerViewHeight != binding.restaurantsRecyclerView.getHeight() || binding.restaurantsRecyclerView.getHeight() == 0) {
            binding.restaurantsRecyclerView.invalidate();
            binding.restaurantsRecyclerView.requestLayout();
        }
        ArrayList<RestaurantFilterCategory> selectedFilters = PrefHelper.getSelectedRestaurantFilters(getContext());
        // Compares list identity, not contents. When PrefHelper returns a different list object,
        // the stored filters are copied in and reapplied; otherwise an empty restaurant list
        // triggers a fetch with the current parameters.
        if (selectedCategories != selectedFilters) {
            selectedCategories.clear();
            selectedCategories.addAll(selectedFilters);
            applyFilters();
        } else if (restaurants != null && restaurants.isEmpty()) {
            filterParams.put("rstCode", rstCode);
            restaurantsViewModel.fetchRestaurants(filterParams, type);
        }
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Saved so onResume can tell whether the list's height changed while the fragment was
        // paused.
        recyclerViewHeight = binding.restaurantsRecyclerView.getHeight();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no view references once its view is gone; any
        // binding access after this point throws.
        binding = null;
    }
}
