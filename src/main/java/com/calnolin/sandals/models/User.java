/*
 * Holds the signed-in guest's profile, contact, loyalty, booking and restaurant-reservation data
 * as public mutable fields that callers read and assign directly, with no validation. Most string
 * fields start as "" so they can be shown or joined without null checks. Some, such as
 * mobilePhone, phone, birthday and anniversary, start null. Reservation availability is the one
 * private field. It is exposed as LiveData that either accessor creates on first use, so later
 * observers and setters share one instance.
 */
package com.calnolin.sandals.models;

import androidx.lifecycle.MutableLiveData;

import com.calnolin.sandals.data.remote.model.user.Loyalty;
import com.calnolin.sandals.models.restaurant.Restaurant;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged user
 */
public class User {
    public int accountId;
    public int gueId;
    public String profilePicURL = "";
    public String password = "";
    public String username = "";
    public String firstName = "";
    public String lastName = "";
    public String email = "";
    public String title = "";
    public String mobilePhone;
    public String address1 = "";
    public String address2 = "";
    public String country = "";
    public String countryMailing = "";
    public String countryStateMailing = "";
    public String phone;
    public String birthday;
    public String stateAddress = "";
    public String countryName = "";
    public String city = "";
    public String zipcode = "";
    public String anniversary;
    public String guestCheckin = "";
    public String guestCheckout = "";
    public String guestCheckinBreadFast = "";
    public String guestCheckoutDinner = "";
    public String enrollDate;
    public String guestRSTCode = "";
    public int guestNameId;
    public int guestRSTId = 0;
    /**
     * Starts at 12 rather than 0, so a User that is never assigned a reservation still reports 12.
     */
    public int reservationId = 12;
    public String sonjournId = "1/BH";
    public String businessGuest = "";
    public String bookingGuest = "";
    public List<Loyalty> loyaltyPrograms;
    public int quantityGuest = 0;
    public String openRestaurantTime = "";
    public String closeRestaurantTime = "";
    public int restaurantIdReserved = 0;
    public int currentPoints;
    public int pointsToDate;

    public int pointsUsed;
    public int nextLevelNights;
    public int nextLevelStays;
    public int totalNights;
    public int totalStays;
    public int reedeemable;
    public long userBookingSelected = 0;
    public String currentMemberLevel;
    public String tShirtSize;
    public String nextMemberLevel;
    public String state;
    public boolean originFromSuccessReservation = false;
    public boolean isReservedFragmentVisible = false;
    public String dateGuest = "";
    public String dateTimeGuest = "";

    /**
     * Stays null until getRestaurantReservationEnabled or setRestaurantReservationEnabled is first
     * called, and either of them creates it.
     */
    private MutableLiveData<Boolean> restaurantReservationEnabled;

    public String specialOccasionGuest  = "";
    public String commentGuest = "";
    public Long ultraclubId;
    public AdditionalGuest additionalGuest = new AdditionalGuest();
    public String resortBrand = "";
    public String resortName = "";
    public String dietaryGuest = "";
    public String noteGuest = "";
    public String titleGuest = "-";
    public String genderGuest = "-";
    public String created;

    public EmergencyContactGuest emergencyContactGuest = new EmergencyContactGuest();

    /**
     * These are boxed Booleans. The two subscription flags default to false, but isMarried starts
     * null, so unboxing it without a check throws NullPointerException.
     */
    public Boolean isSubscribed = false;
    public Boolean isSMSSubscribed = false;
    public Boolean isMarried;

    public Restaurant restaurantSuccess = new Restaurant();

    // User's additional children
    public List<GuestChildren> additionalChildren;

    /**
     * Starts as an empty list, unlike additionalChildren above, which stays null until assigned.
     */
    public ArrayList<GuestChildren> guestChildren = new ArrayList<>();
    public ArrayList<Booking> futureBookings = new ArrayList<>();
    public ArrayList<Booking> pastBookings = new ArrayList<>();

    public User() {
    }

    /**
     * Creates the LiveData on the first call and explicitly sets null, so a new observer gets a
     * null callback instead of none. LiveData.setValue must run on the main thread.
     */
    public MutableLiveData<Boolean> getRestaurantReservationEnabled() {
        if (restaurantReservationEnabled == null) {
            restaurantReservationEnabled = new MutableLiveData<>();
            restaurantReservationEnabled.setValue(null);
        }
        return restaurantReservationEnabled;
    }
    /**
     * Creates the LiveData if needed, skipping the null step, then sets the value with setValue,
     * so this must also run on the main thread. Observers attached earlier through the getter see
     * the change.
     */
    public void setRestaurantReservationEnabled(Boolean enabled) {
        if (restaurantReservationEnabled == null) {
            restaurantReservationEnabled = new MutableLiveData<>();
        }
        restaurantReservationEnabled.setValue(enabled);
    }

}
