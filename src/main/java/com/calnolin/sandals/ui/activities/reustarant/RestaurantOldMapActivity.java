/*
 * Shows a restaurant's map picture full screen with a single marker at the restaurant's position.
 * onCreate inflates the layout, fixes the orientation, highlights the bottom toolbar item and
 * reads the restaurant from the intent. loadMapPic then fetches the picture as a bitmap with Glide
 * and, once it arrives, hands the image view the picture and a one-marker list. A missing
 * restaurant, a missing picture address or any failure while building the marker shows a short
 * toast and closes the screen.
 */
package com.calnolin.sandals.ui.activities.reustarant;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityRestaurantMapOldBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.MapMarker;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity class for the restaurants map
 *
 */

public class RestaurantOldMapActivity extends BaseActivity {

    private ActivityRestaurantMapOldBinding binding;
    /**
     * Holds the pins handed to the image view; it is cleared before each fill, so it carries just
     * the one restaurant marker.
     */
    private final List<MapMarker> sPin = new ArrayList<>();
    private Restaurant restaurant;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestaurantMapOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tablets are locked to landscape and other devices to portrait.
        if (DeviceHelper.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setButtons2();

        if (getIntent() != null) {
            BottomToolbarMenuElement toolbarMenuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // A missing menu extra falls back to HOME, so highlightMenuItem always receives a
            // value.
            toolbarMenuElement = toolbarMenuElement == null ? BottomToolbarMenuElement.HOME : toolbarMenuElement;
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, toolbarMenuElement);
            restaurant = (Restaurant) getIntent().getSerializableExtra("EXTRA_RESTAURANT");
        }

        // Must run after the restaurant extra is read, because it checks that field and finishes
        // the activity when it is null.
        loadMapPic();

        if (restaurant != null && !TextUtils.isEmpty(restaurant.restName)) {
            binding.restaurantMapLayout.title.setText(restaurant.restName);
        }
    }

    /**
     * Loads the restaurant map picture and places the restaurant marker on it
     */
    private void loadMapPic() {

        if (restaurant == null || TextUtils.isEmpty(restaurant.getMapPicUrl())) {
            Toast.makeText(this, "Map not available.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Glide decodes the address into a Bitmap and delivers it on the main thread to the target
        // below; a bitmap is needed because the image view takes an ImageSource.
        Glide.with(this)
                .asBitmap()
                .load(restaurant.getMapPicUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.restaurantMapLayout.imageView.setImage(ImageSource.bitmap(resource));
                        // Copying the coordinates dereferences the restaurant's map marker, so a
                        // missing marker throws here and goes down the same toast-and-finish path
                        // as a missing picture.
                        try {
                            sPin.clear();
                            MapMarker marker = new MapMarker();
                            marker.point.x = restaurant.getMapMarker().point.x;
                            marker.point.y = restaurant.getMapMarker().point.y;
                            marker.title = restaurant.restName;
                            sPin.add(marker);
                            binding.restaurantMapLayout.imageView.setPin(sPin);
                        } catch (Exception e) {
                            Toast.makeText(RestaurantOldMapActivity.this, "Map not available.", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
