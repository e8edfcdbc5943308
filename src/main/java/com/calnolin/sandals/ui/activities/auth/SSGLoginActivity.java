/*
 * Runs the sign-in screen. It reads a username and password, passes them to AuthManager.authorize,
 * and on success loads session data through loadSessionInfo, which ends in dataSynchronized
 * choosing the next screen. When SESSION_TYPE is neither empty nor "SSG", it first checks an
 * enroll opt-in flag and may show an enrollment dialog built from two terms documents. Field
 * errors arrive through the static usernameError and passwordError strings, which a 100 ms timer
 * polls on the main thread. The fingerprint and keep-logged-in switches store their state in
 * PrefHelper and keep each other consistent.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.user.EnrollFlag;
import com.calnolin.sandals.databinding.ActivitySsgloginBinding;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.fingerprint.KeystoreHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.OneSignalManager;
import com.calnolin.sandals.models.Credentials;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.utilities.AppTextWatcher;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.Timer;
import java.util.TimerTask;

public class SSGLoginActivity extends BaseActivity {

    /**
     * Read by the polling task set up in setUI, where an empty string means no pending error. Both
     * are reset to empty before each login attempt and again after an error is shown.
     */
    public static String passwordError = "";
    public static String usernameError = "";

    private ActivitySsgloginBinding binding;

    private String privacyUrl;

    /**
     * Created in setUI and cancelled in onDestroy; it runs the error-polling task every 100 ms.
     */
    private Timer timer;

    /**
     * Both flags must be true before dataSynchronized routes to a home or reset screen.
     * loginSuccess is set when authorization succeeds, and this one is set when session loading
     * succeeds.
     */
    private boolean dataSynchronized = false;
    private boolean loginSuccess = false;

    @Override
    public void onStart() {
        super.onStart();
        // Sets the shared PAGE value to -1 whenever the screen becomes visible; setUI sets it to 0
        // during setup.
        PAGE = -1;
    }

    @Override
    public void onStop() {
        super.onStop();
        System.gc();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its task no longer posts view updates to the handler after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void setUI() {
        binding = ActivitySsgloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons();
        final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        PAGE = 0;
        POINTS_SUBPAGE = 0;
        TRIPS_SUBPAGE = 0;

        binding.ssgLoginLayout.emailField.setTypeface(tf);
        binding.ssgLoginLayout.passwordField.setTypeface(tf);
        binding.ssgLoginLayout.emailField.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String text = binding.ssgLoginLayout.emailField.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    if (text.contains("\n")) {
                        binding.ssgLoginLayout.emailField.setText(text.replace("\n", ""));
                        binding.ssgLoginLayout.passwordField.requestFocus();
                    }
                }
            }
        });

        // The keyboard's "next" action on the password field submits the form like the login
        // button, with load type 1. Unlike the button, it leaves SSG unchanged.
        binding.ssgLoginLayout.passwordField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = activity.getCurrentFocus();
                // getCurrentFocus can return null. In that case a new View is created so the hide
                // call has an object to read a window token from.
                if (view == null) {
                    view = new View(activity);
                }
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                usernameError = "";
                passwordError = "";
                clearWarnings();
                authorize(new Credentials(binding.ssgLoginLayout.emailField.getText().toString().trim(), binding.ssgLoginLayout.passwordField.getText().toString().trim(), 1));
                return true;
            }
            return false;
        });

        // The fingerprint row is hidden when KeystoreHelper reports fingerprint as unavailable.
        // Otherwise the switch is restored from the saved preference, and that value is written
        // back.
        if (!KeystoreHelper.isFingerprintEnabled(this)) {
            binding.ssgLoginLayout.enableFingerprintLayout.setVisibility(View.GONE);
        } else {
            binding.ssgLoginLayout.enableFingerprint.setChecked(PrefHelper.isFingerprintOptionEnabled(context));
            PrefHelper.setEnableFingerprintOption(getApplicationContext(), binding.ssgLoginLayout.enableFingerprint.isChecked());
            // Turning fingerprint on also forces keep-logged-in on and asks for confirmation. The
            // negative button turns the option back off and saves empty credentials. Turning the
            // switch off also saves empty credentials.
            binding.ssgLoginLayout.enableFingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> {
                PrefHelper.setEnableFingerprintOption(getApplicationContext(), isChecked);
                if (isChecked) {
                    PrefHelper.setRememberMeOptionEnabled(getApplicationContext(), true);
                    binding.ssgLoginLayout.keepLoggedIn.setChecked(true);
                    DialogHelper.showDoubleButtonFingerprintDialog(this, getString(R.string.enable_fingerprint), getString(R.string.fingerprint_message), v -> {
                        if (v.getId() == R.id.negative_button) {
                            PrefHelper.setEnableFingerprintOption(context, false);
                            // This setChecked(false) fires this same listener again with isChecked
                            // false, so the else branch also saves empty credentials.
                            binding.ssgLoginLayout.enableFingerprint.setChecked(false);
                            PrefHelper.saveCredentials(context, new AuthCredentials("", "", 0));
                        } else if (v.getId() == R.id.positive_button) {
                            PrefHelper.setEnableFingerprintOption(context, true);
                        }
                    });
                } else {
                    PrefHelper.saveCredentials(context, new AuthCredentials("", "", 0));
                }
            });
        }

        // The remember-me preference is taken from the switch's current state, not read from
        // storage.
        PrefHelper.setRememberMeOptionEnabled(getApplicationContext(), binding.ssgLoginLayout.keepLoggedIn.isChecked());
        // Unchecking keep-logged-in also turns fingerprint off. Together with the fingerprint
        // listener, this means fingerprint can only be on while keep-logged-in is on.
        binding.ssgLoginLayout.keepLoggedIn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefHelper.setRememberMeOptionEnabled(getApplicationContext(), isChecked);
            if (!isChecked) {
                PrefHelper.setEnableFingerprintOption(getApplicationContext(), false);
                // When the fingerprint listener is attached, this call fires it, and it then saves
                // empty credentials.
                binding.ssgLoginLayout.enableFingerprint.setChecked(false);
            }
        });

        binding.ssgLoginLayout.forgotUsernameButton.setOnClickListener(v -> {
            IntentHelper.startForgotUsernameActivity(this, 1);
        });

        binding.ssgLoginLayout.forgotPasswordButton.setOnClickListener(v -> {
            Intent forgotPasswordIntent = new Intent(this, ForgotPasswordActivity.class);
            startActivity(forgotPasswordIntent);
        });

        // Clears old errors, builds Credentials with load type 1, sets SSG to 1, then authorizes.
        binding.ssgLoginLayout.loginButton.setOnClickListener(v -> {
            usernameError = "";
            passwordError = "";
            clearWarnings();
            Credentials credentials = new Credentials(binding.ssgLoginLayout.emailField.getText().toString().trim(), binding.ssgLoginLayout.passwordField.getText().toString().trim(), 1);
            SSG = 1;
            authorize(credentials);
        });

        // Polls for login errors reported elsewhere and shows them on the input fields
        final Handler handler = new Handler();
        // The task runs on the Timer's own thread. It posts its work to a handler created here
        // during setup, so the views are updated from that thread. If both errors are set, only
        // the username error is shown, and both are cleared. For example, with usernameError "bad
        // user" and passwordError "bad pass", only "bad user" appears and the password message is
        // dropped.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    if (!TextUtils.isEmpty(passwordError) || !TextUtils.isEmpty(usernameError)) {
                        safeClose(mProgressDialog);
                        if (!TextUtils.isEmpty(usernameError)) {
                            binding.ssgLoginLayout.inputLayout1.setErrorEnabled(true);
                            binding.ssgLoginLayout.inputLayout1.setError(usernameError);
                        } else if (!TextUtils.isEmpty(passwordError)) {
                            binding.ssgLoginLayout.inputLayout2.setErrorEnabled(true);
                            binding.ssgLoginLayout.inputLayout2.setError(passwordError);
                        }
                        passwordError = "";
                        usernameError = "";
                    }
                });
            }
        };
        timer = new Timer();
        // The first run happens with no delay, and then it repeats every 100 ms until onDestroy
        // cancels it.
        timer.schedule(timerTask, 0, 100);

        privacyUrl = "https://www.resort-privacy.example/privacy-center/";
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Login Screen", getClass().getSimpleName());
    }

    /**
     * Shows the progress dialog and calls the inherited loadSessionInformation. Success marks the
     * data as synchronized and lets dataSynchronized route onward. An error only logs and closes
     * the dialog, so the user stays on this screen.
     */
    private void loadSessionInfo(final AuthCredentials credentials) {
        mProgressDialog.show();
        loadSessionInformation(credentials, new AuthManager.AuthCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // Passes the user's ultraclubId to OneSignalManager before routing.
                OneSignalManager.LoginDevice(user.ultraclubId);
                dataSynchronized = true;
                dataSynchronized();
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Progress is shown in onStart and closed on both success and error. On success, the session
     * is loaded with TOKEN and COUNTRY_CODE.
     */
    private void authorize(final Credentials credentials) {
        AuthManager.getInstance().authorize(this, credentials, new AuthManager.AuthCallback() {
            @Override
            public void onStart() {
                Logger.debug(SSGLoginActivity.class, "login onStart");
                mProgressDialog.show();
            }

            @Override
            public void onSuccess() {
                safeClose(mProgressDialog);
                Logger.debug(SSGLoginActivity.class, "login onSuccess");
                loginSuccess = true;

                // An empty SESSION_TYPE or "SSG" (case-insensitive) loads the session directly.
                // Load type 1 is kept, and any other load type becomes 0. Any other session type
                // first checks the enroll opt-in flag.
                if (TextUtils.isEmpty(SESSION_TYPE) || SESSION_TYPE.equalsIgnoreCase("SSG")) {
                    AuthCredentials newCredentials;
                    if (credentials.getLoadType() == 1) {
                        newCredentials = new AuthCredentials(TOKEN, COUNTRY_CODE, 1);
                    } else {
                        newCredentials = new AuthCredentials(TOKEN, COUNTRY_CODE, 0);
                    }
                    loadSessionInfo(newCredentials);
                } else {
                    DataManager.getInstance().getEnrollOptInFlag(new DataManager.DataListener<BaseResponse<EnrollFlag>>() {
                        @Override
                        public void onDataLoaded(BaseResponse<EnrollFlag> enrollFlagBaseResponse) {
                            // The enrollment dialog appears only for a non-null response whose
                            // flag is false. A null response, a true flag, or an error each load
                            // the session with load type 0 and SSG set to 0.
                            if (enrollFlagBaseResponse != null && !enrollFlagBaseResponse.getResponse().isEnrollOptIn()) {
                                showEnrollmentDialog(credentials, COUNTRY_CODE);
                            } else {
                                AuthCredentials newCredentials = new AuthCredentials(TOKEN, COUNTRY_CODE, 0);
                                SSG = 0;
                                loadSessionInfo(newCredentials);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            String errorMsg = throwable.getMessage();
                            Logger.error(SSGLoginActivity.class, "Error: " + errorMsg);
                            AuthCredentials newCredentials = new AuthCredentials(TOKEN, COUNTRY_CODE, 0);
                            SSG = 0;
                            loadSessionInfo(newCredentials);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.debug(SSGLoginActivity.class, "login onError");
                Logger.debug(SSGLoginActivity.class, error.getMessage());
                // The no-internet toast is shown in addition to whatever ErrorParser reports.
                if (!APIClient.isNetworkAvailable()) {
                    Toast.makeText(SSGLoginActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
                safeClose(mProgressDialog);
                ErrorParser.parseLoginError(SSGLoginActivity.this, credentials, error);
            }
        });
    }

    private void showEnrollmentDialog(Credentials credentials, String countryCode) {
        // zip waits for both requests to finish. The combiner takes the Terms from the user
        // agreement, replaces its URL with the one from the terms and conditions, and then shows
        // the dialog. The "OK" result goes to an empty onNext. If either request fails, the
        // session loads as a non-enrolled user with load type 0.
        Observable.zip(getUserAgreement(countryCode),
                getTerms(countryCode), (BiFunction<BaseResponse<Terms>, BaseResponse<Terms>, Object>) (terms1, terms2) -> {
                    Terms terms = terms1.getResponse();
                    terms.setUrl(terms2.getResponse().getUrl());
                    showDialog(terms, credentials);
                    return "OK";
                }).subscribe(result -> {
                }, throwable -> {
                    Logger.error(SSGLoginActivity.class, "Error: " + throwable.getMessage());
                    AuthCredentials newCredentials = new AuthCredentials(TOKEN, COUNTRY_CODE, 0);
                    SSG = 0;
                    loadSessionInfo(newCredentials);
                });
    }

    private Observable<BaseResponse<Terms>> getUserAgreement(String countryCode) {
        // Each getter opens the shared progress dialog, and its own listener closes it. Because
        // the dialog is shared, the first request to finish closes it for both.
        mProgressDialog.show();
        return DataManager.getInstance().getEndUserAgreement(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {
            @Override
            public void onDataLoaded(BaseResponse<Terms> termsBaseResponse) {
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                String errorMsg = throwable.getMessage();
                Logger.error(SSGLoginActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
            }
        });
    }

    private Observable<BaseResponse<Terms>> getTerms(String countryCode) {
        mProgressDialog.show();
        return DataManager.getInstance().getTermsAndConditions(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {
            @Override
            public void onDataLoaded(BaseResponse<Terms> termsBaseResponse) {
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                String errorMsg = throwable.getMessage();
                Logger.error(SSGLoginActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * The positive button calls enrollNonSSG behind a separate progress dialog. On a non-null
     * response, it shows a success dialog whose positive button runs authorize again with the same
     * credentials. The negative button loads the session with load type 0.
     */
    private void showDialog(Terms terms, Credentials credentials) {
        DialogHelper.showDoubleButtonEnrollmentDialog(SSGLoginActivity.this, terms, v -> {
            if (v.getId() == R.id.positive_button) {
                final AlertDialog progressDialog = DialogHelper.showEnrollmentProgressDialog(SSGLoginActivity.this);
                DataManager.getInstance().enrollNonSSG(new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> voidBaseResponse) {
                        if (voidBaseResponse != null) {
                            DialogHelper.showEnrollmentSuccessDialog(SSGLoginActivity.this, v -> {
                                if (v.getId() == R.id.positive_button) {
                                    authorize(credentials);
                                }
                            });
                        }
                        // The dialog is closed even when the response is null. In that case no
                        // success dialog appears and the user stays here.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progressDialog.dismiss();
                        String errorMsg = throwable.getMessage();
                        Logger.error(SSGLoginActivity.class, "Error: " + errorMsg);
                        throwable.printStackTrace();
                    }
                });
            } else if (v.getId() == R.id.negative_button) {
                AuthCredentials newCredentials = new AuthCredentials(TOKEN, COUNTRY_CODE, 0);
                SSG = 0;
                loadSessionInfo(newCredentials);
            }
            // Runs for any click the dialog reports, after whichever branch ran.
            DataManager.getInstance().updateEnrollOptInFlag(true);
        });
    }

    /**
     * Checks in order. If a profile section is required, it opens profile editing and finishes,
     * whatever the flags. Otherwise it does nothing unless both loginSuccess and dataSynchronized
     * are true. In that case, a valid password leads to a home screen chosen by futureBookings
     * (empty gives BOOKED 0, otherwise 1), and an invalid one leads to the password reset screen;
     * both paths then finish.
     */
    private synchronized void dataSynchronized() {
        safeClose(mProgressDialog);

        if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
            IntentHelper.startProfileEditPersonalInfoActivity(this, true);
            finish();
        } else {
            if (loginSuccess) {
                if (dataSynchronized) {
                    Intent intent;
                    if (isValidPassword) {
                        if (user.futureBookings.isEmpty()) {
                            BOOKED = 0;
                            intent = new Intent(this, HomeNoBookingActivity.class);
                            startActivity(intent);
                        } else {
                            BOOKED = 1;
                            intent = new Intent(this, HomeWithBookingActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // The stored email or username is passed to the reset screen under the
                        // "username" extra.
                        String email = PrefHelper.getEmailOrUsername(getApplicationContext());
                        Logger.debug(getClass(), "username: " + email);
                        Intent intentMain = new Intent(getApplicationContext(), ResetPasswordPolicy.class);
                        intentMain.putExtra("username", email);
                        startActivity(intentMain);
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Hides and empties the error text on both input layouts. A NoClassDefFoundError raised here
     * is printed instead of ending the app.
     */
    public void clearWarnings() {
        try {
            binding.ssgLoginLayout.inputLayout1.setErrorEnabled(false);
            binding.ssgLoginLayout.inputLayout1.setError("");
            binding.ssgLoginLayout.inputLayout2.setErrorEnabled(false);
            binding.ssgLoginLayout.inputLayout2.setError("");
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }
    }
}
