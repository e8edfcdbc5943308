/*
 * Shows one included activity passed in the launching Intent: its image, its category title, its
 * name, a description built from typed description blocks, a favourite toggle and the cart badge.
 * Tapping the heart flips the icon and isFavorite at once and disables the button. It then calls
 * sendFavorite or deleteFavorite, which go through DataManager. Their success callbacks reload
 * favourites and start confirmationToast2, whose timer re-enables the button, while their error
 * callbacks undo the flip. The favourites list, shopping carts, progress dialog and
 * reloadFavorites are inherited from BaseActivity. The category title is read from a static field
 * on IncludedActivitiesIndexActivity, so it shows whatever that screen last stored.
 */
package com.calnolin.sandals.ui.activities.includedactivities;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityDescription;
import com.calnolin.sandals.data.remote.model.favorites.FavIncludedActivity;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.databinding.ActivityIncludedActivitiesDetailsBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.activities.FavoritesActivity;
import com.calnolin.sandals.ui.adapters.AmenitiesAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class IncludedActivitiesDetailsActivity extends BaseActivity {

    private ActivityIncludedActivitiesDetailsBinding binding;

    /**
     * The activity shown, deserialized from the "EXTRA_ACTIVITY" extra. When the extra is absent
     * it stays null and onCreate only shows an error toast.
     */
    private IncludedActivity includedActivity;

    /**
     * Whether the heart is filled. It is set at once on click and restored by the error callbacks,
     * so it can differ from the server until a call returns.
     */
    private boolean isFavorite = false;

    /**
     * Resort code from the Intent, passed to reloadFavorites after each favourite change.
     */
    private String rstCode;

    /**
     * Counts the banner timer's 100 ms ticks. It returns to 0 when a banner finishes at tick 30,
     * so the next banner starts from zero.
     */
    private int confirmationToastCounter = 0;

    /**
     * Number of add-ons in the current trip's cart, shown on the cart badge.
     */
    private int itemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncludedActivitiesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement)
                    getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
            includedActivity = (IncludedActivity) getIntent().getSerializableExtra("EXTRA_ACTIVITY");
        }

        setShopIcon();

        if (includedActivity != null) {

            // Clears the static loadFavorite flag on FavoritesActivity whenever this screen opens
            // with an activity.
            if(FavoritesActivity.loadFavorite){
                FavoritesActivity.loadFavorite = false;
            }

            // The image is loaded only for a non-empty URL; otherwise the layout's default image
            // stays.
            if (!TextUtils.isEmpty(includedActivity.getImage())) {
                Glide.with(this)
                        .load(includedActivity.getImage())
                        .fitCenter()
                        .centerCrop()
                        .into(binding.includedActivity.image);
            }

            binding.includedActivity.title.setText(IncludedActivitiesIndexActivity.categoryName);

            binding.includedActivity.subtitle.setText(includedActivity.getName());

            // Each line of a paragraph block is followed by a blank line, and the result is
            // trimmed: content ["A","B"] gives "A\n\nB\n\n", which is shown as "A\n\nB". A bullets
            // block instead shows its title and items in the list view; if there are several
            // bullets blocks, the last one's title and adapter win. Types match
            // case-insensitively, and any other type is ignored. With no blocks, the plain
            // activity description is used if it is non-empty.
            if (includedActivity.getDescriptions() != null && !includedActivity.getDescriptions().isEmpty()) {
                StringBuilder description = new StringBuilder();
                for (IncludedActivityDescription desc : includedActivity.getDescriptions()) {
                    if (desc.getType().equalsIgnoreCase("paragraph")) {
                        for (String line : desc.getContent()) {
                            description.append(line).append("\n\n");
                        }
                    }
                    else if (desc.getType().equalsIgnoreCase("bullets")) {
                        binding.includedActivity.descriptionPadding.setVisibility(View.GONE);
                        binding.includedActivity.vikItemsTitle.setVisibility(View.VISIBLE);
                        binding.includedActivity.vikItemsTitle.setText(desc.getTitle());
                        binding.includedActivity.vikItemsList.setVisibility(View.VISIBLE);
                        binding.includedActivity.vikItemsList.setVisibility(View.VISIBLE);
                        AmenitiesAdapter adapter = new AmenitiesAdapter(this, desc.getContent());
                        binding.includedActivity.vikItemsList.setDividerHeight(0);
                        binding.includedActivity.vikItemsList.setAdapter(adapter);
                        binding.includedActivity.vikItemsList.setFocusable(false);
                    }
                }
                binding.includedActivity.description.setText(description.toString().trim());
            } else {
                if (!TextUtils.isEmpty(includedActivity.getActivityDescription())) {
                    binding.includedActivity.description.setText(includedActivity.getActivityDescription());
                }
            }

            // The heart starts filled when a saved favourite of type INCLUDED_ACTIVITY has the
            // same name, compared case-insensitively; otherwise the layout's default icon stays.
            binding.includedActivity.favourite.setVisibility(View.VISIBLE);
            for(int i = 0; i < favorites.size(); i++){
                if(favorites.get(i).getFavoriteType() == FavoriteType.INCLUDED_ACTIVITY){
                    if(((FavIncludedActivity) favorites.get(i)).getIncludedActivity().getName().equalsIgnoreCase(includedActivity.getName())){
                        isFavorite = true;
                        binding.includedActivity.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);
                        break;
                    }
                }
            }
            // The icon and isFavorite flip at once, before the server replies, and flip back if the
            // call fails. The button stays unclickable until confirmationToast2 finishes its timer
            // or the call fails.
            binding.includedActivity.favourite.setOnClickListener(v -> {
                if(includedActivity != null) {
                    binding.includedActivity.favourite.setClickable(false);
                    mProgressDialog.show();
                    if(isFavorite){
                        binding.includedActivity.favourite.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                        // Removal needs the favourite record id, found by matching the record's
                        // identifier to the activity id and its type. If no record matches, favId
                        // stays 0 and "0" is sent. On load the match is by name, while here it is
                        // by id.
                        int favId = 0;
                        for(int i = 0; i < favorites.size(); i++){
                            if(favorites.get(i).getIdentifier().equalsIgnoreCase(includedActivity.getId())){
                                if(favorites.get(i).getFavoriteType() == FavoriteType.INCLUDED_ACTIVITY){
                                    favId = favorites.get(i).getGueFavId();
                                    break;
                                }
                            }
                        }
                        deleteFavorite(String.valueOf(favId));
                        isFavorite = false;
                    }else{
                        binding.includedActivity.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);
                        sendFavorite(includedActivity.getId(), FavoriteType.INCLUDED_ACTIVITY.getText());
                        isFavorite = true;
                    }
                }
            });
        } else {
            Toast.makeText(
                    getApplicationContext(),
                    "Error loading included activity",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the add-on count from the cart at tripIndex. With no carts, or a null cart or add-on
     * list, itemCount keeps its previous value, which is 0 on the first call. A positive count
     * shows the number and a white icon; otherwise the badge is hidden and the icon is grey.
     */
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
     * Shows the confirmation banner for about 3 s. A Timer ticks every 100 ms and the counter is
     * bumped on the timer's thread. At tick 25 (~2.5 s) the fade-out starts. At tick 30 (~3 s)
     * the banner hides, the favourite button is re-enabled, the dialog closes and the timer is
     * cancelled.
     */
    public void confirmationToast2(String header, String message) {
        binding.confirmationToast.toastAddon.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.modal_fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.modal_fade_out);
        binding.confirmationToast.toastAddon.startAnimation(fadeIn);
        // The message is parsed as HTML, so the <b> tags the callers wrap around the activity name
        // render as bold text.
        binding.confirmationToast.messageAddon.setText(Html.fromHtml(message));
        binding.confirmationToast.titleAddon.setText(header);

        Timer timer = new Timer();
        TimerTask task2 = new TimerTask() {
            @Override
            public void run() {

                // This runs on the Timer's background thread, so every view change below goes
                // through runOnUiThread.
                confirmationToastCounter = confirmationToastCounter + 1;
                if (confirmationToastCounter == 25) {
                    runOnUiThread(() -> binding.confirmationToast.toastAddon.startAnimation(fadeOut));
                }

                if (confirmationToastCounter >= 30) {
                    confirmationToastCounter = 0;
                    runOnUiThread(() -> {
                        binding.confirmationToast.toastAddon.setVisibility(View.GONE);
                        binding.includedActivity.favourite.setClickable(true);
                        safeClose(mProgressDialog);
                    });
                    // Both the task and the Timer are cancelled so the timer thread ends; each
                    // banner creates its own Timer.
                    cancel();
                    timer.cancel();
                }
            }
        };

        timer.schedule(task2, 100, 100);
    }

    /**
     * Adds a favourite for the given id and type string. On a non-null response it shows the
     * "added" banner, whose timer later re-enables the heart. For any response, the favourites
     * list is reloaded and the dialog is closed.
     */
    private void sendFavorite(String itemId, String itemType) {
        GuestFavorite favourite = new GuestFavorite(itemId, itemType);
        mProgressDialog.show();
        DataManager.getInstance().sendFavourite(favourite, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                if (data != null) {
                    if(includedActivity != null){
                        Logger.debug(IncludedActivitiesDetailsActivity.class, "Favorite call executed successfully");
                        confirmationToast2(IncludedActivitiesIndexActivity.categoryName, "<b>" + includedActivity.getName() + "</b>  has been added to your Favorites.");
                    }
                }
                reloadFavorites(rstCode);
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the change made at click time is undone: the outline icon returns,
                // isFavorite becomes false and the button is clickable again.
                String errorMsg = e.getMessage();
                Logger.error(IncludedActivitiesDetailsActivity.class, "Error: " + errorMsg);
                e.printStackTrace();
                isFavorite = false;
                binding.includedActivity.favourite.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                binding.includedActivity.favourite.setClickable(true);
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Deletes the favourite record with the given id. It mirrors sendFavorite: the "removed"
     * banner shows on success, and on failure the filled icon and isFavorite true are restored.
     */
    private void deleteFavorite(String favoriteId) {
        mProgressDialog.show();

        DataManager.getInstance().deleteFavorite(favoriteId, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                if (data != null) {
                    if(includedActivity != null){
                        confirmationToast2(IncludedActivitiesIndexActivity.categoryName, "<b>" + includedActivity.getName() + "</b>  has been removed from your Favorites.");
                    }
                }
                reloadFavorites(rstCode);
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
                Logger.error(IncludedActivitiesDetailsActivity.class, "Error: " + errorMsg);
                e.printStackTrace();
                isFavorite = true;
                binding.includedActivity.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);
                binding.includedActivity.favourite.setClickable(true);
                safeClose(mProgressDialog);
            }
        });
    }
}
