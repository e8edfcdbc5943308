/*
 * Builds, once per process, a single set of remote service objects and hands them out. The private
 * constructor asks the RetrofitManager instance for each service and stores it in a final field;
 * getInstance causes that construction on its first call through the nested holder class, and
 * every getter afterwards returns the stored object without calling RetrofitManager again. Since
 * the fields are final and set inside the constructor, any thread that gets the instance sees them
 * all assigned.
 */
package com.calnolin.sandals.main;

import com.calnolin.sandals.data.remote.RetrofitManager;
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

/**
 * Holds one service of each remote interface, created from RetrofitManager when the single
 * instance is built. DataManager and AuthManager read their services from here.
 */
public class Container {

    /**
     * One final field per service. Adding a service means a field, an assignment in the
     * constructor and a getter; a final field the constructor never assigns won't compile.
     */
    private final AuthService authService;
    private final DestinationsService destinationsService;
    private final ResortsService resortsService;
    private final IPInfoService ipInfoService;
    private final BookingsService bookingsService;
    private final GuestsService guestsService;
    private final CountriesService countriesService;
    private final RestaurantsService restaurantsService;
    private final FileDownloadService fileDownloadService;
    private final MobileService mobileService;
    private final RoomService roomService;
    private final AddonsService addonsService;
    private final CheckInService checkInService;
    private final WeatherService weatherService;
    private final OnlinePaymentService paymentService;
    private final DisclaimersService disclaimersService;
    private final MissingPointsService missingPointsService;
    private final DailyPlannerService dailyPlannerService;
    private final ContactService contactService;
    private final FeedbackService feedbackService;
    private final ButlerService butlerService;

    /**
     * Private, so the holder's instance is the only one. An exception thrown in here reaches the
     * first getInstance caller as ExceptionInInitializerError, and the holder class then stays
     * unusable, so later calls throw NoClassDefFoundError instead of retrying.
     */
    private Container() {
        // Read into a local once, so every service below comes from the same manager object.
        final RetrofitManager retrofitManager = RetrofitManager.getInstance();
        authService = retrofitManager.getAuthService();
        destinationsService = retrofitManager.getDestinationsService();
        resortsService = retrofitManager.getResortsService();
        ipInfoService = retrofitManager.getIpInfoService();
        bookingsService = retrofitManager.getBookingsService();
        guestsService = retrofitManager.getGuestsService();
        countriesService = retrofitManager.getCountriesService();
        restaurantsService = retrofitManager.getRestaurantsService();
        fileDownloadService = retrofitManager.getFileDownloadService();
        mobileService = retrofitManager.getMobileService();
        roomService = retrofitManager.getRoomService();
        addonsService = retrofitManager.getAddonsService();
        checkInService = retrofitManager.getCheckInService();
        weatherService = retrofitManager.getWeatherService();
        paymentService = retrofitManager.getPaymentService();
        disclaimersService = retrofitManager.getDisclaimersService();
        missingPointsService = retrofitManager.getMissingPointsService();
        dailyPlannerService = retrofitManager.getDailyPlannerService();
        contactService = retrofitManager.getContactService();
        feedbackService = retrofitManager.getFeedbackService();
        butlerService = retrofitManager.getButlerService();
    }

    /**
     * The holder class is loaded on the first call, which builds the one instance lazily and
     * thread-safely.
     */
    private static class LAZY_HOLDER {
        /**
         * Created when LAZY_HOLDER is first initialised, which only getInstance triggers; loading
         * Container for other reasons doesn't build it. The JVM runs that initialisation once
         * under its own lock, so callers racing on the first call all get this same object.
         */
        private static final Container INSTANCE = new Container();
    }

    /**
     * After the first call this is a plain static field read with no locking cost.
     */
    public static Container getInstance() {
        return LAZY_HOLDER.INSTANCE;
    }

    /**
     * Each getter returns the same stored reference on every call, so any state a service object
     * holds is shared by all its callers.
     */
    public AuthService getAuthService() {
        return authService;
    }

    public DestinationsService getDestinationsService() {
        return destinationsService;
    }

    public ResortsService getResortsService() {
        return resortsService;
    }

    public IPInfoService getIpInfoService() {
        return ipInfoService;
    }

    public BookingsService getBookingsService() {
        return bookingsService;
    }

    public GuestsService getGuestsService() {
        return guestsService;
    }

    public CountriesService getCountriesService() {
        return countriesService;
    }

    public RestaurantsService getRestaurantsService() {
        return restaurantsService;
    }

    public FileDownloadService getFileDownloadService() {
        return fileDownloadService;
    }

    public MobileService getMobileService() {
        return mobileService;
    }

    public RoomService getRoomService() {
        return roomService;
    }

    public AddonsService getAddonsService() {
        return addonsService;
    }

    public CheckInService getCheckInService() {
        return checkInService;
    }

    public WeatherService getWeatherService() {
        return weatherService;
    }

    /**
     * The method is named getPaymentService while its type is OnlinePaymentService, matching the
     * getter name used on RetrofitManager in the constructor.
     */
    public OnlinePaymentService getPaymentService() {
        return paymentService;
    }

    public DisclaimersService getDisclaimersService() {
        return disclaimersService;
    }

    public MissingPointsService getMissingPointsService() {
        return missingPointsService;
    }

    public DailyPlannerService getDailyPlannerService() {
        return dailyPlannerService;
    }

    public ContactService getContactService() {
        return contactService;
    }

    public FeedbackService getFeedbackService() {
        return feedbackService;
    }

    /**
     * Like every getter here, it returns only what the constructor stored and calls nothing else.
     */
    public ButlerService getButlerService() {
        return butlerService;
    }
}
