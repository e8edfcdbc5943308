/*
 * Holds the restaurant list, the reservations and a loading flag as LiveData that outlives view
 * re-creation. init must run first, since it creates the LiveData and gets the repository
 * singleton. fetchRestaurants and fetchRestaurantsReserved subscribe to repository streams, set
 * loading true, and on each result or error set it false after publishing any result.
 * Subscriptions are disposed in onCleared. getRestaurantFilters derives deduplicated meal type,
 * reservation and dress code options from the repository's full list or the current LiveData
 * value.
 */
package com.calnolin.sandals.ui.fragments.restaurants;

import android.util.ArraySet;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calnolin.sandals.data.remote.model.restaurant.Meal;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenu;
import com.calnolin.sandals.data.remote.repository.RestaurantsRepository;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.restaurant.ReservationsRS;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RestaurantsViewModel extends ViewModel {

    /**
     * Null until init runs; every fetch and getRestaurantFilters depend on it.
     */
    private RestaurantsRepository restaurantsRepository;
    private MutableLiveData<List<Restaurant>> restaurantsLiveData;
    private MutableLiveData<ReservationsRS> reservationsLiveData;

    /**
     * Label prefix for meal type options, as in "Available for " followed by the meal type.
     */
    public static final String AVAILABLE_FOR = "Available for ";
    public static final String NO_RESERVATION_REQUIRED = "No Reservation Required";
    public static final String RESERVATION_REQUIRED = "Reservation Required";
    /**
     * DRESS_CODE, MEAL_TYPE and the private RESERVATION are the category keys of the map in
     * getRestaurantFilters and the first constructor argument of each RestaurantFilterCategory
     * built there.
     */
    public static final String DRESS_CODE = "dressCode";
    public static final String MEAL_TYPE = "mealType";
    private static final String RESERVATION = "reservation";

    /**
     * Mutable Live Data to fetch a Boolean if data is completed loading
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /**
     * Collects each subscription so onCleared can dispose pending requests when the ViewModel is
     * discarded.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Runs once per instance: after the first call restaurantsLiveData is non-null and later calls
     * return at once, so observers keep the same LiveData.
     */
    public void init() {
        if (this.restaurantsLiveData != null) {
            return;
        }

        if (this.reservationsLiveData != null) {
            return;
        }

        this.restaurantsLiveData = new MutableLiveData<>();
        this.reservationsLiveData = new MutableLiveData<>();

        restaurantsRepository = RestaurantsRepository.getInstance();
    }

    /**
     * Null before init.
     */
    public LiveData<List<Restaurant>> getRestaurants() {
        return restaurantsLiveData;
    }

    /**
     * Starts a load and returns the same LiveData as getRestaurants; the result arrives later
     * through it.
     */
    public LiveData<List<Restaurant>> fetchRestaurants(@Nullable Map<String, Object> params, String type) {
        loadResortRestaurants(params, type);
        return restaurantsLiveData;
    }

    public LiveData<ReservationsRS> fetchRestaurantsReserved(@Nullable Map<String, Object> params, String type) {
        loadResortReservationsRestaurants(params, type);
        return reservationsLiveData;
    }

    /**
     * Loading status Live data
     *
     * @return Boolean value isLoading
     */

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    @Override
    protected void onCleared() {
        // clear disposes every added subscription, so no callback reaches a discarded ViewModel.
        disposables.clear();
        super.onCleared();
    }

    private void loadResortRestaurants(@Nullable Map<String, Object> params, String type) {
        // Only the presence of the rstCode key is checked, so a null rstCode value still starts a
        // request; without the key nothing happens and the loading flag stays unchanged.
        if (params == null || !params.containsKey("rstCode")) {
            return;
        }
        // LiveData.setValue must be called on the main thread, so this method and the observer
        // callbacks below must run there.
        isLoading.setValue(true);

        restaurantsRepository.getRestaurantsForResort(params, type).subscribe(new Observer<List<Restaurant>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<Restaurant> restaurants) {
                Logger.debug(RestaurantsViewModel.class, "restaurantsRepository onNext triggered");
                // setValue delivers the new list before loading turns false.
                restaurantsLiveData.setValue(restaurants);
                isLoading.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = e.getMessage();
                Logger.error(RestaurantsViewModel.class, "Error: " + errorMessage);
                e.printStackTrace();

                // On error no list is published, so observers keep the previous one; only the
                // loading flag is reset.
                isLoading.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void loadResortReservationsRestaurants(@Nullable Map<String, Object> params, String type) {
        // Same rstCode rule and loading handling as loadResortRestaurants, publishing to
        // reservationsLiveData instead.
        if (params == null || !params.containsKey("rstCode")) {
            return;
        }
        isLoading.setValue(true);

        restaurantsRepository.getReservationsForResort(params, type).subscribe(new Observer<ReservationsRS>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ReservationsRS restaurants) {
                Logger.debug(RestaurantsViewModel.class, "restaurantsRepository onNext triggered");
                reservationsLiveData.setValue(restaurants);
                isLoading.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = e.getMessage();
                Logger.error(RestaurantsViewModel.class, "Error: " + errorMessage);
                e.printStackTrace();

                isLoading.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Collects the values of each category into ArraySets, so duplicates across restaurants become
     * one option, then emits meal types, reservation options and dress codes in that order.
     * Returns an empty list when no restaurants are available.
     */
    public List<RestaurantFilterCategory> getRestaurantFilters() {
        // key - the filter category name
        // value - set of filter values; should be without duplicates
        Map<String, Set<String>> restaurantFilterCategories = new HashMap<>();
        List<RestaurantFilterCategory> restaurantFilterCategoryList = new ArrayList<>();

        // The repository's full list is preferred, so the options reflect all restaurants rather
        // than a filtered result; the current LiveData value is the fallback.
        List<Restaurant> restaurantList = restaurantsRepository.getAllRestaurants();
        if (restaurantList == null || restaurantList.isEmpty()) {
            restaurantList = getRestaurants().getValue();
        }
        if (restaurantList != null && !restaurantList.isEmpty()) {
            for (Restaurant restaurant : restaurantList) {
                RestaurantMenu restaurantMenu = restaurant.getMenu();
                if (restaurantMenu != null &&
                        restaurantMenu.getMeals() != null &&
                        !restaurantMenu.getMeals().isEmpty()) {
                    List<Meal> meals = restaurantMenu.getMeals();
                    for (Meal mealType : meals) {
                        // Each category's set is created on first use and stored back under its
                        // key.
                        Set<String> mealTypes = restaurantFilterCategories.get(MEAL_TYPE);
                        if (mealTypes == null) {
                            mealTypes = new ArraySet<>();
                        }
                        mealTypes.add(mealType.getType());
                        restaurantFilterCategories.put(MEAL_TYPE, mealTypes);
                    }
                }
                Set<String> reservationTypes = restaurantFilterCategories.get(RESERVATION);
                if (reservationTypes == null) {
                    reservationTypes = new ArraySet<>();
                }
                reservationTypes.add(restaurant.getRestReservation());
                restaurantFilterCategories.put(RESERVATION, reservationTypes);

                Set<String> dressCodes = restaurantFilterCategories.get(DRESS_CODE);
                if (dressCodes == null) {
                    dressCodes = new ArraySet<>();
                }
                // Name and code are packed into one string with a " ::" separator so the set
                // deduplicates on the pair and the two can be split apart below.
                dressCodes.add(restaurant.getRestDressCodeName() + " ::" +
                        restaurant.getRestDressCode());
                restaurantFilterCategories.put(DRESS_CODE, dressCodes);
            }
        }

        Set<String> mealTypes = restaurantFilterCategories.get(MEAL_TYPE);
        if (mealTypes != null) {
            for (String mealType : mealTypes) {
                RestaurantFilterCategory restaurantFilterCategory =
                        new RestaurantFilterCategory(MEAL_TYPE, mealType, AVAILABLE_FOR + mealType, mealType);
                restaurantFilterCategoryList.add(restaurantFilterCategory);
            }
        }
        Set<String> resTypes = restaurantFilterCategories.get(RESERVATION);
        if (resTypes != null) {
            for (String reservationType : resTypes) {
                // Only a value equal to "no", ignoring case, becomes the no-reservation option;
                // every other value becomes Reservation Required.
                if (reservationType.equalsIgnoreCase("no")) {
                    // The last argument here is "No Reservation " with a trailing space left by
                    // replace.
                    RestaurantFilterCategory restaurantFilterCategory =
                            new RestaurantFilterCategory(RESERVATION, reservationType,
                                    NO_RESERVATION_REQUIRED,
                                    NO_RESERVATION_REQUIRED.replace("Required", ""));
                    restaurantFilterCategoryList.add(restaurantFilterCategory);
                } else {
                    RestaurantFilterCategory restaurantFilterCategory =
                            new RestaurantFilterCategory(RESERVATION, reservationType,
                                    RESERVATION_REQUIRED, RESERVATION_REQUIRED);
                    restaurantFilterCategoryList.add(restaurantFilterCategory);
                }
            }
        }

        Set<String> dressList = restaurantFilterCategories.get(DRESS_CODE);
        if (dressList != null) {
            for (String dressCode : dressList) {
                // Splits at the first "::". Example: "Casual ::C" gives the value "C" and the name
                // "Casual " with its trailing space kept.
                String dressCodeValue = dressCode.substring(dressCode.indexOf("::") + 2);
                String dressCodeName = dressCode.substring(0, dressCode.indexOf("::"));
                // Names containing "No Dress Code" keep their full text as the label; others lose
                // the words "Dress Code", so "Formal Dress Code " becomes "Formal " followed by a
                // second space.
                if (dressCodeName.contains("No Dress Code")) {
                    dressCode = dressCodeName;
                } else {
                    dressCode = dressCodeName.replace("Dress Code", "");
                }
                RestaurantFilterCategory restaurantFilterCategory =
                        new RestaurantFilterCategory(DRESS_CODE, dressCodeValue,
                                dressCodeName, dressCode);
                restaurantFilterCategoryList.add(restaurantFilterCategory);
            }
        }

        return restaurantFilterCategoryList;
    }
}
