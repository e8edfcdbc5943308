/*
 * Shows the screen that ends online check-in. setUI inflates the layout, highlights the bottom
 * toolbar item passed in the intent and loads the background image. Its back-to-main button raises
 * a static backToMainClose flag on each check-in activity class, including this one, and then
 * finishes. formatDate rewrites a "yyyy-MM-dd" string into long month form, and onResume reports
 * the screen view.
 */
package com.calnolin.sandals.ui.activities.checkin;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityOnlineCheckinThankYouBinding;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OnlineCheckinThankYouActivity extends BaseActivity {

    /**
     * Public static flag that the back-to-main handler sets to 1; being static, the value stays
     * set after this activity is destroyed.
     */
    public static int backToMainClose = 0;
    @Override
    public void setUI() {
        ActivityOnlineCheckinThankYouBinding binding = ActivityOnlineCheckinThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setButtons2();

        if (getIntent() != null) {
            // A missing extra makes this cast yield null, which is passed to highlightMenuItem as
            // is.
            BottomToolbarMenuElement bottomToolbarMenuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");

            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, bottomToolbarMenuElement);
        }


        Glide.with(this)
                .load(R.drawable.online_checkin_thankyou_bg)
                .fitCenter()
                .centerCrop()
                .dontAnimate()
                .into(binding.thankYouLayout.bgImage);

        binding.thankYouLayout.backToMainLayout.backToMainButton.setOnClickListener(v -> {
            // The enter and exit hooks wrap the handler in try/finally so onClick_exit runs even
            // if the body throws.
            Callback.onClick_enter(v);
            try {
                // Raises the same-named static flag on every check-in activity class before this
                // screen finishes.
                OnlineCheckinDonationActivity.backToMainClose = 1;
                OnlineCheckinFlightActivity.backToMainClose = 1;
                OnlineCheckinPaymentActivity.backToMainClose = 1;
                OnlineCheckinPaymentSubmitActivity.backToMainClose = 1;
                OnlineCheckinReservationActivity.backToMainClose = 1;
                backToMainClose = 1;
                finish();
            } finally {
                Callback.onClick_exit();
            }
        });

    }

    /**
     * Parses with "yyyy-MM-dd" and formats as full month name, two-digit day, comma and year, both
     * in the default locale, so month names follow the device language; null, empty or unparseable
     * input gives "".
     */
    public static String formatDate(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

        try {
            Date date = inputFormat.parse(dateStr);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return ""; // Return empty string if parsing fails
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "CheckIn Complete", getClass().getSimpleName());
    }
}
