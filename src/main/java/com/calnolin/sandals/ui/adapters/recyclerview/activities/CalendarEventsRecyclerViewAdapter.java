/*
 * Shows a row of calendar day cards with weekday, month, date and an event-count badge, fading
 * cards whose date has passed. Tapping a card emits its position on a subject read through
 * getPositionClicks and paints the card in the selected colors. Only one card stays highlighted:
 * the adapter remembers the last tapped position and rebinds it, and because every bind resets the
 * colors, the old card goes back to its normal look.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.activities.CalendarEventPage;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CalendarEventsRecyclerViewAdapter extends RecyclerView.Adapter<CalendarEventsRecyclerViewAdapter.CalendarViewHolder> {

    private final PublishSubject<Integer> onClickSubject = PublishSubject.create();
    private Context context;
    private List<CalendarEventPage> calendarEventList;
    /**
     * Adapter position of the last tapped card, or -1 before any tap.
     */
    private int previousIndex;

    public CalendarEventsRecyclerViewAdapter(Context context, List<CalendarEventPage> eventList) {
        this.context = context;
        this.calendarEventList = eventList;
        previousIndex = -1;
    }

    @Override
    public CalendarEventsRecyclerViewAdapter.CalendarViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_event_recyclerview_item, parent, false);
        return new CalendarEventsRecyclerViewAdapter.CalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CalendarEventsRecyclerViewAdapter.CalendarViewHolder holder, int position) {
        CalendarEventPage calendarEvent = calendarEventList.get(position);

        if (calendarEvent != null) {
            holder.day.setText(calendarEvent.getDay());
            holder.month.setText(calendarEvent.getMonth());
            holder.date.setText(calendarEvent.getDate());

            // A zero count hides the badge; GONE also frees its space in the layout.
            if (calendarEvent.getCount() == 0) {
                holder.count.setVisibility(View.GONE);
            } else {
                holder.count.setText(String.valueOf(calendarEvent.getCount()));
                holder.count.setVisibility(View.VISIBLE);
            }

            // Resets to the unselected colors on every bind, so a rebound holder does not carry
            // over the selected look from an earlier card.
            setItemColor(holder, calendarEvent.isPast());

            holder.itemView.setOnClickListener(view -> {
                // The emitted value is the position captured at bind time, while previousIndex
                // uses getAdapterPosition at click time.
                onClickSubject.onNext(position);
                setSelectedItemColor(holder);
                // Rebinding the old card runs setItemColor on it; tapping the same card twice
                // skips this so it stays highlighted.
                if (previousIndex != -1 && previousIndex != holder.getAdapterPosition()) {
                    notifyItemChanged(previousIndex);
                }
                previousIndex = holder.getAdapterPosition();
            });
        }
    }

    @Override
    public int getItemCount() {
        return calendarEventList.size();
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {

        TextView day;
        TextView month;
        TextView date;
        FrameLayout fadeBg;
        TextView count;
        CardView mainBg;

        CalendarViewHolder(View itemView) {
            super(itemView);

            day = itemView.findViewById(R.id.day_text_view);
            month = itemView.findViewById(R.id.month_text_view);
            date = itemView.findViewById(R.id.date_text_view);
            fadeBg = itemView.findViewById(R.id.fade_background_layout);
            count = itemView.findViewById(R.id.count_text_view);
            mainBg = itemView.findViewById(R.id.main_background_layout);
        }
    }

    public Observable<Integer> getPositionClicks() {
        return onClickSubject;
    }

    /**
     * Inverts the normal scheme: a main-colored card with white text, and a badge whose text takes
     * the main color on a different triangle background.
     */
    private void setSelectedItemColor(CalendarViewHolder holder) {
        holder.mainBg.setCardBackgroundColor(context.getColor(R.color.colorMain));
        holder.count.setTextColor(context.getColor(R.color.colorMain));
        holder.count.setBackground(context.getDrawable(R.drawable.triangle_bg));
        holder.day.setTextColor(Color.WHITE);
        holder.month.setTextColor(Color.WHITE);
        holder.date.setTextColor(Color.WHITE);
    }

    /**
     * The fade overlay marks past dates apart from the color reset below, which undoes each change
     * setSelectedItemColor makes.
     */
    private void setItemColor(CalendarViewHolder holder, boolean isPastDate) {
        if (isPastDate) {
            holder.fadeBg.setVisibility(View.VISIBLE);
        } else {
            holder.fadeBg.setVisibility(View.GONE);
        }

        holder.mainBg.setCardBackgroundColor(Color.WHITE);
        holder.count.setTextColor(Color.WHITE);
        holder.count.setBackground(context.getDrawable(R.drawable.triangle_bg_blue));
        holder.day.setTextColor(context.getColor(R.color.colorMain));
        holder.month.setTextColor(context.getColor(R.color.textGrey));
        holder.date.setTextColor(context.getColor(R.color.textGrey));
    }
}
