/*
 * Shows one upcoming booking: it loads the booking's details, rooms, categories, discounts,
 * insurance and wedding invoice through asynchronous DataManager callbacks and fills the layout
 * from each reply. onCreate picks the trip from user.futureBookings by tripIndex into the static
 * booking, finds its resort, wires every click handler and then starts the loads. The booking
 * details reply fills checkInBookings, which the horizontal snapping pager shows. Discounts are
 * fetched only after that reply. Settling the pager on another card sets selectedBooking and
 * reloads payment info, insurance and wedding data for that card. The voucher, member discount and
 * insurance handlers read selectedBooking and fall back to booking while it is still null.
 */
package com.calnolin.sandals.ui.activities.booking;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.WeddingInfoConverter;
import com.calnolin.sandals.data.remote.model.CategoriesResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingDetails;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsModel;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingFlightInfo;
import com.calnolin.sandals.data.remote.model.booking.Discount;
import com.calnolin.sandals.data.remote.model.booking.DiscountsResponse;
import com.calnolin.sandals.data.remote.model.booking.Promotion;
import com.calnolin.sandals.data.remote.model.booking.insurance.BookingInsuranceInfo;
import com.calnolin.sandals.data.remote.model.booking.insurance.BookingInsuranceResponse;
import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.data.remote.model.guests.PrimaryGuest;
import com.calnolin.sandals.data.remote.model.room.Room;
import com.calnolin.sandals.data.remote.model.room.RoomResponse;
import com.calnolin.sandals.data.remote.model.wedding.Wedding;
import com.calnolin.sandals.data.remote.model.wedding.WeddingInvoiceResponse;
import com.calnolin.sandals.databinding.ActivityNonSsgupcomingTripBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.models.checkin.CheckinBooking;
import com.calnolin.sandals.models.insurance.InsuranceIntentModel;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.models.wedding.PackagePrice;
import com.calnolin.sandals.models.wedding.SpecialComment;
import com.calnolin.sandals.ui.adapters.recyclerview.bookings.BookingDetailsRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.decorators.DividerItemDecorator;
import com.calnolin.sandals.ui.adapters.recyclerview.weddings.PackagePriceRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Much of its state is static (resort, booking, butlerExit), so it outlives one instance and is
 * shared with any other instance of this screen.
 */
public class UpcomingTripActivity extends BaseActivity {

    /**
     * Replaced in onCreate by the entry of resorts whose rstCode matches the booking. When nothing
     * matches it keeps the value left by an earlier instance, or this empty Resort on first use.
     */
    public static Resort resort = new Resort();

    /**
     * Nothing in this class sets it to 1. onStart takes the value 1 as a signal: it resets the
     * flag to 0 and finishes the screen.
     */
    public static int butlerExit = 0;

    /**
     * The trip chosen in onCreate. setInsuranceModel reads it through the class name, because its
     * own local variable of the same name shadows it.
     */
    public static Booking booking;

    public static final String BOOKING_EXTRA = "BOOKING_EXTRA";

    private ActivityNonSsgupcomingTripBinding binding;

    /**
     * Stays false until the booking details reply sets it, so before that reply the butler button
     * shows the "not available" dialog.
     */
    private boolean allowButler = false;

    /**
     * Null until the pager settles on a card whose number matches a future booking. From then on
     * it holds the last such booking.
     */
    private Booking selectedBooking;

    /**
     * Read from the launching intent, and may be null. It is passed on unchanged to the voucher,
     * member discount and insurance screens.
     */
    private BottomToolbarMenuElement menuElement;
    public static int backToMainClose = 0;

    @Override
    protected void onStart() {
        // Sets one sub-page field to 1 depending on the inherited PAGE value. Any PAGE other than
        // 2 or 3 leaves both fields as they are.
        if(PAGE == 2) POINTS_SUBPAGE = 1;
        else if(PAGE == 3) TRIPS_SUBPAGE = 1;

        // finish() only schedules the close, so super.onStart() below still has to run; Android
        // requires that call in every onStart.
        if(butlerExit == 1)
        {
            butlerExit = 0;
            finish();
        }

        super.onStart();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // View binding inflates the layout once, and every view access in this class goes through
        // binding.nonSsgUpcomingTrip.
        binding = ActivityNonSsgupcomingTripBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.toolbar);

        setButtons2();


        if(getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // Highlights the bottom menu entry passed in by the caller, or HOME when no entry was
            // passed.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
        }

        // Starts with an empty Booking so that a tripIndex outside the list still leaves a
        // non-null object. The exception is only printed.
        booking = new Booking();

        try
        {
            booking = user.futureBookings.get(tripIndex);
        }
        catch(IndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }

        // Must be created before setBookingDetailsRecyclerView, because the adapter keeps this map
        // instance and getDiscounts later fills the same map. Replacing it afterwards would leave
        // the adapter reading a stale map.
        discounts = new HashMap<>();

        // The adapter and layout manager must exist before load starts, because the booking
        // details callback calls notifyDataSetChanged and scrollToPosition on them.
        setBookingDetailsRecyclerView();

        // Starts the booking details, rooms and categories requests; each reply arrives later in
        // its own callback.
        load(booking.rstCode);  //Get the rooms and check if the user can book the butler

