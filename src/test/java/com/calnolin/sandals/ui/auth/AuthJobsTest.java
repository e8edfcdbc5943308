/*
 * Drives the app's sign-up, login, activation, recovery and onboarding screens under Robolectric,
 * starting from the launcher intent and talking to BackendServer, then asserts on the screen each
 * step lands on and the text, errors, toasts and dialogs it shows. A Device instance starts
 * activities, taps controls and idles the main looper, and each tap returns the activity in front
 * afterwards. setUp makes sure the server runs before any screen calls it, and tearDown closes the
 * device. The login screen is reached through the index screen's login button, whose id the login
 * screen reuses to submit. rememberedLogin and signUp call AuthManager and DataManager directly
 * and block in await until their callback reports, so a test can start from an existing session or
 * a pending account.
 */
package com.calnolin.sandals.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.user.UserModel;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.host.AndroidKeyStoreProvider;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.ShadowAppUpdateManagerFactory;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.Credentials;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.auth.ActivateAccountActivity;
import com.calnolin.sandals.ui.activities.auth.ForgotLoginSuccessActivity;
import com.calnolin.sandals.ui.activities.auth.ResetPasswordPolicy;
import com.calnolin.sandals.ui.activities.auth.ResetPasswordPolicySuccess;
import com.calnolin.sandals.ui.activities.auth.SSGLoginActivity;
import com.calnolin.sandals.ui.activities.auth.SignupSuccessActivity;
import com.calnolin.sandals.ui.activities.auth.VerificationSentActivity;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.activities.profile.CreateProfileActivity;
import com.calnolin.sandals.ui.activities.profile.ProfileEditPersonalInfoActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantsActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * The auth and onboarding jobs as a guest runs them from the launcher against the
 * backend stand-in: the index screen, sign-up, activation, login and its errors, joining the
 * loyalty programme, password recovery, the forced password change and the required profile.
 * Splash routing is in StartJobTest, the 403 logout in BackendApiTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    /**
     * The Robolectric application, used for string resources, the package manager, system services
     * and the shadow application's toasts and popups.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Device,
     * which tearDown closes.
     */
    private final Device device = new Device();

    @Before
    public void setUp() {
        // Runs before every test so each test finds the server running before its first screen
        // makes a request.
        BackendServer.ensureStarted();
    }

    @After
    public void tearDown() {
        // closedIndexStopsFadingTheLogo closes the device itself, so on that test this is a second
        // close of the same device.
        device.close();
    }

    private Activity index() throws Exception {
        // The same intent the launcher sends, so the app goes through its normal start routing and
        // the test gets the activity it ends on.
        return device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Activity logIn(String user, String password) throws Exception {
        index();
        // The first tap on login_button, on the index screen, opens the login screen; the second,
        // below, submits the form because that screen uses the same id for its submit button.
        Activity screen = device.tap(R.id.login_button);
        type(screen, R.id.email_field, user);
        type(screen, R.id.password_field, password);
        // Returns whatever screen follows the submit: a home, the login screen with an error, the
        // forced password change, activation or the required profile, depending on the account.
        return device.tap(R.id.login_button);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String error(Activity screen, int layoutId) {
        // String.valueOf gives "null" when the layout has no error, so an assertion on an expected
        // message fails with a readable value instead of a NullPointerException.
        return String.valueOf(((TextInputLayout) screen.findViewById(layoutId)).getError());
    }

    /** The login screen also holds a (hidden) password-policy form with fields of the same ids. */
    private static String loginError(Activity screen, int layoutId) {
        // Searching inside ssg_login_layout first keeps findViewById from returning the hidden
        // policy form's layout, which has the same id and would give the wrong error.
        return String.valueOf(((TextInputLayout) screen.findViewById(R.id.ssg_login_layout).findViewById(layoutId)).getError());
    }

    /** A control of the topmost shown dialog that holds it. */
    private View inDialog(int id) {
        // Robolectric keeps every dialog that was shown, including dismissed ones, in the order
        // they were shown.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so once a dialog closes and the next opens, a shared
        // id such as positive_button resolves to the one on top.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dismissed dialogs are skipped, so a closed dialog's button is never returned.
            View view = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        // The failure names the id's resource entry, for example positive_button, rather than its
        // integer.
        throw new AssertionError("no dialog shows " + app.getResources().getResourceEntryName(id));
    }

    // ---------------------------------------------------------------- one test per job

    @Test
    public void indexLeadsToSignUp() throws Exception {
        assertTrue(index() instanceof AppIndexActivity);

        assertTrue(device.tap(R.id.signup_button) instanceof CreateProfileActivity);
    }

    @Test
    public void closedIndexStopsFadingTheLogo() throws Exception {
        // The logo view is kept so its alpha can still be read after the screen has closed.
        View logo = index().findViewById(R.id.beaches_theme);

        device.close();
        // a fade under way when the screen closed ends within 8 s
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The value the logo settles at; every later check compares against it with zero
        // tolerance, so any animation step after the close fails the test.
        float alpha = logo.getAlpha();

        // a whole cycle (5 s wait, 3 s fade in, 5 s wait, 3 s fade out) and more
        for (int second = 0; second < 20; second++) {
            // Twenty one-second steps cover 20 s, longer than the 16 s cycle of 5 + 3 + 5 + 3, so
            // a fade still scheduled after close would be caught.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(alpha, logo.getAlpha(), 0f);
        }
    }

    @Test
    public void verificationLinkActivatesTheAccount() throws Exception {
        // An explicit intent to AppIndexActivity carrying the verification URL as its data, as a
        // tapped email link would deliver it; guestId names the account to activate.
        Activity link = device.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.resort.example/verify?guestId=1004"), app, AppIndexActivity.class));

        assertTrue(link instanceof AppIndexActivity);
        assertEquals(app.getString(R.string.account_verified), ShadowToast.getTextOfLatestToast());
        // The account the link activated now reaches home without a booking instead of the
        // activation screen.
        assertTrue(logIn("verifyme", "Verify#2024") instanceof HomeNoBookingActivity);
    }

    @Test
    public void appLinkOpensTheLinkedScreenOfTheStayOnce() throws Exception {
        // Stores a session first, so the link is handled for a guest who is already logged in.
        rememberedLogin("member", "Member#2024");
        // The data parameter names the resort, the booking and the screen to open, here
        // restaurants.
        Activity screen = openLink("https://www.resort.example/app?data=SLU,700101,restaurants");
        assertTrue(screen.getClass().getName(), screen instanceof RestaurantsActivity);

        device.tap(R.id.profile_nav_button);
        screen = device.tap(R.id.home_nav_button); // a later home doesn't follow the link again

        assertTrue(screen.getClass().getName(), screen instanceof HomeWithBookingActivity);
    }

    private Activity openLink(String deepLink) throws Exception {
        // The deep link is URL-encoded into the link query parameter of the outer URL, so its own
        // ? and = are not read as part of the outer query.
        device.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://resort.page.link/?link=" + Uri.encode(deepLink)), app, AppIndexActivity.class));
        // the stay's home opens the linked screen a few seconds after it comes up
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // device.idle runs what is still pending and returns the activity in front, which is the
        // linked screen once it has opened.
        return device.idle();
    }

    @Test
    public void fingerprintLogsInAgainWithTheStoredSession() throws Exception {
        // Robolectric's fingerprint shadow, configured so the app sees hardware present and one
        // enrolled fingerprint and offers the fingerprint option.
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        // Installed before the first screen starts, so the key store is in place when the login
        // screen enables fingerprint login.
        AndroidKeyStoreProvider.install();
        index();
        Activity screen = device.tap(R.id.login_button);
        // Ticking the option opens a confirmation dialog; its positive button accepts before the
        // credentials are typed and submitted.
        Device.touch(screen.findViewById(R.id.enable_fingerprint));
        device.tap(inDialog(R.id.positive_button));
        type(screen, R.id.email_field, "member");
        type(screen, R.id.password_field, "Member#2024");
        assertTrue(device.tap(R.id.login_button) instanceof HomeWithBookingActivity);

        assertTrue(index() instanceof AppIndexActivity); // the next start asks for the fingerprint
        // Reports a matched fingerprint to the pending authentication the index screen started,
        // without any typing.
        fingerprints.authenticationSucceeds();

        assertTrue(device.idle() instanceof HomeWithBookingActivity);
    }

    @Test
    public void loginWithAWrongPasswordShowsTheServersErrorUnderThePassword() throws Exception {
        // member exists, so the wrong password is the only thing the server rejects.
        Activity screen = logIn("member", "Wrong#2024");

        assertTrue(screen instanceof SSGLoginActivity);
        // input_layout_2 is the password's layout; the message is the server's text, shown as
        // returned.
        assertEquals("The password is not correct", loginError(screen, R.id.input_layout_2));
    }

    @Test
    public void nonMemberJoinsTheLoyaltyProgrammeAtLogin() throws Exception {
        logIn("joiner", "Joiner#2024");

        // Both boxes are ticked before the positive button, which the terms dialog needs before it
        // enrolls.
        Device.touch(inDialog(R.id.agree_to_terms));
        Device.touch(inDialog(R.id.agree_to_license));
        device.tap(inDialog(R.id.positive_button));                   // accepts the terms: enrolls
        // The second positive_button lookup finds the welcome dialog, because inDialog skips the
        // terms dialog once it is dismissed.
        Activity screen = device.tap(inDialog(R.id.positive_button)); // "welcome": logs in again, now a member

        assertTrue(screen.getClass().getName(), screen instanceof HomeNoBookingActivity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ssg_view_2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.non_ssg_view).getVisibility());
        // The member id comes from the server's enrollment for this account.
        assertEquals("88005", text(screen, R.id.member_id)); // a member id of their own
    }

    @Test
    public void guestWhoDeclinesGetsTheNonMembersHome() throws Exception {
        logIn("decliner", "Decline#2024");

        // Declining closes the offer and goes home without enrolling.
        Activity screen = device.tap(inDialog(R.id.negative_button));

        assertTrue(screen.getClass().getName(), screen instanceof HomeNoBookingActivity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.non_ssg_view).getVisibility());
        // The greeting uses the account's first and last name from the server.
        assertEquals("Hello Mo Bright!", text(screen, R.id.user_greeting));
    }

    @Test
    public void forgotPasswordChecksTheEmailAndSendsTheLink() throws Exception {
        index();
        device.tap(R.id.login_button);
        Activity screen = device.tap(R.id.forgot_password_button);
        // abc has no @ or domain, so the email check rejects it and the screen stays on the form.
        type(screen, R.id.email_field, "abc");
        device.tap(R.id.send_button);
        assertEquals(app.getString(R.string.please_enter_valid_email), error(screen, R.id.input_layout_2));

        type(screen, R.id.email_field, "member@guest.example");
        // With a well-formed address the request goes through, and the result screen echoes the
        // address below the message.
        screen = device.tap(R.id.send_button);

        assertTrue(screen instanceof ForgotLoginSuccessActivity);
        assertEquals(app.getString(R.string.link_to_reset_password_sent), text(screen, R.id.text2));
        assertEquals("member@guest.example", text(screen, R.id.text3));
    }

    @Test
    public void forgotUsernameSendsTheUsername() throws Exception {
        index();
        device.tap(R.id.login_button);
        Activity screen = device.tap(R.id.forgot_username_button);
        type(screen, R.id.email_field, "past@guest.example");

        screen = device.tap(R.id.send_button);

        assertTrue(screen instanceof ForgotLoginSuccessActivity);
        assertEquals(app.getString(R.string.forgot_username_email_sent_to), text(screen, R.id.text2));
    }

    @Test
    public void weakPasswordMustBeChangedAndTheNewOneWorks() throws Exception {
        // This account's stored password fails the policy, so login routes to the forced change
        // with the username already filled in.
        Activity screen = logIn("oldpass", "sunshine1");
        assertTrue(screen instanceof ResetPasswordPolicy);
        assertEquals("oldpass", text(screen, R.id.username_field));
        type(screen, R.id.old_password_field, "sunshine1");
        type(screen, R.id.new_password_field, "Harbor#2025");
        // The new and confirm fields differ in their last digit, which must raise the confirmation
        // error on input_layout_3.
        type(screen, R.id.confirm_password_field, "Harbor#2026");
        device.tap(R.id.reset_button);
        assertEquals(app.getString(R.string.please_enter_valid_password_confirmation), error(screen, R.id.input_layout_3));

        type(screen, R.id.new_password_field, "harbor2025");
        // Matching but without uppercase or symbol, so the policy check fails and shows a toast
        // rather than a field error.
        type(screen, R.id.confirm_password_field, "harbor2025");
        device.tap(R.id.reset_button);
        assertEquals(app.getString(R.string.please_enter_valid_password_policy), ShadowToast.getTextOfLatestToast());
        // (?s) lets . match line breaks, so a toast that spreads the rules over several lines
        // still matches; the rules must appear in this order.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("(?s).*8 to 16.*uppercase.*lowercase.*number.*symbol.*"));

        type(screen, R.id.old_password_field, "Wrong#2024");
        type(screen, R.id.new_password_field, "Harbor#2025");
        type(screen, R.id.confirm_password_field, "Harbor#2025");
        // The new password passes locally, so the request reaches the server, which rejects the
        // current password and keeps this screen.
        assertTrue(device.tap(R.id.reset_button) instanceof ResetPasswordPolicy);
        assertEquals("The current password is not correct", error(screen, R.id.input_layout_1));

        type(screen, R.id.old_password_field, "sunshine1");
        type(screen, R.id.new_password_field, "Sunshine#2025");
        type(screen, R.id.confirm_password_field, "Sunshine#2025");

        assertTrue(device.tap(R.id.reset_button) instanceof ResetPasswordPolicySuccess);
        // The success screen's back button returns to the index screen, not to the login screen.
        assertTrue(device.tap(R.id.back_button) instanceof AppIndexActivity);

        // The old password is replaced, so the new one reaches home.
        assertTrue(logIn("oldpass", "Sunshine#2025") instanceof HomeNoBookingActivity);
    }

    @Test
    public void signUpCreatesTheProfile() throws Exception {
        index();
        Activity screen = device.tap(R.id.signup_button);
        type(screen, R.id.first_name_field, "Ria");
        type(screen, R.id.last_name_field, "Tamsin");
        type(screen, R.id.email_field, "ria.tamsin@guest.example");
        type(screen, R.id.password_field, "Tamsin#2024");
        type(screen, R.id.confirm_password_field, "Tamsin#2024");
        // choose lowercases the list items, so the text to find must be given in lower case.
        choose(R.id.country_edit_spinner, "united states");
        choose(R.id.state_edit_spinner, "florida");
        type(screen, R.id.city_edit_text, "Orlando");
        type(screen, R.id.zip_edit_text, "32801");
        Device.touch(screen.findViewById(R.id.agree_to_terms));
        Device.touch(screen.findViewById(R.id.agree_to_license));

        // create_profile_layout acts as the submit button of the sign-up form.
        screen = device.tap(R.id.create_profile_layout);

        assertTrue(screen instanceof SignupSuccessActivity);
        // The success screen is handed the address in EXTRA_EMAIL, which the test reads from its
        // intent.
        assertEquals("ria.tamsin@guest.example", screen.getIntent().getStringExtra("EXTRA_EMAIL"));
    }

    @Test
    public void loginBeforeActivationOffersToResendTheLink() throws Exception {
        // System.nanoTime makes the address new on each run, so the sign-up doesn't meet an
        // account the server already has.
        String email = "pending" + System.nanoTime() + "@guest.example";
        signUp(email, "Pending#2024");

        Activity screen = logIn(email, "Pending#2024");
        // An account whose link hasn't been opened lands on the activation screen instead of home.
        assertTrue(screen instanceof ActivateAccountActivity);

        assertTrue(device.tap(R.id.resend_link_btn) instanceof VerificationSentActivity);
    }

    @Test
    public void requiredProfileIsCompletedBeforeHome() throws Exception {
        Activity screen = logIn("newcomer", "Newcomer#2024");
        assertTrue(screen instanceof ProfileEditPersonalInfoActivity);
        Device.touch(screen.findViewById(R.id.dob_field));
        // Tapping the field shows a DatePickerDialog, which is the latest dialog right after the
        // tap.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May, and the field then reads May 17, 1991.
        picker.updateDate(1991, 4, 17);
        device.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("May 17, 1991", text(screen, R.id.dob_field));
        type(screen, R.id.mobile_phone_field, "3125550107");

        device.tap(R.id.save_changes_button);
        // The save is confirmed first; idle runs the queued work until the home has opened.
        screen = device.idle(); // the home opens after the confirmation has shown

        assertTrue(screen.getClass().getName(), screen instanceof HomeNoBookingActivity);
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void splashInMaintenanceStopsAtTheMaintenanceDialog() throws Exception {
        // Sets a maintenance status on the server, which the splash reads when the app starts.
        BackendServer.setServerStatus("maintenance", "Scheduled maintenance", "We are back at noon.");
        try {
            Activity screen = index();

            // Compared by simple name, as the splash class isn't imported here.
            assertEquals("MainActivity", screen.getClass().getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Scheduled maintenance", ((TextView) dialog.findViewById(R.id.maintenance_title)).getText().toString());
        } finally {
            // Cleared in finally, so a failing assertion can't leave later tests starting against
            // a server in maintenance.
            BackendServer.setServerStatus(null, null, null);
        }
    }

    @Test
    public void indexStaysWhileOutOfDateOrOffline() throws Exception {
        index();
        // Reports an update as available, so the next tap is stopped by the update dialog instead
        // of opening the login screen.
        ShadowAppUpdateManagerFactory.fakeAppUpdateManager().setUpdateAvailable(2);
        assertTrue(device.tap(R.id.login_button) instanceof AppIndexActivity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A null active network makes the app see itself offline, so sign-up stays on the index
        // screen and a toast explains why.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(device.tap(R.id.signup_button) instanceof AppIndexActivity);
        assertEquals(app.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appLinkWhoseSessionEndedOpensTheLogin() throws Exception {
        rememberedLogin("member", "Member#2024");
        AtomicReference<Object> ended = new AtomicReference<>();
        // Logs out through the app's own manager, so the server ends the session while this device
        // still stores it.
        AuthManager.getInstance().logout(callback(ended)); // the stored session ends on the server
        assertEquals("ok", await(ended));
        List<String> opened = new ArrayList<>();
        // Records every activity created from here on, so the test can see the login screen opened
        // even if another screen is in front when openLink returns.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                opened.add(activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        openLink("https://www.resort.example/app?data=SLU,700101,restaurants");

        // showedToast looks at every toast shown, not only the latest, because later toasts may
        // follow this one.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.sync_info_error)));
        assertTrue(opened.toString(), opened.contains("SSGLoginActivity"));
        // Logging in with the pending link routes to the linked screen once home is up, so idling
        // afterwards brings restaurants to the front.
        logIn("member", "Member#2024"); // the link is followed once logged in, a few seconds after home
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Activity screen = device.idle();
        assertTrue(screen.getClass().getName(), screen instanceof RestaurantsActivity);
    }

    @Test
    public void loginNamesAnUnknownUserOnTheUsernameField() throws Exception {
        Activity screen = logIn("nobody@guest.example", "Nobody#2024");

        // An unknown user is reported under input_layout_1, the username field, not the password.
        assertEquals("No account uses this username or email", loginError(screen, R.id.input_layout_1));
    }

    @Test
    public void signUpRefusesAPasswordWithoutASymbol() throws Exception {
        index();
        Activity screen = device.tap(R.id.signup_button);
        // Only the passwords are filled and the terms are left unticked, so several checks fail on
        // one tap.
        type(screen, R.id.password_field, "Tamsin2024");
        type(screen, R.id.confirm_password_field, "Tamsin2024");

        assertTrue(device.tap(R.id.create_profile_layout) instanceof CreateProfileActivity);

        // The password has no symbol, so its error shows; the retype matches it, so the
        // confirmation error stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.password_field_error).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.confirm_password_field_error).getVisibility());
        assertEquals(app.getString(R.string.please_agree_to_terms), ShadowToast.getTextOfLatestToast());

        // The retype must match the password letter for letter.
        type(screen, R.id.password_field, "Tamsin#2024");
        // Differs from the password only in the case of its first letter.
        type(screen, R.id.confirm_password_field, "tamsin#2024");
        device.tap(R.id.create_profile_layout);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.confirm_password_field_error).getVisibility());
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsTheError() throws Exception {
        index();
        device.tap(R.id.login_button);
        Activity screen = device.tap(R.id.forgot_password_button);
        type(screen, R.id.email_field, "nobody@guest.example");

        device.tap(R.id.send_button);

        // The server's rejection shows in the screen's error area, not under the email field.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errors_found_view).getVisibility());
        assertEquals(app.getString(R.string.no_account_with_this_email_address), text(screen, R.id.error_text_view));
    }

    // ---------------------------------------------------------------- setup through the app's own calls

    /** A guest who logged in earlier on this device with "keep me logged in". */
    private void rememberedLogin(String user, String password) throws Exception {
        // The option is set before authorize, as the login screen's checkbox would be, so the
        // session is stored for the next app start.
        PrefHelper.setRememberMeOptionEnabled(app, true);
        AtomicReference<Object> result = new AtomicReference<>();
        AuthManager.getInstance().authorize(app, new Credentials(user, password, 1), callback(result));
        // await returns the Throwable on failure, so this assertion shows the error instead of
        // timing out silently.
        assertEquals("ok", await(result));
    }

    private static AuthManager.AuthCallback callback(AtomicReference<Object> result) {
        // onStart is ignored; onSuccess stores "ok" and onError stores the Throwable in the shared
        // reference.
        return new AuthManager.AuthCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onError(Throwable e) {
                result.set(e);
            }
        };
    }

    /** A sign-up made earlier whose activation link was not opened yet. */
    private void signUp(String email, String password) throws Exception {
        UserModel user = new UserModel();
        user.setFirstName("Pat");
        user.setLastName("Pending");
        user.setEmail(email);
        user.setPassword(password);
        user.setCity("Miami");
        user.setZipCode("33101");
        user.setCountry("US");
        user.setState("FL");
        AtomicReference<Object> result = new AtomicReference<>();
        // Creates the account through the same call the sign-up screen uses, without opening the
        // activation link.
        DataManager.getInstance().createProfile(user, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                result.set("ok");
            }

            @Override
            public void onError(Throwable throwable) {
                result.set(throwable);
            }
        });
        assertEquals("ok", await(result));
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about 30 s, before giving up with whatever the reference
        // holds, null if nothing came back.
        for (int i = 0; i < 600 && result.get() == null; i++) {
            Thread.sleep(50);
            // Callbacks posted to the main looper run only when the test idles it, so without this
            // the result would never be set.
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }

    /** Taps a picker field and chooses the first item that contains the text, as PickersJobTest does. */
    private void choose(int fieldId, String containing) throws Exception {
        // The current latest popup is kept so the code can tell whether the tap opened a new one.
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        device.tap(fieldId);
        if (shadowOf(app).getLatestPopupWindow() == before) {
            // When the first tap opened no new popup, a second tap is made on the same field.
            device.tap(fieldId);
        }
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are lowercased with Locale.ROOT, so the match doesn't depend on the default
            // locale's case rules.
            if (String.valueOf(list.getAdapter().getItem(i)).toLowerCase(Locale.ROOT).contains(containing)) {
                // The click passes a null view with the position as both position and id, which
                // the list hands to its item-click listener.
                list.performItemClick(null, i, i);
                device.idle();
                return;
            }
        }
        // Reached only when no item of the list contains the text.
        throw new AssertionError("no " + containing + " in the list");
    }
}
