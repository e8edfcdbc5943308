/*
 * Shows the shops of one resort. onCreate loads a banner with Glide, reads the resort code and the
 * bottom-menu element from the intent, and asks DataManager for that resort's shops. When the
 * asynchronous reply holds companies, each ShopCompany is copied into a Shop in resortShops, and
 * the list view gets a new ResortShopAdapter over that list. Tapping a row opens the details
 * screen for the Shop at that position, passing on the same menu element.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortShopsResponse;
import com.calnolin.sandals.data.remote.model.resort.ShopCompany;
import com.calnolin.sandals.databinding.ActivityResortShopBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Shop;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.ResortShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResortShopActivity extends BaseActivity {
    public static final String EXTRA_SHOP = "EXTRA_SHOP";
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";

    private ActivityResortShopBinding binding;
    private String rstCode;
    /**
     * Menu element from the launching intent, which may be null. It is kept so each row tap can
     * forward it to the details screen.
     */
    private BottomToolbarMenuElement menuElement;

    /**
     * The adapter and the click listener share this list, so a list-view position maps directly to
     * an entry here. Each successful load refills it in place.
     */
    private List<com.calnolin.sandals.models.Shop> resortShops;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResortShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        Glide.with(this).load(R.drawable.resort_shop_banner).centerCrop().dontAnimate()
                .into(binding.contentResortShop.headerImage);

        resortShops = new ArrayList<>();

        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);

            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra(
                    "EXTRA_MENU_ITEM");
            // A missing extra falls back to HOME for the highlight only; the field itself stays
            // null.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView,
                    menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);

            getResortShops();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Resort Shop",
                this.getClass().getSimpleName());
    }

    private void setShopAdapter() {
        ResortShopAdapter adapter = new ResortShopAdapter(this, resortShops);
        binding.contentResortShop.resortShopListView.setAdapter(adapter);
        binding.contentResortShop.resortShopListView.setDividerHeight(0);
        binding.contentResortShop.resortShopListView.setOnItemClickListener((parent, view, position, id) -> {
            IntentHelper.startResortShopDetailsActivity(ResortShopActivity.this,
                    resortShops.get(position), menuElement);
        });
    }

    /**
     * Results arrive through the DataListener callbacks. onDataLoaded rebuilds resortShops only
     * when the response, its payload and the company list are all present and the list is
     * non-empty, so an empty reply leaves the screen as it was.
     */
    private void getResortShops() {
        DataManager.getInstance().getResortShops(rstCode, new DataManager.DataListener<BaseResponse<ResortShopsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ResortShopsResponse> response) {
                if (response != null && response.getResponse() != null) {
                    List<ShopCompany> companies = response.getResponse().getCompanies();
                    if (companies != null && !companies.isEmpty()) {
                        // Clearing first keeps a repeated load from doubling the rows.
                        resortShops.clear();
                        com.calnolin.sandals.models.Shop shop;
                        for (ShopCompany company : companies) {
                            // A new Shop is made for each company. Only name, image URL, short
                            // description and paragraphs are copied, and these are the fields the
                            // details screen shows.
                            shop = new com.calnolin.sandals.models.Shop();
                            shop.setName(company.getName());
                            shop.setImageUrl(company.getImageUrl());
                            shop.setShortDescription(company.getShortDescription());
                            shop.setParagraphs(company.getParagraphs());
                            resortShops.add(shop);
                        }
                        setShopAdapter();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are only logged; the list keeps what it showed before, which is nothing
                // on the first load.
                String message = throwable.getMessage();
                Logger.error(ResortShopActivity.class, "Error: " + message);
                throwable.printStackTrace();
            }
        });
    }
}
