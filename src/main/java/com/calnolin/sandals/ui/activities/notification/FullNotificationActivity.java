/*
 * Shows one notification passed in through the intent: it highlights the bottom-menu item given in
 * the extras, then fills the title, date, message, picture and source from the Notification, or
 * closes at once when no notification was passed.
 */
package com.calnolin.sandals.ui.activities.notification;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityFullNotificationBinding;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class FullNotificationActivity extends BaseActivity {

    /**
     * Intent key under which callers put the Serializable Notification to display; onCreate
     * finishes the activity when this extra is absent.
     */
    public static final String EXTRA_PUSH_MESSAGE = "EXTRA_PUSH_MESSAGE";
    private ActivityFullNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        if (SSG == 1) {
           Glide.with(this).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        }

        if (getIntent() != null) {
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // The menu element extra may be absent, in which case getSerializableExtra returns
            // null and null is what highlightMenuItem receives.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);

            Notification notification = (Notification) getIntent().getSerializableExtra(EXTRA_PUSH_MESSAGE);

            if (notification != null) {
                setPushMessageDetails(notification);
            } else {
                finish();
            }
        }
    }

    /**
     * Each text view is set only when its value is non-empty, so missing fields keep whatever the
     * layout shows by default; the message is parsed as HTML, so markup in it is rendered rather
     * than shown literally.
     */
    private void setPushMessageDetails(Notification notification) {
        if(!TextUtils.isEmpty(notification.getTitle()))
            binding.title.setText(notification.getTitle());
        if(!TextUtils.isEmpty(notification.getDate()))
            binding.date.setText(notification.getDate());
        if(!TextUtils.isEmpty(notification.getMessage()))
            binding.message.setText(Html.fromHtml(notification.getMessage()));
        // The image view is hidden with GONE when there is no URL so it takes up no space, and
        // made visible only when Glide has a URL to load.
        if(!TextUtils.isEmpty(notification.getPictureUrl())){
            Glide.with(this).load(notification.getPictureUrl()).into(binding.pushImage);
            binding.pushImage.setVisibility(View.VISIBLE);
        } else {
            binding.pushImage.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(notification.getSource()))
            binding.source.setText(notification.getSource());
    }
}
