/*
 * Shows a summary of a pending restaurant reservation. The restaurant's name, description, dress
 * code and logo come from the static restaurant held by RestaurantDetailOldActivity, while the
 * date, time and guest count come from intent extras. Continue opens the thank-you screen with the
 * same bottom-menu element. A Timer polls the public static backToMainClose flag and finishes this
 * screen when anything sets it to 1.
 */
package com.calnolin.sandals.ui.activities.reustarant;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityRestaurantConfirmReservationBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantDetailOldActivity;

import java.util.Timer;
import java.util.TimerTask;

public class RestaurantConfirmReservation extends BaseActivity {

    /**
     * A value of 1 requests a close, and the timer task resets it to 0 when it handles the
     * request. volatile makes a write from another thread visible to the timer thread.
     */
    public static volatile int backToMainClose = 0;
    private Timer timer;
    private ActivityRestaurantConfirmReservationBinding binding;
    private BottomToolbarMenuElement menuElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestaurantConfirmReservationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        String date = "";
        String time = "";
        // Defaults to 1 guest when the intent has no GUESTS_EXTRA.
        int guestNumber = 1;
        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // Falls back to highlighting HOME when no menu element was passed.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement != null ? menuElement : BottomToolbarMenuElement.HOME);
            date = getIntent().getStringExtra("DATE_EXTRA");
            time = getIntent().getStringExtra("TIME_EXTRA");
            guestNumber = getIntent().getIntExtra("GUESTS_EXTRA", 1);
        }

        try {
            if (RestaurantDetailOldActivity.restaurant.restName != null) {
                binding.confirmReservation.title.setText(RestaurantDetailOldActivity.restaurant.restName);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        binding.confirmReservation.description.setText(RestaurantDetailOldActivity.restaurant.restDescription);
        binding.confirmReservation.restaurant.setText(RestaurantDetailOldActivity.restaurant.restName);
        binding.confirmReservation.guests.setText(String.valueOf(guestNumber));
        binding.confirmReservation.dressCode.setText(RestaurantDetailOldActivity.restaurant.restDressCodeName);
        binding.confirmReservation.date.setText(date);
        binding.confirmReservation.time.setText(time);

        Glide.with(this).load(RestaurantDetailOldActivity.restaurant.restLogo).dontAnimate().into(binding.confirmReservation.logoImage);

        binding.confirmReservation.continueButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                IntentHelper.startRestaurantThankYouActivity(this, menuElement);
            } finally {
                Callback.onClick_exit();
            }
        });

        // Cleared before scheduling, so a 1 left over from an earlier screen does not close this
        // one at once.
        backToMainClose = 0;
        // polls the flag and closes this screen once it is set
        TimerTask closeTask = new TimerTask() {
            @Override
            public void run() {
                // The check and reset happen under the class lock, so two polling tasks cannot
                // both handle the same request.
                synchronized (RestaurantConfirmReservation.class) {
                    if (backToMainClose == 1) {
                        backToMainClose = 0;
                        this.cancel();
                        RestaurantConfirmReservation.this.finish();
                    }
                }
            }
        };
        timer = new Timer();
        // The first check comes after 100 ms, then every 200 ms, on the Timer's background thread.
        timer.schedule(closeTask, 100, 200);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its thread, so polling does not continue after the activity
        // is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
