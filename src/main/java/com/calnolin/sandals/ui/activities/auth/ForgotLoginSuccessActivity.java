/*
 * Confirmation screen shown after a recovery request. It reads the message, the email and the
 * header choice from static fields, not from the intent, so the sending activity must set them
 * before starting it.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.os.Bundle;
import android.view.View;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityForgotLoginSuccessBinding;

/**
 * Forgot Login Success Activity
 */
public class ForgotLoginSuccessActivity extends BaseActivity {

    /**
     * Shared static state written by ForgotPasswordActivity and ForgotUsernameActivity; the values
     * persist across launches until they are overwritten.
     */
    public static String recoveryMessage = "";
    public static String recoveryEmail = "";
    public static int recoverySSG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForgotLoginSuccessBinding binding = ActivityForgotLoginSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons();

        // The back arrow in the top bar is hidden, leaving the back button below as the on-screen
        // way out.
        binding.topNavBar.backNav.setVisibility(View.GONE);
        binding.contentForgotLoginSuccess.text2.setText(recoveryMessage);
        binding.contentForgotLoginSuccess.text3.setText(recoveryEmail);

        // The alternate header is shown only when recoverySSG equals 1. Otherwise the layout's default
        // headers stay.
        if (recoverySSG == 1) {
            binding.contentForgotLoginSuccess.nonSsgHeader.setVisibility(View.GONE);
            binding.contentForgotLoginSuccess.ssgHeader.setVisibility(View.VISIBLE);
            binding.contentForgotLoginSuccess.ssgLoginHeader.empText.setLetterSpacing(0.20f);
        }

        binding.contentForgotLoginSuccess.backButton.setOnClickListener(v -> {
            finish();
        });
    }
}
