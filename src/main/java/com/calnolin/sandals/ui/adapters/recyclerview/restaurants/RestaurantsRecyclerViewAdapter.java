/*
 * Binds a list of restaurants to card rows in a RecyclerView, each showing a logo, photo,
 * description, dress code, reservation note, minimum age, a favorite toggle, a nested list of
 * meals and, when present, a nested list of reservations. onCreateViewHolder inflates the row and
 * the view holder caches its child views once, and onBindViewHolder fills them and attaches click
 * handlers for that row. Meal PDF clicks arrive from the nested meal adapters and are forwarded to
 * the registered head listener. Delete requests from the row button and the nested reservation
 * lists go into one shared PublishSubject that callers observe through deleteReservation().
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the meal adapter's PDF callback so that every nested meal adapter created in
 * onBindViewHolder can report back to this single adapter.
 */
public class RestaurantsRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantsRecyclerViewAdapter.RestaurantsViewHolder> implements MealRecyclerViewAdapter.OnPDFClickListener {

    private final BaseActivity context;
    private final List<Restaurant> restaurants;
    /**
     * Passed unchanged to the detail activity when a row's details button is clicked.
     */
    private final boolean menuAvailable;
    private OnFavoriteClickListener onFavoriteClickListener;
    private OnPDFHeadClickListener OnPDFHeadClickListener;
    private RestaurantsRecyclerViewAdapter.OnDeleteClickListener OnDeleteClickListener;
    /**
     * Shared by every bound row; as a PublishSubject it only delivers ids to observers already
     * subscribed when a delete is clicked, so callers must subscribe through deleteReservation()
     * before rows are used.
     */
    private final PublishSubject<Integer> onClickDelete = PublishSubject.create();

    public RestaurantsRecyclerViewAdapter(BaseActivity context, List<Restaurant> restaurants, boolean menuAvailable) {
        this.context = context;
        // The caller's list is stored by reference, so getItemCount and binding always read its
        // current contents.
        this.restaurants = restaurants;
        this.menuAvailable = menuAvailable;
    }

    @Override
    public void OnPDFClickListener(Meal meal) {
        // PDF clicks are silently dropped until setOnPDFHeadClickListener has been called.
        if (OnPDFHeadClickListener != null) {
            OnPDFHeadClickListener.OnPDFHeadClickListener(meal);
        }
    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener onFavoriteClickListener) {
        this.onFavoriteClickListener = onFavoriteClickListener;
    }

    public void setOnPDFHeadClickListener(OnPDFHeadClickListener OnPDFHeadClickListener) {
        this.OnPDFHeadClickListener = OnPDFHeadClickListener;
    }

    public void setOnDeleteClickListener(RestaurantsRecyclerViewAdapter.OnDeleteClickListener OnDeleteClickListener) {
        this.OnDeleteClickListener = OnDeleteClickListener;
    }

