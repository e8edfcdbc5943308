/*
 * Shows the join screen to a user who is not yet a member. Its links pick their target from the
 * saved country code, and its join button leads through an enrollment dialog. The first join tap
 * fetches the end-user agreement and the terms and conditions together, merges them into one Terms
 * object cached in a field and shows the agreement dialog; later taps reuse the cache. Accepting
 * calls enrollNonSSG and stores credentials with 1 as their third value. After the success dialog,
 * the session is reloaded before the user is routed to profile editing or the home screen.
 */
package com.calnolin.sandals.ui.activities;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityNonSsgjoinBinding;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.OneSignalManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.login.AuthCredentials;

import io.reactivex.Observable;

public class NonSSGJoinActivity extends BaseActivity {

    private ActivityNonSsgjoinBinding binding;
    /**
     * Agreement text with the terms-and-conditions URL copied in; null until both requests first
     * succeed, after which showEnrollmentDialog skips the network.
     */
    private Terms terms;

    @Override
    public void setUI() {
        binding = ActivityNonSsgjoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        binding.topNavBar.backNav.setVisibility(View.GONE);
        binding.joinSsgLayout.learnMoreButton.setOnClickListener(v -> {
            // A country code equal to GB in any letter case picks the UK site; every other code,
            // including an empty one, picks the other site.
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(NonSSGJoinActivity.this, "https://sandalsselect.co.uk/");
            } else {
                IntentHelper.openLink(NonSSGJoinActivity.this, "https://www.sandalsselect.com");
            }
        });
        binding.joinSsgLayout.joinNowButton.setOnClickListener(v -> {
            showEnrollmentDialog();
        });
        binding.joinSsgLayout.alreadyReceivedInvitationButton.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(NonSSGJoinActivity.this, "https://sandalsselect.co.uk/enrollment/");
            } else {
                IntentHelper.openLink(NonSSGJoinActivity.this, "https://www.sandalsselect.com/enrollment/");
            }
        });
        // For GB the default phone block is hidden and the UK one shown; other countries keep the
        // layout's own visibility.
        if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
            binding.joinSsgLayout.phoneInfo.nonSsgPhoneNumberLayout.setVisibility(View.GONE);
            binding.joinSsgLayout.phoneInfo.nonSsgPhoneNumberUkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // PAGE 2 highlights the Points tab and PAGE 3 the Trips tab; any other value leaves the
        // bottom bar untouched.
        if (PAGE == 2) {
            BottomToolbarMenuManager.clearSelection(binding.getRoot());
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.POINTS);
        } else if (PAGE == 3) {
            BottomToolbarMenuManager.clearSelection(binding.getRoot());
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.TRIPS);
        }

        // Each resume resets the content to the join prompt and hides the rewards-member selection
        // panel.
        binding.joinSsgLayout.joinNowLayout.setVisibility(View.VISIBLE);
        binding.joinSsgLayout.joinSsgMemberLayout.selectRewardsMemberLayout.setVisibility(View.GONE);
    }

    private void showEnrollmentDialog() {
        if (terms == null) {
            // Falls back to US when BaseActivity.COUNTRY_CODE is null or empty.
            String country = ("US");
            if (!TextUtils.isEmpty(BaseActivity.COUNTRY_CODE)) {
                country = BaseActivity.COUNTRY_CODE;
            }

            // zip waits for one response from each request. The agreement's Terms becomes the
            // cached object, and only the URL is taken from the terms-and-conditions response. An
            // error from either request skips this function and goes to the handler below with
            // terms still null, so the next tap fetches again.
            Observable.zip(getUserAgreement(country), getTerms(country), (getResponseObserver, baseResponseObserver) -> {
                terms = getResponseObserver.getResponse();
                Terms _terms = baseResponseObserver.getResponse();
                terms.setUrl(_terms.getUrl());
                showDialog(terms);
                // The returned value goes to an empty success handler; the dialog is shown as a
                // side effect of combining the two responses.
                return "OK";
            }).subscribe(result -> {
            }, throwable -> {
                Logger.error(NonSSGJoinActivity.class, "Error: " + throwable.getMessage());
                Toast.makeText(NonSSGJoinActivity.this, "Error: " + throwable.getMessage(), Toast.LENGTH_LONG).show();
            });

        } else {
            showDialog(terms);
        }
    }

    private Observable<BaseResponse<Terms>> getUserAgreement(String country) {
        // The listener only logs failures; the response itself is consumed through the returned
        // Observable inside the zip in showEnrollmentDialog.
        return DataManager.getInstance().getEndUserAgreement(country, new DataManager.DataListener<BaseResponse<Terms>>() {
            @Override
            public void onError(Throwable throwable) {
                Logger.error(NonSSGJoinActivity.class, "Error: " + throwable.getMessage());
                throwable.printStackTrace();
            }

            @Override
            public void onDataLoaded(BaseResponse<Terms> response) {

            }
        });
    }

    private Observable<BaseResponse<Terms>> getTerms(String country) {
        return DataManager.getInstance().getTermsAndConditions(country, new DataManager.DataListener<BaseResponse<Terms>>() {
            @Override
            public void onError(Throwable throwable) {
                Logger.error(NonSSGJoinActivity.class, "Error: " + throwable.getMessage());
                throwable.printStackTrace();
            }

            @Override
            public void onDataLoaded(BaseResponse<Terms> response) {

            }
        });
    }

    private void showDialog(Terms terms) {
        // Only the positive button starts enrollment; any other button does nothing here.
        DialogHelper.showDoubleButtonEnrollmentDialog(NonSSGJoinActivity.this, terms, v -> {
            if (v.getId() == R.id.positive_button) {
                AlertDialog dialog = DialogHelper.showEnrollmentProgressDialog(NonSSGJoinActivity.this);
                // The progress dialog opened just above is dismissed in both callbacks, whether
                // the request succeeds or fails.
                DataManager.getInstance().enrollNonSSG(new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> response) {
                        // A null response skips the credential update and the success dialog and
                        // only closes the progress dialog.
                        if (response != null) {
                            AuthCredentials credentials = PrefHelper.getCredentials(NonSSGJoinActivity.this);
                            // Keeps the saved token and country code and stores new credentials
                            // with 1 as the third value.
                            PrefHelper.saveCredentials(NonSSGJoinActivity.this, new AuthCredentials(credentials.getToken(), credentials.getCountryCode(), 1));
                            DialogHelper.showEnrollmentSuccessDialog(NonSSGJoinActivity.this, view -> {
                                if (view.getId() == R.id.positive_button) {
                                    // Sets the shared SSG flag to 1 before the session reload
                                    // starts.
                                    SSG = 1;
                                    reloadInfo();
                                }
                            });
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dialog.dismiss();
                        Logger.error(NonSSGJoinActivity.class, "Error: " + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
            }
        });
    }

    private void restartHomeActivity() {
        // BOOKED becomes 0 with no future bookings and 1 otherwise; this activity is finished only
        // in the second case.
        if (user.futureBookings.isEmpty()) {
            BOOKED = 0;
            IntentHelper.startHomeWithBookingActivity(NonSSGJoinActivity.this);

        } else {
            BOOKED = 1;
            IntentHelper.startHomeWithBookingActivity(NonSSGJoinActivity.this);
            finish();
        }
    }

    private void reloadInfo() {
        // The progress dialog shown here is closed by safeClose in both the success and error
        // callbacks.
        mProgressDialog.show();
        loadSessionInformation(new AuthManager.AuthCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                safeClose(mProgressDialog);
                // Registers the device with OneSignal under the reloaded user's ultraclubId before
                // leaving the screen.
                OneSignalManager.LoginDevice(user.ultraclubId);
                // When the profile section is required, the user goes to personal-info editing and
                // this screen closes; otherwise routing continues to the home screen.
                if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
                    IntentHelper.startProfileEditPersonalInfoActivity(NonSSGJoinActivity.this, true);
                    finish();
                } else {
                    restartHomeActivity();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                Logger.error(NonSSGJoinActivity.class, "Error: " + throwable.getMessage());
                throwable.printStackTrace();
                Toast.makeText(NonSSGJoinActivity.this, "Error: " + throwable.getMessage(), Toast.LENGTH_LONG).show();
                // A failed reload still shows the error toast and then continues to the home
                // screen with the user data already held.
                restartHomeActivity();
            }
        });
    }
}
