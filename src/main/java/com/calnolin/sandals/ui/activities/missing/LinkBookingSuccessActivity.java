/*
 * Confirmation screen with the back navigation hidden. It reloads session information behind a
 * progress dialog, and only when that reload ends, with success or error, does the back button get
 * a listener. That listener sends the user to one of two home screens, chosen by whether the
 * reloaded user has future bookings, and sets the BOOKED flag to match.
 */
package com.calnolin.sandals.ui.activities.missing;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityLinkBookingSuccessBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.AuthManager;

public class LinkBookingSuccessActivity extends BaseActivity {

    private ActivityLinkBookingSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLinkBookingSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();
        // When SSG is 1, the top bar logo is replaced with the ssg_logo_white drawable.
        if (SSG == 1) {
            Glide.with(this).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        }
        binding.topNavBar.backNav.setVisibility(View.GONE);

        reloadSessionInfo();
    }


    private void reloadSessionInfo() {
        //start spinner
        mProgressDialog.show();

        loadSessionInformation(new AuthManager.AuthCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                safeClose(mProgressDialog);

                // The listener is attached only after the reload, so taps before then do nothing,
                // and the home choice reads refreshed booking data.
                binding.backButton.setOnClickListener(v -> restartHomeActivity());
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);

                String message = e.getMessage();
                Logger.error(LinkBookingSuccessActivity.class, "Error: " + message);
                e.printStackTrace();

                // though an error occurred will try and take user to home.
                binding.backButton.setOnClickListener(v -> restartHomeActivity());
            }
        });
    }

    private void restartHomeActivity() {
        // An empty futureBookings list sets BOOKED to 0 and opens the no-booking home; otherwise
        // BOOKED is 1 and the with-booking home opens.
        if (user.futureBookings.isEmpty()) {
            BOOKED = 0;
            IntentHelper.startHomeNoBookingActivity(LinkBookingSuccessActivity.this);
        } else {
            BOOKED = 1;
            IntentHelper.startHomeWithBookingActivity(LinkBookingSuccessActivity.this);
        }
        // Finishing keeps this confirmation from staying on the back stack after going home.
        finish();
    }

}
