/*
 * Manages the signed-in session: it restores a saved token, logs in with email and password, loads
 * the first batch of session data, logs out and deletes the account. Session state is written to
 * static fields on BaseActivity, and credentials and flags are stored through PrefHelper. Login
 * requests run on the io scheduler and report on the main thread through AuthCallback. After a
 * login succeeds, the caller is expected to run loadSessionInformation, which waits for five
 * initial loads and then asks for the resort menu status. One shared instance is built lazily by
 * the nested holder class.
 */
package com.calnolin.sandals.managers;

import android.content.Context;
import android.text.TextUtils;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.remote.model.LoginResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.resort.menu.MenuStatus;
import com.calnolin.sandals.data.remote.model.resort.menu.MenuStatusResponse;
import com.calnolin.sandals.data.remote.service.AuthService;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.Container;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.models.Credentials;
import com.calnolin.sandals.models.User;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.utilities.Validate;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthManager {

    /**
     * Supplies every network call made here: both login variants, logout and account deletion.
     */
    private final AuthService authService;

    private AuthManager(AuthService authService) {
        this.authService = authService;
    }

    /**
     * Touching LAZY_HOLDER here is what first triggers its class initialisation, so the instance
     * and its AuthService are created on the first call only.
     */
    public static AuthManager getInstance() {
        return LAZY_HOLDER.INSTANCE;
    }

    /**
     * It's used to authenticate user that is already logged in.
     */
    public void authorize(Context context, AuthCallback authCallback) {
        authCallback.onStart();
        AuthCredentials savedCredentials = PrefHelper.getCredentials(context);
        // Both token and country code must be non-empty. Credentials saved as empty strings when
        // remember-me is off fail this check, so prefs are cleared and onError is reported.
        if (savedCredentials != null
                && !TextUtils.isEmpty(savedCredentials.getToken())
                && !TextUtils.isEmpty(savedCredentials.getCountryCode())) {
            BaseActivity.TOKEN = savedCredentials.getToken();
            // Session type 1 maps to "SSG" and any other value maps to "NON-SSG", matching how
            // setToken stores it as 1 or 0. For example, a server value "ssg" is saved as 1 and
            // restored here as "SSG".
            BaseActivity.SESSION_TYPE = savedCredentials.getSessionType() == 1 ? "SSG" : "NON-SSG";
            BaseActivity.SSG = savedCredentials.getSessionType();
            BaseActivity.COUNTRY_CODE = savedCredentials.getCountryCode();
            authCallback.onSuccess();
        } else {
            PrefHelper.clear(context);
            // The Throwable carries no message, so a caller can only tell that no usable saved
            // session exists.
            authCallback.onError(new Throwable());
        }
    }

    /**
     * It's used to manually authenticate user.
     */
    public void authorize(Context context, Credentials credentials, AuthCallback authCallback) {
        authCallback.onStart();
        // A null credentials object is rejected here, but getEmail and getPassword are expected to
        // return non-null strings.
        if (credentials != null && !credentials.getEmail().isEmpty() && !credentials.getPassword().isEmpty()) {
            loginWithCredentials(context, credentials, authCallback);
        } else {
            PrefHelper.clear(context);
            authCallback.onError(new Exception("email or password are required"));
        }
    }

    private void loginWithCredentials(Context context, Credentials credentials, AuthCallback authCallback) {
        // On the manual authorize path, the callback receives onStart a second time here.
        authCallback.onStart();
        // Load type 1 selects the SSG login endpoint. Every other value uses the standard login.
        if (credentials.getLoadType() == 1) {
            authService.ssgLogin(credentials)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<LoginResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<LoginResponse> loginResponse) {
                            // The flag and token steps run before the null check. Each step guards
                            // against a missing body or token on its own, so a failed response
                            // leaves the token and saved credentials unchanged.
                            validationPasswordAfterResponse(context, loginResponse, credentials);
                            setToken(context, loginResponse);
                            // This branch requires only a non-null body, so a body with an empty
                            // token still reaches onSuccess.
                            if (loginResponse.getResponse() == null) {
                                authCallback.onError(new Exception("login failed"));
                                return;
                            }
                            BaseActivity.SSG = 1;
                            // Only the SSG branch takes the country code from the response. The
                            // standard branch leaves COUNTRY_CODE as it was.
                            BaseActivity.COUNTRY_CODE = loginResponse.getResponse().getCountry();
                            authCallback.onSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            authCallback.onError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            authService.login(credentials)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<LoginResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<LoginResponse> loginResponse) {
                            validationPasswordAfterResponse(context, loginResponse, credentials);
                            setToken(context, loginResponse);
                            // The standard branch fails on either a missing body or an empty
                            // token.
                            if (loginResponse.getResponse() == null
                                    || TextUtils.isEmpty(loginResponse.getResponse().getToken())) {
                                authCallback.onError(new Exception("login failed"));
                                return;
                            }
                            BaseActivity.SSG = 0;
                            authCallback.onSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            authCallback.onError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void validationPasswordAfterResponse(Context context, BaseResponse<LoginResponse> loginResponse, Credentials credentials) {
        // The flag is reset to true on every response, so a weak-password result from an earlier
        // login does not carry over.
        BaseActivity.isValidPassword = true;
        PrefHelper.setValidPassword(SandalsApplication.getApplication(), true);
        PrefHelper.setEmailOrUsername(SandalsApplication.getApplication(), credentials.getEmail());
        LoginResponse loginResp = loginResponse.getResponse();
        if (loginResp != null && !TextUtils.isEmpty(loginResp.getToken())) {
            // The flag is set to false only when the server issued a token but
            // Validate.isValidPassword rejects the password that was just sent.
            if (!Validate.isValidPassword(credentials.getPassword())) {
                BaseActivity.isValidPassword = false;
                PrefHelper.setValidPassword(SandalsApplication.getApplication(), false);
                PrefHelper.setEmailOrUsername(SandalsApplication.getApplication(), credentials.getEmail());
            }
        }
    }

    private void setToken(Context context, BaseResponse<LoginResponse> loginResponse) {
        LoginResponse loginResp = loginResponse.getResponse();
        // The token and session type are stored only when a non-empty token came back. Otherwise
        // the earlier session values are kept.
        if (loginResp != null && !TextUtils.isEmpty(loginResp.getToken())) {
            BaseActivity.TOKEN = loginResp.getToken();
            BaseActivity.SESSION_TYPE = loginResp.getSessionType();
            AuthCredentials authCredentials =
                    new AuthCredentials(loginResp.getToken(), loginResp.getCountry(),
                            loginResp.getSessionType().equalsIgnoreCase("SSG") ? 1 : 0);
            // Credentials are persisted only when remember-me is enabled. The in-memory TOKEN is
            // set either way.
            if (PrefHelper.isRememberMeOptionEnabled(context))
                PrefHelper.saveCredentials(context, authCredentials);
            // The profile section is flagged as required whenever the server reports the profile
            // as incomplete.
            PrefHelper.setProfileSectionRequired(context, !loginResp.isProfileComplete());
        }
    }

    /*
     * It's used to load user information, such as reservations, resorts, etc.
     */

    public void loadSessionInformation(Context context, AuthCredentials authCredentials, AuthCallback authCallback) {
        // Saving here means authorize(context, callback) can restore this session on a later start
        // only if remember-me was on.
        if (PrefHelper.isRememberMeOptionEnabled(context)) {
            PrefHelper.saveCredentials(context, authCredentials);
        } else {
            //If not remember me, null authCredentials need to be saved to delete saved credentials(if present)
            PrefHelper.saveCredentials(context, new AuthCredentials("", "", 0));
        }
        // BaseActivity.user is replaced with a new, empty User before the data loads start.
        BaseActivity.user = new User();
        loadSessionInformation(context, authCredentials.getSessionType(), authCallback);
    }

    /**
     * zip waits for one item from each of the five sources and emits once. An error from any
     * source goes to onError. No scheduler is set here, so the callbacks run on whichever thread
     * the sources emit on.
     */
    public void loadSessionInformation(Context context, int sessionType, AuthCallback authCallback) {
        //start all data sync
        Observable.zip(
                InitialLoad.getBookings(sessionType),
                InitialLoad.getResorts(),
                InitialLoad.getPicture(),
                InitialLoad.getGuestAccountNew(sessionType),
                (PrefHelper.getCountriesISO(context) != null && !PrefHelper.getCountriesISO(context).isEmpty()) ? //checking preferences
                        InitialLoad.addCountriesISOFromPreferences(context) :
                        InitialLoad.getCountriesISO(context),
                (bookings, resorts, picture, account, countryIso) -> {
                    Logger.debug(BaseActivity.class, "bookings: " + bookings.getStatus());
                    Logger.debug(BaseActivity.class, "resorts: " + resorts.getStatus());
                    Logger.debug(BaseActivity.class, "picture: " + picture.getStatus());
                    Logger.debug(BaseActivity.class, "account: " + account.getStatus());
                    return "OK";
                }).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String response) {
                Logger.debug(BaseActivity.class, "Auth sync process finished: " + response);
                // The menu status request is started but not awaited. onSuccess follows
                // immediately, so the status map may reach prefs after the caller has moved on.
                getResortMenuStatus(context);
                authCallback.onSuccess();
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(BaseActivity.class, e.getMessage());
                authCallback.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getResortMenuStatus(Context context) {
        DataManager.getInstance().getResortMenuStatus(new DataManager.DataListener<BaseResponse<MenuStatusResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<MenuStatusResponse> response) {
                //storeInPrefs menu status
                if (response != null && response.getResponse() != null) {
                    // Each module name maps to its enabled flag. If a name repeats, the last entry
                    // wins. A null body leaves the stored map untouched.
                    List<MenuStatus> modules = response.getResponse().getModules();
                    Map<String, Boolean> moduleStatusMap = new HashMap<>();
                    for (MenuStatus status : modules) {
                        moduleStatusMap.put(status.getName(), status.isEnabled());
                    }
                    PrefHelper.setResortMenuStatusMap(context, moduleStatusMap);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure is only logged, and the previously stored map stays in place.
                String error = throwable.getMessage();
                Logger.error(BaseActivity.class, "Error: " + error);
                throwable.printStackTrace();
            }
        });
    }

    public void logout(AuthCallback authCallback) {
        authService.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<Void> result) {
                        // onSuccess fires for any response the server returns. The status string
                        // only decides whether the debug line is written.
                        authCallback.onSuccess();

                        if (result.getStatus().equalsIgnoreCase("success"))
                            Logger.debug(AuthManager.class, "User logged out successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        authCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as logout: any server response counts as success, and only a transport
     * error reaches onError.
     */
    public void getDeleteAccount(AuthCallback authCallback) {
        authService.deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<Void> result) {
                        authCallback.onSuccess();

                        if (result.getStatus().equalsIgnoreCase("success"))
                            Logger.debug(AuthManager.class, "User logged out successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        authCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Implemented by callers of authorize, loadSessionInformation, logout and getDeleteAccount.
     * onStart is called synchronously on entry only by the two authorize methods.
     */
    public interface AuthCallback {

        public abstract void onStart();

        public abstract void onSuccess();

        public abstract void onError(Throwable e);
    }

    /**
     * The JVM initialises this class once, on first access, and class initialisation is
     * thread-safe, so concurrent first calls share one AuthManager.
     */
    private static final class LAZY_HOLDER {

        public static AuthManager INSTANCE = new AuthManager(Container.getInstance().getAuthService());

    }
}
