/*
 * Shows restaurants for a nearby code as a vertical list, with a horizontal strip of the user's
 * selected filter categories above it. The list is filled in place from three sources: a
 * DataManager nearby request keyed by BaseActivity.nearbyCode, the cached BaseActivity.nearbyList
 * when that code is empty, and the RestaurantsViewModel restaurants LiveData after filters are
 * applied. Filter choices come back from a filter activity, are saved with PrefHelper and are
 * turned into a query map for the view model. onViewCreated must build the view model, list and
 * adapters before any refresh, and onResume resyncs the filters and requests nearby data again.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * Built through createFragment with a bundle whose EXTRA_RESTAURANTS_TYPE, EXTRA_RST_CODE and
 * EXTRA_MENU_AVAILABLE entries are read in onViewCreated.
 */
public class RestaurantsViewNearbyFragment extends BaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private RestaurantsViewAllFragmentBinding binding;

    private RestaurantsViewModel restaurantsViewModel;
    private RestaurantsRecyclerViewAdapter restaurantsRecyclerViewAdapter;
    private RestaurantSelectedFilterRecyclerViewAdapter restaurantSelectedFilterRecyclerViewAdapter;
    private RestaurantsRecyclerViewAdapter.OnFavoriteClickListener onFavoriteClickListener;

    /**
     * One list instance, created in initRestaurantsRecyclerView and passed to the adapter; every
     * refresh clears and refills it rather than replacing it.
     */
    private List<Restaurant> restaurants;
    /**
     * Loaded from preferences in initFiltersRecyclerView and then changed in place, because the
     * filter strip adapter was built with this same instance.
     */
    private ArrayList<RestaurantFilterCategory> selectedCategories;
    /**
     * Query map sent to fetchRestaurants: one entry per category name plus rstCode.
     */
    private Map<String, Object> filterParams;

    /**
     * Used both as the ViewModelProvider key and as the type passed to fetchRestaurants.
     */
    private String type;
    private String rstCode;
    private boolean menuAvailable;

    // Recycler view height recorded in onPause, compared in onResume to decide on a relayout.
    private int recyclerViewHeight;

    /**
     * Like onFavoriteClickListener, taken from the host in onAttach and null if the host lacks the
     * interface.
     */
    private RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener OnPDFHeadClickListener;

    @Override
    public void onAttach(@NonNull Context context) {
        // A host without a listener interface only gets a debug line, and the null listener is
        // still handed to the adapter later.
        super.onAttach(context);
        if (context instanceof RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) {
            onFavoriteClickListener = (RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) context;
        } else {
            Logger.debug(RestaurantsViewNearbyFragment.class, context + " must implement OnFavoriteClickListener");
        }
        if (context instanceof RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) {
            OnPDFHeadClickListener = (RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) context;
        } else {
            Logger.debug(RestaurantsViewNearbyFragment.class, context + " must implement OnPDFHeadClickListener");
        }
    }

    public static RestaurantsViewNearbyFragment createFragment(Bundle bundle) {

        RestaurantsViewNearbyFragment restaurantsFragment = new RestaurantsViewNearbyFragment();
        restaurantsFragment.setArguments(bundle);
        return restaurantsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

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

        // The order matters: initRestaurantsRecyclerView creates the restaurants list, so the
        // count texts below would throw if it ran later.
        initViewModel();
        initRestaurantsRecyclerView();
        initFiltersRecyclerView();

        // The list is still empty here, so both plurals are picked for a count of 0 until data
        // arrives.
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        binding.restaurantLocationTextView.setText(getResources().getQuantityString(R.plurals.restaurants_are_open, restaurants.size()));

        binding.filterLayout.setOnClickListener(v -> startRestFilterActivity());
        if (restaurantsRecyclerViewAdapter != null) {
            restaurantsViewModel.getRestaurants().observe(getViewLifecycleOwner(), new Observer<List<Restaurant>>() {
                @Override
                public void onChanged(List<Restaurant> restaurants) {
                    // Updates are applied only while the fragment reports a visible user hint;
                    // others are dropped and never replayed.
                    if (getUserVisibleHint() && restaurants != null) {
                        Logger.debug(RestaurantsViewNearbyFragment.class, "getRestaurants().observe");
                        // Clearing and refilling keeps the fragment holding the same list instance
                        // that was given to the adapter.
                        RestaurantsViewNearbyFragment.this.restaurants.clear();
                        RestaurantsViewNearbyFragment.this.restaurants.addAll(restaurants);
                        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, RestaurantsViewNearbyFragment.this.restaurants.size(), RestaurantsViewNearbyFragment.this.restaurants.size()));
                        // With any filter selected, the subtitle says the results come from the
                        // filters instead of giving an open count.
                        if (selectedCategories != null && !selectedCategories.isEmpty()) {
                            binding.restaurantLocationTextView.setText(getString(R.string.under_the_selected_filters));
                        } else {
                            binding.restaurantLocationTextView.setText(getResources().getQuantityString(R.plurals.restaurants_are_open, RestaurantsViewNearbyFragment.this.restaurants.size()));
                        }
                        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // The list stays hidden and empty until sendNearby delivers data and makes it visible
        // again.
        binding.restaurantsRecyclerView.setVisibility(View.GONE);
        restaurants.clear();
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        sendNearby(BaseActivity.nearbyCode);
    }

    /**
     * Loads nearby restaurants over the network when the code is non-empty, otherwise copies the
     * cached BaseActivity.nearbyList; both paths refill the list, update the count and show the
     * recycler view.
     */
    private void sendNearby(String nearbyCode) {
        if (!nearbyCode.isEmpty()) {
            try {
                DataManager.getInstance().sendNearby(nearbyCode, new DataManager.DataListener<BaseResponseMessage<RestaurantsResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponseMessage<RestaurantsResponse> data) {
                        // Binding is null once the view is destroyed, so a late response is
                        // ignored; a null or empty message also counts as no data and leaves the
                        // list hidden.
                        if (binding != null && data != null && data.getResponse() != null && data.getMessage() != null && !data.getMessage().isEmpty()) {
                            restaurants.clear();
                            restaurants.addAll(data.getResponse().getRestaurants());
                            restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                            binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
                            restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                            binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The user sees a toast before the error is logged.
                        ParseErrorMessage(e);
                        String message = e.getMessage();
                        Logger.error(RestaurantsActivity.class, "Error: " + message);
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // If the cached list is null, the recycler view stays hidden and empty.
            if (BaseActivity.nearbyList != null) {
                restaurants.clear();
                restaurants.addAll(BaseActivity.nearbyList);
                restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
                restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateRV(List<Restaurant> restaurants) {
        this.restaurants.clear();
        this.restaurants.addAll(restaurants);
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, this.restaurants.size(), this.restaurants.size()));
        binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * For an HTTP error, reads the error body as JSON and toasts its "message" field; any other
     * throwable toasts its own message.
     */
    public void ParseErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            try {
                // If the body is not a JSON object or lacks a "message" string, a JSONException is
                // caught and only printed, so no toast is shown.
                String errorBodyString = error.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorBodyString);
                String errorMessage = jsonObject.getString("message");
                Log.e("TAG", "Error message: " + errorMessage);
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void initViewModel() {
        // The provider is scoped to this fragment, and keying by type gives each type its own view
        // model instance.
        restaurantsViewModel = new ViewModelProvider(RestaurantsViewNearbyFragment.this).get(type, RestaurantsViewModel.class);
        restaurantsViewModel.init();
        restaurantsViewModel.getIsLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            // A null loading value is treated as not loading and closes the dialog.
            if (aBoolean != null && aBoolean) {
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

        // A span count of 1 makes the grid a plain one-column vertical list.
        binding.restaurantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false));
        binding.restaurantsRecyclerView.setAdapter(restaurantsRecyclerViewAdapter);
    }

    private void initFiltersRecyclerView() {
        selectedCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        restaurantSelectedFilterRecyclerViewAdapter = new RestaurantSelectedFilterRecyclerViewAdapter(selectedCategories);
        // One span laid out horizontally gives a single scrolling row of filter chips.
        binding.filtersRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        binding.filtersRecyclerView.setAdapter(restaurantSelectedFilterRecyclerViewAdapter);
    }

    /**
     * Rebuilds filterParams from selectedCategories and asks the view model for matching
     * restaurants, whose results arrive through the getRestaurants observer. Example: (cuisine,
     * italian), (cuisine, thai), (price, low) gives {cuisine: "italian,thai", price: "low",
     * rstCode: rstCode}.
     */
    private void applyFilters() {
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
        filterParams.clear();
        for (RestaurantFilterCategory category : selectedCategories) {
            if (!filterParams.containsKey(category.getCategoryName())) {
                filterParams.put(category.getCategoryName(), category.getCategoryValue());
            } else {
                String values = (String) filterParams.get(category.getCategoryName());
                // If the stored value is empty, the new value is dropped instead of being
                // appended.
                if (values != null && !TextUtils.isEmpty(values)) {
                    filterParams.put(category.getCategoryName(), values.concat(",").concat(category.getCategoryValue()));
                }
            }
        }
        // Put after the loop, so rstCode replaces any category that has the same name.
        filterParams.put("rstCode", rstCode);
        restaurantsViewModel.fetchRestaurants(filterParams, type);
    }

    /**
     * Registered as a field initializer, so registration happens during construction before the
     * fragment is started.
     */
    ActivityResultLauncher<Intent> restaurantFilterActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // selectedCategories is null before onViewCreated, and a result arriving then
                    // is ignored.
                    if (selectedCategories != null && data != null) {
                        selectedCategories.clear();
                        // requireNonNull throws if the result intent has no
                        // EXTRA_SELECTED_CATEGORIES list.
                        selectedCategories.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("EXTRA_SELECTED_CATEGORIES")));
                        PrefHelper.setSelectedRestaurantFilters(getContext(), selectedCategories);
                        applyFilters();
                    }
                }
            });

    /**
     * Saved filter options are preferred, falling back to the view model's list; nothing is
     * launched when both are null or empty.
     */
    private void startRestFilterActivity() {
        ArrayList<RestaurantFilterCategory> restaurantFilters = PrefHelper.getAllRestaurantFilters(getContext());
        if (restaurantFilters.isEmpty()) {
            restaurantFilters = (ArrayList<RestaurantFilterCategory>) restaurantsViewModel.getRestaurantFilters();
        }

        if (restaurantFilters != null && !restaurantFilters.isEmpty()) {
            IntentHelper.startRestaurantFilterActivity(this, restaurantFilterActivityResult, selectedCategories, restaurantFilters, BottomToolbarMenuElement.HOME);
        }
    }


    @Override
    public void onResume() {
        // Besides the relayout check, each resume resyncs the filters, refetches and requests
        // nearby data again, so on first display the nearby request from onViewCreated is
        // repeated.
        super.onResume();

        int height = binding.restaurantsRecyclerView.getHeight();

        Logger.debug(RestaurantsViewNearbyFragment.class, "recyclerview height: " + height);

        // recyclerViewHeight is 0 until the first onPause, so the first resume compares against 0;
        // a height still 0 also forces a relayout.
        if (recyclerViewHeight != binding.restaurantsRecyclerView.getHeight() || binding.restaurantsRecyclerView.getHeight() == 0) {
            binding.restaurantsRecyclerView.invalidate();
            binding.restaurantsRecyclerView.requestLayout();
        }
        ArrayList<RestaurantFilterCategory> selectedDbCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        // This compares list references, not contents, so the else branch runs only when
        // PrefHelper returns the very instance held here.
        if (selectedCategories != selectedDbCategories) {
            selectedCategories.clear();
            selectedCategories.addAll(selectedDbCategories);
            applyFilters();
        } else {
            // With unchanged filters, the view model is asked again only when no restaurants are
            // shown.
            if (restaurants != null && restaurants.isEmpty()) {
                filterParams.put("rstCode", rstCode);
                restaurantsViewModel.fetchRestaurants(filterParams, type);
            }
        }
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
        // As at the end of onViewCreated, the list is hidden and emptied before sendNearby refills
        // it.
        binding.restaurantsRecyclerView.setVisibility(View.GONE);
        restaurants.clear();
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        sendNearby(BaseActivity.nearbyCode);
    }

    @Override
    public void onPause() {
        // Save the height of the recyclerview before leaving the fragment.
        recyclerViewHeight = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewNearbyFragment.class, "recyclerview onPause: " + recyclerViewHeight);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what the binding check in sendNearby's callback relies on to skip
        // responses that arrive after the view is gone.
        binding = null;
    }
}
