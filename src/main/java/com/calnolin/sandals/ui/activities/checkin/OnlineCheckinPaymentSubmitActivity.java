/*
 * Runs the last step of online check-in. It shows each resort's legal disclaimers with a signature
 * slot per guest, collects the terms and marketing checkboxes, and submits the check-in. onCreate
 * reads the check-in and flight data from the intent, sets up the progress header and starts
 * getDisclaimers, which fills legalInfoList and guestSignatures, the collections shared with the
 * recycler adapter. The continue button runs a callback chain: updateCheckInInfo, then guest-ID
 * copying, then sendFlightDetails, then an optional signature upload, then sendConfirmationEmail,
 * which opens the thank-you screen. The static backToMainClose flag is set once that chain
 * succeeds; any instance of this activity that starts or resumes while it is set resets it and
 * finishes.
 */
package com.calnolin.sandals.ui.activities.checkin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.SubscriptionModel;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.checkin.Disclaimer;
import com.calnolin.sandals.data.remote.model.checkin.DisclaimerResponse;
import com.calnolin.sandals.data.remote.model.checkin.checkInUpdateResponse.CheckInUpdateGuest;
import com.calnolin.sandals.data.remote.model.checkin.checkInUpdateResponse.CheckinUpdateResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInGuest;
import com.calnolin.sandals.data.remote.model.checkin.details.FlightInfo;
import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.databinding.ActivityOnlineCheckinPaymentSubmitBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.LegalInfo;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.checkin.CheckinBooking;
import com.calnolin.sandals.models.checkin.GuestSignature;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.legal.LegalInfoRecyclerViewAdapter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds its state in instance fields filled during onCreate, except backToMainClose, which is
 * shared by all instances.
 */
public class OnlineCheckinPaymentSubmitActivity extends BaseActivity {

