/*
 * Confirmation screen shown after the butler preferences are posted: it sets up the shared
 * navigation, highlights the home icon and offers one button back to the booking details. onStart
 * stores subpage 5 for PAGE 2 or 3 before the base class starts.
 */
package com.calnolin.sandals.ui.activities.butler;

import android.os.Bundle;
import android.widget.ImageView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class ButlerPrefsSavedActivity extends BaseActivity {

    @Override
    protected void onStart() {
        if (PAGE==2) {POINTS_SUBPAGE=5;}
        else if (PAGE==3) {TRIPS_SUBPAGE=5;}
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butler_prefs_saved);

        setButtons2();

        //SSG LOGO OR SANDALS LOGO
        if (SSG == 1) {
            ((ImageView) findViewById(R.id.top_nav_logo)).setImageResource(R.drawable.ssg_logo_white);
        }

        //Home Menu button on nav bar highlighted
        home_nav.setImageResource(R.drawable.icon_home_on);

        // Opens booking details, passing true and HOME, and finishes this screen so that pressing
        // back does not return to the confirmation.
        findViewById(R.id.back_to_main_button).setOnClickListener(v -> {
            IntentHelper.startBookingDetailsActivity(ButlerPrefsSavedActivity.this, true, BottomToolbarMenuElement.HOME);
            finish();
        });
    }

}
