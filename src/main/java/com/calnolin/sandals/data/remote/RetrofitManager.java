/*
 * Holds one lazily built set of three Retrofit clients and hands out service proxies from them.
 * Two share an OkHttp setup whose interceptor adds the bearer token from BaseActivity.TOKEN and an
 * App-Id header to each request, and turns the first 403 into a session reset. The third is used
 * here only for the IP lookup service and has neither. All three decode responses through the same
 * chain: empty bodies become null, String results get the raw text, and other types go to a Gson
 * instance with custom handling for favorites and included activities. The isAttempted flag is
 * shared between request threads and the UI thread during a reset.
 */
package com.calnolin.sandals.data.remote;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.activities.included.CategoryDescription;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityCategory;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityDescription;
import com.calnolin.sandals.data.remote.model.favorites.FavAddon;
import com.calnolin.sandals.data.remote.model.favorites.FavIncludedActivity;
import com.calnolin.sandals.data.remote.model.favorites.FavRestaurant;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.data.remote.service.AddonsService;
import com.calnolin.sandals.data.remote.service.AuthService;
import com.calnolin.sandals.data.remote.service.BookingsService;
import com.calnolin.sandals.data.remote.service.ButlerService;
import com.calnolin.sandals.data.remote.service.CheckInService;
import com.calnolin.sandals.data.remote.service.ContactService;
import com.calnolin.sandals.data.remote.service.CountriesService;
import com.calnolin.sandals.data.remote.service.DailyPlannerService;
import com.calnolin.sandals.data.remote.service.DestinationsService;
import com.calnolin.sandals.data.remote.service.DisclaimersService;
import com.calnolin.sandals.data.remote.service.FeedbackService;
import com.calnolin.sandals.data.remote.service.FileDownloadService;
import com.calnolin.sandals.data.remote.service.GuestsService;
import com.calnolin.sandals.data.remote.service.IPInfoService;
import com.calnolin.sandals.data.remote.service.MissingPointsService;
import com.calnolin.sandals.data.remote.service.MobileService;
import com.calnolin.sandals.data.remote.service.OnlinePaymentService;
import com.calnolin.sandals.data.remote.service.ResortsService;
import com.calnolin.sandals.data.remote.service.RestaurantsService;
import com.calnolin.sandals.data.remote.service.RoomService;
import com.calnolin.sandals.data.remote.service.WeatherService;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.utilities.RuntimeTypeAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static final String APPLICATION_ID = "YOUR_APP_ID";

    private final OkHttpClient okHttpClient;
    /**
     * Built from the same builder as okHttpClient, so it has the same timeouts and interceptor but
     * is a separate client instance.
     */
    private OkHttpClient weatherOkHttpClient;

    private final Retrofit apiRetrofit;
    private final Retrofit apiRetrofitWeather;

    private final Retrofit unsafeRetrofit;
    /**
     * Set by markAttempted when a 403 starts a reset and cleared from the UI thread or at once by
     * handleForbiddenResponse; volatile so that unsynchronized clearing write is seen by request
     * threads.
     */
    private volatile boolean isAttempted = false;

    private RetrofitManager() {
        // Connect and read each time out after 60 seconds; the builder passes through
        // NetworkLoggingSettings before the interceptor is added.
        final OkHttpClient.Builder builder =
                NetworkLoggingSettings.configOkHttpClient(
                        new OkHttpClient.Builder()
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS));

        // Runs on whichever thread executes the OkHttp call, for every request made through
        // okHttpClient or weatherOkHttpClient.
        builder.addInterceptor(
                chain -> {
                    Request.Builder req = chain.request().newBuilder();
                    // TOKEN is read on each request, so a login or reset takes effect on the next
                    // call without rebuilding the client; a null or empty token sends no
                    // Authorization header.
                    if (!TextUtils.isEmpty(BaseActivity.TOKEN)) {
                        req.header("Authorization", "Bearer " + BaseActivity.TOKEN);
                    }
                    req.header("App-Id", APPLICATION_ID);
                    // The 403 response is still returned after the reset is scheduled, so the
                    // original caller receives it as well.
                    final Response response = chain.proceed(req.build());

                    // Only the first 403 runs the session reset; the UI-thread reset clears the
                    // flag again, and without a current activity it is cleared at once.
                    if (response.code() == 403 && markAttempted()) {
                        handleForbiddenResponse();
                    }
                    return response;
                });

        this.okHttpClient = builder.build();

        this.apiRetrofit = buildRetrofitInstance(this.okHttpClient);

        this.weatherOkHttpClient = builder.build();
        this.apiRetrofitWeather = buildRetrofitInstance(this.weatherOkHttpClient);

        // A fresh builder without the interceptor: requests through this client carry no token or
        // App-Id header, and a 403 here starts no reset.
        this.unsafeRetrofit = buildRetrofitInstance(
                NetworkLoggingSettings.configOkHttpClient(
                        new OkHttpClient.Builder()
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS))
                        .build());

    }

    private String getPrettyJson(final String ugly) {
        final Gson gson = new GsonBuilder().setPrettyPrinting().create();
        final JsonParser jp = new JsonParser();
        final JsonElement je = jp.parse(ugly);
        final String prettyJson = gson.toJson(je);
        return prettyJson;
    }

    /**
     * Each call builds its own Gson and Retrofit, so the three instances share base URL,
     * converters and call adapter but each wraps the client passed in.
     */
    private Retrofit buildRetrofitInstance(final OkHttpClient okHttpClient) {
        // Picks the Favorite subclass from each object's "favoriteType" value; for example, a
        // value equal to FavoriteType.RESTAURANT.getText() yields a FavRestaurant.
        RuntimeTypeAdapterFactory<Favorite> favType =
                RuntimeTypeAdapterFactory
                        .of(Favorite.class, "favoriteType")
                        .registerSubtype(FavAddon.class, FavoriteType.ADDON.getText())
                        .registerSubtype(FavRestaurant.class, FavoriteType.RESTAURANT.getText())
                        .registerSubtype(FavIncludedActivity.class, FavoriteType.INCLUDED_ACTIVITY.getText());

        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(favType)
                .registerTypeAdapter(IncludedActivityCategory.class, new IncludedActivityCategoryDeserializer())
                .registerTypeAdapter(IncludedActivity.class, new IncludedActivityDeserializer())
                .create();

        // Retrofit asks converter factories in the order added, so NullOnEmpty sees every body
        // first and passes non-empty ones to ToString, which passes non-String types on to Gson.
        // GsonConverterFactory accepts any type, so placing it earlier would bypass both wrappers.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(APIClient.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(new ToStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit;
    }

    /**
     * Test-and-set under the instance lock: when several 403s arrive together, only the caller
     * that flips the flag from false gets true and runs the reset.
     */
    private synchronized boolean markAttempted() {
        if (isAttempted) {
            return false;
        }
        isAttempted = true;
        return true;
    }

    /**
     * Called on a request thread, so every step that touches the activity's state or UI is posted
     * to the UI thread.
     */
    private void handleForbiddenResponse() {
        if (SandalsApplication.getCurrentActivity() != null) {
            final BaseActivity activity = SandalsApplication.getCurrentActivity();

            Logger.debug(RetrofitManager.class, activity.getString(R.string.session_invalidated));

            // Clears stored preferences and the in-memory token, saves an empty session, then
            // opens the index screen and finishes the current activity; the flag is cleared first,
            // so a 403 after this point can start a new reset.
            activity.runOnUiThread(() -> {
                PrefHelper.clear(activity);
                Toast.makeText(
                        activity,
                        activity.getString(R.string.session_invalidated),
                        Toast.LENGTH_LONG).show();
                BaseActivity.TOKEN = "";
                PrefHelper.saveSession(activity, "", "", 0);
                isAttempted = false;
                IntentHelper.startAppIndexActivity(activity);
                activity.finish();
            });
        } else {
            isAttempted = false;
        }
    }

    /**
     * Class initialization builds INSTANCE once, on the first getInstance call, relying on the
     * JVM's class-init locking rather than explicit synchronization.
     */
    private static class LAZY_HOLDER {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return LAZY_HOLDER.INSTANCE;
    }

    /**
     * Returns the same Retrofit that most getters below use, with the interceptor and custom
     * converters.
     */
    public Retrofit getRetrofitInstance() {
        return this.apiRetrofit;
    }

    /**
     * Each getter call creates a new proxy with Retrofit.create; proxies from one instance share
     * its client and connection pool.
     */
    public AuthService getAuthService() {
        return this.apiRetrofit.create(AuthService.class);
    }

    public DestinationsService getDestinationsService() {
        return this.apiRetrofit.create(DestinationsService.class);
    }

    public ResortsService getResortsService() {
        return this.apiRetrofit.create(ResortsService.class);
    }

    /**
     * Goes through unsafeRetrofit, so this is the only service here whose requests leave without
     * the token, App-Id header or 403 handling.
     */
    public IPInfoService getIpInfoService() {
        return this.unsafeRetrofit.create(IPInfoService.class);
    }

    public BookingsService getBookingsService() {
        return this.apiRetrofit.create(BookingsService.class);
    }

    public GuestsService getGuestsService() {
        return this.apiRetrofit.create(GuestsService.class);
    }

    public CountriesService getCountriesService() {
        return this.apiRetrofit.create(CountriesService.class);
    }

    public RestaurantsService getRestaurantsService() {
        return this.apiRetrofit.create(RestaurantsService.class);
    }

    public FileDownloadService getFileDownloadService() {
        return this.apiRetrofit.create(FileDownloadService.class);
    }

    public MobileService getMobileService() {
        return this.apiRetrofit.create(MobileService.class);
    }

    public RoomService getRoomService() {
        return this.apiRetrofit.create(RoomService.class);
    }

    public AddonsService getAddonsService() {
        return this.apiRetrofit.create(AddonsService.class);
    }

    public CheckInService getCheckInService() {
        return this.apiRetrofit.create(CheckInService.class);
    }

    public WeatherService getWeatherService() {
        // Only this service uses apiRetrofitWeather, whose client matches the main one in timeouts
        // and interceptor.
        return this.apiRetrofitWeather.create(WeatherService.class);
    }

    public OnlinePaymentService getPaymentService() {
        return this.apiRetrofit.create(OnlinePaymentService.class);
    }

    public DisclaimersService getDisclaimersService() {
        return this.apiRetrofit.create(DisclaimersService.class);
    }

    public MissingPointsService getMissingPointsService() {
        return this.apiRetrofit.create(MissingPointsService.class);
    }

    public DailyPlannerService getDailyPlannerService() {
        return this.apiRetrofit.create(DailyPlannerService.class);
    }

    public ContactService getContactService() {
        return this.apiRetrofit.create(ContactService.class);
    }

    public FeedbackService getFeedbackService() {
        return this.apiRetrofit.create(FeedbackService.class);
    }

    public ButlerService getButlerService() {
        return this.apiRetrofit.create(ButlerService.class);
    }

    /**
     * When the declared result is String, returns the whole body text unparsed; any other type
     * goes to the converter of the next factory, which is looked up once when this converter is
     * created.
     */
    public static class ToStringConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

            final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);

            return (Converter<ResponseBody, Object>) responseBody -> {
                if (String.class.equals(type)) {
                    return responseBody.string();
                } else {
                    return delegate.convert(responseBody);
                }
            };
        }
    }

    // Returns null for empty response bodies instead of handing them to the next converter
    public static class NullOnEmptyConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);

            return (Converter<ResponseBody, Object>) body -> {
                // contentLength is -1 when the length is unknown, so only a body known to be
                // empty, such as one with Content-Length: 0, becomes null; others reach the
                // delegate.
                if (body.contentLength() == 0) return null;
                return delegate.convert(body);
            };
        }
    }

    /**
     * Parses in two passes: a plain Gson does the reflection parse without re-entering this
     * deserializer, then the raw "description" element sets the descriptions list.
     */
    public static class IncludedActivityCategoryDeserializer implements JsonDeserializer<IncludedActivityCategory> {
        @Override
        public IncludedActivityCategory deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            // Gson throws IllegalStateException here if the element is not a JSON object.
            final JsonObject jsonObject = json.getAsJsonObject();
            final Gson gson = new Gson();
            final IncludedActivityCategory obj = gson.fromJson(json, IncludedActivityCategory.class);
            List<String> descriptions = null;

            // "description" may be a string, which becomes a one-item list, or an object whose
            // paragraphs list is copied. When the key is absent or null the descriptions stay null.
            final JsonElement elemDescr = jsonObject.get("description");
            if (elemDescr != null && !elemDescr.isJsonNull()) {
                if (elemDescr.isJsonPrimitive()) {
                    descriptions = new ArrayList<>();
                    descriptions.add(elemDescr.getAsString());
                } else {
                    // An explicit JSON null never reaches this branch; the parsed object's
                    // paragraphs must be non-null.
                    final CategoryDescription categoryDescription = gson.fromJson(elemDescr, CategoryDescription.class);
                    descriptions = new ArrayList<>(categoryDescription.getParagraphs());
                }
            }

            // Always called, so a missing or null description leaves the category with null
            // descriptions whatever the reflection pass filled in.
            obj.setDescriptions(descriptions);
            return obj;
        }
    }

    /**
     * Same two-pass approach as the category deserializer: a plain Gson reflection parse, then the
     * raw "description" element decides what is set. A string goes to setActivityDescription and
     * leaves the list null; anything else non-null is read as a list.
     */
    public static class IncludedActivityDeserializer implements JsonDeserializer<IncludedActivity> {
        @Override
        public IncludedActivity deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            final JsonObject jsonObject = json.getAsJsonObject();
            final Gson gson = new Gson();
            final IncludedActivity obj = gson.fromJson(json, IncludedActivity.class);
            List<IncludedActivityDescription> activityDescriptionList = null;
            final JsonElement elemDescr = jsonObject.get("description");
            if (elemDescr != null && !elemDescr.isJsonNull()) {
                if (!elemDescr.isJsonPrimitive()) {
                    // A TypeToken keeps the element type, since a bare ArrayList class would not
                    // tell Gson to build IncludedActivityDescription items.
                    activityDescriptionList = gson.fromJson(elemDescr,
                            new TypeToken<ArrayList<IncludedActivityDescription>>() {
                            }.getType());
                    activityDescriptionList = new ArrayList<>(activityDescriptionList);
                } else {
                    obj.setActivityDescription(elemDescr.getAsString());
                }
            }
            // Runs for every input, so a string, null or missing description leaves descriptions
            // null.
            obj.setDescriptions(activityDescriptionList);
            return obj;
        }
    }
}
