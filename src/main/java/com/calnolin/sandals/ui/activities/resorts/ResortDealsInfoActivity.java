/*
 * Shows one resort deal passed in the launching intent: its header image, title and description.
 * The highlighted bottom toolbar tab comes from the same intent.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityResortDealsInfoBinding;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.resort.ResortDeal;

public class ResortDealsInfoActivity extends BaseActivity {

    private ActivityResortDealsInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResortDealsInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        if (getIntent() != null) {
            // A missing tab extra falls back to HOME, the same default the deals list uses.
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView,
                menuElement != null ? menuElement : BottomToolbarMenuElement.HOME);

            // The deal is read with the key defined in ResortDealsActivity; a null deal leaves the
            // views as they were inflated.
            ResortDeal resortDeal = (ResortDeal) getIntent().getSerializableExtra(ResortDealsActivity.EXTRA_DEAl);
            setDealInfo(resortDeal);
        }
    }

    private void setDealInfo(final ResortDeal resortDeal) {
        if (resortDeal != null) {
            // With an image URL the header is shown and Glide loads it center-cropped while the
            // spacer is hidden; with no URL the spacer takes the header's place.
            if (!TextUtils.isEmpty(resortDeal.getImage())) {
                binding.headerImage.setVisibility(View.VISIBLE);
                binding.spaceView.setVisibility(View.GONE);

                Glide.with(this)
                    .load(resortDeal.getImage())
                    .centerCrop()
                    .into(binding.headerImage);

            } else {
                binding.headerImage.setVisibility(View.GONE);
                binding.spaceView.setVisibility(View.VISIBLE);
            }

            binding.title.setText(resortDeal.getTitle());
            binding.description.setText(resortDeal.getDescription());
        }
    }
}
