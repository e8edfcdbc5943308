/*
 * Shows one chosen category as a single text page. The header image and title come from the static
 * fields that IncludedActivitiesIndexActivity sets before starting this screen. The body is filled
 * once DataManager returns the activities for that category id and the resort code from the
 * intent. There is no list or click handling here; the activities appear only as names inside the
 * text.
 */
package com.calnolin.sandals.ui.activities.includedactivities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.databinding.ActivityIncludedActivitiesLandSportsBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

import java.util.List;

public class IncludedActivitiesLandSportsActivity extends BaseActivity {

    private ActivityIncludedActivitiesLandSportsBinding binding;
    private String rstCode;
    /**
     * Add-on count of the current trip's cart; it stays 0 when no cart exists.
     */
    private int itemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncludedActivitiesLandSportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
        }

        setShopIcon();

        // Empty static values, such as when this screen opens without a prior category tap, leave
        // the layout's default image and title in place.
        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryImage)) {
            Glide.with(this).load(IncludedActivitiesIndexActivity.categoryImage).fitCenter()
                    .centerCrop().into(binding.includedActivity.headerImage);
        }

        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryName)) {
            binding.includedActivity.title.setText(IncludedActivitiesIndexActivity.categoryName);
        }

        getIncludedActivities();
    }

    /**
     * Same badge rule as the index screen: the add-on count of the cart at tripIndex is shown only
     * when it is above zero, with a white icon, and otherwise the badge is hidden and the icon is
     * light grey.
     */
    private void setShopIcon() {
        if (shoppingCarts != null && !shoppingCarts.isEmpty()) {
            ShoppingCart shoppingCart = shoppingCarts.get(tripIndex);

            if (shoppingCart != null && shoppingCart.getAddonsInCart() != null)
                itemCount = shoppingCart.getAddonsInCart().size();
        }

        if (itemCount > 0) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(itemCount));
            binding.topNavBar.itemsInCart.setVisibility(View.VISIBLE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }
    }

    /**
     * Builds the body as the category description, a space, then one "\n- name" line per activity.
     * A description "Try these" with activities Archery and Tennis gives "Try these \n- Archery\n-
     * Tennis".
     */
    private void getIncludedActivities() {
        DataManager.getInstance().getIncludedActivities(rstCode, IncludedActivitiesIndexActivity.categoryId, new DataManager.DataListener<IncludedActivitiesResponse>() {
            @Override
            public void onDataLoaded(IncludedActivitiesResponse data) {
                // A null response or null activity list leaves the body text untouched.
                if (data != null && data.getActivities() != null) {
                    List<IncludedActivity> includedActivityList = data.getActivities();
                    StringBuilder description = new StringBuilder();
                    for (IncludedActivity activity : includedActivityList) {
                        description.append("\n- ");
                        description.append(activity.getName());
                    }

                    // Category description first, then the list of activity names
                    description.insert(0, IncludedActivitiesIndexActivity.categoryDescription.concat(" "));

                    binding.includedActivity.content.setText(description.toString());
                }
            }

            // Failures are only logged, so the body keeps the layout's default text.
            @Override
            public void onError(Throwable throwable) {
                String msg = throwable.getMessage();
                Logger.error(IncludedActivitiesSubIndexActivity.class, "Error: " + msg);
                throwable.printStackTrace();
            }
        });
    }
}
