/*
 * Exercises the profile screens. Each test logs in through the launcher, opens the Profile tab and
 * uses one edit screen, checking that bad input is refused with a field error or toast and that a
 * valid save finishes the screen. reopenProfile logs in again with the stored user and password
 * and reopens the tab, so saved values are read back as the backend now holds them rather than
 * from the screen that saved them. Tests that change the shared member's email or zip write the
 * old value back at the end, while password change and deletion log in as other accounts. A final
 * group calls Validate directly to pin the email, password and age rules.
 */
package com.calnolin.sandals.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.PhotoLibrary;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.MembershipCardActivity;
import com.calnolin.sandals.ui.activities.profile.MailingProfileActivity;
import com.calnolin.sandals.ui.activities.profile.ProfileActivity;
import com.calnolin.sandals.ui.activities.profile.ProfileEditAdditionalGuests;
import com.calnolin.sandals.ui.activities.profile.ProfileEditEmail;
import com.calnolin.sandals.ui.activities.profile.ProfileEditEmergencyContact;
import com.calnolin.sandals.ui.activities.profile.ProfileEditPasswordActivity;
import com.calnolin.sandals.ui.activities.profile.ProfileEditPersonalInfoActivity;
import com.calnolin.sandals.ui.activities.auth.SSGLoginActivity;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.utilities.Validate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import backend.BackendServer;

/**
 * A member logs in and opens the Profile tab; each edit screen checks its input and
 * saves through the backend stand-in, and the app started again shows what was saved. The member
 * "member" keeps the values other tests read; password changes and deletion use their own logins.
 */
