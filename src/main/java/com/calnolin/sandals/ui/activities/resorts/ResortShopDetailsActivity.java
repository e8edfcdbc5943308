/*
 * Shows one shop's image, name, short description and paragraphs, taking the Shop from the
 * intent's EXTRA_SHOP extra. It also highlights the bottom-menu element from the intent, or HOME
 * when none is given, and reports the screen view in onResume.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityResortShopDetailsBinding;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Shop;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class ResortShopDetailsActivity extends BaseActivity {

    private ActivityResortShopDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResortShopDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        // This default is used only when there is no intent. A present intent replaces it with the
        // extra, which may be null, and a null extra skips all content binding.
        Shop shop = new Shop();

        if (getIntent() != null) {
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement)
                    getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            if (menuElement == null) {
                menuElement = BottomToolbarMenuElement.HOME;
            }
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);

            shop = (Shop) getIntent().getSerializableExtra("EXTRA_SHOP");
        }

        if (shop != null) {
            Glide.with(context).load(shop.imageUrl).centerCrop().dontAnimate()
                    .into(binding.contentResortShopDetails.image);
            binding.contentResortShopDetails.title.setText(shop.name);
            // The short description goes into the view named name, and the shop name goes into
            // title.
            binding.contentResortShopDetails.name.setText(shop.shortDescription);
            StringBuilder description = new StringBuilder();
            // Each paragraph is followed by two newlines, so paragraphs are split by a blank line
            // and the text ends with one; paragraphs A and B give A, blank line, B, blank line.
            for (int i = 0; i < shop.paragraphs.size(); i++) {
                description.append(shop.paragraphs.get(i)).append("\n").append("\n");
            }
            binding.contentResortShopDetails.description.setText(description.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Resort Shop Details",
                this.getClass().getSimpleName());
    }
}
