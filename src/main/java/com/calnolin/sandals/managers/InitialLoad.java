/*
 * Loads the signed-in guest's data at startup and keeps it in static collections on BaseActivity:
 * bookings, resorts, restaurants, favorites, countries, profile picture and guest details. Most
 * methods hand DataManager a listener and return its Observable, and the listener copies the
 * response into the shared state when data arrives. Some steps depend on others: getBookings fills
 * user.pastBookings and only then starts a thread running getFeedback, which reads that list.
 * getGuestAccount and getGuestAccountNew request additional guests only after the main guest
 * record has been converted. Country codes are saved to preferences by getCountriesISO and read
 * back by addCountriesISOFromPreferences.
 */
package com.calnolin.sandals.managers;

import android.content.Context;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.converter.UserInfoConverter;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingsResponse;
import com.calnolin.sandals.data.remote.model.countries.CountriesISOResponse;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfo;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfoNew;
import com.calnolin.sandals.data.remote.model.guests.GuestPicture;
import com.calnolin.sandals.data.remote.model.guests.GuestsResponse;
import com.calnolin.sandals.data.remote.model.guests.NonSsgGuestsResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortsResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.models.AdditionalGuest;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.GuestChildren;
import com.calnolin.sandals.models.PayloadModelAdditional;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.resort.Resort;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so every caller reads and writes the same BaseActivity collections and
 * the same favorites listener.
 */
public class InitialLoad {

    /**
     * A single listener slot: each call to setFavoritesCallBackListener replaces the previous
     * listener, and getFavorites notifies whichever one is current.
     */
    private static FavoritesCallBackListener favoritesCallBackListener;
    private static boolean countriesLoaded = false;

    /**
     * Passing null turns off the favorites count callback, because getFavorites checks for null
     * before calling it.
     */
    public static void setFavoritesCallBackListener(FavoritesCallBackListener callBackListener) {
        favoritesCallBackListener = callBackListener;
    }