@Config(qualifiers = "w360dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set anew by each login through logInAndOpenProfile, so every test calls one of those first.
     */
    private Device device;
    private Activity screen;
    /**
     * Stored so that reopenProfile can log the same account in again after a save.
     */
    private String user;
    private String password;

    private void logInAndOpenProfile() throws Exception {
        logInAndOpenProfile("member", "Member#2024");
    }

    /**
     * Starts the backend, makes a fresh Device and stores the credentials before the first login
     * and the Profile tab are opened.
     */
    private void logInAndOpenProfile(String user, String password) throws Exception {
        BackendServer.ensureStarted();
        device = new Device();
        this.user = user;
        this.password = password;
        reopenProfile();
    }

    /** Starts the app again from the launcher, logs in and opens the Profile tab, which loads what the backend holds. */
    private void reopenProfile() throws Exception {
        logIn(user, password);
        openProfile();
    }

    private void logIn(String user, String password) throws Exception {
        // Each login starts from the launcher. The first tap opens the form and the second submits
        // it; on a refused login the screen stays on the login page.
        screen = device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        type(R.id.email_field, user);
        type(R.id.password_field, password);
        screen = device.tap(R.id.login_button);
    }

    private void openProfile() throws Exception {
        screen = device.tap(R.id.profile_nav_button);
        assertEquals(ProfileActivity.class, screen.getClass());
    }

    @Test
    public void profileShowsTheGuestsDetails() throws Exception {
        logInAndOpenProfile();
        assertEquals("Alex Morgan", text(R.id.user_name));
        assertEquals("member@guest.example", text(R.id.personal_email_field));
        assertTrue(text(R.id.address_field).startsWith("12 Harbor Street\nMiami"));
        assertEquals("Pat", text(R.id.emergency_partner_name_field));
        assertEquals("Sibling", text(R.id.emergency_partner_relationship_field));
    }

    @Test
    public void dateOfBirthUnder18IsRefusedAndAValidEditIsSaved() throws Exception {
        logInAndOpenProfile("oldflow", "Oldflow#2024");
        screen = device.tap(R.id.edit_information_button);
        assertEquals(ProfileEditPersonalInfoActivity.class, screen.getClass());
        // The stored birth date is kept so it can be typed back after the refused edit.
        String dob = text(R.id.dob_field);
        Calendar tenYearsAgo = Calendar.getInstance();
        tenYearsAgo.add(Calendar.YEAR, -10);
        // A date ten years before today, in the month-name form the field uses, makes the guest
        // younger than 18. The save shows the date-of-birth error and leaves the screen open.
        type(R.id.dob_field, new java.text.SimpleDateFormat("MMMM d, yyyy", java.util.Locale.US).format(tenYearsAgo.getTime()));
        screen = device.tap(R.id.save_changes_button);
        assertEquals(app.getString(R.string.please_enter_valid_dob), text(R.id.date_of_birth_field_error));
        assertFalse(screen.isFinishing());

        type(R.id.dob_field, dob);
        // The original birth date and a new mobile number are saved. isFinishing being true shows
        // that the save closed the screen.
        type(R.id.mobile_phone_field, "8435550114");
        screen = device.tap(R.id.save_changes_button);
        assertTrue(screen.isFinishing());

        reopenProfile();
        screen = device.tap(R.id.edit_information_button);
        assertEquals(dob, text(R.id.dob_field));
        // Every non-digit is removed before comparing, so formatting the field adds to the number
        // does not matter.
        assertEquals("8435550114", text(R.id.mobile_phone_field).replaceAll("\\D", ""));
    }

    @Test
    public void anEmptyNewChildIsRefusedAndTheCompanionIsSaved() throws Exception {
        logInAndOpenProfile("oldflow", "Oldflow#2024"); // no travel companion yet
        assertFalse(screen.findViewById(R.id.travel_partner_name_field).isShown()); // no "null null"
        screen = device.tap(R.id.edit_additional_information_button);
        assertEquals(ProfileEditAdditionalGuests.class, screen.getClass());
        screen = device.tap(R.id.add_child_button);
        screen = device.tap(R.id.child_date_of_birth_field); // one tap opens the picker
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DatePickerDialog && picker.isShowing());
        // The negative button cancels the picker and leaves the new child's birth date empty, so
        // the save is refused with a toast and the screen stays open.
        Device.touch(((DatePickerDialog) picker).getButton(DialogInterface.BUTTON_NEGATIVE));
        screen = device.idle();
        screen = device.tap(R.id.save_changes_button);
        assertEquals(app.getString(R.string.please_fill_in_all_fields_2), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        reopenProfile();
        screen = device.tap(R.id.edit_additional_information_button);
        type(R.id.travel_partner_first_name_field, "Riley");
        type(R.id.travel_partner_last_name_field, "Ferris");
        screen = device.tap(R.id.save_changes_button);
        // A companion with only a first and last name is accepted. On the next login, the profile
        // shows both names joined by a space.
        assertEquals(app.getString(R.string.changes_were_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        reopenProfile();
        assertEquals("Riley Ferris", text(R.id.travel_partner_name_field));

        // two saved children stay when a new row is added and removed again before saving
        screen = device.tap(R.id.edit_additional_information_button);
        // Two new child rows are added and filled at positions 0 and 1, then saved together.
        screen = device.tap(R.id.add_child_button);
        screen = device.tap(R.id.add_child_button);
        fillChild(0, "Ash");
        fillChild(1, "Bo");
        screen = device.tap(R.id.save_changes_button);
        assertTrue(screen.isFinishing());
        reopenProfile();
        screen = device.tap(R.id.edit_additional_information_button);
        screen = device.tap(R.id.add_child_button);
        // A third, empty row at position 2 is removed with its close button before saving, so only
        // the two stored children should remain.
        screen = device.tap(childRow(2).findViewById(R.id.close));
        screen = device.tap(R.id.save_changes_button);
        assertTrue(screen.isFinishing());
        reopenProfile();
        // The profile's child list must then hold exactly two entries.
        assertEquals(2, ((ListView) screen.findViewById(R.id.child_list)).getCount());
    }

    private View childRow(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, and reading
        // itemView then throws. The tall screen from @Config lets every row be bound.
        return ((RecyclerView) screen.findViewById(R.id.edit_child_recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    private void fillChild(int position, String firstName) throws Exception {
        View row = childRow(position);
        ((EditText) row.findViewById(R.id.child_first_name_field)).setText(firstName);
        ((EditText) row.findViewById(R.id.child_last_name_field)).setText("Ferris");
        // Tapping each spinner opens a popup list. Position 0 of the latest popup is clicked for
        // the title and then for the gender.
        for (int field : new int[]{R.id.title_edit_spinner, R.id.gender_edit_spinner}) {
            device.tap(row.findViewById(field));
            ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        }
        screen = device.tap(row.findViewById(R.id.child_date_of_birth_field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MAY is used for the month, because DatePickerDialog months are zero-based.
        picker.updateDate(2016, Calendar.MAY, 4);
        Device.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        screen = device.idle();
    }

    @Test
    public void verifyRefusesAnEmailWithoutADotAndSendsAValidOne() throws Exception {
        logInAndOpenProfile();
        // The button with id change_password_button opens the email edit screen, as the next
        // assertion checks.
        screen = device.tap(R.id.change_password_button);
        assertEquals(ProfileEditEmail.class, screen.getClass());
        // An address with no dot after the at sign is refused with a toast before anything is
        // sent.
        type(R.id.email_name_field, "foo@bar");
        screen = device.tap(R.id.verify_email_changes_button);
        assertEquals(app.getString(R.string.error_enter_valid_email), ShadowToast.getTextOfLatestToast());

        type(R.id.email_name_field, "alex.morgan@guest.example");
        screen = device.tap(R.id.verify_email_changes_button);
        assertEquals("Email changed successfully", ShadowToast.getTextOfLatestToast());

        // After logging in again, the profile and the email screen both show the new address,
        // which is then set back to the original.
        reopenProfile();
        assertEquals("alex.morgan@guest.example", text(R.id.personal_email_field));
        screen = device.tap(R.id.change_password_button);
        assertEquals("alex.morgan@guest.example", text(R.id.email_name_field));
        type(R.id.email_name_field, "member@guest.example"); // the member's address again, for the other tests
        device.tap(R.id.verify_email_changes_button);
        assertEquals("Email changed successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChangeChecksTheFieldsAndTheNewPasswordLogsIn() throws Exception {
        logInAndOpenProfile("changer", "Changer#2024");
        screen = device.tap(R.id.change_password_button_bottom);
        assertEquals(ProfileEditPasswordActivity.class, screen.getClass());
        // The new and confirm fields differ, and only the confirm field's mismatch error is
        // asserted for this first attempt.
        type(R.id.old_password_field, "Wrong#2024");
        type(R.id.new_password_field, "Changer#2025");
        type(R.id.confirm_password_field, "Changer#2026");
        screen = device.tap(R.id.save_button);
        assertEquals(app.getString(R.string.the_passwords_do_not_match), text(R.id.confirm_password_field_error));

        type(R.id.confirm_password_field, "Changer#2025");
        screen = device.tap(R.id.save_button);
        // With the new passwords matching but the old one wrong, the old-password field shows its
        // error and the screen stays open.
        assertEquals("The current password is not correct", text(R.id.old_password_field_error));
        assertFalse(screen.isFinishing());

        type(R.id.old_password_field, "Changer#2024");
        screen = device.tap(R.id.save_button);
        assertTrue(screen.isFinishing());

        // The old password now leaves the app on the login screen, and the new one reaches the
        // no-booking home.
        logIn("changer", "Changer#2024");
        assertEquals(SSGLoginActivity.class, screen.getClass());
        logIn("changer", "Changer#2025");
        assertEquals(HomeNoBookingActivity.class, screen.getClass());
    }

    @Test
    public void usZipOfOneDigitIsRefusedAndTheAddressIsSaved() throws Exception {
        logInAndOpenProfile();
        screen = device.tap(R.id.mailing_additional_information_button);
        assertEquals(MailingProfileActivity.class, screen.getClass());
        assertEquals("12 Harbor Street", text(R.id.address1_name_field));
        assertEquals("United States", text(R.id.country_edit_spinner));
        type(R.id.zip_edit_text, "1"); // the app's rule takes 2 to 14 letters or digits
        screen = device.tap(R.id.save_changes_button);
        // A zip of one digit is refused with a field error, not a toast, and the screen stays
        // open.
        assertEquals(app.getString(R.string.please_enter_valid_zip), text(R.id.zip_field_error));

        type(R.id.zip_edit_text, "33130");
        screen = device.tap(R.id.save_changes_button);
        assertEquals(app.getString(R.string.changes_were_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        reopenProfile();
        screen = device.tap(R.id.mailing_additional_information_button);
        // The new zip is read back after a fresh login, and the first address line must be
        // unchanged by the save.
        assertEquals("33130", text(R.id.zip_edit_text));
        assertEquals("12 Harbor Street", text(R.id.address1_name_field));
        type(R.id.zip_edit_text, "33101"); // the member's zip again, for the other tests
        device.tap(R.id.save_changes_button);
    }

    @Test
    public void emptyEmergencyEmailIsRefusedAndTheContactIsSaved() throws Exception {
        logInAndOpenProfile();
        screen = device.tap(R.id.emergency_additional_information_button);
        assertEquals(ProfileEditEmergencyContact.class, screen.getClass());
        // An empty emergency email shows the field error and is not saved.
        type(R.id.email_field, "");
        screen = device.tap(R.id.save_changes_button);
        assertEquals(app.getString(R.string.please_enter_valid_email), text(R.id.email_field_error));

        type(R.id.email_field, "pat.morgan@guest.example");
        screen = device.tap(R.id.save_changes_button);
        assertEquals(app.getString(R.string.changes_were_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        reopenProfile();
        // The saved address shows both on the profile and in the edit screen after a fresh login.
        assertEquals("pat.morgan@guest.example", text(R.id.emergency_partner_email_field));
        screen = device.tap(R.id.emergency_additional_information_button);
        assertEquals("pat.morgan@guest.example", text(R.id.email_field));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded by Android's own ImageDecoder
    public void photoPickedFromTheLibraryIsUploaded() throws Exception {
        logInAndOpenProfile();
        // An 800 by 600 RGB PNG is written to a temporary file, and PhotoLibrary.holding gives a
        // Uri for it. The images permission is granted first, so choosing from the library goes
        // straight to the picker.
        File png = File.createTempFile("beach", ".png");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = PhotoLibrary.holding(png);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The picture URL before the upload is kept, because a successful upload must change it.
        String before = BaseActivity.user.profilePicURL;

        screen = device.tap(R.id.edit_photo_button);
        screen = device.tap(R.id.choose_from_library_button);
        // The pick intent is taken from the activity's started-for-result queue and answered with
        // RESULT_OK and the picked Uri.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        screen = device.idle();
        // The set-photo button appears only after a picture has been returned. It is hidden again
        // once the upload is done.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.set_profile_photo_button).getVisibility());
        screen = device.tap(R.id.set_profile_photo_button);

        assertEquals(View.GONE, screen.findViewById(R.id.set_profile_photo_button).getVisibility());
        assertNotEquals(before, BaseActivity.user.profilePicURL);
    }

    @Test
    public void libraryOpensOnceTheGuestAllowsPhotos() throws Exception {
        logInAndOpenProfile();
        screen = device.tap(R.id.edit_photo_button);
        screen = device.tap(R.id.choose_from_library_button); // asks first; the guest allows photos
        // The app's last permission request is answered by hand after the grant, so its callback
        // runs as it would after the system dialog.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The result array holds one denial and one grant, matched by index to the requested
        // permissions. The picker must still open.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        screen = device.idle();
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void membershipCardShowsTheMember() throws Exception {
        logInAndOpenProfile();
        screen = device.tap(R.id.view_membership_card);

        assertEquals(MembershipCardActivity.class, screen.getClass());
        // Both values are searched anywhere in the card's view tree, so their layout position does
        // not matter.
        assertTrue(shows(screen.getWindow().getDecorView(), "88001"));
        assertTrue(shows(screen.getWindow().getDecorView(), "Alex"));
    }

    @Test
    public void wrongBirthDateStopsTheDeletion() throws Exception {
        logInAndOpenProfile();
        screen = device.tap(R.id.delete_button);
        // The delete button opens a dialog. Its confirm text leads to a second dialog that asks
        // for the birth date.
        screen = device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_confirmation_modal_logout_button_text));
        Dialog confirm = ShadowDialog.getLatestDialog();
        pickBirthDate(confirm, 1985, Calendar.APRIL, 13); // stored: 1985-04-12
        screen = device.tap(confirm.findViewById(R.id.delete_button));

        // A birth date one day off brings up an alert with the mismatch message. The profile
        // screen stays open and is not finishing.
        AlertDialog mismatch = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(mismatch.isShowing());
        assertEquals(app.getString(R.string.birthdate_mismatch_description), shadowMessage(mismatch));
        assertEquals(ProfileActivity.class, screen.getClass());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void deletionWithTheRightBirthDateEndsTheAccount() throws Exception {
        // A separate account is deleted here, so the shared member stays available to the other
        // tests.
        logInAndOpenProfile("leaver", "Leaver#2024");
        screen = device.tap(R.id.delete_button);
        screen = device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_confirmation_modal_logout_button_text));
        Dialog confirm = ShadowDialog.getLatestDialog();
        pickBirthDate(confirm, 1981, Calendar.SEPTEMBER, 14);
        screen = device.tap(confirm.findViewById(R.id.delete_button));
        // Deleting returns to the app index. A later login with the same credentials shows the
        // no-account error on the first input layout.
        assertEquals(AppIndexActivity.class, screen.getClass());

        logIn("leaver", "Leaver#2024");
        assertEquals("No account uses this username or email", String.valueOf(
                ((TextInputLayout) screen.findViewById(R.id.ssg_login_layout).findViewById(R.id.input_layout_1)).getError()));
    }

    /**
     * Opens the picker from the dialog's date button, sets year, month and day, confirms and
     * idles. The month is zero-based, as DatePickerDialog expects.
     */
    private void pickBirthDate(Dialog confirm, int year, int month, int day) throws Exception {
        Device.touch(confirm.findViewById(R.id.date_of_birth_button));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        Device.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        screen = device.idle();
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        logInAndOpenProfile();
        screen = device.tap(R.id.logout_button);
        screen = device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.logout_confirmation_modal_logout_button));

        assertEquals(AppIndexActivity.class, screen.getClass());
        // After logout confirms, the app index shows and the stored token is the empty string.
        assertEquals("", BaseActivity.TOKEN);
    }

    // ---------------------------------------------------------------- rules the edit screens rest on

    @Test
    public void emailsNeedAnAtAndADotNotAtTheEnd() {
        // An email needs both an at sign and a dot, and the dot must not be the last character.
        assertFalse(Validate.email("foo@bar"));
        assertFalse(Validate.email("foo.bar"));
        assertFalse(Validate.email("foo@bar."));
        assertTrue(Validate.email("foo@bar.example"));
    }

    @Test
    public void newPasswordsNeedEightToSixteenWithEachKindOfCharacter() {
        // The valid case has 11 characters and includes an upper-case letter, a lower-case letter,
        // a symbol and a digit. The failing cases lack upper case, lower case or a symbol, or are
        // too short (5 characters) or too long (18 characters).
        assertTrue(Validate.isValidPassword("Member#2025"));
        assertFalse(Validate.isValidPassword("member#2025"));
        assertFalse(Validate.isValidPassword("MEMBER#2025"));
        assertFalse(Validate.isValidPassword("Member2025"));
        assertFalse(Validate.isValidPassword("Me#12"));
        assertFalse(Validate.isValidPassword("Member#20252025202"));
    }

    @Test
    public void guestsMustBeAdults() {
        // Someone born exactly 17 years ago today is under 18 and refused. A fixed adult date
        // passes, and an empty string is refused.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -17);
        assertFalse(Validate.dateOfBirth(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(born.getTime()), 18));
        assertTrue(Validate.dateOfBirth("1985-04-12", 18));
        assertFalse(Validate.dateOfBirth("", 18));
    }

    // ---------------------------------------------------------------- reading and touching the screen

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String shadowMessage(AlertDialog dialog) {
        // Reads the message text an AlertDialog puts in the view with the platform id
        // android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Depth-first search: true once any TextView in the subtree contains the text as a substring.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
