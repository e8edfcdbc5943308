/*
 * Drives a fingerprint prompt's icon and status text from FingerprintManager callbacks and tells
 * the owner through Callback when the scan ends. startListening checks availability itself and
 * begins a scan with a new CancellationSignal; stopListening ends it. Errors and hints stay for
 * 1.6 s before a reset runnable restores the hint. Success stays for 1.3 s before onAuthenticated,
 * and fatal errors call onError after 1.6 s.
 */
package com.calnolin.sandals.helpers.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolin.sandals.R;

/**
 * Small helper class to manage text/icon around fingerprint authentication UI.
 */
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    private static final long SUCCESS_DELAY_MILLIS = 1300;

    private final FingerprintManager mFingerprintManager;
    private final ImageView mIcon;
    private final TextView mErrorTextView;
    private final Callback mCallback;
    private CancellationSignal mCancellationSignal;
    private boolean mSelfCancelled;
    /**
     * Shared by showError and onAuthenticationSucceeded, which both remove pending copies first so
     * only the latest state decides what the text shows.
     */
    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(mErrorTextView.getResources()
                    .getColor(R.color.hint_color, null));
            mErrorTextView.setText(mErrorTextView.getResources()
                    .getString(R.string.fingerprint_hint));
            mIcon.setImageResource(R.drawable.icon_fingerprint);
        }
    };

    public FingerprintUiHelper(FingerprintManager fingerprintManager, ImageView mIcon, TextView mErrorTextView, Callback mCallback) {
        this.mFingerprintManager = fingerprintManager;
        this.mIcon = mIcon;
        this.mErrorTextView = mErrorTextView;
        this.mCallback = mCallback;
    }

    /**
     * Any exception is printed and read as unavailable, so startListening then does nothing.
     */
    public boolean isFingerprintAuthAvailable() {
        try {
            return mFingerprintManager.isHardwareDetected()
                    && mFingerprintManager.hasEnrolledFingerprints();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // Reset for each scan so errors from this new scan are shown even if an earlier one was
        // stopped.
        mSelfCancelled = false;
        mFingerprintManager
                .authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null);
        mIcon.setImageResource(R.drawable.icon_fingerprint);
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            // Set before cancel so that the cancellation error the framework then reports is
            // ignored in onAuthenticationError.
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Errors caused by stopListening are suppressed; others are shown and, after the error
        // timeout, end the flow through onError.
        if (!mSelfCancelled) {
            showError(errString);
            mIcon.postDelayed(mCallback::onError, ERROR_TIMEOUT_MILLIS);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Hints reuse the error display but do not notify the callback, so the scan keeps going.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        // An unrecognized finger only updates the UI; the callback is not told and the scan
        // continues.
        showError(mIcon.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Drops a pending reset so the success text is not replaced by the hint 1.6 s later.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mIcon.setImageResource(R.drawable.ic_fingerprint_success);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.success_color, null));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.fingerprint_success));
        mIcon.postDelayed(() -> mCallback.onAuthenticated(), SUCCESS_DELAY_MILLIS);
    }

    private void showError(CharSequence error) {
        mIcon.setImageResource(R.drawable.ic_fingerprint_error);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.warning_color, null));
        // Replaces any earlier pending reset, so repeated errors keep the message up for a full
        // 1.6 s from the latest one.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    /**
     * Callback interface that can be used to be notified about the different states for
     * {@link FingerprintManager}
     */
    public interface Callback {

        void onAuthenticated();

        void onError();
    }

}
