/*
 * Binds purchased add-on events to rows from a purchased-item layout. Each row gets a Glide
 * thumbnail and bold HTML label/value lines for order number, date, time, duration, guests and
 * total. The guest line comes from getFormattedGuest, which upper-cases the rate type, adds a
 * plural "S" and then rewrites the awkward forms with chained replacements. Tapping a row's
 * details area only stores that row's adapter position in the static OEEAlreadyPurchased.VIEW_ID,
 * for other code to read.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.addons;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.activities.SandalsEvent;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.ui.activities.oeee.OEEAlreadyPurchased;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.List;

public class AddonsPurchasedRecyclerViewAdapter extends RecyclerView.Adapter<AddonsPurchasedRecyclerViewAdapter.AddonViewHolder> {
    private Context context;
    private List<SandalsEvent> addons;

    public AddonsPurchasedRecyclerViewAdapter(Context context, List<SandalsEvent> addons) {
        this.context = context;
        this.addons = addons;
    }

    @Override
    public AddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_cart_purchased_itemlist, parent, false);
        return new AddonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddonViewHolder holder, int position) {
        // A null list binds nothing; the event is then fetched by the holder's current adapter
        // position rather than the position argument.
        if (addons == null || addons.size() < position) return;
        SandalsEvent event = addons.get(holder.getAdapterPosition());

        if (event != null) {
            if (!TextUtils.isEmpty(event.getAddOnImagesThumbnail())) {
                Glide.with(context).load(event.getAddOnImagesThumbnail()).fitCenter().centerCrop().into(holder.thumbnail);
            } else {
                Glide.with(context).clear(holder.thumbnail);
                holder.thumbnail.setImageDrawable(null);
            }

            holder.title.setText(event.getAddOnGroupName());
            holder.subtitle.setText(event.getAddOnName());
            holder.orderNumber.setText(Html.fromHtml(context.getString(R.string.order_number) + ": <b>" + event.getAddOnBookingId() + "</b>"));
            holder.date.setText(Html.fromHtml(context.getString(R.string.date) + ": <b>" + StringHelper.formatDateField2(event.getAddOnEventDate()) + "</b>"));
            holder.time.setText(Html.fromHtml(context.getString(R.string.time) + ": <b>" + event.getStartTime() + "</b>"));
            holder.duration.setText(Html.fromHtml(context.getString(R.string.duration) + ": <b>" + DateHelper.getDurationInMinutes(event.getStartTime(), event.getEndTime(), " min") + "</b>"));
            holder.adults.setText(Html.fromHtml(getFormattedGuest(event)));
            // The formatted price is forced to a String and every ".00" is removed, so a value
            // formatted as "120.00" shows as "120" while "120.50" is left unchanged.
            String total = "" + StringHelper.formatPrice(event.getTotal());
            total = total.replace(".00", "");
            holder.price.setText(Html.fromHtml(context.getString(R.string.total) + ": <b>" + total + "</b>"));

            // The position is read when the click happens, not captured at bind time, so it stays
            // correct after items shift.
            holder.viewDetails.setOnClickListener(view -> {
                OEEAlreadyPurchased.VIEW_ID = holder.getAdapterPosition();
            });
        }


    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    /**
     * Builds "RATETYPE: <b>qty</b>" and then normalises it, for example "child" with 3 guests
     * becomes "CHILDS" and then "CHILDREN", "person" with 2 becomes "PERSONS" and then "GUEST(S)",
     * and "party" with 2 becomes "PARTYS" and then "PARTIES"; the replacements run in this order,
     * so each one sees the output of the previous.
     */
    private String getFormattedGuest(SandalsEvent event) {
        StringBuilder tInfo = new StringBuilder();
        tInfo.append(event.getAddOnRateType().toUpperCase());

        int guests = event.getAddOnGuestQty();

        // Only quantities above one are pluralised, so 0 and 1 keep the singular rate type.
        if (guests > 1)
            tInfo.append("S");

        tInfo.append(": <b>").append(guests).append("</b>");
        String s = tInfo.toString();
        s = s.replace("CHILDS", "CHILDREN");
        s = s.replace("3 CHILDRENS", "3 CHILDREN");
        // This collapses a doubled S that comes from a rate type already ending in S, for example
        // "ADULTS" plus "S" becomes "ADULTS" again.
        s = s.replace("SS", "S");
        s = s.replace("PERSONS", "GUEST(S)");
        s = s.replace("PEOPLES", "GUEST(S)");
        s = s.replace("PEOPLE", "GUEST(S)");
        s = s.replace("YS", "IES");
        return s;
    }

    /**
     * Caches the row's child views once per inflation; viewDetails is the layout's edit_button
     * container, which receives the click listener.
     */
    class AddonViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private TextView title;
        private TextView subtitle;
        private TextView orderNumber;
        private TextView date;
        private TextView time;
        private TextView duration;
        private TextView adults;
        private TextView price;
        private LinearLayout viewDetails;

        AddonViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            orderNumber = view.findViewById(R.id.order_number);
            date = view.findViewById(R.id.date);
            time = view.findViewById(R.id.time);
            duration = view.findViewById(R.id.duration);
            adults = view.findViewById(R.id.adults);
            price = view.findViewById(R.id.event_total_price);
            viewDetails = view.findViewById(R.id.edit_button);
        }
    }
}
