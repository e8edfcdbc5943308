/*
 * Lets the user choose a count for each add-on rate with a spinner and keeps running totals of
 * price and guest count. Every selection stores rate × count in priceMap and the count in
 * rateTypesMap, then reports both sums to the listener. Callers may restore earlier counts with
 * setUserSpinnersSelection before binding, read them back through getRateTypesMap, flag a missing
 * choice with setError, and lock the spinners with setSpinnerClickable, which takes effect on the
 * next bind.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.addons;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.addon.AddOnRate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddonRatesRecyclerViewAdapter extends RecyclerView.Adapter<AddonRatesRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<AddOnRate> addOnRates;
    private ArrayAdapter<String> adultsSpinnerAdapter;
    private EventPriceUpdateListener eventPriceUpdateListener;
    /**
     * Keyed by rate type text, so two rates with the same type share one entry and the latest
     * selection replaces the other's price.
     */
    private Map<String,Double> priceMap;
    /**
     * Selected spinner position per rate, returned by getRateTypesMap and summed as the guest
     * count; lookups rely on AddOnRate equality.
     */
    private Map<AddOnRate,Integer> rateTypesMap;

    public interface EventPriceUpdateListener{
        void onEventPriceUpdate(double discountedAmount);
        void onGuestCountUpdate(int guestCount);
    }
    private boolean errorViewEnabled;
    private boolean isSpinnerClickable;

    public Map<AddOnRate, Integer> getRateTypesMap() {
        return rateTypesMap;
    }

    /**
     * Clears in place, so a map adopted through setUserSpinnersSelection or handed out by
     * getRateTypesMap is emptied too; priceMap is left as it is.
     */
    public void resetRateTypesMap(){
        if(rateTypesMap != null){
            rateTypesMap.clear();

        }else {
            rateTypesMap = new LinkedHashMap<>();
        }
    }

    public void setSpinnerClickable(boolean spinnerClickable) {
        isSpinnerClickable = spinnerClickable;
    }

    /**
     * Adopts the given map itself rather than copying it, so later selections write into the
     * caller's map; null or empty input keeps the current one.
     */
    public void setUserSpinnersSelection(Map<AddOnRate,Integer> oldUserSpinnersSelection){

        if(oldUserSpinnersSelection != null && !oldUserSpinnersSelection.isEmpty()){
            rateTypesMap = oldUserSpinnersSelection;
        }
    }

    public AddonRatesRecyclerViewAdapter(Context context, List<AddOnRate> addOnRates, ArrayAdapter<String> adultsSpinnerAdapter, EventPriceUpdateListener eventPriceUpdateListener){
        this.context = context;
        this.addOnRates = addOnRates;
        this.adultsSpinnerAdapter = adultsSpinnerAdapter;
        this.eventPriceUpdateListener = eventPriceUpdateListener;
        priceMap = new LinkedHashMap<>();
        rateTypesMap = new LinkedHashMap<>();
        errorViewEnabled = false;
        isSpinnerClickable = true;
    }

    @Override
    public AddonRatesRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_rates_recyclerview_item, parent, false);
        return new AddonRatesRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddonRatesRecyclerViewAdapter.ViewHolder holder, int position) {
        AddOnRate addOnRate = addOnRates.get(position);
        if (addOnRate != null){
            if(addOnRate.getAddOnRateType().equalsIgnoreCase("person")){
                holder.user.setText(context.getString(R.string.guest_asterisk));
            }else if(addOnRate.getAddOnRateType().equalsIgnoreCase("family")){
                holder.user.setText(context.getString(R.string.families_asterisk));
            }else {
                // Other types get an "s*" suffix and some plural forms are tidied: "Adult" becomes
                // "Adults*", and "Child" becomes "Childs*" and then "Child*".
                holder.user.setText((addOnRate.getAddOnRateType()+"s*").replace("ss*","s*").replace("Childrens","Children").replace("PERSONS", "GUEST(S)").replace("PEOPLE", "GUEST(S)").replace("PEOPLES", "GUEST(S)").replace("Childs","Child"));

            }

            // All rows share one option list, and the selected index is used directly as the guest
            // count.
            holder.userSpinner.setAdapter(adultsSpinnerAdapter);

            String rateType = addOnRate.getAddOnRateType();

            // Set anew on every bind; the Spinner may also call it for selections it makes itself,
            // not only for user taps.
            holder.userSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A non-zero count clears the error flag, but the red background only goes
                    // away on the next bind.
                    if(position != 0){
                        errorViewEnabled = false;
                    }
                    // A rate of 120.0 with position 2 stores 240.0 under its rate type.
                    priceMap.put(rateType,addOnRate.getAddOnRate() * position);
                    rateTypesMap.put(addOnRate,position);
                    if(eventPriceUpdateListener != null){
                        eventPriceUpdateListener.onEventPriceUpdate(getTotalPrice());
                        eventPriceUpdateListener.onGuestCountUpdate(getTotalGuestsCount());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            if(this.errorViewEnabled) {
                holder.spinnerLayout.setBackgroundColor(context.getColor(R.color.spinnerErrorRed));
            }else{
                holder.spinnerLayout.setBackgroundColor(Color.WHITE);
            }

            // Restores a saved count after the listener is in place, so the change can reach the
            // totals; a count of 3 with 5 options selects position 3.
            if(rateTypesMap != null && rateTypesMap.containsKey(addOnRate) && holder.userSpinner.getAdapter().getCount() >= rateTypesMap.get(addOnRate)){
               holder.userSpinner.setSelection(rateTypesMap.get(addOnRate));
            }

            holder.userSpinner.setEnabled(isSpinnerClickable);
        }
    }

    @Override
    public int getItemCount() {
        return addOnRates.size();
    }

    /**
     * Rebinds every row so all spinner backgrounds switch colour together.
     */
    public void setError(boolean errorViewEnabled) {
        this.errorViewEnabled = errorViewEnabled;

        notifyDataSetChanged();
    }

    public double getTotalPrice(){
        double totalPrice = 0;

        for(double price: priceMap.values()){
            totalPrice += price;
        }
        return totalPrice;
    }

    private int getTotalGuestsCount(){
        int total = 0;
        for(int count: rateTypesMap.values()){
            total += count;
        }
        return total;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView user;
        LinearLayout spinnerLayout;
        Spinner userSpinner;

        ViewHolder(View itemView){
            super(itemView);

            user = itemView.findViewById(R.id.guest_text);
            spinnerLayout = itemView.findViewById(R.id.guest_spinner_view);
            userSpinner = itemView.findViewById(R.id.guest_spinner);
        }
    }
}
