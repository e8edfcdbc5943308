/*
 * Serves restaurant lists for a resort through one RxJava PublishSubject per list kind (all, open
 * now, opening soon, favorites), plus a separate subject for reservations. Each request names its
 * kind as a type string. The repository starts a DataManager download, returns the matching
 * subject at once, and emits the filtered list when the data arrives. A download overwrites the
 * static restaurants list in BaseActivity. Every filter reads that list and the static favorites
 * list, and sets each Restaurant's favorite flag in place.
 */
package com.calnolin.sandals.data.remote.repository;

import android.os.Handler;
import android.text.TextUtils;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.favorites.FavRestaurant;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenu;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.InitialLoad;
import com.calnolin.sandals.models.restaurant.ReservationsRS;
import com.calnolin.sandals.models.restaurant.Restaurant;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.calnolin.sandals.BaseActivity.favorites;
import static com.calnolin.sandals.BaseActivity.restaurants;

public class RestaurantsRepository implements InitialLoad.FavoritesCallBackListener {

    /**
     * Single shared instance, created lazily by getInstance and cleared by destroyInstance.
     */
    private static RestaurantsRepository instance;

    /**
     * A PublishSubject does not replay, so a subscriber sees only the lists emitted after it
     * subscribes. After a subject errors, its field is swapped for a new one.
     */
    private PublishSubject<List<Restaurant>> restaurantsObservable = PublishSubject.create();
    private PublishSubject<List<Restaurant>> restaurantsOpenObservable = PublishSubject.create();
    private PublishSubject<List<Restaurant>> restaurantsFavoritesObservable = PublishSubject.create();
    private PublishSubject<List<Restaurant>> restaurantsSoonObservable = PublishSubject.create();
    private PublishSubject<ReservationsRS> restaurantsReservationObservable = PublishSubject.create();

    private RestaurantsRepository() {
    }

