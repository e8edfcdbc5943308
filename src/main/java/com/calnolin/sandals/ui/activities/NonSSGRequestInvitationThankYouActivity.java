/*
 * Shows a thank-you screen after an invitation request. It sets up the shared buttons, loads a
 * bundled image into the background and closes itself from the back-to-main button. For a GB
 * country code it swaps the default phone block for the UK one.
 */
package com.calnolin.sandals.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityNonSsgrequestInvitationThankYouBinding;
import com.calnolin.sandals.helpers.PrefHelper;

public class NonSSGRequestInvitationThankYouActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNonSsgrequestInvitationThankYouBinding binding = ActivityNonSsgrequestInvitationThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        Glide.with(this)
                .load(R.drawable.invitation_thank_you2)
                .fitCenter()
                .centerCrop()
                .into(binding.requestInvitationLayout.background);

        binding.requestInvitationLayout.backButtonLayout.backToMainButton.setOnClickListener(v -> {
            finish();
        });

        // The country match ignores letter case; any other code keeps the layout's default phone
        // block.
        if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
            binding.requestInvitationLayout.phoneNumberLayout.setVisibility(View.GONE);
            binding.requestInvitationLayout.phoneNumberUkLayout.setVisibility(View.VISIBLE);
        }
    }
}
