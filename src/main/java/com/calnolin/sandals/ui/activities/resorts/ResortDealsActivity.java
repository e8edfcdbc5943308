/*
 * Lists promotional deals for one resort. onCreate reads the resort code and the bottom-menu tab
 * from intent extras, builds the list and asks DataManager for the deals. Loaded deals are copied
 * into the same list object the adapter was given, and then the adapter is notified. Tapping a row
 * opens the deal detail screen and passes the same menu tab along.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortDealsResponse;
import com.calnolin.sandals.databinding.ActivityResortDealsBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.resort.ResortDeal;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.ResortDealsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResortDealsActivity extends BaseActivity {

    /**
     * Extra key under which a deal is passed to the detail screen; ResortDealsInfoActivity reads
     * the deal back with this constant.
     */
    public static final String EXTRA_DEAl = "EXTRA_DEAl";

    private ActivityResortDealsBinding binding;

    private ResortDealsRecyclerViewAdapter promotionsRecyclerViewAdapter;
    private List<ResortDeal> deals;
    private String rstCode;
    /**
     * Tab from the launching intent, kept so a tap can forward it to the detail screen; null when
     * the extra is missing.
     */
    private BottomToolbarMenuElement menuElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResortDealsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");

            // A missing tab extra falls back to HOME.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView,
                menuElement != null ? menuElement : BottomToolbarMenuElement.HOME);

            // rstCode stays null when there is no intent or no such extra, and it is still passed
            // to getResortDeals.
            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
        }

        // The list is created before the adapter so the adapter receives a non-null list, which
        // later loads fill in place.
        deals = new ArrayList<>();
        setPromotionsRecyclerView();

        getResortDeals(rstCode);
    }

    private void setPromotionsRecyclerView() {
        promotionsRecyclerViewAdapter = new ResortDealsRecyclerViewAdapter(this, deals);

        // A grid with a span count of 1 lays the deals out as a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL,false);

        binding.promotionsRecyclerView.setLayoutManager(layoutManager);
        binding.promotionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.promotionsRecyclerView.setAdapter(promotionsRecyclerViewAdapter);

        // Each emitted item is the clicked deal; its title is logged before the detail screen
        // opens.
        promotionsRecyclerViewAdapter.getPositionClicks().subscribe(resortPromotion -> {
            String promotionName = resortPromotion.getTitle();
            Logger.debug(ResortDealsActivity.class, "OnClick: " + promotionName);

            IntentHelper.startResortDealInfoActivity(this, resortPromotion, menuElement);
        });
    }

    private void getResortDeals(String resortCode) {
        // The dialog is shown before the request and closed in both callbacks.
        mProgressDialog.show();

        DataManager.getInstance().getResortDeals(resortCode, new DataManager.DataListener<BaseResponse<ResortDealsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ResortDealsResponse> response) {
                // A null response, body or deal list leaves the current list as it is, but the
                // dialog still closes.
                if (response != null && response.getResponse() != null) {
                    List<ResortDeal> responseDeals = response.getResponse().getDeals();
                    if (responseDeals != null) {
                        deals.clear();
                        deals.addAll(responseDeals);
                        promotionsRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }

                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so the user keeps seeing the list as it was, which is
                // empty on the first load.
                String message = e.getMessage();
                Logger.error(ResortDealsActivity.class, "Error: " + message);
                e.printStackTrace();

                safeClose(mProgressDialog);
            }
        });
    }
}
