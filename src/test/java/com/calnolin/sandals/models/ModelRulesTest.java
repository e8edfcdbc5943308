/*
 * Checks model classes one job at a time, without the backend. Guest lists are merged by name, and
 * check-in guests and flights are put in sets or compared as lists. Response envelopes and
 * forecast days are read with a plain Gson. Included activities and butler questions go through
 * the app's own Retrofit converter via parse, and the butler question then makes a round trip
 * through Java serialization. The additional-guests body is written to JSON and compared as an
 * exact string.
 */
package com.calnolin.sandals.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnolin.sandals.data.remote.RetrofitManager;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityCategoriesResponse;
import com.calnolin.sandals.data.remote.model.butler.ButlerQuestion;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInFlight;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInGuest;
import com.calnolin.sandals.data.remote.model.restaurant.CreateReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.data.remote.model.weather.owm.WeatherInformation;
import com.calnolin.sandals.models.restaurant.GuestSelectReservation;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantMakeReservationSRI;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Rules the models hold for the jobs that use them: guest names as set keys, check-in guests and
 * flights compared by value, the response envelopes, included activities without a description,
 * a butler question with its modals serialized, the forecast day's time stamp and the
 * additional-guests body.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /**
     * A default Gson with no custom adapters, so these checks rely on the models' own field names
     * and annotations.
     */
    private final Gson gson = new Gson();

    @Test
    public void mergedDietaryGuestsSkipNamesAlreadyListed() {
        ArrayList<GuestSelectReservation> listed = new ArrayList<>(Collections.singletonList(
                new GuestSelectReservation(0, "Ann", "Lee")));
        // "ANN LEE" and "bo lee" repeat earlier names in other letter case; with "Ann Lee" already
        // listed, the merge should keep Ann once and Bo once.
        ArrayList<GuestSelectReservation> picked = new ArrayList<>(Arrays.asList(
                new GuestSelectReservation(1, "ANN", "LEE"),
                new GuestSelectReservation(2, "Bo", "Lee"),
                new GuestSelectReservation(3, "bo", "lee")));

        // Picked guests come first, then the listed ones; the result holds the listed Ann and Bo
        // with id 2, so names match regardless of case and the earlier entry wins over id 3.
        List<GuestSelectReservation> merged = new RestaurantMakeReservationSRI().mergeGuestLists(picked, listed);

        assertEquals(2, merged.size());
        assertEquals("Ann", merged.get(0).getFirstName());
        assertEquals(Integer.valueOf(2), merged.get(1).getId());
    }

    @Test
    public void repeatedCheckInGuestCollapsesAndRebuiltFlightsAreEqual() {
        CheckInGuest first = checkInGuest(7L, "Ann", "2001-02-03");
        CheckInGuest repeat = checkInGuest(7L, "Ann", "2001-02-03");
        // Only the guest id differs from first, so equality must ignore it for the set to drop
        // repeat.
        repeat.setGuestId(99);
        CheckInGuest otherBooking = checkInGuest(8L, "Ann", "2001-02-03");

        // LinkedHashSet keeps insertion order and the first of equal elements, so kept is [first,
        // otherBooking] and kept[0] still has guest id 0, the unset default.
        List<CheckInGuest> kept = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(first, repeat, otherBooking)));
        assertEquals(Arrays.asList(first, otherBooking), kept);
        assertEquals(0, kept.get(0).getGuestId());

        // Separately built flights with the same values compare equal inside lists, so
        // CheckInFlight compares by value.
        assertEquals(Arrays.asList(new CheckInFlight("AB12", "2030-01-02", "9:30", "outbound", "AB", 0)),
                Arrays.asList(new CheckInFlight("AB12", "2030-01-02", "9:30", "outbound", "AB", 0)));
        // Differing only in flight number, AB12 against AB13, makes them unequal.
        assertFalse(new CheckInFlight("AB12", "2030-01-02", "9:30", "outbound", "AB", 0)
                .equals(new CheckInFlight("AB13", "2030-01-02", "9:30", "outbound", "AB", 0)));
    }

    /**
     * The last name is fixed, so only booking number, first name and birthday vary between guests.
     */
    private static CheckInGuest checkInGuest(long bookingNumber, String firstName, String birthday) {
        CheckInGuest guest = new CheckInGuest();
        guest.setBookingNumber(bookingNumber);
        guest.setFirstName(firstName);
        guest.setLastName("Lee");
        guest.setBirthday(birthday);
        return guest;
    }

    @Test
    public void envelopesCarryTheirPayloadAndMessage() {
        CreateReservationResponse created = gson.fromJson(
                "{\"status\":\"success\",\"code\":200,\"data\":{\"inserted_item_id\":41,\"isPrebook\":false}}",
                CreateReservationResponse.class);
        assertEquals("success", created.getStatus());
        // getResponse reads the "data" object; its inserted_item_id 41 arrives as an Integer.
        assertEquals(Integer.valueOf(41), created.getResponse().getInserted_item_id());

        BaseResponseMessage<RestaurantsResponse> nearby = gson.fromJson(
                "{\"status\":\"success\",\"code\":200,\"message\":\"2 found\",\"data\":{}}",
                new TypeToken<BaseResponseMessage<RestaurantsResponse>>() {}.getType());
        assertEquals("2 found", nearby.getMessage());
        assertTrue(nearby.getResponse() != null);
    }

    @Test
    public void includedCategoriesAndActivitiesReadANullDescription() throws Exception {
        // Read through parse, so any adapters the app's converter registers apply: a null
        // description gives null, and a string gives a one-element list.
        IncludedActivityCategoriesResponse categories = parse(IncludedActivityCategoriesResponse.class,
                "{\"categories\":[{\"categoryid\":\"61\",\"name\":\"Water\",\"description\":null},"
                        + "{\"categoryid\":\"62\",\"name\":\"Golf\",\"description\":\"Green fees are included.\"}]}");
        assertEquals(null, categories.getCategories().get(0).getDescriptions());
        assertEquals(Collections.singletonList("Green fees are included."), categories.getCategories().get(1).getDescriptions());

        // An activity with a null description still parses, with its other fields intact.
        IncludedActivitiesResponse activities = parse(IncludedActivitiesResponse.class,
                "{\"activities\":[{\"name\":\"Kayaks\",\"description\":null}]}");
        assertEquals("Kayaks", activities.getActivities().get(0).getName());
    }

    @Test
    public void butlerQuestionWithAModalSurvivesSerialization() throws Exception {
        // The checkbox sits four levels down (modals, extraFields, checkboxes); every class on
        // that path must be Serializable, or writeObject throws NotSerializableException.
        ButlerQuestion question = parse(ButlerQuestion.class, "{\"questionId\":111,\"modals\":[{\"questionTrigger\":1112,"
                + "\"extraFields\":[{\"checkboxes\":[{\"text\":\"I have no feather allergy\",\"required\":true}]}]}]}");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(question);
        ButlerQuestion copy = (ButlerQuestion) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("I have no feather allergy", copy.getModals().get(0).getExtraFields().get(0).getCheckboxes().get(0).getText());
    }

    /** Reads a body as the app's API client does. */
    private static <T> T parse(Class<T> type, String json) throws Exception {
        // Uses the converter the app's Retrofit instance picks for the type, with no annotations;
        // ResponseBody.create with a null media type leaves the charset to the converter.
        return RetrofitManager.getInstance().getRetrofitInstance()
                .<T>responseBodyConverter(type, new Annotation[0])
                .convert(ResponseBody.create(null, json));
    }

    @Test
    public void forecastDayReadsSecondsAndItsRange() {
        WeatherInformation day = gson.fromJson(
                "{\"dt\":1700000000,\"temp\":{\"min\":71.6,\"max\":86.9},\"weather\":[{\"iconUrl\":\"https://x/10d.png\"}]}",
                WeatherInformation.class);
        // dt is in seconds: 1700000000 × 1000 = 1700000000000 ms in the Date.
        assertEquals(1700000000000L, day.getDateTime().getTime());
        // The int cast truncates, so 71.6 reads as 71 and 86.9 as 86.
        assertEquals(71, (int) day.getTemperature().getMin());
        assertEquals(86, (int) day.getTemperature().getMax());
        assertEquals("https://x/10d.png", day.getWeather().get(0).getIconUrl());
    }

    @Test
    public void additionalGuestsBodyUsesSnakeCaseKeysForCreatedAndUpdated() {
        PayloadModelAdditional.AdditionalGuestToBeUpdated updated = new PayloadModelAdditional.AdditionalGuestToBeUpdated();
        updated.setSeq(2);
        updated.setFirst_name("Kim");
        updated.setBirth_date("2015-04-03");
        updated.setShirt_size("S");
        PayloadModelAdditional payload = new PayloadModelAdditional();
        payload.setAdditionalGuestToBeCreated(new ArrayList<>());
        payload.setAdditionalGuestToBeUpdated(Collections.singletonList(updated));
        payload.setAdditionalGuestToBeDeleted(Collections.singletonList(3));

        // Gson writes fields in declared order and leaves out nulls, so the updated guest shows
        // only its four set keys, and an empty created list appears as [].
        assertEquals("{\"additionalGuestToBeCreated\":[],"
                        + "\"additionalGuestToBeUpdated\":[{\"seq\":2,\"first_name\":\"Kim\",\"birth_date\":\"2015-04-03\",\"shirt_size\":\"S\"}],"
                        + "\"additionalGuestToBeDeleted\":[3]}",
                gson.toJson(payload));
    }
}