        // The loop does not break, so if several resorts share the code, the last one wins.
        for (int j=0; j<resorts.size(); j++)
        {
            if (resorts.get(j).rstCode.equals(booking.rstCode))
            {
                resort = resorts.get(j);
            }
        }

        // Fills the payment section for the booking chosen here. The pager's scroll listener
        // refreshes it when another card is selected.
        setVacationPaymentInfo(booking);


        // Both link rows pick the UK address when the stored country code equals "GB" in any
        // letter case, and the US or default address otherwise.
        binding.nonSsgUpcomingTrip.beforeYouArriveText.setText(getString(R.string.before_you_arrive_at, resort.getResortShortname()));
        binding.nonSsgUpcomingTrip.beforeYouArriveText.setOnClickListener(v -> {
            if(PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB"))
            {
                IntentHelper.openLink(UpcomingTripActivity.this, resort.getResortBeforeYouArriveUK());

            }
            else
            {
                IntentHelper.openLink(UpcomingTripActivity.this, resort.getResortBeforeYouArriveUS());

            }
        });

        binding.nonSsgUpcomingTrip.learnMoreText.setText(getString(R.string.learn_more_about, resort.getResortShortname()));
        binding.nonSsgUpcomingTrip.learnMoreText.setOnClickListener(v -> {
            if(PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB"))
            {
                IntentHelper.openLink(UpcomingTripActivity.this, resort.getResortUKHomeUrl());

            }
            else
            {
                IntentHelper.openLink(UpcomingTripActivity.this, resort.getResortUrl());

            }
        });

        // Builds a plain-text send intent carrying the resort URL. The UK URL is used only for
        // "GB" users when it is non-empty; otherwise resortUrl is used.
        binding.nonSsgUpcomingTrip.shareOnFacebookButton.setOnClickListener(v -> { // Share button onClick
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            if(PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB") && !TextUtils.isEmpty(resort.getResortUKHomeUrl()))
            {
                share.putExtra(Intent.EXTRA_TEXT, resort.getResortUKHomeUrl());

            }
            else
            {
                share.putExtra(Intent.EXTRA_TEXT, resort.resortUrl);
            }

            // Check if Facebook app is installed in smartphone
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
            boolean facebookFound = false;
            for (ResolveInfo info : resInfo)
            {
                if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana"))
                {
                    // Facebook app is installed continue to share the url using Facebook App
                    share.setPackage(info.activityInfo.packageName);
                    share.setType("text/plain");
                    if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB") && !TextUtils.isEmpty(resort.getResortUKHomeUrl()))
                    {
                        share.putExtra(Intent.EXTRA_TEXT, resort.getResortUKHomeUrl());

                    }
                    else
                    {
                        share.putExtra(Intent.EXTRA_TEXT, resort.resortUrl);
                    }
                    facebookFound = true;
                    break;
                }
            }

            // With no such app installed, the send intent is replaced by a view intent that opens
            // the web share page with the URL appended as its u parameter.
            if (!facebookFound) {
                // Facebook app is not installed.
                // User will be redirected to web browser for FB share
                if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB") && !TextUtils.isEmpty(resort.getResortUKHomeUrl()))
                {
                    share = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + resort.getResortUKHomeUrl()));

                }
                else
                {

                    share = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + resort.resortUrl));
                }

            }

            startActivity(share);
        });

        // Loads the two button images from drawable resources; dontAnimate turns off Glide's
        // fade-in.
        Glide.with(this).load(R.drawable.pay_balance_due_button).dontAnimate().into(binding.nonSsgUpcomingTrip.payBalanceDueButtonImage);
        Glide.with(this).load(R.drawable.buttler_preferences_button).dontAnimate().into(binding.nonSsgUpcomingTrip.butlerPreferencesButton);

        // Picks the payment link by resort brand: "S", then "B", and any other brand goes to the
        // third link. It always passes the details of the booking chosen in onCreate.
        binding.nonSsgUpcomingTrip.payBalanceDueButton.setOnClickListener(v -> {
            if(resort.resortBrand.equalsIgnoreCase("S"))
            {
                IntentHelper.openSandalsPaymentLink(UpcomingTripActivity.this, booking.bookingNumber, booking.rstCode, booking.checkIn, booking.lastName);
            }
            else if(resort.resortBrand.equalsIgnoreCase("B"))
            {
                IntentHelper.openBeachesPaymentLink(UpcomingTripActivity.this, booking.bookingNumber, booking.rstCode, booking.checkIn, booking.lastName);
            }
            else
            {
                IntentHelper.openGrandPineapplePaymentLink(UpcomingTripActivity.this, booking.bookingNumber, booking.rstCode, booking.checkIn, booking.lastName);
            }
        });

        // Booking type "W" hides every pay-balance view. Any other type, including an empty one,
        // shows them.
        binding.nonSsgUpcomingTrip.payBalanceDueButton.setVisibility(booking.type.equalsIgnoreCase("W") ? View.GONE : View.VISIBLE);
        binding.nonSsgUpcomingTrip.payBalanceCardView.setVisibility(booking.type.equalsIgnoreCase("W") ? View.GONE : View.VISIBLE);
        binding.nonSsgUpcomingTrip.payBalanceLayout.setVisibility(booking.type.equalsIgnoreCase("W") ? View.GONE : View.VISIBLE);
        binding.nonSsgUpcomingTrip.weddingPayBalanceCardView.setVisibility(booking.type.equalsIgnoreCase("W") ? View.GONE : View.VISIBLE);

        // Reads allowButler at click time, so the result depends on whether the booking details
        // reply has arrived yet.
        binding.nonSsgUpcomingTrip.butlerPrefsButton.setOnClickListener(v -> {
            if(allowButler)
            {
                startActivity(IntentHelper.getButlerIntent(this, booking.rstCode, booking.bookingNumber));
            }
            else
            {
                DialogHelper.showCancelableDialog(UpcomingTripActivity.this, context.getString(R.string.butler_prefs_not_available_title), context.getString(R.string.butler_prefs_not_available_message));
            }

        });

        // The payment information block stays only for types "D", "T" and the empty type; any
        // other type hides it.
        if(!(booking.type.equalsIgnoreCase("D") || booking.type.equalsIgnoreCase("T") || booking.type.equalsIgnoreCase("")))
        {
            binding.nonSsgUpcomingTrip.paymentInformationLayout.setVisibility(View.GONE);
            binding.nonSsgUpcomingTrip.paymentInformationTitle.setVisibility(View.GONE);
        }

        // The list instance is handed to the adapter here, and getWeddingInvoice clears and
        // refills this same list. It must therefore exist before setPriceRecyclerView and before
        // any wedding reply arrives.
        packagePrices = new ArrayList<>();
        packagePriceRecyclerViewAdapter = new PackagePriceRecyclerViewAdapter(this, packagePrices);

        setPriceRecyclerView();

        binding.nonSsgUpcomingTrip.payBalanceLayout.setOnClickListener(v -> {

            // Wedding data comes from WeddingInfoConverter's stored state, which getWeddingInvoice
            // fills. While getWeddingInfo returns null the click does nothing.
            if(WeddingInfoConverter.getWeddingInfo() != null)
            {
                Wedding wedding = WeddingInfoConverter.getWeddingInfo();

                // Same brand split as the booking payment button, but it passes the wedding
                // number, wedding date and groom's last name.
                if(resort.getResortBrand().equalsIgnoreCase("S"))
                {
                    IntentHelper.openSandalsWeddingPaymentLink(this, wedding.getWeddingNumber(), booking.rstCode, wedding.getWeddingDate(), wedding.getGroomLastName());
                }
                else if(resort.getResortBrand().equalsIgnoreCase("B"))
                {
                    IntentHelper.openBeachesWeddingPaymentLink(this, wedding.getWeddingNumber(), booking.rstCode, wedding.getWeddingDate(), wedding.getGroomLastName());
                }
                else
                {
                    IntentHelper.openGrandPineappleWeddingPaymentLink(this, wedding.getWeddingNumber(), booking.rstCode, wedding.getWeddingDate(), wedding.getGroomLastName());
                }

            }


        });

        binding.nonSsgUpcomingTrip.viewWeddingLayout.setOnClickListener(v -> {
            IntentHelper.startWeddingDetailsActivity(this, booking.bookingNumber, booking.rstCode, booking.type);
        });

        // Hidden until the insurance reply arrives; getBookingInsurance shows it only when the
        // reply carries data.
        binding.nonSsgUpcomingTrip.travelProtectionPlanLayout.setVisibility(View.GONE);

        getBookingInsurance();

        // The member discount row stays only when DateHelper accepts the check-in date for offset
        // -3 and the member level is non-empty and is neither "member" nor "select". The scroll
        // listener applies the same test again for each card.
        if(!DateHelper.isCheckInDateWithinRange(booking.checkIn, -3) || TextUtils.isEmpty(user.currentMemberLevel) || user.currentMemberLevel.equalsIgnoreCase("member") || user.currentMemberLevel.equalsIgnoreCase("select"))
        {
            binding.nonSsgUpcomingTrip.viewMemberDiscountLayout.setVisibility(View.GONE);
        }

        // Contract bookings hide the voucher, member discount and wedding sections and skip the
        // wedding invoice request. Other bookings fetch the invoice, and its reply decides whether
        // the wedding section shows.
        if(booking.isContract())
        {
            binding.nonSsgUpcomingTrip.viewVoucherLayout.setVisibility(View.GONE);
            binding.nonSsgUpcomingTrip.viewMemberDiscountLayout.setVisibility(View.GONE);
            binding.nonSsgUpcomingTrip.weddingLayout.setVisibility(View.GONE);
            binding.nonSsgUpcomingTrip.viewVoucherLayout.setVisibility(View.GONE);
            binding.nonSsgUpcomingTrip.viewMemberDiscountLayout.setVisibility(View.GONE);

        }
        else
        {
            getWeddingInvoice(booking.bookingNumber);

        }

        // Both handlers choose the booking number at click time, so they follow the pager's
        // current card once one has been selected.
        binding.nonSsgUpcomingTrip.viewVoucherLayout.setOnClickListener(v -> IntentHelper.startVoucherActivity(UpcomingTripActivity.this, selectedBooking == null ? booking.bookingNumber : selectedBooking.bookingNumber, menuElement));

        binding.nonSsgUpcomingTrip.viewMemberDiscountLayout.setOnClickListener(v -> IntentHelper.startMemberDiscountActivity(UpcomingTripActivity.this, selectedBooking == null ? booking.bookingNumber : selectedBooking.bookingNumber, menuElement));

        // The insurance model is built at click time, so it reflects the latest selectedBooking
        // and the latest stored insurance info.
        binding.nonSsgUpcomingTrip.travelProtectionPlanLayout.setOnClickListener(v -> IntentHelper.startBookingInsuranceActivity(this, setInsuranceModel(), menuElement));

    }


    /**
     * Set vector of price (PackagePrice), the adapter of data
     */
    private void setPriceRecyclerView() {
        // A single-column vertical grid with a grey divider between rows, showing the wedding
        // package prices list.
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_grey);
        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(dividerDrawable);
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.nonSsgUpcomingTrip.packagePriceRecyclerview.setLayoutManager(manager);
        binding.nonSsgUpcomingTrip.packagePriceRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.nonSsgUpcomingTrip.packagePriceRecyclerview.addItemDecoration(dividerItemDecoration);
        binding.nonSsgUpcomingTrip.packagePriceRecyclerview.setAdapter(packagePriceRecyclerViewAdapter);
    }

    private BookingDetailsRecyclerViewAdapter bookingDetailsRecyclerViewAdapter;
    /**
     * Holds the insurance info from the latest successful insurance reply; setInsuranceModel
     * passes it on.
     */
    private BookingInsuranceInfo bookingInsuranceResponse;

    private PackagePriceRecyclerViewAdapter packagePriceRecyclerViewAdapter;
    private List<PackagePrice> packagePrices;

    /**
     * Keyed by the card's bookNO string. Each value lists the discount descriptions first, then
     * the promotion descriptions. The booking details adapter reads this map.
     */
    private Map<String, List<SpecialComment>> discounts;

    /**
     * Booking details setting
     */
    private void setBookingDetailsRecyclerView() {
        // The adapter keeps references to checkInBookings and discounts, so later changes to
        // either only need notifyDataSetChanged.
        bookingDetailsRecyclerViewAdapter = new BookingDetailsRecyclerViewAdapter(this, checkInBookings, discounts);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.setLayoutManager(layoutManager);
        binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.setAdapter(bookingDetailsRecyclerViewAdapter);

        // PagerSnapHelper settles the pager on one card at a time. The listener acts only on
        // SCROLL_STATE_IDLE, that is, after the snap has finished.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView);
        binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView returns the view the helper snapped to, or null when there is
                    // nothing to snap, in which case nothing is updated.
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView != null) {
                        int position = binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.getLayoutManager().getPosition(centerView);
                        // Shows a one-based counter; for example, the second of three cards gives
                        // "2 OF 3".
                        binding.nonSsgUpcomingTrip.bookingPosition.setText(String.format(Locale.US, "%d OF %d", position + 1, bookingDetailsRecyclerViewAdapter.getItemCount()));

                        highlightDot(position);

                        // Finds the future booking whose number equals the card's bookNO parsed as
                        // a long, for example "123" becomes 123. The loop variable shadows the
                        // static booking.
                        for (Booking booking : user.futureBookings)
                        {
                            if (booking.bookingNumber == Long.parseLong(checkInBookings.get(position).bookNO))
                            {
                                setVacationPaymentInfo(booking);

                                binding.nonSsgUpcomingTrip.viewVoucherLayout.setVisibility(booking.isContract() ? View.GONE : View.VISIBLE);

                                // Contract bookings never show the member discount row. Other
                                // bookings use the same date and member-level test as onCreate.
                                if(!booking.isContract() && DateHelper.isCheckInDateWithinRange(booking.checkIn, -3) && !TextUtils.isEmpty(user.currentMemberLevel) && !user.currentMemberLevel.equalsIgnoreCase("member") && !user.currentMemberLevel.equalsIgnoreCase("select"))
                                {
                                    binding.nonSsgUpcomingTrip.viewMemberDiscountLayout.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    binding.nonSsgUpcomingTrip.viewMemberDiscountLayout.setVisibility(View.GONE);

                                }
                                // When no future booking matches the card, selectedBooking keeps
                                // its previous value.
                                selectedBooking = booking;

                                break;
                            }
                        }

                        // Reloads insurance for selectedBooking, or for the onCreate booking while
                        // nothing has been selected.
                        getBookingInsurance();

                        // Contract cards hide the wedding section. Other cards show it and request
                        // their own invoice; a reply with no data hides the section again.
                        if(selectedBooking != null && selectedBooking.isContract())
                        {
                            binding.nonSsgUpcomingTrip.weddingLayout.setVisibility(View.GONE);

                        }
                        else
                        {
                            binding.nonSsgUpcomingTrip.weddingLayout.setVisibility(View.VISIBLE);
                            getWeddingInvoice(Long.parseLong(checkInBookings.get(position).bookNO));

                        }

                        binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.invalidate();
                        binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.requestLayout();

                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen under the name "Booking Details" together with this class's simple
        // name.
        SandalsApplication.trackScreen(this, "Booking Details",this.getClass().getSimpleName());
    }

    /**
     * Positions 0, 1 and 2 each colour one of the three dots with colorMain and the other two
     * grey. For example, position 1 highlights the middle dot. Any other position leaves the
     * colours unchanged.
     */
    private void highlightDot(int itemPosition)
    {
        switch(itemPosition)
        {
            case 0:
                binding.nonSsgUpcomingTrip.dotOne.setTextColor(getColor(R.color.colorMain));
                binding.nonSsgUpcomingTrip.dotTwo.setTextColor(getColor(R.color.lightGreyBackground));
                binding.nonSsgUpcomingTrip.dotThree.setTextColor(getColor(R.color.lightGreyBackground));
                break;
            case 1:
                binding.nonSsgUpcomingTrip.dotOne.setTextColor(getColor(R.color.lightGreyBackground));
                binding.nonSsgUpcomingTrip.dotTwo.setTextColor(getColor(R.color.colorMain));
                binding.nonSsgUpcomingTrip.dotThree.setTextColor(getColor(R.color.lightGreyBackground));
                break;
            case 2:
                binding.nonSsgUpcomingTrip.dotOne.setTextColor(getColor(R.color.lightGreyBackground));
                binding.nonSsgUpcomingTrip.dotTwo.setTextColor(getColor(R.color.lightGreyBackground));
                binding.nonSsgUpcomingTrip.dotThree.setTextColor(getColor(R.color.colorMain));
                break;
            default:
                break;

        }

    }


    /**
     * Called from onCreate and again for each selected card, so every view it touches is set
     * explicitly in both directions.
     */
    private void setVacationPaymentInfo(Booking booking)
    {
        binding.nonSsgUpcomingTrip.paymentInformationView.setVisibility(booking.isContract() ? View.GONE : View.VISIBLE);

        binding.nonSsgUpcomingTrip.totalDue.setText(StringHelper.formatPrice(booking.gross));
        // The paid amount is shown as an absolute value, so a stored -400 displays the same as
        // 400.
        binding.nonSsgUpcomingTrip.amountPaid.setText(StringHelper.formatPrice(Math.abs(booking.paid)));
        binding.nonSsgUpcomingTrip.balanceDue.setText(StringHelper.formatPrice(booking.balanceDue));
        binding.nonSsgUpcomingTrip.balanceDueDate.setText(DateHelper.getBalanceDueDateFormatted(booking.balanceDueDate));

        // The due-date rows depend on gross minus the absolute paid amount. For gross 1000 and
        // paid -1000 the result is 0 and the rows hide; for paid 400 it is 600 and they show. The
        // displayed balance itself comes from balanceDue.
        if((booking.gross - Math.abs(booking.paid)) <= 0)
        {
            binding.nonSsgUpcomingTrip.balanceDueDivider.setVisibility(View.GONE);
            binding.nonSsgUpcomingTrip.balanceDueDateText.setVisibility(View.GONE);
            binding.nonSsgUpcomingTrip.balanceDueDate.setVisibility(View.GONE);
        }
        else
        {
            binding.nonSsgUpcomingTrip.balanceDueDivider.setVisibility(View.VISIBLE);
            binding.nonSsgUpcomingTrip.balanceDueDateText.setVisibility(View.VISIBLE);
            binding.nonSsgUpcomingTrip.balanceDueDate.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads the booking details, the rooms and the categories of the given resort.
     *
     * @param rstCode resort code
     */
    private void load(String rstCode) {

        // Of the callbacks started here, only the rooms callback closes this dialog, on both
        // success and error. getBookingInsurance also shows and closes the same dialog.
        mProgressDialog.show();

        getBookingDetails();

        DataManager.getInstance().getRooms(rstCode, new DataManager.DataListener<BaseResponse<RoomResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<RoomResponse> data) {
                if(data != null && data.getResponse() != null) {

                    for(Room room : data.getResponse().getRooms())
                    {
                        // Uses the first room whose category code matches the booking's room
                        // category in any letter case, and breaks whether or not it has butler
                        // service. The butler views are only ever shown here, never hidden.
                        if(!TextUtils.isEmpty(room.getRoomCategoryCode()) && room.getRoomCategoryCode().equalsIgnoreCase(booking.roomCategory))
                        {
                            if(room.isButlerService())
                            {
                                    binding.nonSsgUpcomingTrip.butlerPrefsButton.setVisibility(View.VISIBLE);
                                    binding.nonSsgUpcomingTrip.butlerCardView.setVisibility(View.VISIBLE);

                            }
                            break;
                        }
                    }
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                String errorMsg = throwable.getMessage();
                Logger.error(UpcomingTripActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
            }
        });

        DataManager.getInstance().getCategories(rstCode, new DataManager.DataListener<BaseResponse<CategoriesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CategoriesResponse> data) {
                if(data != null && data.getResponse() != null)
                {
                    List<Category> categories = data.getResponse().getCategories();

                    // Replaces the static booking's category list in place, and only when the
                    // reply carries data; on error the list is left as it was.
                    booking.categories.clear();
                    booking.categories.addAll(categories);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String errorMsg = throwable.getMessage();
                Logger.error(UpcomingTripActivity.class, "Error fetching categories: " + errorMsg);
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Final because the booking details adapter holds this exact list; it is only cleared and
     * refilled, never reassigned.
     */
    private final List<CheckinBooking> checkInBookings = new ArrayList<>();

    private void getBookingDetails()
    {
        // The request carries the dates, last name, booking number as text, resort code and the
        // literal request name "BookingDetails".
        BookingDetailsModel model = new BookingDetailsModel(booking.checkIn, booking.checkOut, booking.lastName,
                String.valueOf(booking.bookingNumber), booking.rstCode, "BookingDetails");

        DataManager.getInstance().getBookingDetails(model, new DataManager.DataListener<BaseResponse<BookingDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingDetailsResponse> data) {
                if(data != null && data.getResponse() != null)
                {
                    // setBookingDetails must run before setFlightDetails and getDiscounts, because
                    // both read checkInBookings. The flight methods match resvNo values against
                    // it, and getDiscounts sends one request per entry.
                    allowButler = data.getResponse().isAllowButler();

                    setBookingDetails(data.getResponse());
                    setFlightDetails(data.getResponse());

                    getDiscounts();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String errorMsg = throwable.getMessage();
                Logger.error(UpcomingTripActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
            }
        });

    }

    private void setBookingDetails(BookingDetailsResponse bookingDetailsResponse)
    {
        List<BookingDetails> bookingDetails = bookingDetailsResponse.getBookingDetails();

        // An empty or null details list leaves the previous cards, counter and dots unchanged.
        if(bookingDetails != null && !bookingDetails.isEmpty())
        {
            checkInBookings.clear();
            String rstCode = booking.rstCode;

            for(BookingDetails details : bookingDetails) {
                CheckinBooking temp = new CheckinBooking();

                temp.resvNo = details.getResvNo();
                temp.bookNO = details.getBookNO();
                temp.roomCategory = details.getRoomCategory();
                temp.adult = details.getAdult();
                temp.children = details.getChildren();
                temp.resort = details.getRstCode();

                Resort resort = new Resort();
                // As in onCreate, the last resort with a matching code wins. Without a match the
                // empty Resort supplies the city and country code.
                for (int j = 0; j < resorts.size(); j++) {
                    if (resorts.get(j).rstCode.equals(temp.resort)) {
                        temp.resortName = resorts.get(j).resortName;
                        resort = resorts.get(j);
                    }
                }

                // Takes the country name from the ISO list entry whose code matches the resort's
                // country code in any letter case.
                for (int j = 0; j < countriesISO.size(); j++)
                {
                    if (countriesISO.get(j).getCountryCode().equalsIgnoreCase(resort.countryCode))
                    {
                        temp.country = countriesISO.get(j).getCountryName();
                    }
                }

                temp.resortCity = resort.resortCity;

                temp.name = details.getResortName();
                temp.rateCategory = details.getRateCategory();
                temp.description = details.getDescription();
                temp.rateCode = details.getRateCode();
                temp.noDaysStay = details.getNoDaysStay();
                temp.reservBeginDate = details.getReservBeginDate();
                temp.departureDate = details.getDepartureDate();

                List<CheckInAdditionalGuest> guests = new ArrayList<>();

                // Attaches the response's additional guests whose numeric bookNo equals this
                // card's parsed bookNO. An empty match leaves the card's guest list unset.
                for(CheckInAdditionalGuest guest : bookingDetailsResponse.getAdditionalGuest())
                {
                    if(guest.getBookNo() == Long.parseLong(temp.bookNO))
                    {
                        guests.add(guest);
                    }
                }

                if(!guests.isEmpty())
                {
                    temp.setAdditionalGuests(guests);
                }

                // Copies the contract flag, group name and rooms from the future booking with the
                // same number, if any.
                for(Booking booking: user.futureBookings)
                {
                    if(booking.bookingNumber == Long.parseLong(temp.bookNO))
                    {
                        temp.setContract(booking.isContract());
                        temp.setContractGroupName(booking.getContractGroupName());
                        temp.setBookingRooms(booking.getBookingRooms());

                        break;
                    }
                }

                // Cards are built for every detail, but only those at the current booking's
                // resort, compared in any letter case, enter the pager.
                if(temp.resort.equalsIgnoreCase(rstCode))
                {
                    checkInBookings.add(temp);
                }
            }

            // Defaults to the first card when the current booking number is not among the kept
            // cards.
            int position = 0;

            for(int i=0; i<checkInBookings.size(); i++)
            {
                if(Long.parseLong(checkInBookings.get(i).bookNO) == booking.bookingNumber)
                {
                    position = i;

                    break;
                }
            }

            bookingDetailsRecyclerViewAdapter.notifyDataSetChanged();
            if(position <= bookingDetailsRecyclerViewAdapter.getItemCount())
            {
                binding.nonSsgUpcomingTrip.bookingDetailsRecyclerView.getLayoutManager().scrollToPosition(position);
            }

            highlightDot(position);

            binding.nonSsgUpcomingTrip.bookingPosition.setText(String.format(Locale.US, "%d OF %d", position + 1, bookingDetailsRecyclerViewAdapter.getItemCount()));
            // The counter shows only with two or more cards. The third dot is made visible with
            // three or more cards and is not hidden here otherwise.
            binding.nonSsgUpcomingTrip.positionLayout.setVisibility(checkInBookings.size() <= 1 ? View.GONE : View.VISIBLE);

            if(checkInBookings.size() > 2)
            {
                binding.nonSsgUpcomingTrip.dotThree.setVisibility(View.VISIBLE);
            }

        }
    }

    private void setFlightDetails(BookingDetailsResponse bookingDetailsResponse)
    {
        List<PrimaryGuest> primaryGuests = bookingDetailsResponse.getPrimaryGuest();

        // Runs once per primary guest, so a later guest's flights can overwrite the texts set for
        // an earlier one.
        for(PrimaryGuest primaryGuest: primaryGuests)
        {
            List<BookingFlightInfo> bookingFlightInfoList = primaryGuest.getFlights();

            if(bookingFlightInfoList == null || bookingFlightInfoList.isEmpty())
            {
                // A guest without flights hides the flight section only when there is exactly one
                // card and its bookNO equals that guest's number.
                if(checkInBookings != null && checkInBookings.size() == 1 && checkInBookings.get(0).bookNO.equalsIgnoreCase(String.valueOf(primaryGuest.getBookNo())))
                {
                    binding.nonSsgUpcomingTrip.flightInformationView.setVisibility(View.GONE);

                }
            }
            else
            {
                for (BookingFlightInfo flightInfo : bookingFlightInfoList) {
                    // "O" flights fill the leaving slots and "I" flights fill the returning slots;
                    // any other flag, in any letter case, is ignored.
                    if (flightInfo.getInOutBoundFlag().equalsIgnoreCase("O")) {
                        setLeavingFlightDetails(flightInfo);
                    }
                    else if (flightInfo.getInOutBoundFlag().equalsIgnoreCase("I"))
                    {
                        setReturningFlightDetails(flightInfo);
                    }
                }

                // Slot 1 texts still empty after all flights are processed show the "not
                // available" string, and the section is made visible.
                if(TextUtils.isEmpty(binding.nonSsgUpcomingTrip.leavingFlight1Details.getText().toString()))
                {
                    binding.nonSsgUpcomingTrip.leavingFlight1Details.setText(getString(R.string.not_available));
                }

                if(TextUtils.isEmpty(binding.nonSsgUpcomingTrip.returningFlight1Details.getText().toString()))
                {
                    binding.nonSsgUpcomingTrip.returningFlight1Details.setText(getString(R.string.not_available));

                }

                binding.nonSsgUpcomingTrip.flightInformationView.setVisibility(View.VISIBLE);

            }

        }
    }

    private void setLeavingFlightDetails(BookingFlightInfo flight)
    {
        // Builds two lines: airline, flight label and number, then the formatted date and the
        // "seats not assigned" label.
        String info = String.format("%s | %s %s\n%s | %s", flight.getAirlineName(), getString(R.string.flight_number), flight.getFlightNo(), StringHelper.formatFlightDate(flight.getFlightDate()), getString(R.string.seats_not_assigned));

        if(checkInBookings == null || checkInBookings.isEmpty())
        {
            return;
        }

        // A flight whose reservation number matches the first card's goes into slot 1, and one
        // matching the second card's reveals and fills slot 2. Flights of any later card are not
        // shown.
        if(flight.getResvNo().equalsIgnoreCase(checkInBookings.get(0).resvNo))
        {
            // First flight info
            binding.nonSsgUpcomingTrip.leavingFlight1Details.setText(info);
            binding.nonSsgUpcomingTrip.leavingFlight1ArrivingTime.setText(flight.getArrTime());

        }
        else if(checkInBookings.size() > 1 && flight.getResvNo().equalsIgnoreCase(checkInBookings.get(1).resvNo))
        {
            // Second flight info
            binding.nonSsgUpcomingTrip.leavingFlight2View.setVisibility(View.VISIBLE);
            binding.nonSsgUpcomingTrip.leavingFlight2Details.setText(info);
            binding.nonSsgUpcomingTrip.leavingFlight2ArrivingTime.setText(flight.getArrTime());
        }
    }

    private void setReturningFlightDetails(BookingFlightInfo flight)
    {
        // Same text layout as the leaving flight. The returning slots show the departure time
        // instead of the arrival time.
        String info = String.format("%s | %s %s\n%s | %s", flight.getAirlineName(), getString(R.string.flight_number), flight.getFlightNo(), StringHelper.formatFlightDate(flight.getFlightDate()), getString(R.string.seats_not_assigned));

        if(checkInBookings == null || checkInBookings.isEmpty())
        {
            return;
        }

        // Same slot choice as setLeavingFlightDetails, matched by reservation number against the
        // first two cards.
        if(flight.getResvNo().equalsIgnoreCase(checkInBookings.get(0).resvNo))
        {
            // First flight info
            binding.nonSsgUpcomingTrip.returningFlight1Details.setText(info);
            binding.nonSsgUpcomingTrip.returningFlight1DepartingTime.setText(flight.getDepTime());

        }
        else if(checkInBookings.size() > 1 && flight.getResvNo().equalsIgnoreCase(checkInBookings.get(1).resvNo))
        {
            // Second flight info
            binding.nonSsgUpcomingTrip.returningFlight2View.setVisibility(View.VISIBLE);
            binding.nonSsgUpcomingTrip.returningFlight2Details.setText(info);
            binding.nonSsgUpcomingTrip.returningFlight2DepartingTime.setText(flight.getDepTime());
        }
    }

    private InsuranceIntentModel setInsuranceModel()
    {
        // Uses the pager's selected booking when there is one, otherwise the booking chosen in
        // onCreate.
        Booking booking = selectedBooking == null ? UpcomingTripActivity.booking : selectedBooking;

        // Starts with the booking's guest name, then appends ",\n" followed by "First Last" for
        // each additional guest of the matching card. One extra guest therefore gives two lines.
        StringBuilder guestNames = new StringBuilder(booking.bookingGuestName);

        for(CheckinBooking checkinBooking : checkInBookings)
        {
            if(Long.parseLong(checkinBooking.getBookNO()) == booking.bookingNumber)
            {
                List<CheckInAdditionalGuest> additionalGuests = checkinBooking.getAdditionalGuests();
                if(additionalGuests != null && !additionalGuests.isEmpty())
                {
                    for(CheckInAdditionalGuest additionalGuest : additionalGuests)
                    {
                        guestNames.append(",\n").append(additionalGuest.getFirstName()).append(" ").append(additionalGuest.getLastName());
                    }
                }

                break;
            }
        }

        // The insurance info may still be null if no successful insurance reply has arrived.
        return new InsuranceIntentModel(bookingInsuranceResponse, booking.bookingNumber, guestNames.toString(), booking.resortName, booking.checkIn);
    }

    private void getWeddingInvoice(long bookingNo)
    {
        // The reply is decoded into WeddingInfoConverter's stored state, which the wedding
        // pay-balance handler reads later.
        DataManager.getInstance().getWeddingInvoice(bookingNo, new DataManager.DataListener<BaseResponse<WeddingInvoiceResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<WeddingInvoiceResponse> data) {

                if(data != null && data.getResponse() != null)
                {
                    binding.nonSsgUpcomingTrip.weddingLayout.setVisibility(View.VISIBLE);

                    WeddingInfoConverter.convertWeddingInfo(data.getResponse());

                    // The list is refilled in place because the price adapter holds this instance.
                    packagePrices.clear();
                    packagePrices.addAll(WeddingInfoConverter.getTripPackagePrices());
                    packagePriceRecyclerViewAdapter.notifyDataSetChanged();

                }
                else
                {
                    // Both an empty reply and an error hide the wedding section; errors are only
                    // logged at debug level.
                    binding.nonSsgUpcomingTrip.weddingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                binding.nonSsgUpcomingTrip.weddingLayout.setVisibility(View.GONE);

                String errorMsg = throwable.getMessage();
                Logger.debug(UpcomingTripActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
            }
        });
    }

    private void getDiscounts()
    {
        // Sends one request per card. Each callback writes only its own bookNO key, so replies can
        // arrive in any order without overwriting each other.
        for(CheckinBooking checkinBooking : checkInBookings)
        {
            DataManager.getInstance().getDiscounts(Long.parseLong(checkinBooking.bookNO), new DataManager.DataListener<BaseResponse<DiscountsResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<DiscountsResponse> data) {
                    if(data != null && data.getResponse() != null)
                    {
                        DiscountsResponse discountsResponse = data.getResponse();
                        List<SpecialComment> specialComments = new ArrayList<>();

                        if(discountsResponse.getDiscounts() != null) {
                            for (Discount discount : discountsResponse.getDiscounts()) {
                                specialComments.add(new SpecialComment(discount.getDescription()));
                            }
                        }

                        if(discountsResponse.getPromotions() != null) {
                            for (Promotion promotion : discountsResponse.getPromotions()) {
                                specialComments.add(new SpecialComment(promotion.getDescription()));
                            }
                        }

                        // A successful reply with no discounts and no promotions still stores an
                        // empty list for that key. On error no key is stored.
                        discounts.put(checkinBooking.bookNO, specialComments);

                        // Refreshes the whole pager after each reply so that every card picks up
                        // its newly stored entry.
                        bookingDetailsRecyclerViewAdapter.notifyDataSetChanged();
                    }


                }

                @Override
                public void onError(Throwable throwable) {
                    String errorMsg = throwable.getMessage();
                    Logger.error(UpcomingTripActivity.class,"Error: " + errorMsg);
                }
            });
        }


    }

    private void getBookingInsurance()
    {
        // Shows the shared progress dialog; both callbacks below close it.
        mProgressDialog.show();

        // Asks about the selected card's booking when one is set, otherwise the booking chosen in
        // onCreate.
        DataManager.getInstance().getBookingInsurance(selectedBooking == null ? booking.bookingNumber : selectedBooking.bookingNumber, new DataManager.DataListener<BaseResponse<BookingInsuranceResponse>>() {

            @Override
            public void onDataLoaded(BaseResponse<BookingInsuranceResponse> data) {
                safeClose(mProgressDialog);

                // A reply with data shows the travel protection row and stores the insurance info.
                // An empty reply or an error hides the row and leaves the stored info unchanged.
                if(data != null && data.getResponse() != null)
                {
                    binding.nonSsgUpcomingTrip.travelProtectionPlanLayout.setVisibility(View.VISIBLE);
                    bookingInsuranceResponse = data.getResponse().getInsurance();

                }
                else
                {
                    binding.nonSsgUpcomingTrip.travelProtectionPlanLayout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                binding.nonSsgUpcomingTrip.travelProtectionPlanLayout.setVisibility(View.GONE);


            }
        });
    }

}