    /**
     * Marks which past bookings still have pending surveys by reading the feedback JSON and
     * writing survey user ids into each matching booking in BaseActivity.user.pastBookings.
     * APIClient.GET returns the body as a string, and getBookings runs this method on a separate
     * thread. The pastBookings list must already be loaded, because only bookings in that list can
     * receive ids.
     */
    public static void getFeedback() {
        JSONObject jObjectSurveys;
        JSONObject jObject;
        String feedback;
        JSONArray jArray;
        try {
            // If this is not valid JSON, the JSONObject constructor throws JSONException, which
            // the catch block below logs; no booking is changed.
            feedback = APIClient.GET("api/bookings/feedback");
            jObjectSurveys = new JSONObject(feedback);
            System.out.println("FEEDBACK---: " + feedback);
            // A body with no "data" key does nothing. The string is parsed a second time here, and
            // the "data" object replaces the reference to the whole document.
            if (jObjectSurveys.has("data")) {
                jObject = new JSONObject(feedback);
                jObject = jObject.getJSONObject("data");
                // pendingSurveys is an object keyed by booking number, each value an array of
                // survey entries. If it is missing, the method returns without changing any
                // booking.
                if (jObject.has("pendingSurveys")) {
                    jObject = jObject.getJSONObject("pendingSurveys");
                } else {
                    return;
                }
                // Each past booking is looked up by its booking number turned into a string key,
                // so bookings with no key in pendingSurveys keep their current survey ids.
                for (int i = 0; i < BaseActivity.user.pastBookings.size(); i++) {
                    if (jObject.has("" + BaseActivity.user.pastBookings.get(i).bookingNumber)) {
                        jArray = jObject.getJSONArray("" + BaseActivity.user.pastBookings.get(i).bookingNumber);
                        for (int j = 0; j < jArray.length(); j++) {
                            // surveyId 2 writes userId_survey1 and surveyId 3 writes
                            // userId_survey2. When an array holds both, the two fields get
                            // separate values. Any other id is ignored.
                            if (jArray.getJSONObject(j).getInt("surveyId") == 2) {
                                BaseActivity.user.pastBookings.get(i).userId_survey1 = jArray.getJSONObject(j).getInt("userId");
                            } else if (jArray.getJSONObject(j).getInt("surveyId") == 3) {
                                BaseActivity.user.pastBookings.get(i).userId_survey2 = jArray.getJSONObject(j).getInt("userId");
                            } else if (jArray.getJSONObject(j).getInt("surveyId") == -1) {
                                BaseActivity.user.pastBookings.get(i).userId_survey1 = -1;
                                BaseActivity.user.pastBookings.get(i).userId_survey2 = -1;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Parse errors are logged and swallowed, so a bad entry stops processing at that point
            // and leaves bookings already updated as they are.
            Logger.error(InitialLoad.class, "Feedback parse error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Replaces BaseActivity.favorites with the favorites for rstCode. It then posts the new count
     * to the registered FavoritesCallBackListener on the UI thread and passes the raw response or
     * error to the caller's optional listener. activity is used only for runOnUiThread.
     */
    public static void getFavorites(BaseActivity activity, String rstCode, DataManager.DataListener<BaseResponse<FavoritesResponse>> listener) {
        try {
            DataManager.getInstance().getFavorites(rstCode, new DataManager.DataListener<BaseResponse<FavoritesResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<FavoritesResponse> response) {
                    // On a null response or null payload, the shared list is not touched and no
                    // count is posted, but the caller's listener below still gets the response.
                    if (response != null && response.getResponse() != null) {
                        Logger.debug(BaseActivity.class, "Favorites loaded");
                        // Clearing before addAll replaces the old list instead of adding to it.
                        // For example, 3 old favorites and 5 returned ones leave exactly 5.
                        BaseActivity.favorites.clear();
                        BaseActivity.favorites.addAll(response.getResponse().getFavorites());
                        // The count is read inside the posted runnable, so it reflects the list at
                        // the time the runnable runs on the UI thread, not at the time it was
                        // posted.
                        activity.runOnUiThread(() -> {
                            if (favoritesCallBackListener != null)
                                favoritesCallBackListener.onFavoritesUpdate(BaseActivity.favorites.size());
                        });
                    }
                    // This runs for every response, including a null one, so the caller sees the
                    // same outcome this method saw.
                    if (listener != null) listener.onDataLoaded(response);
                }

                @Override
                public void onError(Throwable error) {
                    // Errors are logged, and the shared favorites list keeps its previous
                    // contents.
                    Logger.error(BaseActivity.class, "Error: " +error.getMessage());
                    error.printStackTrace();
                    if (listener != null) listener.onError(error);
                }
            });
        } catch (Exception e) {
            // This only catches exceptions thrown while the request is being set up, not failures
            // reported later through onError.
            e.printStackTrace();
        }
    }

    /**
     * Loads future and past bookings into BaseActivity.user when SSG is 1. Otherwise it makes no
     * request and returns an Observable that emits one empty BaseResponse. In the SSG case, the
     * survey lookup in getFeedback is started only after the bookings callback finishes.
     */
    public static Observable<BaseResponse<BookingsResponse>> getBookings(int SSG) {
        // The thread is created for each call but only started from the callbacks below. This way
        // getFeedback, which does blocking network I/O, runs off the callback's thread and only
        // after pastBookings has been replaced.
        Thread thread = new Thread() {
            public void run() {
                getFeedback();
            }
        };

        // SSG is this method's parameter. The thread start further down checks the static
        // BaseActivity.SSG instead, so both must be 1 for feedback to load.
        if (SSG == 1) {
            return DataManager.getInstance().getBookings(new DataManager.DataListener<BaseResponse<BookingsResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<BookingsResponse> response) {
                    if (response != null) {
                        if (response.getResponse() != null) {
                            Logger.debug(BaseActivity.class, "onDataLoaded: " + response.getResponse());
                            List<Booking> futureBookings = response.getResponse().getFutureBookings();
                            List<Booking> pastBookings = response.getResponse().getPastBookings();
                            // A null or empty future list leaves the user's earlier future
                            // bookings and the shopping carts exactly as they were.
                            if (futureBookings != null && !futureBookings.isEmpty()) {
                                // One fresh ShoppingCart is created per future booking, so the
                                // cart list has the same size as futureBookings. For example, 3
                                // bookings give 3 empty carts, and any carts from before are
                                // dropped.
                                BaseActivity.shoppingCarts.clear();
                                for (Booking booking : futureBookings) {
                                    ShoppingCart shoppingCart = new ShoppingCart();
                                    BaseActivity.shoppingCarts.add(shoppingCart);
                                }
                                // Future bookings are kept in the order given by
                                // DateHelper.compareBookingDate.
                                Collections.sort(futureBookings, DateHelper::compareBookingDate);
                                BaseActivity.user.futureBookings.clear();
                                BaseActivity.user.futureBookings.addAll(futureBookings);
                                Logger.debug(BaseActivity.class, "futureBookings size: " + futureBookings.size());
                            }
                            if (pastBookings != null && !pastBookings.isEmpty()) {
                                // Past bookings are sorted with the same comparator and then
                                // reversed, so they end up in the opposite order to future
                                // bookings.
                                Collections.sort(pastBookings, DateHelper::compareBookingDate);
                                Collections.reverse(pastBookings);
                                BaseActivity.user.pastBookings.clear();
                                BaseActivity.user.pastBookings.addAll(pastBookings);
                                Logger.debug(BaseActivity.class, "pastBookings size: " + pastBookings.size());
                            }
                        }
                    }
                    // Feedback is loaded whether or not the payload had bookings, using whatever
                    // pastBookings now holds.
                    if (BaseActivity.SSG == 1)
                        thread.start();
                }

                @Override
                public void onError(Throwable error) {
                    Logger.error(BaseActivity.class, error.getMessage());
                    // Feedback also runs after a failed bookings request, against the past
                    // bookings left from an earlier load.
                    if (BaseActivity.SSG == 1)
                        thread.start();
                }
            });
        }
        // Callers that asked with SSG other than 1 get this placeholder, whose payload is whatever
        // a new BaseResponse holds.
        return Observable.just(new BaseResponse());
    }


    /**
     * Replaces BaseActivity.resorts with the resort list from the response. Errors are only
     * logged, leaving the previous list in place.
     */
    public static Observable<BaseResponse<ResortsResponse>> getResorts() {
        return DataManager.getInstance().getResorts(new DataManager.DataListener<BaseResponse<ResortsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ResortsResponse> response) {
                if (response != null) {
                    Logger.debug(BaseActivity.class, "resortsList: " + response.getResponse());
                    if (response.getResponse() != null) {
                        if (response.getResponse() != null) {
                            // The list is cleared before the new resorts are copied in, so resorts
                            // are never listed twice across reloads.
                            BaseActivity.resorts.clear();
                            List<Resort> tempResorts = response.getResponse().getResorts();
                            BaseActivity.resorts.addAll(tempResorts);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(BaseActivity.class, "error: " +error.getMessage());
            }
        });
    }

    /**
     * Stores the guest's profile picture URL on BaseActivity.user. A null response or payload
     * leaves the old URL in place.
     */
    public static Observable<BaseResponse<GuestPicture>> getPicture() {
        return DataManager.getInstance().getGuestPicture(new DataManager.DataListener<BaseResponse<GuestPicture>>() {
            @Override
            public void onDataLoaded(BaseResponse<GuestPicture> response) {
                if (response != null) {
                    if (response.getResponse() != null) {
                        BaseActivity.user.profilePicURL = response.getResponse().getImageUrl();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(InitialLoad.class, error.getMessage());
                error.printStackTrace();
            }
        });
    }

    /**
     * Loads the guest record, converts it into BaseActivity.user through UserInfoConverter and
     * records whether the profile still needs completing. When SSG is 1 it then loads additional
     * guests with the older response shape. The response is used without a null check, unlike the
     * payload.
     */
    public static Observable<BaseResponse<GuestsResponse>> getGuestAccount(int SSG) {
        return DataManager.getInstance().getGuestSSG(new DataManager.DataListener<BaseResponse<GuestsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<GuestsResponse> response) {
                if (response.getResponse() != null) {

                    // The preference is the inverse of the guest's profile-complete flag, so an
                    // incomplete profile sets it to true.
                    PrefHelper.setProfileSectionRequired(SandalsApplication.getApplication().getApplicationContext(), !response.getResponse().getGuest().isProfileComplete());
                    UserInfoConverter.convertUserInfo(response.getResponse());
                    // The additional-guests request starts only here, after convertUserInfo, so
                    // the main guest data is converted before the additional guests are. A failed
                    // guest request never starts it.
                    if (SSG == 1) {
                        DataManager.getInstance().getAdditionalGuests(new DataManager.DataListener<BaseResponse<AdditionalGuestInfo>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<AdditionalGuestInfo> response) {
                                if (response.getResponse() != null) {
                                    UserInfoConverter.convertAdditionalGuestsInfo(response.getResponse());
                                }

                            }

                            @Override
                            public void onError(Throwable error) {
                                Logger.error(InitialLoad.class, error.getMessage());
                                error.printStackTrace();
                            }
                        });
                    }


                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(InitialLoad.class, error.getMessage());
                error.printStackTrace();
            }
        });
    }

    /**
     * Maps the newer additional-guest payload into the older AdditionalGuestInfo shape that
     * UserInfoConverter.convertAdditionalGuestsInfo expects. A section that is null in the input
     * stays unset in the result, so an input with neither section gives an empty
     * AdditionalGuestInfo.
     */
    public static AdditionalGuestInfo convert(AdditionalGuestInfoNew additionalGuestInfoNew){
        AdditionalGuestInfo additionalGuestInfo=new AdditionalGuestInfo();
        // The secondary member's fields are copied one by one. birth_date goes to birthday and
        // shirt_size goes to tshirtSize.
        if(additionalGuestInfoNew.getAdditionalGuest()!=null) {
            PayloadModelAdditional.SecondaryMember additionalGuestNew = additionalGuestInfoNew.getAdditionalGuest();
            AdditionalGuest additionalGuest=new AdditionalGuest();
            additionalGuest.setFirstName(additionalGuestNew.getFirst_name());
            additionalGuest.setLastName(additionalGuestNew.getLast_name());
            additionalGuest.setBirthday(additionalGuestNew.getBirth_date());
            additionalGuest.setTshirtSize(additionalGuestNew.getShirt_size());
            additionalGuest.setTitle(additionalGuestNew.getTitle());
            additionalGuestInfo.setAdditionalGuest(additionalGuest);
        }
        // The children list is rebuilt item by item in the same order. An empty input list
        // produces an empty list, which is different from null, where children is never set.
        if(additionalGuestInfoNew.getChildren()!=null){
            List<PayloadModelAdditional.AdditionalGuestToBeCreated> childrenNewList=additionalGuestInfoNew.getChildren();
            List<GuestChildren> childrenList=new ArrayList<>();

            for(PayloadModelAdditional.AdditionalGuestToBeCreated childrenNew:childrenNewList){
                GuestChildren children=new GuestChildren();
                children.setFirstName(childrenNew.getFirst_name());
                children.setLastName(childrenNew.getLast_name());
                // Each child's seq value becomes its childId.
                children.setChildId(childrenNew.getSeq());
                children.setTshirtSize(childrenNew.getShirt_size());
                children.setDateOfBirth(childrenNew.getBirth_date());
                children.setTitle(childrenNew.getTitle());
                children.setGender(childrenNew.getGender());
                childrenList.add(children);
            }
            additionalGuestInfo.setChildren(childrenList);


        }
        return additionalGuestInfo;
    }

    /**
     * Same flow as getGuestAccount, except the additional guests come from getAdditionalGuestsNew
     * and pass through convert before UserInfoConverter sees them.
     */
    public static Observable<BaseResponse<GuestsResponse>> getGuestAccountNew(int SSG) {
        return DataManager.getInstance().getGuestSSG(new DataManager.DataListener<BaseResponse<GuestsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<GuestsResponse> response) {
                if (response.getResponse() != null) {

                    PrefHelper.setProfileSectionRequired(SandalsApplication.getApplication().getApplicationContext(), !response.getResponse().getGuest().isProfileComplete());
                    UserInfoConverter.convertUserInfo(response.getResponse());
                    if (SSG == 1) {
                        DataManager.getInstance().getAdditionalGuestsNew(new DataManager.DataListener<BaseResponse<AdditionalGuestInfoNew>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<AdditionalGuestInfoNew> response) {
                                if (response.getResponse() != null) {
                                    // The conversion lets the same convertAdditionalGuestsInfo
                                    // handle both response shapes.
                                    AdditionalGuestInfo additionalGuestInfo=convert(response.getResponse());
                                    UserInfoConverter.convertAdditionalGuestsInfo(additionalGuestInfo);
                                }

                            }

                            @Override
                            public void onError(Throwable error) {
                                Logger.error(InitialLoad.class, error.getMessage());
                                error.printStackTrace();
                            }
                        });
                    }


                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(InitialLoad.class, error.getMessage());
                error.printStackTrace();
            }
        });
    }



    /**
     * Loads the guest record from the non-SSG endpoint and converts it into the user. It does not
     * set the profile preference or fetch additional guests.
     */
    public static Observable<BaseResponse<NonSsgGuestsResponse>> getGuestAccountNonSSG() {
        return DataManager.getInstance().getGuestNonSSG(new DataManager.DataListener<BaseResponse<NonSsgGuestsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<NonSsgGuestsResponse> response) {
                if (response.getResponse() != null) {
                    UserInfoConverter.convertUserInfo(response.getResponse());
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(InitialLoad.class, error.getMessage());
                error.printStackTrace();
            }
        });
    }


