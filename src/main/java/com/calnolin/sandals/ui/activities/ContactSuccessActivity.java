/*
 * Shows a confirmation screen with a toolbar and a back-to-main button that finishes the activity.
 */
package com.calnolin.sandals.ui.activities;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityContactSuccessBinding;

public class ContactSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityContactSuccessBinding binding = ActivityContactSuccessBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        setButtons();

        // Only an SSG value of 1 swaps the top navigation logo for the white SSG one; other values
        // keep the layout's default.
        if (SSG == 1) {
            Glide.with(this).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        }

        // finish returns to whichever activity is below this one.
        binding.contactSuccessLayout.backToMain.backToMainButton.setOnClickListener(v -> finish());
    }
}
