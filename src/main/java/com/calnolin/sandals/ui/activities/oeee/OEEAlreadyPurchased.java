/*
 * Shows the add-ons bought for the trip at BaseActivity.tripIndex, first filled from that trip's
 * shopping cart and then replaced by the events of the booking's orders once the server answers. A
 * Timer checks two static flags every 100 ms: backToMainClose closes the screen, and VIEW_ID, when
 * set to a list index, opens that event's details screen. The booking and cart come from shared
 * static state in BaseActivity (user, shoppingCarts, tripIndex).
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.BookingOrder;
import com.calnolin.sandals.data.remote.model.BookingOrdersResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.SandalsEvent;
import com.calnolin.sandals.databinding.ActivityOeealreadyPurchasedBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.NpaGridLayoutManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.OEESelectedEvent;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonsPurchasedRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonsRecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OEEAlreadyPurchased extends BaseActivity {

    /**
     * Index into purchasedAddons of the item to open, or -1 when nothing is pending; the timer
     * resets it to -1 once the index is in range and handled.
     */
    public static int VIEW_ID = -1;

    private ActivityOeealreadyPurchasedBinding binding;
    private AddonsPurchasedRecyclerViewAdapter addonsRecyclerViewAdapter;
    private List<SandalsEvent> purchasedAddons;
    private BottomToolbarMenuElement menuElement;
    /**
     * Number of add-ons in the current trip's cart; the cart button opens the cart only when it is
     * above zero, and setList uses it for the badge.
     */
    private int items = 0;
    private Timer timer;
    /**
     * Set to 1 from the back-to-main button, after which the next timer tick cancels the task and
     * finishes the activity; reset to 0 in onCreate so a flag left from an earlier instance does
     * not close the new one at once.
     */
    public static int backToMainClose = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOeealreadyPurchasedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setButtons2();

        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.TRIPS : menuElement);
        } else{
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.TRIPS);
        }

        purchasedAddons = new ArrayList<>();
        binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
        binding.topNavBar.inCartButton.setOnClickListener(v -> {
            if (items > 0) {
                IntentHelper.startOEEViewCartActivity(this, menuElement);
            }
        });
        // The cart list may have no entry for tripIndex; the exception is caught so items stays 0.
        try {
            items = BaseActivity.shoppingCarts.get(BaseActivity.tripIndex).addonsInCart.size();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        binding.oeePurchased.extrasTitle.vacationExtrasSubtitle.setText(getString(R.string.purchased_for_this_trip));

        // Guards getBooking and the rest of setup: e.g. with two future bookings and tripIndex 2,
        // 2 <= 2 holds, so a toast is shown and onCreate returns before the timer is created,
        // which is why onDestroy checks timer for null.
        if (BaseActivity.user.futureBookings.size() <= BaseActivity.tripIndex) {
            Toast.makeText(getApplicationContext(), "Error loading booking info, please relogin to the app", Toast.LENGTH_LONG).show();
            return;
        }

        Booking booking = getBooking();
        try {
            List<Addon> purchased = BaseActivity.shoppingCarts.get(BaseActivity.tripIndex).addonsInCart;
            List<SandalsEvent> tempEventList = new ArrayList<>();
            for (Addon addon : purchased) {
                SandalsEvent event = new SandalsEvent();
                event.copyAddon(addon);
                tempEventList.add(event);
            }
            purchasedAddons.addAll(tempEventList);
            // setList runs only when the cart lookup succeeds; otherwise the adapter stays null
            // and getBookingOrders creates it.
            setList();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        getBookingOrders(booking.bookingNumber);

        backToMainClose = 0;
        // Created on the main thread in onCreate, so posts from the timer's background thread run
        // on the main thread.
        Handler handler = new Handler();
        // Polls every 100 ms for a close request and for a tapped purchased item to open
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (backToMainClose == 1) {
                    this.cancel();
                    finish();
                }
                handler.post(() -> runOnUiThread(() -> {
                    if (VIEW_ID > -1) {
                        // VIEW_ID is only reset inside this check, so an index beyond the current
                        // list stays pending and is picked up on a later tick once the list has
                        // grown, for example after the booking orders arrive.
                        if(purchasedAddons.size() > VIEW_ID) {
                            SandalsEvent event = purchasedAddons.get(VIEW_ID);

                            if (event != null) {
                                // Data for the details screen is handed over partly through static
                                // fields of other OEE activities and partly through the
                                // OEESelectedEvent passed to startOEEEventDetailsActivity.
                                OEECategoryResultsActivity.addOnId = (int) event.getAddOnId();
                                OEEIndexActivity.categoryName = event.getAddOnGroupName();
                                OEEEventDetailsActivity.detailsType = 1;
                                OEESelectedEvent selectedEvent = new OEESelectedEvent();
                                selectedEvent.setEventDate(event.getAddOnEventDate());
                                selectedEvent.setStartTime(event.getStartTime());
                                selectedEvent.setDuration(DateHelper.getDurationInMinutes(event.getStartTime(), event.getEndTime(), " MINUTES"));
                                selectedEvent.setGuestsType(event.getAddOnRateType());
                                selectedEvent.setGuestsCount(event.getAddOnGuestQty());
                                if (event.getAddOnGuests() != null && !event.getAddOnGuests().isEmpty()) {
                                    selectedEvent.setPrimaryGuest(event.getAddOnGuests().get(0));
                                }
                                selectedEvent.setTotal(event.getTotal());
                                selectedEvent.setGroupName(event.getAddOnGroupName());
                                IntentHelper.startOEEEventDetailsActivity(OEEAlreadyPurchased.this, booking.bookingNumber, booking.rstCode, selectedEvent, menuElement);
                                OEECategoryResultsActivity.selectedAddon = event.getAddon();
                                OEEEventDetailsActivity.EDIT_INDEX = VIEW_ID;
                            }
                            // Resetting to -1 stops the next tick, 100 ms later, from opening the
                            // same item again; this also happens when the event at that index is
                            // null.
                            VIEW_ID = -1;
                        }
                    }
                }));
            }
        };
        timer = new Timer();
        // First run after 100 ms, then every 100 ms until cancelled by the close flag or in
        // onDestroy.
        timer.schedule( timerTask, 100,100 );

        // Raises the close flag on five other OEE activities as well as this one; this activity
        // closes on its own next timer tick.
        binding.oeePurchased.backButtonLayout.backToMainButton.setOnClickListener(v -> {
            OEEViewCartActivity.backToMainClose = 1;
            OEEParticipantNameActivity.backToMainClose = 1;
            OEEEventDetailsActivity.backToMainClose = 1;
            OEECheckoutActivity.backToMainClose = 1;
            OEECategoryResultsActivity.backToMainClose = 1;
            backToMainClose = 1;
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops the polling task from running, and from posting to the UI,
        // after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Falls back to a new Booking when tripIndex is out of range, so callers always get an object,
     * with whatever bookingNumber and rstCode a new Booking holds.
     */
    private Booking getBooking() {
        try {
            return BaseActivity.user.futureBookings.get(BaseActivity.tripIndex);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return new Booking();
        }
    }

    /**
     * Besides attaching the adapter, recounts the cart and sets the badge: a count above zero
     * shows the number and the white icon, zero hides the number and shows the grey icon.
     */
    private void setList() {
        addonsRecyclerViewAdapter = new AddonsPurchasedRecyclerViewAdapter(this, purchasedAddons);

        binding.oeePurchased.addonsRecyclerView.setLayoutManager(new NpaGridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.oeePurchased.addonsRecyclerView.setAdapter(addonsRecyclerViewAdapter);
        binding.oeePurchased.addonsRecyclerView.addItemDecoration(new AddonsRecyclerViewItemDecoration(getApplicationContext()));
        addonsRecyclerViewAdapter.notifyDataSetChanged();
        Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.topNavBar.itemsInCart.setTypeface(arial);
        try {
            items = BaseActivity.shoppingCarts.get(BaseActivity.tripIndex).addonsInCart.size();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        if (items > 0) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(items));
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);

        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }
    }

    /**
     * Shows the progress dialog and closes it on both success and error. Only a non-empty order
     * list replaces purchasedAddons, with the events of all orders appended in order; an empty or
     * missing response keeps the cart-derived list.
     */
    private void getBookingOrders(long bookingNum) {
        mProgressDialog.show();
        DataManager.getInstance().getBookingOrders(bookingNum, new DataManager.DataListener<BaseResponse<BookingOrdersResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingOrdersResponse> baseResponse) {
                if (baseResponse != null && baseResponse.getResponse() != null) {
                    List<BookingOrder> orders = baseResponse.getResponse().getOrders();
                    if (orders != null && !orders.isEmpty()) {
                        purchasedAddons.clear();
                        for (BookingOrder order : orders) {
                            purchasedAddons.addAll(order.getEventsList());
                        }
                        // The adapter is null when the cart lookup in onCreate failed, so it is
                        // created here instead of notified.
                        if (addonsRecyclerViewAdapter == null) {
                            setList();
                        } else {
                            addonsRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                String errorMessage = e.getMessage();
                Logger.error(OEEAlreadyPurchased.class, "Error: " + errorMessage);
                e.printStackTrace();
            }
        });
    }
}
