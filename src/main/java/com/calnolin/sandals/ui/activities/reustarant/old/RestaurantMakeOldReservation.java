/*
 * Collects the date, time and guest count for a reservation and passes them on to the confirm
 * screen. The restaurant's name, description and logo come from the static restaurant field on
 * RestaurantDetailOldActivity, which must be set before this screen starts. Tapping the date or
 * time field only shows a picker. Pressing back while a picker is visible hides it and writes the
 * formatted value into both the field and the matching member; back with no picker open closes the
 * screen. A Timer polls the static close flag and finishes the activity when another screen sets
 * it to 1.
 */
package com.calnolin.sandals.ui.activities.reustarant.old;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityOldRestaurantMakeReservationBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Make a reservation activity
 *
 */

public class RestaurantMakeOldReservation extends BaseActivity {

    public static final String DATE_EXTRA = "DATE_EXTRA";
    public static final String TIME_EXTRA = "TIME_EXTRA";
    public static final String GUESTS_EXTRA = "GUESTS_EXTRA";

    /**
     * Set to 1 from outside, for example by the thank-you screen, to ask the polling task below to
     * close this activity.
     */
    public static int backToMainClose = 0; /* 1 = CLOSE */
    private BottomToolbarMenuElement menuElement;
    private ActivityOldRestaurantMakeReservationBinding binding;
    private String date;
    private String time;
    /**
     * Starts at 1 to match the first spinner entry.
     */
    private int guests = 1;
    private Timer timer;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOldRestaurantMakeReservationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
        }
        // Date and time start empty and stay empty until the user closes a picker with back, so
        // continue can pass empty strings.
        date = "";
        time = "";

        binding.makeReservationLayout.title.setText(RestaurantDetailOldActivity.restaurant.restName);
        binding.makeReservationLayout.description.setText(RestaurantDetailOldActivity.restaurant.restDescription);

        Glide.with(this).load(RestaurantDetailOldActivity.restaurant.restLogo).dontAnimate().into(binding.makeReservationLayout.logoImage);

        // Ten entries for 1 to 10 guests; only the first uses the singular string.
        List<String> guestsList = new ArrayList<>();
        guestsList.add("1 " + getString(R.string.person));
        guestsList.add("2 " + getString(R.string.people));
        guestsList.add("3 " + getString(R.string.people));
        guestsList.add("4 " + getString(R.string.people));
        guestsList.add("5 " + getString(R.string.people));
        guestsList.add("6 " + getString(R.string.people));
        guestsList.add("7 " + getString(R.string.people));
        guestsList.add("8 " + getString(R.string.people));
        guestsList.add("9 " + getString(R.string.people));
        guestsList.add("10 " + getString(R.string.people));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, guestsList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.makeReservationLayout.guestsSpinner.setAdapter(adapter);
        binding.makeReservationLayout.guestsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are zero-based, so the third entry, position 2, gives 3 guests.
                guests = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        binding.makeReservationLayout.dateField.setOnClickListener((v) -> {
            binding.makeReservationLayout.datePickerLayout.setVisibility(View.VISIBLE);
        });

        binding.makeReservationLayout.timeField.setOnClickListener((v) -> {
            binding.makeReservationLayout.timePickerLayout.setVisibility(View.VISIBLE);
        });

        binding.makeReservationLayout.continueButton.setOnClickListener((v) -> {
            // Sends the current date, time and guest count, plus the menu element read from the
            // intent, which is null when that extra is absent.
            IntentHelper.startRestaurantConfirmReservationActivity(this, date, time, guests, menuElement);
        });

        // Cleared before polling, so a leftover 1 does not close the screen straight away.
        backToMainClose = 0;
        TimerTask backToMainTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (backToMainClose == 1) {
                    backToMainClose = 0;
                    cancel();
                    finish();
                }
            }
        };

        // Schedule the timer, to wake up every 200 milliseconds
        timer = new Timer();
        // The first poll runs after 100 ms, then every 200 ms until the task cancels itself or
        // onDestroy cancels the timer.
        timer.schedule(backToMainTimerTask, 100, 200);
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
     * Previous back navigation button handler
     *
     * @param keyCode keycode
     * @param event   event
     * @return true or false
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here and never reaches the default handler; other keys fall
        // through to it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            if (binding.makeReservationLayout.datePickerLayout.isShown()) {
                binding.makeReservationLayout.datePickerLayout.setVisibility(View.GONE);

                // DatePicker months are zero-based, so 1 is added before the year-month-day string
                // is built and formatted; a picker month of 0 is written as 1.
                this.date = StringHelper.formatDateShortForm(binding.makeReservationLayout.datePicker.getYear() + "-" + (binding.makeReservationLayout.datePicker.getMonth() + 1) + "-" + binding.makeReservationLayout.datePicker.getDayOfMonth());
                binding.makeReservationLayout.dateField.setText(date);

            } else if (binding.makeReservationLayout.timePickerLayout.isShown()) {
                binding.makeReservationLayout.timePickerLayout.setVisibility(View.GONE);

                // Hour and minute are read from the picker's current values at the moment it
                // closes.
                this.time = StringHelper.formatTime(binding.makeReservationLayout.timePicker.getCurrentHour(), binding.makeReservationLayout.timePicker.getCurrentMinute());
                binding.makeReservationLayout.timeField.setText(time);

            } else {
                finish();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
