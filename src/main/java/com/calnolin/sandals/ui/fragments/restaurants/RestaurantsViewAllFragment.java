/*
 * Shows a resort's restaurants in a single-column list, narrowed by filters the user picks, with a
 * count line and a location line above it. The host activity supplies the click and list
 * callbacks, and the arguments supply the list type, resort code and menu flag. A
 * RestaurantsViewModel, retained per type, fetches the lists. Each list it delivers while the
 * fragment is visible replaces the shown list and the static restaurantsFilters copy, and is then
 * passed to the host. Selected filters are kept in PrefHelper, and changes from the filter screen
 * or found on resume are turned into query parameters by applyFilters and fetched again.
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
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.databinding.RestaurantsViewAllFragmentBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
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

public class RestaurantsViewAllFragment extends BaseFragment {
    /**
     * Both click listeners come from the host context in onAttach and stay null if it does not
     * implement them; they are handed to the list adapter when the view is built.
     */
    private RestaurantsRecyclerViewAdapter.OnFavoriteClickListener onFavoriteClickListener;
    private RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener OnPDFHeadClickListener;

    private RestaurantsViewAllFragmentBinding binding;
    private RestaurantsViewModel restaurantsViewModel;
    private RestaurantsRecyclerViewAdapter restaurantsRecyclerViewAdapter;
    private RestaurantSelectedFilterRecyclerViewAdapter restaurantSelectedFilterRecyclerViewAdapter;
    /**
     * Told about every list the observer applies, and it receives the static restaurantsFilters
     * list itself rather than a new list.
     */
    private RestaurantFragmentListener getAllRestaurantsListeners;
    private DeleteReservationListener deleteReservationListener;
    /**
     * Static, so it outlives this instance. It is replaced by a new empty list each time the view
     * is created, and each list delivered while visible replaces its contents.
     */
    public static List<Restaurant> restaurantsFilters;

    /**
     * Backing list of the restaurants adapter, created with it in initRestaurantsRecyclerView;
     * afterwards only its contents change, because the adapter holds this same list object.
     */
    private List<Restaurant> restaurants;
    /**
     * Query for fetchRestaurants: one entry per filter category holding its comma-joined values,
     * plus the rstCode entry.
     */
    private Map<String, Object> filterParams;
    /**
     * Read from the arguments; it is the key of the ViewModel and is also passed to every fetch.
     */
    private String type;
    private String rstCode;
    private boolean menuAvailable;

    /**
     * Height saved in onPause and compared in onResume; it is 0 until the first pause.
     */
    private int recyclerViewHeight;

    public RestaurantsViewAllFragment() {
    }

    /**
     * Every filter option offered on the filter screen; filled once from the first delivered list
     * and then kept.
     */
    private ArrayList<RestaurantFilterCategory> restaurantFilterCategories;
    /**
     * Filters the user has chosen; the same list object backs the selected-filters adapter, so it
     * is always changed in place with clear and addAll.
     */
    private ArrayList<RestaurantFilterCategory> selectedCategories;

    public interface RestaurantFragmentListener {
        void onRestaurantListReceived(List<Restaurant> restaurantNameList);
    }

    public interface DeleteReservationListener {
        void onDeleteReservationReceived(Integer reservationId);
    }

    /**
     * The arguments are read in onViewCreated under EXTRA_RESTAURANTS_TYPE, EXTRA_RST_CODE and
     * EXTRA_MENU_AVAILABLE.
     */
    public static RestaurantsViewAllFragment createFragment(Bundle args) {
        RestaurantsViewAllFragment fragment = new RestaurantsViewAllFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Takes each of the four callbacks from the host context when it implements that interface; a
     * missing one is only logged and its field stays null, so the adapter may get null listeners
     * and the list callback is null-checked before use.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) {
            onFavoriteClickListener = (RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) context;
        } else {
            Logger.debug(RestaurantsViewAllFragment.class, context + " must implement OnFavoriteClickListener");
        }

        if (context instanceof RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) {
            OnPDFHeadClickListener = (RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) context;
        } else {
            Logger.debug(RestaurantsViewAllFragment.class, context + " must implement OnPDFHeadClickListener");
        }

        if (context instanceof RestaurantFragmentListener) {
            getAllRestaurantsListeners = (RestaurantFragmentListener) context;
        } else {
            Logger.debug(RestaurantsViewAllFragment.class, context + " must implement RrClickListener");
        }
        if (context instanceof DeleteReservationListener) {
            deleteReservationListener = (DeleteReservationListener) context;
        } else {
            Logger.debug(RestaurantsViewAllFragment.class, context + " must implement RrClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RestaurantsViewAllFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters here: the arguments must be read before initViewModel uses type as the
     * ViewModel key, and initRestaurantsRecyclerView must create restaurants before its size is
     * read for the count text.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString("EXTRA_RESTAURANTS_TYPE");
            rstCode = getArguments().getString("EXTRA_RST_CODE");
            menuAvailable = getArguments().getBoolean("EXTRA_MENU_AVAILABLE", false);
        }

        // this makes the grid invisible at the start
        // so we don't see the 'No restaurants avaliable block'
        // until we having the data
        binding.restaurantsRecyclerView.setVisibility(View.GONE);

        // A new map for each view; applyFilters and onResume fill it before fetching.
        filterParams = new HashMap<>();

        initViewModel();
        initRestaurantsRecyclerView();
        initFiltersRecyclerView();

        binding.restaurantCountTextView.setText(getResources().getQuantityString(
                R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        binding.restaurantLocationTextView.setText(getString(R.string.restaurants_location,
                ResortHelper.getResortNameByRstCode(rstCode)));

        if (binding.restaurantCountTextView.getText().toString().equals("0 Restaurants")) {
            binding.restaurantCountTextView.setText("Restaurants not found.");
        }
        // restaurants was just created empty, so at view creation this always shows the not-found
        // text until a list arrives.
        if (restaurants != null && restaurants.isEmpty()) {
            binding.restaurantCountTextView.setText("Restaurants not found.");
        }

        // Opens the filter screen only once the full category list exists, which happens after the
        // first list is delivered; the choice comes back through restaurantFilterActivityResult.
        binding.filterLayout.setOnClickListener(view1 -> {
            if (restaurantFilterCategories != null && !restaurantFilterCategories.isEmpty()) {
                IntentHelper.startRestaurantFilterActivity(this,
                        restaurantFilterActivityResult,
                        selectedCategories,
                        restaurantFilterCategories,
                        BottomToolbarMenuElement.HOME);
            }
        });
        if (restaurantsRecyclerViewAdapter!=null) {
            // LiveData hands its latest value to a new observer, so a ViewModel retained across
            // view re-creation refills the list at once. Lists that arrive while
            // getUserVisibleHint() is false are ignored entirely.
            restaurantsViewModel.getRestaurants().observe(getViewLifecycleOwner(), restaurants-> {
            if(getUserVisibleHint() && restaurants!=null) {
                Logger.debug(RestaurantsViewAllFragment.class, "getRestaurants().observe");
                this.restaurants.clear();
                this.restaurants.addAll(restaurants);
                // The static copy is refilled together with the adapter list so
                // getMyAllRestaurants and the host callback see the same contents.
                restaurantsFilters.clear();
                restaurantsFilters.addAll(restaurants);
                restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                binding.restaurantCountTextView.setText(getResources()
                        .getQuantityString(R.plurals.restaurants_count, this.restaurants.size(),
                                this.restaurants.size()) + " At This Resort");
                // The location line shows a filter notice instead of the resort name while any
                // filter is selected.
                if (selectedCategories != null && !selectedCategories.isEmpty()) {
                    binding.restaurantLocationTextView.setText(getString(R.string.under_the_selected_filters));
                } else {
                    binding.restaurantLocationTextView.setText(getString(
                            R.string.restaurants_location,
                            ResortHelper.getResortNameByRstCode(rstCode)));
                }
                // Built once from the ViewModel and saved to PrefHelper; later lists, including
                // filtered ones, leave it unchanged, so the filter screen keeps offering every
                // option.
                if (restaurantFilterCategories == null || restaurantFilterCategories.isEmpty()) {
                    // we need to populate restaurantFilterCategories
                    // so we have the same list with all filters as shown on the UI
                    restaurantFilterCategories = (ArrayList<RestaurantFilterCategory>)
                            restaurantsViewModel.getRestaurantFilters();
                    PrefHelper.setAllRestaurantFilters(getContext(), restaurantFilterCategories);
                }
                // The list only becomes visible here, after real data has been applied.
                binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);
                restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                if (getAllRestaurantsListeners != null) {
                    getAllRestaurantsListeners.onRestaurantListReceived(restaurantsFilters);
                }
            }
            });
        }
    }

    /**
     * ViewModelProvider keys the instance by type, so each list type gets its own retained
     * ViewModel, and init returns early when it has already run. The loading flag shows and closes
     * the base class progress dialog for the view's lifetime.
     */
    private void initViewModel() {
        restaurantsViewModel = new ViewModelProvider(this)
                .get(type, RestaurantsViewModel.class);
        restaurantsViewModel.init();

        restaurantsViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading) {
                mProgressDialog.show();
            } else {
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Builds a new backing list and adapter for each view and resets the static restaurantsFilters
     * to a new empty list, so a list reference taken earlier from getMyAllRestaurants no longer
     * changes.
     */
    private void initRestaurantsRecyclerView() {
        restaurants = new ArrayList<>();
        restaurantsFilters = new ArrayList<>();
        restaurantsRecyclerViewAdapter = new RestaurantsRecyclerViewAdapter(getBaseActivity(), restaurants, menuAvailable);
        restaurantsRecyclerViewAdapter.setOnFavoriteClickListener(onFavoriteClickListener);
        restaurantsRecyclerViewAdapter.setOnPDFHeadClickListener(OnPDFHeadClickListener);
        // A GridLayoutManager with span count 1 lays the items out as one vertical column.
        binding.restaurantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1
                , GridLayoutManager.VERTICAL, false));
        binding.restaurantsRecyclerView.setAdapter(restaurantsRecyclerViewAdapter);
    }

    // nu folosit
    private void sendNearby(String text) {
        // Empty text leaves everything unchanged and makes no request.
        if (text.isEmpty()) {
            // nu se porneste scan only text
        } else {
            try {
                DataManager.getInstance().sendNearby(text, new DataManager.DataListener<BaseResponseMessage<RestaurantsResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponseMessage<RestaurantsResponse> result) {
                        // A result is applied only with a non-null response and a non-empty
                        // message; otherwise the shown list stays as it was.
                        if(result != null && result.getResponse() != null && result.getMessage() != null && !result.getMessage().isEmpty()){
                            restaurants.clear();
                            restaurants.addAll(result.getResponse().getRestaurants());
                            restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                            binding.restaurantCountTextView.setText(getResources()
                                    .getQuantityString(R.plurals.restaurants_count, restaurants.size(),
                                            restaurants.size()));
                            restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
                            // updateRV then repeats the replacement and the count text from the
                            // same response.
                            updateRV(result.getResponse().getRestaurants());
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // The user sees a toast from ParseErrorMessage, while the log entry is
                        // tagged with RestaurantsActivity.
                        ParseErrorMessage(error);
                        String errorMessage = error.getMessage();
                        Logger.error(RestaurantsActivity.class, "Error: " + errorMessage);
                        error.printStackTrace();
                    }
                });
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the adapter's backing list in place and writes the plain count text, without the
     * location suffix that the observer adds.
     */
    private void updateRV(List<Restaurant> restu){
        restaurants.clear();
        restaurants.addAll(restu);
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources()
                .getQuantityString(R.plurals.restaurants_count, restaurants.size(),
                        restaurants.size()));
    }

    /**
     * For an HttpException the error body is parsed as JSON and its message field is shown as a
     * toast; if reading or parsing fails, only the stack trace is printed and no toast appears.
     * Any other throwable shows its own message.
     */
    public void ParseErrorMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                String errorString = httpException.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorString);
                String message = jsonObject.getString("message");
                Log.e("TAG", "Error message: " + message);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the static list itself, not a copy; its contents follow the last list applied while
     * visible, and it becomes a new empty list whenever a view is created.
     */
    public static List<Restaurant> getMyAllRestaurants() {
        return restaurantsFilters;
    }

    /**
     * selectedCategories is loaded from PrefHelper and shared with the selected-filters adapter,
     * so later in-place edits show after notifyDataSetChanged.
     */
    private void initFiltersRecyclerView() {
        selectedCategories = PrefHelper.getSelectedRestaurantFilters(getContext());
        restaurantSelectedFilterRecyclerViewAdapter = new RestaurantSelectedFilterRecyclerViewAdapter(selectedCategories);
        binding.filtersRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1,
                GridLayoutManager.HORIZONTAL, false));
        binding.filtersRecyclerView.setAdapter(restaurantSelectedFilterRecyclerViewAdapter);
    }

    /**
     * Registered in a field initializer, which places registration before the fragment starts, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> restaurantFilterActivityResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Needs RESULT_OK and returned data; requireNonNull throws if
                    // EXTRA_SELECTED_CATEGORIES is absent. The choice is saved before applyFilters
                    // so that onResume reads the same filters back.
                    if (selectedCategories != null && data != null) {
                        Logger.debug(RestaurantsViewAllFragment.class, "onActivityResult triggered");
                        selectedCategories.clear();
                        selectedCategories.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra(
                                "EXTRA_SELECTED_CATEGORIES")));
                        PrefHelper.setSelectedRestaurantFilters(getContext(), selectedCategories);
                        applyFilters();
                        Logger.debug(RestaurantsViewAllFragment.class, "onActivityResult fetchRestaurants");
                    }
                }
    });

    /**
     * Rebuilds filterParams from selectedCategories, joining the values of one category with
     * commas, then adds rstCode and fetches. Example: mealType A, mealType B and dressCode C give
     * mealType=A,B, dressCode=C and rstCode. If a category's first value is empty or null, its
     * later values are skipped.
     */
    private void applyFilters() {
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
        filterParams.clear();
        for (RestaurantFilterCategory category : selectedCategories) {
            if (filterParams.containsKey(category.getCategoryName())) {
                String values = (String) filterParams.get(category.getCategoryName());
                if (values != null && !TextUtils.isEmpty(values)) {
                    filterParams
                            .put(category.getCategoryName(), values
                                    .concat(",")
                                    .concat(category.getCategoryValue()));
                }
                continue;
            }
            filterParams.put(category.getCategoryName(), category.getCategoryValue());
        }
        filterParams.put("rstCode", rstCode);
        restaurantsViewModel.fetchRestaurants(filterParams, type);
    }

    /**
     * Forces a relayout when the list height differs from the one saved in onPause or is 0, syncs
     * the filters with PrefHelper, then refreshes the count and both adapters.
     */
    @Override
    public void onResume() {
        super.onResume();
        int newRvHeight = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewAllFragment.class, "onResume recyclerview height: " + newRvHeight);
        // recyclerViewHeight is 0 before the first pause, so this branch always runs on the first
        // resume, whatever the current height is.
        if (recyclerViewHeight != binding.restaurantsRecyclerView.getHeight() ||
                binding.restaurantsRecyclerView.getHeight() == 0) {
            // recyclerView height has changed
            // refresh view bounds
            binding.restaurantsRecyclerView.invalidate();
            binding.restaurantsRecyclerView.requestLayout();
        }
        ArrayList<RestaurantFilterCategory> tempFilters = PrefHelper.getSelectedRestaurantFilters(getContext());
        // This compares list references, not contents, so it holds whenever PrefHelper returns a
        // different object than selectedCategories; the stored filters are then copied in and
        // fetched.
        if (selectedCategories != tempFilters) {
            // filters has been changed
            selectedCategories.clear();
            selectedCategories.addAll(tempFilters);
            applyFilters();
        } else if (restaurants!=null && restaurants.isEmpty()) {
            // filters has not been changed
            // but the cached ones return an empty list
            filterParams.put("rstCode", rstCode);
            // When the filters match but no restaurants are shown, fetches again with rstCode
            // added to whatever filterParams already holds.
            restaurantsViewModel.fetchRestaurants(filterParams, type);
        }
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();

        // This count text drops the " At This Resort" suffix that the observer writes.
        binding.restaurantCountTextView.setText(getResources().getQuantityString(
                R.plurals.restaurants_count, this.restaurants.size(), this.restaurants.size()));
        restaurantSelectedFilterRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Saves the height for onResume to compare.
        recyclerViewHeight = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewAllFragment.class, "recyclerview onPause: "+ recyclerViewHeight);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold the destroyed view tree; binding must
        // not be used until onCreateView runs again.
        binding = null;
    }
}
