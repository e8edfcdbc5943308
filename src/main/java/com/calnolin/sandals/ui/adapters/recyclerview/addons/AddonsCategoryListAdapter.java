/*
 * Binds add-on cards showing a thumbnail, category name, add-on name and starting price, then
 * checks the current trip's shopping cart held in BaseActivity's static fields. When the add-on is
 * in that cart, the card shows its in-cart view, a subtotal label and the date and time it is set
 * for, reformatted from the cart entry. Tapping the card's feedback button stores the add-on in
 * static fields of OEECategoryResultsActivity and OEEEventDetailsActivity, logs a Firebase
 * analytics event and starts the event details activity through IntentHelper.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.addons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.activities.oeee.OEECategoryResultsActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEEventDetailsActivity;

import java.util.List;
import java.util.Locale;

public class AddonsCategoryListAdapter extends RecyclerView.Adapter<AddonsCategoryListAdapter.AddonsViewHolder> {

    private final Context context;
    private final List<Addon> addons;
    /**
     * Passed unchanged, with rstCode and menuElement, to the details screen on each tap.
     */
    private final long bookingNumber;
    private final String rstCode;
    private final BottomToolbarMenuElement menuElement;

    public AddonsCategoryListAdapter(Context context,List<Addon> addons,long bookingNumber,String rstCode,BottomToolbarMenuElement menuElement) {
        this.context = context;
        this.menuElement = menuElement;
        this.addons = addons;
        this.rstCode = rstCode;
        this.bookingNumber = bookingNumber;
    }

    @NonNull
    @Override
    public AddonsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_itemlist, parent, false);
        return new AddonsViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AddonsViewHolder holder, int position) {

        if(addons != null && addons.size() >= position) {
            Addon addon = addons.get(position);
            if(addon != null){
                Glide.with(context).load(addon.addOnImagesThumbnail).fitCenter().centerCrop().into(holder.thumbnail);
                holder.title.setText(addon.addOnCategoryName);
                holder.subtitle.setText(addon.addOnName);
                // Locale.US keeps a dot as the decimal separator; a starting price of 89.9 shows
                // as "$89.90".
                holder.price.setText(String.format(Locale.US,"$%.2f", addon.startingPrice));
                boolean inCart = false;
                String selectedDate;
                String setForText = "";

                // Each check guards the next one, and tripIndex must be a valid index into
                // shoppingCarts for the get calls to succeed.
                if(BaseActivity.shoppingCarts != null && !BaseActivity.shoppingCarts.isEmpty() && BaseActivity.shoppingCarts.get(BaseActivity.tripIndex) != null && BaseActivity.shoppingCarts.get(BaseActivity.tripIndex).addonsInCart != null && !BaseActivity.shoppingCarts.get(BaseActivity.tripIndex).addonsInCart.isEmpty()) {

                    // The loop does not stop at a match, so when one addOnId appears more than
                    // once the last matching cart entry supplies the text.
                    for (Addon cartAddon : BaseActivity.shoppingCarts.get(BaseActivity.tripIndex).addonsInCart) {
                        if (cartAddon.addOnId == addon.addOnId) {
                            inCart = true;
                            selectedDate = cartAddon.date;
                            String[] selectedSplitDate = selectedDate.split("-");

                            // yyyy-MM-dd -> MM/dd/yy
                            selectedDate = selectedSplitDate[1].concat("/").concat(selectedSplitDate[2]).concat("/").concat(selectedSplitDate[0].substring(2, 4));
                            // Spaces are stripped from the time before it is appended after " - ",
                            // so "10:30 AM" becomes "10:30AM".
                            selectedDate = selectedDate.concat(" - ").concat(cartAddon.time.replace(" ",""));
                            setForText = selectedDate;
                        }
                    }
                }
                // Holders are recycled, so the in-cart view, rates label and date text are first
                // reset to the layout's defaults; otherwise a row that once showed a cart item
                // would keep its in-cart state.
                holder.inCartView.setVisibility(holder.defaultInCartVisibility);
                holder.rates.setText(holder.defaultRates);
                holder.setFor.setText("");
                // Category 3 gets a fixed label, which an in-cart match then replaces with the
                // subtotal label.
                if (addon.addOnCategoryId == 3) {
                    holder.rates.setText("PRICE STARTING FROM:");
                }
                if(inCart){
                    holder.inCartView.setVisibility(View.VISIBLE);
                    holder.rates.setText(context.getString(R.string.event_subtotal) + ":");
                    holder.setFor.setText(setForText);
                }

                // The listener captures this row's addon, and the static fields are set before
                // logging and starting the activity, so they already hold this add-on when the
                // details screen is launched.
                holder.feedbackBtn.setOnClickListener(v -> {
                    OEEEventDetailsActivity.detailsType = 0;

                    OEECategoryResultsActivity.addOnId = addon.addOnId;
                    OEECategoryResultsActivity.selectedAddon = addon;
                    OEECategoryResultsActivity.selectedThumbnail = addon.addOnImagesThumbnail;

                    logAnalyticsEvent(context,addon);
                    IntentHelper.startOEEEventDetailsActivity(context,bookingNumber,rstCode,menuElement);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    /**
     * Logs a VIEW_ITEM event carrying the add-on's group, id as a string, name and category.
     */
    private void logAnalyticsEvent(Context context, Addon addon){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.GROUP_ID, addon.addOnGroupName);
        item.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(addon.addOnId));
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, addon.addOnName);
        item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, addon.addOnCategoryName);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, item);
    }

    static class AddonsViewHolder extends RecyclerView.ViewHolder{

        private final ImageView thumbnail;
        private final TextView title;
        private final TextView subtitle;
        private final TextView price;
        private final TextView rates;
        private final TextView setFor;
        private final LinearLayout inCartView;
        private final LinearLayout feedbackBtn;
        /**
         * The text and visibility the layout starts with, captured once so each bind can restore
         * them.
         */
        private final CharSequence defaultRates;
        private final int defaultInCartVisibility;

        AddonsViewHolder(View itemView){
            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            price = itemView.findViewById(R.id.price);
            rates = itemView.findViewById(R.id.rates_starting_from);
            setFor = itemView.findViewById(R.id.set_for_date_time);
            inCartView = itemView.findViewById(R.id.in_cart_view);
            feedbackBtn = itemView.findViewById(R.id.give_feedback_button);
            defaultRates = rates.getText();
            defaultInCartVisibility = inCartView.getVisibility();
        }
    }
}
