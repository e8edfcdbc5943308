/*
 * Handles a password change: it shows the username passed in the launching intent, lets the user
 * reveal each of three password fields, and checks the entries locally. When the checks pass and a
 * network is available, it sends the old and new passwords through DataManager.changePassword. A
 * successful reply opens ResetPasswordPolicySuccess and closes this screen. An error goes to
 * parseError, which turns the HTTP error body into per-field errors and a toast. Field errors from
 * one attempt are cleared by clearWarnings at the start of the next, and each resume reports the
 * screen to analytics and Dynatrace.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;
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
import com.calnolin.sandals.databinding.ActivityResetPasswordPolicyBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.utilities.Validate;

public class ResetPasswordPolicy extends BaseActivity {

	/**
	 * Assigned in setUI; every other method reaches its views through it, so none of them may run
	 * before setUI.
	 */
	private ActivityResetPasswordPolicyBinding binding;

	@Override
	public void setUI() {
		binding = ActivityResetPasswordPolicyBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setButtons();
		// The username is only displayed; nothing here reads it back, so the request carries just
		// the two passwords.
		String username = getIntent().getStringExtra("username");
		binding.contentResetPasswordPolicy.usernameField.setText(username);

		// The three show/hide buttons toggle input type between visible and hidden password; any
		// other type becomes visible. Changing the type can move the cursor, so its position is saved and
		// restored.
		binding.contentResetPasswordPolicy.showPasswordButton.setOnClickListener(v -> {
			int pos = binding.contentResetPasswordPolicy.oldPasswordField.getSelectionEnd();
			if (binding.contentResetPasswordPolicy.oldPasswordField.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
				binding.contentResetPasswordPolicy.oldPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			} else {
				binding.contentResetPasswordPolicy.oldPasswordField.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			}
			binding.contentResetPasswordPolicy.oldPasswordField.setSelection(pos);
		});

		binding.contentResetPasswordPolicy.showPasswordButtonNew.setOnClickListener(v -> {
			int pos = binding.contentResetPasswordPolicy.newPasswordField.getSelectionEnd();
			if (binding.contentResetPasswordPolicy.newPasswordField.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
				binding.contentResetPasswordPolicy.newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			} else {
				binding.contentResetPasswordPolicy.newPasswordField.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			}
			binding.contentResetPasswordPolicy.newPasswordField.setSelection(pos);
		});

		binding.contentResetPasswordPolicy.showPasswordButtonNewRetype.setOnClickListener(v -> {
			int pos = binding.contentResetPasswordPolicy.confirmPasswordField.getSelectionEnd();
			if (binding.contentResetPasswordPolicy.confirmPasswordField.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
				binding.contentResetPasswordPolicy.confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			} else {
				binding.contentResetPasswordPolicy.confirmPasswordField.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			}
			binding.contentResetPasswordPolicy.confirmPasswordField.setSelection(pos);
		});

		binding.contentResetPasswordPolicy.resetButton.setOnClickListener(v -> {
			// Clearing first keeps only the errors from this attempt visible.
			clearWarnings();

			String oldPassword = binding.contentResetPasswordPolicy.oldPasswordField.getText().toString();
			String newPassword = binding.contentResetPasswordPolicy.newPasswordField.getText().toString();
			String passwordConfirmation = binding.contentResetPasswordPolicy.confirmPasswordField.getText().toString();

			// The checks run in order and only the first failure is reported. For example, an
			// empty old password together with a mismatched confirmation shows only the
			// old-password error. All three empty gets one generic toast and no field is marked.
			if (oldPassword.isEmpty() && newPassword.isEmpty() && passwordConfirmation.isEmpty()) {
				Toast.makeText(activity, getString(R.string.missing_required_text_fields), Toast.LENGTH_LONG).show();
			} else if (oldPassword.isEmpty()) {
				binding.contentResetPasswordPolicy.inputLayout1.setErrorEnabled(true);
				binding.contentResetPasswordPolicy.inputLayout1.setError(getString(R.string.please_enter_old_password));
				Toast.makeText(activity, getString(R.string.please_enter_old_password), Toast.LENGTH_LONG).show();
			} else if (TextUtils.isEmpty(newPassword)) {
				binding.contentResetPasswordPolicy.inputLayout2.setErrorEnabled(true);
				binding.contentResetPasswordPolicy.inputLayout2.setError(getString(R.string.please_enter_new_password));
				Toast.makeText(activity, getString(R.string.please_enter_new_password), Toast.LENGTH_LONG).show();
			} else if (TextUtils.isEmpty(passwordConfirmation) || !passwordConfirmation.equals(newPassword)) {
				binding.contentResetPasswordPolicy.inputLayout3.setErrorEnabled(true);
				binding.contentResetPasswordPolicy.inputLayout3.setError(getString(R.string.please_enter_valid_password_confirmation));
				Toast.makeText(activity, getString(R.string.password_do_not_match), Toast.LENGTH_LONG).show();
			}

			else if (!Validate.isValidPassword(newPassword)) {
				Toast.makeText(activity, getString(R.string.please_enter_valid_password_policy), Toast.LENGTH_LONG).show();
			} else if (!oldPassword.isEmpty() && !newPassword.isEmpty() && !passwordConfirmation.isEmpty() && passwordConfirmation.equals(newPassword)) {
				if(APIClient.isNetworkAvailable())
					savePassword();
				else
					Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Shows the progress view until DataManager answers through the listener; both callbacks hide
	 * it again.
	 */
	public void savePassword() {
		binding.progressView.setVisibility(View.VISIBLE);

		// The values are trimmed here, but validation used the untrimmed text. So "  pass1  " is
		// checked as typed and sent as "pass1".
		String oldPassword = binding.contentResetPasswordPolicy.oldPasswordField.getText().toString().trim();
		String newPassword = binding.contentResetPasswordPolicy.newPasswordField.getText().toString().trim();

		UserPassword request = new UserPassword(oldPassword, newPassword);

		DataManager.getInstance().changePassword(request, new DataManager.DataListener<BaseResponseMessage<Void>>() {
			@Override
			public void onDataLoaded(BaseResponseMessage<Void> data) {
				binding.progressView.setVisibility(View.GONE);

				// Calling finish after starting the success screen stops the user navigating back
				// to this form.
				Intent successActivity = new Intent(getApplicationContext(), ResetPasswordPolicySuccess.class);
				startActivity(successActivity);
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
	 * Every failure path ends in a toast, field errors, or nothing. Anything that throws while
	 * decoding falls back to a toast built from the original error's message.
	 */
	private void parseError(Throwable error) {
		try {
			// A non-HTTP error makes this cast throw ClassCastException, which the catch below
			// turns into the fallback toast.
			HttpException httpException = (HttpException) error;
			// A 404 returns before any feedback and also skips the stack trace printed at the end.
			if (httpException.code() == 404) {
				//just silent
				return;
			}
			// A missing response or error body throws here and lands in the same catch.
			String errorBody = httpException.response().errorBody().string();
			// Gson returns null for an empty body, which skips all of the feedback below.
			ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);

			if (errorResponse != null) {
				if (errorResponse.getErrorData() != null) {
					ErrorData errorData = errorResponse.getErrorData();

					if (errorData.getInvalidFields() != null && !errorData.getInvalidFields().isEmpty()) {
						for (InvalidField invalidField : errorData.getInvalidFields()) {
							// Server field names are matched case-insensitively. Only the new and
							// old password map to fields; other names are ignored, so the server
							// never marks the confirmation field.
							if (invalidField.getName().equalsIgnoreCase("newPassword")) {
								binding.contentResetPasswordPolicy.inputLayout2.setErrorEnabled(true);
								binding.contentResetPasswordPolicy.inputLayout2.setError(invalidField.getMessage());

							} else if (invalidField.getName().equalsIgnoreCase("oldpassword")) {
								binding.contentResetPasswordPolicy.inputLayout1.setErrorEnabled(true);
								binding.contentResetPasswordPolicy.inputLayout1.setError(invalidField.getMessage());
							}
						}
					}
				}

				// When the server sends a message, it is shown in addition to any field errors.
				if (!TextUtils.isEmpty(errorResponse.getMessage())) {
					Toast.makeText(getApplicationContext(), "Error: " + errorResponse.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception ex) {
			Toast.makeText(getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
		}

		error.printStackTrace();
	}

	/**
	 * Turns off error display and blanks the text on all three layouts; the reset button calls
	 * this before each validation pass.
	 */
	public void clearWarnings() {
		binding.contentResetPasswordPolicy.inputLayout1.setErrorEnabled(false);
		binding.contentResetPasswordPolicy.inputLayout1.setError("");

		binding.contentResetPasswordPolicy.inputLayout2.setErrorEnabled(false);
		binding.contentResetPasswordPolicy.inputLayout2.setError("");

		binding.contentResetPasswordPolicy.inputLayout3.setErrorEnabled(false);
		binding.contentResetPasswordPolicy.inputLayout3.setError("");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This runs on every resume, so coming back to the screen reports it again.
		SandalsApplication.trackScreen(this, "Reset Password Policy", getClass().getSimpleName());

		trackNewResetPasswordPolicy();
	}

	/**
	 * Opens a Dynatrace action, attaches one event plus the OS and the stored username or email
	 * from PrefHelper, then closes it with leaveAction.
	 */
	private void trackNewResetPasswordPolicy() {
		Logger.debug(getClass(), "new track newResetPasswordPolicy");
		DTXAction action = Dynatrace.enterAction("newResetPasswordPolicy");
		action.reportEvent("newResetPasswordPolicy");
		action.reportValue("OS", "Android");
		action.reportValue("Username/Email", PrefHelper.getEmailOrUsername(getApplicationContext()));
		action.leaveAction();
	}
}
