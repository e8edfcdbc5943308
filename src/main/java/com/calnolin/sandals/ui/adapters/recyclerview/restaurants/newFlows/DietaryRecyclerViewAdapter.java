/*
 * Shows one row per guest with the guest's name, a delete button and a nested three-column grid of
 * tolerances in which the ones the guest already has are pre-selected. Row taps and deletions are
 * pushed out through RxJava PublishSubjects, which callers reach through the getter methods. The
 * guest list is kept by reference, not copied, so deleteGuest also removes the guest from the
 * caller's list. The master tolerance list is copied for every row, so one guest's selections
 * never show up on another guest's row.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.GuestSelectReservation;
import com.calnolin.sandals.models.restaurant.ToleranceSelectReservation;
import com.calnolin.sandals.utilities.StringHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DietaryRecyclerViewAdapter extends RecyclerView.Adapter<DietaryRecyclerViewAdapter.DietaryRequestViewHolder>{
    /**
     * PublishSubjects are hot: an observer that subscribes after an emission never receives it, so
     * callers should subscribe before the user can interact.
     */
    private final PublishSubject<GuestSelectReservation> onClickSubject = PublishSubject.create();
    private final PublishSubject<GuestSelectReservation> resizeRV = PublishSubject.create();
    private final PublishSubject<GuestSelectReservation> deleteGuestTrigger = PublishSubject.create();

    private List<ToleranceSelectReservation> tolerances;
    private List<GuestSelectReservation> dietaries;

    private Context context;

    /**
     * Both lists are kept as given; tolerances must be non-null before the first bind, because the
     * loop at bind time iterates it with no null check.
     */
    public DietaryRecyclerViewAdapter(List<GuestSelectReservation> dietaries, List<ToleranceSelectReservation> tolerances, Context context) {
        this.dietaries = dietaries;
        this.tolerances = tolerances;
        this.context = context;
    }

    public void updateDietaries(List<GuestSelectReservation> dietaries) {
        this.dietaries = dietaries;
        notifyDataSetChanged();
    }

    /**
     * Replaces both the guest list and the master tolerance list, then rebinds every row so each
     * nested grid is rebuilt from the new tolerances.
     */
    public void updateDietariesPicker(List<GuestSelectReservation> dietaries, ArrayList<ToleranceSelectReservation> tolerances) {
        this.dietaries = dietaries;
        this.tolerances = tolerances;
        notifyDataSetChanged();
    }

    @Override
    public DietaryRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dietary_recyclerview_item, parent, false);
        return new DietaryRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DietaryRequestViewHolder holder, int position) {
        // A null entry skips the bind entirely, so a recycled row keeps the text and listeners
        // left by its previous binding.
        if (dietaries != null && dietaries.get(position) != null ){
            GuestSelectReservation currentDietary = dietaries.get(position);
            String title = StringHelper.lowercaseName(currentDietary.getFirstName()) + " " + StringHelper.lowercaseName(currentDietary.getLastName());
            holder.title.setText(title);

            holder.itemView.setOnClickListener(view ->  onClickSubject.onNext(currentDietary));

            holder.deleteGuest.setOnClickListener(view -> deleteGuest(currentDietary));

            // A fresh copy per row keeps the flag changes below off the shared master objects.
            // Example: master [Nuts, Gluten, Dairy] all unselected and a guest with [Gluten] gives
            // this row a copy with only Gluten selected, while the master stays all unselected.
            List<ToleranceSelectReservation> toleranceList = new ArrayList<>();
            for (ToleranceSelectReservation item : tolerances){
                toleranceList.add(new ToleranceSelectReservation(item.getId(), item.getName(), item.isSelected()));
            }
            // Matching is by name equality and only ever sets the flag to true; a guest tolerance
            // whose name is not in the master list has no effect.
            for(ToleranceSelectReservation dietary : currentDietary.getTolerances()) {
                for (ToleranceSelectReservation flag : toleranceList) {
                    if (dietary.getName().equals(flag.getName())) {
                        flag.setSelected(true);
                    }
                }
            }
            // A new adapter and a new GridLayoutManager (3 spans) are created on every bind, so
            // nested state does not carry over when a row is recycled.
            TolerancesRecyclerViewAdapter adapter = new TolerancesRecyclerViewAdapter(currentDietary, toleranceList, context);
            holder.allergiesRV.setAdapter(adapter);
            holder.allergiesRV.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        }
    }

    public List<GuestSelectReservation> getDataList(){
        return dietaries;
    }

    /**
     * List.remove uses equals and drops only the first match. The event is emitted even when
     * nothing was removed, and a full refresh follows, so getItemCount sees the shorter list.
     */
    public void deleteGuest(GuestSelectReservation l){
        dietaries.remove(l);
        deleteGuestTrigger.onNext(l);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws if dietaries is null; the adapter requires a non-null list.
        return  dietaries.size();
    }

    public Observable<GuestSelectReservation> getPositionClicks(){
        return onClickSubject;
    }
    public Observable<GuestSelectReservation> resizeRV(){
        return resizeRV;
    }
    public Observable<GuestSelectReservation> getDeleteTrigger(){
        return deleteGuestTrigger;
    }

    static class DietaryRequestViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private RecyclerView allergiesRV;
        private CardView cardViewDietary;
        private CardView cardViewComments;
        private ScrollView nestedScrollView;
        private ImageView deleteGuest;

        DietaryRequestViewHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.tvNameGuest);
            allergiesRV = itemView.findViewById(R.id.select_allergies_type_recycler_view);
            deleteGuest = itemView.findViewById(R.id.chevron_button_special);
        }
    }
}
