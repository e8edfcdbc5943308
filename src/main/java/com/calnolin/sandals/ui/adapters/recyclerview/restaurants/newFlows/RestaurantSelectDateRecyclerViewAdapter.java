/*
 * Shows dates as cards in which at most one is highlighted. A tap stores the row's current
 * position, emits the date and rebinds every row so the highlight follows the tap.
 * updateRemove(true) arms a one-time flag that forces the next bound row back to the unselected
 * look.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.SelectGuestDateReservation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RestaurantSelectDateRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantSelectDateRecyclerViewAdapter.SelectGuestDateViewHolder>{
    private List<SelectGuestDateReservation> selectGuest;
    private Context context;
    /**
     * Adapter position of the highlighted card; -1 means none is selected.
     */
    private int selectedPosition = -1;
    /**
     * One-shot flag consumed inside onBindViewHolder; it is never reset from outside except
     * through updateRemove.
     */
    private boolean clearSelects = false;
    private final PublishSubject<SelectGuestDateReservation> onClickSubject = PublishSubject.create();

    public RestaurantSelectDateRecyclerViewAdapter(List<SelectGuestDateReservation> selectGuest, Context context) {
        this.selectGuest = selectGuest;
        this.context = context;
    }

    /**
     * Does not notify; the flag takes effect only on the next bind, so callers need to trigger a
     * rebind after it.
     */
    public void updateRemove(boolean clear){
        clearSelects = clear;
    }

    @Override
    public SelectGuestDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_date, parent, false);
        return new SelectGuestDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectGuestDateViewHolder holder, int position) {
        // The item index is read through the holder's binding position rather than the position
        // parameter.
        if ( selectGuest != null && selectGuest.get(holder.getBindingAdapterPosition()) != null ){

            SelectGuestDateReservation rq = selectGuest.get(holder.getBindingAdapterPosition());
            holder.title.setText(rq.getShortDateString());

            holder.itemView.setOnClickListener(view ->  onClickSubject.onNext(rq));
            if (selectedPosition == holder.getBindingAdapterPosition()) {
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorMain));
                holder.title.setTextColor(context.getResources().getColor(R.color.background_white));
                holder.title.setTypeface(null, Typeface.BOLD);
            } else {
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
                holder.title.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
                holder.title.setTypeface(null, Typeface.NORMAL);
            }

            // The position is read when the tap happens, not captured at bind time, so it reflects
            // any moves since binding. It is stored before the emission, so subscribers reacting
            // to the event already see the new selection.
            holder.itemView.setOnClickListener(view -> {
                selectedPosition = holder.getBindingAdapterPosition();
                onClickSubject.onNext(rq);

                notifyDataSetChanged();
            });

            // Detectar evento para limpiar selecciones
            if(clearSelects){
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
                holder.title.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
                holder.title.setTypeface(null, Typeface.NORMAL);
                clearSelects = false;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if selectGuest is null.
        return selectGuest.size();
    }

    public Observable<SelectGuestDateReservation> getPositionClicks(){
        return onClickSubject;
    }

    static class SelectGuestDateViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private CardView cardView;
        SelectGuestDateViewHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.tvDescription);
            cardView = itemView.findViewById(R.id.card_date);
        }
    }
}
