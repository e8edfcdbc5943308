/*
 * Shows a vertical list of restaurants of one type, with a horizontal strip of the filter
 * categories the user has selected. A RestaurantsViewModel keyed by the type loads the data, and
 * its LiveData results are copied into a list that the restaurant adapter shares. Selected filters
 * are read from PrefHelper, edited in a filter activity started through an ActivityResultLauncher,
 * saved back, and then turned into a parameter map for a new fetch. Each resume reloads the saved
 * filters and either re-applies them or fetches again when the list is empty. The view binding is
 * live only between onCreateView and onDestroyView.
 */
package com.calnolin.sandals.ui.fragments.restaurants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.databinding.RestaurantsViewAllFragmentBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantsActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantSelectedFilterRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantsRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity is expected to supply the adapter's favorite and PDF click callbacks, and the
 * arguments are expected to carry the restaurant type and rstCode.
 */
public class RestaurantsViewOpenFragment extends BaseFragment {

    // UI references.
    private RestaurantsViewAllFragmentBinding binding;
    /**
     * Both adapters hold the same list objects as this fragment, so the lists are changed in place
     * with clear/addAll and then notified; assigning a new list to these fields would leave an
     * adapter showing stale data.
     */
    private RestaurantsRecyclerViewAdapter restaurantsRecyclerViewAdapter;
    private RestaurantsViewModel restaurantsViewModel;
    private RestaurantSelectedFilterRecyclerViewAdapter restaurantSelectedFilterRecyclerViewAdapter;
    private RestaurantsRecyclerViewAdapter.OnFavoriteClickListener onFavoriteClickListener;
    private RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener OnPDFHeadClickListener;
    // Data
    private ArrayList<RestaurantFilterCategory> selectedCategories;
    /**
     * Created in initRestaurantsRecyclerView, so it is non-null only after onViewCreated has run.
     */
    private List<Restaurant> restaurants;
    /**
     * Request parameters: one entry per filter category name with comma-joined values, plus
     * "rstCode".
     */
    private Map<String, Object> filterParams;
    private String type, rstCode;
    private boolean menuAvailable;
    /**
     * Height saved in onPause and compared in onResume; it starts at 0 before the first pause.
     */
    private int recyclerViewHeight;

    public static RestaurantsViewOpenFragment createFragment(Bundle args) {
        RestaurantsViewOpenFragment fragment = new RestaurantsViewOpenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // If the host does not implement a callback, only a debug line is logged and the field
        // stays null, and that null is what the adapter receives.
        if (context instanceof RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) {
            onFavoriteClickListener = (RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) context;
        } else {
            Logger.debug(RestaurantsViewOpenFragment.class, String.valueOf(context) + " must implement OnFavoriteClickListener");
        }

        if (context instanceof RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) {
            OnPDFHeadClickListener = (RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) context;
        } else {
            Logger.debug(RestaurantsViewOpenFragment.class, String.valueOf(context) + " must implement OnPDFHeadClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RestaurantsViewAllFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, type and rstCode stay null and menuAvailable stays false.
        if (getArguments() != null) {
            type = getArguments().getString("EXTRA_RESTAURANTS_TYPE");
            rstCode = getArguments().getString("EXTRA_RST_CODE");
            menuAvailable = getArguments().getBoolean("EXTRA_MENU_AVAILABLE", false);
        }

        filterParams = new HashMap<>();

        // Order matters: the count text below reads restaurants.size(), which is non-null only
        // after initRestaurantsRecyclerView, and the observer needs both adapters.
        initViewModel();
        initRestaurantsRecyclerView();
        initFiltersRecyclerView();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        binding.restaurantLocationTextView.setText(getResources().getQuantityString(R.plurals.restaurants_are_open, restaurants.size()));
        binding.filterLayout.setOnClickListener(v -> startRestFilterActivity());

        if (restaurantsRecyclerViewAdapter != null) {
            restaurantsViewModel.getRestaurants().observe(getViewLifecycleOwner(), restaurants -> {
                // Updates are ignored while the fragment is not marked visible to the user, so a
                // hidden page keeps its earlier list until it is refreshed.
                if (!getUserVisibleHint() || restaurants == null) {
                    return;
                }

                Logger.debug(RestaurantsViewOpenFragment.class, "getRestaurants().observe");
                this.restaurants.clear();
                this.restaurants.addAll(restaurants);
                restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, this.restaurants.size(), this.restaurants.size()));

                // With any filter selected, the subtitle names the filters instead of the
                // open-restaurants plural.
                if (selectedCategories != null && !selectedCategories.isEmpty()) {
                    binding.restaurantLocationTextView.setText(getString(R.string.under_the_selected_filters));
                } else {
                    binding.restaurantLocationTextView.setText(getResources().getQuantityString(R.plurals.restaurants_are_open, this.restaurants.size()));
                }

                restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
            });
        }
    }

