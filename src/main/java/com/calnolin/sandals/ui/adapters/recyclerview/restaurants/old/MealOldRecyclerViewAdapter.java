/*
 * Binds a list of Meal items into rows that show the meal type with a colon after it and, when the
 * meal's schedule has a start time, its hours as a converted start–end range. A flag given at
 * construction picks one of two row layouts. The same flag sets the type label's colour when the
 * meal counts as open. The schedule's status text sets the colouring: an empty status, "Open Now"
 * or "Closes Soon" gives normal colours, and any other status greys out both texts.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants.old;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.restaurant.Meal;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantSchedule;
import com.calnolin.sandals.helpers.DateHelper;

import java.util.List;

public class MealOldRecyclerViewAdapter extends RecyclerView.Adapter<MealOldRecyclerViewAdapter.MealViewHolder>  {

    /**
     * Used only to resolve colour resources in onBindViewHolder.
     */
    private final Context context;
    private final List<Meal> meals;
    /**
     * Picks the row layout in onCreateViewHolder and the colorMain or textDark colour of the type
     * label in onBindViewHolder. Both layouts therefore need views with ids meal_type and
     * open_hours_text_view.
     */
    private final boolean inflateInRestDetails;

    public MealOldRecyclerViewAdapter(Context context, List<Meal> meals, boolean inflateInRestDetails) {
        this.context = context;
        this.meals = meals;
        this.inflateInRestDetails = inflateInRestDetails;
    }

    @Override
    public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(inflateInRestDetails ? R.layout.restaurant_schedule_recycler_view_item_old : R.layout.meal_old_type_recyclerview_item, parent, false);
        return new MealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MealViewHolder holder, int position) {

        Meal meal = meals.get(position);

        // A null meal, or one with a null or empty type, skips binding entirely, so nothing in the
        // row is set.
        if (meal != null && !TextUtils.isEmpty(meal.getType())) {
            String scheduleStatus = null;
            holder.mealType.setText(meal.getType().concat(":"));
            // Cleared first because the hours text is set on only one branch below. Without this,
            // a recycled row would keep the hours of an earlier meal.
            holder.schedule.setText("");
            RestaurantSchedule schedule = meal.getSchedule();
            if (schedule != null) {
                scheduleStatus = schedule.getStatus();
                // The end time is converted only when a start time exists. Without a start time,
                // the hours text is left empty.
                if (!TextUtils.isEmpty(schedule.getStartTime())) {
                    String startTime = DateHelper.convert24to12TimeFormat(schedule.getStartTime());
                    String endTime = DateHelper.convert24to12TimeFormat(schedule.getEndTime());
                    // Both converted times are joined with a spaced dash. The end time is
                    // converted even when it is empty.
                    String scheduleText = startTime + " - " + endTime;
                    holder.schedule.setText(scheduleText);
                }

                // The comparison ignores case, so "open now" counts the same as "Open Now". Any
                // other non-empty status, whatever its wording, greys out both the type and the
                // hours.
                if (TextUtils.isEmpty(scheduleStatus) || scheduleStatus.equalsIgnoreCase("Open Now") || scheduleStatus.equalsIgnoreCase("Closes Soon")) {
                    // A meal without a schedule gets these same colours.
                    holder.mealType.setTextColor(inflateInRestDetails? context.getColor(R.color.colorMain) :context.getColor(R.color.textDark));
                    holder.schedule.setTextColor(context.getColor(R.color.textDark));
                } else {
                    holder.mealType.setTextColor(context.getColor(R.color.lightGreyBackground));
                    holder.schedule.setTextColor(context.getColor(R.color.lightGreyBackground));
                }
            } else {
                holder.mealType.setTextColor(inflateInRestDetails? context.getColor(R.color.colorMain) :context.getColor(R.color.textDark));
                holder.schedule.setTextColor(context.getColor(R.color.textDark));
            }

        }

    }

    @Override
    public int getItemCount() {
        return meals.size();
    }

    static class MealViewHolder extends RecyclerView.ViewHolder {

        private final TextView mealType;
        private final TextView schedule;

        MealViewHolder(View itemView) {
            super(itemView);
            mealType = itemView.findViewById(R.id.meal_type);
            schedule =  itemView.findViewById(R.id.open_hours_text_view);
        }
    }
}
