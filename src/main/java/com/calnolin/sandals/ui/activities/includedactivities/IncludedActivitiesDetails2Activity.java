/*
 * Shows the detail page for one included-activities category, taking its header image, title and
 * content from static fields of IncludedActivitiesIndexActivity, which must be set before this
 * screen opens. Each value is applied only when it is non-empty; otherwise the layout's default
 * stays. The screen also highlights the caller's bottom menu item and shows the cart badge.
 */
package com.calnolin.sandals.ui.activities.includedactivities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityIncludedActivitiesDetails2Binding;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class IncludedActivitiesDetails2Activity extends BaseActivity {

    private ActivityIncludedActivitiesDetails2Binding binding;

    /**
     * Number of add-ons in the current trip's cart; it stays 0 when there is no cart data.
     */
    private int itemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIncludedActivitiesDetails2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        if (getIntent() != null) {
            // The menu element comes from the same extra key that the foundation screen reads.
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
        }

        setShopIcon();

        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryImage)) {
            Glide.with(this)
                    .load(IncludedActivitiesIndexActivity.categoryImage)
                    .fitCenter()
                    .centerCrop()
                    .into(binding.includedActivity.headerImage);
        }

        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryName)){
            binding.includedActivity.title.setText(IncludedActivitiesIndexActivity.categoryName);
        }

        if (!TextUtils.isEmpty(IncludedActivitiesIndexActivity.categoryDescription)){
            binding.includedActivity.content.setText(IncludedActivitiesIndexActivity.categoryDescription);
        }


    }
    /**
     * Reads the cart at tripIndex from the inherited shoppingCarts list. A positive count, say 3,
     * shows badge text "3" with the white cart icon; a count of zero hides the badge and uses the
     * light grey icon.
     */
    private void setShopIcon() {
        if (shoppingCarts != null && !shoppingCarts.isEmpty()) {
            ShoppingCart shoppingCart = shoppingCarts.get(tripIndex);
            if (shoppingCart != null && shoppingCart.getAddonsInCart() != null) {
                itemCount = shoppingCart.getAddonsInCart().size();
            }
        }

        if (itemCount > 0 ) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(itemCount));
            binding.topNavBar.itemsInCart.setVisibility(View.VISIBLE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }
    }
}
