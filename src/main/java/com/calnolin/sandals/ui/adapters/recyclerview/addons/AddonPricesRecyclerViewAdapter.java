/*
 * Lists the rates of an add-on, one row per rate, pairing a label built from the price_per string
 * and the rate type with the rate formatted in US dollars. Rows keep no state beyond their views,
 * and a null rate leaves its row unbound.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.addons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.addon.AddOnRate;

import java.util.List;
import java.util.Locale;

public class AddonPricesRecyclerViewAdapter extends RecyclerView.Adapter<AddonPricesRecyclerViewAdapter.ViewHolder> {

    private List<AddOnRate> addOnRates;
    private Context context;

    public AddonPricesRecyclerViewAdapter(Context context, List<AddOnRate> addOnRates) {
        this.context = context;
        this.addOnRates = addOnRates;

    }

    @Override
    public AddonPricesRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_prices_recyclerview_item, parent, false);
        return new AddonPricesRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddonPricesRecyclerViewAdapter.ViewHolder holder, int position) {
        AddOnRate addOnRate = addOnRates.get(position);
        if (addOnRate != null){

            // The rate type is upper-cased and joined with one space, so a type of "person" gives
            // the price_per text followed by " PERSON".
            holder.label.setText(context.getString(R.string.price_per).concat(" ").concat(addOnRate.getAddOnRateType().toUpperCase()));
            // Locale.US fixes the dot as decimal separator whatever the device locale; a rate of
            // 45.5 shows as "US$45.50".
            holder.pricePerUser.setText(String.format(Locale.US,"US$%.2f",addOnRate.getAddOnRate()));
        }
    }

    @Override
    public int getItemCount() {
        return addOnRates.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView label;
        TextView pricePerUser;
        ImageView divider;

        ViewHolder(View itemView){
            super(itemView);

            label = itemView.findViewById(R.id.price_per_user_label);
            pricePerUser = itemView.findViewById(R.id.price_per_user);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
