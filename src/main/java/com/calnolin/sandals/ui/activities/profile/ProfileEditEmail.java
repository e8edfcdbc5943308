/*
 * Lets the user change their account email and their password from one screen. The verify button
 * sends the email field to DataManager.updateUserEmail once Validate.email accepts it. The save
 * button works on the password fields: validateFieldsAction, a network check, then updateData,
 * which checks that the new passwords match before savePassword sends a UserPassword to
 * DataManager.changePassword. A successful password change sets ProfileActivity.NEW_SAVED_INFO and
 * finishes, and a failure goes through parseError to toast the server's messages. Every destroy of
 * the activity sets the static ProfileActivity.UPDATE flag.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.error.ErrorData;
import com.calnolin.sandals.data.remote.model.error.ErrorResponse;
import com.calnolin.sandals.data.remote.model.error.InvalidField;
import com.calnolin.sandals.data.remote.model.user.UserPassword;
import com.calnolin.sandals.databinding.ActivityProfileEditEmailBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.AdditionalGuest;
import com.calnolin.sandals.models.GuestChildren;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.guests.ChildrenRecyclerViewAdapter;
import com.calnolin.sandals.utilities.Validate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileEditEmail extends BaseActivity {
    private ActivityProfileEditEmailBinding binding;

    public static int DELETE_CHILD = -1, EDIT_CHILD = -1;

    private ChildrenRecyclerViewAdapter childrenRecyclerViewAdapter;
    private List<GuestChildren> tempGuestChildren;
    private final AdditionalGuest tempAdditionalGuest = new AdditionalGuest();
    private List<GuestChildren> deletedChildren;

    public static int DATE_TYPE = 0;

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy on every exit, including the finish after a saved password,
        // so the static flag is already 1 when the profile screen next reads it.
        ProfileActivity.UPDATE = 1;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileEditEmailBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        setSupportActionBar(binding.toolbar);
        setButtons();
        // SSG is inherited from BaseActivity, and the value 1 switches the top bar to the
        // alternate white logo.
        if (SSG == 1) {
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }

        // Set the default active menu item for bottom navigation
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);
        // Hides the bottom navigation bar while the soft keyboard is open and shows it again when
        // the keyboard closes.
        setKeyboardListener(binding.rootView);

        deletedChildren = new ArrayList<>();
        tempGuestChildren = new ArrayList<>();

        Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");

        // The stored email is prefilled only when it is non-null, and otherwise the field keeps
        // its layout default.
        if (user.email != null) {
            binding.profileEditInfo.emailNameField.setText(user.email);
        }

        // The checks run in order: every trimmed field must be non-empty, then the network must be
        // up. Only then does updateData run its own emptiness and match checks before anything is
        // sent.
        binding.profileEditInfo.saveChangesButton.setOnClickListener(view -> {
            if (validateFieldsAction()) {
                if (APIClient.isNetworkAvailable()) {
                    updateData();
                } else {
                    Toast.makeText(ProfileEditEmail.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(ProfileEditEmail.this, getString(R.string.error_revise_highlighted_fields_empty), Toast.LENGTH_LONG).show();
            }
        });

        // The email change runs separately from the password flow and makes no network check of
        // its own before calling DataManager.
        binding.profileEditInfo.verifyEmailChangesButton.setOnClickListener(view -> {
            updateEmail();
        });

        binding.profileEditInfo.emailNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The button turns blue only from two characters up, so "a" leaves it grey and
                // "ab" makes it blue. Only the background changes, and the click listener stays
                // active either way.
                if (editable.length() > 1) {
                    binding.profileEditInfo.verifyEmailChangesButton.setBackgroundResource(R.drawable.blue_rounded_bg2);
                } else {
                    binding.profileEditInfo.verifyEmailChangesButton.setBackgroundResource(R.drawable.light_grey_rounded_bg3);
                }

            }
        });

        // The watcher was attached after the prefill, so it never saw the stored email. This check
        // colours the button for any non-empty prefill, one character included.
        if (!binding.profileEditInfo.emailNameField.getText().toString().isEmpty()) {
            binding.profileEditInfo.verifyEmailChangesButton.setBackgroundResource(R.drawable.blue_rounded_bg2);
        }

    }

    /**
     * Validate the input fields
     *
     * @return TRUE - if all required fields have been entered
     */
    private boolean validateFieldsAction() {
        // Each field is trimmed before its emptiness check, so whitespace-only input counts as
        // missing. The email value is read from the emailText view, not from emailNameField, which
        // updateEmail uses.
        boolean variableEmail, variableCurrentPass, variableNewPass, variableRetypePass;

        String emailTM = binding.profileEditInfo.emailText.getText().toString().trim();

        variableEmail = !emailTM.isEmpty();

        String currentPassTM = binding.profileEditInfo.currentPassField.getText().toString().trim();

        variableCurrentPass = !currentPassTM.isEmpty();


        String newPassTM = binding.profileEditInfo.currentNewPassField.getText().toString().trim();
        variableNewPass = !newPassTM.isEmpty();

        String retypePassTM = binding.profileEditInfo.currentRetypePassField.getText().toString().trim();
        variableRetypePass = !retypePassTM.isEmpty();

        // Check if all required fields are entered


        return variableEmail && variableCurrentPass && variableNewPass && variableRetypePass;
    }

    // Call the function set the new Email address
    public void updateEmail() {

        // The trimmed address must pass Validate.email. On failure a toast is shown and no request
        // is made.
        String emailSt = binding.profileEditInfo.emailNameField.getText().toString().trim();

        if (!Validate.email(emailSt)) {
            Toast.makeText(ProfileEditEmail.this, getString(R.string.error_enter_valid_email), Toast.LENGTH_LONG).show();
        } else {

            Map<String, Object> jsonParams = new HashMap<>();

            String newEmail = binding.profileEditInfo.emailNameField.getText().toString().trim();
            jsonParams.put("email", newEmail);
            // On success the code only shows a toast. It does not change user.email and it does
            // not close the activity.
            DataManager.getInstance().updateUserEmail(jsonParams, new DataManager.DataListener<BaseResponse<Void>>() {
                @Override
                public void onDataLoaded(BaseResponse<Void> data) {
                    Toast.makeText(ProfileEditEmail.this, "Email changed successfully", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(Throwable error) {
                    // Failures go to the shared ErrorParser general handler with the application
                    // context, so the toast does not depend on this activity.
                    ErrorParser.parseGeneralError(getApplicationContext(), error);
                    error.printStackTrace();
                }
            });
        }


    }


    // Call the function to save the new password
    public void savePassword() {
        // The progress overlay appears before the request, and each of the two callbacks hides it
        // again.
        binding.progressView.setVisibility(View.VISIBLE);

        // Both values are trimmed here, while updateData compared them untrimmed. "abc " and "abc
        // " match there, and "abc" is what gets sent.
        String password = binding.profileEditInfo.currentPassField.getText().toString().trim();
        String newPass = binding.profileEditInfo.currentNewPassField.getText().toString().trim();

        // Set the password in the format required by the api
        UserPassword passwordOBJ = new UserPassword(password, newPass);

        DataManager.getInstance().changePassword(passwordOBJ, new DataManager.DataListener<BaseResponseMessage<Void>>() {
            @Override
            public void onDataLoaded(BaseResponseMessage<Void> data) {
                binding.progressView.setVisibility(View.GONE);
                // The static flag is set before finish(), and onDestroy then also sets
                // ProfileActivity.UPDATE.
                ProfileActivity.NEW_SAVED_INFO = 1;
                finish();
            }

            @Override
            public void onError(Throwable error) {
                binding.progressView.setVisibility(View.GONE);
                parseError(error);
            }
        });
    }

    /**
     * Parse the error from the server
     *
     * @param error the error thrown
     */
    private void parseError(Throwable error) {
        // The error is cast to HttpException. Any other Throwable, a null error body or a failed
        // read throws inside the try and falls to the catch, which toasts the raw error message.
        try {
            HttpException exception = (HttpException) error;
            // A 404 returns from inside the try, so there is no toast and the stack trace at the
            // end is skipped as well.
            if (exception.code() == 404) {
                return;
            } else {
                String jsonString = null;
                jsonString = exception.response().errorBody().string();

                // The error body is parsed with Gson. Each invalid field named newPassword or
                // oldpassword, in any case, gets its own toast, and other field names are ignored.
                // The top-level message is then toasted too, so one response can show several
                // toasts.
                ErrorResponse errorResponse = new Gson().fromJson(jsonString, ErrorResponse.class);
                if (errorResponse != null) {
                    if (errorResponse.getErrorData() != null) {
                        ErrorData errorData = errorResponse.getErrorData();
                        if (errorData.getInvalidFields() != null) {
                            if (!errorData.getInvalidFields().isEmpty()) {
                                for (InvalidField invalidField : errorData.getInvalidFields()) {
                                    if (invalidField.getName().equalsIgnoreCase("newPassword")) {
                                        Toast.makeText(getApplicationContext(), "Error: " + invalidField.getMessage(), Toast.LENGTH_LONG).show();
                                    } else if (invalidField.getName().equalsIgnoreCase("oldpassword")) {
                                        Toast.makeText(getApplicationContext(), "Error: " + invalidField.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                        Toast.makeText(getApplicationContext(), "Error: " + errorResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }
        error.printStackTrace();
    }

    /**
     * Check if all fields are filled out before updating the new info
     */
    private void updateData() {
        // If any of the three fields is empty, the method returns without a toast. The checks are
        // on raw, untrimmed text.
        String currentPass, newPass, newRepeatPass;
        boolean currentPassWorked = false, newPassWorked = false, newRepeatPassWorked = false;

        currentPass = binding.profileEditInfo.currentPassField.getText().toString();
        newPass = binding.profileEditInfo.currentNewPassField.getText().toString();
        newRepeatPass = binding.profileEditInfo.currentRetypePassField.getText().toString();

        // Validate password
        if (!currentPass.isEmpty()) {
            currentPassWorked = true;
        }

        if (!newPass.isEmpty()) {
            newPassWorked = true;
        }

        if (!newRepeatPass.isEmpty()) {
            newRepeatPassWorked = true;
        }

        // If validation and standard fields are successful, update new info!
        if (currentPassWorked && newPassWorked && newRepeatPassWorked) {
            // Check to see if the passwords are matching
            if (newRepeatPass.equals(newPass)) {
                // The network is checked again, because connectivity can change after the click
                // handler's own check.
                if (APIClient.isNetworkAvailable()) {
                    savePassword();
                } else {
                    Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.the_passwords_do_not_match), Toast.LENGTH_LONG).show();
            }
        }
    }

    // Add keyboard listener on activity root view
    private void setKeyboardListener(View activityRootView) {
        DeviceHelper.setKeyboardListener(activityRootView, visible -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(visible ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics under "Edit Email Screen" along with the class's simple
        // name.
        SandalsApplication.trackScreen(this, "Edit Email Screen", this.getClass().getSimpleName());
    }
}
