/*
 * Lists restaurants of one type from a RestaurantsViewModel, with a row of selected filter chips
 * and a button that opens a filter activity. The selected filter categories are stored through
 * PrefHelper. applyFilters turns them into a parameter map plus rstCode and asks the view model to
 * fetch, and the LiveData observer copies the results into the list the adapter shares. onResume
 * reloads the stored selection and refetches when its reference differs or when the list is empty.
 * The filter activity's result saves the new selection and then refetches. The view model's
 * loading flag drives the progress dialog.
 */
package com.calnolin.sandals.ui.fragments.restaurants;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.RestaurantsViewAllFragmentBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantSelectedFilterRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantsRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RestaurantsViewSoonFragment extends BaseFragment {

    private RestaurantsViewAllFragmentBinding binding;
    /**
     * Obtained with type as its key, so each type string gets its own instance in this fragment's
     * store.
     */
    private RestaurantsViewModel restaurantsViewModel;
    /**
     * The adapter is built on this list object, and the observer refills it in place.
     */
    private List<Restaurant> restaurants;
    private RestaurantsRecyclerViewAdapter restaurantsRecyclerViewAdapter;
    private RestaurantSelectedFilterRecyclerViewAdapter restaurantSelectedFilterRecyclerViewAdapter;
    /**
     * Rebuilt by applyFilters; the else branch of onResume reuses it and only sets rstCode.
     */
    private Map<String, Object> filterParams;
    private RestaurantsRecyclerViewAdapter.OnFavoriteClickListener onFavoriteClickListener;
    private RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener OnPDFHeadClickListener;
    /**
     * The same object is given to the filter-chip adapter and is later updated only through clear
     * and addAll, so the field keeps pointing at that one list.
     */
    private ArrayList<RestaurantFilterCategory> selectedCategories;
    /**
     * Taken from the arguments; it is both the view-model key and a fetch argument.
     */
    private String type;
    /**
     * Added to every fetch as the "rstCode" parameter.
     */
    private String rstCode;
    private boolean menuAvailable;

    private int recyclerViewHeight;

    public RestaurantsViewSoonFragment() {
    }

    public static RestaurantsViewSoonFragment createFragment(Bundle bundle) {
        RestaurantsViewSoonFragment fragment = new RestaurantsViewSoonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) {
            onFavoriteClickListener = (RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) context;
        } else {
            Logger.debug(RestaurantsViewSoonFragment.class, String.valueOf(context) + " must implement OnFavoriteClickListener");
        }

        if (context instanceof RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) {
            OnPDFHeadClickListener = (RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) context;
        } else {
            Logger.debug(RestaurantsViewSoonFragment.class, String.valueOf(context) + " must implement OnPDFHeadClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RestaurantsViewAllFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("EXTRA_RESTAURANTS_TYPE");
            rstCode = getArguments().getString("EXTRA_RST_CODE");
            menuAvailable = getArguments().getBoolean("EXTRA_MENU_AVAILABLE", false);
        }
        // Created before initViewModel and before any path that can call applyFilters.
        filterParams = new HashMap<>();

        // The view model must exist before the observers are set up, and selectedCategories must
        // be loaded before applyFilters or onResume use it.
        initViewModel();
        initRestaurantsRecyclerView();
        initFiltersRecyclerView();

        binding.restaurantCountTextView.setText(getResources().
                getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));

        // Chooses the plural form from the size but passes no format arguments.
        binding.restaurantLocationTextView.setText(getResources().
                getQuantityString(R.plurals.restaurants_are_open, restaurants.size()));

        binding.filterLayout.setOnClickListener(v -> startRestFilterActivity());

        if (restaurantsRecyclerViewAdapter != null) {
            // An emission is applied only when the user-visible hint is true and the list is
            // non-null; otherwise it is ignored and the previous contents stay. Accepted results
            // replace the shared list in place and refresh the count.
            restaurantsViewModel.getRestaurants().observe(getViewLifecycleOwner(), restaurants -> {
                if (getUserVisibleHint() && restaurants != null) {
                    Logger.debug(RestaurantsViewSoonFragment.class, "getRestaurants().observe");
                    this.restaurants.clear();
                    this.restaurants.addAll(restaurants);
                    restaurantsRecyclerViewAdapter.notifyDataSetChanged();

                    this.binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count,
                            this.restaurants.size(), this.restaurants.size()));

                    // With any filter selected, the second line reads "under the selected filters"
                    // instead of the open-count text.
                    if (selectedCategories != null && !selectedCategories.isEmpty()) {
                        binding.restaurantLocationTextView.setText(getString(R.string.under_the_selected_filters));
                    } else {
                        binding.restaurantLocationTextView.setText(getResources().
                                getQuantityString(R.plurals.restaurants_are_open, this.restaurants.size()));
                    }

                    restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                }

            });
        }
    }

    private void initViewModel() {
        // ViewModelProvider.get(key, class) returns the existing instance for this key, or creates
        // one.
        restaurantsViewModel = new ViewModelProvider(this).get(type, RestaurantsViewModel.class);
        restaurantsViewModel.init();
        // A null or false value closes the dialog; only true shows it.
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
        restaurantsRecyclerViewAdapter = new RestaurantsRecyclerViewAdapter(getBaseActivity(), restaurants, menuAvailable);
        restaurantsRecyclerViewAdapter.setOnFavoriteClickListener(onFavoriteClickListener);
        restaurantsRecyclerViewAdapter.setOnPDFHeadClickListener(OnPDFHeadClickListener);
        binding.restaurantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        binding.restaurantsRecyclerView.setAdapter(restaurantsRecyclerViewAdapter);
    }

    private void initFiltersRecyclerView() {
        // The list loaded from preferences becomes selectedCategories, the object that onResume
        // and the result callback later mutate.
        selectedCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        restaurantSelectedFilterRecyclerViewAdapter =
                new RestaurantSelectedFilterRecyclerViewAdapter(selectedCategories);

        // A one-row horizontal grid, so the chips scroll sideways.
        binding.filtersRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        binding.filtersRecyclerView.setAdapter(restaurantSelectedFilterRecyclerViewAdapter);
    }

    /**
     * Joins the values of categories that share a name with commas. For example, (cuisine,
     * Italian), (cuisine, French) and (dress, 1) give {cuisine=Italian,French, dress=1,
     * rstCode=…}. If the first value for a name is empty, later values for that name are dropped.
     * The chips are refreshed first, and then the view model fetches.
     */
    private void applyFilters() {
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
        filterParams.clear();
        for (RestaurantFilterCategory restaurantFilterCategory : selectedCategories) {
            if (!filterParams.containsKey(restaurantFilterCategory.getCategoryName())) {
                filterParams.put(restaurantFilterCategory.getCategoryName(), restaurantFilterCategory.getCategoryValue());
            } else {
                String existingValues = (String) filterParams.get(restaurantFilterCategory.getCategoryName());
                if (existingValues != null && !TextUtils.isEmpty(existingValues)) {
                    String newValues = existingValues.concat(",").concat(restaurantFilterCategory.getCategoryValue());
                    filterParams.put(restaurantFilterCategory.getCategoryName(), newValues);
                }
            }
        }
        // Set after the loop, so it overwrites any category that is itself named "rstCode".
        filterParams.put("rstCode", rstCode);
        restaurantsViewModel.fetchRestaurants(filterParams, type);
    }

    /**
     * Prefers the stored filter catalogue and falls back to the view model's list when the stored
     * one is empty. The cast needs an ArrayList at runtime. The activity opens only when there is
     * at least one filter to show.
     */
    private void startRestFilterActivity() {
        ArrayList<RestaurantFilterCategory> restaurantFilters = PrefHelper.getAllRestaurantFilters(getContext());
        if (restaurantFilters.isEmpty()) {
            restaurantFilters = (ArrayList<RestaurantFilterCategory>) restaurantsViewModel.getRestaurantFilters();
        }

        if (restaurantFilters != null && !restaurantFilters.isEmpty()) {
            IntentHelper.startRestaurantFilterActivity(this, restaurantFilterActivityResult, selectedCategories,
                    restaurantFilters, BottomToolbarMenuElement.HOME);
        }
    }

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> restaurantFilterActivityResult =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Results that are cancelled or carry no data leave the selection
                        // unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (selectedCategories != null && data != null) {
                                Logger.debug(RestaurantsViewAllFragment.class, "onActivityResult triggered");
                                selectedCategories.clear();
                                // requireNonNull throws if the result lacks
                                // EXTRA_SELECTED_CATEGORIES.
                                selectedCategories.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("EXTRA_SELECTED_CATEGORIES")));
                                // Persisted before refetching, so the next onResume reads the same
                                // selection.
                                PrefHelper.setSelectedRestaurantFilters(getContext(), selectedCategories);
                                applyFilters();
                                Logger.debug(RestaurantsViewAllFragment.class, "onActivityResult fetchRestaurants");
                            }
                        }
                    });


    /**
     * Forces a relayout when the list height changed since pause or is 0. It then syncs the filter
     * selection from preferences and refetches when needed, and finally refreshes both adapters
     * and the count with whatever the list holds now.
     */
    @Override
    public void onResume() {
        super.onResume();
        int height = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewSoonFragment.class, "recyclerview height: " + height);
        // force redraw recycler view when necessary
        if (recyclerViewHeight != binding.restaurantsRecyclerView.getHeight() || binding.restaurantsRecyclerView.getHeight() == 0) {
            binding.restaurantsRecyclerView.invalidate();
            binding.restaurantsRecyclerView.requestLayout();
        }

        // get selected category saved in shared preferences onResume
        ArrayList<RestaurantFilterCategory> selectedRestaurantFilters = PrefHelper.getSelectedRestaurantFilters(getContext());

        // compare the list references
        if (selectedCategories != selectedRestaurantFilters) {
            // Copies into the existing object rather than replacing it, so the chip adapter's list
            // and the field stay the same object; applyFilters then rebuilds the parameters and
            // fetches.
            selectedCategories.clear();
            selectedCategories.addAll(selectedRestaurantFilters);
            applyFilters();
        } else {
            // Same selection and an empty list: fetches with the parameters last built by
            // applyFilters, or only rstCode if none have been built.
            if (restaurants != null && restaurants.isEmpty()) {
                filterParams.put("rstCode", rstCode);
                restaurantsViewModel.fetchRestaurants(filterParams, type);
            }
        }
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count,
                this.restaurants.size(), this.restaurants.size()));
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Saved for the height comparison in the next onResume.
        recyclerViewHeight = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewSoonFragment.class, "recyclerview onPause: " + recyclerViewHeight);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after super, so no code here uses the binding once the view is gone.
        binding = null;
    }
}
