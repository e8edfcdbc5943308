/*
 * Collects an email and asks the server to send a password reset link. setUI builds the view,
 * swaps the title when the reset flag is set, and wires both the send button and the keyboard's
 * next action to send. send validates the address and calls DataManager.resetPassword. On a
 * non-null reply it fills the static fields of ForgotLoginSuccessActivity, always with the header
 * flag set to 1, then opens that screen and finishes; on an error it shows a message with a
 * clickable phone number.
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
import com.calnolin.sandals.data.remote.model.user.UserCredentials;
import com.calnolin.sandals.databinding.ActivitySsgloginForgotPasswordBinding;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.utilities.StringHelper;

public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Held as a field so send and its callbacks can reach the views that setUI inflated; send must
     * not run before setUI.
     */
    private ActivitySsgloginForgotPasswordBinding binding;

    @Override
    public void setUI() {
        binding = ActivitySsgloginForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons();

        Intent i = getIntent();
        // Defaults to false when the extra is absent, which keeps the layout's own title.
        boolean isResetPassword = i.getBooleanExtra("isResetPassword", false);

        if (isResetPassword) {
            binding.contentSsgloginForgotPassword.textForgotPassword.setText(R.string.reset_password);
        }

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.contentSsgloginForgotPassword.ssgLoginHeader.empText.setLetterSpacing(0.20f);
        binding.contentSsgloginForgotPassword.emailField.setTypeface(myTypeface);

        binding.contentSsgloginForgotPassword.sendButton.setOnClickListener(v -> {
            // The progress view goes up and old errors are cleared before the network check; the
            // offline branch hides the progress view again so it does not stay visible.
            binding.progressView.setVisibility(View.VISIBLE);
            binding.contentSsgloginForgotPassword.errorsFoundView.setVisibility(View.GONE);
            if (APIClient.isNetworkAvailable()) {
                send();
            } else {
                binding.progressView.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });

        // Unlike the button, this path goes straight to send without checking the network first.
        binding.contentSsgloginForgotPassword.emailField.setOnEditorActionListener((textView, i1, keyEvent) -> {
            if (i1 == EditorInfo.IME_ACTION_NEXT) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focusedView = getCurrentFocus();
                if (focusedView == null) {
                    // With nothing focused, a new View stands in so the call below still has a
                    // view to take a window token from.
                    focusedView = new View(this);
                }
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                binding.progressView.setVisibility(View.VISIBLE);
                binding.contentSsgloginForgotPassword.errorsFoundView.setVisibility(View.GONE);
                send();
                // Returning true consumes the next action; any other action returns false and
                // keeps its default handling.
                return true;
            }
            return false;
        });
    }

    private void send() {
        String email = binding.contentSsgloginForgotPassword.emailField.getText().toString().trim();
        if (email.length() < 5 || !email.contains("@") || !email.contains(".")) {
            binding.contentSsgloginForgotPassword.inputLayout2.setErrorEnabled(true);
            binding.contentSsgloginForgotPassword.inputLayout2.setError(getString(R.string.please_enter_valid_email));

            // Hides the progress view the caller showed, since no request will follow.
            binding.progressView.setVisibility(View.GONE);
            return;
        } else {
            try {
                binding.contentSsgloginForgotPassword.inputLayout2.setErrorEnabled(false);
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            }
        }

        DataManager.getInstance().resetPassword(new UserCredentials(true, email), new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> result) {
                binding.progressView.setVisibility(View.GONE);

                // A null result is treated as failure and shows the error view without changing
                // its text.
                if (result != null) {
                    // These static fields must be set before startActivity, since the success
                    // screen reads them in its onCreate.
                    ForgotLoginSuccessActivity.recoveryMessage = getString(R.string.link_to_reset_password_sent);
                    ForgotLoginSuccessActivity.recoveryEmail = email;
                    ForgotLoginSuccessActivity.recoverySSG = 1;
                    startActivity(new Intent(ForgotPasswordActivity.this, ForgotLoginSuccessActivity.class));
                    finish();

                } else {
                    binding.contentSsgloginForgotPassword.errorsFoundView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {
                binding.progressView.setVisibility(View.GONE);
                String error = ErrorParser.parseGeneralError(getApplicationContext(), t);
                Logger.error(ForgotPasswordActivity.class, error);
                binding.contentSsgloginForgotPassword.errorsFoundView.setVisibility(View.VISIBLE);
                binding.contentSsgloginForgotPassword.errorTextView.setText(error);


                /*Phone number styled and clickable to place a call*/
                Spannable textSpannable = StringHelper.makePhoneInSpannableStyle(getString(R.string.no_account_with_this_email_address), "1-800-555-0199", 1, R.color.colorMain, true, ForgotPasswordActivity.this, null);
                binding.contentSsgloginForgotPassword.errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
                binding.contentSsgloginForgotPassword.errorTextView.setText(textSpannable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Forgot Password", this.getClass().getSimpleName());
    }
}
