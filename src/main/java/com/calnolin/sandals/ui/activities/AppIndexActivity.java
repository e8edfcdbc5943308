/*
 * Runs the entry screen where a guest chooses to log in or create a profile, and handles the
 * routes that sign a guest in without that choice. An http or https link with a guestId query
 * parameter triggers account verification, at launch or on a new intent. The login and signup
 * buttons need network access and then a Play update check, and go on only when no update is
 * available. Stored credentials are authorized after a fingerprint success or from a Firebase
 * dynamic link, and authorize, session loading and dataSynchronized then run in that order to pick
 * the next screen.
 */
package com.calnolin.sandals.ui.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityAppIndexBinding;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.fingerprint.KeystoreHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.OneSignalManager;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.ui.activities.auth.ResetPasswordPolicy;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.fragments.fingerprint.FingerprintAuthenticationDialogFragment;

public class AppIndexActivity extends BaseActivity {
    /**
     * Kept so onStop can dismiss the update prompt; each new prompt replaces the reference.
     */
    private AlertDialog updateDialog;
    /**
     * Set true only after both authorization and session loading succeed; dataSynchronized opens a
     * home or password screen only while it is true.
     */
    private boolean dataSynchronized = false;
    /**
     * Created by fingerprintLoginConfigure; onFPAuthSuccess dereferences it, so that callback
     * depends on the configuration step having run in onCreate.
     */
    private KeystoreHelper keystoreHelper;

    private ActivityAppIndexBinding binding;

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a link delivered while this screen already exists; the new intent is read only
        // here, since getIntent() elsewhere still returns the one that launched the activity.
        super.onNewIntent(intent);

