/*
 * Lists room charges, one row per RoomCharge, showing comments and a description rendered from
 * HTML, a formatted date, a credit label and a signed dollar amount. Empty text fields are cleared
 * rather than skipped, so recycled rows do not keep earlier values. The amount is formatted from
 * its absolute value, and the minus sign is added separately.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.room;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.room.RoomCharge;
import com.calnolin.sandals.helpers.DateHelper;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class RoomChargesRecyclerViewAdapter extends RecyclerView.Adapter<RoomChargesRecyclerViewAdapter.RoomChargesViewHolder> {

    private Context context;
    private List<RoomCharge> roomChargeList;

    public RoomChargesRecyclerViewAdapter(Context context, List<RoomCharge> roomChargeList) {
        this.context = context;
        this.roomChargeList = roomChargeList;
    }

    @Override
    public RoomChargesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.room_charges_recyclerview_item, parent, false);
        return new RoomChargesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomChargesViewHolder holder, int position) {
        RoomCharge charge = roomChargeList.get(position);
        if (charge != null) {

            // Html.fromHtml turns markup in the text into styled text, so tags are not shown
            // literally.
            if (!TextUtils.isEmpty(charge.getComments())) {
                holder.category.setText(Html.fromHtml(charge.getComments()));
            } else {
                holder.category.setText("");
            }
            if (!TextUtils.isEmpty(charge.getDescription())) {
                holder.description.setText(Html.fromHtml(charge.getDescription()));
            } else {
                holder.description.setText("");
            }
            holder.date.setText(DateHelper.getDateFormatted(charge.getDate()));
            // Visibility is set in both directions on every bind, so a recycled row never keeps a
            // credit label from an earlier charge.
            holder.creditLabel.setVisibility(charge.isCredit() ? View.VISIBLE : View.GONE);

            // The US locale fixes grouping and decimal marks to comma and dot whatever the device
            // locale. The minimum of two fraction digits pads whole amounts, so 1234.5 becomes
            // 1,234.50.
            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
            formatter.setMinimumFractionDigits(2);
            // Using the absolute value lets the sign be written once, before the dollar sign. A
            // total of -25.5 gives "-$25.50", and so does a credit whose total is 25.5.
            String amount = formatter.format(Math.abs(charge.getTotal()));
            if (charge.isCredit() || charge.getTotal() < 0){
                holder.price.setText(String.format(Locale.US,"-$%s", amount));
            } else {
                holder.price.setText(String.format(Locale.US, "$%s", amount));
            }
        }

    }

    @Override
    public int getItemCount() {
        return roomChargeList.size();
    }

    class RoomChargesViewHolder extends RecyclerView.ViewHolder {
        TextView category, description, date, creditLabel, price;

        RoomChargesViewHolder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category_text_view);
            description = itemView.findViewById(R.id.description_text_view);
            date = itemView.findViewById(R.id.date_text_view);
            creditLabel = itemView.findViewById(R.id.credit_text_view);
            price = itemView.findViewById(R.id.price_value_text_view);
        }
    }
}