    private ActivityOnlineCheckinPaymentSubmitBinding binding;
    private BottomToolbarMenuElement menuElement;
    private CheckInDetails checkInDetails;
    /**
     * Mirrors the terms checkbox; submitCheckin refuses to send anything while it is false.
     */
    private boolean termsAccepted;
    /**
     * Mirrors the marketing opt-in checkbox and is read once, when sendBookingDetails calls
     * postSubscription.
     */
    private boolean subscriptionEnabled;
    private FlightInfo flightInfo;
    private List<LegalInfo> legalInfoList;
    /**
     * Keyed by resort code, each value listing the guests who must sign for that resort; the same
     * map object is handed to the adapter, so entries added later are visible to it after a
     * notify.
     */
    private Map<String, List<GuestSignature>> guestSignatures;
    private LegalInfoRecyclerViewAdapter legalInfoRecyclerViewAdapter;
    /**
     * Counts the disclaimer responses handled so far and doubles as the position, in the distinct
     * resort order, of the resort the next response belongs to.
     */
    private int disclaimerIndex;
    /**
     * Set to 1 after a successful confirmation email; checked in onStart and onResume so a
     * returning instance closes itself.
     */
    public static int backToMainClose = 0;
    @Override
    public void onStart() {

        super.onStart();
        // Resetting before finish() stops the same flag value from closing a second instance as
        // well.
        if (backToMainClose == 1) {
            backToMainClose = 0;
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityOnlineCheckinPaymentSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        // The three extras are read by key; checkInDetails and flightInfo are used later without
        // further null checks.
        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
            checkInDetails = (CheckInDetails) getIntent().getSerializableExtra("EXTRA_CHECK_IN_INFO");
            flightInfo = (FlightInfo) getIntent().getSerializableExtra("EXTRA_FLIGHT_INFO");
        }

        // With the credit card option on, the five-step header (topHeaderView5) is shown;
        // otherwise the four-step one (topHeaderView4) is shown, so only one of the two is
        // visible.
        boolean paymentOptionEnabled = PrefHelper.isCreditCardOptionEnabled(getApplicationContext());
        binding.paymentSubmitLayout.topHeaderView4.getRoot().setVisibility(paymentOptionEnabled ? View.GONE :
                View.VISIBLE);
        binding.paymentSubmitLayout.topHeaderView5.getRoot().setVisibility(paymentOptionEnabled ? View.VISIBLE :
                View.GONE);

        // Earlier steps get grey check circles with empty labels, and the last step of each header
        // (completionImage44, completionImage5) gets the blue circle marking the current step.
        binding.paymentSubmitLayout.topHeaderView5.completionImage1.setImageResource(R.drawable
                .complete_circle_grey_check);
        binding.paymentSubmitLayout.topHeaderView4.completionImage41.setImageResource(R.drawable
                .complete_circle_grey_check);
        binding.paymentSubmitLayout.topHeaderView5.completionText1.setText("");
        binding.paymentSubmitLayout.topHeaderView4.completionText41.setText("");
        binding.paymentSubmitLayout.topHeaderView5.completionImage2.setImageResource(R.drawable
                .complete_circle_grey_check);
        binding.paymentSubmitLayout.topHeaderView4.completionImage42.setImageResource(R.drawable
                .complete_circle_grey_check);
        binding.paymentSubmitLayout.topHeaderView5.completionText2.setText("");
        binding.paymentSubmitLayout.topHeaderView4.completionText42.setText("");
        binding.paymentSubmitLayout.topHeaderView5.completionImage3.setImageResource(R.drawable
                .complete_circle_grey_check);
        binding.paymentSubmitLayout.topHeaderView4.completionImage43.setImageResource(R.drawable
                .complete_circle_grey_check);
        binding.paymentSubmitLayout.topHeaderView5.completionText3.setText("");
        binding.paymentSubmitLayout.topHeaderView4.completionText43.setText("");
        binding.paymentSubmitLayout.topHeaderView5.completionImage4.setImageResource(R.drawable
                .complete_circle_grey_check);
        binding.paymentSubmitLayout.topHeaderView4.completionImage44.setImageResource(R.drawable
                .complete_circle_blue);
        binding.paymentSubmitLayout.topHeaderView5.completionText4.setText("");
        binding.paymentSubmitLayout.topHeaderView5.completionImage5.setImageResource(R.drawable
                .complete_circle_blue);

        // Both collections must exist before setLegalInfoRecyclerView, because the adapter is
        // built on these exact instances.
        legalInfoList = new ArrayList<>();
        guestSignatures = new HashMap<>();
        setLegalInfoRecyclerView();

        // Copies the static booking list so the date sort inside getDisclaimers does not reorder
        // the shared list.
        List<CheckinBooking> bookings = new ArrayList<>(OnlineCheckinReservationActivity.checkinBookings);
        String resort = "";
        // With no bookings, get(0) throws and resort stays empty; the loop below then has nothing
        // to check and the split-stay note stays hidden.
        try {
            resort = bookings.get(0).getResort();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        boolean showSplitStayNote = false;
        // The note appears when any booking's resort differs from the first one's; for resorts A,
        // A, B it is shown, and for A, A it is not.
        for (CheckinBooking booking : bookings) {
            if (!resort.equalsIgnoreCase(booking.getResort())) {
                showSplitStayNote = true;
            }
        }
        binding.paymentSubmitLayout.splitStayNote.setVisibility(showSplitStayNote ? View.VISIBLE : View.GONE);

        getDisclaimers(bookings);

        // The terms text is worded for the first primary guest only, even when several bookings
        // are present.
        CheckInGuest primaryGuest = checkInDetails.getPrimaryGuests().get(0);
        binding.paymentSubmitLayout.termsCheckBox.setText(getString(R.string.i_have_read_terms,
                primaryGuest.getFirstName() + " " + primaryGuest.getLastName()));
        binding.paymentSubmitLayout.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                termsAccepted = isChecked);

        // The brand comes from the current booking's resort code; "sandals" picks optin_canada and
        // any other brand picks optin_beaches.
        String brand = ResortHelper.getResortBrandByRstCode(OnResortMainMenuActivity.booking.rstCode);
        binding.paymentSubmitLayout.subscriptionCheckBox.setText(getString(brand.equalsIgnoreCase("sandals") ?
                R.string.optin_canada : R.string.optin_beaches));
        binding.paymentSubmitLayout.subscriptionCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                subscriptionEnabled = isChecked);

        // Without a network connection, a toast is shown and nothing is submitted, so the button
        // stays enabled.
        binding.paymentSubmitLayout.continueButton.setOnClickListener(v -> {
            if (APIClient.isNetworkAvailable()) {
                submitCheckin();
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }

        });

