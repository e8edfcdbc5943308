/*
 * Shows the confirmation after signup, using the email passed in as "EXTRA_EMAIL". The login
 * button opens the login screen and closes this one. The resend button calls activateAccount for
 * that email; on a non-null response it opens the verification-sent screen. The screen closes
 * after any response, while an error leaves it open and shows the message as a toast.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivitySignupSuccessBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;

public class SignupSuccessActivity extends BaseActivity {

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignupSuccessBinding binding = ActivitySignupSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setButtons();

        if (getIntent() != null) {
            // The email stays null if the extra is missing, and the resend button then does
            // nothing, because TextUtils.isEmpty treats null as empty.
            email = getIntent().getStringExtra("EXTRA_EMAIL");
        }

        // Hides the back arrow and logo.
        binding.topNavBar.backNav.setVisibility(View.GONE);
        binding.topNavBar.topNavLogo.setVisibility(View.GONE);

        binding.contentNonSsgSignupSuccess.loginButton.setOnClickListener(view -> {
            IntentHelper.startSSGLoginActivity(this);
            finish();
        });

        binding.contentNonSsgSignupSuccess.resendLinkBtn.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(email)) {
                mProgressDialog.show();
                DataManager.getInstance().activateAccount(email, new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> baseResponse) {
                        if (baseResponse != null) {
                            Logger.debug(SignupSuccessActivity.class, getString(R.string.activation_link));
                            IntentHelper.startVerificationSentActivity(SignupSuccessActivity.this);
                        }
                        // The screen closes even when the response is null, in which case no
                        // verification screen opens.
                        finish();
                        safeClose(mProgressDialog);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        safeClose(mProgressDialog);
                        String errorMsg = throwable.getMessage();
                        Logger.error(SignupSuccessActivity.class, "Error: " + errorMsg);
                        throwable.printStackTrace();
                        // Shows the raw exception message to the user.
                        Toast.makeText(SignupSuccessActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
