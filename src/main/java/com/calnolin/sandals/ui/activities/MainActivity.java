/*
 * Entry screen that decides where the app goes on launch. Each onResume calls checkServerStatus: a
 * "maintenance" state shows a dialog and stops there, and any other result, including a request
 * error, goes on to the Play Core update check. Only when no update is available does authorize
 * run, which sends users without saved credentials or with fingerprint login on to
 * AppIndexActivity, and otherwise logs in with AuthManager and loads the session. dataSynchronized
 * then opens the profile editor, a home screen chosen by future bookings, or AppIndexActivity
 * again when the saved password is not valid. The loginSuccess and dataSynchronized flags must
 * both be true before a home screen opens.
 */
package com.calnolin.sandals.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.ServerStatus;
import com.calnolin.sandals.data.remote.model.ServerStatusResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityMainBinding;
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
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    /**
     * Set once the session information has loaded, after login.
     */
    private boolean dataSynchronized = false;
    /**
     * Set once AuthManager reports a successful login.
     */
    private boolean loginSuccess = false;
    /**
     * Kept so onStop can dismiss the update dialog if it is still open.
     */
    private AlertDialog updateDialog;

    @Override
    public void onStart() {
        super.onStart();
        PAGE = -1;

        // The background is loaded again on each start because onStop clears it.
        Glide.with(this)
                .load(R.drawable.bg_sandals_2)
                .fitCenter()
                .centerCrop()
                .dontAnimate()
                .into(binding.backgroundImage);
    }

    @Override
    public void onStop() {
        // Dismissing here stops a shown dialog from outliving the stopped screen; onResume will
        // check again and may show it anew.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        // Drops the background image while the screen is stopped and requests a garbage
        // collection.
        binding.backgroundImage.setImageResource(0);
        System.gc();
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void checkServerStatus() {
        DataManager.getInstance().getServerStatus(new DataManager.DataListener<BaseResponse<ServerStatusResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ServerStatusResponse> response) {
                if (response != null && response.getResponse() != null) {
                    final ServerStatus status = response.getResponse().getStatus();
                    if (status != null) {
                        // The match ignores case, so "Maintenance" also shows the dialog, and the
                        // update check and login never start.
                        if (status.getState().equalsIgnoreCase("maintenance")) {
                            DialogHelper.showMaintenanceDialog(MainActivity.this, status.getTitle(), status.getDisplayMessage());
                        } else {
                            handleUpdates();
                        }
                    } else {
                        handleUpdates();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(MainActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();
                // A failed status request does not block startup; the flow goes on to the update
                // check.
                handleUpdates();
            }
        });
    }

    private void handleUpdates() {
        CheckUpdates();
    }

    private void CheckUpdates() {
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only UPDATE_NOT_AVAILABLE leads to login; every other availability value shows the
            // update dialog.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                authorize();
            } else {
                updateDialog = showUpdateAppDialog();
            }
        });
        // When the update check itself fails, a toast is added if there is no network, and the
        // update dialog is shown unless the activity is already finishing.
        appUpdateInfoTask.addOnFailureListener( e -> {
            Logger.error(MainActivity.class, "Error: " +  e.getMessage());
            e.printStackTrace();
            if (!APIClient.isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.error_no_internet_2), Toast.LENGTH_LONG).show();
            }
            if (!isFinishing())
                updateDialog = showUpdateAppDialog();
        });
    }

    private AlertDialog showUpdateAppDialog() {
        return DialogHelper.showSingleButtonSandalsDialog(this, getString(R.string.new_version),
                getString(R.string.please_update), getString(R.string.update), view -> {
                    // Only the positive button opens the store listing.
                    if (view.getId() == R.id.positive_button)
                        IntentHelper.openGooglePlay(this);
                });
    }

    private void authorize() {
        AuthCredentials credentials = PrefHelper.getCredentials(this);

        // With no saved credentials, or with fingerprint login on in both the keystore and the
        // preferences, the app goes to AppIndexActivity instead of logging in silently.
        if (credentials == null || (KeystoreHelper.isFingerprintEnabled(this)
                && PrefHelper.isFingerprintOptionEnabled(this)))
        {
            IntentHelper.startAppIndexActivity(this);
            finish();
        } else {
            // Session type 1 sets SSG to 1, and any other type sets it to 0.
            SSG = credentials.getSessionType() == 1 ? 1 : 0;
            login(credentials);

            // Stores "1" for session type 1 and an empty string for any other type.
            PrefHelper.setFirstDelete(this, credentials.getSessionType() == 1 ? "1" : "");
        }
    }

    private void login(final AuthCredentials credentials) {
        // The toast only warns; authorization is still attempted without a network.
        if (!APIClient.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
        }
        // Login runs in two stages: AuthManager authorizes first, then loadSessionInformation
        // loads the session with the saved credentials, and only the second stage's success leads
        // to routing.
        AuthManager.getInstance().authorize(this, new AuthManager.AuthCallback() {
            @Override
            public void onStart() {
                Logger.debug(MainActivity.class, "login onStart");
            }

            @Override
            public void onSuccess() {
                Logger.debug(MainActivity.class, "login onSuccess");
                loginSuccess = true;

                loadSessionInformation(credentials, new AuthManager.AuthCallback() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        // Registers the device under the member id only after the session has
                        // loaded.
                        OneSignalManager.LoginDevice(user.ultraclubId);
                        dataSynchronized = true;
                        dataSynchronized();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger.debug(MainActivity.class, "login error: " + error.getMessage());
                        error.printStackTrace();
                        // A failed session load sends the user to AppIndexActivity even though the
                        // login itself succeeded.
                        Toast.makeText(getApplicationContext(), getText(R.string.sync_info_error), Toast.LENGTH_SHORT).show();
                        IntentHelper.startAppIndexActivity(MainActivity.this);
                        finish();
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                Logger.debug(MainActivity.class, "login onError");
                IntentHelper.startAppIndexActivity(MainActivity.this);
                finish();
            }
        });
    }

    /**
     * Reads bookingId, rstCode and screen from the query of a dynamic link in the launch intent;
     * each parameter that is present overwrites its stored value, and a missing one leaves the old
     * value in place.
     */
    public void getMedalliaLinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    if (pendingDynamicLinkData == null)
                        return;

                    Uri deepLink = pendingDynamicLinkData.getLink();

                    if (deepLink == null)
                        return;
                    String bookingId = deepLink.getQueryParameter("bookingId");

                    Logger.debug(AppIndexActivity.class, "getMedalliaLinksInfo: " + bookingId);
                    String rstCode = deepLink.getQueryParameter("rstCode");
                    String screen = deepLink.getQueryParameter("screen");

                    if (bookingId != null) {
                        bookingIdMedallia = bookingId;
                    }

                    if (rstCode != null) {
                        rstCodeMedallia = rstCode;
                    }

                    if (screen != null) {
                        screenMedallia = screen;
                    }
                })
                .addOnFailureListener(this, e -> Logger.debug(MainActivity.class, "getMedalliaLinks: " + e.getMessage()));
    }

    /**
     * The profile check runs first, so a required profile section wins even before both flags are
     * set.
     */
    private synchronized void dataSynchronized() {
        if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
            IntentHelper.startProfileEditPersonalInfoActivity(this, true);
            finish();
        } else if (loginSuccess && dataSynchronized) {
            // A saved password marked not valid clears the token and the stored session, resets
            // the flag to true, and sends the user to AppIndexActivity.
            if (PrefHelper.getValidPassword(getApplicationContext())) {
                // An empty futureBookings list sets BOOKED to 0 and opens HomeNoBookingActivity;
                // any booking sets 1 and opens HomeWithBookingActivity.
                if (user.futureBookings.isEmpty()) {
                    BOOKED = 0;
                    startActivity(new Intent(this, HomeNoBookingActivity.class));
                    finish();
                } else {
                    BOOKED = 1;
                    startActivity(new Intent(this, HomeWithBookingActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(getApplicationContext(), AppIndexActivity.class));
                TOKEN = "";
                PrefHelper.saveSession(getApplicationContext(), "", "", 0);
                PrefHelper.setValidPassword(getApplicationContext(), true);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Splash Screen", getClass().getSimpleName());
        // Runs on every resume, so returning to this screen repeats the whole status, update and
        // login chain.
        checkServerStatus();
    }
}
