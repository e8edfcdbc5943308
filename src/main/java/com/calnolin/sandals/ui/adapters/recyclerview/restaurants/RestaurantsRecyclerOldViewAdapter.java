/*
 * Shows restaurant cards: logo and photo loaded with Glide, description, status label, dress code,
 * reservation notice, a nested list of meals and a favorite toggle. onBindViewHolder fills one
 * card and sets its click actions: the map screen, the dress code dialog, the details screen and
 * the favorite toggle. The favorite toggle flips the restaurant's flag, updates the icon and then
 * calls the optional OnFavoriteClickListener. onViewRecycled cancels pending Glide loads so a
 * reused card doesn't show or receive images meant for an earlier restaurant. menuAvailable is
 * passed on unchanged to the details screen.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.restaurant.Meal;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenu;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.old.MealOldRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class RestaurantsRecyclerOldViewAdapter extends RecyclerView.Adapter<RestaurantsRecyclerOldViewAdapter.RestaurantsViewHolder> {

    /**
     * Used both for Glide and as the Activity that IntentHelper and DialogHelper start screens and
     * dialogs from.
     */
    private final BaseActivity context;
    private final List<Restaurant> restaurants;
    private final boolean menuAvailable;
    /**
     * Optional; null means favorite taps only change the restaurant object and the icon.
     */
    private OnFavoriteClickListener onFavoriteClickListener;

    public RestaurantsRecyclerOldViewAdapter(BaseActivity context, List<Restaurant> restaurants, boolean menuAvailable) {
        this.context = context;
        this.restaurants = restaurants;
        this.menuAvailable = menuAvailable;
    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener onFavoriteClickListener) {
        this.onFavoriteClickListener = onFavoriteClickListener;
    }

    @NonNull
    @Override
    public RestaurantsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurant_old_recyclerview_item, parent, false);
        return new RestaurantsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantsViewHolder holder, int position) {
        if (restaurants != null && restaurants.size() >= position) {
            // Reads the holder's current adapter position instead of the position parameter.
            Restaurant restaurant = restaurants.get(holder.getAdapterPosition());
            if (restaurant != null) {

                Glide.with(context).load(restaurant.getRestLogo())
                        .dontAnimate().into(holder.logo);

                Glide.with(context).load(restaurant.getRestPhoto()).dontAnimate().centerCrop().into(holder.backgroundImg);

                holder.description.setText(restaurant.getRestShortDesc());
                // Reservation text is hidden only when the value is "no", in any case; any other
                // value shows it.
                holder.reservation.setVisibility(restaurant.getRestReservation().equalsIgnoreCase("no") ? View.GONE : View.VISIBLE);
                // A new one-column vertical grid layout and a new meal adapter are made on every
                // bind.
                holder.mealTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false));

                List<Meal> meals = new ArrayList<>();
                MealOldRecyclerViewAdapter mealRecyclerViewAdapter = new MealOldRecyclerViewAdapter(context, meals, false);

                RestaurantMenu restaurantMenu = restaurant.getMenu();
                if (restaurantMenu != null && restaurantMenu.getMeals() != null) {
                    meals.clear();
                    meals.addAll(restaurantMenu.getMeals());

                    boolean isToHide = true;
                    if (!TextUtils.isEmpty(restaurantMenu.getStatus())) {
                        // Only these three exact status strings set a label; any other value, or
                        // an empty status, leaves isToHide true.
                        switch (restaurantMenu.getStatus()) {
                            case "Opens Soon":
                                isToHide = false;
                                holder.labelImg.setImageResource(R.drawable.label_opens_soon);
                                break;
                            case "Closes Soon":
                                isToHide = false;
                                holder.labelImg.setImageResource(R.drawable.label_closes_soon);
                                break;
                            case "Open Now":
                                isToHide = false;
                                holder.labelImg.setImageResource(R.drawable.label_open_now);
                                break;
                        }
                    }
                    // Visibility follows the status when a menu with meals exists. Otherwise the
                    // label is hidden.
                    holder.labelImg.setVisibility(isToHide ? View.GONE : View.VISIBLE);
                } else {
                    holder.labelImg.setVisibility(View.GONE);
                }
                // The adapter is attached after meals holds the menu's meals; it stays empty when
                // the restaurant has no menu or no meal list.
                holder.mealTypeRecyclerView.setAdapter(mealRecyclerViewAdapter);

                // "no dress code" in any case is shown as it stands; for anything else the exact
                // text "Dress Code" is removed. Example: "Formal Dress Code" becomes "Formal "
                // with a trailing space.
                String dressCodeValue = restaurant.getRestDressCodeName().equalsIgnoreCase("no dress code") ? restaurant.getRestDressCodeName() :
                        restaurant.getRestDressCodeName().replace("Dress Code", "");
                holder.dressCodeText.setText(dressCodeValue);

                holder.location.setOnClickListener(v -> IntentHelper.startRestaurantMapOldActivity(context, restaurant, BottomToolbarMenuElement.HOME));
                holder.dressCode.setOnClickListener(v -> {
                    // Wraps the dress code name in bold HTML tags ahead of its description.
                    String dressCodeMessage = "<b>" + restaurant.getRestDressCodeName() + ":</b> " + restaurant.getRestDressCodeDesc();
                    int dressCodeDrawable = R.drawable.restaurant_dresscode_bg;
                    // Code 2 uses the formal image and code 3 passes -1; every other code keeps
                    // the default background drawable.
                    switch (restaurant.getRestDressCode()) {
                        case 2:
                            dressCodeDrawable = R.drawable.dress_code_formal;
                            break;
                        case 3:
                            // No image for this dress code
                            dressCodeDrawable = -1;
                            break;
                    }
                    DialogHelper.showSingleButtonSandalsImageDialog(context, context.getString(R.string.dress_code), dressCodeMessage, context.getString(R.string.ok), dressCodeDrawable);
                });
                holder.viewMoreDetails.setOnClickListener(v -> IntentHelper.startRestaurantDetailOldActivity(context, restaurant, menuAvailable, BottomToolbarMenuElement.HOME));

                if (!restaurant.isFavorite()) {
                    holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                } else {
                    holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_36dp);
                }

                // Turns clicks off at once and back on after 500 ms, so fast repeated taps can't
                // flip the state twice. The Handler is made on the click's thread, the main
                // thread, so the re-enable runs there.
                holder.favoriteIcon.setOnClickListener(v -> {
                    holder.favoriteIcon.setClickable(false);

                    // The icon and the flag change before the listener is called, so the listener
                    // sees the new isFavorite value.
                    if (!restaurant.isFavorite()) {
                        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_36dp);
                        restaurant.setFavorite(true);
                    } else {
                        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                        restaurant.setFavorite(false);
                    }

                    if (onFavoriteClickListener != null) {
                        onFavoriteClickListener.onFavoriteClick(restaurant);
                    }

                    new Handler().postDelayed(() -> holder.favoriteIcon.setClickable(true), 500);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    @Override
    public void onViewRecycled(@NonNull RestaurantsViewHolder holder) {
        // Cancels loads still in progress and clears the images before the holder goes back to the
        // pool.
        Glide.with(context).clear(holder.backgroundImg);
        Glide.with(context).clear(holder.logo);
        super.onViewRecycled(holder);
    }

    /**
     * Called once per tap, after the restaurant's favorite flag has been flipped.
     */
    public interface OnFavoriteClickListener {
        void onFavoriteClick(Restaurant restaurant);
    }

    static class RestaurantsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logo;
        private final ImageView backgroundImg;
        private final ImageView labelImg;
        private final TextView description;
        private final View location;
        private final View dressCode;
        private final TextView dressCodeText;
        private final TextView reservation;
        private final View viewMoreDetails;
        private final RecyclerView mealTypeRecyclerView;
        private final ImageView favoriteIcon;

        RestaurantsViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.restaurant_logo_image_view);
            backgroundImg = itemView.findViewById(R.id.restaurant_bg_image_view);
            labelImg = itemView.findViewById(R.id.label_image_view);
            description = itemView.findViewById(R.id.description_text_view);
            location = itemView.findViewById(R.id.view_location_layout);
            dressCode = itemView.findViewById(R.id.view_dress_code_layout);
            dressCodeText = itemView.findViewById(R.id.dress_code_text_view);
            viewMoreDetails = itemView.findViewById(R.id.view_more_details_layout);
            favoriteIcon = itemView.findViewById(R.id.favourite_image_view);
            mealTypeRecyclerView = itemView.findViewById(R.id.meal_type_recycler_view);
            reservation = itemView.findViewById(R.id.reservation_required_text_view);
        }
    }
}