    /**
     * Registration with InitialLoad happens only when a new instance is built, so after
     * destroyInstance the next call creates and registers a repository with brand-new subjects.
     */
    public static RestaurantsRepository getInstance() { // SINGLETON
        if (instance == null) {
            instance = new RestaurantsRepository();
            InitialLoad.setFavoritesCallBackListener(instance);
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The type is compared ignoring case, and its subject is returned before any data arrives. A
     * FAVORITES request with exactly one param skips the download. For any type other than ALL,
     * OPEN, FAVORITES or SOON, the download still runs and refreshes the static list, but nothing
     * is emitted.
     */
    public Observable<List<Restaurant>> getRestaurantsForResort(Map<String, Object> params, String type) {

        //check if favorites are being requested, send back the list and return
        if(type.equalsIgnoreCase("FAVORITES") && params.size() == 1 && restaurantsFavoritesObservable != null){
            // The 200 ms delay gives the caller time to subscribe to the returned subject, which
            // would otherwise drop the list. new Handler() binds to the calling thread's Looper,
            // so this path must run on a thread that has one.
            new Handler().postDelayed(() -> restaurantsFavoritesObservable.onNext(getFavoriteRestaurants()), 200);
            return restaurantsFavoritesObservable;
        }

        //download the updated list of restaurants
        DataManager.getInstance().getRestaurants(params, new DataManager.DataListener<BaseResponse<RestaurantsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<RestaurantsResponse> dataResponse) {
                // A null reply or a null body is ignored: the static list stays as it was and no
                // subscriber is notified.
                if (dataResponse != null && dataResponse.getResponse() != null) {

                    //make sure base activity static list is updated
                    restaurants.clear();
                    // The old list object is emptied first, so any other holder of that reference
                    // sees it empty; then the static field points to the downloaded list, which
                    // every filter below reads.
                    restaurants = dataResponse.getResponse().getRestaurants();

                    //notify the requested cache
                    switch ( type.toUpperCase() )
                    {
                        case "ALL":
                            restaurantsObservable.onNext(getAllRestaurants());
                            break;
                        case "OPEN":
                            restaurantsOpenObservable.onNext(getOpenRestaurants());
                            break;
                        // Here favorites are matched against the fresh download instead of taken
                        // from the stored favorite objects, as the early return does.
                        case "FAVORITES":
                            restaurantsFavoritesObservable.onNext(filterFavoriteRestaurants(restaurants));
                            break;
                        case "SOON":
                            restaurantsSoonObservable.onNext(getOpenSoonRestaurants());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(RestaurantsRepository.class, error.getMessage());
                error.printStackTrace();


                // The error goes only to the subject for this type. That subject is then replaced
                // with a fresh one so later requests and favorite updates still emit.
                switch ( type.toUpperCase() )
                {
                    case "ALL":
                        restaurantsObservable.onError(error);
                        // Callers already subscribed stay on the errored subject, so they must
                        // call again to reach the replacement.
                        restaurantsObservable = PublishSubject.create();
                        break;
                    case "OPEN":
                        restaurantsOpenObservable.onError(error);
                        restaurantsOpenObservable = PublishSubject.create();
                        break;
                    case "FAVORITES":
                        restaurantsFavoritesObservable.onError(error);
                        restaurantsFavoritesObservable = PublishSubject.create();
                        break;
                    case "SOON":
                        restaurantsSoonObservable.onError(error);
                        restaurantsSoonObservable = PublishSubject.create();
                        break;
                }
            }
        });

        //get the requested list and send it back to the subscriber
        switch ( type.toUpperCase() )
        {
            case "ALL":
                return restaurantsObservable;
            case "OPEN":
                return restaurantsOpenObservable;
            case "FAVORITES":
                return restaurantsFavoritesObservable;
            case "SOON":
                return restaurantsSoonObservable;
        }

        // The callback emits nothing for an unknown type, so a subscriber here sees only lists
        // from other ALL requests or from favorite updates.
        return restaurantsObservable; //defaults to all restaurants observable cache
    }

    /**
     * Follows the same pattern with a single kind: only type RESERVATION emits the downloaded
     * ReservationsRS or the error. Any other type still makes the request, drops its result and
     * returns the reservation subject. The static restaurant list is not touched.
     */
    public Observable<ReservationsRS> getReservationsForResort(Map<String, Object> params, String type) {

        DataManager.getInstance().getRestaurantsReservation(params, new DataManager.DataListener<BaseResponse<ReservationsRS>>() {
            @Override
            public void onDataLoaded(BaseResponse<ReservationsRS> dataResponse) {

                if (dataResponse != null && dataResponse.getResponse() != null)
                {
                    switch ( type.toUpperCase() )
                    {
                        case "RESERVATION":
                            restaurantsReservationObservable.onNext(dataResponse.getResponse());
                            break;
                    }
                }
            }
            @Override
            public void onError(Throwable error) {
                Logger.error(RestaurantsRepository.class, error.getMessage());
                error.printStackTrace();

                switch ( type.toUpperCase() )
                {
                    case "RESERVATION":
                        restaurantsReservationObservable.onError(error);
                        // Replacing the errored subject lets later reservation requests emit
                        // again; subscribers of the old subject must call again.
                        restaurantsReservationObservable = PublishSubject.create();
                        break;
                }
            }
        });

        switch ( type.toUpperCase() )
        {
            case "RESERVATION":
                return restaurantsReservationObservable;
        }

        return restaurantsReservationObservable; //defaults to Reservations observable cache
    }

    /**
     * Get all favorite restaurants from favorites list to send list back to subs
     * @return - only the favorite restaurants by users
     */
    private List<Restaurant> getFavoriteRestaurants() {

        // Reads only the stored favorites, with no download. Each RESTAURANT favorite's own
        // Restaurant object is flagged and collected in favorites order, and an empty favorites
        // list gives an empty result.
        List<Restaurant> tempRestaurants = new ArrayList<>();

        for (Favorite favorite : favorites) {
            if (favorite.getFavoriteType() == FavoriteType.RESTAURANT) {
                // The cast assumes every favorite of type RESTAURANT is a FavRestaurant.
                Restaurant restaurant = ((FavRestaurant)favorite).getRestaurant();
                restaurant.setFavorite(true);
                tempRestaurants.add(restaurant);
            }
        }

        return tempRestaurants;
    }

    /**
     * Will take a list of restaurants and check if they match favorites list
     * @param currentRestaurants - the list to compare and update against favorites
     * @return - list of favorite restaurants with current updated info
     */
    private List<Restaurant> filterFavoriteRestaurants(List<Restaurant> currentRestaurants) {
        // Keeps the downloaded restaurants, in download order, that match a RESTAURANT favorite. A
        // restaurant is added once per matching favorite, so two favorites for the same restaurant
        // put it in the result twice, while three restaurants with one match give one entry.
        List<Restaurant> tempRestaurants = new ArrayList<>();

        for (Restaurant restaurant : currentRestaurants) {

            for (Favorite favorite : favorites) {
                if (favorite.getFavoriteType() == FavoriteType.RESTAURANT) {
                    Restaurant favRestaurant = ((FavRestaurant)favorite).getRestaurant();

                    // A match needs the same resort code, ignoring case, and the same restId.
                    // getFavFlag matches on name and resort code instead, so the two checks can
                    // disagree.
                    if(favRestaurant.getRstCode().equalsIgnoreCase(restaurant.getRstCode()) && favRestaurant.getRestId() == restaurant.getRestId())
                    {
                        restaurant.setFavorite(true);
                        tempRestaurants.add(restaurant);
                    }
                }
            }
        }

        return tempRestaurants;
    }

    /**
     * Gets a list of all restaurants
     * @return - returns a list of all restaurants
     */
    public List<Restaurant> getAllRestaurants() {

        // Copies the static list into a new ArrayList but keeps the same Restaurant objects. Their
        // favorite flags are set in place, so the flags are also visible through the static list.
        List<Restaurant> tempRestaurants = new ArrayList<>();
        for (Restaurant restaurant : restaurants)
        {
            restaurant.setFavorite(getFavFlag(restaurant));
            tempRestaurants.add(restaurant);
        }
        return tempRestaurants;
    }

    private List<Restaurant> getOpenRestaurants() {
        List<Restaurant> tempRestaurants = new ArrayList<>();

        for (Restaurant restaurant : restaurants) {
            RestaurantMenu menu = restaurant.getMenu();
            // A restaurant is kept only if it has a menu, a meal list and a non-empty status of
            // Open Now or Closes Soon, ignoring case; for example, closes soon is kept, while
            // Opens Soon goes to the soon list.
            if(menu != null && menu.getMeals() != null && !TextUtils.isEmpty(menu.getStatus()) && (menu.getStatus().equalsIgnoreCase("Open Now") || menu.getStatus().equalsIgnoreCase("Closes Soon"))) {
                restaurant.setFavorite(getFavFlag(restaurant));
                tempRestaurants.add(restaurant);
            }
        }

        return tempRestaurants;
    }

    private List<Restaurant> getOpenSoonRestaurants() {
        List<Restaurant> tempRestaurants = new ArrayList<>();

        for (Restaurant restaurant : restaurants) {
            RestaurantMenu menu = restaurant.getMenu();
            // Uses the same guards as the open filter, but only the status Opens Soon, ignoring
            // case, passes.
            if(menu != null && menu.getMeals() != null && !TextUtils.isEmpty(menu.getStatus()) && menu.getStatus().equalsIgnoreCase("Opens Soon")) {
                restaurant.setFavorite(getFavFlag(restaurant));
                tempRestaurants.add(restaurant);
            }
        }
        return tempRestaurants;
    }

    /**
     * gets the favorite flag for a specific restaurant based on a global list of user favorites and checks to see if current restaurant is in it
     * @param tempRestaurant - restaurant to check against favorites list
     * @return - true or false flag
     */
    private boolean getFavFlag(Restaurant tempRestaurant)
    {
        // Returns true at the first RESTAURANT favorite whose name and resort code both match,
        // ignoring case; an empty favorites list gives false.
        for (Favorite favorite : favorites)
        {
            if (favorite.getFavoriteType() == FavoriteType.RESTAURANT)
            {
                Restaurant restaurant = ((FavRestaurant)favorite).getRestaurant();

                if (restaurant.getRestName().equalsIgnoreCase(tempRestaurant.getRestName()) && restaurant.getRstCode().equalsIgnoreCase(tempRestaurant.getRstCode()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onFavoritesUpdate(int liveEventCount) {
        // liveEventCount is only logged. The lists are recomputed from the static restaurant list
        // without a new download and pushed to all four restaurant subjects; the reservation
        // subject is left alone.
        Logger.debug(RestaurantsRepository.class, "onFavoritesUpdate: "+liveEventCount);

        restaurantsFavoritesObservable.onNext(getFavoriteRestaurants());
        restaurantsObservable.onNext(getAllRestaurants());
        restaurantsOpenObservable.onNext(getOpenRestaurants());
        restaurantsSoonObservable.onNext(getOpenSoonRestaurants());
    }
}
