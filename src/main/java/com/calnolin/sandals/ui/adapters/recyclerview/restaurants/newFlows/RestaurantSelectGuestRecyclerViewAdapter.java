/*
 * Shows guests as cards that can be selected several at a time. Selected positions live in a set
 * that is seeded from each guest's marked flag at bind time. A parallel list of selected guest
 * objects is emitted whenever a guest is added to it. Taps toggle a position in the set, write the
 * result back to the guest's marked flag and rebind all rows, so the two kinds of selection state
 * stay in step. If the constructor flag is false, taps do nothing.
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
import com.calnolin.sandals.models.restaurant.SelectGuestReservation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RestaurantSelectGuestRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantSelectGuestRecyclerViewAdapter.SelectGuestViewHolder>{
    private List<SelectGuestReservation> selectGuest;
    private Context context;
    private int selectedPosition = -1;
    private int selectedItem = -1;
    /**
     * Holds adapter positions, not guests, so the selection stays attached to indexes if the list
     * changes.
     */
    private Set<Integer> selectedItems;
    private boolean enableOnClick;
    /**
     * The same ArrayList instance is emitted every time, so subscribers receive a live reference
     * that later binds keep changing.
     */
    private ArrayList<SelectGuestReservation> people =  new ArrayList<>();
    private final PublishSubject<SelectGuestReservation> onClickSubject = PublishSubject.create();
    private final PublishSubject<ArrayList<SelectGuestReservation>> getPeopleList = PublishSubject.create();

    public RestaurantSelectGuestRecyclerViewAdapter(List<SelectGuestReservation> selectGuest, Context context, boolean mEnableOnClick) {
        this.selectGuest = selectGuest;
        this.context = context;
        selectedItems = new HashSet<>();
        this.enableOnClick = mEnableOnClick;
    }

    @Override
    public SelectGuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_guest_atteding, parent, false);
        return new SelectGuestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectGuestViewHolder holder, int position) {

        if (selectGuest != null && selectGuest.get(position) != null){

            SelectGuestReservation rq = selectGuest.get(position);
            // Each part is lowercased and then has its first letter capitalized, for example
            // "SMITH" becomes "Smith". An empty first or last name makes charAt(0) throw
            // StringIndexOutOfBoundsException.
            String name = rq.getFirstName().toLowerCase();
            name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            String lastName = rq.getLastName().toLowerCase();
            lastName = Character.toUpperCase(lastName.charAt(0)) + lastName.substring(1);
            name = name + " " + lastName;
            holder.title.setText(name);

            // Marked guests are re-added on every bind; a tap that deselects clears the mark, so
            // the position is not added back here.
            if(rq.getMarked()){
                selectedItems.add(position);
            }
            if (selectedItems.contains(position)) {
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorMain));
                holder.title.setTextColor(context.getResources().getColor(R.color.background_white));
                holder.title.setTypeface(null, Typeface.BOLD);
                // contains and remove rely on equals. The list is emitted only when a guest is
                // newly added; removals in the else branch are not emitted.
                if( !people.contains(rq) ){
                    people.add(rq);
                    getPeopleList.onNext(people);
                }
            } else {
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
                holder.title.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
                holder.title.setTypeface(null, Typeface.NORMAL);
                people.remove(rq);
            }

            holder.itemView.setOnClickListener(view -> {
               // With clicks disabled the row is inert: nothing is emitted and nothing toggles.
               if (!enableOnClick)
                   return;
                onClickSubject.onNext(rq);
                // Example: if position 3 is selected, a tap removes it from the set and sets the
                // mark to false, and the rebind then styles the card gray and drops the guest from
                // people. Set.remove here takes the boxed Integer.
                if (selectedItems.contains(position)) {
                    selectedItems.remove(position);
                } else {
                    selectedItems.add(position);
                }
                rq.setMarked(selectedItems.contains(position));
                // The tap event was emitted before the toggle, so subscribers see the guest's old
                // marked value.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return selectGuest.size();
    }

    public Observable<SelectGuestReservation> getPositionClicks(){
        return onClickSubject;
    }
    public Observable<ArrayList<SelectGuestReservation>> getPeopleList(){
        return getPeopleList;
    }


    static class SelectGuestViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private CardView cardView;
        SelectGuestViewHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.tvDescription);
            cardView = itemView.findViewById(R.id.card_contract);
        }
    }
}