    private void sendNearby(String nearbyCode) {
        // nearbyCode must be non-null because isEmpty is called on it; an empty code sends no
        // request.
        if (!nearbyCode.isEmpty()) {
            try {
                DataManager.getInstance().sendNearby(nearbyCode, new DataManager.DataListener<BaseResponseMessage<RestaurantsResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponseMessage<RestaurantsResponse> data) {
                        // The list is replaced only when the response has a body and a non-empty
                        // message; otherwise the current list is kept unchanged.
                        if (data != null && data.getResponse() != null &&
                                data.getMessage() != null
                                && !data.getMessage().isEmpty()) {
                            restaurants.clear();
                            restaurants.addAll(data.getResponse().getRestaurants());
                            restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                            binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
                            restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();

                            binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);
                            // updateRV copies the same restaurants again and also clears the
                            // static BaseActivity.nearbyCode, so the code is used up once it
                            // succeeds.
                            updateRV(data.getResponse().getRestaurants());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Shows the server's message as a toast, then logs it.
                        ParseErrorMessage(error);
                        String errorMessage = error.getMessage();
                        Logger.error(RestaurantsActivity.class, "Error: " + errorMessage);
                        error.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the shared list in place, refreshes the count, resets the shared static nearby code
     * to "" and makes the list visible.
     */
    private void updateRV(List<Restaurant> restaurants) {
        this.restaurants.clear();
        this.restaurants.addAll(restaurants);
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, this.restaurants.size(), this.restaurants.size()));
        BaseActivity.nearbyCode = "";
        binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Common method for parsing error response
     *
     * @param throwable throwable
     */
    public void ParseErrorMessage(Throwable throwable) {
        // For HTTP errors, the text comes from the "message" field of the JSON error body; if
        // reading or parsing that body fails, only a stack trace is printed and no toast appears.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                String errorBody = httpException.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorBody);
                String errorMessage = jsonObject.getString("message");
                Log.e("TAG", "Error message: " + errorMessage);
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            // For other errors, the throwable's own message is shown.
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Initialize the restaurant view model.
     */
    private void initViewModel() {
        // Using type as the ViewModelProvider key gives each restaurant type its own ViewModel
        // instance in this fragment's store, so two instances of this fragment with different
        // types do not share results.
        restaurantsViewModel = new ViewModelProvider(this).get(type, RestaurantsViewModel.class);
        restaurantsViewModel.init();

        // Shows the progress dialog while loading is true; null or false closes it.
        restaurantsViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading) {
                mProgressDialog.show();
            } else {
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Initialize the recycler view.
     */
    private void initRestaurantsRecyclerView() {
        // This exact list instance is given to the adapter; every later update goes through it.
        restaurants = new ArrayList<>();
        restaurantsRecyclerViewAdapter = new RestaurantsRecyclerViewAdapter(getBaseActivity(), restaurants, menuAvailable);
        restaurantsRecyclerViewAdapter.setOnFavoriteClickListener(onFavoriteClickListener);
        restaurantsRecyclerViewAdapter.setOnPDFHeadClickListener(OnPDFHeadClickListener);
        // A one-column vertical grid, which lays out like a plain vertical list.
        binding.restaurantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        binding.restaurantsRecyclerView.setAdapter(restaurantsRecyclerViewAdapter);
    }

    /**
     * Initialize the filters recycler view.
     */
    private void initFiltersRecyclerView() {
        // selectedCategories becomes the filter adapter's backing list, so it is later changed in
        // place.
        selectedCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        restaurantSelectedFilterRecyclerViewAdapter = new RestaurantSelectedFilterRecyclerViewAdapter(selectedCategories);
        // A one-row horizontal grid for the selected-filter chips.
        binding.filtersRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        binding.filtersRecyclerView.setAdapter(restaurantSelectedFilterRecyclerViewAdapter);
    }

    /**
     * Apply filters.
     */
    private void applyFilters() {
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
        // Rebuilt from scratch so that deselected categories drop out.
        filterParams.clear();

        // Values of the same category are joined with commas. For example, (cuisine, Italian),
        // (cuisine, French), (dress, Casual) gives {cuisine: "Italian,French", dress: "Casual"}.
        for (RestaurantFilterCategory filterCategory : selectedCategories) {
            if (!filterParams.containsKey(filterCategory.getCategoryName())) {
                filterParams.put(filterCategory.getCategoryName(), filterCategory.getCategoryValue());
            } else {
                String value = (String) filterParams.get(filterCategory.getCategoryName());

                // If the stored value is empty, later values for that category are dropped, not
                // appended.
                if (value != null && !TextUtils.isEmpty(value)) {
                    filterParams.put(filterCategory.getCategoryName(), value.concat(",").concat(filterCategory.getCategoryValue()));
                }
            }
        }

        // rstCode is added last so that a category with that same name cannot overwrite it.
        filterParams.put("rstCode", rstCode);
        restaurantsViewModel.fetchRestaurants(filterParams, type);
    }

    private void startRestFilterActivity() {
        // Prefers the saved full filter list and falls back to the ViewModel's filters; if both
        // are empty, the filter screen is not opened.
        ArrayList<RestaurantFilterCategory> restaurantFilters = PrefHelper.getAllRestaurantFilters(getContext());

        if (restaurantFilters.isEmpty()) {
            restaurantFilters = (ArrayList<RestaurantFilterCategory>) restaurantsViewModel.getRestaurantFilters();
        }

        if (restaurantFilters != null && !restaurantFilters.isEmpty()) {
            // The current selection is passed so the filter screen can start pre-checked.
            IntentHelper.startRestaurantFilterActivity(this, restaurantFilterActivityResult, selectedCategories, restaurantFilters, BottomToolbarMenuElement.HOME);
        }
    }

    // Receives the categories chosen in the filter screen and reapplies the filters
    ActivityResultLauncher<Intent> restaurantFilterActivityResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled results, a missing result Intent, or a selection not yet set up leave
                // the filters unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (selectedCategories == null || data == null) {
                        return;
                    }
                    Logger.debug(RestaurantsViewAllFragment.class, "onActivityResult triggered");
                    selectedCategories.clear();
                    // requireNonNull throws if the result has no "EXTRA_SELECTED_CATEGORIES" list.
                    selectedCategories.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("EXTRA_SELECTED_CATEGORIES")));
                    // The choice is saved before fetching so that the next onResume reads the same
                    // selection.
                    PrefHelper.setSelectedRestaurantFilters(getContext(), selectedCategories);
                    applyFilters();
                    Logger.debug(RestaurantsViewAllFragment.class, "onActivityResult fetchRestaurants");
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        final int restViewHeight = binding.restaurantsRecyclerView.getHeight();

        Logger.debug(RestaurantsViewOpenFragment.class, "recyclerview height: " + restViewHeight);
        // Forces a new layout when the list's height differs from the one saved in onPause, or
        // when it is still 0, as it is on the first resume.
        if (recyclerViewHeight != binding.restaurantsRecyclerView.getHeight() || binding.restaurantsRecyclerView.getHeight() == 0) {
            binding.restaurantsRecyclerView.invalidate();
            binding.restaurantsRecyclerView.requestLayout();
        }

        ArrayList<RestaurantFilterCategory> newFilterList = PrefHelper.getSelectedRestaurantFilters(getContext());

        // This compares list references, not contents: whenever PrefHelper returns a different
        // list object, the saved selection is copied in and a filtered fetch runs.
        if (selectedCategories != newFilterList) {
            selectedCategories.clear();
            selectedCategories.addAll(newFilterList);
            applyFilters();
        } else if (restaurants != null && restaurants.isEmpty()) {
            filterParams.put("rstCode", rstCode);
            restaurantsViewModel.fetchRestaurants(filterParams, type);
        }

        // Refreshes both adapters and the count right away; the observer refreshes them again when
        // the fetch delivers its result.
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Saved before super.onPause so that onResume can detect a size change while the fragment
        // was away.
        recyclerViewHeight = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewOpenFragment.class, "recyclerview onPause: " + recyclerViewHeight);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the view hierarchy after its view is destroyed;
        // binding must not be used after this point.
        binding = null;
    }
}
