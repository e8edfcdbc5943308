/*
 * Lists the add-ons of one category and opens the cart from the top bar. setUI reads the intent
 * extras, fills the header, builds the recycler view over the addons list and then requests that
 * list; the response callback refills the same list and notifies the adapter. onResume redraws the
 * cart badge from the shared shoppingCarts entry at tripIndex. A timer started in onStart polls
 * the static backToMainClose flag, which other screens set to 1, and finishes this activity when
 * it sees it.
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonPreview;
import com.calnolin.sandals.data.remote.model.addon.AddonPreviewsResponse;
import com.calnolin.sandals.databinding.ActivityOeecategoryResultsBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.NpaGridLayoutManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonsCategoryListAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonsRecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class OEECategoryResultsActivity extends BaseActivity {

    private ActivityOeecategoryResultsBinding binding;
    private Category category;
    private ArrayList<Addon> addons;
    private AddonsCategoryListAdapter addonsCategoryListAdapter;
    private String rstCode;
    /**
     * Cart size last read by setShoppingCart; the cart button only opens the cart when it is above
     * zero.
     */
    private int itemCount = 0;
    /**
     * Set to 1 once a non-null response has been applied to the list.
     */
    private int categoryResultsDone = 0;
    private long bookingNumber;
    private BottomToolbarMenuElement menuElement;
    /**
     * These static fields are shared with other screens of the order flow and outlive this
     * activity instance.
     */
    public static Addon selectedAddon = new Addon();
    public static String selectedThumbnail = "";
    public static int addOnId = 0;
    /**
     * Set to 1 by the confirmation screen's back-to-main and back handlers; the timer task polls
     * it and finishes this screen.
     */
    public static int backToMainClose = 0;
    private TimerTask timertask;

    @Override
    public void setUI() {

        binding = ActivityOeecategoryResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
            category = (Category) getIntent().getSerializableExtra("EXTRA_CATEGORY");
            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            bookingNumber = getIntent().getLongExtra("EXTRA_BOOKING_NUMBER", 0);
        }

        // A default Category keeps the later reads of its name, image and id from throwing when
        // the extra is missing.
        if (category == null) {
            category = new Category();
        }

        // The heading and the results text below read the name through this static field.
        OEEIndexActivity.categoryName = category.categoryName;


        //showing the cart button; it opens the cart only if the cart has items
        binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
        binding.topNavBar.inCartButton.setOnClickListener(v -> {
            if (itemCount > 0) {
                IntentHelper.startOEEViewCartActivity(this, menuElement);
            }
        });

        binding.categoryResultsLayout.addonCategory.setText(OEEIndexActivity.categoryName);
        // The subtitle appears only when the name contains "Tour", case-sensitive, so "Day Tours"
        // shows it and "tours" does not.
        if (OEEIndexActivity.categoryName != null && OEEIndexActivity.categoryName.contains("Tour")) {
            binding.categoryResultsLayout.addonCategorySubtitle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(category.categoryImage)) {

            Glide.with(this).load(category.categoryImage).fitCenter().centerCrop()
                    .into(binding.categoryResultsLayout.headerImage);
        }

        // The adapter is built with this list, and getAddons later refills it in place before
        // calling notifyDataSetChanged.
        addons = new ArrayList<>();

        setAddonsRecyclerView();

        getAddons(rstCode, category.categoryId);

        // Clears a close request left over from an earlier pass through the flow, so the new timer
        // does not finish this screen at once.
        backToMainClose = 0;

    }

    /**
     * Requesting the addons list.
     */
    private void getAddons(String rstCode, int categoryId) {

        // With no resort code, no request is made and no progress dialog is shown, so the list
        // stays empty.
        if (TextUtils.isEmpty(rstCode)) {
            Logger.error(OEECategoryResultsActivity.class, "getAddons request not executed: rstCode is missing");
            return;
        }
        mProgressDialog.show();
        DataManager.getInstance().getAddonsList(rstCode, categoryId, new DataManager.DataListener<BaseResponse<AddonPreviewsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<AddonPreviewsResponse> baseResponse) {
                safeClose(mProgressDialog);

                // On a null response or body, only the dialog is closed; the list and the counts
                // stay as they were.
                if (baseResponse != null &&
                        baseResponse.getResponse() != null) {
                    // Clearing first means a repeated load replaces the rows instead of appending
                    // duplicates.
                    addons.clear();
                    List<AddonPreview> previews = baseResponse.getResponse().getPreviews();
                    for (AddonPreview p : previews) {
                        Addon addon = p.copyAddon(category.categoryName);
                        // copyAddon runs for every preview, but only rows matching the requested
                        // id are kept: of 5 previews with 3 matching, the list gets 3 and the
                        // count reads "(3)".
                        if (p.getAddOnCategoryId() == categoryId)
                            addons.add(addon);
                    }
                    updateList();
                    binding.categoryResultsLayout.addonCategoryResults.setText(String.format(" %s %s", OEEIndexActivity.categoryName, getString(R.string.found)));
                    // The count is of the rows kept for this category.
                    binding.categoryResultsLayout.addonCategoryResultsNumber.setText(String.format(Locale.US, "(%d)", addons.size()));
                    categoryResultsDone = 1;
                }
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                String errorMessage = e.getMessage();
                Logger.error(OEECategoryResultsActivity.class, "Error: " + errorMessage);
                Toast.makeText(getApplicationContext(), "Error loading addons list.", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        });
    }

    /**
     * Setting up the addons's recycler view.
     */
    private void setAddonsRecyclerView() {
        addonsCategoryListAdapter = new AddonsCategoryListAdapter(this, addons, bookingNumber, rstCode, menuElement);
        // One column, so the grid acts as a vertical list.
        binding.categoryResultsLayout.addonsRecyclerView.setLayoutManager(new NpaGridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.categoryResultsLayout.addonsRecyclerView.setAdapter(addonsCategoryListAdapter);
        binding.categoryResultsLayout.addonsRecyclerView.addItemDecoration(new AddonsRecyclerViewItemDecoration(this));
    }

    /**
     * Setting up the shopping cart [number of items] icon
     */
    private void setShoppingCart() {
        // If tripIndex falls outside the carts list, itemCount keeps its previous value, which
        // starts at 0.
        try {
            itemCount = shoppingCarts.get(tripIndex).addonsInCart.size();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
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
     * Updating the addons list.
     */
    private void updateList() {
        // Each refresh also resets the details screen to its not-editing state, with -1 as no edit
        // index.
        OEEEventDetailsActivity.isEditing = false;
        OEEEventDetailsActivity.EDIT_INDEX = -1;
        addonsCategoryListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (category != null && !TextUtils.isEmpty(category.categoryName)) {
            SandalsApplication.trackScreen(this, category.categoryName, this.getClass().getSimpleName());
        }

        //updating the cart icon
        setShoppingCart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The task runs on the Timer's background thread, first after 100 ms and then every 250
        // ms, until it sees the flag set to 1. It then resets the flag, cancels itself and
        // finishes the activity.
        timertask = new TimerTask() {
            public void run() {
                if (backToMainClose == 1) {
                    backToMainClose = 0;
                    cancel();
                    finish();
                }
            }
        };
        // this is the method that actually makes the task run periodically
        new Timer().schedule(timertask, 100, 250);
    }

    public void onStop() {
        super.onStop();
        // A cancelled TimerTask never runs again, so onStart schedules a new one. A close request
        // made while stopped is seen once this screen starts again.
        if (timertask != null)
            timertask.cancel();
        System.gc();

    }
}
