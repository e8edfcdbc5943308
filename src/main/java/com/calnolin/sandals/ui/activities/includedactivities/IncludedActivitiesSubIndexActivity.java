/*
 * Lists the activities of the chosen category in a one-column list and opens the details screen
 * for a tapped activity. It reuses the index screen's layout, fills the title, header image and
 * subtitle from IncludedActivitiesIndexActivity's static category fields, and hides the daily
 * activities section. The adapter is bound to an empty list first. DataManager later fills that
 * same list for the stored category id and the intent's resort code. Taps are routed through the
 * adapter's click stream to viewActivity.
 */
package com.calnolin.sandals.ui.activities.includedactivities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.databinding.ActivityIncludedActivitiesIndexBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.IIncludedActivity;
import com.calnolin.sandals.models.abs.IncludedActivityType;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.included.IncludedActivitiesRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncludedActivitiesSubIndexActivity extends BaseActivity {

    private ActivityIncludedActivitiesIndexBinding binding;
    /**
     * Shared by reference with the adapter and refilled in place by the load callback, so the list
     * object must never be replaced.
     */
    private List<IIncludedActivity> activities;
    private IncludedActivitiesRecyclerViewAdapter activitiesAdapter;
    /**
     * Kept from the intent so the details screen can highlight the same bottom menu item.
     */
    private BottomToolbarMenuElement menuElement;
    private String rstCode;
    /**
     * Add-on count of the current trip's cart; it stays 0 when no cart exists.
     */
    private int itemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncludedActivitiesIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
        }

        setShopIcon();

        // Each static field is applied only when non-empty; otherwise the layout's default title,
        // image or subtitle stays.
        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryName)) {
            binding.includedActivity.title.setText(IncludedActivitiesIndexActivity.categoryName);
        }

        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryImage)) {
            Glide.with(this).load(IncludedActivitiesIndexActivity.categoryImage)
                    .centerCrop().into(binding.includedActivity.headerImage);
        }

        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryDescription)) {
            binding.includedActivity.subtitleNew.setText(IncludedActivitiesIndexActivity.categoryDescription);
        }

        // The list must exist before the adapter is built on it, and the adapter before the
        // request, whose callback notifies it.
        activities = new ArrayList<>();
        setActivitiesRecyclerView();
        getIncludedActivities();

        // Hides the shared layout's daily activities section, which this screen never fills.
        binding.includedActivity.dailyActivitiesLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the add-on count of the cart at tripIndex in the top bar: with 2 add-ons the badge
     * reads "2" over a white icon; with zero or no carts the badge is hidden and the icon is light
     * grey.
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
     * Starts the details screen with the resort code, the tapped activity and the menu item;
     * unlike category taps, this writes nothing to static fields.
     */
    private void viewActivity(IncludedActivity includedActivity) {
        IntentHelper.startIncludedActivitiesDetailsActivity(this, rstCode, includedActivity, menuElement);
    }


    /**
     * Uses the category id stored by the index screen. The response replaces the list rows only
     * when it and its activity list are non-null, and errors are only logged, leaving the list as
     * it was.
     */
    private void getIncludedActivities() {
        DataManager.getInstance().getIncludedActivities(rstCode, IncludedActivitiesIndexActivity.categoryId, new DataManager.DataListener<IncludedActivitiesResponse>() {
            @Override
            public void onDataLoaded(IncludedActivitiesResponse data) {
                if (data != null && data.getActivities() != null) {
                    activities.clear();
                    activities.addAll(data.getActivities());
                    activitiesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String msg = throwable.getMessage();
                Logger.error(IncludedActivitiesSubIndexActivity.class, "Error: " + msg);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * While online, clicks go to viewActivity only for ACTIVITY items, and other item types are
     * ignored; offline taps show the no-internet toast instead.
     */
    private void setActivitiesRecyclerView() {
        activitiesAdapter = new IncludedActivitiesRecyclerViewAdapter(this, activities);
        binding.includedActivity.categoriesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.includedActivity.categoriesRecyclerView.setAdapter(activitiesAdapter);
        activitiesAdapter.getPositionClicks().subscribe(object -> {
            if (APIClient.isNetworkAvailable()) {
                if (object.getIncludedActivityType() == IncludedActivityType.ACTIVITY) {
                    viewActivity((IncludedActivity) object);
                }
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });
    }
}
