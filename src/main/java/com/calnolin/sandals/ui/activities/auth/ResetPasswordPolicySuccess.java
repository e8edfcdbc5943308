/*
 * Confirmation screen shown after a password change; its back button logs the user out. On success
 * it closes the progress dialog, logs out of OneSignal, clears preferences, opens
 * AppIndexActivity, blanks TOKEN and the stored session, and finishes. On failure it only closes
 * the dialog and logs the error, so the user stays here.
 */
package com.calnolin.sandals.ui.activities.auth;

import android.content.Intent;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityResetPasswordPolicySuccessBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.onesignal.OneSignal;

public class ResetPasswordPolicySuccess extends BaseActivity {

	private ActivityResetPasswordPolicySuccessBinding binding;

	@Override
	public void setUI() {
		binding = ActivityResetPasswordPolicySuccessBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setButtons();

		binding.contentResetPasswordPolicySuccess.backButton.setOnClickListener(v -> {
			logout();
		});
	}

	//region Logout
	private void logout() {
		mProgressDialog.show();
		AuthManager.getInstance().logout(new AuthManager.AuthCallback() {
			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess() {
				ResetPasswordPolicySuccess.this.safeClose(mProgressDialog);

				OneSignal.logout();

				// Preferences are cleared before saveSession writes empty values and 0, so that
				// empty session is what remains stored.
				PrefHelper.clear(ResetPasswordPolicySuccess.this);
				ResetPasswordPolicySuccess.this.startActivity(new Intent(ResetPasswordPolicySuccess.this, AppIndexActivity.class));
				TOKEN = "";
				PrefHelper.saveSession(ResetPasswordPolicySuccess.this.getApplicationContext(), "", "", 0);
				finish();
			}

			@Override
			public void onError(Throwable e) {
				// No message is shown to the user; pressing the button again retries the logout.
				ResetPasswordPolicySuccess.this.safeClose(mProgressDialog);
				String errorMsg = e.getMessage();
				Logger.error(ResetPasswordPolicySuccess.class, "Error: " + errorMsg);
				e.printStackTrace();
			}
		});

	}
	//endregion

	@Override
	protected void onResume() {
		super.onResume();

		// Only screen tracking runs on resume; no Dynatrace action is reported here.
		SandalsApplication.trackScreen(this, "Reset Password Policy Success", getClass().getSimpleName());


	}
}
