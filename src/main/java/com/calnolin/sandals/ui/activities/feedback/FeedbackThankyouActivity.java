/*
 * Shows the thank-you screen after feedback, with buttons that open external review and
 * testimonial pages. onCreate reads the resort review link extra, highlights the bottom toolbar
 * tab chosen by PAGE, hides the back arrow and makes the back-to-main button finish the screen.
 * The stored country code decides both the icons shown and the pages the two buttons open: "GB"
 * uses a fixed pair of pages, and other countries use the passed review link, or a general review
 * page when that link is empty. Each click reads the country code again rather than keeping the
 * value read at setup.
 */
package com.calnolin.sandals.ui.activities.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityFeedbackThankyouBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class FeedbackThankyouActivity extends BaseActivity {

    /**
     * Extra key strings; EXTRA_PAYLOAD is declared but not read in this class.
     */
    public static final String EXTRA_RESORT_ADVISOR = "EXTRA_RESORT_ADVISOR";
    public static final String EXTRA_PAYLOAD = "EXTRA_PAYLOAD";

    private String resortAdvisorLink;

    @Override
    protected void onStart() {
        if (PAGE==2){
            POINTS_SUBPAGE = 8;
        }else if (PAGE==3){
            POINTS_SUBPAGE = 8;
        }
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackThankyouBinding binding = ActivityFeedbackThankyouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        // Extra resort advisor link
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Stays null when the intent has no extras; the review click handler then uses the
            // general review page.
            resortAdvisorLink   = getIntent().getExtras().getString(FeedbackThankyouActivity.EXTRA_RESORT_ADVISOR);
        }

        if (PAGE==2){
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.POINTS);
        }else if (PAGE==3){
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.TRIPS);
        }

        if (SSG==1) binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);

        // With the back arrow hidden, the back-to-main button is the on-screen way out, and it
        // only finishes this activity.
        binding.topNavBar.backNav.setVisibility(View.GONE);
        binding.feedbackThankYou.backToMain.backToMainButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                finish();
            } finally {
                Callback.onClick_exit();
            }
        });

        // Matched ignoring case, so a stored "gb" also switches to the UK icons and the UK Beaches
        // text.
        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
            binding.feedbackThankYou.externalRating.reviewIcon.setImageResource(R.drawable.sandals_feefo);
            binding.feedbackThankYou.externalRating.testimonialIcon.setImageResource(R.drawable.sandals_co_uk_black);
            binding.feedbackThankYou.externalRating.beachesReviewIcon.setImageResource(R.drawable.beaches_logo_blue);
            binding.feedbackThankYou.externalRating.beachesText.setText(context.getString(R.string.beaches_uk_testimonial));
        }else{
            binding.feedbackThankYou.externalRating.reviewIcon.setImageResource(R.drawable.trip_advisor);
        }

        binding.feedbackThankYou.externalRating.tripadvisorReview.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                    IntentHelper.openLink(FeedbackThankyouActivity.this, "https://www.feefo.com/en-GB/reviews/example-resorts");
                } else {
                    // TextUtils.isEmpty treats null and "" alike, so a missing or blank link falls
                    // back to the general review page.
                    if (!TextUtils.isEmpty(resortAdvisorLink)) {
                        IntentHelper.openLink(FeedbackThankyouActivity.this, resortAdvisorLink);
                    } else {
                        IntentHelper.openLink(FeedbackThankyouActivity.this, "https://www.tripadvisor.com/UserReview");
                    }
                }
            } finally {
                Callback.onClick_exit();
            }
        });

        binding.feedbackThankYou.externalRating.sandalsReview.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                // Picks the testimonials page by the same country test as the icons, so the link
                // matches the icon shown.
                if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                    IntentHelper.openLink(FeedbackThankyouActivity.this, "http://www.resorts-uk.example/testimonials");
                } else {
                    IntentHelper.openLink(FeedbackThankyouActivity.this, "https://testimonials.resorts.example");
                }
            } finally {
                Callback.onClick_exit();
            }
        });
    }
}