    /**
     * Replaces BaseActivity.countriesISO with the server list and saves that list to preferences,
     * so addCountriesISOFromPreferences can restore it later.
     */
    public static Observable<BaseResponse<CountriesISOResponse>> getCountriesISO(Context context) {
        return DataManager.getInstance().getCountriesISO(new DataManager.DataListener<BaseResponse<CountriesISOResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CountriesISOResponse> response) {
                if (response != null) {
                    if (response.getResponse() != null) {
                        BaseActivity.countriesISO.clear();
                        BaseActivity.countriesISO.addAll(response.getResponse().getCountries());
                        // The save happens after the in-memory list is refilled, so the stored
                        // copy matches what was just loaded.
                        PrefHelper.setCountriesISO(context, BaseActivity.countriesISO);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(InitialLoad.class, error.getMessage());
                error.printStackTrace();
            }
        });
    }


    /**
     * Restores the country list saved by getCountriesISO. The Observable emits a single dummy
     * item, and doOnNext uses it to run the refill on the main thread because of observeOn.
     * Nothing happens until something subscribes.
     */
    public static Observable<Object> addCountriesISOFromPreferences(Context context) {
        return Observable.<Object>just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> {
                    // The in-memory list is cleared first, so it ends up holding exactly what
                    // PrefHelper returns.
                    BaseActivity.countriesISO.clear();
                    BaseActivity.countriesISO.addAll(PrefHelper.getCountriesISO(context));
                    Logger.error(InitialLoad.class, "countries ISO onComplete");
                });
    }


    /**
     * Replaces the shared restaurant list with the one in the response.
     */
    public static Observable<BaseResponse<RestaurantsResponse>> getRestaurants() {
        return DataManager.getInstance().getRestaurants(new DataManager.DataListener<BaseResponse<RestaurantsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<RestaurantsResponse> response) {
                if (response != null) {
                    if (response.getResponse() != null) {
                        BaseActivity.restaurants.clear();
                        // The old list object is emptied and the field then points at the
                        // response's own list. Code still holding the old reference sees an empty
                        // list.
                        BaseActivity.restaurants = response.getResponse().getRestaurants();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(InitialLoad.class, error.getMessage());
                error.printStackTrace();
            }
        });
    }

    /**
     * Gets the number of favorites after each successful getFavorites load. The call is posted to
     * the UI thread.
     */
    public interface FavoritesCallBackListener {
        void onFavoritesUpdate(int favoritesSize);
    }
}
