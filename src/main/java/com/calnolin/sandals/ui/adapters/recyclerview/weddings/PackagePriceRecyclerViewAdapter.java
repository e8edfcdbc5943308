/*
 * Lists wedding package prices, each row with a title, a price and a label beside it. The price
 * string is parsed as a number and reformatted with US grouping; if parsing fails, the raw string
 * is shown instead. Highlighted rows draw the price and label in the main colour. Other rows get
 * back the colours the views had when inflated, which the view holder records once.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.weddings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.wedding.PackagePrice;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PackagePriceRecyclerViewAdapter extends RecyclerView.Adapter<PackagePriceRecyclerViewAdapter.PriceViewHolder> {

    private final Context context;
    private final List<PackagePrice> packagePriceList;

    public PackagePriceRecyclerViewAdapter(Context context, List<PackagePrice> packagePriceList) {
        this.context = context;
        this.packagePriceList = packagePriceList;
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.package_price_recyclerview_item, parent, false);
        return new PriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        PackagePrice packagePrice = packagePriceList.get(position);
        if (packagePrice != null){
            holder.title.setText(packagePrice.getTitle());
            try {
                // Any parse failure, including a null price, falls into the catch and shows the
                // raw string. "2500" becomes "2,500", and "1234.5678" becomes "1,234.568" because
                // the default number instance keeps at most three fraction digits.
                double price = Double.parseDouble(packagePrice.getPrice());
                String priceStr = NumberFormat.getNumberInstance(Locale.US).format(price);
                holder.price.setText(priceStr);
            } catch (Exception e) {
                holder.price.setText(packagePrice.getPrice());
            }
            // The check runs on a lower-cased copy, so a title such as "Wedding Date" hides the
            // label.
            if (packagePrice.getTitle().toLowerCase().contains("date")){
                holder.label.setVisibility(View.GONE);
            } else {
                holder.label.setVisibility(View.VISIBLE);
            }
            // Colours are set on both branches so that a recycled row that was highlighted goes
            // back to normal.
            if (packagePrice.isHighlighted()){
                holder.price.setTextColor(context.getColor(R.color.colorMain));
                holder.label.setTextColor(context.getColor(R.color.colorMain));
            } else {
                holder.price.setTextColor(holder.priceColors);
                holder.label.setTextColor(holder.labelColors);
            }
        }
    }

    @Override
    public int getItemCount() {
        return packagePriceList.size();
    }

    static class PriceViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, label;
        /**
         * Captured in the constructor before any bind changes them. Unhighlighted rows can then be
         * reset to the layout's own colours, including state-dependent ones.
         */
        ColorStateList priceColors, labelColors;

        PriceViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_text_view);
            price = itemView.findViewById(R.id.price_text_view);
            label = itemView.findViewById(R.id.label_text_view);
            priceColors = price.getTextColors();
            labelColors = label.getTextColors();
        }
    }
}
