/*
 * Shows a fingerprint prompt as a retained dialog and reports the outcome to the hosting
 * AppIndexActivity. onCreateView builds a FingerprintUiHelper bound to the dialog's icon and
 * status views, with this fragment as its callback. onResume starts listening while the stage is
 * FINGERPRINT, and onPause stops it. On success the stored crypto object goes back to the activity
 * and the dialog closes; on error it only closes. setCryptoObject and setStage must be called
 * before the dialog resumes for them to affect that listen.
 */
package com.calnolin.sandals.ui.fragments.fingerprint;

import android.app.DialogFragment;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.fingerprint.FingerprintUiHelper;
import com.calnolin.sandals.ui.activities.AppIndexActivity;

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
@SuppressWarnings("deprecation")
public class FingerprintAuthenticationDialogFragment extends DialogFragment
        implements FingerprintUiHelper.Callback {

    /**
     * Cast in onAttach and used in onCreateView and onAuthenticated, so the host must be an
     * AppIndexActivity or the cast throws ClassCastException.
     */
    private AppIndexActivity mActivity;
    /**
     * Created in onCreateView; onResume and onPause call it, so they rely on the view having been
     * built first.
     */
    private FingerprintUiHelper mFingerprintUiHelper;
    /**
     * Defaults to FINGERPRINT, so the first resume starts listening unless setStage chose another
     * stage before it.
     */
    private Stage mStage = Stage.FINGERPRINT;
    /**
     * Passed to startListening and returned to the activity on success; stays null unless
     * setCryptoObject was called.
     */
    private FingerprintManager.CryptoObject mCryptoObject;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mStage and mCryptoObject across configuration changes,
        // while the view and helper are rebuilt in onCreateView.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        Button mCancelButton = v.findViewById(R.id.cancel_button);
        // Cancel only dismisses; the activity gets no callback for it.
        mCancelButton.setOnClickListener(v1 -> dismiss());
        View mFingerprintContainer = v.findViewById(R.id.fingerprint_container);
        mFingerprintUiHelper = new FingerprintUiHelper(
                mActivity.getSystemService(FingerprintManager.class),
                (ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);
        mCancelButton.setText(R.string.cancel);
        mFingerprintContainer.setVisibility(View.VISIBLE);

        // Log when fingerprint authentication is not available.
        if (!mFingerprintUiHelper.isFingerprintAuthAvailable()) {
            // The dialog is still shown when fingerprint auth is unavailable; the case is only
            // logged.
            Logger.error(FingerprintAuthenticationDialogFragment.class, "FingerprintAuthAvailable - false");
        }
        return v;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mStage == Stage.FINGERPRINT) {
            // NEW_FINGERPRINT_ENROLLED and PASSWORD leave the sensor idle on resume.
            mFingerprintUiHelper.startListening(mCryptoObject);
        }
    }

    /**
     * Sets the mCryptoObject
     *
     * @param cryptoObject The system crypto object
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.mCryptoObject = cryptoObject;
    }

    /**
     * Sets the mStage
     *
     * @param stage The current state
     */
    public void setStage(Stage stage) {
        mStage = stage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so every resume in the FINGERPRINT stage starts a fresh listen.
        mFingerprintUiHelper.stopListening();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity comes from getActivity rather than the passed context.
        mActivity = (AppIndexActivity) getActivity();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAuthenticated() {
        // Callback from FingerprintUiHelper. Let the activity know that authentication was
        // successful.
        mActivity.onFPAuthSuccess(this, mCryptoObject);
        // Allowing state loss avoids an IllegalStateException when the callback arrives after the
        // activity has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError() {
        try {
            // A NullPointerException here is printed and swallowed, and the dialog is left as it
            // was.
            dismissAllowingStateLoss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fingerprint authentication stage
     */
    public enum Stage {
        /**
         * Stage fingerprint
         */
        FINGERPRINT,
        /**
         * Stage New fingerprint enrolled
         */
        NEW_FINGERPRINT_ENROLLED,
        /**
         * Stage password
         */
        PASSWORD
    }
}
