/*
 * Runs the home screen for a signed-in guest with no future booking, and its refresh and
 * enrollment flows. onCreate wires the views, chooses member or non-member sections from the
 * shared SSG flag and loads destinations into a one-column list. onStart and onResume set the menu
 * highlight, the US-only banner and the profile picture again each time the screen returns.
 * Pull-to-refresh runs getBookings, which stores the user's bookings and hands over when one lies
 * in the future. The join banner runs showEnrollmentDialog, then enrollNonSSG, a confirmed success
 * dialog and reloadInfo, which reloads the session and rebuilds the screen or opens profile
 * editing.
 */
package com.calnolin.sandals.ui.activities.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.OkCallback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.Destinations;
import com.calnolin.sandals.data.remote.model.DestinationsResponse;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingsResponse;
import com.calnolin.sandals.databinding.ActivityHomeNoBookingBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.managers.ui.LegalContactLayoutManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.ui.activities.missing.NonSSGFindReservationActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.DestinationsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Home for a guest without an upcoming booking: the profile header, destinations to browse, the
 * offers and missing-points links for members, and for non-members the join and find-reservation
 * entries. When a refresh finds a future booking it hands over to HomeWithBookingActivity.
 */
public class HomeNoBookingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set at the start of onCreate; every listener and callback reaches its views through it.
     */
    private ActivityHomeNoBookingBinding binding;
    /**
     * Null until the agreement and the terms URL have both loaded once; after that each join tap
     * reuses it with no new requests.
     */
    private Terms terms;
    /**
     * Header alpha carried from one scroll event to the next, so the 0.02 steps add up; always
     * kept within 0..1.
     */
    private float picLayoutAlpha = 1;
    /**
     * Avatar top, 0 until the delayed read. While it is 0 no scrollY falls below it, so the first
     * branch never runs and any scroll past 100 px hides the header.
     */
    private int picLayoutScrollPos = 0;
    private int picLayoutScrollPosBot = 0;
    /**
     * Chosen in onCreate from user.country; keyWord is the contact text styled as a phone link
     * inside linkBookingText.
     */
    private String linkBookingText = "";
    private String keyWord = "";
    /**
     * The list the adapter holds; getDestinationsList appends to this same instance, so the
     * adapter sees the rows after notifyDataSetChanged.
     */
    private List<Destinations> destinationsList;
    private DestinationsRecyclerViewAdapter destinationsRecyclerViewAdapter;

    //region Lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeNoBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        // GB users get the UK text and contact keyword, as on the home with a booking.
        if (user.country.equals("GB")) {
            linkBookingText = getString(R.string.if_you_want_to_link_trip2_UK);
            keyWord = "sales@uk.rewards-club.example";
        } else {
            linkBookingText = getString(R.string.if_you_want_to_link_trip2);
            keyWord = "1-800-555-0199";
        }

        // The refresh spinner starts at 50 px and settles at 200 px from the top.
        binding.noBooking.swipeRefreshLayout.setProgressViewOffset(false, 50, 200);
        binding.noBooking.swipeRefreshLayout.setOnRefreshListener(this);
        binding.noBooking.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark, android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // The toolbar avatar and the header avatar both set PAGE to 1 and then open the profile.
        binding.topToolbarProfile.profileLayout.setOnClickListener(v -> {
            PAGE = 1;
            IntentHelper.startProfileActivity(HomeNoBookingActivity.this);
        });

        binding.noBooking.userHeader.profileLayout.setOnClickListener(v -> {
            PAGE = 1;
            IntentHelper.startProfileActivity(HomeNoBookingActivity.this);
        });

        // The avatar bounds are read once layout has run; the scroll listener below fades the
        // header between them and shows the toolbar avatar past them, as on the home with a
        // booking.
        new Handler().postDelayed(() -> {
            picLayoutScrollPos = binding.noBooking.userHeader.borderCircle.getTop();
            picLayoutScrollPosBot = binding.noBooking.userHeader.borderCircle.getBottom();
        }, 500);

        binding.noBooking.scroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Above the avatar top the header is opaque and the toolbar avatar hidden; the
            // visibility check stops the fade-out from restarting on every event.
            if (scrollY < picLayoutScrollPos) {
                picLayoutAlpha = 1f;
                binding.noBooking.userHeader.headerProfileLayout.setAlpha(1f);
                if (binding.topToolbarProfile.profileLayout.getVisibility() != View.GONE) {
                    binding.topToolbarProfile.profileLayout.setVisibility(View.GONE);
                    AlphaAnimation animation = new AlphaAnimation(1, 0);
                    animation.setDuration(250);
                    binding.topToolbarProfile.profileLayout.startAnimation(animation);
                }
            } else if (scrollY > picLayoutScrollPosBot + 100) {
                // Once scrolled 100 px past the avatar bottom (bottom 300, scrollY 401), the
                // header is hidden and the toolbar avatar fades in.
                picLayoutAlpha = 0f;
                binding.noBooking.userHeader.headerProfileLayout.setAlpha(0f);
                if (binding.topToolbarProfile.profileLayout.getVisibility() != View.VISIBLE) {
                    binding.topToolbarProfile.profileLayout.setVisibility(View.VISIBLE);
                    AlphaAnimation animation = new AlphaAnimation(0, 1);
                    animation.setDuration(500);
                    binding.topToolbarProfile.profileLayout.startAnimation(animation);
                }
            } else {
                // Each scroll event moves alpha 0.02 toward the scroll direction, within 0..1.
                float alpha = scrollY > oldScrollY ? picLayoutAlpha - 0.02f : picLayoutAlpha + 0.02f;
                // Clamped so repeated steps stop at the ends: 0.01 scrolling down gives -0.01,
                // kept at 0.
                picLayoutAlpha = Math.max(0f, Math.min(1f, alpha));
                binding.noBooking.userHeader.headerProfileLayout.setAlpha(picLayoutAlpha);
            }
        });

        // The second call receives the first span, so the "click here" link and the styled keyWord
        // end up on one text.
        Spannable span = StringHelper.makeStringInSpannableStringClickableLinkBooking(linkBookingText, "click here", this, null);
        span = StringHelper.makePhoneInSpannableStyle(linkBookingText, keyWord, 1, -1, false, this, span);
        // Without LinkMovementMethod the clickable spans would not respond to taps.
        binding.noBooking.linkATripText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.noBooking.linkATripText.setText(span);

        // Asks the scroll view to bring the greeting into view when the screen opens.
        binding.noBooking.scroll.requestChildFocus(binding.noBooking.userHeader.userGreeting,
                binding.noBooking.userHeader.userGreeting);

        // The list and the adapter are made before getDestinationsList, whose callback appends to
        // them.
        destinationsList = new ArrayList<>();
        destinationsRecyclerViewAdapter = new DestinationsRecyclerViewAdapter(this, destinationsList);
        binding.noBooking.destinationsRecyclerView.setLayoutManager
                (new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.noBooking.destinationsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.noBooking.destinationsRecyclerView.setAdapter(destinationsRecyclerViewAdapter);

        getDestinationsList();

        // Each tapped destination opens the resorts screen for its country code and name.
        destinationsRecyclerViewAdapter.getPositionClicks().subscribe(destinations -> {
            Logger.debug(HomeNoBookingActivity.class, "OnClick: " + destinations.getCountry());
            IntentHelper.startResortsActivity(this, destinations.getCountryCode(),
                    destinations.getCountry());
        });

        // Members see the white member logo in the toolbar.
        if (SSG == 1) {
            Glide.with(HomeNoBookingActivity.this).load(R.drawable.ssg_logo_white)
                    .into(binding.topToolbarProfile.topNavLogo);
        }
        // PAGE 0 marks the home page, and the HOME menu item is highlighted to match.
        PAGE = 0;
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(),
                BottomToolbarMenuElement.HOME);
        // Home is a root screen, so the toolbar shows no back arrow.
        binding.topToolbarProfile.backNav.setVisibility(View.GONE);

        // The UK numbers replace the default ones for GB accounts.
        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
            binding.noBooking.phoneInfo2.phoneNumberLayout.setVisibility(View.GONE);
            binding.noBooking.phoneInfo2.phoneNumberUkLayout.setVisibility(View.VISIBLE);
            binding.noBooking.phoneInfo.nonSsgPhoneNumberLayout.setVisibility(View.GONE);
            binding.noBooking.phoneInfo.nonSsgPhoneNumberUkLayout.setVisibility(View.VISIBLE);
        }

        setContactLayout();

        // Members get the member ID, the member sections and footer; non-members get the join
        // and find-reservation views and the non-member footer instead.
        int memberVisibility = SSG == 1 ? View.VISIBLE : View.GONE;
        int nonMemberVisibility = SSG == 1 ? View.GONE : View.VISIBLE;
        binding.noBooking.userHeader.memberIdTitle.setVisibility(memberVisibility);
        binding.noBooking.userHeader.memberId.setVisibility(memberVisibility);
        binding.noBooking.ssgView2.setVisibility(memberVisibility);
        binding.noBooking.footerViewSsg.setVisibility(memberVisibility);
        binding.noBooking.nonSsgView.setVisibility(nonMemberVisibility);
        binding.noBooking.joinSsgImageView.setVisibility(nonMemberVisibility);
        binding.noBooking.findReservationButton1.setVisibility(nonMemberVisibility);
        binding.noBooking.footerViewNonSsg.setVisibility(nonMemberVisibility);

        // Opens the reservation search screen for non-members.
        binding.noBooking.findMyReservationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, NonSSGFindReservationActivity.class);
            startActivity(intent);
        });

        binding.noBooking.joinSsgImageView.setOnClickListener(v -> showEnrollmentDialog());

        binding.noBooking.missingPointsButton.setOnClickListener(v ->
                IntentHelper.startPointsRequestMissingActivity(this, BottomToolbarMenuElement.HOME));

        // The level arrives in some case, is lowercased and then passed to capitalizeFirstLetter;
        // the points balance goes through balanceFormat.
        if (user != null) {
            binding.noBooking.userHeader.pointsBalance.setText(StringHelper.balanceFormat(String.valueOf(user.currentPoints)));
            binding.noBooking.userHeader.memberId.setText(String.valueOf(user.ultraclubId));
            binding.noBooking.userHeader.levelStatus.setText(
                    StringHelper.capitalizeFirstLetter(user.currentMemberLevel.toLowerCase()));
        }

        // Any exception while building the greeting leaves the layout text.
        try {
            // The pattern joins the header text and both formatted names with spaces and ends with
            // "!".
            binding.noBooking.userHeader.userGreeting.setText(MessageFormat.format("{0} {1} {2}!",
                    getString(R.string.hello_header),
                    StringHelper.formatName(user.firstName),
                    StringHelper.formatName(user.lastName)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setOfferBanners();

        // The default number layout dials its two phone texts joined by a space; the UK layout
        // dials the UK text alone.
        binding.noBooking.phoneInfo2.phoneNumberLayout.setOnClickListener(v -> StringHelper.callPhoneNumber(getText(R.string.phone_1_800)
                + " " + getText(R.string.phone_now_4ssg), HomeNoBookingActivity.this));

        binding.noBooking.phoneInfo2.phoneNumberUkLayout.setOnClickListener(v -> StringHelper.callPhoneNumber(getText(R.string.phone_now_uk).toString(),
                HomeNoBookingActivity.this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Other screens set PAGE before being opened, so home claims it back on every return.
        PAGE = 0;
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.HOME);

        // The ssg4 banner is shown only for the US country code.
        if (!PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("US")) {
            // Read on every start, so a country code changed elsewhere takes effect on return.
            binding.noBooking.ssgEventsOffers.ssg4Button.setVisibility(View.GONE);
        } else {
            binding.noBooking.ssgEventsOffers.ssg4Button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports this screen to analytics under "Home Screen" and the class name.
        SandalsApplication.trackScreen(this, "Home Screen", this.getClass().getSimpleName());

        // The default avatar is swapped for the picture only when its URL answers.
        if (!TextUtils.isEmpty(user.profilePicURL)) {
            // A fresh request on each resume; onFailure does nothing, so the default avatar stays.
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
                    // OkHttp delivers this callback off the main thread, so the view changes are
                    // posted through runOnUiThread.
                    if (response.isSuccessful()) {
                        runOnUiThread(() -> {
                            // The padding and white circle frame the picture; the same URL is
                            // loaded into both the header and the toolbar avatar.
                            binding.noBooking.userHeader.borderCircle.setPadding(20, 20, 20, 20);
                            binding.noBooking.userHeader.whiteCircle.setVisibility(View.VISIBLE);
                            binding.noBooking.userHeader.profilePicDefault.setVisibility(View.GONE);
                            Glide.with(HomeNoBookingActivity.this).load(user.profilePicURL).dontAnimate()
                                    .into(binding.noBooking.userHeader.profilePic);

                            Glide.with(HomeNoBookingActivity.this).load(user.profilePicURL).dontAnimate()
                                    .into(binding.topToolbarProfile.profileIcon);
                        });
                    }
                    // Closed whether the reply succeeded or not, which releases the response body.
                    response.close();
                }
            });
        }
    }

    //endregion

    //region My own methods

    private void getDestinationsList() {
        // Both the data and the error callback close this dialog.
        mProgressDialog.show();
        DataManager.getInstance().getDestinations(new DataManager.DataListener<BaseResponse<DestinationsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<DestinationsResponse> response) {
                // Appends to the existing rows rather than replacing them.
                destinationsList.addAll(response.getResponse().getDestinations());
                destinationsRecyclerViewAdapter.notifyDataSetChanged();
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                Logger.debug(HomeNoBookingActivity.class, "onError: " + e.getMessage());
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Spinner stays on until one of the callbacks turns it off.
     */
    private void getBookings() {
        binding.noBooking.swipeRefreshLayout.setRefreshing(true);

        DataManager.getInstance().getBookings(new DataManager.DataListener<BaseResponse<BookingsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingsResponse> response) {
                // A null response or body skips all updates and only stops the spinner.
                if (response != null && response.getResponse() != null) {
                    List<Booking> futureBookings = response.getResponse().getFutureBookings();
                    List<Booking> pastBookings = response.getResponse().getPastBookings();

                    // An empty or missing past list leaves the user's stored past bookings
                    // unchanged.
                    if (pastBookings != null && !pastBookings.isEmpty()) {
                        // Past bookings are kept newest first.
                        Collections.sort(pastBookings, DateHelper::compareBookingDate);
                        Collections.reverse(pastBookings);
                        user.pastBookings.clear();
                        user.pastBookings.addAll(pastBookings);
                    }

                    // A future booking means this screen no longer applies: the bookings are
                    // saved with a cart each and the home with a booking takes over.
                    if (futureBookings != null && !futureBookings.isEmpty()) {
                        // Sorted by the same comparison the past bookings use before reversing.
                        Collections.sort(futureBookings, DateHelper::compareBookingDate);

                        // One new empty cart per future booking, so cart i lines up with booking
                        // i.
                        shoppingCarts.clear();
                        for (Booking booking : futureBookings) {
                            shoppingCarts.add(new ShoppingCart());
                        }

                        user.futureBookings.clear();
                        user.futureBookings.addAll(futureBookings);

                        // Stopped before starting the next screen; finish then closes this one.
                        binding.noBooking.swipeRefreshLayout.setRefreshing(false);
                        IntentHelper.startHomeWithBookingActivity(HomeNoBookingActivity.this);
                        finish();
                    }
                }

                binding.noBooking.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(HomeNoBookingActivity.class, "Error: " + e.getMessage());
                e.printStackTrace();

                // On failure the stored bookings stay as they were.
                binding.noBooking.swipeRefreshLayout.setRefreshing(false);
            }
        }).subscribe();
    }

    private void setContactLayout() {
        // The manager binds the legal and contact views inside the included layout, with this
        // activity as their click listener.
        LegalContactLayoutManager legalContactLayoutManager = new LegalContactLayoutManager(binding.noBooking.getRoot());
        legalContactLayoutManager.setOnClickListener(this);
    }

    private void setOfferBanners() {
        // The country code is read on each tap, so the GB or default link follows the current
        // preference.
        binding.noBooking.ssgEventsOffers.ssg1Button.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "https://www.beach-resorts-uk.example/all-inclusive/whats-new/");
            } else {
                IntentHelper.openLink(this, "https://www.beach-resorts.example/all-inclusive/whats-new/");
            }
        });

        binding.noBooking.ssgEventsOffers.ssg2Button.setOnClickListener(v ->
                IntentHelper.openLink(this, "https://www.beach-resorts.example/special-events/"));

        binding.noBooking.ssgEventsOffers.ssg12Button.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "https://uk.rewards-club.example/specials/");
            } else {
                IntentHelper.openLink(this, "https://rewards-club.example/specials/");
            }
        });

        binding.noBooking.ssgEventsOffers.ssg3Button.setOnClickListener(v ->
                IntentHelper.startFoundationListActivity(this, BottomToolbarMenuElement.HOME));

        binding.noBooking.ssgEventsOffers.ssg4Button.setOnClickListener(v ->
                IntentHelper.openLink(this, "https://www.rewards-club.example/rewards-card/"));

        binding.noBooking.ssgEventsOffers.memberBenefitsButton.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "https://uk.rewards-club.example/benefits/");
            } else {
                IntentHelper.openLink(this, "https://rewards-club.example/benefits/");
            }
        });
    }

    private void showEnrollmentDialog() {
        // With no cached terms, both requests run; otherwise the dialog opens from the cache at
        // once.
        if (terms == null) {
            String countryCode = "US";
            // TextUtils.isEmpty covers null too, so US is used when no code is set.
            if (!TextUtils.isEmpty(BaseActivity.COUNTRY_CODE)) {
                countryCode = BaseActivity.COUNTRY_CODE;
            }
            // The dialog shows once both the agreement and the terms URL have loaded. If either
            // fails nothing is shown and the next tap tries again.
            Observable
                    .zip(
                            getUserAgreement(countryCode),
                            getTerms(countryCode),
                            (userAgreementResponse, termsResponse) -> {
                                // The agreement response supplies the terms, and its URL is
                                // replaced by the one from the terms-and-conditions response; the
                                // "OK" result only satisfies zip.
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
     * The listener only logs errors; the data goes to the zip in showEnrollmentDialog through the
     * returned observable.
     */
    private Observable<BaseResponse<Terms>> getUserAgreement(String countryCode) {
        return DataManager.getInstance().
                getEndUserAgreement(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(HomeNoBookingActivity.class, "Error: " + e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onDataLoaded(BaseResponse<Terms> response) {

                    }
                });
    }

    /**
     * Like getUserAgreement: errors are logged here and the data is read only by the zip.
     */
    private Observable<BaseResponse<Terms>> getTerms(String countryCode) {
        return DataManager.getInstance().
                getTermsAndConditions(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(HomeNoBookingActivity.class, "Error: " + e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onDataLoaded(BaseResponse<Terms> response) {

                    }
                });
    }

    /**
     * Only the positive button acts; a progress dialog covers the enrollment call and is dismissed
     * on either outcome.
     */
    private void showDialog(Terms terms) {
        DialogHelper.showDoubleButtonEnrollmentDialog(HomeNoBookingActivity.this, terms,
                v -> {
                    if (v.getId() == R.id.positive_button) {
                        AlertDialog dialog = DialogHelper.showEnrollmentProgressDialog(
                                HomeNoBookingActivity.this);
                        DataManager.getInstance().enrollNonSSG(new DataManager.DataListener<BaseResponse<Void>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<Void> response) {
                                // With a null response nothing is saved and no success dialog
                                // shows.
                                if (response != null) {
                                    // Later sessions start from the enrolled state.
                                    AuthCredentials authCredentials = PrefHelper.getCredentials(HomeNoBookingActivity.this);
                                    // Token and country code are kept, and the new third argument
                                    // is 1.
                                    PrefHelper.saveCredentials(HomeNoBookingActivity.this,
                                            new AuthCredentials(authCredentials.getToken(),
                                                    authCredentials.getCountryCode(),
                                                    1));
                                    DialogHelper.showEnrollmentSuccessDialog(HomeNoBookingActivity.this,
                                            view -> {
                                                if (view.getId() == R.id.positive_button) {
                                                    // Set before reloadInfo, so the rebuilt screen shows
                                                    // the member views.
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
                                Logger.error(HomeNoBookingActivity.class, "Error: " + e.getMessage());
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Reloads the session after enrollment, showing a progress dialog until one of the callbacks
     * closes it.
     */
    private void reloadInfo() {
        mProgressDialog.show();

        loadSessionInformation(new AuthManager.AuthCallback() {
            @Override
            public void onSuccess() {
                safeClose(mProgressDialog);

                // If the profile section is still required, the edit screen opens and home closes;
                // otherwise recreate rebuilds home with the member flag.
                if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
                    IntentHelper.startProfileEditPersonalInfoActivity(HomeNoBookingActivity.this, true);
                    finish();
                } else {
                    recreate();
                }
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                Logger.error(HomeNoBookingActivity.class, "Error: " + e.getMessage());
                e.printStackTrace();
                // The error is shown, and the screen is still rebuilt so it matches the new SSG
                // value.
                Toast.makeText(HomeNoBookingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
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
        // Only members fetch bookings on pull-to-refresh; for anyone else the spinner is stopped.
        if (SSG == 1) {
            getBookings();
        } else {
            binding.noBooking.swipeRefreshLayout.setRefreshing(false);
        }
    }

    //endregion

    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one in the task.
        super.onBackPressed();
        // Leaving home exits the app instead of returning to earlier screens.
        finishAffinity();
    }
}
