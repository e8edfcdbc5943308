/*
 * Runs the home screen for a signed-in user who has upcoming trips. onCreate builds a profile
 * header that fades as the page scrolls, a destinations list loaded through DataManager, a
 * horizontal countdown carousel that snaps to one trip at a time over user.futureBookings,
 * region-specific offer links and, when SSG is 0, an enrollment panel. Shared BaseActivity state
 * (user, SSG, PAGE, tripIndex and the screenMedallia/bookingIdMedallia/rstCodeMedallia link
 * fields) together with the static VIEW_VACATION decides which trip the on-resort menu opens,
 * either from a carousel click, from a deep link in goToAppLinkNav, or from onStart when today
 * falls inside the first trip. Pull-to-refresh reloads bookings into the same lists, or moves to
 * the no-booking home when none remain. onResume restarts the countdown executor and checks the
 * profile picture, onPause shuts the executor down, and location permission results start the
 * location service.
 */
package com.calnolin.sandals.ui.activities.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.OkCallback;
import com.google.android.material.snackbar.Snackbar;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.Destinations;
import com.calnolin.sandals.data.remote.model.DestinationsResponse;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingsResponse;
import com.calnolin.sandals.databinding.ActivityHomeWithBookingBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.OneSignalManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.managers.ui.LegalContactLayoutManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.ResortProgram;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.missing.NonSSGFindReservationActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.bookings.CountDownRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.DestinationsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;
import com.calnolin.sandals.utilities.Validate;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HomeWithBookingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding inflated in onCreate; all view access in this class goes through it, so no
     * listener or callback may touch views before setContentView has run.
     */
    private ActivityHomeWithBookingBinding binding;
    /**
     * Enrollment agreement with the terms URL merged in; null until showEnrollmentDialog first
     * loads it, after which the cached object is reused without network calls.
     */
    private Terms terms;
    /**
     * Current opacity of the header profile block, held in the range 0 to 1 and moved in steps of
     * 0.02 while the scroll position is between the two ring bounds.
     */
    private float picLayoutAlpha = 1;
    /**
     * Top and bottom of the profile ring in pixels, read 500 ms after onCreate; while both are
     * still 0 the first band can never match (scrollY < 0) and any scroll past 100 px hides the
     * header.
     */
    private int picLayoutScrollPos = 0;
    private int picLayoutScrollPosBot = 0;
    /**
     * Paragraph text and the contact key word highlighted inside it, both picked from user.country
     * in onCreate before the span is built.
     */
    private String linkBookingText = "";
    private String keyWord = "";
    /**
     * Countdown adapter created in onCreate; its executor is rebuilt in onResume and shut down in
     * onPause, so it only ticks while the screen is in the foreground.
     */
    private CountDownRecyclerViewAdapter countDownAdapter;
    /**
     * Same list instance handed to the destinations adapter, so getDestinationsList can append to
     * it and just call notifyDataSetChanged.
     */
    private List<Destinations> destinationsList;
    private DestinationsRecyclerViewAdapter destinationsRecyclerViewAdapter;
    /**
     * Carousel index of the trip to open, or -1 for none. Being static, it outlives this instance:
     * the details button and searchBookingNumber set it; onStart and goToAppLinkScreenWithBooking
     * read it and put it back to -1.
     */
    public static int VIEW_VACATION = -1;
    /**
     * True from onResume until onStop; the posted location-service start in onCreate runs only
     * while it is true.
     */
    private boolean isActivityVisible;

    //region Lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeWithBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        // Exact, case-sensitive match on user.country, unlike the later PrefHelper checks, which
        // ignore case; every other country gets the default paragraph and key word.
        if (user.country.equals("GB")) {
            linkBookingText = getString(R.string.if_you_want_to_link_trip2_UK);
            keyWord = "sales@uk.rewards-club.example";
        } else {
            linkBookingText = getString(R.string.if_you_want_to_link_trip2);
            keyWord = "1-800-555-0199";
        }

        OneSignalManager.ShowLocationPermissionMessage();

        // Asks for coarse and fine location together when either is missing.
        // onRequestPermissionsResult reads only grantResults[0], which for this array is the
        // coarse result.
        if (checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Only one request shows at a time: the one made by requestPermissions() below is
            // cancelled while this one is open, so this one's result starts the location service.
            ActivityCompat.requestPermissions(this,new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION },
                    REQUEST_PERMISSIONS_REQUEST_CODE);



        }

        // Spinner starts 50 px and ends 200 px from the top, with scale disabled.
        binding.homeLayout.swipeRefreshLayout.setProgressViewOffset(false, 50, 200);
        binding.homeLayout.swipeRefreshLayout.setOnRefreshListener(this);
        binding.homeLayout.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark, android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Both profile entry points, the toolbar avatar and the header, set PAGE to 1 before
        // opening the profile.
        binding.topToolbarProfile.profileLayout.setOnClickListener(v -> {
            PAGE = 1;
            IntentHelper.startProfileActivity(HomeWithBookingActivity.this);
        });

        binding.homeLayout.userHeader.profileLayout.setOnClickListener(v -> {
            PAGE = 1;
            IntentHelper.startProfileActivity(HomeWithBookingActivity.this);
        });

        // View positions are only known after layout, so the ring bounds are read after a 500 ms
        // delay rather than here, where getTop and getBottom would still return 0.
        new Handler().postDelayed(() -> {
            picLayoutScrollPos = binding.homeLayout.userHeader.borderCircle.getTop();
            picLayoutScrollPosBot = binding.homeLayout.userHeader.borderCircle.getBottom();
        }, 500);

        // Three bands. Above the ring top the header is opaque and the toolbar avatar hidden; more
        // than 100 px past the ring bottom the header is transparent and the avatar shown; in
        // between, alpha moves 0.02 per event, down when scrolling down and up when scrolling up.
        // Example: ring 300–500, scrollY 650 gives alpha 0; scrolling down at 400 from 1 gives
        // 0.98.
        binding.homeLayout.scroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY < picLayoutScrollPos) {
                picLayoutAlpha = 1f;
                binding.homeLayout.userHeader.headerProfileLayout.setAlpha(1f);
                // Checking visibility first makes the fade animation run only on the change of
                // state, not on every scroll event inside the band.
                if (binding.topToolbarProfile.profileLayout.getVisibility() != View.GONE) {
                    binding.topToolbarProfile.profileLayout.setVisibility(View.GONE);
                    AlphaAnimation animation = new AlphaAnimation(1, 0);
                    animation.setDuration(250);
                    binding.topToolbarProfile.profileLayout.startAnimation(animation);
                }
            } else if (scrollY > picLayoutScrollPosBot + 100) {
                picLayoutAlpha = 0f;
                binding.homeLayout.userHeader.headerProfileLayout.setAlpha(0f);
                if (binding.topToolbarProfile.profileLayout.getVisibility() != View.VISIBLE) {
                    binding.topToolbarProfile.profileLayout.setVisibility(View.VISIBLE);
                    AlphaAnimation animation = new AlphaAnimation(0, 1);
                    animation.setDuration(500);
                    binding.topToolbarProfile.profileLayout.startAnimation(animation);
                }
            } else {
                if (scrollY > oldScrollY) {
                    float alpha = (picLayoutAlpha - 0.02f);
                    // Clamped at 0 so repeated downward events cannot push the stored alpha below
                    // the valid range; the upward branch clamps at 1 the same way.
                    if (alpha >= 0) {
                        binding.homeLayout.userHeader.headerProfileLayout.setAlpha(alpha);
                        picLayoutAlpha = alpha;
                    } else {
                        picLayoutAlpha = 0f;
                        binding.homeLayout.userHeader.headerProfileLayout.setAlpha(0f);
                    }
                } else {
                    float alpha = (picLayoutAlpha + 0.02f);
                    if (alpha <= 1f) {
                        binding.homeLayout.userHeader.headerProfileLayout.setAlpha(alpha);
                        picLayoutAlpha = alpha;
                    } else {
                        picLayoutAlpha = 1f;
                        binding.homeLayout.userHeader.headerProfileLayout.setAlpha(1f);
                    }
                }
            }
        });

        // The span is built in two passes: the first makes "click here" a clickable link, the
        // second styles keyWord in that same span (passed as the last argument).
        // LinkMovementMethod is needed for the clickable span to receive taps.
        Spannable span = StringHelper.makeStringInSpannableStringClickableLinkBooking(linkBookingText, "click here", this, null);
        span = StringHelper.makePhoneInSpannableStyle(linkBookingText, keyWord, 1, -1, false, this, span);
        binding.homeLayout.linkATripText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.homeLayout.linkATripText.setText(span);

        // Asks the scroll view to keep the greeting in view, so the page opens at the header
        // rather than at a focused view further down.
        binding.homeLayout.scroll.requestChildFocus(binding.homeLayout.userHeader.userGreeting,
                binding.homeLayout.userHeader.userGreeting);

        // The empty list is created before the adapter so the adapter and getDestinationsList
        // share one instance; the request that fills it starts right after.
        destinationsList = new ArrayList<>();
        destinationsRecyclerViewAdapter = new DestinationsRecyclerViewAdapter(this, destinationsList);
        binding.homeLayout.destinationsRecyclerView.setLayoutManager
                (new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.homeLayout.destinationsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.homeLayout.destinationsRecyclerView.setAdapter(destinationsRecyclerViewAdapter);

        getDestinationsList();

        // A destination tap opens the resorts list filtered by that destination's country code,
        // with its country name passed along.
        destinationsRecyclerViewAdapter.getPositionClicks().subscribe(destinations -> {
            String country = destinations.getCountry();
            Logger.debug(HomeNoBookingActivity.class, "OnClick: " + country);
            IntentHelper.startResortsActivity(this, destinations.getCountryCode(),
                    destinations.getCountry());
        });

        // Members see the member logo in the top bar; other users keep the layout's default.
        if(SSG == 1) {
            Glide.with(HomeWithBookingActivity.this).load(R.drawable.ssg_logo_white)
                    .into(binding.topToolbarProfile.topNavLogo);
        }
        // PAGE 0 marks home as the current page for the bottom menu; onStart sets it again when
        // the screen returns.
        PAGE = 0;
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(),
                BottomToolbarMenuElement.HOME);
        binding.topToolbarProfile.backNav.setVisibility(View.GONE);

        // UK users get the UK phone row in place of the default one, decided by the stored country
        // code rather than user.country.
        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
            binding.homeLayout.phoneInfo2.phoneNumberLayout.setVisibility(View.GONE);
            binding.homeLayout.phoneInfo2.phoneNumberUkLayout.setVisibility(View.VISIBLE);
        }

        setContactLayout();

        // Non-members (SSG 0) lose the member id, member views and footer and get the join panel
        // instead; the enrollment image shown here opens the enrollment dialog through the
        // listener set below.
        if (SSG == 0) {
            binding.homeLayout.userHeader.memberIdTitle.setVisibility(View.GONE);
            binding.homeLayout.userHeader.memberId.setVisibility(View.GONE);
            binding.homeLayout.ssgView2.setVisibility(View.GONE);
            binding.homeLayout.footerView.setVisibility(View.GONE);
            binding.homeLayout.joinSsgView.setVisibility(View.VISIBLE);
            binding.homeLayout.joinSsg.sandalsSelectedRewardsImageView.setVisibility(View.GONE);
            binding.homeLayout.joinSsgImageView.setVisibility(View.VISIBLE);

            if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
                binding.homeLayout.joinSsg.phoneInfo.nonSsgPhoneNumberLayout.setVisibility(View.GONE);
                binding.homeLayout.joinSsg.phoneInfo.nonSsgPhoneNumberUkLayout.setVisibility(View.VISIBLE);
            }

            // Each button reads the stored country code at click time, so a change of country
            // takes effect without rebuilding the screen.
            binding.homeLayout.joinSsg.learnMoreButton.setOnClickListener(v -> {
                if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                    IntentHelper.openLink(this, "https://uk.rewards-club.example/");
                } else {
                    IntentHelper.openLink(this, "https://www.rewards-club.example");
                }
            });

            binding.homeLayout.joinSsg.joinNowButton.setOnClickListener(v -> {
                if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                    IntentHelper.openLink(this, "https://uk.rewards-club.example/enrollment/");
                } else {
                    IntentHelper.openLink(this, "https://www.rewards-club.example/enrollment/");
                }
            });

            //Esto es el botón debajo de joinssg en homewithbooking
            binding.homeLayout.findReservationButton1.setVisibility(View.VISIBLE);
        }

        // This button opens the reservation finder for every user, whatever the SSG value.
        binding.homeLayout.findMyReservationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, NonSSGFindReservationActivity.class);
            startActivity(intent);
         });



        binding.homeLayout.joinSsgImageView.setOnClickListener(v -> {
            showEnrollmentDialog();
        });

        if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
            binding.homeLayout.phoneInfo2.phoneNumberLayout.setVisibility(View.GONE);
            binding.homeLayout.phoneInfo2.phoneNumberUkLayout.setVisibility(View.VISIBLE);
        }

        if (user != null) {
            binding.homeLayout.userHeader.pointsBalance.setText(StringHelper.balanceFormat(String.valueOf(user.currentPoints)));
            binding.homeLayout.userHeader.memberId.setText(String.valueOf(user.ultraclubId));
            // The level is lowercased before capitalizeFirstLetter, so an all-caps value such as
            // "GOLD" reaches it as "gold".
            binding.homeLayout.userHeader.levelStatus.setText(
                    StringHelper.capitalizeFirstLetter(user.currentMemberLevel.toLowerCase()));
        }

        // Any exception while building the greeting, including a null user or name, is printed and
        // the greeting keeps its layout text.
        try {
            binding.homeLayout.userHeader.userGreeting.setText(MessageFormat.format("{0} {1} {2}!",
                    getString(R.string.hello_header),
                    StringHelper.formatName(user.firstName),
                    StringHelper.formatName(user.lastName)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setOfferBanners();

        // Snapping keeps exactly one trip in view after a fling, which lets the details button use
        // findFirstVisibleItemPosition as the chosen trip.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.homeLayout.countdownRecyclerView);

        // The adapter gets user.futureBookings; getBookings later refills that same list in place
        // and then notifies this adapter.
        countDownAdapter = new CountDownRecyclerViewAdapter(this, user.futureBookings);
        binding.homeLayout.countdownRecyclerView.setLayoutManager(new GridLayoutManager(this,
                1, RecyclerView.HORIZONTAL, false));
        binding.homeLayout.countdownRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.homeLayout.countdownRecyclerView.setAdapter(countDownAdapter);
        binding.homeLayout.indicator.attachToRecyclerView(binding.homeLayout.countdownRecyclerView);

        countDownRecyclerViewScroll();

        // The first visible carousel position becomes the trip index. For an NGA-program booking,
        // or a position that fails, such as -1 when the list is empty and get throws, the error
        // toast shows. Only the navigation path resets VIEW_VACATION; after the NGA toast it keeps
        // the index for onStart.
        binding.homeLayout.viewVacationDetailsButton.setOnClickListener(view -> {

            GridLayoutManager layoutManager = (GridLayoutManager) binding.homeLayout.countdownRecyclerView.getLayoutManager();
            VIEW_VACATION = layoutManager.findFirstVisibleItemPosition();
            try {
                if(!user.futureBookings.get(VIEW_VACATION).rstCode.equalsIgnoreCase(ResortProgram.NGA.name())) {
                    PAGE = 3;
                    tripIndex = VIEW_VACATION;
                    IntentHelper.startOnResortMainMenuActivity(this,
                            BottomToolbarMenuElement.HOME);
                    VIEW_VACATION = -1;
                }else{
                    Toast toast1 = Toast.makeText(context,
                            getText(R.string.grand_pineapple_error), Toast.LENGTH_LONG);
                    toast1.show();
                }
            }catch (Exception e){
                Toast toast1 = Toast.makeText(context,
                        getText(R.string.grand_pineapple_error), Toast.LENGTH_LONG);
                toast1.show();
            }
        });

        // Check that the user hasn't revoked permissions by going to Settings.
        if (!checkPermissions()) {
            // checkPermissions looks only at fine location, so this runs when fine is missing even
            // if coarse was granted.
            requestPermissions();
        } else {
            // isActivityVisible is set in onResume, which runs before this posted check.
            new Handler().post(() -> {
                if(isActivityVisible){
                    IntentHelper.startLocationService(this);
                }
            });
        }
        // Runs after all views and the bookings list are in place, because the deep link may
        // search user.futureBookings and open another screen.
        goToAppLinkNav();

        OneSignalManager.RequestInitialNotificationPermission(context);

        // The phone number dialed is two string resources joined by one space.
        binding.homeLayout.phoneInfo2.phoneNumberLayout.setOnClickListener(v -> StringHelper.callPhoneNumber(getText(R.string.phone_1_800)
                + " " + getText(R.string.phone_now_4ssg), HomeWithBookingActivity.this));

        binding.homeLayout.phoneInfo2.phoneNumberUkLayout.setOnClickListener(v -> StringHelper.callPhoneNumber(getText(R.string.phone_now_uk).toString(),
                HomeWithBookingActivity.this));



    } //OnCREATE




    @Override
    public void onStart() {
        super.onStart();

            // Resets PAGE and the menu highlight each time the screen becomes visible again, after
            // another screen may have changed them.
            PAGE = 0;
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.HOME);


        // Obtener la fecha actual
        Calendar calendar = Calendar.getInstance();
        // Today is formatted as yyyy-MM-dd; the equals checks below are plain string matches
        // against checkIn and checkOut, so they only hold when those fields use the same pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(calendar.getTime());

        if (user.futureBookings != null && !user.futureBookings.isEmpty()) {

            // Obtener las fechas del siguiente viaje
            String nextTripStartDate = user.futureBookings.get(0).checkIn;

            String nextTripEndDate = user.futureBookings.get(0).checkOut;



            // onResort uses the first booking of the sorted list: the check-in side passes on
            // equality or when Validate.isFutureDateCompare(today, checkIn) is true; the check-out
            // side passes on equality or when that test against checkOut is false. Example: today
            // equal to both dates makes onResort true.
            onResort = (currentDate.equals(nextTripStartDate) || Validate.isFutureDateCompare(currentDate, nextTripStartDate)) &&
                    (currentDate.equals(nextTripEndDate) || !Validate.isFutureDateCompare(currentDate, nextTripEndDate));
            // The automatic jump needs a pending VIEW_VACATION and a selected booking whose resort
            // code starts with "s" or "b" in any case; favorites are then reloaded for booking 0's
            // resort and the menu opens with tripIndex 0.
            if (onResort && VIEW_VACATION != -1) {
                if(user.futureBookings.get(VIEW_VACATION).rstCode.toLowerCase().startsWith("s") || user.futureBookings.get(VIEW_VACATION).rstCode.toLowerCase().startsWith("b")) {
                    String resortCode = user.futureBookings.get(0).rstCode; // Obtener el código del resort
                    reloadFavorites(resortCode);

                    PAGE = 3;
                    tripIndex = 0;
                    IntentHelper.startOnResortMainMenuActivity(this,
                            BottomToolbarMenuElement.HOME);
                }
            }

            // The pending index is consumed whether or not the menu opened, but only when there
            // are future bookings; with none it stays set.
            VIEW_VACATION = -1;
        }

        // The rewards-card banner shows only for the US country code and is re-evaluated on every
        // start.
        if (!PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("US")) {
            binding.homeLayout.ssgEventsOffers.ssg4Button.setVisibility(View.GONE);
        } else {
            binding.homeLayout.ssgEventsOffers.ssg4Button.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onStop() {
        // Clearing the flag stops a location-service start that is still queued from onCreate once
        // the screen is hidden.
        isActivityVisible = false;
        System.gc();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        SandalsApplication.trackScreen(this, "Home Screen", this.getClass().getSimpleName());

        isActivityVisible = true;





        // A separate request checks the picture URL first; only a successful HTTP response swaps
        // the default avatar for the picture. On a failure or a non-success status the default
        // stays and nothing is reported.
        if (!TextUtils.isEmpty(user.profilePicURL)) {
            Request request = new Request.Builder()
                    .url(user.profilePicURL)
                    .build();
            OkHttpClient httpClient = new OkHttpClient();

            OkCallback.enqueue(httpClient.newCall(request), new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // The OkHttp callback runs off the main thread, so view changes and Glide
                        // loads are posted with runOnUiThread.
                        runOnUiThread(() -> {
                            binding.homeLayout.userHeader.borderCircle.setPadding(20, 20, 20, 20);
                            binding.homeLayout.userHeader.whiteCircle.setVisibility(View.VISIBLE);
                            binding.homeLayout.userHeader.profilePicDefault.setVisibility(View.GONE);
                            Glide.with(HomeWithBookingActivity.this).load(user.profilePicURL).dontAnimate()
                                    .into(binding.homeLayout.userHeader.profilePic);

                            Glide.with(HomeWithBookingActivity.this).load(user.profilePicURL).dontAnimate()
                                    .into(binding.topToolbarProfile.profileIcon);
                        });
                    }
                    // The response is closed on both the success and non-success paths so its
                    // connection is released; Glide fetches the image again by URL.
                    response.close();
                }
            });
        }

        // The executor is rebuilt on every resume because onPause shut it down; setBookings then
        // hands over the current list, which may have changed while the screen was hidden.
        if (countDownAdapter != null) {
            if (user.futureBookings != null) {
                countDownAdapter.setExecutorService();
                countDownAdapter.setBookings(user.futureBookings);
            }
        }
    }

    @Override
    protected void onPause() {
        if (countDownAdapter != null) {
            // Stops the countdown tasks while the screen is not in the foreground; onResume must
            // call setExecutorService before the adapter runs tasks again.
            countDownAdapter.getExecutorService().shutdown();
            Logger.debug(HomeWithBookingActivity.class, "countdown executor service shutdown");
        }
        super.onPause();
    }

    //endregion

    //region My own methods

    private void getDestinationsList() {
        // The progress dialog stays up until either callback closes it.
        mProgressDialog.show();
        DataManager.getInstance().getDestinations(new DataManager.DataListener<BaseResponse<DestinationsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<DestinationsResponse> response) {
                // Entries are appended, not replaced; onCreate calls this once, so a second call
                // would add every destination again.
                destinationsList.addAll(response.getResponse().getDestinations());
                destinationsRecyclerViewAdapter.notifyDataSetChanged();
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                String error = e.getMessage();
                Logger.debug(HomeNoBookingActivity.class, "onError: " + error);
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * The spinner is turned on here so a call that does not come from a swipe still shows
     * progress; every callback path below turns it off.
     */
    private void getBookings() {
        binding.homeLayout.swipeRefreshLayout.setRefreshing(true);

        DataManager.getInstance().getBookings(new DataManager.DataListener<BaseResponse<BookingsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingsResponse> response) {
                if (response != null && response.getResponse() != null) {
                    List<Booking> futureBookings = response.getResponse().getFutureBookings();
                    List<Booking> pastBookings = response.getResponse().getPastBookings();

                    if (futureBookings != null && !futureBookings.isEmpty()) {
                        // Order
                        Collections.sort(futureBookings, DateHelper::compareBookingDate);

                        // Add to list
                        shoppingCarts.clear();
                        for (Booking booking : futureBookings) {
                            ShoppingCart shoppingCart = new ShoppingCart();
                            shoppingCarts.add(shoppingCart);
                        }

                        // Save bookings
                        user.futureBookings.clear();
                        user.futureBookings.addAll(futureBookings);

                        // Refresh UI
                        countDownAdapter.notifyDataSetChanged();
                        // After a refresh the carousel scrolls back to the first trip.
                        binding.homeLayout.countdownRecyclerView.getLayoutManager().
                                smoothScrollToPosition(binding.homeLayout.countdownRecyclerView, null, 0);
                    } else {
                        // No future bookings left: this screen is replaced by the no-booking home
                        // and finished.
                        binding.homeLayout.swipeRefreshLayout.setRefreshing(false);
                        IntentHelper.startHomeNoBookingActivity(HomeWithBookingActivity.this);
                        finish();
                    }

                    if (pastBookings != null && !pastBookings.isEmpty()) {
                        // Past trips are sorted with the same comparator and then reversed, so
                        // they end up in the opposite order to future trips.
                        Collections.sort(pastBookings, DateHelper::compareBookingDate);
                        Collections.reverse(pastBookings);
                        user.pastBookings.clear();
                        user.pastBookings.addAll(pastBookings);
                    }
                }

                // Also reached for a null response, so the spinner never stays on after a reply.
                binding.homeLayout.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                String error = e.getMessage();
                Logger.error(HomeWithBookingActivity.class, "Error: " + error);
                e.printStackTrace();

                binding.homeLayout.swipeRefreshLayout.setRefreshing(false);
            }
        }).subscribe();
    }

    private void setContactLayout() {
        LegalContactLayoutManager legalContactLayoutManager = new LegalContactLayoutManager(binding.homeLayout.getRoot());
        legalContactLayoutManager.setOnClickListener(this);
    }

    private void setOfferBanners() {


        // Like the other banners, the link is chosen from the stored country code when tapped.
        binding.homeLayout.ssgEventsOffers.ssg1Button.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "https://www.beach-resorts-uk.example/all-inclusive/whats-new/");
            } else {
                IntentHelper.openLink(this, "https://www.beach-resorts.example/all-inclusive/whats-new/");
            }
        });

        binding.homeLayout.ssgEventsOffers.ssg2Button.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "https://www.beach-resorts.example/special-events/");
            } else {
                IntentHelper.openLink(this, "https://www.beach-resorts.example/special-events/");
            }
        });

        // The null check covers a view binding field that is nullable because the view is absent
        // from some layout variants.
        if (binding.homeLayout.ssgEventsOffers.ssg12Button != null) {
            binding.homeLayout.ssgEventsOffers.ssg12Button.setOnClickListener(v -> {
                if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                    IntentHelper.openLink(this, "https://uk.rewards-club.example/specials/");
                } else {
                    IntentHelper.openLink(this, "https://rewards-club.example/specials/");
                }
            });
        }

        // This banner opens an in-app list rather than a web page.
        binding.homeLayout.ssgEventsOffers.ssg3Button.setOnClickListener(v -> {
            IntentHelper.startFoundationListActivity(this, BottomToolbarMenuElement.HOME);
        });


        // No country switch here because onStart shows this button only for US users.
        binding.homeLayout.ssgEventsOffers.ssg4Button.setOnClickListener(v -> {
            IntentHelper.openLink(this, "https://www.rewards-club.example/rewards-card/");
        });

        binding.homeLayout.ssgEventsOffers.memberBenefitsButton.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "https://uk.rewards-club.example/benefits/");
            } else {
                IntentHelper.openLink(this, "https://rewards-club.example/benefits/");
            }
        });
    }

    private void countDownRecyclerViewScroll() {
        // On every scroll, the last visible position decides whether the details button shows and
        // updates the "trip N of M" label. Example: position 1 of three bookings shows 2 of 3.
        // When nothing is laid out the position is -1, the button is shown and the label reads 0
        // of M.
        binding.homeLayout.countdownRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                GridLayoutManager layoutManager = (GridLayoutManager) binding.homeLayout.countdownRecyclerView.getLayoutManager();

                int itemPos = layoutManager.findLastVisibleItemPosition();


                if (itemPos >= 0&&!user.futureBookings.isEmpty()) {
                    // NGA bookings hide the details button, matching the NGA refusal in the
                    // button's own handler.
                    if(user.futureBookings.get(itemPos).rstCode.toLowerCase().equals("nga")) {
                        binding.homeLayout.viewVacationDetailsButton.setVisibility(View.GONE);
                    }else{
                        binding.homeLayout.viewVacationDetailsButton.setVisibility(View.VISIBLE);
                    }

                }else{
                    binding.homeLayout.viewVacationDetailsButton.setVisibility(View.VISIBLE);
                }

                binding.homeLayout.tripNumber.setText(String.format(Locale.US, "%s %d %s %d",
                        getString(R.string.trip),
                        itemPos + 1,
                        getString(R.string.of),
                        user.futureBookings.size()));
            }
        });
    }

    /**
     * Terms are fetched once. zip waits for both the agreement and the terms responses, then
     * copies the terms URL into the agreement object, caches it and shows the dialog. An empty
     * BaseActivity.COUNTRY_CODE falls back to "US".
     */
    private void showEnrollmentDialog() {
        if (terms == null) {
            String countryCode = "US";
            if (!TextUtils.isEmpty(BaseActivity.COUNTRY_CODE)) {
                countryCode = BaseActivity.COUNTRY_CODE;
            }
            Observable
                    .zip(
                            getUserAgreement(countryCode),
                            getTerms(countryCode),
                            (userAgreementResponse, termsResponse) -> {
                                terms = userAgreementResponse.getResponse();
                                terms.setUrl(termsResponse.getResponse().getUrl());
                                showDialog(terms);
                                return "OK";
                            })
                    .subscribe();
        } else {
            showDialog(terms);
        }
    }

    /**
     * Only logs errors; the data itself reaches showEnrollmentDialog through the returned
     * Observable, so onDataLoaded is left empty.
     */
    private Observable<BaseResponse<Terms>> getUserAgreement(String countryCode) {
        return DataManager.getInstance().
                getEndUserAgreement(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {
                    @Override
                    public void onError(Throwable e) {
                        String error = e.getMessage();
                        Logger.error(HomeNoBookingActivity.class, "Error: " + error);
                        e.printStackTrace();
                    }

                    @Override
                    public void onDataLoaded(BaseResponse<Terms> response) {

                    }
                });
    }

    /**
     * Same pattern as getUserAgreement: the listener only logs errors, and the value is consumed
     * through the returned Observable.
     */
    private Observable<BaseResponse<Terms>> getTerms(String countryCode) {
        return DataManager.getInstance().
                getTermsAndConditions(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {
                    @Override
                    public void onError(Throwable e) {
                        String error = e.getMessage();
                        Logger.error(HomeNoBookingActivity.class, "Error: " + error);
                        e.printStackTrace();
                    }

                    @Override
                    public void onDataLoaded(BaseResponse<Terms> response) {

                    }
                });
    }

    /**
     * Only the positive button acts. It shows a progress dialog and enrolls. A non-null response
     * rewrites stored credentials with the same token and country code and a third argument of 1,
     * then shows a success dialog whose positive button sets SSG to 1 and calls reloadInfo. Both
     * outcomes dismiss the progress dialog.
     */
    private void showDialog(Terms terms) {
        DialogHelper.showDoubleButtonEnrollmentDialog(HomeWithBookingActivity.this, terms,
                v -> {
                    if (v.getId() == R.id.positive_button) {
                        AlertDialog dialog = DialogHelper.showEnrollmentProgressDialog(
                                HomeWithBookingActivity.this);
                        DataManager.getInstance().enrollNonSSG(new DataManager.DataListener<BaseResponse<Void>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<Void> response) {
                                if (response != null) {
                                    AuthCredentials authCredentials = PrefHelper.getCredentials(HomeWithBookingActivity.this);
                                    PrefHelper.saveCredentials(HomeWithBookingActivity.this,
                                            new AuthCredentials(authCredentials.getToken(),
                                                    authCredentials.getCountryCode(),
                                                    1));
                                    DialogHelper.showEnrollmentSuccessDialog(HomeWithBookingActivity.this,
                                            view -> {
                                                if (view.getId() == R.id.positive_button) {
                                                    SSG = 1;
                                                    reloadInfo();
                                                }
                                            });
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.dismiss();
                                String error = e.getMessage();
                                Logger.error(HomeWithBookingActivity.class, "Error: " + error);
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Reloads the session after enrollment. On success the user goes either to the required
     * profile form (this screen finishes) or to a recreate, which reruns onCreate with SSG 1 and
     * shows the member views. On failure a toast appears and the screen is recreated anyway.
     */
    private void reloadInfo() {
        mProgressDialog.show();

        loadSessionInformation(new AuthManager.AuthCallback() {
            @Override
            public void onSuccess() {
                safeClose(mProgressDialog);

                if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
                    IntentHelper.startProfileEditPersonalInfoActivity(HomeWithBookingActivity.this, true);
                    finish();
                } else {
                    recreate();
                }
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                String error = e.getMessage();
                Logger.error(HomeWithBookingActivity.class, "Error: " + error);
                e.printStackTrace();
                Toast.makeText(HomeWithBookingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                recreate();
            }

            @Override
            public void onStart() {

            }
        });
    }

    //endregion

    //region OnClick

    @Override
    public void onRefresh() {
        // Only members reload bookings; for others the spinner is stopped at once so the swipe
        // does not leave it spinning.
        if(SSG == 1) {
            getBookings();
        }else {
            binding.homeLayout.swipeRefreshLayout.setRefreshing(false);
        }
    }

    //endregion

    //region Location Services

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Looks only at fine location; the coarse-only request in onCreate is not counted here.
        return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void requestPermissions() {
        // Becomes true after an earlier denial without "Don't ask again"; the indefinite Snackbar
        // then waits for the OK tap before asking for fine location again.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't mark the "Don't ask again" check box.
        if (shouldProvideRationale) {
            Logger.debug(HomeWithBookingActivity.class, "Displaying permission rationale to provide additional context.");
            Snackbar.make(binding.homeLayout.scroll, R.string.permission_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, view -> ActivityCompat.requestPermissions(HomeWithBookingActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_PERMISSIONS_REQUEST_CODE)
                    )
                    .show();
        } else {
            Logger.debug(HomeWithBookingActivity.class, "Requesting permission");
            ActivityCompat.requestPermissions(HomeWithBookingActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Logger.debug(HomeWithBookingActivity.class, "onRequestPermissionResult");

        // grantResults[0] is the first permission of the answered request: fine location for
        // requests from requestPermissions(), coarse for the one in onCreate.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Logger.debug(HomeWithBookingActivity.class, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted
                IntentHelper.startLocationService(this);
            } else {
                // Permission denied.

                // Notify the user via a SnackBar that they have rejected a core permission,
                // offering a shortcut to the app settings screen.
                Snackbar.make(binding.homeLayout.scroll, R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, view -> {
                            // Build intent that displays the App settings screen.
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The settings page opened is for the package name written here, and
                            // NEW_TASK starts it in its own task.
                            Uri uri = Uri.fromParts("package",
                                    "com.calnolin.sandals", null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                        .show();
            }
        }
    }


    /**
     * Linear search by bookingNumber. On a match it sets VIEW_VACATION to the index found before
     * returning; a null list or no match returns null and leaves VIEW_VACATION as it was. Example:
     * a failed parse passes 0, which only matches a booking numbered 0.
     */
    public Booking searchBookingNumber(ArrayList<Booking> listaBookings, long code){
        if (listaBookings == null) {
            return null;
        }
        int i = 0;
        for (Booking booking : listaBookings) {
            if (booking.bookingNumber == code) {
                VIEW_VACATION = i;
                return booking;
            }
            i++;
        }
        return null;
    }


    /**
     * Returns the first resort whose rstCode equals the code exactly, case included, or null; the
     * list must be non-null, which goToAppLinkScreen checks first.
     */
    public static Resort buscarResortPorCodigo(ArrayList<Resort> listaResort, String codigoBuscado) {
        for (Resort resort : listaResort) {
            if (resort.rstCode.equals(codigoBuscado)) {
                return resort;
            }
        }
        return null; // Si no se encuentra ningún resort con el código especificado
    }

    /**
     * Walks future bookings in list order and stops at the first one at this resort (case ignored)
     * for which DateHelper.compareWithCurrentDate(checkOut) is negative; it sets
     * BaseActivity.tripIndex to that index before returning true.
     */
    private boolean isResortInBookingsList(String rstCode) {
        List<Booking> bookings = BaseActivity.user.futureBookings;

        for (int i = 0; i < bookings.size(); i++) {
            Booking booking = bookings.get(i);
            if (booking.rstCode.equalsIgnoreCase(rstCode)) {
                if (DateHelper.compareWithCurrentDate(booking.checkOut) < 0) {
                    BaseActivity.tripIndex = i;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The on-resort menu opens 5 seconds later through the main looper, so the UI thread is not
     * blocked meanwhile. tripIndex comes from VIEW_VACATION as set by searchBookingNumber; it is
     * read and reset here, before onStart, which would otherwise act on it and reset it first.
     */
    public void goToAppLinkScreenWithBooking(String codeResort, String screen, Booking booking) {

        int index = VIEW_VACATION;
        VIEW_VACATION = -1;
        // Esperar 5 segundos antes de continuar
        new Handler().postDelayed(() -> {
            // The screen stays usable during the wait, and nothing opens once the user has
            // closed it.
            if (!isFinishing()) {
                PAGE = 3;
                tripIndex = index;
                IntentHelper.startOnResortMainMenuActivityDeeplink(this, BottomToolbarMenuElement.HOME, true);
            }
        }, 5000);


    }

    /**
     * resorts being null only shows a toast. A known resort opens the on-resort menu when
     * isResortInBookingsList finds a matching trip, using the tripIndex it set, and opens that
     * resort's details otherwise. An unknown code is only logged.
     */
    public void goToAppLinkScreen(String codeResort, String screen) {
        Logger.debug(AppIndexActivity.class, "MEDALLIABOOKING: LINK NORMAL" + codeResort );
        if(resorts != null) {
            Resort resort = buscarResortPorCodigo(resorts, codeResort);

            if (resort != null) {
                // El resort ha sido encontrado
                String nombreResort = resort.resortCity;
                Logger.debug(AppIndexActivity.class, "MEDALLIABOOKING: RESORT " + nombreResort );

                boolean check =  isResortInBookingsList(resort.getRstCode());
                if (check) {
                    // El resort está en la lista de reservas
                    IntentHelper.startOnResortMainMenuActivityDeeplink(this,  BottomToolbarMenuElement.HOME, true);
                } else {
                    // El resort no está en la lista de reservas
                    IntentHelper.startResortDetailsActivity(this, resort, "");
                }

            } else {
                // No se encontró ningún resort con el código especificado en la lista de resorts
                Logger.debug(AppIndexActivity.class, "No se encontro ningun resort");
                Logger.debug(AppIndexActivity.class, "MEDALLIABOOKING: LINK NORMAL NO ENCONTRO" );
            }
        }else{
            Toast.makeText(this, "Resort not found", Toast.LENGTH_SHORT).show();
        }
     }



    /**
     * Runs only when all three link fields are non-null. A booking id of "none" goes to resort
     * lookup directly; otherwise the id is parsed, and a parse failure leaves 0. A booking found
     * in user.futureBookings leads to the delayed on-resort jump; if none is found, the resort
     * lookup runs.
     */
    public void goToAppLinkNav(){

        if(screenMedallia != null && bookingIdMedallia != null && rstCodeMedallia != null){
            if(!bookingIdMedallia.equals("none")){
                long numero = 0;
                try {
                    numero = Long.parseLong(bookingIdMedallia);
                } catch (NumberFormatException e) {
                    System.out.println("El bookingNumber no es un n\u00famero v\u00e1lido");
                }
                Booking booking = searchBookingNumber(BaseActivity.user.futureBookings, numero);

                if(booking != null){goToAppLinkScreenWithBooking(rstCodeMedallia, screenMedallia, booking);

                }else{
                    goToAppLinkScreen(rstCodeMedallia, screenMedallia);
                }
            }else{
                Logger.debug(AppIndexActivity.class, "getMedalliaLinksInfoCodeELSEBOOKING: " + rstCodeMedallia);
                goToAppLinkScreen(rstCodeMedallia, screenMedallia);
            }
            // The link is followed once; the on-resort menu still reads screenMedallia.
            rstCodeMedallia = bookingIdMedallia = "none";
        }

    }

    //endregion

    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one in the task, so Back from home
        // leaves the app instead of returning to earlier screens.
        super.onBackPressed();
        finishAffinity();
    }
}
