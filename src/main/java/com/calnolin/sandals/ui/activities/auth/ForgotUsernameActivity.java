/*
 * Collects an email and asks the server to send the account username to it. An int extra chooses
 * which header to show, and the same value is later passed to ForgotLoginSuccessActivity so the
 * confirmation screen matches. Both the send button and the keyboard's next action reach send.
 * send validates the address and posts it in a one-entry map through DataManager.getUsername. On a
 * non-null reply it fills the success screen's static fields, opens it and finishes; errors show a
 * message with a clickable phone number.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityForgotUsernameBinding;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgot Username Activity
 */
public class ForgotUsernameActivity extends BaseActivity {

    /**
     * Intent extra carrying the header choice: 1 selects the alternate header, while 0 or a
     * missing extra selects the default one.
     */
    public static final String SSG_TYPE_EXTRA = "SSG_TYPE_EXTRA";
    private ActivityForgotUsernameBinding binding;
    /**
     * Stays 0 when the activity has no intent, which gives the same result as a 0 extra.
     */
    private int ssgType;

    @Override
    public void setUI() {
        binding = ActivityForgotUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons();

        if (getIntent() != null)
            ssgType = getIntent().getIntExtra(SSG_TYPE_EXTRA, 0);

        // Values other than 0 and 1 change neither header and leave the layout's defaults.
        if (ssgType == 0) {
            binding.contentSsgloginForgotUsername.ssgHeader.setVisibility(View.GONE);
            binding.contentSsgloginForgotUsername.nonSsgHeader.setVisibility(View.VISIBLE);
        } else if (ssgType == 1) {
            binding.contentSsgloginForgotUsername.ssgHeader.setVisibility(View.VISIBLE);
            binding.contentSsgloginForgotUsername.nonSsgHeader.setVisibility(View.GONE);
        }

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.contentSsgloginForgotUsername.emailField.setTypeface(myTypeface);
        binding.contentSsgloginForgotUsername.ssgLoginHeader.empText.setLetterSpacing(0.20f);

        binding.contentSsgloginForgotUsername.sendButton.setOnClickListener(v -> {
            // The progress view goes up and old errors are cleared before the network check; the
            // offline branch hides the progress view again.
            binding.progressView.setVisibility(View.VISIBLE);
            binding.contentSsgloginForgotUsername.errorsFoundView.setVisibility(View.GONE);
            if (APIClient.isNetworkAvailable()) {
                send();
            } else {
                binding.progressView.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });

        binding.contentSsgloginForgotUsername.emailField.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the next action triggers send, and this path skips the network check the button
            // performs.
            if (i == EditorInfo.IME_ACTION_NEXT) {
                View focusedView = getCurrentFocus();
                if (focusedView == null) {
                    // With nothing focused, a new View stands in so the call below still has a
                    // view to take a window token from.
                    focusedView = new View(this);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }

                binding.progressView.setVisibility(View.VISIBLE);
                binding.contentSsgloginForgotUsername.errorsFoundView.setVisibility(View.GONE);
                send();
                return true;
            }
            return false;
        });
    }

    public void send() {
        String email = binding.contentSsgloginForgotUsername.emailField.getText().toString().trim();
        if (email.length() < 5 || !email.contains("@") || !email.contains(".")) {
            binding.contentSsgloginForgotUsername.inputLayout2.setErrorEnabled(true);
            binding.contentSsgloginForgotUsername.inputLayout2.setError(getString(R.string.error_enter_valid_email));

            // Hides the progress view the caller showed, since no request will follow.
            binding.progressView.setVisibility(View.GONE);
            return;
        } else {
            try {
                binding.contentSsgloginForgotUsername.inputLayout2.setErrorEnabled(false);
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            }
        }


        // The server receives the address under the key "email".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("email", email);

        DataManager.getInstance().getUsername(paramsMap, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> result) {
                binding.progressView.setVisibility(View.GONE);

                // A null result is treated as failure and shows the error view without changing
                // its text.
                if (result != null) {
                    Logger.debug(ForgotUsernameActivity.class, getString(R.string.forgot_username_email_sent_to));
                    ForgotLoginSuccessActivity.recoveryMessage = getString(R.string.forgot_username_email_sent_to);
                    ForgotLoginSuccessActivity.recoveryEmail = email;
                    // Forwarding ssgType keeps the header consistent, because the success screen
                    // shows its alternate header only when this value is 1.
                    ForgotLoginSuccessActivity.recoverySSG = ssgType;
                    // These static fields must be set before startActivity, since the success
                    // screen reads them in its onCreate.
                    startActivity(new Intent(ForgotUsernameActivity.this, ForgotLoginSuccessActivity.class));
                    finish();
                } else {
                    binding.contentSsgloginForgotUsername.errorsFoundView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {
                String error = ErrorParser.parseGeneralError(getApplicationContext(), t);
                Logger.error(ForgotUsernameActivity.class, error);

                binding.contentSsgloginForgotUsername.errorsFoundView.setVisibility(View.VISIBLE);
                binding.contentSsgloginForgotUsername.errorTextView.setText(error);
                binding.progressView.setVisibility(View.GONE);


                /*Phone number styled and clickable to place a call*/
                Spannable textSpannable = StringHelper.makePhoneInSpannableStyle(getString(R.string.no_account_with_this_email_address), "1-800-555-0199", 1, R.color.colorMain, true, ForgotUsernameActivity.this, null);
                binding.contentSsgloginForgotUsername.errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
                binding.contentSsgloginForgotUsername.errorTextView.setText(textSpannable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view on every resume, so coming back to this screen counts again.
        SandalsApplication.trackScreen(this, "Forgot Username", this.getClass().getSimpleName());
    }
}
