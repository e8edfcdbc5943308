/*
 * Shows the resort's included-activity categories in a one-column list and sends a tapped category
 * to the screen that displays it. onCreate reads the resort code and menu item from the intent,
 * sets the cart badge, binds the adapter to an empty categories list and then asks DataManager for
 * the categories. The categories arrive later through a callback that refills that same list. A
 * tap passes through viewCategory, which stores the category's id, name, image and joined
 * description in public static fields before starting the next screen. The land sports and
 * sub-index screens read those fields in their own onCreate, so the fields must be set before the
 * start call.
 */
package com.calnolin.sandals.ui.activities.includedactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityCategoriesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityCategory;
import com.calnolin.sandals.databinding.ActivityIncludedActivitiesIndexBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.IIncludedActivity;
import com.calnolin.sandals.models.abs.IncludedActivityType;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.included.IncludedActivitiesRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncludedActivitiesIndexActivity extends BaseActivity {

    /**
     * Last chosen category, written by viewCategory and read by the follow-on screens; being
     * static, each value is shared by all instances and holds until the next tap overwrites it.
     */
    public static String categoryId = "";
    public static String categoryName = "";
    public static String categoryDescription = "";
    public static String categoryImage = "";
    public static final String EXTRA_ACTIVITY = "EXTRA_ACTIVITY";
    /**
     * Key under which onCreate reads the resort code from the starting intent.
     */
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    /**
     * Add-on count of the current trip's cart; it stays 0 when there is no cart, which hides the
     * badge.
     */
    private int itemCount = 0;

    private ActivityIncludedActivitiesIndexBinding binding;
    /**
     * Backing list shared with the adapter by reference; the load callback changes it in place so
     * the adapter sees the new rows.
     */
    private List<IIncludedActivity> categories;
    private IncludedActivitiesRecyclerViewAdapter categoriesAdapter;
    private String rstCode;
    private BottomToolbarMenuElement menuElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncludedActivitiesIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        if (getIntent() != null) {
            // rstCode is null when the extra is missing; it is passed unchanged to the category
            // request and to every next screen.
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
        }

        setShopIcon();

        Glide.with(this).load(R.drawable.included_activities_banner)
                .centerCrop().into(binding.includedActivity.headerImage);

        // The list must exist before setCategoriesRecyclerView hands it to the adapter, and the
        // adapter must exist before the request, because the request's callback calls
        // notifyDataSetChanged on it.
        categories = new ArrayList<>();
        setCategoriesRecyclerView();
        getIncludedActivities(rstCode);
    }

    /**
     * Takes the cart at tripIndex from the carts inherited from BaseActivity and shows its add-on
     * count. With 3 add-ons the badge reads "3" and the cart icon turns white; with none, or with
     * no carts, the badge is hidden and the icon is light grey.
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
     * Binds the adapter and subscribes to its stream of clicked items. Offline taps only show a
     * toast. Online, only CATEGORY items navigate, and their description lines are joined with a
     * blank line after each, so "Pools" and "Bars" become "Pools\n\nBars\n\n" before reaching
     * viewCategory.
     */
    private void setCategoriesRecyclerView() {
        categoriesAdapter = new IncludedActivitiesRecyclerViewAdapter(this, categories);
        binding.includedActivity.categoriesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.includedActivity.categoriesRecyclerView.setAdapter(categoriesAdapter);
        categoriesAdapter.getPositionClicks().subscribe(object -> {
            if (APIClient.isNetworkAvailable()) {
                if (object.getIncludedActivityType() == IncludedActivityType.CATEGORY) {
                    StringBuilder description = new StringBuilder();
                    IncludedActivityCategory category = (IncludedActivityCategory) object;
                    if (category.getDescriptions() != null && !category.getDescriptions().isEmpty())
                        for (String desc : category.getDescriptions()) {
                            description.append(desc);
                            description.append("\n\n");
                        }
                    viewCategory(category.getCategoryId(), category.getName(), category.getImage(), description.toString());
                }
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests the categories for the resort code. On success with a non-null list, the new rows
     * replace the current ones. A null response or list leaves the screen as it was, and an error
     * is only logged, so the list stays empty if the first load fails.
     */
    private void getIncludedActivities(String rstCode) {
        DataManager.getInstance().getIncludedActivitiesCategories(rstCode, new DataManager.DataListener<IncludedActivityCategoriesResponse>() {
            @Override
            public void onDataLoaded(IncludedActivityCategoriesResponse data) {
                if (data != null && data.getCategories() != null) {
                    List<IncludedActivityCategory> activityCategoryList = data.getCategories();
                    categories.clear();
                    categories.addAll(activityCategoryList);
                    categoriesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String msg = throwable.getMessage();
                Logger.error(IncludedActivitiesIndexActivity.class, "Error: " + msg);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Saves the category into the static fields, then chooses a screen by the trimmed name; the
     * checks run in order and the first match wins.
     */
    public void viewCategory(String categoryId, String name, String imageURL, String description) {
        this.categoryId = categoryId;
        categoryName = name;
        categoryDescription = description;
        categoryImage = imageURL;

        // Some categories have their own screens; the rest open the generic sub-index
        if (categoryName.trim().equalsIgnoreCase("land sports") || categoryName.trim().equalsIgnoreCase("Waterparks")) {
            IntentHelper.startIncludedActivitiesLandSportsActivity(this, rstCode, menuElement);
        } else if (categoryName.trim().contains("Country Club")) {
            IntentHelper.startIncludedActivitiesGolfActivity(this, rstCode, menuElement);
        } else if (categoryName.trim().equalsIgnoreCase("X-box Game Lounge") ||
                categoryName.trim().equalsIgnoreCase("Xbox Game Lounge") ||
                categoryName.trim().equalsIgnoreCase("Club Liquid") ||
                categoryName.trim().equalsIgnoreCase("Trench Town")) {
            // These are exact, case-insensitive names; both spellings of the lounge name are
            // listed because equalsIgnoreCase does not ignore the hyphen.
            IntentHelper.startIncludedActivitiesDetails2Activity(this, rstCode, menuElement);
        } else {
            IntentHelper.startIncludedActivitiesSubIndexActivity(this, rstCode, menuElement);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a category screen records another view of this
        // screen.
        SandalsApplication.trackScreen(this, "Included Activities", getClass().getSimpleName());
    }
}
