/*
 * Thank-you screen whose back-to-main button raises a static close flag on itself and on three
 * reservation-flow activities. Each of those screens polls its own flag with a Timer and finishes
 * when it sees 1. onCreate starts the poll, the button sets the flags, and onDestroy stops the
 * timer.
 */
package com.calnolin.sandals.ui.activities.reustarant;

import android.os.Bundle;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityRestaurantThankYouBinding;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantDetailOldActivity;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantMakeOldReservation;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Thank-you screen shown after a restaurant reservation.
 *
 */

public class RestaurantThankYou extends BaseActivity {

    /**
     * Static so that other classes can set it without a reference to this activity; 0 keeps the
     * screen open, and 1 asks the polling task to close it.
     */
    public static int backToMainClose = 0; /* 1 = CLOSE */
    private ActivityRestaurantThankYouBinding binding;
    private Timer timer;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestaurantThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            BottomToolbarMenuElement toolbarMenuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            toolbarMenuElement = toolbarMenuElement == null ? BottomToolbarMenuElement.HOME : toolbarMenuElement;
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, toolbarMenuElement);
        }

        // Reset before polling starts, so a 1 left over from an earlier screen does not close this
        // one at once.
        backToMainClose = 0;
        TimerTask backToMainTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (backToMainClose == 1) {
                    backToMainClose = 0;
                    // The task resets the flag and cancels itself, so it finishes the activity
                    // only once.
                    cancel();
                    finish();
                }
            }
        };

        // Schedule the timer, to wake up every 200 milliseconds
        timer = new Timer();
        // The first check runs after 100 ms, then every 200 ms until the task is cancelled.
        timer.schedule(backToMainTimerTask, 100, 200);
        binding.restaurantThankLayout.backButtonLayout.backToMainButton.setOnClickListener(v -> setBackToMainClose());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sets static member to close activity
     */
    private static void setBackToMainClose() {
        // Each screen here that is still open with its timer running sees its flag on its next
        // poll and closes.
        RestaurantMakeOldReservation.backToMainClose = 1;
        RestaurantDetailOldActivity.backToMainClose = 1;
        RestaurantConfirmReservation.backToMainClose = 1;
        backToMainClose = 1;
    }
}
