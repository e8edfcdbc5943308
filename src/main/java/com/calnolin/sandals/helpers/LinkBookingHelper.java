/*
 * Handles repeated failures to link a booking by reading a per-booking count from PrefHelper and
 * choosing a response. The wrapper passes errors to ErrorParser, which calls
 * checkIfAlreadyInformed for non-404 responses. That method does one of three things: it stores
 * the booking and lets the server message show, it offers to email a request through DataManager,
 * or it shows a dialog that closes the activity.
 */
package com.calnolin.sandals.helpers;

import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.missing.MissingStaysModel;
import com.calnolin.sandals.managers.DataManager;

public class LinkBookingHelper {

    /**
     * Parse Error on Link Booking
     *
     * @param activity BaseActivity
     * @param missingStaysModel Missing Stay
     * @param throwable Throwable
     */
    public static void parseLinkBookingError(BaseActivity activity,
                                             MissingStaysModel missingStaysModel,
                                             Throwable throwable) {
        try {
            ErrorParser.parseLinkBookingError(activity, missingStaysModel, throwable);
        } catch (Exception e) {
            Toast.makeText(activity,
                    "Error: " + throwable.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
        throwable.printStackTrace();
    }

    /**
     * Check if user was already informed about the issue
     *
     * @param activity BaseActivity
     * @param missingStaysModel Missing Stay
     * @return boolean - informed
     */
    public static boolean checkIfAlreadyInformed(BaseActivity activity,
                                          MissingStaysModel missingStaysModel) {
        final int count = PrefHelper.getAttemptsCountForBooking(activity, missingStaysModel);
        // Counts 0 and 1 store the booking through PrefHelper and return false, so the caller
        // shows the server's message. Count 2 offers the email dialog, and any higher count shows
        // an error dialog that finishes the activity. Both of these return true, so the caller
        // shows nothing more.
        switch (count) {
            case 0:
            case 1:
                PrefHelper.addLinkingBooking(activity, missingStaysModel);
                return false;
            case 2:
                // Only the positive button stores the booking again and sends the email; any other
                // click does nothing here.
                DialogHelper.showLinkBookingEmailDialog(activity, view -> {
                    if (view.getId() == R.id.positive_button) {
                        PrefHelper.addLinkingBooking(activity, missingStaysModel);
                        sendEmail(activity, missingStaysModel);
                    }
                });
                return true;
            default:
                DialogHelper.showLinkBookingErrorDialog(activity,
                        view -> activity.finish());
                return true;
        }
    }

    /**
     * Send Email Request
     *
     * @param activity BaseActivity
     * @param missingStaysModel Missing Stay
     */
    private static void sendEmail(BaseActivity activity,
                           MissingStaysModel missingStaysModel) {
        // The request is only started here. The activity is finished right away without waiting
        // for the callback, and a failure is only logged.
        DataManager.getInstance()
                .sendEmailRequest(missingStaysModel, new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> response) {
                        if (response != null) {
                            Toast.makeText(activity, "Email to Example Rewards department has been sent.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String msg = throwable.getMessage();
                        Logger.error(LinkBookingHelper.class, "Error: " + msg);
                        throwable.printStackTrace();
                    }
                });
        activity.finish();
    }

}
