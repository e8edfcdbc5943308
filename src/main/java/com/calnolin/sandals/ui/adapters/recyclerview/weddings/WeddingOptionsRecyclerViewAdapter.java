/*
 * Lists chosen wedding options, each row showing category, description, unit price, quantity,
 * total price and an optional comment. Prices are written with a US$ prefix and exactly two
 * decimals. The comment block is hidden when the comment is null or empty.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.weddings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.wedding.WeddingOption;

import java.util.List;
import java.util.Locale;

public class WeddingOptionsRecyclerViewAdapter extends RecyclerView.Adapter<WeddingOptionsRecyclerViewAdapter.WeddingViewHolder> {

    private Context context;
    private List<WeddingOption> weddingOptions;

    public WeddingOptionsRecyclerViewAdapter(Context context, List<WeddingOption> weddingOptions) {
        this.context = context;
        this.weddingOptions = weddingOptions;
    }

    @Override
    public WeddingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.wedding_options_recyclerview_item, parent, false);
        return new WeddingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeddingViewHolder holder, int position) {
        WeddingOption weddingOption = weddingOptions.get(position);
        if (weddingOption != null){
            holder.category.setText(weddingOption.getCategory());
            holder.description.setText(weddingOption.getItemDescription());
            // With Locale.US, %.2f always uses a dot, rounds to two places and adds no thousands
            // grouping, so 1234.5 prints as "US$1234.50".
            holder.unitPrice.setText(String.format(Locale.US,"US$%.2f", weddingOption.getUnitPrice()));
            // Converted to a String because setText given a bare int reads it as a string resource
            // id rather than as text.
            holder.qty.setText(String.valueOf(weddingOption.getQuantity()));
            holder.price.setText(String.format(Locale.US,"US$%.2f", weddingOption.getPrice()));
            holder.comments.setText(weddingOption.getComment());
            // The text is set first even when empty, and visibility is set in both directions. A
            // recycled row that had a comment therefore does not keep showing its block.
            if (TextUtils.isEmpty(weddingOption.getComment())){
                holder.commentsLayout.setVisibility(View.GONE);
            } else {
                holder.commentsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return weddingOptions.size();
    }

    class WeddingViewHolder extends RecyclerView.ViewHolder {
        TextView category, description, unitPrice, qty, price, comments;
        LinearLayout commentsLayout;

        WeddingViewHolder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category_text_view);
            description = itemView.findViewById(R.id.description_text_view);
            unitPrice = itemView.findViewById(R.id.unit_price_value_text_view);
            qty = itemView.findViewById(R.id.quantity_text_view);
            price = itemView.findViewById(R.id.price_value_text_view);
            comments = itemView.findViewById(R.id.wedding_comments_text_view);
            commentsLayout = itemView.findViewById(R.id.comments_layout);
        }
    }
}
