/*
 * Shows each RestaurantLocalMenuOld as a row labelled with its button name and reports row taps
 * through an RxJava stream. The adapter holds a PublishSubject that receives the tapped menu item
 * on each click. Callers subscribe to it through getPositionClicks.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.old;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.RestaurantLocalMenuOld;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RestaurantMenuOldRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantMenuOldRecyclerViewAdapter.MenuViewHolder> {
    private List<RestaurantLocalMenuOld> restaurantMenus;
    /**
     * A PublishSubject passes on only the items emitted after a subscriber attaches. A caller must
     * subscribe before the taps it wants to see, because earlier taps are not replayed.
     */
    private final PublishSubject<RestaurantLocalMenuOld> onClickSubject = PublishSubject.create();

    public RestaurantMenuOldRecyclerViewAdapter(List<RestaurantLocalMenuOld> actionsList) {
        restaurantMenus = actionsList;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.restaurant_menu_recycler_view_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        if (restaurantMenus != null && restaurantMenus.get(position) != null) {
            RestaurantLocalMenuOld menuItem = restaurantMenus.get(position);
            holder.title.setText(menuItem.getBtnName());
            // The listener captures the bound item rather than its position. When a recycled view
            // is bound again, the new listener replaces the old one with the new row's item.
            holder.itemView.setOnClickListener(view -> onClickSubject.onNext(menuItem));
        }
    }

    @Override
    public int getItemCount() {
        return restaurantMenus.size();
    }

    /**
     * Emits the tapped menu object itself, not its position.
     */
    public Observable<RestaurantLocalMenuOld> getPositionClicks(){
        return onClickSubject;
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {

        private TextView title;


        MenuViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_button_text);
        }
    }
}
