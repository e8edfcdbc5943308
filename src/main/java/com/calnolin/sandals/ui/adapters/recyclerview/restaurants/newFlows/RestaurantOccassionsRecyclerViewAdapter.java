/*
 * Shows occasions in a grid in which at most one item is highlighted as selected. The
 * GridLayoutManager passed in is shared with the RecyclerView, so updateGridColumnCount changes
 * the live span count directly. Taps emit the tapped occasion, store its position and rebind every
 * row so the highlight moves to it.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.OcassionsReservation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RestaurantOccassionsRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantOccassionsRecyclerViewAdapter.SelectGuestOcassionsViewHolder>{
    private List<OcassionsReservation> occassions;
    private Context context;
    /**
     * Adapter position of the highlighted item; -1 means nothing is selected. It is a position,
     * not an item, so replacing the list leaves the highlight on whatever now sits at that index.
     */
    private int selectedPosition = -1;
    /**
     * Mirrors the last value given to updateGridColumnCount; 4 until then.
     */
    private int gridColumnCount = 4;
    private GridLayoutManager layoutManager;
    private final PublishSubject<OcassionsReservation> onClickSubject = PublishSubject.create();

    public RestaurantOccassionsRecyclerViewAdapter(List<OcassionsReservation> occassions, Context context, GridLayoutManager layoutManager) {
        this.occassions = occassions;
        this.context = context;
        this.layoutManager = layoutManager;
    }

    /**
     * Does not notify the adapter, so the new list appears only after a later notify call, for
     * example through updateGridColumnCount.
     */
    public void setOccasionList(List<OcassionsReservation> occasions){
        this.occassions = occasions;
    }

    /**
     * Setting the span count on the shared layout manager takes effect in the RecyclerView that
     * uses it; notifyDataSetChanged then rebinds rows for the new layout. Example: 3 occasions
     * passed in gives a three-column single row.
     */
    public void updateGridColumnCount(int occasionNumber){
        this.gridColumnCount = occasionNumber;
        layoutManager.setSpanCount(occasionNumber);
        notifyDataSetChanged();
    }

    @Override
    public SelectGuestOcassionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_request_options_guest, parent, false);
        return new SelectGuestOcassionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectGuestOcassionsViewHolder holder, int position) {
        if (occassions != null && occassions.get(position) != null ){

            OcassionsReservation ocassionRequest = occassions.get(position);
            holder.title.setText(ocassionRequest.getName());

            holder.itemView.setOnClickListener(view ->  onClickSubject.onNext(ocassionRequest));
            // Example: after row 2 is tapped, selectedPosition is 2 and the full rebind styles row
            // 2 blue and every other row gray.
            if (selectedPosition == position) {
                holder.linearLayout.setBackgroundResource(R.drawable.request_shape_blue);
                holder.title.setTextColor(context.getResources().getColor(R.color.colorMain));
            } else {
                holder.linearLayout.setBackgroundResource(R.drawable.request_shape_gray);
                holder.title.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            }

            // A View keeps a single OnClickListener, so this one replaces the listener set above;
            // it emits, records the position captured at bind time and rebinds all rows.
            holder.itemView.setOnClickListener(view -> {
                onClickSubject.onNext(ocassionRequest);
                selectedPosition = position;
                notifyDataSetChanged();
            });

        }
    }

    @Override
    public int getItemCount() {
        // Throws if occassions is null.
        return occassions.size();
    }

    public Observable<OcassionsReservation> getOccasionClick(){
        return onClickSubject;
    }

    static class SelectGuestOcassionsViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private LinearLayout linearLayout;

        SelectGuestOcassionsViewHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.tvDescription);
            linearLayout = itemView.findViewById(R.id.ll_shape);
        }
    }
}
