/*
 * Turns failed network calls, mostly Retrofit HttpExceptions from the RxJava adapter, into
 * feedback for the user. Each parser reads the HTTP error body and parses it with Gson into a
 * JsonObject or an ErrorResponse. It then shows a toast or dialog, stores field messages on the
 * login screen, or returns a code for the caller to act on. parseHttpError is the shared reader
 * for the invalid-field and login parsers, and parseLinkBookingError hands repeat handling to
 * LinkBookingHelper. An OkHttp error body can be read only once, so a throwable should go through
 * only one of these parsers.
 */
package com.calnolin.sandals.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.error.ErrorResponse;
import com.calnolin.sandals.data.remote.model.error.InvalidField;
import com.calnolin.sandals.data.remote.model.missing.MissingStaysModel;
import com.calnolin.sandals.main.Constants;
import com.calnolin.sandals.models.Credentials;
import com.calnolin.sandals.ui.activities.auth.SSGLoginActivity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ErrorParser {

    /**
     * Parse error for general error handling
     *
     * @param context Context
     * @param throwable Throwable
     */
    public static String parseGeneralError(Context context, Throwable throwable) {
        String errorMsg = "";
        try {
            // A throwable that is not an HttpException fails this cast and lands in the catch,
            // which shows the throwable's own message instead.
            HttpException httpException = (HttpException) throwable;
            String errorBody = httpException.response().errorBody().string();
            Gson gson = new Gson();
            JsonObject convertedObject = gson.fromJson(errorBody, JsonObject.class);
            JsonObject jsonObject = convertedObject.has("data") && !convertedObject.get("data").isJsonNull()
                    ? convertedObject.getAsJsonObject("data") : null;
            if (convertedObject.has("message") && !convertedObject.get("message").isJsonNull())
                errorMsg = convertedObject.getAsJsonPrimitive("message").toString();
            if (jsonObject != null) {
                JsonObject invalidFields = jsonObject.has("invalidFields") && !jsonObject.get("invalidFields").isJsonNull()
                        ? jsonObject.getAsJsonObject("invalidFields") : null;
                if (invalidFields != null) {
                    Type type = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    gson = new Gson();
                    // Each invalid field becomes "key: value ". Nested objects print as Map text;
                    // the regex removes their braces and each "=" becomes " - ". Example:
                    // {"email":{"format":"bad"}} gives "email: format - bad ". An entry keyed
                    // invalidFields is appended without its key.
                    Map<String, Object> myMap = gson.fromJson(invalidFields, type);
                    StringBuilder result = new StringBuilder();
                    for (Map.Entry<String, Object> entry : myMap.entrySet()) {
                        if (!entry.getKey().equalsIgnoreCase("invalidFields")) {
                            result.append(entry.getKey());
                            result.append(": ");
                            result.append(entry.getValue().toString());
                            result.append(" ");
                        } else {
                            result.append(entry.getValue().toString());
                            result.append(" ");
                        }
                    }
                    errorMsg = result.toString().replaceAll("\\{(.*?)\\}", "$1");
                    errorMsg = errorMsg.replace("=", " - ");
                } else if (TextUtils.isEmpty(errorMsg))
                    errorMsg = jsonObject.toString();
            } else {
                errorMsg = errorMsg.replace("\"", "");
            }
        } catch (Exception e) {
            errorMsg = throwable.getMessage();
        }
        // The toast is shown on every path, including the fallback, and the same text is returned
        // to the caller.
        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
        return errorMsg;
    }

    /**
     * Parse and display invalid fields error
     *
     * @param context   Context
     * @param throwable Throwable
     */
    public static void parseInvalidFieldError(Context context, Throwable throwable) {
        try {
            // Shows each invalid field as "name: message" on its own line. Without a field list it
            // falls back to the top-level message, and when neither is present nothing is shown.
            // Parse failures, including a non-HTTP throwable, show "Error: " plus the throwable's
            // message.
            ErrorResponse errorResponse = parseHttpError(throwable);
            StringBuilder stringBuilder = new StringBuilder();

            if (errorResponse != null &&
                    errorResponse.getErrorData() != null &&
                    errorResponse.getErrorData()
                            .getInvalidFields() != null) {
                List<InvalidField> invalidFieldList = errorResponse.getErrorData()
                        .getInvalidFields();
                // Read all invalid fields
                for (InvalidField invalidField : invalidFieldList) {
                    stringBuilder.append(invalidField.getName())
                            .append(": ")
                            .append(invalidField.getMessage())
                            .append("\n");
                }
                Toast.makeText(context, stringBuilder.toString(), Toast.LENGTH_LONG).show();
            } else if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getMessage())) {
                stringBuilder.append(errorResponse.getMessage());
                Toast.makeText(context, stringBuilder.toString(), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error: " + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parse login error
     *
     * @param activity   BaseActivity
     * @param throwable  Throwable
     * @param credential Credentials
     * @return int - error code
     */
    public static int parseLoginError(BaseActivity activity,
                                      Credentials credential,
                                      Throwable throwable) {
        // Returns 0 by default. A nonzero result comes either from the server's code or from the
        // change-password message checked at the end.
        int errorCode = 0;
        if (throwable instanceof HttpException) {
            try {
                ErrorResponse errorResponse = parseHttpError(throwable);
                if (errorResponse != null &&
                        errorResponse.getErrorData() != null &&
                        errorResponse.getErrorData()
                                .getInvalidFields() != null) {
                    List<InvalidField> invalidFieldList = errorResponse.getErrorData()
                            .getInvalidFields();
                    // Read all invalid fields
                    for (InvalidField invalidField : invalidFieldList) {
                        // Field errors are stored in the login screen's static usernameError and
                        // passwordError fields instead of being shown as toasts, and other field
                        // names are ignored. The method then falls through and returns 0 unless
                        // the message check below matches.
                        if (invalidField.getName()
                                .equalsIgnoreCase("username")) {
                            // Store error message for the username field
                            SSGLoginActivity.usernameError = invalidField.getMessage();
                        } else  if (invalidField.getName()
                                .equalsIgnoreCase("password")) {
                            SSGLoginActivity.passwordError = invalidField.getMessage();
                        }
                    }
                } else {
                    if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getMessage())) {
                        errorCode = errorResponse.getCode();
                        // Codes 410 and 417 are only logged and returned without a toast. Other
                        // codes show the server message, and a 400 whose message contains the
                        // activation text also opens the account activation screen with the
                        // credential's email.
                        if (errorCode == 410 || errorCode == 417) {
                            Logger.debug(activity.getClass(), "Open Reset Password Policy");
                        } else {
                            String msg = errorResponse.getMessage();
                            Toast.makeText(activity.getApplicationContext(),
                                    msg,
                                    Toast.LENGTH_LONG).show();
                            if (errorCode == 400 && msg.contains(activity.getString(R.string.check_email_to_activate_acc))) {
                                IntentHelper.startActivateAccountActivity(activity, credential.getEmail());
                            }
                        }
                        return errorCode;
                    } else {
                        Toast.makeText(activity.getApplicationContext(),
                                "Error: " + throwable.getMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(activity.getApplicationContext(),
                        "Error: " + throwable.getMessage(),
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
        // Runs for every throwable that did not return above, HTTP or not. An exact match on the
        // change-password message returns 200; any other message, or a null one, returns 0.
        String msg = throwable.getMessage();
        if(msg != null) {
            if (msg.equals("email or password are required")) {
                return 0;
            } else if (msg.equals("change the password is required")) {
                // USER MUST CHANGE PASSWORD
                return 200;
            }
        }
        return 0;
    }

    /**
     * Parse Error on Link Booking
     *
     * @param activity BaseActivity
     * @param missingStaysModel Missing Stay
     * @param throwable Throwable
     */
    public static void parseLinkBookingError(BaseActivity activity,
                                             MissingStaysModel missingStaysModel, Throwable throwable) {
        try {
            HttpException exception = (HttpException) throwable;
            // A 404 shows only the not-found dialog and returns before the stack trace is printed.
            // Other codes first go through checkIfAlreadyInformed, which may store the booking
            // through PrefHelper or show its own dialog. The server message is shown only when
            // that call returns false.
            if (exception.code() == 404) {
                // Ok nothing to do then, just show alert dialog
                DialogHelper.showLinkBookingErrorDialog(activity,
                        activity.getString(R.string.unable_to_find_booking), view -> { });
                return;
            } else {
                if (!LinkBookingHelper.checkIfAlreadyInformed(activity, missingStaysModel)) {
                    String errorBody = exception.response().errorBody().string();
                    Gson gson = new Gson();
                    ErrorResponse errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                    if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getMessage())) {
                        DialogHelper.showLinkBookingErrorDialog(activity, errorResponse.getMessage(),
                                view -> { });
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(activity,
                    "Error: " + throwable.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
        throwable.printStackTrace();
    }

    public static boolean isTBD(String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }else {
            // Null or empty counts as TBD. Otherwise the value matches when it equals any entry of
            // Constants.TBA_NAMES after both are trimmed, ignoring case.
            for (String tba : Constants.TBA_NAMES) {
                if (value.trim().equalsIgnoreCase(tba.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parse error
     *
     * @param throwable Throwable
     * @return ErrorResponse
     */
    private static ErrorResponse parseHttpError(Throwable throwable) throws Exception {
        // The cast throws ClassCastException for any non-HTTP throwable, and the null check only
        // covers a null throwable; callers catch both. The method returns null when the response
        // has no error body, and Gson also gives null for an empty body.
        HttpException exception = (HttpException) throwable;
        if (exception != null) {
            ResponseBody responseBody = exception.response().errorBody();
            if (responseBody != null) {
                String errorBody = responseBody.string();

                Gson gson = new Gson();
                return gson.fromJson(errorBody, ErrorResponse.class);
            }
        }
        return null;
    }
}
