/*
 * Shows one text row for each local menu button and reports clicks as a stream. onBindViewHolder
 * lowercases AM or PM in the button name and sets a click listener that pushes the row's menu into
 * a PublishSubject. getPositionClicks exposes that subject as an Observable. A PublishSubject
 * gives subscribers only the clicks that happen after they subscribe.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.RestaurantLocalMenu;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RestaurantMenuRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantMenuRecyclerViewAdapter.MenuViewHolder> {

    /**
     * Single subject shared by all rows; each click emits the item captured at bind time, not a
     * position.
     */
    private final PublishSubject<RestaurantLocalMenu> onClickSubject = PublishSubject.create();
    private List<RestaurantLocalMenu> restaurantMenus;

    public RestaurantMenuRecyclerViewAdapter(List<RestaurantLocalMenu> restaurantMenus) {
        this.restaurantMenus = restaurantMenus;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.restaurant_menu_recycler_view_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        if (restaurantMenus != null && restaurantMenus.get(position) != null) {
            RestaurantLocalMenu restaurantLocalMenu = restaurantMenus.get(position);
            // Title stays empty unless the name contains PM or AM. Both checks read the original
            // name, so with both present the AM result wins. Example: "8PM-10AM" gives "8PM-10am".
            String title = "";
            if (restaurantLocalMenu.getBtnName().contains("PM")) {
                title = restaurantLocalMenu.getBtnName().replace("PM", "pm");
            }
            if (restaurantLocalMenu.getBtnName().contains("AM")) {
                title = restaurantLocalMenu.getBtnName().replace("AM", "am");
            }
            holder.title.setText(title);

            // The lambda captures this bind's item, so a reused holder emits whatever it was last
            // bound to.
            holder.itemView.setOnClickListener(v -> onClickSubject.onNext(restaurantLocalMenu));
        }
    }

    @Override
    public int getItemCount() {
        return restaurantMenus.size();
    }

    public Observable<RestaurantLocalMenu> getPositionClicks() {
        return onClickSubject;
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_button_text);
        }
    }
}