        // Clears any leftover flag so a fresh instance is not closed by an earlier run's value.
        backToMainClose = 0;
    }

    /**
     * A one-column vertical grid lays out the legal entries as a simple list.
     */
    private void setLegalInfoRecyclerView() {
        legalInfoRecyclerViewAdapter = new LegalInfoRecyclerViewAdapter(this, legalInfoList,
                guestSignatures);
        binding.paymentSubmitLayout.legalInfoRecyclerView.setLayoutManager(new
                GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.paymentSubmitLayout.legalInfoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.paymentSubmitLayout.legalInfoRecyclerView.setAdapter(legalInfoRecyclerViewAdapter);
    }

    private void getDisclaimers(List<CheckinBooking> bookings) {
        // there may be multiple resorts and bookings so need to group them by resort
        // and check disclaimers and signatures for each of the resorts

        // sort bookings
        Collections.sort(bookings, (b1, b2) -> DateHelper.compareDate(b1.reservBeginDate,
                b2.reservBeginDate));

        // extract and get distinct resorts
        Set<String> resorts = new LinkedHashSet<>();
        // Bookings are already sorted by begin date, and LinkedHashSet keeps first-seen order, so
        // resorts are ordered by their earliest stay and each appears once.
        for (CheckinBooking booking : bookings) {
            resorts.add(booking.resort);
        }

        // Must start at 0 on each load so the first response maps to the first resort.
        disclaimerIndex = 0;
        // concatMapEager requests every resort's disclaimers at once but emits the results in the
        // order of the resorts set, which is what lets disclaimerIndex pair each response with its
        // resort; the listener here only logs.
        Observable.fromIterable(resorts)
                .concatMapEager(resort -> DataManager.getInstance().getDisclaimers(resort,
                        new DataManager.DataListener<BaseResponse<DisclaimerResponse>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<DisclaimerResponse> data) {
                                if (data != null && data.getResponse() != null) {
                                    Logger.debug(OnlineCheckinPaymentSubmitActivity.class, "Disclaimer loaded");
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                String errorMessage = throwable.getMessage();
                                Logger.error(OnlineCheckinPaymentSubmitActivity.class, "Disclaimer error: " + errorMessage);
                                throwable.printStackTrace();
                            }
                        })).subscribe(disclaimerResponse -> {
            if (disclaimerResponse != null && disclaimerResponse.getResponse() != null) {
                // Fallback text built from the disclaimer titles and contents; two disclaimers
                // give "<b>T1</b> C1<br/><br/><b>T2</b> C2<br/><br/>".
                StringBuilder legalText = new StringBuilder();
                List<Disclaimer> disclaimers = disclaimerResponse.getResponse().getDisclaimers();
                for (Disclaimer disclaimer : disclaimers) {
                    legalText.append("<b>");
                    legalText.append(disclaimer.getTitle());
                    legalText.append("</b> ");
                    legalText.append(disclaimer.getContent());
                    legalText.append("<br/><br/>");
                }

                StringBuilder bookNumbers = new StringBuilder();
                // The resort for this entry is read from the distinct resorts at the running
                // disclaimerIndex.
                String resort = new ArrayList<>(resorts).get(disclaimerIndex);
                // Ends up holding the name from the last booking at this resort; every booking at
                // one resort is expected to share it.
                String resortName = "";
                for (CheckinBooking booking : bookings) {
                    if (booking.resort.equalsIgnoreCase(resort)) {
                        resortName = booking.getResortName();

                        String guestName = booking.getGuestFirstName() + " " + booking.getGuestLastName();

                        // booking numbers
                        if (TextUtils.isEmpty(bookNumbers)) {
                            // Joins the booking numbers of this resort with commas, e.g. 101 then
                            // 102 becomes "101, 102".
                            bookNumbers.append(booking.getBookNO());
                        } else {
                            bookNumbers.append(", ");
                            bookNumbers.append(booking.getBookNO());
                        }

                        // guest signatures
                        List<GuestSignature> currSignatures = guestSignatures.get(resort);
                        // The first guest seen for a resort starts a new list; addSignature then
                        // stores it in the map under that resort.
                        if (currSignatures == null) {
                            currSignatures = new ArrayList<>();
                        }

                        // The booking's own guest signs first, followed by that booking's
                        // additional guests.
                        addSignature(resort, booking.getGuestId(), guestName, currSignatures);

                        for (CheckInAdditionalGuest additionalGuest :
                                booking.getAdditionalGuests()) {
                            // Only additional guests whose book number equals this booking's are
                            // included; getBookNO is parsed as a long here, so it must hold digits
                            // only.
                            if (additionalGuest.getBookNo() ==
                                    Long.parseLong(booking.getBookNO())) {
                                guestName = additionalGuest.getFirstName() + " "
                                        + additionalGuest.getLastName();
                                addSignature(resort, additionalGuest.getGuestId(), guestName,
                                        currSignatures);
                            }
                        }
                    }
                }


                // Server-supplied HTML takes precedence over the text built from the disclaimer
                // list.
                String html = disclaimerResponse.getResponse().getHtml();
                if (!TextUtils.isEmpty(html)) {
                    // Both underline span styles are rewritten to <u> tags so fromHtml renders
                    // them underlined. The non-greedy group stops at the first </span>, so '<span
                    // style="text-decoration: underline;">Note</span>' becomes "<u>Note</u>".
                    html = html.replaceAll("<span style=\"text-decoration: " +
                            "underline;\">(.*?)</span>", "<u>$1</u>");
                    html = html.replaceAll("<span style=\"text-decoration-line: " +
                            "underline;\">(.*?)</span>", "<u>$1</u>");
                    legalInfoList.add(new LegalInfo(resortName, resort, bookNumbers.toString(),
                            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                } else {
                    legalInfoList.add(new LegalInfo(resortName, resort, bookNumbers.toString(),
                            HtmlCompat.fromHtml(legalText.toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY)));
                }
                // The whole list is refreshed because the adapter also reads the signature map,
                // which may have changed for several guests.
                legalInfoRecyclerViewAdapter.notifyDataSetChanged();
                // Advanced only after an entry is added, so the next response is paired with the
                // next resort.
                disclaimerIndex++;
                Logger.debug(OnlineCheckinPaymentSubmitActivity.class, "disclaimer: " +
                        disclaimerIndex);
            }
        });
    }

    /**
     * Builds a per-resort signature key, e.g. resort "ABC", guest 12 and "Jane Doe" give
     * "ABC_12_Jane_Doe", and skips a guest already present by GuestSignature equality, so a guest
     * on two bookings at one resort signs once.
     */
    private void addSignature(String resort, long guestId, String name,
                              List<GuestSignature> currSignatures) {
        String signatureFileId = resort + "_" + guestId + "_" + name.replaceAll(" ", "_");
        GuestSignature signature = new GuestSignature(guestId, name,
                signatureFileId);
        if (!currSignatures.contains(signature)) {
            currSignatures.add(signature);
        }
        // Re-putting is needed for a newly created list; for an existing list it stores the same
        // object again.
        guestSignatures.put(resort, currSignatures);
    }

    /**
     * Records acceptance on the check-in payload before sending, so the server receives the terms
     * flag.
     */
    private void submitCheckin() {
        if (termsAccepted) {
            checkInDetails.setAcceptTerms(true);
            sendBookingDetails();
        } else {
            Toast.makeText(this, getString(R.string.please_accept_terms), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The button is disabled to block double submission and re-enabled in every error callback and
     * when the confirmation email call returns.
     */
    private void sendBookingDetails() {
        binding.paymentSubmitLayout.continueButton.setEnabled(false);
        binding.paymentSubmitLayout.continueButton.setClickable(false);
        binding.progressView.setVisibility(View.VISIBLE);
        // Asks the check-in update to send a confirmation email; sendConfirmationEmail is still
        // called separately at the end of the chain.
        checkInDetails.setSendConfirmationEmail(true);
        DataManager.getInstance().updateCheckInInfo(checkInDetails,
                new DataManager.DataListener<BaseResponse<CheckinUpdateResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<CheckinUpdateResponse> data) {
                        if (data != null) {
                            String info = data.getResponse().toString();
                            Logger.debug(OnlineCheckinPaymentSubmitActivity.class, "Check in info updated: \n" + info);
                            // Guest IDs from the response must be copied onto checkInDetails
                            // first, because updateFlightInfoGuestIds reads them from there.
                            updateGuestIds(data.getResponse());
                            updateFlightInfoGuestIds();
                            DataManager.getInstance().sendFlightDetails(flightInfo, new DataManager.DataListener<BaseResponse<Void>>() {
                                @Override
                                public void onDataLoaded(BaseResponse<Void> data) {
                                    if (data != null) {
                                        Logger.debug(OnlineCheckinPaymentSubmitActivity.class, "Flight info updated");
                                        logAnalyticsEvent();
                                        // upload signature
                                        File signatureFile = new File(getFilesDir(), "signature.png");
                                        if (signatureFile.exists()) {
                                            // upload signature for the current booking's primary guest
                                            for (CheckInGuest primaryGuest : checkInDetails.getPrimaryGuests()) {
                                                if (primaryGuest.getBookingNumber() ==
                                                        OnResortMainMenuActivity.booking.bookingNumber) {
                                                    uploadSignature(primaryGuest.getGuestId(), signatureFile);
                                                    break;
                                                }
                                            }
                                        } else {
                                            sendConfirmationEmail();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    binding.progressView.setVisibility(View.GONE);
                                    String errorMessage = throwable.getMessage();
                                    Logger.error(OnlineCheckinPaymentSubmitActivity.class, "Error submitting flight data: " + errorMessage);
                                    throwable.printStackTrace();
                                    ErrorParser.parseInvalidFieldError(getApplicationContext(), throwable);
                                    binding.paymentSubmitLayout.continueButton.setEnabled(true);
                                    binding.paymentSubmitLayout.continueButton.setClickable(true);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.progressView.setVisibility(View.GONE);
                        String errorMessage = throwable.getMessage();
                        Logger.error(OnlineCheckinPaymentSubmitActivity.class, "Error submitting check-in data: " + errorMessage);
                        throwable.printStackTrace();
                        ErrorParser.parseInvalidFieldError(getApplicationContext(), throwable);
                        binding.paymentSubmitLayout.continueButton.setEnabled(true);
                        binding.paymentSubmitLayout.continueButton.setClickable(true);
                    }
                });
        // Runs right away, in parallel with the check-in update; its result never affects the
        // submit chain.
        postSubscription(subscriptionEnabled);
    }

    /**
     * Every primary guest receives the single primary ID from the response. Additional guests are
     * matched on first name, last name and birthday, ignoring case. A response guest already
     * assigned is never assigned to another local guest.
     */
    private void updateGuestIds(CheckinUpdateResponse updateResponse) {
        List<CheckInUpdateGuest> additionalUpdateGuests = updateResponse.getAdditionals();
        List<CheckInUpdateGuest> checkInUpdateGuests = new ArrayList<>();
        for (CheckInGuest primaryGuest : checkInDetails.getPrimaryGuests()) {
            primaryGuest.setGuestId(updateResponse.getPrimary().getGuestId());
        }
        for (CheckInGuest additionalGuest : checkInDetails.getAdditionalGuests()) {
            for (CheckInUpdateGuest additionalUpdateGuest : additionalUpdateGuests) {
                if (additionalGuest.getFirstName().equalsIgnoreCase(additionalUpdateGuest.getFirstName()) &&
                        additionalGuest.getLastName().equalsIgnoreCase(additionalUpdateGuest.getLastName()) &&
                        additionalGuest.getBirthday().equalsIgnoreCase(additionalUpdateGuest.getBirthday())) {
                    if (!checkInUpdateGuests.contains(additionalUpdateGuest)) {
                        additionalGuest.setGuestId(additionalUpdateGuest.getGuestId());
                        checkInUpdateGuests.add(additionalUpdateGuest);
                    }

                }
            }
        }
    }

    /**
     * Copies IDs onto the flight's guest list by the same name and birthday match, over primary
     * and additional guests together; if several guests match, the last one wins.
     */
    private void updateFlightInfoGuestIds() {
        List<CheckInGuest> allGuests = new ArrayList<>();
        allGuests.addAll(checkInDetails.getPrimaryGuests());
        allGuests.addAll(checkInDetails.getAdditionalGuests());
        for (CheckInGuest arrivingGuest : flightInfo.getGuests()) {
            for (CheckInGuest guest : allGuests) {
                if (arrivingGuest.getFirstName().equalsIgnoreCase(guest.getFirstName()) &&
                        arrivingGuest.getLastName().equalsIgnoreCase(guest.getLastName()) &&
                        arrivingGuest.getBirthday().equalsIgnoreCase(guest.getBirthday())) {
                    arrivingGuest.setGuestId(guest.getGuestId());
                }
            }
        }
    }

    /**
     * The email defaults to the user's own address and is replaced by the email of the primary
     * guest on the current booking when one matches; the user's name and country are always used.
     */
    private void postSubscription(boolean subscribe) {

        if (subscribe) {
            String email = user.email;
            for (CheckInGuest primaryGuest : checkInDetails.getPrimaryGuests()) {
                if (primaryGuest.getBookingNumber() ==
                        OnResortMainMenuActivity.booking.bookingNumber) {
                    email = primaryGuest.getEmail();
                    break;
                }
            }
            SubscriptionModel subscription = new SubscriptionModel(user.firstName, user.lastName,
                    "SBA_CHECK_IN", email, subscribe, user.country);
            DataManager.getInstance().postSubscription(subscription, new DataManager.DataListener<BaseResponse<Void>>() {
                @Override
                public void onDataLoaded(BaseResponse<Void> data) {
                    if (data != null) {
                        Logger.debug(OnlineCheckinPaymentSubmitActivity.class, "subscribed successfully");
                        // The local subscription state changes only after the server accepts the
                        // request.
                        user.isSubscribed = subscribe;
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Logger.error(OnlineCheckinPaymentSubmitActivity.class, throwable.getMessage());
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * Logs "checkin_complete", with the resort name as "location" when it is known; the inherited
     * resort name, code and date fields are updated only in that case.
     */
    private void logAnalyticsEvent() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        if (OnResortMainMenuActivity.booking != null) {
            if (!TextUtils.isEmpty(OnResortMainMenuActivity.booking.resortName)) {
                bundle.putString("location", OnResortMainMenuActivity.booking.resortName);
                RESORT_NAME = OnResortMainMenuActivity.booking.resortName;
                RESORT_CODE = OnResortMainMenuActivity.booking.rstCode;
                RESORT_DATE = OnResortMainMenuActivity.booking.checkOut;
            }
        }
        firebaseAnalytics.logEvent("checkin_complete", bundle);
    }

    /**
     * Uploads against the current reservation number; on success the local file is deleted so a
     * later check-in does not resend it, and the chain moves on to the email.
     */
    private void uploadSignature(int bookingGuestId, File signatureFile) {
        DataManager.getInstance().uploadCardSignature(signatureFile,
                String.valueOf(OnResortMainMenuActivity.booking.reservationNumber),
                bookingGuestId, new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> data) {
                        if (data != null) {
                            Logger.debug(OnlineCheckinPaymentSubmitActivity.class, "Signature uploaded");
                            signatureFile.delete();
                            sendConfirmationEmail();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.progressView.setVisibility(View.GONE);
                        String errorMessage = throwable.getMessage();
                        Logger.error(OnlineCheckinPaymentSubmitActivity.class, "Error upload signature: " + errorMessage);
                        throwable.printStackTrace();
                        ErrorParser.parseInvalidFieldError(getApplicationContext(), throwable);
                        binding.paymentSubmitLayout.continueButton.setEnabled(true);
                        binding.paymentSubmitLayout.continueButton.setClickable(true);
                    }
                });
    }

    /**
     * Last call of the chain. Whatever the result, it hides the progress and re-enables the
     * button. Only a non-null response opens the thank-you screen, sets backToMainClose and closes
     * this activity.
     */
    private void sendConfirmationEmail() {

        DataManager.getInstance().sendConfirmationEmail(
                OnResortMainMenuActivity.booking.bookingNumber,
                new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> data) {
                        binding.progressView.setVisibility(View.GONE);
                        binding.paymentSubmitLayout.continueButton.setEnabled(true);
                        binding.paymentSubmitLayout.continueButton.setClickable(true);
                        if (data != null) {
                            IntentHelper.startOnlineCheckinThankYouActivity(
                                    OnlineCheckinPaymentSubmitActivity.this, menuElement);
                            backToMainClose = 1;
                            finish();
                            Logger.debug(OnlineCheckinPaymentSubmitActivity.class, "Signature uploaded");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.progressView.setVisibility(View.GONE);
                        String errorMessage = throwable.getMessage();
                        Logger.error(OnlineCheckinPaymentSubmitActivity.class, "Error sending confirmation email: " + errorMessage);
                        throwable.printStackTrace();
                        ErrorParser.parseInvalidFieldError(getApplicationContext(), throwable);
                        binding.paymentSubmitLayout.continueButton.setEnabled(true);
                        binding.paymentSubmitLayout.continueButton.setClickable(true);
                    }
                });

    }

    /**
     * Repeats the onStart check, so an instance that resumes without being restarted also closes
     * once a check-in has completed.
     */
    @Override
    protected void onResume() {

        super.onResume();
        SandalsApplication.trackScreen(this, "CheckIn Submit", getClass().getSimpleName());
        if (backToMainClose == 1) {
            backToMainClose = 0;
            finish();
        }

    }
}
