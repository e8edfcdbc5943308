/*
 * Drives a one-row, horizontally scrolling day strip and keeps the view of the selected day in
 * calendarView. setCalendarEventRecyclerView builds the adapter for a date range, attaches the
 * scroll and click listeners, and after a short delay scrolls to the current day and clicks it.
 * Both a scroll that comes to rest and an item tap lead to setEvents. setEvents reads the day,
 * month and date labels from calendarView, saves them in DailyScheduleConverter and passes them to
 * whichever of the two fragments is set.
 */
package com.calnolin.sandals.managers;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.DailyScheduleConverter;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.activities.CalendarEventPage;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.CalendarEventsRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.planner.DailyScheduleFragment;
import com.calnolin.sandals.ui.fragments.planner.MyPlannerFragment;

public class CalendarEventsManager {

    private Context context;
    private DailyScheduleFragment dailyScheduleFragment;
    /**
     * Shared by the getter, the delayed runnable and both listeners. Each of them overwrites it
     * with the item view most recently chosen.
     */
    private View calendarView;
    private RecyclerView calendarEventRecyclerView;
    private MyPlannerFragment myPlannerFragment;

    public CalendarEventsManager(Context context, RecyclerView calendarEventRecyclerView, DailyScheduleFragment dailyScheduleFragment, MyPlannerFragment myPlannerFragment) {
        this.context = context;
        this.calendarEventRecyclerView = calendarEventRecyclerView;
        this.dailyScheduleFragment = dailyScheduleFragment;
        this.myPlannerFragment = myPlannerFragment;
    }

    /**
     * Resolves the item view at the current day index the first time it is asked for. It stays
     * null while no layout manager exists or that item is not laid out, and another attempt is
     * made on the next call.
     */
    public View getCalendarView() {
        if (calendarView == null) {
            if (calendarEventRecyclerView != null && calendarEventRecyclerView.getLayoutManager() != null) {
                GridLayoutManager calendarEventLayoutManager = (GridLayoutManager) calendarEventRecyclerView.getLayoutManager();
                calendarView = calendarEventLayoutManager.findViewByPosition(DailyScheduleConverter.getInstance().getCurrentDayIndex());
            }
        }
        return calendarView;
    }

    public void setCalendarEventRecyclerView(String rstCode, String sDate, String eDate) {
        // The default range from DateHelper is replaced only when a booking exists and its rstCode
        // equals the given rstCode, ignoring case. For example, booking "ABC" with argument "abc"
        // uses sDate and eDate.
        String eventDates[] = DateHelper.getEventDates();
        // Use the given dates when they belong to the current booking's resort
        if (OnResortMainMenuActivity.booking != null && rstCode.equalsIgnoreCase(OnResortMainMenuActivity.booking.rstCode)) {
            eventDates[0] = sDate;
            eventDates[1] = eDate;
        }
        CalendarEventsRecyclerViewAdapter adapter = new CalendarEventsRecyclerViewAdapter(context, DailyScheduleConverter.getInstance().setCalendarEvents(eventDates[0], eventDates[1]));
        // A span count of 1 with horizontal orientation gives a single row with one day per
        // column.
        GridLayoutManager calendarEventLayoutManager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        calendarEventRecyclerView.setLayoutManager(calendarEventLayoutManager);
        calendarEventRecyclerView.setItemAnimator(new DefaultItemAnimator());
        calendarEventRecyclerView.setAdapter(adapter);
        // Scroll listeners are added rather than replaced, so each call to this method adds
        // another one.
        setCalendarScrollListener(calendarEventLayoutManager);
        setCalendarClickListener(adapter);

        //Scroll to current day and print events
        Handler handler = new Handler();
        // The 500 ms delay gives the RecyclerView time to lay out its items. Before that,
        // findViewByPosition and findViewHolderForAdapterPosition return null and no day would be
        // selected.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int dayIndex = DailyScheduleConverter.getInstance().getCurrentDayIndex();
                    calendarEventRecyclerView.scrollToPosition(dayIndex);
                    calendarView = calendarEventRecyclerView.getLayoutManager().findViewByPosition(dayIndex);
                    RecyclerView.ViewHolder viewHolder = calendarEventRecyclerView.findViewHolderForAdapterPosition(dayIndex);
                    if (viewHolder != null) {
                        // performClick runs the item's click handling as if the user had tapped
                        // the current day.
                        viewHolder.itemView.performClick();
                    }
                    handler.removeCallbacks(this);
                } catch (Exception e) {
                    // Failures in the delayed run, such as a layout manager that was removed in
                    // the meantime, are logged and swallowed.
                    String error = e.getMessage();
                    Logger.error(CalendarEventsManager.class, "Error: " + error);
                }
            }
        }, 500);
    }

    private void setCalendarScrollListener(GridLayoutManager calendarEventLayoutManager) {
        calendarEventRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping happens only once scrolling stops. Intermediate states such as dragging
                // or settling are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && calendarEventLayoutManager != null) {
                    //Calculate new scroll stop position and set it current day
                    int position = calendarEventLayoutManager.findFirstCompletelyVisibleItemPosition();
                    recyclerView.smoothScrollToPosition(position);
                    calendarView = calendarEventLayoutManager.findViewByPosition(position);
                    // When no item is fully visible, the position is -1, the view lookup returns
                    // null, and the selection is left unchanged.
                    if (calendarView != null) {
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            viewHolder.itemView.performClick();
                        }
                        setEvents(recyclerView);
                    }
                }
            }
        });
    }

    private void setCalendarClickListener(CalendarEventsRecyclerViewAdapter adapter) {
        // Each emitted position scrolls that day into view. Events are updated only if the day's
        // view is laid out after the scroll.
        adapter.getPositionClicks().subscribe(position -> {
            calendarEventRecyclerView.scrollToPosition(position);
            calendarView = calendarEventRecyclerView.getLayoutManager().findViewByPosition(position);
            if (calendarView != null) {
                setEvents(calendarEventRecyclerView);
            }
        });
    }

    private void setEvents(RecyclerView recyclerView) {
        // calendarView must be non-null here, and every caller checks this. The selected day is
        // built from the text the item currently shows, not from adapter data.
        String dayText = ((TextView) calendarView.findViewById(R.id.day_text_view)).getText().toString();
        String monthText = ((TextView) calendarView.findViewById(R.id.month_text_view)).getText().toString();
        String dateText = ((TextView) calendarView.findViewById(R.id.date_text_view)).getText().toString();
        CalendarEventPage selectedDay = new CalendarEventPage(dayText, monthText, dateText);
        DailyScheduleConverter.getInstance().setSelectedDay(selectedDay);
        // Either fragment may be null. If both are set, both receive the same selected day.
        if (dailyScheduleFragment != null) {
            dailyScheduleFragment.setActivityEvents(recyclerView, selectedDay);
        }
        if (myPlannerFragment != null) {
            myPlannerFragment.setActivityEvents(recyclerView, selectedDay);
        }
    }
}
