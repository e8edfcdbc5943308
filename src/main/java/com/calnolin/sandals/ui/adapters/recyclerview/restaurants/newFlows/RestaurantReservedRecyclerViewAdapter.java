/*
 * Lists reserved restaurant menu entries by their button name. Each row sends its item through one
 * of two PublishSubjects, one for a row tap and one for the delete icon. The adapter never changes
 * its list; removing an item after a delete event is up to the subscriber.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.RestaurantLocalMenu;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RestaurantReservedRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantReservedRecyclerViewAdapter.MenuViewHolder>{
    private List<RestaurantLocalMenu> restaurantMenus;
    private final PublishSubject<RestaurantLocalMenu> onClickSubject = PublishSubject.create();
    private final PublishSubject<RestaurantLocalMenu> onDelete = PublishSubject.create();


    /**
     * The list is kept by reference; any change to it needs a notify call from outside to show.
     */
    public RestaurantReservedRecyclerViewAdapter(List<RestaurantLocalMenu> restaurantMenus) {
        this.restaurantMenus = restaurantMenus;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.restaurant_reservation_recycler_view_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // A null entry leaves the recycled row showing its previous binding, including its old
        // listeners.
        if (restaurantMenus != null && restaurantMenus.get(position) != null ){
            RestaurantLocalMenu currentRestaurant = restaurantMenus.get(position);
            holder.title.setText(currentRestaurant.getBtnName());

            // Each listener captures the item at bind time, so a tap always reports the object
            // that was shown when the row was bound.
            holder.itemView.setOnClickListener(view ->  onClickSubject.onNext(currentRestaurant));
            holder.ivDelete.setOnClickListener(view ->  onDelete.onNext(currentRestaurant));

        }
    }

    @Override
    public int getItemCount() {
        // Throws if restaurantMenus is null.
        return restaurantMenus.size();
    }

    public Observable<RestaurantLocalMenu> getPositionClicks(){
        return onClickSubject;
    }

    public Observable<RestaurantLocalMenu> getDeleteReservation(){
        return onDelete;
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView ivDelete;

        MenuViewHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.tvDescription);
            ivDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
