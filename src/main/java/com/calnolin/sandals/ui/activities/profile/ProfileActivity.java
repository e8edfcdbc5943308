/*
 * Shows the signed-in guest's profile from the static user object and lets the guest change the
 * profile photo, open the edit screens, log out or delete the account. onCreate fills the sections
 * once, wires the buttons, starts the countries and emergency-contact requests, and starts a 100
 * ms timer that re-renders the fields whenever the static UPDATE flag is 1. onResume can refresh
 * guest data through reLoadUserProfile, whose states lookup sets UPDATE, so updateUserInfo then
 * runs on the main thread. The photo path runs from the permission checks through the camera or
 * gallery launchers to loadingImage, uploadPic, uploadProfilePicture and getUserProfilePicture,
 * which stores the new picture URL on user.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dynatrace.android.callback.Callback;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.UserInfoConverter;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.countries.CountriesISOResponse;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.countries.StatesResponse;
import com.calnolin.sandals.data.remote.model.countries.StatesResponseCreateProfile;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfo;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfoNew;
import com.calnolin.sandals.data.remote.model.guests.GuestPicture;
import com.calnolin.sandals.data.remote.model.guests.GuestsResponse;
import com.calnolin.sandals.data.remote.model.user.Loyalty;
import com.calnolin.sandals.databinding.ActivityProfileBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.AdditionalGuest;
import com.calnolin.sandals.models.AdditionalGuestProfile;
import com.calnolin.sandals.models.EmergencyResponse;
import com.calnolin.sandals.models.GuestChildren;
import com.calnolin.sandals.models.PayloadModelAdditional;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.StateISONew;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.MembershipCardActivity;
import com.calnolin.sandals.ui.adapters.ChildrenAdapter;
import com.calnolin.sandals.utilities.StringHelper;
import com.onesignal.OneSignal;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Reads and writes static state from BaseActivity, such as user and statesISO, so whatever this
 * screen stores there stays after the screen finishes.
 */
public class ProfileActivity extends BaseActivity {
    private ActivityProfileBinding binding;

    /**
     * Request codes passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult; the three values only need to differ from each other.
     */
    private static final int PICK_FROM_GALLERY = 112;
    private static final int PICK_FROM_CAMERA = 121;
    private static final int WRITE_EXTERNAL_STORAGE = 122;
    /**
     * Where the camera app is told to write the full-size photo. takePhoto sets it and
     * cameraActivityResult reads it, so it must hold its value until the camera returns.
     */
    private Uri outputFileUri;
    /**
     * True while the edit-photo modal is visible. The modal's touch listener returns it, so
     * touches are consumed instead of reaching the views underneath. onKeyDown also uses it to
     * decide whether Back closes the modal or the screen.
     */
    private boolean isEditPhotoModalShow = false;
    private String stateName = "";

    /**
     * Polled every 100 ms by the timer set up in onCreate. statesISO sets it to 1 once a states
     * list arrives, and the timer task then runs updateUserInfo on the main thread and resets it
     * to 0, so each set gives one refresh.
     */
    public static int UPDATE = 0;

