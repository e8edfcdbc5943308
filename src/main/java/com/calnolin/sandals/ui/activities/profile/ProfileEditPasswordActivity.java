/*
 * Lets the user change their password. The save button checks the three fields locally and shows
 * every error at once. Only when none fail and a network is available does savePassword send the
 * old and new values through DataManager. On success the screen sets a flag on ProfileActivity and
 * closes; on failure parseError puts the invalid fields reported by the server on the same error
 * labels that local validation uses. clearWarnings resets those labels before each validation pass
 * and before server field errors are shown, so messages from an earlier attempt do not pile up.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.error.ErrorData;
import com.calnolin.sandals.data.remote.model.error.ErrorResponse;
import com.calnolin.sandals.data.remote.model.error.InvalidField;
import com.calnolin.sandals.data.remote.model.user.UserPassword;
import com.calnolin.sandals.databinding.ActivityProfileEditPasswordBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.utilities.Validate;

import java.util.List;

public class ProfileEditPasswordActivity extends BaseActivity {

    /**
     * View binding created in setUI; every other method reaches its views through it, so they
     * depend on setUI having run first.
     */
    private ActivityProfileEditPasswordBinding binding;

    @Override
    public void setUI() {
        binding = ActivityProfileEditPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        setButtons();

        // When the inherited SSG value is 1 the top navigation logo is replaced with the white SSG
        // drawable; otherwise the layout's own logo stays.
        if (SSG == 1) {
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }

        // This screen highlights the HOME tab of the bottom toolbar.
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);

        setKeyboardListener(binding.rootView);

        // The Arial font is loaded from the app assets and applied to the title, the three fields
        // and the save label, which is drawn bold.
        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/Arial.ttf");
        binding.profileEditPassword.changePasswordTitle.setTypeface(typeface);
        binding.profileEditPassword.saveButtonText.setTypeface(typeface, Typeface.BOLD);
        binding.profileEditPassword.oldPasswordField.setTypeface(typeface);
        binding.profileEditPassword.newPasswordField.setTypeface(typeface);
        binding.profileEditPassword.confirmPasswordField.setTypeface(typeface);

        binding.profileEditPassword.saveButton.setOnClickListener(v -> {
            // Labels are cleared first so only errors from this pass stay visible.
            clearWarnings();

            // Every check runs even after an earlier one fails, so a tap with all three fields
            // empty shows three messages and leaves noOfErrors at 3.
            int noOfErrors = 0;

            // The old password is only checked for being non-empty; whether it is correct is left
            // to the server.
            if (TextUtils.isEmpty(binding.profileEditPassword.oldPasswordField.getText().toString())) {
                noOfErrors++;
                binding.profileEditPassword.oldPasswordFieldError.setVisibility(View.VISIBLE);
                binding.profileEditPassword.oldPasswordFieldError.setText(getString(R.string.please_enter_old_password));
            }

            String newPassword = binding.profileEditPassword.newPasswordField.getText().toString();
            if (TextUtils.isEmpty(newPassword)) {
                noOfErrors++;
                binding.profileEditPassword.newPasswordFieldError.setVisibility(View.VISIBLE);
                binding.profileEditPassword.newPasswordFieldError.setText(getString(R.string.please_enter_new_password));
            } else if (!Validate.isValidPassword(newPassword)) {
                noOfErrors++;
                binding.profileEditPassword.newPasswordFieldError.setVisibility(View.VISIBLE);
                binding.profileEditPassword.newPasswordFieldError.setText(getString(R.string.please_enter_valid_new_password));
            }

            String confirmPassword = binding.profileEditPassword.confirmPasswordField.getText().toString();
            if (TextUtils.isEmpty(confirmPassword)) {
                noOfErrors++;
                binding.profileEditPassword.confirmPasswordFieldError.setVisibility(View.VISIBLE);
                binding.profileEditPassword.confirmPasswordFieldError.setText(getString(R.string.please_enter_valid_password_confirmation));
            } else if (!confirmPassword.equals(newPassword)) {
                noOfErrors++;
                binding.profileEditPassword.confirmPasswordFieldError.setVisibility(View.VISIBLE);
                binding.profileEditPassword.confirmPasswordFieldError.setText(getString(R.string.the_passwords_do_not_match));
            }

            // Even with zero errors the request needs a network; without one only a toast appears
            // and the typed text is kept.
            if (noOfErrors == 0) {
                if (APIClient.isNetworkAvailable()) {
                    savePassword();

                } else {
                    Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Toggle between visible and masked password input, keeping the cursor position
        binding.profileEditPassword.showPasswordButton.setOnClickListener(v -> {
            int cursorPosition = binding.profileEditPassword.oldPasswordField.getSelectionEnd();
            // Only an exact match with the visible-password type counts as visible; any other
            // input type value is switched to visible on the tap.
            if (binding.profileEditPassword.oldPasswordField.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                binding.profileEditPassword.oldPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.profileEditPassword.oldPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            binding.profileEditPassword.oldPasswordField.setSelection(cursorPosition);
        });
        // The same toggle, for the new-password field.
        binding.profileEditPassword.showPasswordButtonNew.setOnClickListener(v -> {
            int cursorPosition = binding.profileEditPassword.newPasswordField.getSelectionEnd();
            if (binding.profileEditPassword.newPasswordField.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                binding.profileEditPassword.newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.profileEditPassword.newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            binding.profileEditPassword.newPasswordField.setSelection(cursorPosition);
        });
        // The same toggle again, for the confirmation field; each of the three buttons changes
        // only its own field.
        binding.profileEditPassword.showPasswordButtonNewRetype.setOnClickListener(v -> {
            int cursorPosition = binding.profileEditPassword.confirmPasswordField.getSelectionEnd();
            if (binding.profileEditPassword.confirmPasswordField.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                binding.profileEditPassword.confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.profileEditPassword.confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            binding.profileEditPassword.confirmPasswordField.setSelection(cursorPosition);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the screen as "Change Password" with the class's simple name on every resume, so
        // coming back to it is tracked again.
        SandalsApplication.trackScreen(this, "Change Password", this.getClass().getSimpleName());
    }

    public void savePassword() {

        // The progress view is shown before the request and hidden in both callbacks.
        binding.progressView.setVisibility(View.VISIBLE);

        // The values sent are trimmed, so spaces around either password are not part of the
        // request; the confirmation field is not sent.
        String oldPassword = binding.profileEditPassword.oldPasswordField.getText().toString().trim();
        String newPassword = binding.profileEditPassword.newPasswordField.getText().toString().trim();

        DataManager.getInstance().changePassword(new UserPassword(oldPassword, newPassword), new DataManager.DataListener<BaseResponseMessage<Void>>() {
            @Override
            public void onDataLoaded(BaseResponseMessage<Void> response) {
                binding.progressView.setVisibility(View.GONE);
                // Sets the static flag on ProfileActivity to 1 before finishing this screen.
                ProfileActivity.NEW_SAVED_INFO = 1;
                finish();
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView.setVisibility(View.GONE);
                parseError(e);
            }
        });
    }

    /**
     * Turns a failed password request into on-screen feedback: labels under the fields, toasts,
     * and a printed stack trace.
     */
    private void parseError(Throwable ex) {
        String errorBody;
        try {
            // Any throwable that is not an HttpException fails this cast, and a null body,
            // unreadable body or bad JSON also throws; all of these end in the catch below.
            HttpException error = (HttpException) ex;
            // A 404 returns at once, skipping every message and the stack trace print.
            if (error.code() == 404) {
                return;
            }

            // The raw error body is parsed with Gson into ErrorResponse; a body that parses to
            // null shows nothing but still reaches the stack trace print.
            errorBody = error.response().errorBody().string();
            Gson gson = new Gson();
            ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
            if (errorResponse != null) {
                if (errorResponse.getErrorData() != null) {
                    final ErrorData errorData = errorResponse.getErrorData();
                    if (errorData.getInvalidFields() != null && !errorData.getInvalidFields().isEmpty()) {
                        final List<InvalidField> invalidFields = errorData.getInvalidFields();

                        // Labels are cleared only when the server names invalid fields; otherwise
                        // the current labels stay as they are.
                        clearWarnings();

                        for (InvalidField field : invalidFields) {
                            // Names are matched ignoring case; any other field name, such as one
                            // for the confirmation, is skipped without a message.
                            if (field.getName().equalsIgnoreCase("newPassword")) {
                                binding.profileEditPassword.newPasswordFieldError.setVisibility(View.VISIBLE);
                                binding.profileEditPassword.newPasswordFieldError.setText(field.getMessage());

                            } else if (field.getName().equalsIgnoreCase("oldpassword")) {
                                // An old-password error appears both as a short toast and under
                                // the field.
                                Toast.makeText(this, field.getMessage(), Toast.LENGTH_SHORT).show();
                                binding.profileEditPassword.oldPasswordFieldError.setVisibility(View.VISIBLE);
                                binding.profileEditPassword.oldPasswordFieldError.setText(field.getMessage());
                            }
                        }
                    }
                }

                // The top-level message is shown with an "Error: " prefix whether or not field
                // errors were also shown.
                if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                    Toast.makeText(getApplicationContext(), "Error: " + errorResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception ignored) {
            // Reached for non-HTTP failures or an unreadable body; a null exception message shows
            // as "null" in the text.
            Toast.makeText(getApplicationContext(), "Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        ex.printStackTrace();
    }

    /**
     * Hides all three error labels and empties their text; called by the save click and by
     * parseError.
     */
    public void clearWarnings() {
        binding.profileEditPassword.oldPasswordFieldError.setVisibility(View.GONE);
        binding.profileEditPassword.oldPasswordFieldError.setText("");

        binding.profileEditPassword.newPasswordFieldError.setVisibility(View.GONE);
        binding.profileEditPassword.newPasswordFieldError.setText("");

        binding.profileEditPassword.confirmPasswordFieldError.setVisibility(View.GONE);
        binding.profileEditPassword.confirmPasswordFieldError.setText("");
    }

    private void setKeyboardListener(View rootView) {
        // Hides the bottom navigation bar while the keyboard is open and shows it again when the
        // keyboard closes.
        DeviceHelper.setKeyboardListener(rootView, isKeyboardVisible -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(isKeyboardVisible ? View.GONE : View.VISIBLE));
    }
}
