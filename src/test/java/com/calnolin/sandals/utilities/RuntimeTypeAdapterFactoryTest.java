/*
 * Checks that the app's Retrofit converter turns a favorites list into Favorite subclasses chosen
 * by each entry's favoriteType, and rejects entries whose type is unknown or absent. The read
 * helper wraps the given entries in a success envelope and runs them through the converter
 * Retrofit picks for BaseResponse<FavoritesResponse>. One test reads one entry of each supported
 * type; the other expects each bad entry to make the read throw.
 */
package com.calnolin.sandals.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnolin.sandals.data.remote.RetrofitManager;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.favorites.FavAddon;
import com.calnolin.sandals.data.remote.model.favorites.FavIncludedActivity;
import com.calnolin.sandals.data.remote.model.favorites.FavRestaurant;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * The favorites list as the app's own Retrofit converters read it: each entry becomes the Favorite
 * subclass its favoriteType names.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTypeAdapterFactoryTest {

    /**
     * Takes entry objects already joined by commas, not a JSON array: the brackets come from the
     * envelope built below.
     */
    private BaseResponse<FavoritesResponse> read(String favorites) throws Exception {
        // The anonymous TypeToken subclass keeps the generic arguments, so Retrofit picks the
        // converter for the full response type rather than a raw one.
        Converter<ResponseBody, BaseResponse<FavoritesResponse>> converter = RetrofitManager.getInstance()
                .getRetrofitInstance()
                .responseBodyConverter(new TypeToken<BaseResponse<FavoritesResponse>>() {
                }.getType(), new Annotation[0]);
        // Mirrors the service's envelope: favorites sits under data, and getResponse() reads it
        // back from there.
        String json = "{\"status\":\"success\",\"code\":200,\"data\":{\"favorites\":[" + favorites + "]}}";
        return converter.convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void favoriteTypePicksTheSubclass() throws Exception {
        // Three entries, one per supported type, whose list order the assertions rely on.
        List<Favorite> favorites = read(
                "{\"gueFavId\":1,\"identifier\":\"12\",\"favoriteType\":\"RESTAURANT\",\"favorite\":{\"restId\":12,\"restName\":\"Kimonos\"}},"
                        + "{\"gueFavId\":2,\"identifier\":\"40\",\"favoriteType\":\"ADDON\",\"favorite\":{\"addOnId\":40,\"addOnName\":\"Snorkel\"}},"
                        + "{\"gueFavId\":3,\"identifier\":\"7\",\"favoriteType\":\"INCLUDED_ACTIVITY\",\"favorite\":{\"id\":\"7\",\"name\":\"Yoga\",\"description\":\"On the beach\"}}")
                .getResponse().getFavorites();

        // A wrong subclass would fail these casts with ClassCastException before any value is
        // compared.
        assertEquals("Kimonos", ((FavRestaurant) favorites.get(0)).getRestaurant().restName);
        assertEquals("Snorkel", ((FavAddon) favorites.get(1)).getAddon().addOnName);
        FavIncludedActivity activity = (FavIncludedActivity) favorites.get(2);
        // The app's IncludedActivity reader still applies inside the chosen subclass.
        assertEquals("On the beach", activity.getIncludedActivity().getActivityDescription());
        assertEquals(FavoriteType.INCLUDED_ACTIVITY, activity.getFavoriteType());
        // The display label differs from the enum name, so both are checked.
        assertEquals("Included Activity", activity.getType());
    }

    @Test
    public void unknownOrMissingTypeFailsTheRead() throws Exception {
        // One entry has a type name with no registered subclass, the other has no favoriteType
        // field at all; both must fail the read.
        for (String entry : new String[]{
                "{\"gueFavId\":4,\"favoriteType\":\"SPA\",\"favorite\":{}}",
                "{\"gueFavId\":5,\"favorite\":{}}"}) {
            try {
                read(entry);
                // Passing the entry as the message names the input that was read without error.
                fail(entry);
            } catch (JsonParseException expected) {
                // The error must name favoriteType, so the failure is traced to the field and not
                // to some other parse problem.
                assertTrue(expected.getMessage().contains("favoriteType"));
            }
        }
    }
}
