/*
 * Lists the included activities of one category for a resort and offers a golf booking link.
 * onCreate reads the resort code and toolbar item from the Intent, picks intro text by resort-code
 * prefix and starts getIncludedActivities. That call's callback refills the activities list that
 * the categories adapter wraps. Taps on list items arrive through the adapter's click stream,
 * which is held in compositeDisposable until onDestroy, and open the details screen. getResortLink
 * finds this resort's golf URL in the inherited resorts list and shows the booking button only
 * when one exists; the button opens a modal whose confirm action opens the URL.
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
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.databinding.ActivityIncludedActivitiesGolfBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.IIncludedActivity;
import com.calnolin.sandals.models.abs.IncludedActivityType;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.activities.resorts.shuttle.GolfShuttleActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.included.GolfRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.included.IncludedActivitiesRecyclerViewAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IncludedActivitiesGolfActivity extends BaseActivity  {
    private ActivityIncludedActivitiesGolfBinding binding;
    private List<IIncludedActivity> categories;
    /**
     * Shared by reference with the adapters, so the load callback refreshes the list in place
     * instead of replacing it.
     */
    private List<IIncludedActivity> activities;
    private IncludedActivitiesRecyclerViewAdapter categoriesAdapter;
    private GolfRecyclerViewAdapter activitiesAdapter;
    private BottomToolbarMenuElement menuElement;
    private String rstCode;

    /**
     * Golf booking URL used by openWebView. It stays empty unless getResortLink finds a non-empty
     * URL for this resort.
     */
    private String resortGolfBookingUrl = "";

    private int itemCount = 0;

    /**
     * Holds the click subscription so onDestroy can dispose it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncludedActivitiesGolfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            menuElement = (BottomToolbarMenuElement)
                    getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
            // Codes starting with "S" get one intro string. Codes starting with "B" get four
            // strings through "%s %s %s \n\n%s": the first three separated by spaces, then the
            // fourth after a blank line. Any other code leaves the layout's text.
            if(rstCode.startsWith("S")){
                binding.includedActivity.description.setText(getString(R.string.included_activities_golf_1));
            }else if(rstCode.startsWith("B")){
                binding.includedActivity.description.setText(String.format("%s %s %s \n\n%s", getString(R.string.included_activities_golf_2), getString(R.string.included_activities_golf_3), getString(R.string.included_activities_golf_4), getString(R.string.included_activities_golf_5)));
            }
        }

        setShopIcon();

        categories = new ArrayList<>();

        Glide.with(this)
                .load(IncludedActivitiesIndexActivity.categoryImage)
                .fitCenter()
                .centerCrop()
                .into(binding.includedActivity.headerImage);

        binding.includedActivity.title.setText(IncludedActivitiesIndexActivity.categoryName);
        activities = new ArrayList<>();
        getIncludedActivities();

        // Each tap re-binds the modal's listeners: confirm opens the booking URL and close hides
        // the modal.
        binding.includedActivity.editInformationButton.setOnClickListener(v -> {
            binding.tierConfirmation.tierConfirmationModal.setVisibility(View.VISIBLE);
            binding.tierConfirmation.tierConfirmationButton.setOnClickListener(view -> openWebView());
            binding.tierConfirmation.closeModal.setOnClickListener(view ->
                    binding.tierConfirmation.tierConfirmationModal.setVisibility(View.GONE));
        });

        //Activar Link
        getResortLink(rstCode);

        setCategoriesRecyclerView();
    }

    /**
     * Uses a single-column vertical grid. Only items of type ACTIVITY open the details screen and
     * other types are ignored; with no network, a toast is shown instead.
     */
    private void setCategoriesRecyclerView() {
        categoriesAdapter = new IncludedActivitiesRecyclerViewAdapter(this, activities);
        binding.includedActivity.newCategoriesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.includedActivity.newCategoriesRecyclerView.setAdapter(categoriesAdapter);
        Disposable disposable = categoriesAdapter.getPositionClicks()
                .subscribe(includedActivity -> {
                    if (APIClient.isNetworkAvailable()) {
                        if (includedActivity.getIncludedActivityType() == IncludedActivityType.ACTIVITY) {
                            viewActivity((IncludedActivity) includedActivity);
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                    }
                });
        compositeDisposable.add(disposable);
    }



    /**
     * Passes the resort code and toolbar item on, so the details screen highlights the same
     * toolbar entry and reloads favourites for this resort.
     */
    private void viewActivity(IncludedActivity activity) {
        IntentHelper.startIncludedActivitiesDetailsActivity(this, rstCode, activity,
                menuElement);
    }

    /**
     * Does nothing when the inherited resorts list is null. Otherwise the button is visible only
     * when the matching resort has a non-null, non-empty golf URL; a missing resort, a null URL or
     * an empty URL all hide it.
     */
    public void getResortLink(String resortCode){
        if (resorts != null) {
            Resort resort = buscarResortPorCodigo(resorts, resortCode);
            if (resort != null) {
                // Encontrado, ahora puedes acceder a sus propiedades
                if(resort.resortGolfBookingUrl != null) {
                    if(!resort.resortGolfBookingUrl.isEmpty()){
                        resortGolfBookingUrl = resort.resortGolfBookingUrl;
                        binding.includedActivity.editInformationButton.setVisibility(View.VISIBLE);
                    }else{
                        binding.includedActivity.editInformationButton.setVisibility(View.GONE);
                    }
                }else{
                    binding.includedActivity.editInformationButton.setVisibility(View.GONE);
                }
            } else {
                binding.includedActivity.editInformationButton.setVisibility(View.GONE);
                Logger.debug(GolfShuttleActivity.class, "No se encontro ningun resort");
            }
        }
    }

    /**
     * Scans the list in order and returns the first resort whose code equals the given one
     * exactly, case-sensitive. It returns null when none matches or the list is empty.
     */
    public static Resort buscarResortPorCodigo(ArrayList<Resort> resorts, String codigo) {
        for (Resort resort : resorts) {
            if (resort.rstCode.equals(codigo)) {
                return resort;
            }
        }
        return null;
    }

    private void openWebView() {
        IntentHelper.openLink(this, resortGolfBookingUrl);
    }


    private void setShopIcon() {
        if (shoppingCarts != null && !shoppingCarts.isEmpty()) {
            ShoppingCart thisCart = shoppingCarts.get(tripIndex);
            if (thisCart != null && thisCart.getAddonsInCart() != null) {
                itemCount = thisCart.getAddonsInCart().size();
            }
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
     * Requests activities for this resort and the category id stored on
     * IncludedActivitiesIndexActivity. A null response or null activity list leaves the current
     * list untouched. Errors are only logged, so after a failure the list stays empty.
     */
    private void getIncludedActivities() {
        DataManager.getInstance().getIncludedActivities(rstCode, IncludedActivitiesIndexActivity.categoryId, new DataManager.DataListener<IncludedActivitiesResponse>() {
            @Override
            public void onDataLoaded(IncludedActivitiesResponse response) {
                if (response != null && response.getActivities() != null) {
                    activities.clear();
                    activities.addAll(response.getActivities());
                    categoriesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
                Logger.error(IncludedActivitiesGolfActivity.class, "Error: " + errorMsg);
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds a GolfRecyclerViewAdapter over the same activities list in the second recycler view,
     * also as a single-column vertical grid.
     */
    private void setActivitiesRecyclerView() {
        activitiesAdapter = new GolfRecyclerViewAdapter(activities);
        binding.includedActivity.categoriesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.includedActivity.categoriesRecyclerView.setAdapter(activitiesAdapter);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the click subscription from delivering taps into a destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

}
