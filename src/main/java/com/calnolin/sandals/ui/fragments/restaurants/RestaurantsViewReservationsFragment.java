/*
 * Shows the guest's restaurant reservations for the selected booking in a single-column list, and
 * reloads them from DataManager on every resume. onViewCreated builds an empty backing list and
 * its adapter. onResume hides the list and calls getReservations, whose success path maps each
 * RestaurantSuccessModel to a Restaurant and swaps the results into the shared list before showing
 * it again. Errors are reported through ParseErrorMessage and a dialog, and they also empty the
 * list. The favourite and PDF-header callbacks come from the host in onAttach, and the adapter's
 * delete events reach the favourite listener as a Restaurant that carries only a reservation id.
 */
package com.calnolin.sandals.ui.fragments.restaurants;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ListGuestReservations;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantSuccessModel;
import com.calnolin.sandals.data.remote.model.restaurant.SuccessReservationResponse;
import com.calnolin.sandals.databinding.RestaurantsFavAllFragmentBinding;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantsRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantsViewReservationsFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; every lifecycle method and network
     * callback here dereferences it.
     */
    private RestaurantsFavAllFragmentBinding binding;

    /**
     * The adapter is built on this same list object, so results are copied into it in place with
     * clear and addAll and then announced with notifyDataSetChanged; it is reassigned only in
     * initRestaurantsRecyclerView.
     */
    private List<Restaurant> restaurants;
    private RestaurantsRecyclerViewAdapter restaurantsRecyclerViewAdapter;
    private RestaurantsRecyclerViewAdapter.OnFavoriteClickListener onFavoriteClickListener;
    private RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener OnPDFHeadClickListener;
    /**
     * Holds the subscription to the adapter's delete-reservation stream, which is cleared in
     * onDestroyView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read from the arguments in onViewCreated before the adapter is built, because the adapter
     * takes it as a constructor argument.
     */
    private boolean menuAvailable;

    /**
     * Height recorded in onPause and compared in onResume; it is 0 until the first pause.
     */
    private int recyclerViewHeight;

    public RestaurantsViewReservationsFragment() {
    }

    /**
     * The bundle may carry EXTRA_MENU_AVAILABLE, which onViewCreated reads.
     */
    public static RestaurantsViewReservationsFragment createFragment(Bundle bundle) {
        RestaurantsViewReservationsFragment fragment = new RestaurantsViewReservationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes both adapter callbacks from the host context. A host that lacks one only triggers a
     * debug log, and the field stays null and is handed to the adapter as null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) {
            onFavoriteClickListener = (RestaurantsRecyclerViewAdapter.OnFavoriteClickListener) context;
        } else {
            Logger.debug(RestaurantsViewReservationsFragment.class, String.valueOf(context) + " must implement OnFavoriteClickListener");
        }

        if (context instanceof RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) {
            OnPDFHeadClickListener = (RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener) context;
        } else {
            Logger.debug(RestaurantsViewReservationsFragment.class, String.valueOf(context) + " must implement OnPDFHeadClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = RestaurantsFavAllFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Defaults to false when the key is absent.
            menuAvailable = getArguments().getBoolean("EXTRA_MENU_AVAILABLE", false);
        }

        // The list stays hidden until a load completes and updateRestaurantRecyclerView or onError
        // shows it.
        binding.restaurantsRecyclerView.setVisibility(View.GONE);

        initRestaurantsRecyclerView();

        // The list is still empty at this point, so the count shows the zero form of the plural
        // until data arrives.
        binding.restaurantCountTextView.setText(getResources().
                getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        binding.restaurantLocationTextView.setText(getString(R.string.restaurants_on_favs_list));

    }

    /**
     * The delete stream carries only an id, so it is wrapped in a Restaurant with just
     * reservationId set and passed to the favourite listener. This needs the host to implement
     * OnFavoriteClickListener.
     */
    private void showDeleteModalReservation(int reservatiodId) {
        Restaurant restaurant = new Restaurant();
        restaurant.reservationId = reservatiodId;
        onFavoriteClickListener.onFavoriteClick(restaurant);
    }


    /**
     * For HTTP errors, the error body is parsed as JSON and its "message" field is toasted; for
     * example, {"message":"Slot taken"} shows "Slot taken". If the body can't be read or has no
     * such field, the stack trace is printed and no toast appears. Any other throwable toasts its
     * own message.
     */
    public void ParseErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            HttpException n = (HttpException) e;
            try {
                String errorBody = n.response().errorBody().string();
                JSONObject jObj = new JSONObject(errorBody);
                String errorMessage = jObj.getString("message");
                Log.e("TAG", "Error message: " + errorMessage);
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException exception) {
                exception.printStackTrace();
            }
        } else {
            /* Handle non-HTTP errors */
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getReservations() {
        // The dialog opened here is closed in both callbacks before anything else runs.
        mProgressDialog.show();
        // Loads reservations for BaseActivity.user.userBookingSelected.
        DataManager.getInstance().getReservationSuccess(BaseActivity.user.userBookingSelected, new DataManager.DataListener<BaseResponse<SuccessReservationResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<SuccessReservationResponse> result) {
                safeClose(mProgressDialog);
                // When the result or its response is null, only the dialog closes, and the list
                // stays hidden as onResume left it.
                if (result != null && result.getResponse() != null) {
                    List<Restaurant> restaurantsFavs = new ArrayList<>();
                    SuccessReservationResponse response = result.getResponse();
                    // Produces one Restaurant per model, in server order.
                    for (RestaurantSuccessModel restaurantSuccessModel : response.getRestaurantSuccessModels()) {
                        restaurantsFavs.add(buildReservedRestaurant(restaurantSuccessModel));
                    }

                    updateRestaurantRecyclerView(restaurantsFavs);

                }
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                ParseErrorMessage(e);
                // Reports the message to error tracking, tagged with this call's name.
                SandalsApplication.trackError(getContext(), e.getMessage(), "getReservations");
                // The error path empties the backing list and the count, shows the recycler, and
                // shows a dialog in addition to the toast.
                restaurants.clear();
                restaurantsRecyclerViewAdapter.notifyDataSetChanged();
                binding.restaurantCountTextView.setText(R.string.no_restaurants_found);
                binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);
                DialogHelper.showErrorDialog(getContext(), getString(R.string.error_loading_reservations), e.getMessage());
            }
        });
    }


    /**
     * Flattens one model into a Restaurant flagged as a reservation. The id and date come only
     * from the first reservation, so an empty reservation list makes get(0) throw. The dress code
     * string is parsed to an int, so a non-numeric value throws NumberFormatException. The full
     * reservation list, menu and reservation info are still attached.
     */
    private Restaurant buildReservedRestaurant(RestaurantSuccessModel restaurantSuccessModel) {
        Restaurant restaurantsFav = new Restaurant();
        ListGuestReservations reservation = restaurantSuccessModel.getReservations().get(0);
        restaurantsFav.reservationId = reservation.getId();
        restaurantsFav.date = reservation.getDate();
        restaurantsFav.restId = restaurantSuccessModel.getRestId();
        restaurantsFav.restName = restaurantSuccessModel.getRestName();
        restaurantsFav.restDescription = restaurantSuccessModel.getRestDescription();
        restaurantsFav.restPhoto = restaurantSuccessModel.getRestPhoto();
        restaurantsFav.restMenu = restaurantSuccessModel.getRestMenu();
        restaurantsFav.restDressCode = Integer.parseInt(restaurantSuccessModel.getRestDressCode());
        restaurantsFav.restSmoking = restaurantSuccessModel.getRestSmoking();
        restaurantsFav.restReservation = restaurantSuccessModel.getRestReservation();
        restaurantsFav.restDisplayOrder = restaurantSuccessModel.getRestDisplayOrder();
        restaurantsFav.restLogo = restaurantSuccessModel.getRestLogo();
        restaurantsFav.rstCode = restaurantSuccessModel.getRstCode();
        restaurantsFav.restDressCodeName = restaurantSuccessModel.getRestDressCodeName();
        restaurantsFav.restDressCodeDesc = restaurantSuccessModel.getRestDressCodeDesc();
        restaurantsFav.restShortDesc = restaurantSuccessModel.getRestShortDesc();
        restaurantsFav.additionalImageCodes = restaurantSuccessModel.getAdditionalImageCodes();
        restaurantsFav.setReservation(true);
        restaurantsFav.setMenu(restaurantSuccessModel.getMenu());
        restaurantsFav.setReservations(restaurantSuccessModel.getReservations());
        restaurantsFav.setRestaurantInfo(restaurantSuccessModel.getReservationInfo());
        return restaurantsFav;
    }

    /**
     * Replaces the list contents in place and sets the count from the new size; for example, 3
     * items give the plural text for 3. An empty result replaces the count with
     * no_restaurants_found. The list is shown even when it is empty.
     */
    private void updateRestaurantRecyclerView(List<Restaurant> restaurantsFavs){
        restaurants.clear();
        restaurants.addAll(restaurantsFavs);
        restaurantsRecyclerViewAdapter.notifyDataSetChanged();
        binding.restaurantCountTextView.setText(getResources().getQuantityString(R.plurals.restaurants_count, restaurants.size(), restaurants.size()));
        if(restaurants == null){
            binding.restaurantCountTextView.setText(R.string.no_restaurants_found);
        }
        if (restaurants != null && restaurants.isEmpty()) {
            binding.restaurantCountTextView.setText(R.string.no_restaurants_found);
        }
        binding.restaurantsRecyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * Recreates the list and adapter each time the view is created, handing over the listener
     * fields that onAttach set.
     */
    private void initRestaurantsRecyclerView() {
        binding.restaurantsRecyclerView.setVisibility(View.GONE);
        restaurants = new ArrayList<>();
        restaurantsRecyclerViewAdapter = new RestaurantsRecyclerViewAdapter(getBaseActivity(), restaurants, menuAvailable);
        restaurantsRecyclerViewAdapter.setOnFavoriteClickListener(onFavoriteClickListener);
        restaurantsRecyclerViewAdapter.setOnPDFHeadClickListener(OnPDFHeadClickListener);
        binding.restaurantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        binding.restaurantsRecyclerView.setAdapter(restaurantsRecyclerViewAdapter);
        // Each int id the adapter emits goes to showDeleteModalReservation until onDestroyView
        // clears the subscription.
        compositeDisposable.add(restaurantsRecyclerViewAdapter.deleteReservation().subscribe(this::showDeleteModalReservation));

    }

    /**
     * Requests a layout when the height differs from the one saved at pause, or is 0. For example,
     * paused at 1200 and resumed at 1200 skips the request, while a resume at 900 triggers it. The
     * list is then hidden and reloaded on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        int height = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewReservationsFragment.class, "recyclerview height: " + height);
        // force redraw recycler view when necessary
        if (recyclerViewHeight != binding.restaurantsRecyclerView.getHeight() || binding.restaurantsRecyclerView.getHeight() == 0) {
            binding.restaurantsRecyclerView.requestLayout();
        }
        // Kept hidden until one of getReservations' callbacks makes it visible again.
        binding.restaurantsRecyclerView.setVisibility(View.GONE);
        getReservations();
    }

    @Override
    public void onPause() {
        // Saved for the comparison in the next onResume.
        recyclerViewHeight = binding.restaurantsRecyclerView.getHeight();
        Logger.debug(RestaurantsViewReservationsFragment.class, "recyclerview onPause: " + recyclerViewHeight);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the delete subscription but leaves the container reusable, so a recreated
        // view can add a new one. This happens before binding is nulled.
        compositeDisposable.clear();
        super.onDestroyView();
        binding = null;
    }
}
