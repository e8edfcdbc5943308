/*
 * Lets the user ask for a new account activation link for the email passed in the EXTRA_EMAIL
 * intent extra. Tapping the resend button shows a progress dialog and calls
 * DataManager.activateAccount. A non-null reply opens the verification-sent screen, and an error
 * shows its message in a toast. The activity finishes in both cases.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;

/**
 * Activate Account Activity
 */
public class ActivateAccountActivity extends BaseActivity {

    /**
     * Intent extra key that callers must fill with the address; without it the resend button does
     * nothing.
     */
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_account);
        setButtons();

        if (getIntent()!= null) {
            email = getIntent().getStringExtra(EXTRA_EMAIL);
        }

        LinearLayout resendActivationLinkBtn = findViewById(R.id.resend_link_btn);

        resendActivationLinkBtn.setOnClickListener(v -> {
            // An empty or null email skips the request entirely, so no dialog is shown and the
            // screen stays open.
            if (!TextUtils.isEmpty(email)) {
                mProgressDialog.show();
                DataManager.getInstance().activateAccount(email, new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded (BaseResponse<Void> result){
                        if (result != null) {
                            Logger.debug(ActivateAccountActivity.class, getString(R.string.activation_link));
                            IntentHelper.startVerificationSentActivity(ActivateAccountActivity.this);
                        }
                        // Reached on a null result too, so the screen closes even when the
                        // verification-sent screen was not opened.
                        finish();
                        safeClose(mProgressDialog);
                    }

                    @Override
                    public void onError (Throwable t){
                        safeClose(mProgressDialog);
                        String error = t.getMessage();
                        Logger.error(ActivateAccountActivity.class, "Error: " + error);
                        t.printStackTrace();
                        Toast.makeText(ActivateAccountActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }
        });
    }
}
