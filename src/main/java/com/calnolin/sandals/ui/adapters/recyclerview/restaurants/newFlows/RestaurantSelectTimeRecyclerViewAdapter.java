/*
 * Shows a list of reservation times as tappable cards and highlights the one the user picked. Each
 * bind reformats the time text, such as "07:30 PM" into "7:30pm", and styles the card by comparing
 * the row with selectedPosition. A tap pushes that row's SelectGuestTimeReservation into a
 * PublishSubject that callers subscribe to through getPositionClicks. The tap then records the row
 * and refreshes every row, so only one card is highlighted at a time.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.SelectGuestTimeReservation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RestaurantSelectTimeRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantSelectTimeRecyclerViewAdapter.SelectGuestTimeViewHolder>
{
    /**
     * Backing list read by position. getItemCount calls size() on it without a null check, so it
     * must be non-null before the RecyclerView asks for a count.
     */
    private List<SelectGuestTimeReservation> selectGuest;
    private Context context;
    private final PublishSubject<SelectGuestTimeReservation> onClickSubject = PublishSubject.create();
    /**
     * Row whose card is highlighted. The value -1 matches no row, so nothing is highlighted until
     * the first tap.
     */
    private int selectedPosition = -1;

    public RestaurantSelectTimeRecyclerViewAdapter(List<SelectGuestTimeReservation> selectGuest, Context context)
    {
        this.selectGuest = selectGuest;
        this.context = context;
    }

    @NonNull
    @Override
    public SelectGuestTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_time, parent, false);
        return new RestaurantSelectTimeRecyclerViewAdapter.SelectGuestTimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGuestTimeViewHolder holder, int position)
    {
        // The row is looked up by its current binding position, not by the position argument.
        if (selectGuest != null && selectGuest.get(holder.getBindingAdapterPosition()) != null)
        {
            SelectGuestTimeReservation timeRes = selectGuest.get(holder.getBindingAdapterPosition());
            // Stays empty when the time has neither "AM" nor "PM", and the title then shows no
            // text.
            String noTime = "";
            if (timeRes.getTime().contains("PM"))
                noTime = timeRes.getTime().replace(" PM", "pm");

            if (timeRes.getTime().contains("AM"))
                noTime = timeRes.getTime().replace(" AM", "am");

            // replaceFirst removes the first "0", which is the leading one here. For example,
            // "09:15am" becomes "9:15am", while "10:05pm" is left as is.
            if (noTime.startsWith("0"))
                noTime = noTime.replaceFirst("0", "");

            holder.title.setText(noTime);

            holder.itemView.setOnClickListener(v ->
            {
                onClickSubject.onNext(timeRes);
            });

            // Both branches set the background, colour and typeface, so a recycled holder never
            // keeps the style of its last row.
            if (selectedPosition == holder.getBindingAdapterPosition())
            {
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorMain));
                holder.title.setTextColor(context.getResources().getColor(R.color.background_white));
                holder.title.setTypeface(null, Typeface.BOLD);
            }
            else
            {
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
                holder.title.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
                holder.title.setTypeface(null, Typeface.NORMAL);
            }

            // This listener replaces the one set above, so a tap both emits the item and moves the
            // selection.
            holder.itemView.setOnClickListener(v ->
            {
                onClickSubject.onNext(timeRes);

                selectedPosition = holder.getBindingAdapterPosition();
                // A full refresh is needed because the card that was highlighted before may be any
                // row, and its position is not kept.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return selectGuest.size();
    }

    /**
     * Because the source is a PublishSubject, a subscriber only gets taps made after it
     * subscribes.
     */
    public Observable<SelectGuestTimeReservation> getPositionClicks()
    {
        return onClickSubject;
    }

    static class SelectGuestTimeViewHolder extends RecyclerView.ViewHolder
    {
        private TextView title;
        private CardView cardView;

        SelectGuestTimeViewHolder(View view)
        {
            super(view);
            title = view.findViewById(R.id.tvDescription);
            cardView = view.findViewById(R.id.card_time);
        }
    }
}
