/*
 * Shows a restaurant's position on a zoomable map image. onCreate locks the orientation by device
 * type and reads the menu element and restaurant from intent extras. loadMapPic then loads the map
 * URL as a bitmap through Glide into a SubsamplingScaleImageView and places one pin at the
 * restaurant's marker coordinates. A missing restaurant, a missing URL or a failure while placing
 * the pin shows a "Map not available." toast and closes the screen.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityRestaurantMapBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.MapMarker;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;

import java.util.ArrayList;
import java.util.List;

public class RestaurantMapActivity extends BaseActivity {

    /**
     * The pin list handed to the image view. It is cleared before each fill, so it holds exactly
     * one marker for this restaurant.
     */
    private final List<MapMarker> sPin = new ArrayList<>();

    private ActivityRestaurantMapBinding binding;
    private Restaurant restaurant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestaurantMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Tablets are locked to landscape and phones to portrait.
        if (DeviceHelper.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setButtons2();

        if (getIntent() != null) {
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement != null ? menuElement : BottomToolbarMenuElement.HOME);
            // Null when the extra is absent; loadMapPic handles that case by closing the screen.
            restaurant = (Restaurant) getIntent().getSerializableExtra("EXTRA_RESTAURANT");
        }

        // Must run after the restaurant has been read from the intent, because its first step
        // checks it.
        loadMapPic();

        if (restaurant != null) {
            TextUtils.isEmpty(restaurant.restName);
        }
    }

    private void loadMapPic() {
        // A null restaurant or a null or empty map URL ends the activity before any load starts.
        if (restaurant == null || TextUtils.isEmpty(restaurant.getMapPicUrl())) {
            Toast.makeText(RestaurantMapActivity.this, "Map not available.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Glide.with(this).asBitmap().load(restaurant.getMapPicUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide calls this on the main thread once the bitmap is decoded.
                binding.restaurantMapLayout.imageView.setImage(ImageSource.bitmap(resource));

                try {
                    sPin.clear();
                    // A new marker copies the restaurant marker's x and y and uses the restaurant
                    // name as its title.
                    MapMarker marker = new MapMarker();
                    marker.point.x = restaurant.getMapMarker().point.x;
                    marker.point.y = restaurant.getMapMarker().point.y;
                    marker.title = restaurant.restName;
                    sPin.add(marker);
                    binding.restaurantMapLayout.imageView.setPin(sPin);
                    // CENTER_INSIDE lets the whole map fit when zoomed out. The view then zooms to
                    // scale 4 around its current center.
                    binding.restaurantMapLayout.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                    binding.restaurantMapLayout.imageView.setScaleAndCenter(4f, binding.restaurantMapLayout.imageView.getCenter());
                } catch (Exception e) {
                    Toast.makeText(RestaurantMapActivity.this, "Map not available.", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
