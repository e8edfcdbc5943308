/*
 * Wraps the app's remote service interfaces in one shared object, so screens can start network
 * requests by passing a listener instead of handling RxJava themselves. Service instances are
 * taken from Container once, when the single instance is built, and are kept in final fields. Most
 * methods build a service request, run it on the RxJava IO scheduler, move the results to the
 * Android main thread and forward them to a DataListener. Others return the configured Observable
 * with the listener already attached, and that Observable does nothing until the caller
 * subscribes. Two calls are fire-and-forget, the country-code lookup chains up to three IP
 * lookups, and the payment methods only build URLs.
 */
package com.calnolin.sandals.managers;

import android.text.TextUtils;

import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.BookingOrdersResponse;
import com.calnolin.sandals.data.remote.model.BookingOrdersResponseV2;
import com.calnolin.sandals.data.remote.model.CategoriesResponse;
import com.calnolin.sandals.data.remote.model.ContactInfo;
import com.calnolin.sandals.data.remote.model.DestinationsResponse;
import com.calnolin.sandals.data.remote.model.FeaturedAddonsResponse;
import com.calnolin.sandals.data.remote.model.IpInfoModel;
import com.calnolin.sandals.data.remote.model.SMSSubscriptionModel;
import com.calnolin.sandals.data.remote.model.ServerStatusResponse;
import com.calnolin.sandals.data.remote.model.SubscriptionModel;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivity;
import com.calnolin.sandals.data.remote.model.activities.EventInfoResponse;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategoriesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityCategoriesResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonAvailabilityPayload;
import com.calnolin.sandals.data.remote.model.addon.AddonDetailsResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonPreviewsResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonScheduleResponse;
import com.calnolin.sandals.data.remote.model.addon.AvailabilityResponse;
import com.calnolin.sandals.data.remote.model.addon.MedalliaAppIdResponse;
import com.calnolin.sandals.data.remote.model.addon.MedalliaPhoneResponse;
import com.calnolin.sandals.data.remote.model.addon.MenuModulesResponse;
import com.calnolin.sandals.data.remote.model.addon.StepsResortResponse;
import com.calnolin.sandals.data.remote.model.addon.faq.CancellationPolicyResponse;
import com.calnolin.sandals.data.remote.model.addon.faq.FAQResponse;
import com.calnolin.sandals.data.remote.model.addon.photoshop.PhotoshopResponse;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckout;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckoutResponse;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonTransaction;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsModel;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingsResponse;
import com.calnolin.sandals.data.remote.model.booking.DiscountsResponse;
import com.calnolin.sandals.data.remote.model.booking.SearchBookingResponse;
import com.calnolin.sandals.data.remote.model.booking.insurance.BookingInsuranceResponse;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreference;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreferencesResponse;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardDetails;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardOption;
import com.calnolin.sandals.data.remote.model.checkin.DisclaimerResponse;
import com.calnolin.sandals.data.remote.model.checkin.checkInUpdateResponse.CheckinUpdateResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.AirlinesResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.DonationsResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.FlightInfo;
import com.calnolin.sandals.data.remote.model.concierge.ConciergeServicesResponse;
import com.calnolin.sandals.data.remote.model.countries.CountriesISOResponse;
import com.calnolin.sandals.data.remote.model.countries.StatesResponse;
import com.calnolin.sandals.data.remote.model.countries.StatesResponseCreateProfile;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackModel;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfo;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfoNew;
import com.calnolin.sandals.data.remote.model.guests.DeviceToken;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.data.remote.model.guests.GuestModel;
import com.calnolin.sandals.data.remote.model.guests.GuestPicture;
import com.calnolin.sandals.data.remote.model.guests.GuestsResponse;
import com.calnolin.sandals.data.remote.model.guests.NonSsgGuestsResponse;
import com.calnolin.sandals.data.remote.model.missing.MissingPointsModel;
import com.calnolin.sandals.data.remote.model.missing.MissingStaysModel;
import com.calnolin.sandals.data.remote.model.resort.ResortDealsResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortImagesResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortShopsResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortsResponse;
import com.calnolin.sandals.data.remote.model.resort.ShuttlesResponse;
import com.calnolin.sandals.data.remote.model.resort.menu.MenuStatusResponse;
import com.calnolin.sandals.data.remote.model.restaurant.BasicRestaurantResponse;
import com.calnolin.sandals.data.remote.model.restaurant.CheckReservationEnabledResponse;
import com.calnolin.sandals.data.remote.model.restaurant.CreateReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.DeleteReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.GuestAttendingModel;
import com.calnolin.sandals.data.remote.model.restaurant.PaxRequest;
import com.calnolin.sandals.data.remote.model.restaurant.PaxResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantAvailabilityResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenuResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SaveReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendDietariesRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SpecialOccasionRSResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SuccessReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ToleranceRSResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ValidateReservationRequest;
import com.calnolin.sandals.data.remote.model.room.RoomAmenitiesResponse;
import com.calnolin.sandals.data.remote.model.room.RoomChargesResponse;
import com.calnolin.sandals.data.remote.model.room.RoomDetailsResponse;
import com.calnolin.sandals.data.remote.model.room.RoomImagesResponse;
import com.calnolin.sandals.data.remote.model.room.RoomResponse;
import com.calnolin.sandals.data.remote.model.user.EmailModel;
import com.calnolin.sandals.data.remote.model.user.EnrollFlag;
import com.calnolin.sandals.data.remote.model.user.LoyaltyProgramsResponse;
import com.calnolin.sandals.data.remote.model.user.UserCredentials;
import com.calnolin.sandals.data.remote.model.user.UserModel;
import com.calnolin.sandals.data.remote.model.user.UserPassword;
import com.calnolin.sandals.data.remote.model.weather.owm.WeatherResponse;
import com.calnolin.sandals.data.remote.model.wedding.WeddingInvoiceResponse;
import com.calnolin.sandals.data.remote.service.AddonsService;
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
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.Container;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.models.EmergencyContactGuest;
import com.calnolin.sandals.models.EmergencyResponse;
import com.calnolin.sandals.models.MailingContactGuest;
import com.calnolin.sandals.models.PayloadModelAdditional;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.models.restaurant.ReservationsRS;
import com.calnolin.sandals.ui.activities.foundation.FoundationApiResponse;
import com.calnolin.sandals.utilities.StringHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The subscribing methods pass a DisposableObserver or plain Observer to subscribe and keep no
 * reference to it. Nothing here can cancel an in-flight request, and a listener is called whenever
 * its response arrives, whether or not the caller still needs it.
 */
public class DataManager {

  /**
   * Every service field reads Container.getInstance() while the constructor runs, so Container
   * must already be able to supply services the first time getInstance here is called. The
   * references are final and are not refreshed for the life of the process.
   */
  private final DestinationsService destinationsService =
      Container.getInstance().getDestinationsService();

  private final ResortsService resortsService = Container.getInstance().getResortsService();

  /**
   * Backs the country lookup chain. getFreeIpInfo, getLimitedIpInfo and getIpStackInfo are tried
   * in that order, and each later one runs only when the earlier one fails or gives no usable
   * code.
   */
  private final IPInfoService ipInfoService = Container.getInstance().getIpInfoService();

  private final BookingsService bookingsService = Container.getInstance().getBookingsService();

  private final GuestsService guestsService = Container.getInstance().getGuestsService();

  private final CountriesService countriesService = Container.getInstance().getCountriesService();

  private final RestaurantsService restaurantsService =
      Container.getInstance().getRestaurantsService();

  /**
   * Used only by getFileFromUrl, which hands back the raw Retrofit Response instead of a
   * BaseResponse wrapper.
   */
  private final FileDownloadService fileDownloadService =
      Container.getInstance().getFileDownloadService();

  private final MobileService mobileService = Container.getInstance().getMobileService();

  private final RoomService roomService = Container.getInstance().getRoomService();

  private final AddonsService addonsService = Container.getInstance().getAddonsService();

  private final CheckInService checkInService = Container.getInstance().getCheckInService();

  private final WeatherService weatherService = Container.getInstance().getWeatherService();

  /**
   * Used only to build payment URLs. None of the calls made on it in this class are executed.
   */
  private final OnlinePaymentService paymentService = Container.getInstance().getPaymentService();

  private final DisclaimersService disclaimersService =
      Container.getInstance().getDisclaimersService();

  private final MissingPointsService missingPointsService =
      Container.getInstance().getMissingPointsService();

  private final DailyPlannerService dailyPlannerService =
      Container.getInstance().getDailyPlannerService();

  private final ContactService contactService = Container.getInstance().getContactService();

  private final FeedbackService feedbackService = Container.getInstance().getFeedbackService();

  private final ButlerService butlerService = Container.getInstance().getButlerService();

  /**
   * Private, so the only instance is the one LAZY_HOLDER creates.
   */
  private DataManager() {}

  /**
   * The holder class is loaded, and the constructor runs, on the first call. JVM class
   * initialization guarantees that this happens once, even when several threads call at the same
   * time.
   */
  public static DataManager getInstance() {
    return LAZY_HOLDER.INSTANCE;
  }

