/*
 * Static helpers that turn a OneSignal push payload into app state or an Intent to launch.
 * authorize re-runs login when saved credentials hold a token. setTripIndex and getFeedbackIntent
 * find the pushed booking number in BaseActivity.user's future or past bookings, so that user must
 * already be loaded. setTripIndex writes its match into the static BaseActivity.tripIndex and
 * OnResortMainMenuActivity.booking. getPaymentIntent picks a payment screen from the resort's
 * brand.
 */
package com.calnolin.sandals.main.deeplinks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.FeedbackPayload;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.models.oneSignal.OneSignalPushData;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;

public class PushDataParser {

    /**
     * Public keys for Intent extras; nothing in this class reads or writes them.
     */
    public static final String EXTRA_PUSH = "EXTRA_PUSH";
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String EXTRA_BOOKING_NUMBER = "EXTRA_BOOKING_NUMBER";

    /**
     * Login runs only when the stored credentials carry a non-empty token, otherwise nothing
     * happens; the callbacks only log, so the caller never learns whether authorization succeeded.
     */
    public static void authorize(Context context) {
        AuthCredentials authCredentials = PrefHelper.getCredentials(context);
        if (authCredentials != null && !TextUtils.isEmpty(authCredentials.getToken())) {
            AuthManager.getInstance().authorize(context, new AuthManager.AuthCallback() {
                @Override
                public void onStart() {
                    Logger.debug(PushDataParser.class, "login onStart");
                }

                @Override
                public void onSuccess() {
                    Logger.debug(PushDataParser.class, "login onSuccess");
                }

                @Override
                public void onError(Throwable throwable) {
                    Logger.debug(PushDataParser.class, "login onError");
                }
            });
        }
    }

    /**
     * The first future booking whose number equals the push's booking number wins; if none
     * matches, tripIndex and the menu booking keep whatever values they held before.
     */
    public static void setTripIndex(OneSignalPushData pushData) {
        if(BaseActivity.user.futureBookings == null || BaseActivity.user.futureBookings.isEmpty()) {
            return;
        }

        for(int i = 0; i < BaseActivity.user.futureBookings.size(); i++) {
            Booking booking = BaseActivity.user.futureBookings.get(i);
            if(booking.bookingNumber == pushData.getBookingNumber()) {
                BaseActivity.tripIndex = i;
                OnResortMainMenuActivity.booking = booking;
                return;
            }
        }
    }
    
    /**
     * The brand string comes from the resort code: a brand starting with "S" gets the Sandals
     * payment intent, one starting with "B" the Beaches intent, and any other brand the Grand
     * Pineapple intent.
     */
    public static Intent getPaymentIntent(OneSignalPushData pushData) {
        String brand = ResortHelper.getResortBrandByRstCode(pushData.getRstCode());
        String rstCode = pushData.getRstCode();
        String reservBeginDate = pushData.getReservBeginDate();
        String lastName = pushData.getLastName();
        long bookingNumber = pushData.getBookingNumber();

        if(brand.startsWith("S")) {
            return IntentHelper.getSandalsPaymentIntent(bookingNumber, rstCode, reservBeginDate, lastName);
        } else if(brand.startsWith("B")) {
            return IntentHelper.getBeachesPaymentIntent(bookingNumber, rstCode, reservBeginDate, lastName);
        } else {
            return IntentHelper.getGrandPineapplePaymentIntent(bookingNumber, rstCode, reservBeginDate, lastName);
        }
    }

    /**
     * If no past booking matches, an empty Booking and index -1 are used, so the payload is filled
     * from Booking's default field values.
     */
    public static Intent getFeedbackIntent(Context context, OneSignalPushData pushData) {
        Booking booking = new Booking();
        int index = -1;
        for(int i = 0; i < BaseActivity.user.pastBookings.size(); i++) {
            if(BaseActivity.user.pastBookings.get(i).bookingNumber == pushData.getBookingNumber()) {
                booking = BaseActivity.user.pastBookings.get(i);
                index = i;
                break;
            }
        }

        FeedbackPayload payload = new FeedbackPayload();
        payload.setResortName(booking.resortName);
        payload.setLocation("");

        // The check-in to check-out range is set only when both dates are present; otherwise the
        // payload keeps no date text.
        if(!TextUtils.isEmpty(booking.checkIn) && !TextUtils.isEmpty(booking.checkOut)) {
            payload.setCheckinCheckout(DateHelper.getDateFormatted(booking.checkIn) + " - " + DateHelper.getDateFormatted(booking.checkOut));
        }

        payload.setUserIdSurvey2(booking.userId_survey2);
        payload.setIndex(index);

        // Screen choice: a nonzero first survey id opens the general form; else a nonzero second
        // id opens the specific form with the first id zeroed; with both zero the thank-you screen
        // opens without the payload. Example: ids 0 and 42 give the specific form.
        if(booking.userId_survey1 != 0) {
            payload.setUserIdSurvey1(booking.userId_survey1);
            return IntentHelper.getFeedbackGeneralIntent(context, "", payload);
        } else if(booking.userId_survey2 != 0) {
            payload.setUserIdSurvey1(0L);
            return IntentHelper.gettFeedbackSpecificIntent(context, "", payload);
        } else {
            payload.setUserIdSurvey1(0L);
            payload.setUserIdSurvey2(0L);
            return IntentHelper.getFeedbackThankYouIntent(context, "");
        }

    }

    private static int returnFlags() {
        return 1275068416;
    }

}