    @NonNull
    @Override
    public RestaurantsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurant_recyclerview_item, parent, false);
        return new RestaurantsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantsViewHolder holder, int position) {
        if (restaurants != null && restaurants.size() >= position) {
            final Restaurant restaurant = restaurants.get(holder.getAdapterPosition());
            if (restaurant != null) {
                Glide.with(context).load(restaurant.getRestLogo()).dontAnimate().into(holder.logo);
                Glide.with(context).load(restaurant.getRestPhoto()).dontAnimate().centerCrop().into(holder.backgroundImg);
                holder.description.setText(restaurant.getRestShortDesc());
                // A reservation value of "no" in any letter case blanks and hides the label; any
                // other value, for example "Yes", shows the required_text string.
                holder.reservation.setText(restaurant.getRestReservation().equalsIgnoreCase("no") ? "" : context.getString(R.string.required_text));
                holder.reservation.setVisibility(restaurant.getRestReservation().equalsIgnoreCase("no") ? View.GONE : View.VISIBLE);
                // A fresh layout manager and meal adapter are built on every bind, so a recycled
                // holder never keeps the previous restaurant's meals; the one-column vertical grid
                // stacks meals in a single column.
                holder.mealTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                List<Meal> meals = new ArrayList<>();
                MealRecyclerViewAdapter mealTypeRecyclerViewAdapter = new MealRecyclerViewAdapter(context,meals);
                // Routes the nested adapter's PDF clicks to OnPDFClickListener above.
                mealTypeRecyclerViewAdapter.setOnPDFClickListener(RestaurantsRecyclerViewAdapter.this);

                // Reset first so a recycled row does not keep the previous restaurant's label when
                // this restaurant has no menu or meals.
                holder.labelImg.setVisibility(View.GONE);
                RestaurantMenu restaurantMenu = restaurant.getMenu();
                if (restaurantMenu != null && restaurantMenu.getMeals() != null) {

                    meals.clear();
                    meals.addAll(restaurantMenu.getMeals());

                    // The status label is only shown while the restaurant is open or about to open/close
                    boolean isVisible = false;
                    // The match is exact and case-sensitive, so "open now" in lower case hides the
                    // label, and a null or empty status skips the switch entirely.
                    if(!TextUtils.isEmpty(restaurantMenu.getStatus())){
                        switch (restaurantMenu.getStatus()) {
                            case "Open Now":
                            case "Opens Soon":
                            case "Closes Soon":
                                isVisible = true;
                                break;
                            default:
                                isVisible = false;
                                break;
                        }
                    }
                    holder.labelImg.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
                // Set after the list is filled; when there is no menu the list stays empty and the
                // nested list shows nothing.
                holder.mealTypeRecyclerView.setAdapter(mealTypeRecyclerViewAdapter);

                String dressCode;

                // Only the exact phrase "Dress Code" is removed, so "Smart Casual Dress Code"
                // becomes "Smart Casual " with its trailing space, while "No Dress Code" matches
                // the case-insensitive check and is shown whole.
                if (!restaurant.getRestDressCodeName().equalsIgnoreCase("no dress code")) {
                    dressCode = restaurant.getRestDressCodeName().replace("Dress Code", "");
                } else {
                    dressCode = restaurant.getRestDressCodeName();
                }

                holder.dressCodeText.setText(dressCode);
                holder.location.setOnClickListener(view -> IntentHelper.startRestaurantMapActivity(context, restaurant, BottomToolbarMenuElement.HOME));
                holder.dressCode.setOnClickListener(view -> {
                    // The name is wrapped in bold tags, so the dialog helper receives HTML markup
                    // rather than plain text.
                    String dressCodeMsg = "<b>" + restaurant.getRestDressCodeName() + ":</b> " + restaurant.getRestDressCodeDesc();
                    int imageVisualizationID = R.drawable.restaurant_dresscode_bg;
                    // Code 2 picks the formal drawable and code 3 passes -1; code 1 or any other
                    // value keeps the default dress code drawable.
                    switch (restaurant.getRestDressCode()) {
                        case 1:
                            imageVisualizationID = R.drawable.restaurant_dresscode_bg;
                            break;
                        case 2:
                            imageVisualizationID = R.drawable.dress_code_formal;
                            break;
                        case 3:
                            imageVisualizationID = -1;
                            break;
                    }
                    DialogHelper.showSingleButtonSandalsImageDialog(context, context.getString(R.string.dress_code), dressCodeMsg, context.getString(R.string.ok), imageVisualizationID);
                });
                holder.viewMoreDetails.setOnClickListener(view -> IntentHelper.startRestaurantDetailActivity(context, restaurant, menuAvailable, BottomToolbarMenuElement.HOME));

                // Hiding llReserved here is not final, since the reservation check below sets its
                // visibility again for every restaurant.
                if (!restaurant.isFavorite()){
                    holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                    holder.llReserved.setVisibility(View.GONE);
                }else {
                    holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_36dp);
                }

                // A non-null reservations list shows the section even for a non-favorite
                // restaurant; each bind subscribes to the new nested adapter and relays every
                // clicked reservation's id into the shared delete subject.
                if(restaurant!=null && restaurant.getReservations() != null){
                    holder.llReserved.setVisibility(View.VISIBLE);
                    holder.reservationTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                    ReservationsSectionRecyclerViewAdapter reservationsAdapter = new ReservationsSectionRecyclerViewAdapter(context,restaurant.getReservations(),false);
                    holder.reservationTypeRecyclerView.setAdapter(reservationsAdapter);
                    reservationsAdapter.getReservationId().subscribe(reservations -> {
                        onClickDelete.onNext(reservations.getId());
                    });
                }else {
                    holder.llReserved.setVisibility(View.GONE);
                }

                holder.btnDelete.setOnClickListener(view ->{
                    // The global user flag decides the id source: the user's stored reservationId
                    // while the reserved screen is visible, otherwise the reservationId held on
                    // this restaurant.
                    if (BaseActivity.user.isReservedFragmentVisible){
                        onClickDelete.onNext(BaseActivity.user.reservationId);
                    }else {
                        onClickDelete.onNext(restaurant.reservationId);
                    }
                });

                holder.favoriteIcon.setOnClickListener( view -> {
                    // Clicks are disabled for 500 ms so a fast double tap cannot flip the favorite
                    // state twice; the Handler is created on the main thread, so the re-enable
                    // runs there too.
                    holder.favoriteIcon.setClickable(false);
                    // The Restaurant object itself is flipped, so later binds of this row draw the
                    // icon from the new state.
                    if (!restaurant.isFavorite()){
                        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_36dp);
                        restaurant.setFavorite(true);
                    }else {
                        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                        restaurant.setFavorite(false);
                    }

                    if (onFavoriteClickListener != null) {
                        onFavoriteClickListener.onFavoriteClick(restaurant);
                    }

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        holder.favoriteIcon.setClickable(true);
                    }, 500);

                });

                // A minimum age of 0 hides the text; a value of 18, for example, shows the
                // minimum_age string followed by a space and "18".
                if (restaurant.getMinimumAge() == 0){
                    holder.minAge.setVisibility(View.GONE);
                }else {
                    String min_age = context.getString(R.string.minimum_age)+" "+restaurant.getMinimumAge();
                    holder.minAge.setText(min_age);
                    holder.minAge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Parses a 12-hour time with an AM/PM marker in US locale and reformats it as abbreviated
     * weekday, abbreviated month, unpadded day, then an unpadded 12-hour time. A null or
     * unparseable input is caught, its stack trace printed, and null returned.
     */
    public static String formatFecha(String input) {
        SimpleDateFormat formatoEntrada = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        SimpleDateFormat formatoSalida = new SimpleDateFormat("EEE, MMM d - h:mm a", Locale.US);

        try {
            Date fecha = formatoEntrada.parse(input);
            return formatoSalida.format(fecha);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the stored list directly, so items added to the caller's list appear once the
        // adapter is notified.
        return restaurants.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binding a recycled row does no
     * further findViewById calls.
     */
    static class RestaurantsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logo;
        private final ImageView backgroundImg;
        private final ImageView labelImg;
        private final TextView description;
        private final View location;
        private final View dressCode;
        private final TextView dressCodeText;
        private final View viewMoreDetails;
        private final ImageView favoriteIcon;
        private final RecyclerView mealTypeRecyclerView;
        private final RecyclerView reservationTypeRecyclerView;
        private final TextView reservation;
        private final LinearLayout llReserved;
        private final ImageView btnDelete;
        private final TextView tvReserved;
        private final TextView minAge;

        RestaurantsViewHolder(View itemView) {
            super(itemView);
            this.logo = itemView.findViewById(R.id.restaurant_logo_image_view);
            this.backgroundImg = itemView.findViewById(R.id.restaurant_bg_image_view);
            this.labelImg = itemView.findViewById(R.id.label_image_view);
            this.description = itemView.findViewById(R.id.description_text_view);
            this.location = itemView.findViewById(R.id.view_location_layout);
            this.dressCode = itemView.findViewById(R.id.view_dress_code_layout);
            this.dressCodeText = itemView.findViewById(R.id.dress_code_text_view);
            this.viewMoreDetails = itemView.findViewById(R.id.view_vacationmore_details_button);
            this.favoriteIcon = itemView.findViewById(R.id.favourite_image_view);
            this.mealTypeRecyclerView = itemView.findViewById(R.id.meal_type_recycler_view);
            this.reservationTypeRecyclerView = itemView.findViewById(R.id.reservations_type_recycler_view);
            this.reservation = itemView.findViewById(R.id.required_text_view);
            this.llReserved = itemView.findViewById(R.id.llReserved);
            this.btnDelete = itemView.findViewById(R.id.tvDelete);
            this.tvReserved = itemView.findViewById(R.id.tvDescription);
            this.minAge = itemView.findViewById(R.id.min_age_text_view);
        }
    }

    public interface OnFavoriteClickListener {
        void onFavoriteClick(Restaurant restaurant);
    }

    /**
     * Receives the meal whose PDF was clicked in any nested meal list, as relayed by
     * OnPDFClickListener.
     */
    public interface OnPDFHeadClickListener {
        void OnPDFHeadClickListener(Meal meal);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(Integer reservationId);
    }

    /**
     * Typed as Observable so callers only get the subscribe side of the shared delete subject.
     */
    public Observable<Integer> deleteReservation() {
        return onClickDelete;
    }

    @Override
    public void onViewRecycled(@NonNull RestaurantsViewHolder holder) {
        // Clears both Glide targets so pending loads are cancelled and a reused holder never
        // briefly shows the previous restaurant's logo or photo.
        Glide.with(context).clear(holder.backgroundImg);
        Glide.with(context).clear(holder.logo);
        super.onViewRecycled(holder);
    }
}
