/*
 * Shows the photo and video services page: onCreate lays out the banner and a default footer, then
 * asks DataManager for the photoshop categories. When they arrive, setPhotoshopCategories sorts
 * each one by its numeric id into the page header, the footer or the list rows, fills the views
 * and attaches the adapter. The intent chooses the highlighted bottom-menu item and whether the
 * footer shows, and each resume reports the screen for tracking.
 */
package com.calnolin.sandals.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.addon.photoshop.PhotoshopCategory;
import com.calnolin.sandals.data.remote.model.addon.photoshop.PhotoshopResponse;
import com.calnolin.sandals.databinding.ActivityPhotoShopBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.ui.adapters.PhotoShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoShopActivity extends BaseActivity {

    private ActivityPhotoShopBinding binding;
    /**
     * List rows, filled only from categories that are neither the header nor the footer.
     */
    private ArrayList<Category> photoServices;
    private String subtitle;
    private String description;
    private String footerSubtitle;
    private String footerDescription;
    /**
     * 0 until the first scroll event after the categories load, then 1, so the scroll view is
     * reset to the top just once.
     */
    private int newload = 0;
    public static final String EXTRA_FLAG = "EXTRA_FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPhotoShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        if (getIntent() != null) {
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // A missing menu item in the intent falls back to HOME.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);

                // The footer shows unless the caller passes false for EXTRA_FLAG.
                boolean showFooter = getIntent().getBooleanExtra(EXTRA_FLAG, true);
                binding.photoShopLayout.reserveSessionLayout.setVisibility(showFooter ? View.VISIBLE : View.GONE);

        }

        Glide.with(this)
                .load(R.drawable.photo_services_banner)
                .centerCrop()
                .dontAnimate()
                .into(binding.photoShopLayout.headerImage);

        photoServices = new ArrayList<Category>();
        // Default footer text built from three strings with the middle one bold in white. It is
        // replaced if the footer category supplies a description.
        binding.photoShopLayout.reserveSession2.setText(Html.fromHtml(getString(R.string.book_photo_video_services)
                + " <font color='#FFFFFF'><b>" + getString(R.string.vacation_extras) + "</b></font> " + getString(R.string.from_the_main_menu)));

        getPhotoshopInfo();
    }

    private void getPhotoshopInfo() {
        DataManager.getInstance().getPhotoshopInfo(new DataManager.DataListener<PhotoshopResponse>() {
            @Override
            public void onDataLoaded(PhotoshopResponse response) {
                // A null response leaves the page with its default footer and no rows; errors are
                // only logged.
                if (response != null) {
                    List<PhotoshopCategory> photoshopCategories = response.getPhotoshops();
                    setPhotoshopCategories(photoshopCategories);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error(PhotoShopActivity.class, "Error: " + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    private void setPhotoshopCategories(List<PhotoshopCategory> categories) {

        if (categories != null) {

            // Id 1 feeds the header, and the id equal to the list size feeds the footer. For
            // example, with five categories numbered 1 to 5, id 1 is the header, id 5 the footer,
            // and ids 2 to 4 become rows. An id other than 1 that is not an integer makes parseInt
            // throw NumberFormatException.
            for (PhotoshopCategory c : categories) {
                if (c.getId().equalsIgnoreCase("1")) {
                    subtitle = c.getName();
                    description = c.getDescription();
                } else if (Integer.parseInt(c.getId()) == categories.size()) {
                    footerSubtitle = c.getName();
                    footerDescription = c.getDescription();
                } else {
                    photoServices.add(new Category(c.getName(), c.getDescription()));
                }
            }

            // Header texts are set even when no category had id 1, in which case they are null.
            binding.photoShopLayout.subtitle.setText(subtitle);
            binding.photoShopLayout.subtitle2.setText(description);
            if (footerSubtitle != null) {
                binding.photoShopLayout.reserveSession.setText(footerSubtitle.toUpperCase());
            }
            if (footerDescription != null) {
                // Each occurrence of Vacation Extras in the footer description is rendered bold
                // and white, matching the default text.
                binding.photoShopLayout.reserveSession2.setText(Html.fromHtml(footerDescription.replace("Vacation Extras", "<font color='#FFFFFF'><b>Vacation Extras</b></font>")));
            }

            PhotoShopAdapter adapter = new PhotoShopAdapter(PhotoShopActivity.this, photoServices);
            binding.photoShopLayout.lv.setAdapter(adapter);
            binding.photoShopLayout.lv.setDividerHeight(0);
            binding.photoShopLayout.lv.setFocusableInTouchMode(true);

            // On the first scroll event the view jumps back to the top and the flag flips, so
            // later scrolling is left alone.
            binding.photoShopLayout.scrollView.setScrollViewListener((scrollView,xPos,yPos,oldx,oldy) -> {
                if (newload == 0) {
                    scrollView.scrollTo(0, 0);
                    newload = 1;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen as Photo Shop, with this class's simple name, on every resume.
        SandalsApplication.trackScreen(this, "Photo Shop", getClass().getSimpleName());
    }

}
