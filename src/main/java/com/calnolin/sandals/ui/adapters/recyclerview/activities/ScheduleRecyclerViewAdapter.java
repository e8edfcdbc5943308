/*
 * Shows a day's planner as a RecyclerView of date-header rows and activity rows, keeps a list of
 * the activities that count as chosen, and schedules or cancels a reminder for each of them.
 * setSelectedActivityEvents rebuilds that chosen list from the locked and selected flags on
 * construction and on each setActivityEvents call. The checkmark toggle, swipe deletion and undo
 * then keep the list in step by hand, reporting each change and the new count to the
 * CalendarEventsListener. A deleted row is remembered for one undo through the Snackbar; when the
 * Snackbar times out instead, headers left with no activities under them are pruned.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.activities;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.SwipeToDeleteCallbackHelper;
import com.calnolin.sandals.managers.notification.NotificationWorker;
import com.calnolin.sandals.models.activities.ActivityEventType;
import com.calnolin.sandals.models.activities.IActivityEvent;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.models.activities.ScheduleHeader;
import com.calnolin.sandals.ui.fragments.planner.DailyScheduleFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ScheduleRecyclerViewAdapter extends RecyclerView.Adapter<ScheduleRecyclerViewAdapter.ScheduleViewHolder> {

    /**
     * Emits the bound ScheduleActivityEvent each time a whole activity row is tapped; subscribers
     * reach it through getPositionClicks.
     */
    private final PublishSubject<IActivityEvent> onClickSubject = PublishSubject.create();
    private Context context;
    private List<IActivityEvent> activityEvents;
    /**
     * Activities counted as chosen: every locked activity plus every unlocked one whose selected
     * flag is set; its size is the count sent to the listener.
     */
    private List<ScheduleActivityEvent> selectedEvents;
    private DailyScheduleFragment.CalendarEventsListener eventsListener;
    /**
     * Single-level undo state: only the latest deletion and its index are kept, so a second delete
     * before undo replaces the first.
     */
    private ScheduleActivityEvent recentlyDeletedEvent;
    private int recentlyDeletedPosition;
    private Snackbar snackbar;
    private Snackbar.Callback undoSnackbarCallback;
    /**
     * False while a Snackbar timeout is pruning headers, so an overlapping timeout callback does
     * not start a second pass over the same list.
     */
    private boolean isIdle;
    /**
     * When false, tapping the checkmark of an unlocked row does nothing at all.
     */
    private boolean isCheckMarkSelectable;

    /**
     * Variant with a Snackbar: swipe deletions offer undo, and checkmarks start out not
     * toggleable.
     */
    public ScheduleRecyclerViewAdapter(Context context, Snackbar snackbar, DailyScheduleFragment.CalendarEventsListener listener, List<IActivityEvent> activityEvents) {
        this.context = context;
        this.activityEvents = activityEvents;
        this.selectedEvents = new ArrayList<>();
        this.snackbar = snackbar;
        this.eventsListener = listener;
        this.isCheckMarkSelectable = false;
        setSelectedActivityEvents();
        isIdle = true;
    }

    /**
     * Variant without a Snackbar: deletions offer no undo, and checkmarks can be toggled from the
     * start.
     */
    public ScheduleRecyclerViewAdapter(Context context, DailyScheduleFragment.CalendarEventsListener listener, List<IActivityEvent> activityEvents) {
        this.context = context;
        this.activityEvents = activityEvents;
        this.selectedEvents = new ArrayList<>();
        this.eventsListener = listener;
        this.isCheckMarkSelectable = true;
        setSelectedActivityEvents();
        isIdle = true;
    }

    /**
     * Replaces the rows, recomputes the chosen list and its reminders, and redraws everything.
     */
    public void setActivityEvents(List<IActivityEvent> activityEvents, boolean canJobBeCheckMarked) {
        this.activityEvents = activityEvents;
        this.isCheckMarkSelectable = canJobBeCheckMarked;
        setSelectedActivityEvents();
        notifyDataSetChanged();
        // A pending undo Snackbar is dismissed because the remembered deletion index points into
        // the old list, not the new one.
        if (snackbar != null) {
            if (snackbar.isShownOrQueued()) {
                snackbar.dismiss();
            }
        }
    }

    public List<IActivityEvent> getActivityEvents() {
        return activityEvents;
    }

    /**
     * Rebuilds selectedEvents in list order and reschedules reminders. Locked activities use
     * getEventId as the reminder id, selected unlocked ones use getDailyActivityId; headers and
     * other types are skipped. The listener then gets the count with a null event, since no single
     * row changed.
     */
    public void setSelectedActivityEvents() {
        boolean isNotificationsEnabled = PrefHelper.isDailyPlannerNotificationsEnabled(context);
        selectedEvents.clear();
        for (IActivityEvent activityEvent : activityEvents) {
            if (activityEvent.getActivityEventType() == ActivityEventType.ACTIVITY) {
                int eventID = 0;
                ScheduleActivityEvent scheduleActivityEvent = (ScheduleActivityEvent) activityEvent;

                if (scheduleActivityEvent.isLocked()) {
                    selectedEvents.add(scheduleActivityEvent);
                    eventID = scheduleActivityEvent.getEventId();
                } else {
                    if (scheduleActivityEvent.isSelected()) {
                        selectedEvents.add(scheduleActivityEvent);
                        eventID = scheduleActivityEvent.getDailyActivityId();
                    }
                }
                // Only locked or selected rows get a reminder. When notifications are off, all
                // pending reminders are cancelled instead, once per activity row.
                if (isNotificationsEnabled) {
                    if (scheduleActivityEvent.isLocked() || scheduleActivityEvent.isSelected()) {
                        setReminder(scheduleActivityEvent, eventID);
                    }
                } else {
                    NotificationWorker.cancelAll();
                }
            }
        }

        if (eventsListener != null) {
            eventsListener.onCalendarEventUpdate(null, getSelectedActivityEventsCount());
        }
    }

    public int getSelectedActivityEventsCount() {
        return selectedEvents.size();
    }


    // 0 = date header, 1 = activity
    @Override
    public int getItemViewType(int position) {
        // Null entries and ACTIVITY rows use the activity layout and DATE_HEADER rows the header
        // layout; any other type counts as a header only at position 0.
        IActivityEvent event = activityEvents.get(position);
        if (event == null) {
            return 1;
        }
        if (event.getActivityEventType() == ActivityEventType.DATE_HEADER) {
            return 0;
        }
        if (event.getActivityEventType() == ActivityEventType.ACTIVITY) {
            return 1;
        }
        return position == 0 ? 0 : 1;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_schedule_recyclerview_header_item, parent, false);
            return new ScheduleViewHolder(viewHeader);
        } else {
            View viewActivity = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_schedule_recyclerview_item, parent, false);
            return new ScheduleViewHolder(viewActivity);
        }
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        // Branches on the view type rather than the model, so a type-0 row must hold a
        // ScheduleHeader and a type-1 row a ScheduleActivityEvent for the casts to succeed; null
        // entries are left unbound.
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                ScheduleHeader scheduleHeader = (ScheduleHeader) activityEvents.get(position);
                if (scheduleHeader != null) {
                    holder.name.setText(scheduleHeader.getDisplayDate());
                    // A header whose display text is "23:59:59" is made INVISIBLE, so it keeps its
                    // space in the list but shows no text.
                    if (scheduleHeader.getDisplayDate().equalsIgnoreCase("23:59:59")) {
                        holder.name.setVisibility(View.INVISIBLE);
                    } else {
                        holder.name.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                ScheduleActivityEvent scheduleActivityEvent = (ScheduleActivityEvent) activityEvents.get(position);
                if (scheduleActivityEvent != null) {
                    setScheduleActivityEventView(holder, scheduleActivityEvent);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return activityEvents.size();
    }

    public Observable<IActivityEvent> getPositionClicks() {
        return onClickSubject;
    }

    /**
     * Every binding resets each field, because recycled holders would otherwise keep another row's
     * state. setLockedIcon runs after setCheckMark so a locked row's lock icon and colours
     * override the selection styling.
     */
    private void setScheduleActivityEventView(ScheduleViewHolder holder, ScheduleActivityEvent scheduleActivityEvent) {
        setCheckMark(holder, scheduleActivityEvent);
        setLockedIcon(holder, scheduleActivityEvent);
        holder.name.setText(scheduleActivityEvent.getName());
        // Empty location or time collapses its layout with GONE, so the card shrinks instead of
        // leaving a blank line.
        if (!TextUtils.isEmpty(scheduleActivityEvent.getLocation())) {
            holder.locationLayout.setVisibility(View.VISIBLE);
            holder.location.setText(scheduleActivityEvent.getLocation());
        } else {
            holder.locationLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(scheduleActivityEvent.getTime())) {
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.time.setText(scheduleActivityEvent.getTime());
        } else {
            holder.timeLayout.setVisibility(View.GONE);
        }

        // Toggles the selected flag only on unlocked rows while checkmarks are selectable,
        // restyles the row in place and updates selectedEvents without a full rebind. A locked row
        // shows the unable-to-edit toast; an unlocked row with toggling off ignores the tap. No
        // reminder is set or cancelled here.
        holder.checkMark.setOnClickListener(view -> {
            if (!scheduleActivityEvent.isLocked() && isCheckMarkSelectable) {
                boolean isSelected = !scheduleActivityEvent.isSelected();
                scheduleActivityEvent.setSelected(isSelected);
                setCheckMark(holder, scheduleActivityEvent);
                if (isSelected) {
                    selectedEvents.add(scheduleActivityEvent);
                } else {
                    selectedEvents.remove(scheduleActivityEvent);
                }
                if (eventsListener != null) {
                    eventsListener.onCalendarEventUpdate(scheduleActivityEvent, getSelectedActivityEventsCount());
                }
            } else {
                if (scheduleActivityEvent.isLocked()) {
                    Toast.makeText(context, context.getString(R.string.unable_to_edit), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Only a row whose name has at least 30 characters and which has a location gets the
        // taller dimen_120 minimum height; every other row uses dimen_100.
        if (scheduleActivityEvent.getName().length() >= 30 && !TextUtils.isEmpty(scheduleActivityEvent.getLocation())) {
            holder.arrowView.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.dimen_120));
        } else {
            holder.arrowView.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.dimen_100));
        }

        holder.itemView.setOnClickListener(view -> onClickSubject.onNext(scheduleActivityEvent));
    }

    /**
     * Removes an unlocked activity at the adapter position, clears its selected flag and drops it
     * from selectedEvents before notifying, then offers undo if a Snackbar exists. A locked row or
     * null entry stays in place and a toast is shown instead.
     */
    public void deleteItem(int position) {
        ScheduleActivityEvent scheduleActivityEvent = (ScheduleActivityEvent) activityEvents.get(position);
        if (scheduleActivityEvent != null && !scheduleActivityEvent.isLocked()) {
            recentlyDeletedEvent = scheduleActivityEvent;
            recentlyDeletedPosition = position;
            scheduleActivityEvent.setSelected(false);
            activityEvents.remove(position);
            selectedEvents.remove(scheduleActivityEvent);
            notifyItemRemoved(position);
            if (snackbar != null) {
                showUndoSnackbar();
            }
            if (eventsListener != null) {
                eventsListener.onCalendarEventUpdate(scheduleActivityEvent, getSelectedActivityEventsCount());
            }
        } else {
            Toast.makeText(context, "You can't remove this item", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reuses the one shared Snackbar: the previous callback is removed before the new one is
     * added, so repeated deletions leave a single dismissal handler. Headers are pruned only on a
     * timeout; dismissal by the undo action or any other event leaves the list as it is.
     */
    private void showUndoSnackbar() {
        snackbar.setAction(R.string.undo, v -> undoDelete());
        snackbar.setDuration(SwipeToDeleteCallbackHelper.SNACK_BAR_DURATION);
        if (undoSnackbarCallback != null) {
            snackbar.removeCallback(undoSnackbarCallback);
        }
        undoSnackbarCallback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (event == DISMISS_EVENT_TIMEOUT) {
                    if (isIdle) {
                        isIdle = false;
                        removeUnnecessaryHeaders();
                    }
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {

            }
        };
        snackbar.addCallback(undoSnackbarCallback);
        snackbar.show();
    }

    /**
     * Puts the remembered event back at its old index, always marking it selected, and reports the
     * new count. It is wired only by showUndoSnackbar, after deleteItem has stored the event and
     * position.
     */
    private void undoDelete() {
        recentlyDeletedEvent.setSelected(true);
        activityEvents.add(recentlyDeletedPosition, recentlyDeletedEvent);
        selectedEvents.add(recentlyDeletedEvent);
        notifyItemInserted(recentlyDeletedPosition);
        if (eventsListener != null) {
            eventsListener.onCalendarEventUpdate(recentlyDeletedEvent, getSelectedActivityEventsCount());
        }
    }

    // Drops a trailing date header and every header directly followed by another header.
    private void removeUnnecessaryHeaders() {
        IActivityEvent activityEventCurrent;
        IActivityEvent activityEventPrevious;
        int position;
        // Walks backwards from the end so removals do not shift indices still to be visited. The
        // last element is removed first if it is a header; its notify index is the size after
        // removal, which equals its old index.
        ListIterator<IActivityEvent> iterator = activityEvents.listIterator(activityEvents.size());
        if (iterator.hasPrevious()) {
            activityEventCurrent = iterator.previous();
            if (activityEventCurrent.getActivityEventType() == ActivityEventType.DATE_HEADER) {
                iterator.remove();
                notifyItemRemoved(activityEvents.size());
            }
            // Each step compares an element with the one after it and removes the earlier one when
            // both are headers. Current then becomes that removed header, so a run of headers
            // collapses to its last one. Example: [H1, H2, A, H3] drops H3, then H1 because H2
            // follows it, leaving [H2, A].
            while (iterator.hasPrevious()) {
                position = iterator.previousIndex();
                activityEventPrevious = iterator.previous();
                if (activityEventCurrent.getActivityEventType() == ActivityEventType.DATE_HEADER &&
                        activityEventPrevious.getActivityEventType() == ActivityEventType.DATE_HEADER) {
                    iterator.remove();
                    notifyItemRemoved(position);
                }
                activityEventCurrent = activityEventPrevious;
            }
        }
        isIdle = true;
    }

    /**
     * Picks card colour, side-bar colour and icon from the selected flag alone; setLockedIcon may
     * override all three afterwards.
     */
    private void setCheckMark(ScheduleViewHolder holder, ScheduleActivityEvent scheduleActivityEvent) {
        if (!scheduleActivityEvent.isSelected()) {
            holder.cardView.setCardBackgroundColor(Color.WHITE);
            holder.arrowView.setBackgroundColor(context.getColor(R.color.testimonial_link));
            holder.checkMark.setImageResource(R.drawable.complete_circle_empty);

        } else {
            holder.cardView.setCardBackgroundColor(context.getColor(R.color.planner_selected_bg));
            holder.arrowView.setBackgroundColor(context.getColor(R.color.colorMain));
            holder.checkMark.setImageResource(R.drawable.blue_check_circle);
        }
    }

    private void setLockedIcon(ScheduleViewHolder holder, ScheduleActivityEvent scheduleActivityEvent) {
        if (scheduleActivityEvent.isLocked()) {
            holder.cardView.setCardBackgroundColor(context.getColor(R.color.planner_selected_bg));
            holder.arrowView.setBackgroundColor(context.getColor(R.color.colorMain));
            holder.checkMark.setImageResource(R.drawable.icon_lock);
        }
    }

    /**
     * Takes the time remaining until the event's date and start time, applies a -60 minute offset
     * through DateHelper.addMinutes for add-on categories 3 and 4 and -15 for all others, and
     * hands that delay, the event name and id to NotificationWorker.
     */
    private void setReminder(ScheduleActivityEvent scheduleActivityEvent, int eventID) {
        String date = scheduleActivityEvent.getDate();
        String time = scheduleActivityEvent.getStartTime();
        int addOnCategory = scheduleActivityEvent.getAddOnCategoryId();
        long millis = DateHelper.getTimeRemaining(DateHelper.getFormattedDateInMillis(date, time));
        long reminderBeforeTime = addOnCategory == 3 || addOnCategory == 4 ? DateHelper.addMinutes(millis, -60) : DateHelper.addMinutes(millis, -15);
        Bundle inputData = NotificationWorker.createWorkInputData(scheduleActivityEvent.getName(), eventID);
        // The key joins id, date and start time, so rescheduling the same event replaces its
        // pending reminder.
        String uniqueKey = eventID + "_" + date + "_" + time;
        NotificationWorker.scheduleReminder(reminderBeforeTime, inputData, uniqueKey);
        Logger.debug(ScheduleRecyclerViewAdapter.class, "Notification scheduled: " + scheduleActivityEvent.getName() + " id: " + eventID + " time: " + date + " " + time);
    }

    /**
     * Header and activity rows share this holder; fields for views absent from the inflated layout
     * stay null, and header binding only touches name.
     */
    static class ScheduleViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        View arrowView;
        ImageView checkMark;
        LinearLayout timeLayout;
        LinearLayout locationLayout;
        TextView name;
        TextView time;
        TextView location;

        ScheduleViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name_text_view);
            this.location = itemView.findViewById(R.id.location_text_view);
            this.time = itemView.findViewById(R.id.time_text_view);
            this.locationLayout = itemView.findViewById(R.id.location_layout);
            this.timeLayout = itemView.findViewById(R.id.time_layout);
            this.cardView = itemView.findViewById(R.id.schedule_card_view);
            this.checkMark = itemView.findViewById(R.id.check_mark_image_view);
            this.arrowView = itemView.findViewById(R.id.arrow_view);
        }
    }
}