  /**
   * Fetches destinations with no parameters and returns before the request finishes. The listener
   * later receives either the wrapped response or the failure, never from the calling thread.
   */
  public void getDestinations(DataListener<BaseResponse<DestinationsResponse>> callback) {
    // subscribeOn puts the network work on the IO scheduler, and observeOn moves every signal to
    // the Android main looper, so listeners may touch views directly. The same pair appears in
    // nearly every method below.
    destinationsService
        .getDestinations()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<DestinationsResponse>>() {
              // Each item the service emits is passed on unchanged. Any checks on status fields
              // inside BaseResponse are left to the listener.
              @Override
              public void onNext(final BaseResponse<DestinationsResponse> destinations) {
                callback.onDataLoaded(destinations);
              }

              @Override
              public void onError(final Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Forwards brand, rstCode and maxImagesQuantity unchanged, in that order. The quantity is not
   * checked here, so zero or a negative count goes to the service as given.
   */
  public void getResortImages(
      String brand,
      String rstCode,
      int maxImagesQuantity,
      DataListener<BaseResponse<ResortImagesResponse>> callback) {
    resortsService
        .getResortImages(brand, rstCode, maxImagesQuantity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<ResortImagesResponse>>() {
              @Override
              public void onNext(final BaseResponse<ResortImagesResponse> data) {
                callback.onDataLoaded(data);
              }

              @Override
              public void onError(final Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Returns the prepared Observable instead of subscribing, so the listener hooks run only once
   * the caller subscribes, and separately for each subscription. doOnError reports the failure to
   * the listener but passes the same error on to the caller's subscriber. If that subscriber has
   * no error handler, RxJava treats the error as unhandled.
   */
  public Observable<BaseResponse<ResortsResponse>> getResorts(
      DataListener<BaseResponse<ResortsResponse>> callback) {
    return resortsService
        .getResorts()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Starts the country-code lookup and stores the first usable code through PrefHelper. It returns
   * nothing and tells no listener. An unusable answer or a failure falls through to
   * getLimitedIpInfo and then to getCountryCodeAlt, so one call issues between one and three
   * requests.
   */
  public void getCountryCode() {
    ipInfoService
        .getFreeIpInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<String>() {
              @Override
              public void onNext(String ipInfo) {
                // TextUtils.isEmpty treats null and an empty body alike, and either one moves the
                // lookup to the next source without storing anything.
                if (!TextUtils.isEmpty(ipInfo)) {
                  // A two-part "<br>" separated response carries the country in its second part
                  String[] parts = ipInfo.split("<br>");
                  // Exactly two parts are required. For example, a body "a<br>CA" splits into "a"
                  // and "CA", and "CA" is used. One part, or three or more, keeps the whole body.
                  // String.split drops trailing empty strings, so "CA<br>" yields one part and the
                  // whole text "CA<br>" is kept.
                  if (parts.length == 2) ipInfo = parts[1];
                  Logger.debug(DataManager.class, "Wipmania Country: " + ipInfo);
                  // The comparison ignores case, so "xx" is rejected as well as "XX". A rejected
                  // value is not stored and the next source is asked.
                  if (!ipInfo.equalsIgnoreCase("XX")) {
                    // Reached only with a non-empty value other than XX. Storing it ends the
                    // chain, and the later sources are not contacted.
                    PrefHelper.setCountryCode(SandalsApplication.getApplication(), ipInfo);
                  } else {
                    getLimitedIpInfo();
                  }
                } else {
                  getLimitedIpInfo();
                }
              }

              @Override
              public void onError(Throwable e) {
                // A network or parsing failure is printed and then treated like an unusable
                // answer, so the second source is still tried.
                e.printStackTrace();
                getLimitedIpInfo();
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Last step of the chain, reached only from getLimitedIpInfo. An unusable answer or a failure
   * here is only logged, so the stored country code is not written and no further source is tried.
   */
  private void getCountryCodeAlt() {
    ipInfoService
        .getIpStackInfo("YOUR_IPSTACK_ACCESS_KEY")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<IpInfoModel>() {

              @Override
              public void onNext(IpInfoModel ipInfo) {
                // A null model, a null or empty code, and XX in any letter case all lead to the
                // error log instead of a stored value.
                if (ipInfo != null && !TextUtils.isEmpty(ipInfo.getCountryCode())
                    && !ipInfo.getCountryCode().equalsIgnoreCase("XX")) {
                  String country = ipInfo.getCountryCode();
                  Logger.debug(DataManager.class, "getIpStackInfo Country: " + country);
                  // As with the two earlier sources, an empty or "XX" value is not stored.
                  PrefHelper.setCountryCode(SandalsApplication.getApplication(), ipInfo.getCountryCode());
                } else {
                  Logger.error(DataManager.class, "Can't recognize country");
                }
              }

              @Override
              public void onError(Throwable e) {
                // Printing the stack trace and logging is all that happens, and the chain stops
                // here.
                e.printStackTrace();
                Logger.error(DataManager.class, "Can't recognize country");
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Second step of the chain. getCountryCode calls it when the first source fails or returns an
   * empty or XX value. It reads the country field of the returned model, not the country-code
   * field used by the third step.
   */
  private void getLimitedIpInfo() {
    ipInfoService
        .getLimitedIpInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<IpInfoModel>() {

              @Override
              public void onNext(IpInfoModel ipInfo) {
                // Example: a country of "JM" is stored and the chain ends, while "" or "xx" hands
                // over to getCountryCodeAlt.
                if (!TextUtils.isEmpty(ipInfo.getCountry()) && !ipInfo.getCountry().equalsIgnoreCase("XX")) {
                  String country = ipInfo.getCountry();
                  Logger.debug(DataManager.class, "IpInfoIO Country: " + country);
                  PrefHelper.setCountryCode(SandalsApplication.getApplication(), ipInfo.getCountry());
                } else {
                  getCountryCodeAlt();
                }
              }

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
                // The failure is printed, and the third source is tried as a last attempt.
                getCountryCodeAlt();
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Requests past add-on orders without any booking id. The results use the V2 orders type, which
   * differs from the type getBookingOrders delivers, so the two listeners are not interchangeable.
   */
  public void getPastAddons(DataListener<BaseResponse<BookingOrdersResponseV2>> callback) {
    bookingsService
        .getPastAddons()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<BookingOrdersResponseV2>>() {
              @Override
              public void onNext(BaseResponse<BookingOrdersResponseV2> bookingOrders) {
                callback.onDataLoaded(bookingOrders);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Requests the orders of one booking. bookingId is passed unchanged, with no range check here.
   */
  public void getBookingOrders(
      long bookingId, DataListener<BaseResponse<BookingOrdersResponse>> callback) {
    bookingsService
        .getBookingOrders(bookingId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<BookingOrdersResponse>>() {
              @Override
              public void onNext(BaseResponse<BookingOrdersResponse> bookingOrders) {
                callback.onDataLoaded(bookingOrders);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends the whole GuestModel to the SSG guest update. The reply has no body type (Void), so
   * success is visible only through the BaseResponse wrapper.
   */
  public void updateGuestSSG(GuestModel guestModel, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .updateGuestSSG(guestModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Same model type and flow as updateGuestSSG but through the non-SSG update call. The caller
   * picks the method, and nothing here checks which kind of guest the model describes.
   */
  public void updateGuestNonSSG(GuestModel guestModel, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .updateGuestNonSSG(guestModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Observable form. The listener hooks are attached, but nothing is requested until the caller
   * subscribes to the returned stream.
   */
  public Observable<BaseResponse<GuestsResponse>> getGuestSSG(
      DataListener<BaseResponse<GuestsResponse>> callback) {
    return guestsService
        .getGuestSSG()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Calls guestsService.getGuests and types the result as NonSsgGuestsResponse. Like getGuestSSG,
   * it returns an unsubscribed Observable.
   */
  public Observable<BaseResponse<NonSsgGuestsResponse>> getGuestNonSSG(
      DataListener<BaseResponse<NonSsgGuestsResponse>> callback) {
    return guestsService
        .getGuests()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Returns the bookings request as an unsubscribed Observable, so callers can combine it with
   * other streams before subscribing. The listener still fires for each item on the main thread.
   */
  public Observable<BaseResponse<BookingsResponse>> getBookings(
      DataListener<BaseResponse<BookingsResponse>> callback) {
    return bookingsService
        .getBookings()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * doOnNext calls the listener before the caller's own subscriber receives the same picture
   * response, so the listener always sees the item first.
   */
  public Observable<BaseResponse<GuestPicture>> getGuestPicture(
      DataListener<BaseResponse<GuestPicture>> listener) {
    return guestsService
        .getSSGPicture()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(listener::onDataLoaded)
        .doOnError(listener::onError);
  }

  /**
   * A failure here is delivered both to the listener and to the caller's subscriber. Handling it
   * in both places handles it twice.
   */
  public Observable<BaseResponse<EmergencyResponse>> getEmergencyContact(
      DataListener<BaseResponse<EmergencyResponse>> managerListener) {
    return guestsService
        .getEmergencyContact()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(managerListener::onDataLoaded)
        .doOnError(managerListener::onError);
  }

  /**
   * Fire-and-forget. It wraps the token in a new DeviceToken and posts it. Callers get no
   * callback, so they cannot learn whether the token was accepted.
   */
  public void sendDeviceToken(String token) {
    guestsService
        .sendDeviceToken(new DeviceToken(token))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> response) {
                // Only logs the response text produced by BaseResponse.toString. The content is
                // not inspected.
                Logger.debug(DataManager.class, response.toString());
              }

              @Override
              public void onError(Throwable e) {
                // Only the exception message is logged, without a stack trace. The token is not
                // resent.
                Logger.error(DataManager.class, e.getMessage());
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Observable of the ISO country list. Nothing is cached in this class, so a caller that needs
   * the list again must keep it or subscribe again.
   */
  public Observable<BaseResponse<CountriesISOResponse>> getCountriesISO(
      DataListener<BaseResponse<CountriesISOResponse>> callback) {
    return countriesService
        .getCountriesISO()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Loads states for one ISO code, passed unchanged. It delivers StatesResponse, while
   * getNewStatesForCountryISO delivers a different type for the same input.
   */
  public void getStatesForCountryISO(
      String iso, DataListener<BaseResponse<StatesResponse>> callback) {
    countriesService
        .getStatesForCountryISO(iso)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<StatesResponse>>() {
              @Override
              public void onNext(BaseResponse<StatesResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Same ISO input as getStatesForCountryISO, but it calls getNewStates and delivers
   * StatesResponseCreateProfile, so a listener written for one method cannot be reused for the
   * other.
   */
  public void getNewStatesForCountryISO(
      String iso, DataListener<BaseResponse<StatesResponseCreateProfile>> callback) {
    countriesService
        .getNewStates(iso)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<StatesResponseCreateProfile>>() {
              @Override
              public void onNext(BaseResponse<StatesResponseCreateProfile> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * No-argument overload that returns an unsubscribed Observable. The Map overload below
   * subscribes immediately and returns nothing.
   */
  public Observable<BaseResponse<RestaurantsResponse>> getRestaurants(
      DataListener<BaseResponse<RestaurantsResponse>> managerListener) {
    return restaurantsService
        .getRestaurants()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(managerListener::onDataLoaded)
        .doOnError(managerListener::onError);
  }

  /**
   * Subscribes at once and hands the options map to the service without copying or checking it.
   * Keys and values are whatever the caller put in.
   */
  public void getRestaurants(
      Map<String, Object> options, DataListener<BaseResponse<RestaurantsResponse>> managerListener) {
    restaurantsService
        .getRestaurants(options)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<RestaurantsResponse>>() {
              @Override
              public void onNext(BaseResponse<RestaurantsResponse> response) {
                managerListener.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                managerListener.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends the options map unchanged and delivers ReservationsRS. That type comes from the app's
   * own models package rather than the remote model packages used by the other restaurant calls.
   */
  public void getRestaurantsReservation(Map<String, Object> options, DataListener<BaseResponse<ReservationsRS>> managerListener) {
      restaurantsService
              .getRestaurantsReservation(options)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      new DisposableObserver<BaseResponse<ReservationsRS>>() {
                        @Override
                        public void onNext(BaseResponse<ReservationsRS> response) {
                          managerListener.onDataLoaded(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                          managerListener.onError(e);
                        }

                        @Override
                        public void onComplete() {}
                      });
    }

  /**
   * Returns an unsubscribed Observable for any URL the caller gives. The listener receives the raw
   * Retrofit Response, so the HTTP status must be checked on it. The ResponseBody inside holds the
   * open stream and must be read or closed by whoever consumes it.
   */
  public Observable<Response<ResponseBody>> getFileFromUrl(String url,
      DataListener<Response<ResponseBody>> callback) {
    return fileDownloadService
            .downloadFileFromUrl(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(callback::onDataLoaded)
            .doOnError(callback::onError);
  }

  /**
   * Fetches the wedding invoice for one booking id and forwards the wrapped response.
   */
  public void getWeddingInvoice(
      long bookingId, DataListener<BaseResponse<WeddingInvoiceResponse>> callback) {
    bookingsService
        .getWeddingInvoice(bookingId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<WeddingInvoiceResponse>>() {
              @Override
              public void onNext(BaseResponse<WeddingInvoiceResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Fetches the discounts for a booking id. The response is passed on without any filtering or
   * totals computed here.
   */
  public void getDiscounts(long bookingId, DataListener<BaseResponse<DiscountsResponse>> callback) {
    bookingsService
        .getDiscounts(bookingId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<DiscountsResponse>>() {
              @Override
              public void onNext(BaseResponse<DiscountsResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Always sends the fixed platform value "android", so callers cannot ask for another platform's
   * menu status through this method.
   */
  public void getResortMenuStatus(DataListener<BaseResponse<MenuStatusResponse>> callback) {
    mobileService
        .getResortMenuStatus("android")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<MenuStatusResponse>>() {
              @Override
              public void onNext(BaseResponse<MenuStatusResponse> data) {
                callback.onDataLoaded(data);
              }

              @Override
              public void onError(Throwable throwable) {
                callback.onError(throwable);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Forwards resortCode and roomCode in that order. Because both are Strings, swapping them still
   * compiles and sends a different request instead of failing.
   */
  public void getRoomDetails(
      String resortCode,
      String roomCode,
      DataListener<BaseResponse<RoomDetailsResponse>> callback) {
    roomService
        .getRoomDetails(resortCode, roomCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<RoomDetailsResponse>>() {
              @Override
              public void onNext(BaseResponse<RoomDetailsResponse> data) {
                callback.onDataLoaded(data);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Lists the rooms of one resort code. An empty list comes back as whatever the wrapped response
   * holds, since nothing here inspects it.
   */
  public void getRooms(String resortCode, DataListener<BaseResponse<RoomResponse>> callback) {
    roomService
        .getRooms(resortCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<RoomResponse>>() {
              @Override
              public void onNext(BaseResponse<RoomResponse> data) {
                callback.onDataLoaded(data);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Room amenities keyed by resort and room code, in the same order as getRoomDetails.
   */
  public void getRoomAmenities(
      String resortCode, String roomCode, DataListener<BaseResponse<RoomAmenitiesResponse>> callback) {
    roomService.getRoomAmenities(resortCode, roomCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResponse<RoomAmenitiesResponse>>() {
          @Override
          public void onNext(BaseResponse<RoomAmenitiesResponse> value) {
            callback.onDataLoaded(value);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Room images with the same parameter order and delivery as getRoomAmenities.
   */
  public void getRoomImages(
          String resortCode, String roomCode, DataListener<BaseResponse<RoomImagesResponse>> callback) {
    roomService.getRoomImages(resortCode, roomCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResponse<RoomImagesResponse>>() {
          @Override
          public void onNext(BaseResponse<RoomImagesResponse> value) {
            callback.onDataLoaded(value);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Add-on categories for one resort, requested through addonsService. getFilterCategories, by
   * contrast, goes through resortsService.
   */
  public void getCategories(
      String resortCode, DataListener<BaseResponse<CategoriesResponse>> callback) {
    addonsService
        .getCategories(resortCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<CategoriesResponse>>() {
              @Override
              public void onNext(BaseResponse<CategoriesResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Featured add-ons for a resort code, delivered as the wrapped FeaturedAddonsResponse.
   */
  public void getFeaturedAddons(
      String resortCode, DataListener<BaseResponse<FeaturedAddonsResponse>> callback) {
    addonsService
        .getFeaturedAddons(resortCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<FeaturedAddonsResponse>>() {
              @Override
              public void onNext(BaseResponse<FeaturedAddonsResponse> featuredAddons) {
                callback.onDataLoaded(featuredAddons);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Keys the credit-card option by a String booking code, whereas most booking calls here take a
   * numeric booking id.
   */
  public void getCreditCardOption(
          String bookingCode, DataListener<BaseResponse<CreditCardOption>> callback) {
      checkInService.getCreditCardOption(bookingCode)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<BaseResponse<CreditCardOption>>() {
              @Override
              public void onNext(BaseResponse<CreditCardOption> cardOption) {
                  callback.onDataLoaded(cardOption);
              }

              @Override
              public void onError(Throwable e) {
                  callback.onError(e);
              }

              @Override
              public void onComplete() {}
          });
  }

  /**
   * Observable of a resort's disclaimers. The request goes through resortsService even though the
   * response type lives in the check-in model package.
   */
  public Observable<BaseResponse<DisclaimerResponse>> getDisclaimers(
      String resortCode, DataListener<BaseResponse<DisclaimerResponse>> callback) {
    return resortsService
        .getDisclaimers(resortCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Loads the planner schedule of one booking, optionally narrowed to a group through a parameter
   * map.
   */
  public void getEventsSchedule(
          long bookingNumber,
          String groupId,
          DataListener<BaseResponse<CalendarActivitiesResponse>> callback) {
      // A new map is built on every call, so concurrent calls never share or leak parameters.
      Map<String, String> map = new HashMap<>();
      // The groupId is added only when it is non-empty. Null or "" leaves the map empty, while
      // "12" gives {groupId=12}, so a missing group and an empty one are sent identically.
      if (!TextUtils.isEmpty(groupId)) map.put("groupId", groupId);
    dailyPlannerService.getEventsSchedule(bookingNumber, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<CalendarActivitiesResponse>>() {
              @Override
              public void onNext(BaseResponse<CalendarActivitiesResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * Deletes one planner event of a booking by its int id. Success carries no body, so the wrapper
   * is the only result.
   */
  public void deleteEvent(long bookingNumber, int eventId,
                          DataListener<BaseResponse<Void>> callback) {
    dailyPlannerService.deleteEvent(bookingNumber, eventId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResponse<Void>>() {
          @Override
          public void onNext(BaseResponse<Void> response) {
            callback.onDataLoaded(response);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Posts the caller's ScheduleActivityEvent for the booking and delivers the CalendarActivity the
   * server returns, so the listener gets the saved entry rather than the object it sent.
   */
  public void addEvent(long bookingNumber, ScheduleActivityEvent scheduleActivityEvent,
                          DataListener<BaseResponse<CalendarActivity>> callback) {
    dailyPlannerService.addEvent(bookingNumber, scheduleActivityEvent)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResponse<CalendarActivity>>() {
          @Override
          public void onNext(BaseResponse<CalendarActivity> response) {
            callback.onDataLoaded(response);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Top-level filter categories with no parameters. getFilterGroups returns the same response type
   * for the groups under one category.
   */
  public void getFilterCategories(DataListener<BaseResponse<FilterCategoriesResponse>> callback) {
    resortsService.getFilterCategories()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResponse<FilterCategoriesResponse>>() {
          @Override
          public void onNext(BaseResponse<FilterCategoriesResponse> response) {
            callback.onDataLoaded(response);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Foundation categories from resortsService. The response type comes from the UI package rather
   * than the remote model packages.
   */
  public void getFoundationCategories(DataListener<BaseResponse<FoundationApiResponse>> callback) {
    resortsService.getFoundationCategories()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResponse<FoundationApiResponse>>() {
          @Override
          public void onNext(BaseResponse<FoundationApiResponse> response) {
            callback.onDataLoaded(response);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Passes categoryId unchanged as a String. Because the reply reuses FilterCategoriesResponse,
   * one listener type serves both filter calls.
   */
  public void getFilterGroups(String categoryId, DataListener<BaseResponse<FilterCategoriesResponse>> callback) {
    resortsService.getFilterGroups(categoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResponse<FilterCategoriesResponse>>() {
          @Override
          public void onNext(BaseResponse<FilterCategoriesResponse> response) {
            callback.onDataLoaded(response);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Event details by int id, through resortsService rather than dailyPlannerService.
   */
  public void getEventInfo(int eventId, DataListener<BaseResponse<EventInfoResponse>> callback) {
    resortsService.getEventInfo(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<EventInfoResponse>>() {
                @Override
                public void onNext(BaseResponse<EventInfoResponse> response) {
                    callback.onDataLoaded(response);
                }

                @Override
                public void onError(Throwable e) {
                    callback.onError(e);
                }

                @Override
                public void onComplete() {

                }
            });
  }

  /**
   * Details for one add-on id, delivered inside the BaseResponse wrapper.
   */
  public void getAddonDetails(
      int addonId, DataListener<BaseResponse<AddonDetailsResponse>> callback) {
    addonsService
        .getAddonDetails(addonId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<AddonDetailsResponse>>() {
              @Override
              public void onNext(BaseResponse<AddonDetailsResponse> addonDetailsResponse) {
                callback.onDataLoaded(addonDetailsResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Phone lookup for a resort, delivered inside BaseResponse. The message variant below returns
   * the same model type without the wrapper.
   */
  public void getMedalliaPhone(String resort, DataListener<BaseResponse<MedalliaPhoneResponse>> callback) {
    addonsService
            .getMedalliaPhone(resort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<MedalliaPhoneResponse>>() {
              @Override
              public void onNext(BaseResponse<MedalliaPhoneResponse> medalliaPhoneResponse) {
                callback.onDataLoaded(medalliaPhoneResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Delivers the phone model unwrapped, so no wrapper-level status reaches the listener. A problem
   * must surface either through onError or inside the model itself.
   */
  public void getMedalliaPhoneMessage(String resortCode, DataListener<MedalliaPhoneResponse> callback) {
    addonsService
            .getMedalliaPhoneMessage(resortCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<MedalliaPhoneResponse>() {
              @Override
              public void onNext(MedalliaPhoneResponse medalliaPhoneMessageResponse) {
                callback.onDataLoaded(medalliaPhoneMessageResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * App-id lookup for a resort code, also delivered without a BaseResponse wrapper.
   */
  public void getMedalliaAppId(String resortCode, DataListener<MedalliaAppIdResponse> callback) {
    addonsService
            .getMedalliaAppId(resortCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<MedalliaAppIdResponse>() {
              @Override
              public void onNext(MedalliaAppIdResponse medalliaAppId) {
                callback.onDataLoaded(medalliaAppId);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Fetches steps for a resort code and passes the unwrapped StepsResortResponse straight to the
   * listener.
   */
  public void getStepsResort(String resortCode, DataListener<StepsResortResponse> callback) {
    addonsService
            .getStepsResort(resortCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<StepsResortResponse>() {
              @Override
              public void onNext(StepsResortResponse stepsResortResponse) {
                callback.onDataLoaded(stepsResortResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Calls the service's getActiveOptionsMenu, whose name differs from this method's, and delivers
   * the unwrapped MenuModulesResponse.
   */
  public void getMenuModules(String resortCode, DataListener<MenuModulesResponse> callback) {
    addonsService
        .getActiveOptionsMenu(resortCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<MenuModulesResponse>() {
              @Override
              public void onNext(MenuModulesResponse menuModulesResponse) {
                callback.onDataLoaded(menuModulesResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Posts an availability payload built by the caller. Nothing here validates it, so an incomplete
   * payload is judged only by the service.
   */
  public void checkEventAvailability(
      AddonAvailabilityPayload payload, DataListener<BaseResponse<AvailabilityResponse>> callback) {
    addonsService
        .checkEventAvailability(payload)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<AvailabilityResponse>>() {
              @Override
              public void onNext(BaseResponse<AvailabilityResponse> availabilityResponse) {
                callback.onDataLoaded(availabilityResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Forecast for an id passed unchanged to the weather service. The reply is wrapped in
   * BaseResponse like the app's own endpoints.
   */
  public void getWeather(String id, DataListener<BaseResponse<WeatherResponse>> callback) {
    weatherService
        .getWeatherForecast(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<WeatherResponse>>() {
              @Override
              public void onNext(BaseResponse<WeatherResponse> weatherResponse) {
                callback.onDataLoaded(weatherResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends the CreditCardDetails object as it is. Success has no body, so the wrapper is the only
   * indication of the result.
   */
  public void checkCreditCardInfo(
      CreditCardDetails creditCard, DataListener<BaseResponse<Void>> callback) {
    checkInService
        .checkCreditCardInfo(creditCard)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Adds a favorite through guestsService.sendFavorite. deleteFavorite removes one by id.
   */
  public void sendFavourite(GuestFavorite favorite, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .sendFavorite(favorite)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Asks restaurantsService for restaurants near the given location string. The result is a
   * BaseResponseMessage, a different wrapper from most calls here.
   */
  public void sendNearby(
      String location, DataListener<BaseResponseMessage<RestaurantsResponse>> callback) {
    restaurantsService
        .getRestaurantsNearby(location)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponseMessage<RestaurantsResponse>>() {
              @Override
              public void onNext(BaseResponseMessage<RestaurantsResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Special-occasion options from restaurantsService, requested with no parameters.
   */
  public void getSpecialOccasions(DataListener<BaseResponse<SpecialOccasionRSResponse>> callback) {
    restaurantsService
        .getSpecialOccasions()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<SpecialOccasionRSResponse>>() {
              @Override
              public void onNext(BaseResponse<SpecialOccasionRSResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Posts a caller-built PaxRequest and delivers the wrapped PaxResponse.
   */
  public void getPaxs(PaxRequest paxRequest, DataListener<BaseResponse<PaxResponse>> callback) {
    restaurantsService
        .getPaxs(paxRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<PaxResponse>>() {
              @Override
              public void onNext(BaseResponse<PaxResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Availability for one restaurant within one booking. Both ids are longs, passed booking first
   * and restaurant second, so swapping them still compiles.
   */
  public void getRestaurantAvailability(long bookingNumber, long restaurantId,
      DataListener<BaseResponse<RestaurantAvailabilityResponse>> callback) {
    restaurantsService
        .getRestaurantAvailability(bookingNumber, restaurantId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<RestaurantAvailabilityResponse>>() {
              @Override
              public void onNext(BaseResponse<RestaurantAvailabilityResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Saves a reservation and delivers BasicRestaurantResponse. deleteReservation,
   * validateReservation and sendDietaries instead deliver SendReservationResponse.
   */
  public void saveReservation(SaveReservationRequest request, DataListener<BaseResponse<BasicRestaurantResponse>> callback) {
    restaurantsService
            .saveReservation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<BasicRestaurantResponse>>() {
                      @Override
                      public void onNext(BaseResponse<BasicRestaurantResponse> response) {
                        callback.onDataLoaded(response);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Deletes through a request object rather than an id, so every field the service needs must
   * already be set on DeleteReservationRequest.
   */
  public void deleteReservation(DeleteReservationRequest request, DataListener<BaseResponse<SendReservationResponse>> callback) {
    restaurantsService
            .deleteReservation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableObserver<BaseResponse<SendReservationResponse>>() {
                  @Override
                  public void onNext(BaseResponse<SendReservationResponse> response) {
                    callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                    callback.onError(e);
                  }

                  @Override
                  public void onComplete() {}
                });
  }

  /**
   * Guests attending under one booking number, from restaurantsService.
   */
  public void getGuestAttending(long bookingNumber, DataListener<BaseResponse<GuestAttendingModel>> callback) {
    restaurantsService
            .getGuestAttending(bookingNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableObserver<BaseResponse<GuestAttendingModel>>() {
                  @Override
                  public void onNext(BaseResponse<GuestAttendingModel> response) {
                    callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                    callback.onError(e);
                  }

                  @Override
                  public void onComplete() {}
                });
  }

  /**
   * Calls the service's getSuccessReservations for a booking number and forwards the wrapped
   * result.
   */
  public void getReservationSuccess(long bookingNumber, DataListener<BaseResponse<SuccessReservationResponse>> callback) {
    restaurantsService
            .getSuccessReservations(bookingNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableObserver<BaseResponse<SuccessReservationResponse>>() {
                  @Override
                  public void onNext(BaseResponse<SuccessReservationResponse> response) {
                    callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                    callback.onError(e);
                  }

                  @Override
                  public void onComplete() {}
                });
  }

  /**
   * Among the reservation calls, only this one delivers its response, CreateReservationResponse,
   * without a BaseResponse wrapper.
   */
  public void sendReservation(SendReservationRequest request, DataListener<CreateReservationResponse> callback) {
    restaurantsService
            .sendReservation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<CreateReservationResponse>() {
                      @Override
                      public void onNext(CreateReservationResponse response) {
                        callback.onDataLoaded(response);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Forwards four values in this order: resort short name, source, reservation date as a long, and
   * reservation code. The date is passed without conversion, so its unit must already match what
   * the service expects.
   */
  public void checkReservationEnabled(String resortShortName, String source, long reservationDate, String reservationCode,
      DataListener<BaseResponse<CheckReservationEnabledResponse>> callback) {
    restaurantsService
            .checkReservationEnabled(resortShortName, source, reservationDate, reservationCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableObserver<BaseResponse<CheckReservationEnabledResponse>>() {
                  @Override
                  public void onNext(BaseResponse<CheckReservationEnabledResponse> response) {
                    callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                    callback.onError(e);
                  }

                  @Override
                  public void onComplete() {}
                });
  }

  /**
   * Sends the validation request as built by the caller and shares the SendReservationResponse
   * type with the delete and dietaries calls.
   */
  public void validateReservation(ValidateReservationRequest request, DataListener<BaseResponse<SendReservationResponse>> callback) {
    restaurantsService
            .validateReservation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableObserver<BaseResponse<SendReservationResponse>>() {
                  @Override
                  public void onNext(BaseResponse<SendReservationResponse> response) {
                    callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                    callback.onError(e);
                  }

                  @Override
                  public void onComplete() {}
                });
  }

  /**
   * Posts the dietary request for a reservation and delivers SendReservationResponse.
   */
  public void sendDietaries(SendDietariesRequest request, DataListener<BaseResponse<SendReservationResponse>> callback) {
    restaurantsService
            .sendDietaries(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<SendReservationResponse>>() {
                      @Override
                      public void onNext(BaseResponse<SendReservationResponse> response) {
                        callback.onDataLoaded(response);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Calls restaurantsService.getTolerance with no parameters and delivers ToleranceRSResponse.
   */
  public void getSpecialTolerance(DataListener<BaseResponse<ToleranceRSResponse>> callback) {
    restaurantsService
            .getTolerance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableObserver<BaseResponse<ToleranceRSResponse>>() {
                  @Override
                  public void onNext(BaseResponse<ToleranceRSResponse> response) {
                    callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                    callback.onError(e);
                  }

                  @Override
                  public void onComplete() {}
                });
  }

  /**
   * Sends a signature image plus its booking code and id as a multipart request. The parts are
   * built on the calling thread, while the upload runs on the IO scheduler.
   */
  public void uploadCardSignature(
          File signatureImage, String bookingCode, int bookingId, DataListener<BaseResponse<Void>> callback) {
    // The part is labelled image/png whatever the file's real format. OkHttp reads the file when
    // the body is written, so the file must still exist until the upload has run.
    RequestBody requestFile = RequestBody.create(signatureImage,
                                                 MediaType.parse("image/png"));
    // The form field is named image and the filename is taken from the File object, so the name on
    // disk is what the server receives.
    MultipartBody.Part imageBody =  MultipartBody.Part.createFormData("image", signatureImage.getName(), requestFile);
    RequestBody bookingCodeBody = RequestBody.create(bookingCode, MediaType.parse("text/plain"));
    // The int id is sent as decimal text in a plain-text part. For example, 4521 becomes the part
    // body "4521".
    RequestBody bookingIdBody = RequestBody.create(String.valueOf(bookingId), MediaType.parse("text/plain"));
    // The parts are passed as image, booking code, booking id, the order the service method
    // declares.
    checkInService.uploadCardSignature(imageBody, bookingCodeBody, bookingIdBody)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<BaseResponse<Void>>() {
        // The empty onSubscribe discards the Disposable, so this upload cannot be cancelled from
        // here.
        @Override
        public void onSubscribe(Disposable disposable) {}

        @Override
        public void onNext(BaseResponse<Void> response) {
            callback.onDataLoaded(response);
        }

        @Override
        public void onError(Throwable e) {
            callback.onError(e);
        }

        @Override
        public void onComplete() {}
    });
  }

  /**
   * Removes a favorite by its String id. Success carries no body.
   */
  public void deleteFavorite(String favoriteId, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .deleteFavorite(favoriteId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends the caller's parameter map unchanged. The reply is typed Void, so any result beyond
   * success or failure must be read from the wrapper.
   */
  public void getUsername(Map<String, Object> params, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .getUsername(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Posts the UserCredentials for a password reset. The outcome arrives only as the BaseResponse
   * wrapper or an error.
   */
  public void resetPassword(
      UserCredentials user, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .resetPassword(user)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Delivers the raw ResponseBody with no wrapper. The listener takes ownership and must read or
   * close it, because the body holds the open response stream.
   */
  public void getQRCode(
      long bookingId, DataListener<ResponseBody> callback) {
    bookingsService
        .getQRCode(bookingId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<ResponseBody>() {
              @Override
              public void onNext(ResponseBody response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Unpacks the model into six arguments: check-in date, check-out date, last name, booking
   * number, resort and source. The model must not be null, because it is read on the calling
   * thread before any request starts.
   */
  public void getBookingDetails(
          BookingDetailsModel model, DataListener<BaseResponse<BookingDetailsResponse>> callback) {
    checkInService
        .getBookingDetails(
            model.getCheckInDate(),
            model.getCheckOutDate(),
            model.getGuestLastName(),
            model.getBookNo(),
            model.getResort(),
            model.getSource())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<BookingDetailsResponse>>() {
              @Override
              public void onNext(BaseResponse<BookingDetailsResponse> d) {
                callback.onDataLoaded(d);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Observable counterpart of getBookingDetails with the same argument order. Both must be changed
   * together if the service signature changes.
   */
  public Observable<BaseResponse<BookingDetailsResponse>> getBookingDetailsObservable(
          BookingDetailsModel model, DataListener<BaseResponse<BookingDetailsResponse>> callback) {
    return checkInService
            .getBookingDetails(
                model.getCheckInDate(),
                model.getCheckOutDate(),
                model.getGuestLastName(),
                model.getBookNo(),
                model.getResort(),
                model.getSource())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(callback::onDataLoaded)
            .doOnError(callback::onError);
  }

  /**
   * Sends a FlightInfo object to the check-in service. Success carries no body.
   */
  public void sendFlightDetails(FlightInfo flightInfo, DataListener<BaseResponse<Void>> callback) {
    checkInService
        .sendFlightDetails(flightInfo)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends CheckInDetails and delivers the CheckinUpdateResponse the service returns.
   */
  public void updateCheckInInfo(CheckInDetails checkInDetails,
                                DataListener<BaseResponse<CheckinUpdateResponse>> callback) {
    checkInService
        .updateCheckInInfo(checkInDetails)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<CheckinUpdateResponse>>() {
              @Override
              public void onNext(BaseResponse<CheckinUpdateResponse> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Returns the airlines request unsubscribed. The listener hooks fire only after the caller
   * subscribes.
   */
  public Observable<BaseResponse<AirlinesResponse>> getAirlinesObservable(DataListener<BaseResponse<AirlinesResponse>> callback) {
    return checkInService.getAirlines()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(callback::onDataLoaded)
            .doOnError(callback::onError);
  }

  /**
   * Loads the donation amounts with no parameters, through checkInService.
   */
  public void getDonationAmounts(DataListener<BaseResponse<DonationsResponse>> callback) {
    checkInService
            .getDonationAmounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<DonationsResponse>>() {
                      @Override
                      public void onNext(BaseResponse<DonationsResponse> resp) {
                        callback.onDataLoaded(resp);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Asks the check-in service to send a confirmation email for a booking id. The listener learns
   * only whether the request was accepted.
   */
  public void sendConfirmationEmail(long bookingId, DataListener<BaseResponse<Void>> callback) {
    checkInService
            .sendConfirmationEmail(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<Void>>() {
                      @Override
                      public void onNext(BaseResponse<Void> resp) {
                        callback.onDataLoaded(resp);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Wraps the plain email string in a new EmailModel so the service receives a request object. The
   * string is not checked for format or emptiness here.
   */
  public void activateAccount(
      String email, DataListener<BaseResponse<Void>> callback) {
    final EmailModel emailModel = new EmailModel();
    emailModel.setEmail(email);
    guestsService
        .activateAccount(emailModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends the caller's UserModel to create a profile. Success carries no body.
   */
  public void createProfile(
          UserModel userModel, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .createProfile(userModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> guestsResp) {
                callback.onDataLoaded(guestsResp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends a MailingContactGuest from the app models package through
   * guestsService.updateMailingAddress.
   */
  public void updateMailingAddress(
          MailingContactGuest guestModel, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .updateMailingAddress(guestModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Posts a MissingPointsModel through missingPointsService. Success carries no body.
   */
  public void sendMissingPointsRequest(
          MissingPointsModel missingPointsModel, DataListener<BaseResponse<Void>> callback) {
    missingPointsService
        .sendMissingPointsRequest(missingPointsModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends a MissingStaysModel, the same type sendEmailRequest sends, through linkMissingBooking.
   */
  public void linkMissingBooking(
          MissingStaysModel missingStaysModel, DataListener<BaseResponse<Void>> callback) {
    missingPointsService
        .linkMissingBooking(missingStaysModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Loads the loyalty programs with no parameters and forwards the wrapped response.
   */
  public void getLoyaltyPrograms(DataListener<BaseResponse<LoyaltyProgramsResponse>> callback) {
    guestsService
        .getLoyaltyPrograms()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<LoyaltyProgramsResponse>>() {
              @Override
              public void onNext(BaseResponse<LoyaltyProgramsResponse> programs) {
                callback.onDataLoaded(programs);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Subscribing form of the additional-guests read. getAdditionalGuest below returns the same
   * service call as an Observable.
   */
  public void getAdditionalGuests(DataListener<BaseResponse<AdditionalGuestInfo>> callback) {
    guestsService
        .getAdditionalGuests()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<AdditionalGuestInfo>>() {
              @Override
              public void onNext(BaseResponse<AdditionalGuestInfo> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Reads the newer additional-guest type, AdditionalGuestInfoNew, through getAdditionalGuestsNew.
   */
  public void getAdditionalGuestsNew(DataListener<BaseResponse<AdditionalGuestInfoNew>> callback) {
    guestsService
            .getAdditionalGuestsNew()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<AdditionalGuestInfoNew>>() {
                      @Override
                      public void onNext(BaseResponse<AdditionalGuestInfoNew> response) {
                        callback.onDataLoaded(response);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Writes back AdditionalGuestInfo, the same type the older read returns. putAdditionalGuestsNew
   * sends PayloadModelAdditional instead.
   */
  public void putAdditionalGuests(
          AdditionalGuestInfo additionalGuests, DataListener<BaseResponse<Void>> callback) {
    guestsService
        .putAdditionalGuests(additionalGuests)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends PayloadModelAdditional rather than AdditionalGuestInfoNew, so the write type differs
   * from the newer read type.
   */
  public void putAdditionalGuestsNew(
          PayloadModelAdditional additionalGuests, DataListener<BaseResponse<Void>> callback) {
    guestsService
            .putAdditionalGuestsNew(additionalGuests)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<Void>>() {
                      @Override
                      public void onNext(BaseResponse<Void> resp) {
                        callback.onDataLoaded(resp);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Calls guestsService.putEmergencyGuests with an EmergencyContactGuest. Success carries no body.
   */
  public void putEmergencyContactGuests(
          EmergencyContactGuest emergencyGuest, DataListener<BaseResponse<Void>> callback) {
    guestsService
            .putEmergencyGuests(emergencyGuest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<Void>>() {
                      @Override
                      public void onNext(BaseResponse<Void> resp) {
                        callback.onDataLoaded(resp);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  /**
   * Observable version of getAdditionalGuests, which uses the same getAdditionalGuests service
   * call.
   */
  public Observable<BaseResponse<AdditionalGuestInfo>> getAdditionalGuest(
          DataListener<BaseResponse<AdditionalGuestInfo>> callback) {
    return guestsService
        .getAdditionalGuests()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Observable version of getAdditionalGuestsNew, which uses the same service call.
   */
  public Observable<BaseResponse<AdditionalGuestInfoNew>> getAdditionalGuestNewObs(
          DataListener<BaseResponse<AdditionalGuestInfoNew>> callback) {
    return guestsService
            .getAdditionalGuestsNew()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(callback::onDataLoaded)
            .doOnError(callback::onError);
  }

  /**
   * Observable of the end-user agreement for a country code, which is passed unchanged.
   */
  public Observable<BaseResponse<Terms>> getEndUserAgreement(
      String countryCode, DataListener<BaseResponse<Terms>> callback) {
    return disclaimersService
        .getEndUserAgreement(countryCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Observable of the terms for a country code, built the same way as getEndUserAgreement.
   */
  public Observable<BaseResponse<Terms>> getTermsAndConditions(
          String countryCode, DataListener<BaseResponse<Terms>> callback) {
    return disclaimersService
        .getTermsAndConditions(countryCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(callback::onDataLoaded)
        .doOnError(callback::onError);
  }

  /**
   * Sends no data from this method. Success carries no body.
   */
  public void enrollNonSSG(DataListener<BaseResponse<Void>> callback) {
    guestsService
            .enrollNonSSG()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<Void>>() {
                      @Override
                      public void onNext(BaseResponse<Void> resp) {
                        callback.onDataLoaded(resp);
                      }

                      @Override
                      public void onError(Throwable e) {
                        callback.onError(e);
                      }

                      @Override
                      public void onComplete() {}
                    });
  }

  public void verifyAccount(
          String code, DataListener<BaseResponse<Void>> callback) {

    // The verification code goes through mobileService, not guestsService.
    mobileService
        .verifyAccount(code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Delivers BaseResponseMessage instead of BaseResponse, so the listener type differs from the
   * other account calls.
   */
  public void changePassword(UserPassword userPassword, DataListener<BaseResponseMessage<Void>> callback) {
      guestsService
              .changePassword(userPassword)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      new DisposableObserver<BaseResponseMessage<Void>>() {
                          @Override
                          public void onNext(BaseResponseMessage<Void> resp) {
                              callback.onDataLoaded(resp);
                          }

                          @Override
                          public void onError(Throwable e) {
                              callback.onError(e);
                          }

                          @Override
                          public void onComplete() {
                          }
                      });
  }

  /**
   * Reads the enroll opt-in flag and forwards the wrapped EnrollFlag.
   */
  public void getEnrollOptInFlag(DataListener<BaseResponse<EnrollFlag>> callback) {
      guestsService.getEnrollOptInFlag()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<EnrollFlag>>() {
                    @Override
                    public void onNext(BaseResponse<EnrollFlag> response) {
                        callback.onDataLoaded(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

              @Override
              public void onComplete() {}
          });
  }

  /**
   * Sends a MissingStaysModel through missingPointsService.sendEmailRequest. Success carries no
   * body.
   */
  public void sendEmailRequest(
          MissingStaysModel missingPointsModel, DataListener<BaseResponse<Void>> callback) {
    missingPointsService
        .sendEmailRequest(missingPointsModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> resp) {
                callback.onDataLoaded(resp);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Fire-and-forget update of the opt-in flag. No callback is given, so a failure shows up only in
   * the log.
   */
  public void updateEnrollOptInFlag(boolean isEnrolled) {
    guestsService.updateEnrollOptInFlag(isEnrolled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> updateOptInFlagResponse) {
                // RxJava 2 does not deliver null items, so any reply reaches the debug log. The
                // content of the reply is not inspected.
                if (updateOptInFlagResponse != null) {
                  Logger.debug(DataManager.class, "Enroll opt-in flag updated successfully");
                }
              }

              @Override
              public void onError(Throwable e) {
                // getMessage may return null, and string concatenation then writes the text null.
                String errorMessage = e.getMessage();
                Logger.error(DataManager.class, "Error: " + errorMessage);
                e.printStackTrace();
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * Room charges for one booking id, through bookingsService.
   */
  public void getRoomCharges(
          long bookingId,
          DataListener<BaseResponse<RoomChargesResponse>> callback) {
    bookingsService
            .getRoomCharges(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    new DisposableObserver<BaseResponse<RoomChargesResponse>>() {
                    @Override
                    public void onNext(BaseResponse<RoomChargesResponse> response) {
                        callback.onDataLoaded(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

              @Override
              public void onComplete() {}

          });
  }

  /**
   * Passes resort code, route id and date as Strings, unchanged. The date is not formatted here,
   * so it must already match what the service expects.
   */
  public void getShuttlesTime(String resortCode, String routeId, String shuttleDate,
                              DataListener<BaseResponse<ShuttlesResponse>> callback) {
      resortsService.getShuttlesTime(resortCode, routeId, shuttleDate)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<ShuttlesResponse>>() {
          @Override
          public void onNext(BaseResponse<ShuttlesResponse> shuttlesResponse) {
              callback.onDataLoaded(shuttlesResponse);
          }

          @Override
          public void onError(Throwable e) {
              callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
      });
  }

  /**
   * Uses the same ShuttlesResponse type as getShuttlesTime but is keyed by resort code alone.
   */
  public void getGolfShuttlesSchedule(String resortCode, DataListener<BaseResponse<ShuttlesResponse>> callback) {
    resortsService.getGolfShuttlesSchedule(resortCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<ShuttlesResponse>>() {
              @Override
              public void onNext(BaseResponse<ShuttlesResponse> shuttlesResponse) {
                callback.onDataLoaded(shuttlesResponse);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
    });
  }

  /**
   * Deals for one resort code, forwarded as the wrapped ResortDealsResponse.
   */
  public void getResortDeals(String resortCode,
                              DataListener<BaseResponse<ResortDealsResponse>> callback) {
    resortsService.getResortDeals(resortCode)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<ResortDealsResponse>>() {
          @Override
          public void onNext(BaseResponse<ResortDealsResponse> dealsResponse) {
              callback.onDataLoaded(dealsResponse);
          }

          @Override
          public void onError(Throwable e) {
              callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
      });
  }

  /**
   * Shops for one resort code, forwarded as the wrapped ResortShopsResponse.
   */
  public void getResortShops(String resortCode,
                             DataListener<BaseResponse<ResortShopsResponse>> callback) {
      resortsService.getResortShops(resortCode)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<ResortShopsResponse>>() {
          @Override
          public void onNext(BaseResponse<ResortShopsResponse> shopsResponse) {
              callback.onDataLoaded(shopsResponse);
          }

          @Override
          public void onError(Throwable e) {
              callback.onError(e);
          }

          @Override
          public void onComplete() {

          }
      });
  }

  public void getAddonSchedule(
          long bookingId, int addonId,
          DataListener<BaseResponse<AddonScheduleResponse>> callback) {
      // Goes through bookingsService rather than addonsService, with the booking id first and the
      // add-on id second.
      bookingsService.getAddonSchedule(bookingId,addonId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<AddonScheduleResponse>>() {
                  @Override
                  public void onNext(BaseResponse<AddonScheduleResponse> addonSchedule) {
                      callback.onDataLoaded(addonSchedule);
                  }

                  @Override
                  public void onError(Throwable e) {
                        callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  /**
   * Sends the caller's map unchanged. updateUserPhone follows the same pattern with a different
   * service call.
   */
  public void updateUserEmail(Map<String, Object> params, DataListener<BaseResponse<Void>> callback) {
      guestsService
              .updateUserEmail(params)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<Void>>() {
          @Override
          public void onNext(BaseResponse<Void> baseResponse) {
            callback.onDataLoaded(baseResponse);
          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e);
          }

          @Override
          public void onComplete() {}
     });
  }

  public void updateUserPhone(Map<String, Object> params, DataListener<BaseResponse<Void>> callback) {
    // Sends the caller's map to updateUserPhone without checking or copying it.
    guestsService
          .updateUserPhone(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<BaseResponse<Void>>() {
                @Override
                public void onNext(BaseResponse<Void> baseResponse) {
                  callback.onDataLoaded(baseResponse);
                }

                @Override
                public void onError(Throwable e) {
                  callback.onError(e);
                }

                @Override
                public void onComplete() {}
          });
  }

  public void getIncludedActivitiesCategories(String resortCode,
                                              DataListener<IncludedActivityCategoriesResponse> callback) {
      // Included-activity categories for a resort, delivered without a BaseResponse wrapper.
      resortsService.getIncludedActivitiesCategories(resortCode)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<IncludedActivityCategoriesResponse>() {
            @Override
            public void onNext(IncludedActivityCategoriesResponse value) {
                callback.onDataLoaded(value);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {

            }
          });
  }

  public void getIncludedActivities(String resortCode, String categoryId,
                                    DataListener<IncludedActivitiesResponse> callback) {
      // Included activities for a resort and category id, passed in that order and delivered
      // unwrapped.
      resortsService.getIncludedActivities(resortCode, categoryId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<IncludedActivitiesResponse>() {
              @Override
              public void onNext(IncludedActivitiesResponse value) {
                  callback.onDataLoaded(value);
              }

              @Override
              public void onError(Throwable e) {
                  callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
          });

  }

  public void getRestaurantMenu(int restaurantId,
                                DataListener<BaseResponse<RestaurantMenuResponse>> callback) {
      // Menu for one restaurant by int id, delivered inside BaseResponse.
      restaurantsService.getRestaurantMenu(restaurantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<RestaurantMenuResponse>>() {
              @Override
              public void onNext(BaseResponse<RestaurantMenuResponse> value) {
                callback.onDataLoaded(value);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
          });
  }

  public void postSubscription(SubscriptionModel subscriptionModel,
                               DataListener<BaseResponse<Void>> callback) {
      // Posts a SubscriptionModel through mobileService. Success carries no body.
      mobileService.postSubscription(subscriptionModel)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<Void>>() {
                  @Override
                  public void onNext(BaseResponse<Void> response) {
                      callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                      callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  public void postSMSSubscription(SMSSubscriptionModel subscriptionModel,
                               DataListener<BaseResponse<Void>> callback) {
      // Posts an SMSSubscriptionModel. It has the same flow as postSubscription but a different
      // model and service call.
      mobileService.postSMSSubscription(subscriptionModel)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<Void>>() {
                  @Override
                  public void onNext(BaseResponse<Void> response) {
                      callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                      callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  public void getServerStatus(DataListener<BaseResponse<ServerStatusResponse>> callback) {
    // Server status with no parameters, through mobileService.
    mobileService.getServerStatus()
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new DisposableObserver<BaseResponse<ServerStatusResponse>>() {
             @Override
             public void onNext(BaseResponse<ServerStatusResponse> response) {
               callback.onDataLoaded(response);
             }

             @Override
             public void onError(Throwable e) {
               callback.onError(e);
             }

             @Override
             public void onComplete() {

             }
           });
  }

  public void getFavorites(String rstCode, DataListener<BaseResponse<FavoritesResponse>> callback) {
    // Favorites filtered by the resort code passed in, through guestsService.
    guestsService
            .getFavorites(rstCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<FavoritesResponse>>() {
              @Override
              public void onNext(BaseResponse<FavoritesResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void getBookingInsurance(long bookingId, DataListener<BaseResponse<BookingInsuranceResponse>> listener) {
    // Insurance data for one booking id, through bookingsService.
    bookingsService
            .getBookingInsurance(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<BookingInsuranceResponse>>() {
              @Override
              public void onNext(BaseResponse<BookingInsuranceResponse> response) {
                listener.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                listener.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void addTransaction(DataListener<BaseResponse<AddonTransaction>> listener) {
    // Creates an add-on transaction with no input and delivers the AddonTransaction the service
    // returns.
    addonsService
            .addTransaction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<AddonTransaction>>() {
              @Override
              public void onNext(BaseResponse<AddonTransaction> response) {
                listener.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                listener.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void checkout(AddonCheckout info, DataListener<BaseResponse<AddonCheckoutResponse>> listener) {
    // Sends a caller-built AddonCheckout and delivers AddonCheckoutResponse.
    addonsService
            .checkout(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<AddonCheckoutResponse>>() {
              @Override
              public void onNext(BaseResponse<AddonCheckoutResponse> response) {
                listener.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                listener.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });

  }

  public void postEmailReceipt(String email, int addOnBookingId, DataListener<BaseResponse<Void>> callback) {
    // A new map is built per call, so concurrent receipts never share parameters.
    Map<String, Object> params = new HashMap<>();
    params.put("email", email);
    // The int id is boxed into the Object-valued map. For example, 77 ends up as the Integer value
    // under addOnBookingId beside the email entry.
    params.put("addOnBookingId", addOnBookingId);
    addonsService
            .postEmailReceipt(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void getAddonsList(String resortCode, int categoryId,
                            DataListener<BaseResponse<AddonPreviewsResponse>> callback) {
    // Add-on previews for a resort and category, requested through resortsService.
    resortsService.getAddonsList(resortCode, categoryId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new DisposableObserver<BaseResponse<AddonPreviewsResponse>>() {
                      @Override
                      public void onNext(BaseResponse<AddonPreviewsResponse> response) {
                          callback.onDataLoaded(response);
                      }

                      @Override
                      public void onError(Throwable e) {
                          callback.onError(e);
                      }

                      @Override
                      public void onComplete() {

                      }
                  });
  }

  public void getConciergeServices(String resortCode, DataListener<BaseResponse<ConciergeServicesResponse>> callback) {
    // Concierge services for a resort code, through resortsService.
    resortsService.getConciergeServices(resortCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<ConciergeServicesResponse>>() {
              @Override
              public void onNext(BaseResponse<ConciergeServicesResponse> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * Creates the service call only to read its URL, and returns it as a String on the calling
   * thread. Nothing here executes the call, so no request is sent and no listener is needed.
   */
  public String getSandalsPaymentBalance(long bookingId, String ssgNumber, String lastName, String resort) {
    return paymentService.getSandalsPayBalance(bookingId, ssgNumber, lastName, resort).request().url().toString();
  }

  /**
   * Same URL-only pattern with the second balance call. The call is built, its URL is read, and it
   * is not executed.
   */
  public String getBeachesPaymentBalance(long bookingId, String ssgNumber, String lastName, String resort) {
    return paymentService.getBeachesPayBalance(bookingId, ssgNumber, lastName, resort).request().url().toString();
  }

  /**
   * Same URL-only pattern with the third balance call, taking the same four arguments in the same
   * order.
   */
  public String getGrandPineapplePayBalance(long bookingId, String ssgNumber, String lastName, String resort) {
    return paymentService.getGrandPineapplePayBalance(bookingId, ssgNumber, lastName, resort).request().url().toString();
  }

  /**
   * Wedding variant of the URL builder. The arguments are the same, and the call is never executed
   * here.
   */
  public String getSandalsWeddingPaymentBalance(long bookingId, String ssgNumber, String lastName, String resort) {
    return paymentService.getSandalsWeddingPayBalance(bookingId, ssgNumber, lastName, resort).request().url().toString();
  }

  /**
   * Second wedding variant, returning only the URL of the unexecuted call.
   */
  public String getBeachesWeddingPaymentBalance(long bookingId, String ssgNumber, String lastName, String resort) {
    return paymentService.getBeachesWeddingPayBalance(bookingId, ssgNumber, lastName, resort).request().url().toString();
  }

  /**
   * Third wedding variant, following the same URL-only rule as the five methods above.
   */
  public String getGrandPineappleWeddingPaymentBalance(long bookingId, String ssgNumber, String lastName, String resort) {
    return paymentService.getGrandPineappleWeddingPayBalance(bookingId, ssgNumber, lastName, resort).request().url().toString();
  }

  /**
   * Bypasses the service interfaces and calls APIClient.GET directly. fromCallable lets that call
   * run on the IO scheduler while the result still arrives on the main thread.
   */
  public void getFeedback(String ssgNumber, DataListener<String> callback) {
      // ssgNumber is concatenated into the path as given, and surveyId is fixed at 2, so "123"
      // gives api/feedback/123?surveyId=2. If GET returns null, RxJava 2 reports a
      // NullPointerException to onError instead of calling onDataLoaded.
      Observable.fromCallable(() -> APIClient.GET("api/feedback/" + ssgNumber + "?surveyId=2"))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<String>() {

                  @Override
                  public void onNext(String value) {
                      callback.onDataLoaded(value);
                  }

                  @Override
                  public void onError(Throwable e) {
                    callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });

  }

  public void postContactInfo(ContactInfo info, DataListener<BaseResponse<Void>> callback) {
      // Posts the ContactInfo unchanged through contactService. Success carries no body.
      contactService
                .postContactInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Void>>() {
                    @Override
                    public void onNext(BaseResponse<Void> response) {
                      callback.onDataLoaded(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                      callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

  }

  public void postFeedback(int surveyId, FeedbackModel feedbackModel,
                           DataListener<BaseResponse<Void>> callback) {
    // The survey id is chosen by the caller here, whereas getFeedback always reads with surveyId
    // 2.
    feedbackService
            .postFeedback(surveyId, feedbackModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BaseResponse<Void>>() {
              @Override
              public void onNext(BaseResponse<Void> response) {
                callback.onDataLoaded(response);
              }

              @Override
              public void onError(Throwable e) {
                callback.onError(e);
              }

              @Override
              public void onComplete() {

              }
            });

  }

  public void searchBooking(String lastName, String bookingId, String resort,
                            DataListener<BaseResponse<SearchBookingResponse>> callback) {
      // The booking id travels as a String here, unlike the long ids elsewhere. The values are
      // passed as last name, booking id, resort.
      bookingsService.searchBooking(lastName, bookingId, resort)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<SearchBookingResponse>>() {
                  @Override
                  public void onNext(BaseResponse<SearchBookingResponse> response) {
                      callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                      callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  public void getPhotoshopInfo(DataListener<PhotoshopResponse> callback) {
      // Requests an unwrapped info response from addonsService with no parameters.
      addonsService.getPhotoshopInfo()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<PhotoshopResponse>() {
                  @Override
                  public void onNext(PhotoshopResponse infoResponse) {
                      callback.onDataLoaded(infoResponse);
                  }

                  @Override
                  public void onError(Throwable e) {
                        callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  public void getButlerPreferences(int userId, String resort, DataListener<BaseResponse<ButlerPreferencesResponse>> callback) {
      // Preferences keyed by an int user id and a resort code, in that order.
      butlerService.getButlerPreferences(userId, resort)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<ButlerPreferencesResponse>>() {
                  @Override
                  public void onNext(BaseResponse<ButlerPreferencesResponse> response) {
                        callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                        callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  public void postButlerPreferences(ButlerPreference payload, DataListener<BaseResponse<Void>> callback) {
      // Posts a ButlerPreference payload unchanged. Success carries no body.
      butlerService.postButlerPreferences(payload)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<Void>>() {
                  @Override
                  public void onNext(BaseResponse<Void> response) {
                      callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                      callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  public void getCancellationPolicies(String source, DataListener<BaseResponse<CancellationPolicyResponse>> callback) {
      // Passes the source string unchanged. getFAQ takes the same kind of source value and has the
      // same flow.
      addonsService.getCancellationPolicies(source)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<CancellationPolicyResponse>>() {
                          @Override
                          public void onNext(BaseResponse<CancellationPolicyResponse> response) {
                              callback.onDataLoaded(response);
                          }

                          @Override
                          public void onError(Throwable e) {
                              callback.onError(e);
                          }

                          @Override
                          public void onComplete() {

                          }

      });
  }

  public void getFAQ(String source, DataListener<BaseResponse<FAQResponse>> callback) {
      // FAQ entries for the given source, delivered inside BaseResponse.
      addonsService.getFAQ(source)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<BaseResponse<FAQResponse>>() {
                  @Override
                  public void onNext(BaseResponse<FAQResponse> response) {
                      callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                      callback.onError(e);
                  }

                  @Override
                  public void onComplete() {

                  }
              });
  }

  /**
   * Uploads an image together with a checksum the service receives as a separate part.
   */
  public void uploadImage(File image, DataListener<BaseResponse<Void>> callback) {
      // The checksum is computed on the calling thread before any request exists, so its cost is
      // paid by the caller's thread.
      String checksum = StringHelper.fileToMD5(image.getAbsolutePath());
      if (checksum == null) {
          // On a null checksum, the error is reported synchronously on the caller's thread, not
          // through the main-thread scheduler, and no request is made.
          callback.onError(new Exception("checksum (md5) is null"));
          return;
      }
      // The part is labelled image/png whatever the real format. As with uploadCardSignature, the
      // file must still exist when the body is written.
      RequestBody requestFile = RequestBody.create(image,
              MediaType.parse("image/png"));
      MultipartBody.Part imageBody =  MultipartBody.Part.createFormData("image", image.getName(), requestFile);
      // The checksum is sent as a plain-text part alongside the image part.
      RequestBody checksumBody = RequestBody.create(checksum, MediaType.parse("text/plain"));
      guestsService.uploadImage(imageBody, checksumBody)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<BaseResponse<Void>>() {
                  // The Disposable is dropped here too, so this upload cannot be cancelled from
                  // this class.
                  @Override
                  public void onSubscribe(Disposable disposable) {}

                  @Override
                  public void onNext(BaseResponse<Void> response) {
                      callback.onDataLoaded(response);
                  }

                  @Override
                  public void onError(Throwable e) {
                      callback.onError(e);
                  }

                  @Override
                  public void onComplete() {}
              });
  }

  /**
   * Callback contract used by the subscribing methods: items go to onDataLoaded and failures to
   * onError, both on the main thread for the RxJava paths. After onError, no onDataLoaded follows
   * for that request, as the Observable contract requires.
   */
  public interface DataListener<T> {
    void onDataLoaded(T data);

    void onError(Throwable throwable);
  }

  /**
   * The nested class is loaded only when getInstance first reads INSTANCE, so the DataManager, and
   * with it every service lookup, is created lazily and once.
   */
  private static class LAZY_HOLDER {
    public static final DataManager INSTANCE = new DataManager();
  }
}
