/*
 * Shows a verification-sent notice whose button just closes the screen, returning to the one below
 * it.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.os.Bundle;
import android.view.View;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityVerificationSentBinding;
import com.calnolin.sandals.helpers.PrefHelper;

public class VerificationSentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVerificationSentBinding binding = ActivityVerificationSentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons();

        // The back arrow is hidden while a profile section is still required.
        if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
            binding.topNavBar.backNav.setVisibility(View.GONE);
        }

        binding.backToLoginButton.setOnClickListener(v -> finish());
    }
}