        String uriString = intent.getDataString();
        Logger.debug(AppIndexActivity.class, "onNewIntent: " + uriString);
        if (intent.getData() != null) {
            // startsWith("http") admits both http and https; other schemes, and intents without
            // data, are ignored.
            if (intent.getData().getScheme() != null && intent.getData().getScheme().startsWith("http")) {
                String guestId = intent.getData().getQueryParameter("guestId");
                // TextUtils.isEmpty rejects both a missing guestId (null) and an empty one, so
                // verification runs only with an actual value.
                if (!TextUtils.isEmpty(guestId)) {
                    Logger.debug(AppIndexActivity.class, "guestID: " + guestId);
                    verifyAccount(guestId); // Verify the account using the guestId
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();
        PAGE = 0;
        // Get data from intent (if available)
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (intent.getData() != null) // Check if intent contains URL
            {
                if (intent.getData().getScheme() != null && intent.getData().getScheme().startsWith("http")) {
                    String guestId = intent.getData().getQueryParameter("guestId");
                    if (!TextUtils.isEmpty(guestId)) // Check if the URL contains a guest id
                    {
                        Logger.debug(AppIndexActivity.class, "guestID: " + guestId);
                        verifyAccount(guestId); // Verify the account using the guestId
                    }
                }
            }
        }

        // Each background image is loaded into its own view once here; the animators below only
        // change the beaches theme view's alpha.
        Glide.with(this)
                .load(R.drawable.bg_sandals_2)
                .fitCenter()
                .centerCrop()
                .into(binding.indexLayout.sandalsThemeBackground);
        Glide.with(this)
                .load(R.drawable.bg_beaches_1)
                .fitCenter()
                .centerCrop()
                .into(binding.indexLayout.beachesThemeBackground);

        // The network check comes first: offline, the guest gets a toast and no update check is
        // made.
        binding.indexLayout.loginButton.setOnClickListener(v -> {
            if (APIClient.isNetworkAvailable()) {
                // This callback, and so the login screen, runs only when CheckUpdates finds no
                // update available; otherwise an update prompt appears instead, unless the
                // activity is finishing.
                handleUpdates(result -> {
                    Logger.debug(AppIndexActivity.class, "Update check success: " + result);
                    IntentHelper.startSSGLoginActivity(AppIndexActivity.this);
                });
            } else {
                Toast.makeText(AppIndexActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });

        binding.indexLayout.signupButton.setOnClickListener(v -> {
            if (APIClient.isNetworkAvailable()) {
                // Same network and update gate as the login button, ending in profile creation
                // instead.
                handleUpdates(result -> {
                    Logger.debug(AppIndexActivity.class, "Update check success: " + result);
                    IntentHelper.startCreateProfileActivity(AppIndexActivity.this);
                });
            } else {
                Toast.makeText(AppIndexActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });

        // The fade-in waits 5 s and lasts 3 s. The shared listener then alternates the two
        // animators in a 16 s cycle (5 s wait, 3 s in, 5 s wait, 3 s out) until the screen is
        // destroyed.
        ObjectAnimator beachesLogoAnim = ObjectAnimator.ofFloat(binding.indexLayout.beachesTheme, "alpha", 0f, 1f);
        ObjectAnimator beachesLogoReverseAnim = ObjectAnimator.ofFloat(binding.indexLayout.beachesTheme, "alpha", 1f, 0f);
        // Only the fade-in gets its delay here; the reverse animator receives its 5 s delay in
        // onAnimationEnd before each start.
        beachesLogoAnim.setDuration(3000);
        beachesLogoAnim.setStartDelay(5000);
        beachesLogoReverseAnim.setDuration(3000);
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A destroyed screen starts no further fade, so the cycle ends and releases it.
                if (isDestroyed()) {
                    return;
                }
                Animator animatorToPlay = beachesLogoAnim;
                if (animation == beachesLogoAnim) {
                    animatorToPlay = beachesLogoReverseAnim;
                }
                // Setting the delay before every start gives the reverse animator, created without
                // one, the same 5 s pause as the forward one.
                animatorToPlay.setStartDelay(5000);
                animatorToPlay.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        beachesLogoAnim.addListener(animatorListener);
        beachesLogoReverseAnim.addListener(animatorListener);
        beachesLogoAnim.start();

        // Request initial permission for notification
        OneSignalManager.RequestInitialNotificationPermission(context);

        // Fingerprint login is prepared only when the option is on and a stored token is
        // non-empty; otherwise keystoreHelper stays null.
        AuthCredentials authCredentials = PrefHelper.getCredentials(AppIndexActivity.this);
        if (PrefHelper.isFingerprintOptionEnabled(this) && authCredentials != null && !TextUtils.isEmpty(authCredentials.getToken())) {
            fingerprintLoginConfigure();
        }

        // Looks for a Firebase dynamic link in the launch intent; any sign-in it triggers happens
        // in a listener that runs after onCreate returns.
        getMedalliaLinks();
    }

    public void getMedalliaLinks() {
        // Passing this activity scopes both listeners to it, so Play services removes them when
        // the activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    if (pendingDynamicLinkData != null) {
                        Uri mLink = pendingDynamicLinkData.getLink();
                        // Any non-null link URI leads to authorizeAppLink, even when the data
                        // parameter is missing or has the wrong number of parts.
                        if (mLink != null) {
                            String MedalliaLinkStr = mLink.toString();
                            Logger.debug(AppIndexActivity.class, "getMedalliaLinksInfoCode: " + MedalliaLinkStr);
                            // Get String of login code
                            String medalliaInfoCode = mLink.getQueryParameter("data");
                            Toast.makeText(activity, "Loading...", Toast.LENGTH_SHORT).show();
                            // Split string code of the link into variables
                            if (medalliaInfoCode != null) {
                                // The data parameter must split into exactly three comma-separated
                                // parts: for example "r1,0,home" gives rstCodeMedallia "r1",
                                // bookingIdMedallia "none" and screenMedallia "home"; any other
                                // count leaves the three fields as they were.
                                String[] dataResultsCode = medalliaInfoCode.split(",");
                                if (dataResultsCode.length == 3) {
                                    rstCodeMedallia = dataResultsCode[0];
                                    bookingIdMedallia = dataResultsCode[1];
                                    screenMedallia = dataResultsCode[2];
                                    if (bookingIdMedallia.equals("0"))
                                        bookingIdMedallia = "none";
                                }
                            }

                            // Login via link code
                            authorizeAppLink();
                        }

                    }
                })
                .addOnFailureListener(this, e -> {
                    // Exception
                    Toast.makeText(activity, "FIREBASE ERROR: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Signs in from a dynamic link with the stored credentials, but only when there are any and
     * fingerprint login is not in use, meaning KeystoreHelper.isFingerprintEnabled or the
     * fingerprint option is false; with both true, sign-in is left to onFPAuthSuccess.
     */
    private void authorizeAppLink() {

        AuthCredentials authCredentials = PrefHelper.getCredentials(AppIndexActivity.this);
        if (authCredentials != null) {
            if (!KeystoreHelper.isFingerprintEnabled(this) || !PrefHelper.isFingerprintOptionEnabled(this)) {
                authorize(authCredentials);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The country code is requested when none is stored or the stored one equals "US",
        // ignoring case; any other stored code is kept without a request.
        if (TextUtils.isEmpty(PrefHelper.getCountryCode(getApplicationContext())) || PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("US")) {
            DataManager.getInstance().getCountryCode();
        }
        SandalsApplication.trackScreen(this, "Login/Create Profile Screen", getClass().getSimpleName());
    }

    /**
     * Shows the progress dialog and closes it in both callbacks; a null result closes it without a
     * message, and an error shows the throwable's message as a long toast and logs it.
     */
    private void verifyAccount(String guestId) {
        mProgressDialog.show();
        DataManager.getInstance().verifyAccount(guestId, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> result) {
                safeClose(mProgressDialog);
                // Handle successful verification
                if (result != null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.account_verified), Toast.LENGTH_LONG).show(); // Success message
                }
            }

            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                Toast.makeText(getApplicationContext(), throwable.getMessage(), Toast.LENGTH_LONG).show(); // Error message

                String errorMessage = throwable.getMessage();
                Logger.error(AppIndexActivity.class, "Error: " + errorMessage);

                throwable.printStackTrace();
            }
        });
    }

    // region Fingerprint Auth
    private void fingerprintLoginConfigure() {
        keystoreHelper = new KeystoreHelper();
        keystoreHelper.configureKeystore(this);
    }

    /**
     * Called with the fingerprint result; if keystoreHelper.tryEncrypt rejects the CryptoObject's
     * cipher, the fingerprint dialog is dismissed and no sign-in happens.
     */
    public void onFPAuthSuccess(FingerprintAuthenticationDialogFragment fragment, FingerprintManager.CryptoObject cryptoObject) {
        if (keystoreHelper.tryEncrypt(cryptoObject.getCipher())) {
            // auth
            AuthCredentials authCredentials = PrefHelper.getCredentials(AppIndexActivity.this);
            // Without stored credentials, or with an empty token, nothing else happens, and the
            // dialog is not dismissed here.
            if (authCredentials != null && !TextUtils.isEmpty(authCredentials.getToken())) {
                // SSG becomes 1 only for session type 1; any other type, for example 2, gives 0.
                SSG = authCredentials.getSessionType() == 1 ? 1 : 0;
                authorize(authCredentials);
            }
        } else {
            // dismiss fingerprint dialog
            fragment.dismiss();
            return;
        }
    }

    /**
     * Runs two steps in order, AuthManager.authorize and then loadSessionInformation, so session
     * data is loaded only after authorization succeeds. A failure in either step closes the
     * progress dialog, shows the sync error, opens the login screen and finishes this activity.
     */
    private void authorize(AuthCredentials authCredentials) {
        mProgressDialog.show();
        AuthManager.getInstance().authorize(this, new AuthManager.AuthCallback() {
            @Override
            public void onSuccess() {
                loadSessionInformation(authCredentials, new AuthManager.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        OneSignalManager.LoginDevice(user.ultraclubId);

                        // The flag is set before the call because dataSynchronized routes to the
                        // next screen only when it is true.
                        dataSynchronized = true;
                        dataSynchronized();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //something went wrong
                        throwable.printStackTrace();
                        Toast.makeText(getApplicationContext(), getText(R.string.sync_info_error), Toast.LENGTH_SHORT).show();
                        safeClose(mProgressDialog);
                        //go to the login page
                        IntentHelper.startSSGLoginActivity(AppIndexActivity.this);
                        finish();
                    }

                    @Override
                    public void onStart() {
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                //something went wrong
                throwable.printStackTrace();
                Toast.makeText(getApplicationContext(), getText(R.string.sync_info_error), Toast.LENGTH_SHORT).show();
                safeClose(mProgressDialog);
                //go to the login page
                IntentHelper.startSSGLoginActivity(AppIndexActivity.this);
                finish();
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Picks the screen that follows a sign-in and finishes this one. Missing profile data takes
     * precedence over everything else and opens profile editing. Otherwise, with the flag set, a
     * valid password leads to one of the two home screens, and an invalid one leads to the
     * password reset screen with the stored username as an extra. synchronized serializes calls on
     * this activity instance.
     */
    private synchronized void dataSynchronized() {
        safeClose(mProgressDialog); //dismiss progress dialog if displayed
        if (PrefHelper.isProfileSectionRequired(getApplicationContext())) { // check if there is any data missing

            IntentHelper.startProfileEditPersonalInfoActivity(this, true);

            finish();
            return;
        }

        if (dataSynchronized) {
            if (isValidPassword) {
                // futureBookings must be non-null; an empty list picks the no-booking home and
                // sets BOOKED to 0, while any entry picks the other home and sets it to 1.
                if (user.futureBookings.isEmpty()) {
                    BOOKED = 0;
                    startActivity(new Intent(this, HomeNoBookingActivity.class));
                } else {
                    BOOKED = 1;
                    startActivity(new Intent(this, HomeWithBookingActivity.class));
                }
            } else {
                String username = PrefHelper.getEmailOrUsername(getApplicationContext());
                Logger.debug(getClass(), "username: " + username);
                Intent intent = new Intent(getApplicationContext(), ResetPasswordPolicy.class);
                intent.putExtra("username", username);
                startActivity(intent);
            }

            // finish runs after either route, so going back from the new screen does not return
            // here.
            finish();
        }
    }

    // endregion

    // region InApp Updates
    private void handleUpdates(OnSuccessListener<String> successListener) {
        CheckUpdates(successListener);
    }

    /**
     * Asks Play for update info on each call. Only UPDATE_NOT_AVAILABLE passes a message to the
     * callback; any other availability shows the update prompt. On failure the callback never
     * runs: the error is logged, an offline device gets a toast, and the prompt appears unless the
     * activity is finishing.
     */
    private void CheckUpdates(OnSuccessListener<String> successListener) {

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Continue only when no update is available, otherwise ask the user to update
        appUpdateInfoTask.addOnSuccessListener(result -> {
            if (result.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                successListener.onSuccess("Up to date with current version: " + result.packageName());
            } else {
                updateDialog = showUpdateAppDialog();
            }
        });

        appUpdateInfoTask.addOnFailureListener(result -> {
            String errorMessage = result.getMessage();
            Logger.error(MainActivity.class, "Error: " + errorMessage);

            result.printStackTrace();

            if (!APIClient.isNetworkAvailable()) {
                Toast.makeText(AppIndexActivity.this, getString(R.string.error_no_internet_2), Toast.LENGTH_LONG).show();
            }
            if (!isFinishing()) {
                updateDialog = showUpdateAppDialog();
            }
        });
    }

    /**
     * Builds the single-button prompt; the click handler opens Google Play only for the positive
     * button, and the returned dialog is stored so onStop can dismiss it.
     */
    private AlertDialog showUpdateAppDialog() {
        return DialogHelper.showSingleButtonSandalsDialog(
                AppIndexActivity.this,
                getString(R.string.new_version),
                getString(R.string.please_update),
                getString(R.string.update),
                v -> {
                    if (v.getId() == R.id.positive_button) {
                        IntentHelper.openGooglePlay(AppIndexActivity.this);
                    }
                }
        );
    }

    @Override
    public void onStop() {
        // Dismissing before super.onStop keeps the prompt from staying attached to an activity
        // that is no longer visible.
        if (updateDialog != null &&
                updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onStop();
    }

    public void createAppLink() {
    }
}
