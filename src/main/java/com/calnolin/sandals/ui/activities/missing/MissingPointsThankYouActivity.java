/*
 * Thank-you screen that hides the second feedback view of its success layout and reloads session
 * information behind a progress dialog. Only when that reload ends, with success or error, does
 * the back-to-main button get its listener. The listener opens the no-booking or the with-booking
 * home, depending on whether the reloaded user has future bookings, sets BOOKED to match, and
 * finishes this screen.
 */
package com.calnolin.sandals.ui.activities.missing;

import android.os.Bundle;
import android.view.View;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityMissingPointsThankYouBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.AuthManager;

public class MissingPointsThankYouActivity extends BaseActivity {
    private ActivityMissingPointsThankYouBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMissingPointsThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();
        if (SSG == 1) {
            // When SSG is 1, the logo is set directly as a resource rather than loaded through
            // Glide.
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }

        binding.successLayout.feedback2.setVisibility(View.GONE);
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


                // The button is wired only after the reload, so the home choice below reads
                // refreshed booking data, and taps before then do nothing.
                binding.successLayout.backToMain.backToMainButton.setOnClickListener(v -> restartHomeActivity());
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);

                String message = e.getMessage();
                Logger.error(MissingPointsThankYouActivity.class, "Error: " + message);
                e.printStackTrace();

                // though an error occurred will try and take user to home.
                binding.successLayout.backToMain.backToMainButton.setOnClickListener(v -> restartHomeActivity());
            }
        });
    }

    private void restartHomeActivity() {
        // An empty futureBookings list means BOOKED 0 and the no-booking home; otherwise BOOKED 1
        // and the with-booking home.
        if (user.futureBookings.isEmpty()) {
            BOOKED = 0;
            IntentHelper.startHomeNoBookingActivity(MissingPointsThankYouActivity.this);
        } else {
            BOOKED = 1;
            IntentHelper.startHomeWithBookingActivity(MissingPointsThankYouActivity.this);
        }
        finish();
    }

}
