/*
 * Binds restaurant cards, each with a logo, a photo, a short description, a reservation note, a
 * nested meal list, an opening-status label, a dress-code link and a favourite toggle.
 * onBindViewHolder fills every view from a Restaurant, and IntentHelper and DialogHelper open the
 * map, the detail screen or the dress-code dialog. A favourite tap flips the flag on the shared
 * Restaurant object itself and then tells the optional OnFavoriteClickListener. onViewRecycled
 * cancels pending Glide loads so that a reused holder does not get images meant for another
 * restaurant.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows;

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
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.MealRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class RestaurantsStatesAdapter extends RecyclerView.Adapter<RestaurantsStatesAdapter.RestaurantsViewHolder> {
    private final BaseActivity context;
    /**
     * Optional. When it is null, favourite taps still update the icon and the Restaurant but
     * notify nobody.
     */
    private OnFavoriteClickListener onFavoriteClickListener;
    private final List<Restaurant> restaurants;
    /**
     * Passed unchanged to the detail screen when "view more details" is tapped.
     */
    private final boolean menuAvailable;

    public RestaurantsStatesAdapter(BaseActivity context, List<Restaurant> restaurants, boolean menuAvailable) {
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurant_item_states, parent, false);
        return new RestaurantsStatesAdapter.RestaurantsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantsViewHolder holder, int position) {
        if (restaurants != null && restaurants.size() >= position) {
            Restaurant restaurant = restaurants.get(holder.getAdapterPosition());
            if (restaurant != null) {
                Glide.with(context).load(restaurant.getRestLogo()).dontAnimate().into(holder.logo);
                Glide.with(context).load(restaurant.getRestPhoto()).dontAnimate().centerCrop().into(holder.backgroundImg);
                holder.description.setText(restaurant.getRestShortDesc());
                // The reservation note is hidden only when the value is "no", in any letter case.
                // Any other value shows it.
                holder.reservation.setVisibility(restaurant.getRestReservation().equalsIgnoreCase("no") ?
                        View.GONE : View.VISIBLE);
                // Each bind installs a new one-column vertical grid for the nested meal list.
                holder.mealTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));

                // A new list and adapter are made on every bind. The list is filled only when the
                // menu has meals and is otherwise left empty.
                List<Meal> meals = new ArrayList<>();
                MealRecyclerViewAdapter mealsAdapter = new MealRecyclerViewAdapter(context, meals);
                RestaurantMenu restaurantMenu = restaurant.getMenu();
                if (restaurantMenu != null && restaurantMenu.getMeals() != null) {
                    meals.clear();
                    meals.addAll(restaurantMenu.getMeals());

                    // Only the three exact status strings below show a label. An empty status or
                    // any other text leaves noLabels true and hides the image.
                    boolean noLabels = true;
                    if (!TextUtils.isEmpty(restaurantMenu.getStatus())) {
                        switch (restaurantMenu.getStatus()) {
                            case "Closes Soon":
                                holder.labelImg.setImageResource(R.drawable.label_closes_soon);
                                noLabels = false;
                                break;
                            case "Open Now":
                                holder.labelImg.setImageResource(R.drawable.label_open_now);
                                noLabels = false;
                                break;
                            case "Opens Soon":
                                holder.labelImg.setImageResource(R.drawable.label_opens_soon);
                                noLabels = false;
                                break;
                        }
                    }
                    // Visibility is set in both branches so a recycled holder cannot keep the
                    // label of an earlier restaurant.
                    holder.labelImg.setVisibility(noLabels ? View.GONE : View.VISIBLE);
                } else {
                    holder.labelImg.setVisibility(View.GONE);
                }
                holder.mealTypeRecyclerView.setAdapter(mealsAdapter);

                // Unless the name is "no dress code" in any case, the words "Dress Code" are
                // removed, so "Formal Dress Code" is shown as "Formal " with its trailing space.
                String dressCode = restaurant.getRestDressCodeName().equalsIgnoreCase("no dress code") ?
                        restaurant.getRestDressCodeName() : restaurant.getRestDressCodeName().replace("Dress Code", "");
                holder.dressCodeText.setText(dressCode);

                holder.location.setOnClickListener(v -> IntentHelper.startRestaurantMapActivity(context, restaurant, BottomToolbarMenuElement.HOME));

                holder.dressCode.setOnClickListener(v -> {
                    // The name is wrapped in <b> tags to give the dialog HTML-style bold text,
                    // followed by the description.
                    String dressText = "<b>" + restaurant.getRestDressCodeName() + ":</b> " +
                            restaurant.getRestDressCodeDesc();

                    int img = R.drawable.restaurant_dresscode_bg;
                    // Code 3 passes -1 as the image and code 2 passes the formal drawing. Codes 1
                    // and any other value use the default dress-code background.
                    switch (restaurant.getRestDressCode()) {
                        case 3:
                            img = -1;
                            break;
                        case 2:
                            img = R.drawable.dress_code_formal;
                            break;
                        case 1:
                        default:
                            img = R.drawable.restaurant_dresscode_bg;
                            break;
                    }
                    DialogHelper.showSingleButtonSandalsImageDialog(context,
                            context.getString(R.string.dress_code), dressText, context.getString(R.string.ok), img);
                });

                holder.viewMoreDetails.setOnClickListener(v -> IntentHelper.startRestaurantDetailActivity(context, restaurant, menuAvailable, BottomToolbarMenuElement.HOME));

                // Reflects the stored favourite state on every bind, since the holder may have
                // shown another restaurant before.
                if (!restaurant.isFavorite())
                    holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                else
                    holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_36dp);

                holder.favoriteIcon.setOnClickListener(v -> {
                    // ignore repeated clicks until re-enabled below
                    holder.favoriteIcon.setClickable(false);

                    // The icon and the flag are switched together before the listener runs, so the
                    // listener sees the new state.
                    if (!restaurant.isFavorite()) {
                        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_36dp);
                        restaurant.setFavorite(true);
                    } else {
                        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                        restaurant.setFavorite(false);
                    }

                    if (onFavoriteClickListener != null)
                        onFavoriteClickListener.onFavoriteClick(restaurant);

                    // re-enable clicks after a short delay
                    new Handler().postDelayed(() -> holder.favoriteIcon.setClickable(true), 500);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    public interface OnFavoriteClickListener {
        void onFavoriteClick(Restaurant restaurant);
    }

    /**
     * Clearing both image views before reuse stops a slow load from an earlier row landing on a
     * new one.
     */
    @Override
    public void onViewRecycled(@NonNull RestaurantsViewHolder holder) {
        Glide.with(context).clear(holder.backgroundImg);
        Glide.with(context).clear(holder.logo);
        super.onViewRecycled(holder);
    }

    static class RestaurantsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logo;
        private final ImageView backgroundImg;
        private final ImageView labelImg;
        private final TextView description;
        private final TextView reservation;
        private final View location;
        private final View dressCode;
        private final TextView dressCodeText;
        private final View viewMoreDetails;
        private final ImageView favoriteIcon;
        private final RecyclerView mealTypeRecyclerView;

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
