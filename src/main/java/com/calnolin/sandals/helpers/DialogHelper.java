/*
 * Builds and shows the app's toasts and dialogs from static methods, with no shared state: each
 * call inflates its own layout and creates a new dialog. Most custom dialogs follow one path:
 * inflate a layout, wrap it in an AlertDialog.Builder, show it through the private showDialog
 * (which makes it non-cancelable), make the window background transparent, then fill in text and
 * wire buttons. Button handlers pass the clicked view to the caller's listener and then dismiss,
 * so one listener can serve two buttons by checking which view it got. The error, cancelable and
 * warning dialogs skip showDialog and stay cancelable.
 */
package com.calnolin.sandals.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class DialogHelper {

    /**
     * Resolves the string resource here, then shows it through the String overload with
     * LENGTH_LONG.
     */
    public static void showToast(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, @StringRes int resId) {
        // Unlike the long-toast overload, the resource id goes straight to Toast.makeText, which
        // resolves it itself.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showSingleButtonDialog(final Context context,
                                              @StringRes int message,
                                              @StringRes int title) {
        // Passes no listener, so the OK button only dismisses the dialog.
        showSingleButtonDialog(context, context.getString(message), title, null);
    }

    /**
     * Shared worker for the public single-button overloads. The title is a string resource id, and
     * any value of 0 or below hides the title view. For example, the String-only overloads pass 0
     * and get a dialog with no title. The message is parsed as HTML.
     */
    private static void showSingleButtonDialog(final Context context,
                                               final String message,
                                               @StringRes int title,
                                               View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_card_info_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        Button positiveButton = view.findViewById(R.id.positive_button);
        // This layout also has a second button; hiding it leaves only the OK button.
        view.findViewById(R.id.negative_button).setVisibility(View.GONE);


        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.message);

        // Views are already found on the inflated layout, so they can still be filled in after the
        // dialog is on screen.
        final AlertDialog dialog = showDialog(builder);
        if (dialog.getWindow() != null) {
            // Clears the default window background so only the inflated layout's own background
            // shows behind the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Resource ids are positive, so 0 works as "no title" here.
        if (title > 0) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // HTML tags in the message become styled text, and DeviceHelper.removeTrailingLineFeed
        // trims the parsed result before it is set.
        messageView.setText(DeviceHelper.removeTrailingLineFeed(Html.fromHtml(message)));

        // RelativeLayout params: the button is stretched to full width, with dimen_24 horizontal
        // and dimen_12 vertical margins on each side.
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen_24);
        int verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen_12);
        llp.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

        positiveButton.setLayoutParams(llp);

        positiveButton.setText(android.R.string.ok);
        // Runs the caller's listener first (if one was given) and then dismisses, so the listener
        // still sees the dialog open.
        positiveButton.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onClick(view1);
            }

            dialog.dismiss();
        });
    }

    public static void showSingleButtonDialog(Context context, String message) {
        showSingleButtonDialog(context, message, null);
    }

    public static void showSingleButtonDialog(Context context, String message,
                                              View.OnClickListener listener) {
        // A title of 0 means the title view is hidden.
        showSingleButtonDialog(context, message, 0, listener);
    }

    public static void showSingleButtonDialog(Context context, @StringRes int message)   {
        showSingleButtonDialog(context, context.getString(message), null);
    }

    public static void showSingleButtonDialog(Context context, @StringRes int message,
                                              View.OnClickListener listener)   {
        showSingleButtonDialog(context, context.getString(message), listener);
    }

    public static AlertDialog showSingleButtonSandalsDialog(BaseActivity activity,
                                                            String title,
                                                            String message,
                                                            String positiveButtonText,
                                                            View.OnClickListener listener) {
        // Passing -1 as the drawable fails the drawableRes > 0 check, so no image is loaded.
        return showSingleButtonSandalsImageDialog(activity, title, message, positiveButtonText, -1, listener);
    }

    public static AlertDialog showSingleButtonSandalsImageDialog(BaseActivity activity,
                                                                 String title,
                                                                 String message,
                                                                 String positiveButtonText,
                                                                 @DrawableRes int drawableRes) {
        return showSingleButtonSandalsImageDialog(activity, title, message, positiveButtonText, drawableRes, null);
    }

    /**
     * Same single-button flow as the private worker, but on the sandals_dialog layout with a
     * String title, custom button text and an optional image. The dialog is returned so the caller
     * can close it early.
     */
    public static AlertDialog showSingleButtonSandalsImageDialog(BaseActivity activity,
                                                                 String title,
                                                                 String message,
                                                                 String positiveButtonText,
                                                                 @DrawableRes int drawableRes,
                                                                 View.OnClickListener clickListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sandals_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);
        builder.setView(view);

        Button positiveButton = view.findViewById(R.id.positive_button);
        Button negativeButton = view.findViewById(R.id.negative_button);

        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.message);
        ImageView imageView = view.findViewById(R.id.sandals_image_view);

        negativeButton.setVisibility(View.GONE);
        // Only a positive resource id loads an image. Otherwise the image view keeps whatever
        // visibility the layout gives it.
        if (drawableRes > 0) {
            imageView.setVisibility(View.VISIBLE);
            // Glide gets the id boxed as an Integer so it loads it as a drawable resource,
            // center-cropped and without a fade.
            Glide.with(activity)
                    .load(Integer.valueOf(drawableRes))
                    .dontAnimate()
                    .centerCrop()
                    .into(imageView);
        }

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        titleView.setText(title);

        messageView.setText(DeviceHelper.removeTrailingLineFeed(Html.fromHtml(message)));

        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int horizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen.dimen_24);
        int verticalMargin = activity.getResources().getDimensionPixelSize(R.dimen.dimen_12);
        llp.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

        positiveButton.setLayoutParams(llp);

        positiveButton.setText(positiveButtonText);
        // A null clickListener is allowed: the button then only dismisses.
        positiveButton.setOnClickListener(view1 -> {
            if (clickListener != null) {
                clickListener.onClick(view1);
            }

            dialog.dismiss();
        });

        return dialog;
    }

    public static void showDoubleButtonDialog(Context context,
                                              String message,
                                              @StringRes int positiveButtonText,
                                              @StringRes int negativeButtonText,
                                              View.OnClickListener listener) {
        // Passes a null title, which leaves the title view empty rather than hidden.
        showDoubleButtonDialog(context, null, message, positiveButtonText, negativeButtonText, listener);
    }

    /**
     * The button labels are string resource ids and the message is set as plain text, not parsed
     * as HTML. Both buttons call the same listener with the clicked button view and then dismiss,
     * so the caller tells them apart by the view. The listener is called without a null check, so
     * it must be supplied.
     */
    public static void showDoubleButtonDialog(Context context,
                                              String title,
                                              String message,
                                              @StringRes int positiveButtonText,
                                              @StringRes int negativeButtonText,
                                              View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        Button positiveButton = view.findViewById(R.id.positive_button);
        Button negativeButton = view.findViewById(R.id.negative_button);

        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.message);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        titleView.setText(title);

        messageView.setText(message);

        positiveButton.setText(positiveButtonText);
        negativeButton.setText(negativeButtonText);

        positiveButton.setOnClickListener(view1 -> {
            listener.onClick(view1);
            dialog.dismiss();
        });

        negativeButton.setOnClickListener(view1 -> {
            listener.onClick(view1);
            dialog.dismiss();
        });
    }

    public static void showDoubleButtonFingerprintDialog(Context context,
                                                         String title,
                                                         String message,
                                                         View.OnClickListener listener) {
        // Fixed labels: enable on the positive button and cancel on the negative one.
        showDoubleButtonDialog(context, title, message, R.string.enable, R.string.cancel, listener);
    }

    /**
     * Uses the card-info layout and keeps both of its buttons. Their text comes from the layout,
     * since none is set here. As with the other two-button dialogs, a non-null listener gets
     * whichever button was clicked.
     */
    public static void showDoubleButtonCardInfoDialog(Context context,
                                                      String title,
                                                      String message,
                                                      View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_card_info_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        Button positiveButton = view.findViewById(R.id.positive_button);
        Button negativeButton = view.findViewById(R.id.negative_button);

        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.message);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        titleView.setText(title);

        messageView.setText(message);

        positiveButton.setOnClickListener(view1 -> {
            listener.onClick(view1);
            dialog.dismiss();
        });

        negativeButton.setOnClickListener(view1 -> {
            listener.onClick(view1);
            dialog.dismiss();
        });
    }

    /**
     * Enrollment prompt with bold invitation text, two tappable links built from the Terms object,
     * and two checkboxes. Accept only goes through when both boxes are checked. Otherwise a toast
     * appears and the dialog stays open.
     */
    public static void showDoubleButtonEnrollmentDialog(BaseActivity activity,
                                                        Terms terms,
                                                        View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sandals_enrollment_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);
        builder.setView(view);

        Button positiveButton = view.findViewById(R.id.positive_button);
        View negativeButton = view.findViewById(R.id.negative_button);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView messageView = view.findViewById(R.id.message);
        Spannable wordToSpan = Spannable.Factory.getInstance().newSpannable(activity.getString(R.string.you_are_invited));

        // Bolds characters 32 up to, but not including, 64 of the you_are_invited string. If the
        // string were shorter than 64 characters, setSpan would throw.
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 32, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(wordToSpan);

        TextView termsAndConditionsView = view.findViewById(R.id.terms_and_conditions);
        TextView endUserAgreementView = view.findViewById(R.id.end_user_agreement);

        Spannable word = Spannable.Factory.getInstance().newSpannable(activity.getString(R.string.terms));
        // A ClickableSpan over characters 29 to 49 of the terms string opens terms.getUrl()
        // through IntentHelper.openLink. The string must be at least 49 characters long.
        word.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                IntentHelper.openLink(activity, terms.getUrl());
            }

            // Overrides the default link style to use the app's main color with an underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(activity.getColor(R.color.colorMain));
                ds.setUnderlineText(true);
            }

        }, 29, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // the link would do nothing.
        termsAndConditionsView.setMovementMethod(LinkMovementMethod.getInstance());
        termsAndConditionsView.setText(word);

        Spannable word2 = Spannable.Factory.getInstance().newSpannable(activity.getString(R.string.end_user_agreement));
        // Characters 29 to 55 of the end-user-agreement string open terms.getTerms() in the app's
        // web view activity instead of the link opener.
        word2.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                IntentHelper.openWebViewActivity(activity, terms.getTerms());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(activity.getColor(R.color.colorMain));
                ds.setUnderlineText(true);
            }
        }, 29, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        endUserAgreementView.setMovementMethod(LinkMovementMethod.getInstance());
        endUserAgreementView.setText(word2);

        final CheckBox checkBoxTerms = view.findViewById(R.id.agree_to_terms);
        final CheckBox checkBoxLicense = view.findViewById(R.id.agree_to_license);

        positiveButton.setOnClickListener(view1 -> {
            // Both checkboxes are read at click time, so the user can tick them in any order
            // before pressing.
            if (checkBoxTerms.isChecked() && checkBoxLicense.isChecked()) {
                listener.onClick(view1);
                dialog.dismiss();
            } else {
                Toast.makeText(activity, activity.getString(R.string.please_agree_to_terms),
                        Toast.LENGTH_LONG).show();
            }
        });

        // Declining calls the same listener without any checkbox test, so the listener must tell
        // the two apart by the view it receives.
        negativeButton.setOnClickListener(view1 -> {
            listener.onClick(view1);
            dialog.dismiss();
        });
    }

    /**
     * Returns the shown dialog so the caller can close it when the work finishes, for example
     * through safeClose. showDialog makes it non-cancelable, so the user cannot dismiss it.
     */
    public static AlertDialog showEnrollmentProgressDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_progress_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);


        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView messageView = view.findViewById(R.id.message);
        Spannable wordToSpan = Spannable.Factory.getInstance().newSpannable(context.getString(R.string.hang_on));
        // Bolds characters 31 to 53 of the hang_on string. The string must be at least 53
        // characters long, or setSpan throws.
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 31, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(wordToSpan);

        return dialog;
    }

    /**
     * One-button dialog: the button runs the listener, which must not be null, and then dismisses.
     */
    public static void showEnrollmentSuccessDialog(Context context, View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_enrollment_success_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        View positiveButton = view.findViewById(R.id.positive_button);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        positiveButton.setOnClickListener(view1 -> {
            listener.onClick(view1);

            dialog.dismiss();
        });
    }

    public static void showLinkBookingErrorDialog(Context context, View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_link_booking_error_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        TextView descriptionView = view.findViewById(R.id.description);
        View positiveButton = view.findViewById(R.id.positive_button);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // getText keeps any styling stored in the string resource, which getString would drop.
        descriptionView.setText(context.getText(R.string.one_of_our_customer));

        positiveButton.setOnClickListener(view1 -> {
            listener.onClick(view1);

            dialog.dismiss();
        });
    }

    /**
     * Unlike the other layout dialogs, the text is filled in before the view is attached to the
     * builder. It has no button wiring and keeps the default window background.
     */
    public static void showMaintenanceDialog(Activity activity, String title, String subTitle) {
        View view = LayoutInflater.from(activity).inflate(R.layout.maintenance_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);

        TextView titleView = view.findViewById(R.id.maintenance_title);
        TextView subTitleView = view.findViewById(R.id.maintenance_description);

        titleView.setText(title);
        subTitleView.setText(subTitle);

        builder.setView(view);
        // showDialog makes it non-cancelable, so back presses and outside taps do not close it.
        showDialog(builder);
    }

    public static void showLinkBookingEmailDialog(Activity activity, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sandals_link_booking_email_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);
        builder.setView(view);

        View positiveButton = view.findViewById(R.id.positive_button);
        View negativeButton = view.findViewById(R.id.negative_button);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Both buttons call the listener with the clicked view before dismissing.
        positiveButton.setOnClickListener(view1 -> {
            listener.onClick(view1);

            dialog.dismiss();
        });

        negativeButton.setOnClickListener(view1 -> {
            listener.onClick(view1);

            dialog.dismiss();
        });
    }

    public static void showDeleteConfirmationDialog(Activity activity, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.delete_confirmation, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);
        builder.setView(view);

        // The view with the cancel id only dismisses, and the one with the logout-button-text id
        // confirms by calling the listener. The variable names follow the ids, not which button
        // confirms.
        View positiveButton = view.findViewById(R.id.delete_confirmation_modal_cancel_button);
        View negativeButton = view.findViewById(R.id.delete_confirmation_modal_logout_button_text);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        positiveButton.setOnClickListener(view1 -> dialog.dismiss());

        negativeButton.setOnClickListener(view1 -> {
            listener.onClick(view1);

            dialog.dismiss();
        });
    }

    /**
     * Asks for a date of birth before a delete goes ahead. The picker writes into a Calendar
     * shared with the delete button, and the delete button only calls back once a date has been
     * picked.
     */
    public static void showDeleteDateOfBirthDialog(Activity activity, DatePickerOnClickListener listener) {
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.delete_date_of_birth_confirmation, null);

        Button dateOfBirthButton = view.findViewById(R.id.date_of_birth_button);
        LinearLayout cancelButton = view.findViewById(R.id.cancel_button);
        LinearLayout deleteButton = view.findViewById(R.id.delete_button);

        dateOfBirthButton.setText(R.string.enter_date_of_birth);
        // Default-locale date format, used to show the picked date on the button.
        DateFormat dateFormat = DateFormat.getDateInstance();
        // Starts as today, which seeds the picker. After a pick, it holds the chosen date that is
        // passed to the listener.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The lambdas below can only capture effectively final locals, so the "picked" flag lives
        // in a mutable holder.
        AtomicBoolean isDateSelected = new AtomicBoolean(false);
        // DatePickerDialog months are zero-based, like Calendar.MONTH, so the values pass straight
        // through. For example, a pick of March 5 arrives as month 2 and sets the Calendar to
        // March 5.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            calendar.set(selectedYear, selectedMonth, selectedDay);
            dateOfBirthButton.setText(dateFormat.format(calendar.getTime()));
            dateOfBirthButton.setTextColor(activity.getColor(R.color.text_black));
            dateOfBirthButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.font_15));
            isDateSelected.set(true);
        }, year, month, day);

        // The picker is built once and reopened on each tap, so it reopens on the last chosen
        // date.
        dateOfBirthButton.setOnClickListener(v -> datePickerDialog.show());

        builder.setView(view);
        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        cancelButton.setOnClickListener(view1 -> dialog.dismiss());

        deleteButton.setOnClickListener(view1 -> {

            // Without a pick, the dialog stays open and a toast asks for the date.
            if (isDateSelected.get()) {
                // Dismisses before the callback, so the listener runs with the dialog already
                // closed.
                dialog.dismiss();
                listener.onClick(view1, calendar);
            } else {
                DialogHelper.showToast(activity, activity.getString(R.string.enter_date_of_birth_no_line_break));
            }
        });
    }

    public static void showLogoutConfirmationDialog(Activity activity, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.logout_confirmation_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);
        builder.setView(view);

        // As in the delete dialog, the cancel-id view only dismisses, while the logout-id view
        // calls the listener and then dismisses.
        View positiveButton = view.findViewById(R.id.logout_confirmation_modal_cancel_button);
        View negativeButton = view.findViewById(R.id.logout_confirmation_modal_logout_button);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        positiveButton.setOnClickListener(view1 -> dialog.dismiss());

        negativeButton.setOnClickListener(view1 -> {
            listener.onClick(view1);

            dialog.dismiss();
        });
    }

    /**
     * Overload that sets caller-supplied text on the message view, where the other overload sets a
     * fixed resource on the description view.
     */
    public static void showLinkBookingErrorDialog(Context context, String text, View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_link_booking_error_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        View positiveButton = view.findViewById(R.id.positive_button);
        TextView message = view.findViewById(R.id.message);

        final AlertDialog dialog = showDialog(builder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        message.setText(text);

        positiveButton.setOnClickListener(view1 -> {
            listener.onClick(view1);

            dialog.dismiss();
        });
    }

    /**
     * The explanatory text depends on the flag: add-on checkout uses the text1 variant of the
     * security-code string. The only button just dismisses.
     */
    public static void showCVVDialog(Context context, boolean isAddonCheckout) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_cvv_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        Button positiveButton = view.findViewById(R.id.positive_button);

        TextView visaCardTitle = view.findViewById(R.id.visa_card_title);

        if (isAddonCheckout) {
            visaCardTitle.setText(context.getText(R.string.onlinecheckin_payment_security_code_text1));
        } else {
            visaCardTitle.setText(context.getText(R.string.onlinecheckin_payment_security_code));
        }

        final AlertDialog alertDialog = showDialog(builder);

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        positiveButton.setOnClickListener(view1 -> alertDialog.dismiss());
    }

    /**
     * A plain platform-styled dialog with a title and message but no buttons, shown non-cancelable
     * through showDialog.
     */
    public static void showDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        showDialog(builder);
    }

    /**
     * setCancelable(false) comes before show(), and show() builds a new dialog from the builder's
     * current settings. The returned dialog therefore ignores back presses and outside taps, and
     * only code can close it.
     */
    private static AlertDialog showDialog(AlertDialog.Builder builder) {
        builder.create();
        builder.setCancelable(false);
        return builder.show();
    }

    public static void showErrorDialog(Context context, String title,
                                       String message) {
        // Uses the error theme. It is created and shown directly, so it stays cancelable and its
        // OK button relies on the default auto-dismiss.
        AlertDialog.Builder builder = getAlertDialogBuilder(context, R.style.AlertDialogErrorStyle);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(R.string.ok, (dialog1, which) -> {
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The empty OK handler is enough: AlertDialog buttons dismiss on their own after the handler
     * runs.
     */
    public static void showCancelableDialog(Context context, String message) {
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog1, which) -> {
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void showCancelableDialog(Context context, String title,
                                            String message) {
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(R.string.ok, (dialog1, which) -> {
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Single-button dialog on sandals_dialog that always shows the red error icon. The message can
     * be selected so the user can copy it. It is created through builder.create() rather than
     * showDialog, so it stays cancelable and keeps the default window background.
     */
    public static void showWarningDialog(Context context, String title,
                                         String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.sandals_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(context);
        builder.setView(view);

        Button positiveButton = view.findViewById(R.id.positive_button);
        Button negativeButton = view.findViewById(R.id.negative_button);

        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.message);
        ImageView imageView = view.findViewById(R.id.top_image);

        positiveButton.setText(R.string.ok);
        negativeButton.setVisibility(View.GONE);

        titleView.setText(title);
        messageView.setText(message);
        messageView.setTextIsSelectable(true);

        imageView.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(Integer.valueOf(R.drawable.error_icon_red))
                .dontAnimate()
                .into(imageView);

        // The dialog is created before the click listener is attached, because the listener needs
        // the reference to dismiss it.
        final AlertDialog dialog = builder.create();

        positiveButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private static AlertDialog.Builder getAlertDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * The theme is a style resource id, used by showErrorDialog.
     */
    private static AlertDialog.Builder getAlertDialogBuilder(Context context, int theme) {
        return new AlertDialog.Builder(context, theme);
    }

    /**
     * Closes a dialog if it exists and is showing, and does nothing for null or already-hidden
     * dialogs. Any Exception thrown by cancel() is caught and printed rather than passed to the
     * caller.
     */
    public static void safeClose(Dialog dialog) {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    // cancel() rather than dismiss(), so any cancel listener on the dialog also
                    // runs.
                    dialog.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