    /**
     * Read and reset to 0 in onResume. A value of 1 shows the password confirmation, 2 shows the
     * information confirmation, and any other value shows nothing. Because it is reset, each
     * message appears only once.
     */
    public static int NEW_SAVED_INFO = 0;
    /**
     * Display names, first name then last name, of user.guestChildren in sorted order. The same
     * list object is handed to ChildrenAdapter, and updateUserInfo clears and refills it.
     */
    private List<String> children;
    /**
     * Runs the polling task from onCreate and is kept so onDestroy can cancel it.
     */
    private Timer timer;
    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the activity is started. The camera writes to outputFileUri, so no data is read from the
     * result and only RESULT_OK is checked.
     */
    private final ActivityResultLauncher<Intent> cameraActivityResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    loadingImage(outputFileUri);
                }
            }
    );
    /**
     * Handles the picker started by photoLibrary, where the picked image's content URI comes back
     * as the result intent's data. A cancelled pick or a missing URI does nothing.
     */
    private final ActivityResultLauncher<Intent> galleryActivityResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        loadingImage(uri);
                    }
                }
            }
    );

    /**
     * Builds the screen once from the static user: the toolbar and bottom menu, the level badge
     * and points, the SSG-only rows, the click handlers, then the personal, address, phone,
     * partner, shirt and children sections. It also starts the countries and emergency-contact
     * requests and the polling timer. user must already be set before this screen starts. Several
     * sections catch exceptions and hide their rows instead of failing.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Inflate the view
        binding = ActivityProfileBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Attach the toolbar
        setSupportActionBar(binding.toolbar);

        // Set button navigation
        setButtons();

        // Highlight bottom toolbar menu element
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.HOME);

        setProfilePic();

        // While the modal is open the listener returns true and consumes touches on it; once
        // closed it returns false and touches pass on.
        binding.editPhotoLayout.editPhotoModalLayout.setOnTouchListener((v, event) -> isEditPhotoModalShow);

        // Formats the emergency phone numbers as they are typed, using the rules for user.country.
        binding.contentProfile.emergencyPartnerPrimaryPhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(user.country));
        binding.contentProfile.emergencyPartnerSecondPhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(user.country));

        // Shows at most one level badge: the first name in the chain that matches
        // currentMemberLevel, ignoring case. An unknown level shows none. A null level throws
        // NullPointerException, which is caught, so again no badge is shown.
        try {

            if (user.currentMemberLevel.equalsIgnoreCase("sapphire")) {
                binding.contentProfile.levelPoints.rewardLevel.sapphire.setVisibility(View.VISIBLE);
            } else if (user.currentMemberLevel.equalsIgnoreCase("ambassador")) {
                binding.contentProfile.levelPoints.rewardLevel.ambassador.setVisibility(View.VISIBLE);
            } else if (user.currentMemberLevel.equalsIgnoreCase("coral")) {
                binding.contentProfile.levelPoints.rewardLevel.coral.setVisibility(View.VISIBLE);
            } else if (user.currentMemberLevel.equalsIgnoreCase("diamond")) {
                binding.contentProfile.levelPoints.rewardLevel.diamond.setVisibility(View.VISIBLE);
            } else if (user.currentMemberLevel.equalsIgnoreCase("emerald")) {
                binding.contentProfile.levelPoints.rewardLevel.emerald.setVisibility(View.VISIBLE);
            } else if (user.currentMemberLevel.equalsIgnoreCase("pearl")) {
                binding.contentProfile.levelPoints.rewardLevel.pearl.setVisibility(View.VISIBLE);
            } else if (user.currentMemberLevel.equalsIgnoreCase("select")) {
                binding.contentProfile.levelPoints.rewardLevel.select.setVisibility(View.VISIBLE);
            } else if (user.currentMemberLevel.equalsIgnoreCase("member")) {
                binding.contentProfile.levelPoints.rewardLevel.member.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            // Points go through StringHelper.formatPoints. A NullPointerException is caught and
            // the points text keeps its layout value.
            binding.contentProfile.levelPoints.points.setText(StringHelper.formatPoints(user.currentPoints));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // When SSG is 1 the screen switches to the SSG logo and shows the points, member ID and
        // paid-nights rows. For any other value the paid-nights, additional guests and personal
        // email rows are hidden.
        if (SSG == 1) {
            Glide.with(context)
                    .load(R.drawable.ssg_logo_white)
                    .into(binding.topNavBar.topNavLogo);
            binding.contentProfile.ssgPoints.setVisibility(View.VISIBLE);
            binding.contentProfile.memberId.setVisibility(View.VISIBLE);
            binding.contentProfile.memberIdTitle.setVisibility(View.VISIBLE);

            if (user != null) {

                binding.contentProfile.levelPoints.totalPaidNightsLayout.setVisibility(View.VISIBLE);
                binding.contentProfile.levelPoints.totalNights.setText(String.valueOf(user.totalNights));
                binding.contentProfile.memberId.setText(String.valueOf(user.ultraclubId));
            }
        } else {
            binding.contentProfile.levelPoints.totalPaidNightsLayout.setVisibility(View.GONE);
            binding.contentProfile.additionalGuestsLayout.setVisibility(View.GONE);
            binding.contentProfile.personalEmail.setVisibility(View.GONE);
            binding.contentProfile.personalEmailField.setVisibility(View.GONE);
        }

        // Hide back_nav button
        binding.topNavBar.backNav.setVisibility(View.GONE);

        // Open Edit Photo modal view
        binding.contentProfile.editPhotoButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            // The take-photo and library listeners are set again each time the modal opens.
            // Setting a listener replaces the previous one, so they do not pile up.
            try {
                showEditPhotoModalView(true);

                binding.editPhotoLayout.takePhotoButton.setOnClickListener(v1 -> {
                    Callback.onClick_enter(v1);
                    try {
                        validatePhotoPermissions();
                    } finally {
                        Callback.onClick_exit();
                    }
                });

                binding.editPhotoLayout.chooseFromLibraryButton.setOnClickListener(v12 -> {
                    Callback.onClick_enter(v12);
                    try {
                        // This checks the permission that fits the Android version but asks for
                        // both permissions. The older storage permission is included for devices
                        // that do not know the media one.
                        if (checkSelfPermission(galleryPermission()) ==
                                PackageManager.PERMISSION_GRANTED) {
                            photoLibrary();
                        } else {
                            // The toast appears before the system permission dialog. The answer
                            // arrives in onRequestPermissionsResult under PICK_FROM_GALLERY, which
                            // opens the library if the permission that fits this version was
                            // granted.
                            Toast.makeText(this, "Photos and videos permission is required",
                                    Toast.LENGTH_SHORT).show();

                            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_MEDIA_IMAGES},
                                    PICK_FROM_GALLERY);
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                });

            } finally {
                Callback.onClick_exit();
            }
        });

        // Close Edit Photo modal view
        binding.editPhotoLayout.closeModal.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                // Closing the modal also hides the set-photo button. The button only comes back
                // through loadingImage, which attaches a listener for the newly loaded image.
                showEditPhotoModalView(false);
                binding.editPhotoLayout.setProfilePhotoButton.setVisibility(View.GONE);
            } finally {
                Callback.onClick_exit();
            }
        });

        // ViewMembershipCard button
        binding.contentProfile.levelPoints.viewMembershipCard.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                Intent i = new Intent(ProfileActivity.this, MembershipCardActivity.class);
                startActivity(i);
            } finally {
                Callback.onClick_exit();
            }
        });

        // Edit Profile Email button
        binding.contentProfile.changePasswordButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {

                // Check for internet connection
                if (!APIClient.isNetworkAvailable()) {
                    Toast.makeText(ProfileActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                } else {
                    Intent editProfileEmailIntent = new Intent(ProfileActivity.this, ProfileEditEmail.class);
                    startActivity(editProfileEmailIntent);
                    // Zero enter and exit animations make the new screen appear without a
                    // transition; the other navigation handlers here do the same.
                    ProfileActivity.this.overridePendingTransition(0, 0);
                }
            } finally {
                Callback.onClick_exit();
            }
        });

        // Edit Profile Password button
        binding.contentProfile.changePasswordButtonBottom.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {

                // Check for internet connection
                if (!APIClient.isNetworkAvailable()) {
                    Toast.makeText(ProfileActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                } else {
                    Intent editProfilePasswordIntent = new Intent(ProfileActivity.this, ProfileEditPasswordActivity.class);
                    startActivity(editProfilePasswordIntent);
                    ProfileActivity.this.overridePendingTransition(0, 0);
                }
            } finally {
                Callback.onClick_exit();
            }
        });

        // Edit Profile Information button
        binding.contentProfile.editInformationButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                // 2 and 3 tell reLoadUserProfile which edit screen to open after it starts the
                // refresh; the Additional Information button below passes 3.
                reLoadUserProfile(2);
            } finally {
                Callback.onClick_exit();
            }
        });

        // Edit Additional Information button
        binding.contentProfile.editAdditionalInformationButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                reLoadUserProfile(3);
            } finally {
                Callback.onClick_exit();
            }
        });

        // Edit Mailing Address button
        binding.contentProfile.mailingAdditionalInformationButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                goToMailingAddress();
            } finally {
                Callback.onClick_exit();
            }
        });

        // Edit Emergency Contact button
        binding.contentProfile.emergencyAdditionalInformationButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                goToEmergencyContact();
            } finally {
                Callback.onClick_exit();
            }
        });

        // Logout button
        binding.contentProfile.logoutButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            // The dialog takes the confirm handler, so logout runs only when the guest confirms.
            try {
                // Show logout confirmation
                DialogHelper.showLogoutConfirmationDialog(this, v1 -> {
                    Callback.onClick_enter(v1);
                    try {
                        // Confirm logout
                        logout();
                    } finally {
                        Callback.onClick_exit();
                    }
                });
            } finally {
                Callback.onClick_exit();
            }
        });

        PrefHelper.setFirstDelete(ProfileActivity.this, "se");

        // Delete button
        binding.contentProfile.deleteButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            // Deletion needs two confirmations: the confirm dialog, then a date-of-birth picker
            // whose chosen date must match the stored birthday in validateDeletionBirthdate.
            try {
                // Show delete confirmation
                DialogHelper.showDeleteConfirmationDialog(this, v1 -> {
                    Callback.onClick_enter(v1);
                    try {
                        DialogHelper.showDeleteDateOfBirthDialog(ProfileActivity.this, (datePicker,
                                                                                        calendar) -> validateDeletionBirthdate(calendar.getTime()));
                    } finally {
                        Callback.onClick_exit();
                    }
                });
            } finally {
                Callback.onClick_exit();
            }
        });

        // Starts the countries request early so the mailing country field, and the state field
        // through getStatesForCountry2, can be filled when it returns.
        getCountries();

        // Set user profile email
        binding.contentProfile.usernameEmail.setText(user.email);

        // Date of birth
        try {
            // First and last name are joined with one space before formatting; a null part becomes
            // the text null in the joined string.
            String formatName = user.firstName + " " + user.lastName;
            formatName = StringHelper.formatName(formatName);
            // Set guest name
            binding.contentProfile.accountDetails.userName.setText(formatName);

            binding.contentProfile.nameField.setText(StringHelper.formatName(user.firstName));

            // Without a birthday both the label and the value are hidden, and any exception while
            // formatting hides them too.
            if (user.birthday != null && !user.birthday.isEmpty()) {
                binding.contentProfile.dobField.setText(StringHelper.formatDateField3(user.birthday));
            } else {
                binding.contentProfile.dateOfBirth.setVisibility(View.GONE);
                binding.contentProfile.dobField.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            binding.contentProfile.dateOfBirth.setVisibility(View.GONE);
            binding.contentProfile.dobField.setVisibility(View.GONE);
        }

        // A null or empty zip becomes an empty string, so the address does not end with the text
        // null.
        String zipCode = user.zipcode;
        if (TextUtils.isEmpty(zipCode)) {
            zipCode = "";
        }

        // Format address
        try {
            // address1 goes on its own line, followed by the city, a comma, then the state and the
            // zip separated by one space. With an empty zip the line ends in a trailing space.
            String address = user.address1 + "\n" + StringHelper.formatName(user.city) + ", " +
                    StringHelper.convertChars(StringHelper.formatName(user.state)) + " " + zipCode;
            // Set address to the address field
            binding.contentProfile.addressField.setText(address);

            // Mobile phone number
            String formattedNumberMobile = StringHelper.formatPhoneNumber(user.mobilePhone);
            // The number is first cleaned by StringHelper.formatPhoneNumber and then laid out in
            // user.country's national format by applyPhoneFormat. Text that cannot be parsed is
            // shown as it came in.
            binding.contentProfile.mobilePhoneNumberField.setText(applyPhoneFormat(
                    formattedNumberMobile, ProfileActivity.user.country));

            String numberMobile = binding.contentProfile.mobilePhoneNumberField.getText().toString();

            // Text that is empty or a single space counts as no number and hides both the label
            // and the value.
            if (TextUtils.isEmpty(numberMobile) || numberMobile.equalsIgnoreCase(" ")) {
                binding.contentProfile.mobilePhoneNumberField.setVisibility(View.GONE);
                binding.contentProfile.mobilePhoneNumber.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Landline phone number
        try {
            String formattedNumber = StringHelper.formatPhoneNumber(user.phone);
            binding.contentProfile.landlinePhoneNumberField.setText(applyPhoneFormat(
                    formattedNumber, ProfileActivity.user.country));

            String phoneNumber = binding.contentProfile.landlinePhoneNumberField.getText().toString();

            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.equalsIgnoreCase(" ")) {
                binding.contentProfile.landlinePhoneNumber.setVisibility(View.GONE);
                binding.contentProfile.landlinePhoneNumberField.setVisibility(View.GONE);
            }

        } catch (NullPointerException e) {
            // Only a NullPointerException is caught here, and it hides the landline row.
            binding.contentProfile.landlinePhoneNumber.setVisibility(View.GONE);
            binding.contentProfile.landlinePhoneNumberField.setVisibility(View.GONE);
        }

        // Personal email address
        binding.contentProfile.personalEmailField.setText(user.email);

        // Travel partner name
        String formatName = user.additionalGuest.firstName + " " + user.additionalGuest.lastName;
        // The partner name uses the same join with a space, so missing parts show as null.
        // emptyDataCheck later hides the row when the text is empty or contains null.
        binding.contentProfile.travelPartnerNameField.setText(formatName);

        // Travel partner date of birth
        // Wedding anniversary
        try {
            // The partner birthday and the anniversary are written only when present. Otherwise
            // the fields keep their layout text, and emptyDataCheck hides them if that text is
            // empty.
            if (user.additionalGuest.birthday != null && !user.additionalGuest.birthday.isEmpty()) {
                binding.contentProfile.travelPartnerDobField.setText(StringHelper.formatDateField3(
                        user.additionalGuest.birthday));
            }

            if (!TextUtils.isEmpty(user.anniversary)) {
                binding.contentProfile.weddingAnniversaryField.setText(StringHelper.formatDateField3(
                        user.anniversary));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Clear travel partner phone
        binding.contentProfile.travelPartnerPhoneField.setText("");
        // Must run after the partner fields are written because it reads their text. The partner
        // phone was just cleared, so that row is always hidden here.
        emptyDataCheck();

        // Get emergency contact info
        getEmergencyContact();

        // T-shirt
        if (!TextUtils.isEmpty(user.tShirtSize)) {
            // The shirt size row shows only when a size is stored; otherwise both label and value
            // are hidden.
            binding.contentProfile.tShirtSizeField.setText(user.tShirtSize);
        } else {
            binding.contentProfile.tShirtSize.setVisibility(View.GONE);
            binding.contentProfile.tShirtSizeField.setVisibility(View.GONE);
        }

        children = new ArrayList<>();

        binding.contentProfile.childList.setDividerHeight(0);
        children.clear();
        // Sorts user.guestChildren in place, so the shared list keeps the order set by
        // DateHelper.compareGuestChildDate, and the names are added in that order.
        Collections.sort(user.guestChildren, DateHelper::compareGuestChildDate);

        for (int i = 0; i < user.guestChildren.size(); i++) {
            children.add(user.guestChildren.get(i).getFirstName() + " " + user.guestChildren.get(i).getLastName());
        }

        binding.contentProfile.childList.setAdapter(new ChildrenAdapter(ProfileActivity.this, children));

        // The Handler is created here on the main thread, so work posted to it runs there even
        // though the TimerTask itself runs on the Timer's background thread.
        final Handler handler = new Handler();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // When EXIT is set, the task resets it, cancels its own schedule and finishes the
                // screen.
                if (EXIT == 1) {
                    EXIT = 0;
                    this.cancel();
                    finish();
                }
                // Posting moves the UPDATE check onto the main thread, where runOnUiThread runs
                // its block right away. UPDATE is cleared afterwards, so one set of the flag gives
                // one refresh.
                handler.post(() -> {
                    if (UPDATE == 1) {
                        runOnUiThread(() -> {
                            /*
                             * Populate user profile fields with the information from User object.
                             * */
                            updateUserInfo();
                        });
                        UPDATE = 0;
                    }
                });
            }
        };
        timer = new Timer();
        // The first run is immediate, then one run every 100 milliseconds, until the task cancels
        // itself or onDestroy cancels the timer.
        timer.schedule(doAsynchronousTask, 0, 100);
        setBack_nav();
    }

    @Override
    public void onDestroy() {
        // Stops the polling task. Without this the Timer thread would keep calling finish and
        // updateUserInfo on a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Parses the text for the region in countryCode and formats it in that region's national
     * format. If parsing fails the input is returned unchanged, so callers always get a string to
     * show.
     */
    public String applyPhoneFormat(String phoneText, String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String formattedPhoneText;
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parseAndKeepRawInput(phoneText, countryCode);
            // This will format it as per the default number format for that country code
            formattedPhoneText = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            // Keep the raw text when it can't be parsed
            formattedPhoneText = phoneText;
        }
        return formattedPhoneText;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the shared PAGE value to 1 each time this screen starts.
        PAGE = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Track analytics
        SandalsApplication.trackScreen(ProfileActivity.this, "Profile", ProfileActivity.this.getClass().getSimpleName());
        // Highlight bottom toolbar menu element
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.HOME);

        // onCreate fills the email field from user.email, so the refresh runs only when the guest
        // has an email. It runs on every resume, including the first one right after onCreate.
        if (!TextUtils.isEmpty(binding.contentProfile.usernameEmail.getText().toString())) {
            reLoadUserProfile(1);
        }
        // Non-empty countryMailing and countryStateMailing values overwrite the mailing country
        // and state fields; empty values leave what getCountries or getStatesForCountry2 wrote.
        if (!TextUtils.isEmpty(ProfileActivity.user.countryMailing)) {
            binding.contentProfile.mailingPartnerPhoneField.setText(ProfileActivity.user.countryMailing);
        }

        if (!TextUtils.isEmpty(ProfileActivity.user.countryStateMailing)) {
            binding.contentProfile.mailingPartnerState.setText(ProfileActivity.user.countryStateMailing);
        }

        if (NEW_SAVED_INFO == 1) {
            confirmationToast(binding.confirmationLayout.getRoot(),
                    getString(R.string.password_was_successfully_updated));
        } else if (NEW_SAVED_INFO == 2) {
            confirmationToast(binding.confirmationLayout.getRoot(),
                    getString(R.string.information_successfully_updated));
        }

        // Reset here so the confirmation is not shown again on the next resume.
        NEW_SAVED_INFO = 0;
    }

    /**
     * Sets the partner rows' visibility from the text already in their fields, so callers must
     * write those fields first. The name row is hidden when its text is empty or contains null,
     * which happens when a name part was null: a null first and last name join to "null null".
     */
    private void emptyDataCheck() {
        if (!TextUtils.isEmpty(binding.contentProfile.travelPartnerNameField.getText().toString()) && !(binding.contentProfile.travelPartnerNameField.getText().toString().contains("null"))) {
            binding.contentProfile.travelPartnerNameField.setVisibility(View.VISIBLE);
            binding.contentProfile.travelPartnerName.setVisibility(View.VISIBLE);
        } else {
            binding.contentProfile.travelPartnerName.setVisibility(View.GONE);
            binding.contentProfile.travelPartnerNameField.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(binding.contentProfile.travelPartnerDobField.getText().toString())) {
            binding.contentProfile.travelPartnerDob.setVisibility(View.GONE);
            binding.contentProfile.travelPartnerDobField.setVisibility(View.GONE);
        } else {
            binding.contentProfile.travelPartnerDob.setVisibility(View.VISIBLE);
            binding.contentProfile.travelPartnerDobField.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(binding.contentProfile.weddingAnniversaryField.getText().toString())) {
            binding.contentProfile.weddingAnniversaryLabel.setVisibility(View.GONE);
            binding.contentProfile.weddingAnniversaryField.setVisibility(View.GONE);
        } else {
            binding.contentProfile.weddingAnniversaryLabel.setVisibility(View.VISIBLE);
            binding.contentProfile.weddingAnniversaryField.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(binding.contentProfile.travelPartnerPhoneField.getText().toString())) {
            binding.contentProfile.travelPartnerPhone.setVisibility(View.GONE);
            binding.contentProfile.travelPartnerPhoneField.setVisibility(View.GONE);
        } else {
            binding.contentProfile.travelPartnerPhoneField.setVisibility(View.VISIBLE);
            binding.contentProfile.travelPartnerPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the additional guests list on each call, with a new adapter over getAdditionalData
     * and a new layout manager.
     */
    private void checkAdditionalGuest() {
        binding.contentProfile.recyclerViewAdditional.setLayoutManager(new LinearLayoutManager(this));

        List<AdditionalGuestProfile> recyclerViewItems = getAdditionalData();
        AdditionalGuestAdapter additionalAdapter = new AdditionalGuestAdapter(recyclerViewItems);
        binding.contentProfile.recyclerViewAdditional.setAdapter(additionalAdapter);
    }

    /**
     * Copies the list into a new ArrayList and casts it to the caller's element type without a
     * check. A T other than AdditionalGuestProfile only fails later, when an element is read as T.
     */
    public static <T> ArrayList<T> convertListToArrayList(List<AdditionalGuestProfile> list) {
        return (ArrayList<T>) new ArrayList<>(list);
    }

    /**
     * Builds one row per child, in the current order of user.guestChildren. The sixth argument is
     * always a dash and the last an empty string. A null children list gives an empty list.
     */
    private List<AdditionalGuestProfile> getAdditionalData() {
        List<AdditionalGuestProfile> guest = new ArrayList<>();
        if (user.guestChildren != null) {
            for (int i = 0; i < user.guestChildren.size(); i++) {
                guest.add(new AdditionalGuestProfile(user.guestChildren.get(i).getFirstName(),
                        user.guestChildren.get(i).getLastName(),
                        user.guestChildren.get(i).getDateOfBirth(),
                        user.guestChildren.get(i).getGender(),
                        user.guestChildren.get(i).getTshirtSize(), "-",
                        user.guestChildren.get(i).getTitle(), ""));
            }
        }
        return guest;
    }

    /**
     * Re-renders the profile from user after a refresh. Each row gets both its text and its
     * visibility, so rows hidden earlier can come back. Called by the polling timer when UPDATE is
     * 1, by the SSG zip in getGuestsInfo, and by getGuestInfo when asked.
     */
    private void updateUserInfo() {

        try {
            String date = user.birthday;
            if (!TextUtils.isEmpty(date)) {
                binding.contentProfile.dobField.setText(StringHelper.formatDateField3(date));
                binding.contentProfile.dateOfBirth.setVisibility(View.VISIBLE);
                binding.contentProfile.dobField.setVisibility(View.VISIBLE);
            } else {
                binding.contentProfile.dobField.setVisibility(View.GONE);
                binding.contentProfile.dateOfBirth.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // T-shirt
        if (!TextUtils.isEmpty(user.tShirtSize)) {
            binding.contentProfile.tShirtSizeField.setText(user.tShirtSize);
            binding.contentProfile.tShirtSize.setVisibility(View.VISIBLE);
            binding.contentProfile.tShirtSizeField.setVisibility(View.VISIBLE);
        } else {
            binding.contentProfile.tShirtSize.setVisibility(View.GONE);
            binding.contentProfile.tShirtSizeField.setVisibility(View.GONE);
        }
        String zipCode = user.zipcode;
        if (TextUtils.isEmpty(zipCode)) {
            zipCode = "";
        }

        // Mobile phone number
        String formattedNumberMobile = StringHelper.formatPhoneNumber(user.mobilePhone);
        String phoneNumber = StringHelper.formatPhoneNumber(user.phone);

        // Empty or single-space numbers hide the row; otherwise the number is shown in
        // user.country's national format and the row is made visible again.
        if (!TextUtils.isEmpty(formattedNumberMobile) && !formattedNumberMobile.equalsIgnoreCase(" ")) {
            binding.contentProfile.mobilePhoneNumberField.setText(applyPhoneFormat(
                    formattedNumberMobile, user.country));
            binding.contentProfile.mobilePhoneNumberField.setVisibility(View.VISIBLE);
            binding.contentProfile.mobilePhoneNumber.setVisibility(View.VISIBLE);
        } else {
            binding.contentProfile.mobilePhoneNumberField.setVisibility(View.GONE);
            binding.contentProfile.mobilePhoneNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.equalsIgnoreCase(" ")) {
            binding.contentProfile.landlinePhoneNumberField.setText(applyPhoneFormat(
                    phoneNumber, user.country));
            binding.contentProfile.landlinePhoneNumberField.setVisibility(View.VISIBLE);
            binding.contentProfile.landlinePhoneNumber.setVisibility(View.VISIBLE);
        } else {
            binding.contentProfile.landlinePhoneNumberField.setVisibility(View.GONE);
            binding.contentProfile.landlinePhoneNumber.setVisibility(View.GONE);
        }

        binding.contentProfile.personalEmailField.setText(user.email);

        binding.contentProfile.usernameEmail.setText(user.email);

        // Travel partner name
        String formatName = user.additionalGuest.firstName + " " + user.additionalGuest.lastName;
        binding.contentProfile.travelPartnerNameField.setText(formatName);

        // Travel partner date of birth
        // Wedding anniversary
        try {
            // When the partner birthday or the anniversary is missing, the field keeps its
            // previous text, so a value shown before this refresh stays on screen.
            if (user.additionalGuest != null && !TextUtils.isEmpty(user.additionalGuest.birthday))
                binding.contentProfile.travelPartnerDobField.setText(StringHelper.formatDateField3(
                        user.additionalGuest.birthday));

            if (user.anniversary != null && !TextUtils.isEmpty(user.anniversary)) {
                binding.contentProfile.weddingAnniversaryField.setText(
                        StringHelper.formatDateField3(user.anniversary));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Clear travel partner phone
        binding.contentProfile.travelPartnerPhoneField.setText("");
        emptyDataCheck();

        //ADDITIONAL GUEST CHILDREN

        children.clear();
        // children is cleared just before this so names are not duplicated, and a new adapter is
        // set over the rebuilt list.
        Collections.sort(user.guestChildren, DateHelper::compareGuestChildDate);

        for (int i = 0; i < user.guestChildren.size(); i++) {
            children.add(user.guestChildren.get(i).getFirstName() + " " + user.guestChildren.get(i).getLastName());
        }

        binding.contentProfile.childList.setAdapter(new ChildrenAdapter(ProfileActivity.this, children));
        binding.contentProfile.childList.setDividerHeight(0);

        //MAILING PROFILE
        if (user.address1 != null) {
            // Each mailing field is written only when its user value is not null; a null value
            // leaves the earlier text in place.
            binding.contentProfile.mailingPartnerNameField.setText(user.address1);

        }
        if (user.address2 != null) {
            binding.contentProfile.mailingPartnerDobField.setText(user.address2);
        }
        if (user.city != null) {
            binding.contentProfile.mailingPartnerCity.setText(user.city);

        }
        if (user.zipcode != null) {
            binding.contentProfile.mailingPartnerZip.setText(user.zipcode);

        }

        binding.contentProfile.titleNameField.setText(user.titleGuest);
        // M and F, in either case, become Male and Female. Any other value leaves the gender field
        // as it was.
        if (user.genderGuest.equalsIgnoreCase("M")) {

            binding.contentProfile.genderNameField.setText("Male");
        }

        if (user.genderGuest.equalsIgnoreCase("F")) {

            binding.contentProfile.genderNameField.setText("Female");
        }

        binding.contentProfile.lastNameField.setText(StringHelper.formatName(user.lastName));

        // Joins the loyalty program names with commas: each name is followed by a comma and the
        // last one is removed, so names A and B give "A,B". An empty list shows a dash, and a null
        // list leaves the field unchanged.
        if (user.loyaltyPrograms != null) {
            StringBuilder builder = new StringBuilder();
            
            for (Loyalty e : user.loyaltyPrograms) {
                builder.append(e.getName()).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            String loyaltyProgramsCSV = builder.toString();

            binding.contentProfile.loyaltyNewField.setText(loyaltyProgramsCSV);
            if (user.loyaltyPrograms.isEmpty()) {
                binding.contentProfile.loyaltyNewField.setText("-");
            }
        }

        // Repeats the first name and birthday update from the start of the method, and also writes
        // the first name field.
        try {

            binding.contentProfile.nameField.setText(StringHelper.formatName(user.firstName));

            if (user.birthday != null && !user.birthday.isEmpty()) {
                binding.contentProfile.dobField.setText(StringHelper.formatDateField3(user.birthday));
            } else {
                binding.contentProfile.dateOfBirth.setVisibility(View.GONE);
                binding.contentProfile.dobField.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            binding.contentProfile.dateOfBirth.setVisibility(View.GONE);
            binding.contentProfile.dobField.setVisibility(View.GONE);
        }
    }

    /*
     * Check camera and storage permissions before taking a photo.
     * */
    public void validatePhotoPermissions() {
        // Checks the camera permission first. From Android 10 the photo is taken without a storage
        // permission; below that, WRITE_EXTERNAL_STORAGE is needed too. Each missing permission is
        // requested alone, and onRequestPermissionsResult calls this method again after a grant,
        // so the two requests come one after the other.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 or above
                takePhoto();
            } else {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                }
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PICK_FROM_CAMERA);
        }
    }

    /**
     * Asks the camera app to save a full-size photo at a new URI from
     * DeviceHelper.getCameraImageUri. The name is photo_ plus a US-locale timestamp down to the
     * second, so each shot gets its own name. The read and write grant flags let the camera app
     * use that URI.
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String imageName = "photo_" + new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.US).format(new Date());

        outputFileUri = DeviceHelper.getCameraImageUri(this, imageName);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

        // cameraActivityResult handles the result and loads the image from outputFileUri.
        cameraActivityResult.launch(intent);
    }

    /**
     * Opens a picker over the shared images collection; the chosen URI comes back through
     * galleryActivityResult.
     */
    public void photoLibrary() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryActivityResult.launch(intent);
    }

    /**
     * TIRAMISU and later use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE. Both the
     * library button and onRequestPermissionsResult check only this one.
     */
    private String galleryPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Shows a small preview of the chosen or captured image and arms the set-photo button to
     * upload it. A null URI, or one with an empty path, only shows a toast.
     */
    private void loadingImage(Uri uri) {

        if (uri != null && !TextUtils.isEmpty(uri.getPath())) {

            ContentResolver contentResolver = getContentResolver();
            contentResolver.notifyChange(uri, null);

            try {

                Bitmap bitmap;

                // Below Android 10 the whole image is decoded and then cut to 640 by 480 with
                // ThumbnailUtils. From Android 10 the content resolver's loadThumbnail is asked
                // for that size directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    // try-with-resources closes the input stream even when decoding throws.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeStream(in), 640, 480);
                    }

                } else {
                    bitmap = contentResolver.loadThumbnail(uri, new Size(640, 480), null);
                }

                // A null bitmap or one with no height counts as a failed load and gets the error
                // toast.
                if (bitmap != null && bitmap.getHeight() > 0) {
                    binding.editPhotoLayout.profilePic.setImageBitmap(bitmap);

                    binding.editPhotoLayout.setProfilePhotoButton.setVisibility(View.VISIBLE);

                    // The listener captures this bitmap and URI. A later load sets a new listener,
                    // so only the latest previewed image is uploaded.
                    binding.editPhotoLayout.setProfilePhotoButton.setOnClickListener(v -> {
                        Callback.onClick_enter(v);
                        try {
                            uploadPic(bitmap, uri);
                        } finally {
                            Callback.onClick_exit();
                        }
                    });

                } else {
                    Toast.makeText(this, "Error loading image", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any failure while opening or decoding ends in the same error toast as an empty
                // bitmap, after logging the message.
                Logger.error(ProfileActivity.class, "Error: " + e.getMessage());
                Toast.makeText(this, "Error loading image", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, "Error retrieving image", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Refreshes guest data and shows the progress dialog until it finishes. For SSG the main guest
     * and the new-format additional guests are fetched together; zip waits until both have
     * emitted, then runs updateUserInfo once and closes the dialog. Otherwise only the main guest
     * is fetched, and its listener fills the views itself.
     */
    private void getGuestsInfo() {
        mProgressDialog.show();
        if (SSG == 1) {
           // Passing false keeps getGuestInfo from filling the views, because the zip function
           // fills them once both parts are stored.
           Observable.zip(getGuestInfo(false),
                   getAdditionalGuestInfoNew(),
                   (response, response2) -> {
                       //Fill views
                     updateUserInfo();

                       safeClose(mProgressDialog);
                       return "OK";
                   }).subscribe();
        } else {
            getGuestInfo(true).subscribe();
        }
    }

    /**
     * Wraps the guest request. Its listener stores a non-null response on user through
     * UserInfoConverter and, when uiUpdate is true, fills the views. The progress dialog is closed
     * on success, on an empty response and on error.
     */
    private Observable<BaseResponse<GuestsResponse>> getGuestInfo(boolean uiUpdate) {
      return DataManager.getInstance().getGuestSSG(new DataManager.DataListener<BaseResponse<GuestsResponse>>() {

        @Override
        public void onDataLoaded(BaseResponse<GuestsResponse> result) {
          if (result.getResponse() != null) {
            // Convert and keep guest data
            UserInfoConverter.convertUserInfo(result.getResponse());

            if (uiUpdate) {
              //Fill views
              updateUserInfo();
            }
          }
          safeClose(mProgressDialog);
        }

        @Override
        public void onError(Throwable e) {
          // Error
          com.calnolin.sandals.helpers.Logger.error(ProfileActivity.class, e.getMessage());
          safeClose(mProgressDialog);
        }
      });
    }

    /**
     * Maps the new additional-guests payload into AdditionalGuestInfo for UserInfoConverter. The
     * secondary member becomes the additional guest, and children keep their order, with each
     * child's seq becoming its child ID. When either part is null in the input, its setter is not
     * called on the output.
     */
    public static AdditionalGuestInfo convert(AdditionalGuestInfoNew additionalGuestInfoNew) {
        AdditionalGuestInfo additionalGuestInfo = new AdditionalGuestInfo();

        if (additionalGuestInfoNew.getAdditionalGuest() != null) {
            PayloadModelAdditional.SecondaryMember secondaryMember = additionalGuestInfoNew.getAdditionalGuest();
            AdditionalGuest additionalGuest = new AdditionalGuest();
            additionalGuest.setFirstName(secondaryMember.getFirst_name());
            additionalGuest.setLastName(secondaryMember.getLast_name());
            additionalGuest.setBirthday(secondaryMember.getBirth_date());
            additionalGuest.setTshirtSize(secondaryMember.getShirt_size());
            additionalGuest.setTitle(secondaryMember.getTitle());
            additionalGuestInfo.setAdditionalGuest(additionalGuest);
        }
        if (additionalGuestInfoNew.getChildren() != null) {

            List<PayloadModelAdditional.AdditionalGuestToBeCreated> previousChildrenList = additionalGuestInfoNew.getChildren();
            List<GuestChildren> convertedChildrenList = new ArrayList<>();

            for (PayloadModelAdditional.AdditionalGuestToBeCreated previousChild : previousChildrenList) {
                GuestChildren guestChild = new GuestChildren();
                guestChild.setFirstName(previousChild.getFirst_name());
                guestChild.setChildId(previousChild.getSeq());
                guestChild.setLastName(previousChild.getLast_name());
                guestChild.setTshirtSize(previousChild.getShirt_size());
                guestChild.setDateOfBirth(previousChild.getBirth_date());
                guestChild.setTitle(previousChild.getTitle());
                guestChild.setGender(previousChild.getGender());
                convertedChildrenList.add(guestChild);
            }
            additionalGuestInfo.setChildren(convertedChildrenList);
        }
        return additionalGuestInfo;
    }

    /*
    * Load the additional guests in the new format and convert them
    * */
  private Observable<BaseResponse<AdditionalGuestInfoNew>> getAdditionalGuestInfoNew() {
    // Once the converted guests are stored, the additional guests list is rebuilt from user. The
    // emergency fields are then refilled from user.emergencyContactGuest whether or not this
    // response had data, so values loaded earlier are shown again. Errors are only logged.
    return DataManager.getInstance().getAdditionalGuestNewObs(new DataManager.DataListener<BaseResponse<AdditionalGuestInfoNew>>() {
      @Override
      public void onDataLoaded(BaseResponse<AdditionalGuestInfoNew> result) {
        if (result.getResponse() != null) {
          // Convert and keep user's additional guests data
          UserInfoConverter.convertAdditionalGuestsInfo(convert(result.getResponse()));
            checkAdditionalGuest();
        }
        if (user.emergencyContactGuest != null) {
            binding.contentProfile.emergencyPartnerNameField.setText(user.emergencyContactGuest.first_name);
            binding.contentProfile.emergencyPartnerRelationshipField.setText(user.emergencyContactGuest.relationship);
            binding.contentProfile.emergencyPartnerPhoneField.setText(user.emergencyContactGuest.last_name);
            binding.contentProfile.emergencyPartnerPrimaryPhoneField.setText(applyPhoneFormat(
                    user.emergencyContactGuest.mobile_phone_number, user.country));
            binding.contentProfile.emergencyPartnerSecondPhoneField.setText(applyPhoneFormat(
                    user.emergencyContactGuest.landline_phone_number, user.country));
            binding.contentProfile.emergencyPartnerEmailField.setText(user.emergencyContactGuest.email);
        }
      }

      @Override
      public void onError(Throwable e) {
        // Error
        com.calnolin.sandals.helpers.Logger.error(ProfileActivity.class, e.getMessage());
      }
    });
  }

  /**
   * Works like the new-format loader, but the response is stored as it is, with no conversion, and
   * the additional guests list is not rebuilt.
   */
  private Observable<BaseResponse<AdditionalGuestInfo>> getAdditionalGuestInfo() {
    return DataManager.getInstance().getAdditionalGuest(new DataManager.DataListener<BaseResponse<AdditionalGuestInfo>>() {
      @Override
      public void onDataLoaded(BaseResponse<AdditionalGuestInfo> result) {
        if (result.getResponse() != null) {
          // Convert and keep user's additional guests data
          UserInfoConverter.convertAdditionalGuestsInfo(result.getResponse());


        }
        if (user.emergencyContactGuest != null) {
            binding.contentProfile.emergencyPartnerNameField.setText(user.emergencyContactGuest.first_name);
            binding.contentProfile.emergencyPartnerRelationshipField.setText(user.emergencyContactGuest.relationship);
            binding.contentProfile.emergencyPartnerPhoneField.setText(user.emergencyContactGuest.last_name);
            binding.contentProfile.emergencyPartnerPrimaryPhoneField.setText(applyPhoneFormat(
                    user.emergencyContactGuest.mobile_phone_number, user.country));
            binding.contentProfile.emergencyPartnerSecondPhoneField.setText(applyPhoneFormat(
                    user.emergencyContactGuest.landline_phone_number, user.country));
            binding.contentProfile.emergencyPartnerEmailField.setText(user.emergencyContactGuest.email);
        }
      }

      @Override
      public void onError(Throwable e) {
        // Error
        com.calnolin.sandals.helpers.Logger.error(ProfileActivity.class, e.getMessage());
      }
    });
  }

    /**
     * The progress overlay is hidden before leaving, so it is not still showing when the guest
     * comes back.
     */
    public void goToMailingAddress() {
        binding.progressView2.setVisibility(View.GONE);
        startActivity(new Intent(ProfileActivity.this, MailingProfileActivity.class));
        ProfileActivity.this.overridePendingTransition(0, 0);
    }

    public void goToEmergencyContact() {
        binding.progressView2.setVisibility(View.GONE);
        startActivity(new Intent(ProfileActivity.this, ProfileEditEmergencyContact.class));
        ProfileActivity.this.overridePendingTransition(0, 0);
    }

    /**
     * value chooses what follows the refresh: 2 opens the personal info editor, 3 the additional
     * guests editor, and any other value, such as the 1 from onResume, only refreshes. When
     * offline it shows a toast and returns. The refresh and the states lookup start without
     * waiting, and the editor opens right after, so the overlay shown for 2 and 3 is hidden again
     * within the same call.
     */
    public void reLoadUserProfile(int value) {

        // Check for internet connection
        if (!APIClient.isNetworkAvailable()) {
            Toast.makeText(ProfileActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            return;
        }

        if ((value == 2) || (value == 3)) {
            binding.progressView2.setVisibility(View.VISIBLE);
        }

        getGuestsInfo();

        try {
            // Starts the states lookup for the stored country and state. When the list returns,
            // UPDATE is set and the timer re-renders the profile.
            statesISO(user.country, user.state);
            if (value == 2) {
                binding.progressView2.setVisibility(View.GONE);
                Intent editProfileInfoIntent = new Intent(ProfileActivity.this, ProfileEditPersonalInfoActivity.class);
                startActivity(editProfileInfoIntent);
                ProfileActivity.this.overridePendingTransition(0, 0);
            } else if (value == 3) {
                binding.progressView2.setVisibility(View.GONE);
                Intent editProfileAdditionalInfoIntent = new Intent(ProfileActivity.this, ProfileEditAdditionalGuests.class);
                startActivity(editProfileAdditionalInfoIntent);
                ProfileActivity.this.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            Logger.error(ProfileActivity.class, "RELOADING USER PROFILE: FAIL " + e.getMessage());
        }
    }

    /**
     * Signs out through AuthManager while the progress dialog shows. On success it logs out of
     * OneSignal, clears preferences, opens AppIndexActivity, empties TOKEN, saves an empty session
     * and finishes this screen. On error the dialog closes and the error is only logged, so the
     * guest stays on this screen still signed in.
     */
    private void logout() {
        mProgressDialog.show();
        AuthManager.getInstance().logout(new AuthManager.AuthCallback() {
            @Override
            public void onSuccess() {
                safeClose(mProgressDialog);
                OneSignal.logout();
                PrefHelper.clear(ProfileActivity.this);
                Toast.makeText(getApplicationContext(),
                        getString(R.string.you_have_logged_out), Toast.LENGTH_LONG).show();
                startActivity(new Intent(ProfileActivity.this, AppIndexActivity.class));
                TOKEN = "";
                PrefHelper.saveSession(getApplicationContext(), "", "",
                        0);
                finish();
            }

            @Override
            public void onError(Throwable error) {
                safeClose(mProgressDialog);
                Logger.error(ProfileActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();
            }

            @Override
            public void onStart() {
                // Nothing to do
            }
        });
    }

    /**
     * Writes the preview bitmap as a JPEG at quality 100 into the app's DCIM folder, named after
     * the source URI's file name, and uploads it only if the file exists and is not empty. A null
     * or zero-height bitmap shows a toast instead.
     */
    private void uploadPic(Bitmap bitmap, Uri imageUri) {

        if (bitmap != null && bitmap.getHeight() != 0) {

            // Get file name from uri
            try {
                String imgName = DeviceHelper.queryFileNameFromUri(getContentResolver(), imageUri);

                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), imgName);

                // If opening, compressing or closing throws, the catch below prints the error and
                // no upload is made.
                OutputStream os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();

                if (file.exists() && file.length() > 0) {
                    uploadProfilePicture(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Error loading image", Toast.LENGTH_LONG).show();
        }

    }

    /*
     * Upload the selected image as the profile picture
     * */
    private void uploadProfilePicture(File file) {
        // Shows the progress overlay while the file uploads. On a non-null result the local file
        // is shown as the main picture at once, the set-photo button is hidden and the new URL is
        // fetched; the overlay is hidden when that fetch returns. A null result or an error only
        // hides the overlay.
        binding.progressView.setVisibility(View.VISIBLE);

        DataManager.getInstance().uploadImage(file, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> result) {

                if (result != null) {
                    Logger.debug(ProfileActivity.class, "Profile picture has been uploaded successfully");

                    // Update profile pic
                    Glide.with(ProfileActivity.this).load(file).into(binding.contentProfile.mainProfilePic);

                    binding.editPhotoLayout.setProfilePhotoButton.setVisibility(View.GONE);

                    getUserProfilePicture();
                } else {
                    binding.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable error) {
                binding.progressView.setVisibility(View.GONE);

                Logger.error(ProfileActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();

            }
        });
    }

    /**
     * Stores the server's image URL on user.profilePicURL, so later calls to setProfilePic and
     * setPreviewPic load the new picture. On error the overlay is hidden and the photo modal is
     * closed.
     */
    private void getUserProfilePicture() {
        DataManager.getInstance().getGuestPicture(new DataManager.DataListener<BaseResponse<GuestPicture>>() {
            @Override
            public void onDataLoaded(BaseResponse<GuestPicture> result) {
                binding.progressView.setVisibility(View.GONE);
                if (result != null && result.getResponse() != null) {
                    // Save user's picture URL
                    user.profilePicURL = result.getResponse().getImageUrl();
                    String pic = user.profilePicURL;
                    Logger.debug(ProfileActivity.class, "pic: " + pic);

                }
            }

            @Override
            public void onError(Throwable error) {
                binding.progressView.setVisibility(View.GONE);
                showEditPhotoModalView(false);
            }
        }).subscribe();
    }

    /**
     * Fetches the country list, replaces the contents of the shared countriesISO with it, and
     * drops the entry with code AX. While walking the list it writes the name of the country
     * matching user.country, ignoring case, into the mailing country field and starts the states
     * request for that country. An empty or missing list leaves countriesISO as it was. The
     * progress dialog is closed in both callbacks.
     */
    private void getCountries() {

        mProgressDialog.show();
      DataManager.getInstance().getCountriesISO(new DataManager.DataListener<BaseResponse<CountriesISOResponse>>() {
        @Override
        public void onDataLoaded(BaseResponse<CountriesISOResponse> result) {
          if (result != null && result.getResponse() != null) {
            List<CountryISO> countryCodes = result.getResponse().getCountries();
            if (countryCodes != null && !countryCodes.isEmpty()) {
              countriesISO.clear();
              countriesISO.addAll(countryCodes);

              // At most one entry is removed, and only after the loop has finished.
              // Changing the list while a for-each iterator walks it makes the next step throw
              // ConcurrentModificationException.
              CountryISO excluded = null;
              for (CountryISO iso : countriesISO) {
                if (iso.getCountryCode().equalsIgnoreCase("AX")) {
                  excluded = iso;
                  continue;
                }
                if (user.country != null) {

                  if (iso.getCountryCode().equalsIgnoreCase(user.country)) {
                    binding.contentProfile.mailingPartnerPhoneField.setText(iso.getCountryName());
                    getStatesForCountry2(iso.getCountryCode());
                  }
                }
              }
              // When no AX entry was found, excluded is null, and remove only takes out a null
              // element if the list holds one; otherwise it returns false and the list is
              // unchanged.
              countriesISO.remove(excluded);
              List<String> countryNames = new ArrayList<>();
              for (int i = 0; i < countriesISO.size(); i++) {
                countryNames.add(StringHelper.formatName(countriesISO.get(i).getCountryName()));
              }
            }
          }
          safeClose(mProgressDialog);
        }

        @Override
        public void onError(Throwable e) {
          String error = e.getMessage();
          com.calnolin.sandals.helpers.Logger.error(MailingProfileActivity.class, "Error: " + error);
          e.printStackTrace();
          safeClose(mProgressDialog);
        }
      }).subscribe();
    }

    /**
     * Looks up the states for country and resolves state, given as either a code or a name and
     * matched ignoring case, to its subdivision name; the first match wins. stateName starts as
     * the given text, so it stays as is when nothing matches. An empty country or state skips the
     * request.
     */
    private void statesISO(String country, String state) {
        if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(state)) {
            stateName = state;
          DataManager.getInstance().getStatesForCountryISO(country, new DataManager.DataListener<BaseResponse<StatesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<StatesResponse> result) {
              if (result != null && result.getResponse() != null && result.getResponse().getSubdivisions() != null) {

                List<StateISO> states = result.getResponse().getSubdivisions();
                for (StateISO stateISO : states) {
                  if (state.equalsIgnoreCase(stateISO.subdivisionCode) || state.equalsIgnoreCase(stateISO.subdivisionName)) {
                    stateName = stateISO.subdivisionName;
                    Logger.debug(ProfileActivity.class, "State name: " + stateName);
                    break;
                  }
                }

                // UPDATE is set whenever a states list arrives, whether or not a state matched.
                UPDATE = 1;

              }
            }

            @Override
            public void onError(Throwable e) {
              // Error
              String error = e.getMessage();
              Logger.error(ProfileActivity.class, "Error: " + error);
              e.printStackTrace();
            }
          });
        }
    }

    /**
     * Writes into the mailing state field the name of each shared statesISO entry whose country
     * code equals code exactly, while user.state is set. With several matches the last one stays.
     */
    private void getStatesForCountry(String code) {
        if (!statesISO.isEmpty()) {
            List<String> statesNameArrayList = new ArrayList<>();
            for (int i = 0; i < statesISO.size(); i++) {

                if ((code.equals(statesISO.get(i).countryCode)) && (user.state != null)) {
                    binding.contentProfile.mailingPartnerState.setText(statesISO.get(i).subdivisionName);
                }
            }
        }
    }

    /**
     * Copies each StateISONew field to the matching StateISO field, one output per input in the
     * same order.
     */
    public static ArrayList<StateISO> convertStateISONewList(ArrayList<StateISONew> newStateList) {
        ArrayList<StateISO> oldStateList = new ArrayList<>();

        for (StateISONew stateNew : newStateList) {
            StateISO stateOld = new StateISO();
            stateOld.subId = stateNew.stateId;
            stateOld.subdivisionCode = stateNew.stateCode;
            stateOld.subdivisionName = stateNew.state;
            stateOld.subdivisionType = stateNew.stateType;
            stateOld.countryCode = stateNew.countryCode;
            oldStateList.add(stateOld);
        }

        return oldStateList;
    }


    /**
     * Fetches the states for the country code and replaces the shared statesISO with them. The
     * entry whose country code equals _country and whose subdivision code equals user.state, both
     * compared case-sensitively, gives the state name, which goes into user.stateAddress and the
     * mailing state field. A missing states list leaves the shared list unchanged.
     */
    private void getStatesForCountry2(String _country) {
        DataManager.getInstance().getNewStatesForCountryISO(_country, new DataManager.DataListener<BaseResponse<StatesResponseCreateProfile>>() {
            @Override
            public void onDataLoaded(BaseResponse<StatesResponseCreateProfile> response) {
                if (response != null && response.getResponse() != null && response.getResponse().getStates() != null) {

                    ArrayList<StateISO> statesISO = convertStateISONewList(response.getResponse().getStates());

                    BaseActivity.statesISO.clear();
                    BaseActivity.statesISO.addAll(statesISO);

                    if (!BaseActivity.statesISO.isEmpty()) {
                        List<String> statesNameArrayList = new ArrayList<>();
                        for (int i = 0; i < BaseActivity.statesISO.size(); i++) {

                            statesNameArrayList.add(StringHelper.formatName(BaseActivity.statesISO.get(i).subdivisionName));

                            if ((_country.equals(BaseActivity.statesISO.get(i).countryCode)) && (BaseActivity.user.state != null) && (BaseActivity.user.state.equals(BaseActivity.statesISO.get(i).subdivisionCode))) {
                                BaseActivity.user.stateAddress = BaseActivity.statesISO.get(i).subdivisionName;

                                binding.contentProfile.mailingPartnerState.setText(BaseActivity.statesISO.get(i).subdivisionName);
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                String error = e.getMessage();
                Logger.error(MailingProfileActivity.class, "Error: " + error);
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores the emergency contact on user and fills the emergency fields, with both phones in
     * user.country's national format. The progress overlay is hidden on any result or error, and a
     * missing contact leaves the fields as they were.
     */
    private void getEmergencyContact() {
        DataManager.getInstance().getEmergencyContact(new DataManager.DataListener<BaseResponse<EmergencyResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<EmergencyResponse> result) {
                binding.progressView.setVisibility(View.GONE);
                if (result != null && result.getResponse() != null && result.getResponse().getEmergencyContact() != null) {
                    user.emergencyContactGuest = result.getResponse().getEmergencyContact();

                    binding.contentProfile.emergencyPartnerNameField.setText(user.emergencyContactGuest.first_name);
                    binding.contentProfile.emergencyPartnerRelationshipField.setText(user.emergencyContactGuest.relationship);
                    binding.contentProfile.emergencyPartnerPhoneField.setText(user.emergencyContactGuest.last_name);
                    binding.contentProfile.emergencyPartnerPrimaryPhoneField.setText(applyPhoneFormat(
                            user.emergencyContactGuest.mobile_phone_number, user.country));
                    binding.contentProfile.emergencyPartnerSecondPhoneField.setText(applyPhoneFormat(
                            user.emergencyContactGuest.landline_phone_number, user.country));
                    binding.contentProfile.emergencyPartnerEmailField.setText(user.emergencyContactGuest.email);
                }
            }

            @Override
            public void onError(Throwable error) {
                binding.progressView.setVisibility(View.GONE);
            }
        }).subscribe();
    }

    /**
     * Back is always consumed. With the photo modal open it closes the modal and hides the
     * set-photo button; otherwise the screen finishes with no animation. Other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isEditPhotoModalShow) {
                    showEditPhotoModalView(false);
                    binding.editPhotoLayout.setProfilePhotoButton.setVisibility(View.GONE);
                } else {
                    finish();
                    overridePendingTransition(0, 0);
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opening fills the preview with the current picture, shows the modal, records it in
     * isEditPhotoModalShow and tracks an analytics screen each time. Closing hides the modal and
     * clears the flag.
     */
    private void showEditPhotoModalView(boolean isShow) {
        if (isShow) {
            // Fill the photo preview
            setPreviewPic();

            // Asks parent views not to intercept touch events while the modal is shown; closing
            // lets them intercept again.
            binding.editPhotoModal.requestDisallowInterceptTouchEvent(true);
            binding.editPhotoModal.setVisibility(View.VISIBLE);
            isEditPhotoModalShow = true;

            // Track analytics
            SandalsApplication.trackScreen(ProfileActivity.this, "Edit Profile Photo", ProfileActivity.this.getClass().getSimpleName());
        } else {
            binding.editPhotoModal.requestDisallowInterceptTouchEvent(false);
            binding.editPhotoModal.setVisibility(View.GONE);
            isEditPhotoModalShow = false;
        }
    }

    /**
     * Compares the picked date, formatted as yyyy-MM-dd, with user.birthday as plain strings, so
     * the stored birthday must use that exact format to match. A null birthday never matches. On a
     * mismatch a cancelable dialog explains it and nothing is deleted.
     */
    private void validateDeletionBirthdate(Date selectedDate) {

        String dateOfBirthSelectedTxt = DateHelper.dateToString(selectedDate, "yyyy-MM-dd");
        String dateOfBirth = user.birthday;

        if (dateOfBirthSelectedTxt.equals(dateOfBirth)) {
            deleteAccount();
        } else {
            DialogHelper.showCancelableDialog(ProfileActivity.this, context.getString(R.string.birthdate_mismatch),
                    context.getString(R.string.birthdate_mismatch_description));
        }
    }

    /**
     * Follows the same flow as logout, but calls getDeleteAccount and shows the deleted-account
     * message on success.
     */
    private void deleteAccount() {
        mProgressDialog.show();
        AuthManager.getInstance().getDeleteAccount(new AuthManager.AuthCallback() {
            @Override
            public void onSuccess() {
                safeClose(mProgressDialog);
                OneSignal.logout();
                PrefHelper.clear(ProfileActivity.this);
                Toast.makeText(getApplicationContext(),
                        getString(R.string.deleted_account), Toast.LENGTH_LONG).show();
                startActivity(new Intent(ProfileActivity.this, AppIndexActivity.class));
                TOKEN = "";
                PrefHelper.saveSession(getApplicationContext(), "", "",
                        0);
                finish();
            }

            @Override
            public void onError(Throwable error) {
                safeClose(mProgressDialog);
                Logger.error(ProfileActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();
            }

            @Override
            public void onStart() {
                // Nothing to do
            }
        });
    }

    /**
     * Opens the dialer prefilled with a fixed number. ACTION_DIAL only fills in the number, so the
     * guest still places the call and no call permission is needed.
     */
    private void callAccount() {
        Uri number = Uri.parse("tel:" + "1-800-555-0100");
        Intent intent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(intent);
    }

    /*
     * Load the user's profile picture
     * */
    private void setProfilePic() {
        // Loads user.profilePicURL into the main picture with Glide; an empty URL leaves the
        // current image.
        if (!TextUtils.isEmpty(user.profilePicURL)) {
            Glide.with(this).load(user.profilePicURL)
                    .into(binding.contentProfile.mainProfilePic);
        }
    }

    private void setPreviewPic() {
        if (!TextUtils.isEmpty(user.profilePicURL)) {
            Glide.with(this).load(user.profilePicURL)
                    .listener(new RequestListener<Drawable>() {
                        // Returning true from onLoadFailed tells Glide the failure is handled, so
                        // no error image is set on the target. Returning false from
                        // onResourceReady lets Glide show the loaded image as usual.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(binding.editPhotoLayout.profilePic);
        }
    }

    /**
     * An empty result array means the request was interrupted, and nothing else runs. The camera
     * and storage results call validatePhotoPermissions again, so the next missing permission is
     * requested or the photo is taken. A denied gallery request shows no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length <= 0) {
            // User interaction was interrupted
            Logger.debug(ProfileActivity.class, "User interaction was cancelled.");
        } else {

            // The camera and storage requests each ask for one permission, so only their first
            // result is checked.
            if (requestCode == PICK_FROM_CAMERA) {
                // Check camera permission
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    validatePhotoPermissions();
                } else {
                    // Permission was denied or request was cancelled
                    DialogHelper.showToast(context, R.string.camera_permission);
                }
            }
            if (requestCode == WRITE_EXTERNAL_STORAGE) {
                // Check storage permission
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    validatePhotoPermissions();
                } else {
                    // Permission was denied or request was cancelled
                    DialogHelper.showToast(context, R.string.storage_permission);
                }
            }
            if (requestCode == PICK_FROM_GALLERY) {
                // Rechecks galleryPermission instead of reading grantResults, because two
                // permissions were requested and only the one for this Android version decides.
                if (checkSelfPermission(galleryPermission()) == PackageManager.PERMISSION_GRANTED) {
                    photoLibrary();
                }
            }
        }
    }
}
