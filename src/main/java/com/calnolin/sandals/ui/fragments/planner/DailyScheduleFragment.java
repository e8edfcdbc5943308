/*
 * Shows one day's planner activities for a booking in a list, backed by the shared
 * DailyScheduleConverter singleton. onViewCreated reads the booking number and resort code from
 * the arguments and loads the saved planner filters. It then fills the adapter with the
 * converter's first page and requests the schedule from DataManager for the converter's selected
 * day. Each response is stored in the converter, and the list is refreshed 200 ms later with
 * either the general events or a resort program list, depending on the converter's resort code.
 * That code is shared state: it is saved on pause and written back on resume. Resume reloads when
 * the saved filters have changed and otherwise only refreshes the list. Tapping an item opens the
 * event's detail screen.
 */
package com.calnolin.sandals.ui.fragments.planner;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.data.converter.DailyScheduleConverter;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivities;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategory;
import com.calnolin.sandals.databinding.FragmentDailyScheduleBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.CalendarEventPage;
import com.calnolin.sandals.models.activities.IActivityEvent;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.ScheduleRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the fragment class for the DailyScheduleFragment.java
 */
public class DailyScheduleFragment extends BaseFragment {

    /***
     * Constant to send selected day event ID
     */
    public static final String EVENT_ID_EXTRA = "EVENT_ID_EXTRA";
    /***
     * Constant to send selected day event type
     */
    public static final String EVENT_TYPE_EXTRA = "EVENT_TYPE_EXTRA";
    /***
     * Constant to send selected day event location
     */
    public static final String EVENT_LOCATION_EXTRA = "EVENT_LOCATION_EXTRA";
    /***
     * Constant to send selected day event time
     */
    public static final String EVENT_TIME_EXTRA = "EVENT_TIME_EXTRA";

    /**
     * Null from onDestroyView until the next onCreateView; the asynchronous callbacks check it
     * before touching views.
     */
    private FragmentDailyScheduleBinding binding;
    /**
     * Stays null when the host does not implement the interface; it is still passed to the
     * adapter.
     */
    private CalendarEventsListener eventsListener;
    private ScheduleRecyclerViewAdapter activitiesRecyclerViewAdapter;
    /**
     * The filters of the last request; onResume compares them with the saved ones to decide
     * whether to reload.
     */
    private List<FilterCategory> appliedFilterOptions;
    /**
     * The booking's resort code from the arguments. A selected code that is empty or matches it,
     * ignoring case, shows general events; any other code shows that resort's program list.
     */
    private String rstCode;
    /**
     * Copied from the converter on pause and written back on resume, so a change to the singleton
     * while paused is undone.
     */
    private String selectedRstCode;
    /**
     * Zero when there are no arguments or the key is absent, because getLong defaults to 0.
     */
    private long bookingNumber;

    /**
     * Expects arguments under the keys "BOOKING_NUMBER_EXTRA" and "RST_CODE_EXTRA", which
     * onViewCreated reads.
     */
    public static DailyScheduleFragment createFragment(Bundle args) {
        DailyScheduleFragment fragment = new DailyScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface is only logged, not rejected.
        if (context instanceof CalendarEventsListener) {
            eventsListener = (CalendarEventsListener) context;
        } else {
            Logger.debug(DailyScheduleFragment.class, context + " must implement CalendarEventsListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDailyScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            bookingNumber = getArguments().getLong("BOOKING_NUMBER_EXTRA");
            rstCode = getArguments().getString("RST_CODE_EXTRA");
        }

        // These saved filters become the baseline for the change check in onResume.
        appliedFilterOptions = PrefHelper.getFilterOptionsForPlanner(getContext());

        binding.bookVacationExtrasButton.setOnClickListener(view1 -> {
            // Opens the index activity on the HOME tab and finishes the current host.
            IntentHelper.startOEEIndexActivity(getBaseActivity(), BottomToolbarMenuElement.HOME);
            getBaseActivity().finish();
        });

        // The adapter must exist before setEventsClickListener subscribes to it and before the
        // schedule callback refreshes it.
        setActivitiesRecyclerView();
        setEventsClickListener();
        // The day to load comes from the converter's selection, not from the arguments.
        CalendarEventPage calendarEventPage = DailyScheduleConverter.getInstance().getSelectedDay();
        getEventsSchedule(appliedFilterOptions, rstCode, calendarEventPage);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter keeps the listener it was constructed with.
        eventsListener = null;
    }

    private void setActivitiesRecyclerView() {
        // get(0) throws if the converter holds no pages; this first-page content is replaced once
        // the selected day loads.
        CalendarEventPage calendarEventPage = DailyScheduleConverter.getInstance().getCalendarEventPages().get(0);
        activitiesRecyclerViewAdapter = new ScheduleRecyclerViewAdapter(getContext(), eventsListener, DailyScheduleConverter.getInstance().getEventsList(calendarEventPage, false));
        binding.activitiesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        binding.activitiesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.activitiesRecyclerView.setAdapter(activitiesRecyclerViewAdapter);
        binding.activitiesRecyclerView.requestLayout();
        setEmptyViewVisibility();
    }

    private void setEventsClickListener() {
        activitiesRecyclerViewAdapter.getPositionClicks().subscribe(event -> {
            // The cast assumes every click emits a ScheduleActivityEvent; its id, type, location
            // and time are passed to the event screen.
            ScheduleActivityEvent item = (ScheduleActivityEvent) event;
            if (item != null) {
                IntentHelper.startScheduleEventActivity(getBaseActivity(), item.getEventId(), item.getType(), item.getLocation(), item.getTime());
            }
        });
    }

    private void setEmptyViewVisibility() {
        if (activitiesRecyclerViewAdapter != null && binding != null) {
            // With no items the empty view and subtitle show and the list and title hide;
            // setTitleVisibility(false) then changes nothing, because it acts only when items
            // exist.
            if (activitiesRecyclerViewAdapter.getItemCount() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.activitiesRecyclerView.setVisibility(View.GONE);
                binding.subTitleTextView.setVisibility(View.VISIBLE);
                binding.titleTextView.setVisibility(View.GONE);
                setTitleVisibility(false);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.subTitleTextView.setVisibility(View.GONE);
                binding.activitiesRecyclerView.setVisibility(View.VISIBLE);
                binding.titleTextView.setVisibility(View.VISIBLE);
                setTitleVisibility(true);
            }
        }
    }

    /**
     * Sets the visibility of the title text view
     *
     * @param isVisible {@link Boolean} true if visible, otherwise false
     */
    public void setTitleVisibility(boolean isVisible) {
        // The title changes only when the adapter exists and holds at least one item; otherwise
        // the call does nothing.
        if (binding.titleTextView != null) {
            if (activitiesRecyclerViewAdapter != null) {
                if (activitiesRecyclerViewAdapter.getItemCount() > 0) {
                    binding.titleTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    public void setActivityEvents(final RecyclerView activitiesRecyclerView, CalendarEventPage calendarEventPage) {
        // The refresh runs 200 ms later on the Looper of the calling thread, which is the main
        // thread in every caller here.
        new Handler().postDelayed(() -> {
            // The list consumes all touches while its data is swapped, and touches are released at
            // the end of the task.
            activitiesRecyclerView.setOnTouchListener((v, event) -> true);

            // The year comes from the first day of the converter's range, not from today. getMonth
            // must give a short month name and getDate a day to match "yyyy-MMM-dd". For example,
            // month "Jan" and day "05" in a range from 2024-12-30 give "2025-Jan-05".
            String date = DailyScheduleConverter.getInstance().getPageDate(calendarEventPage);

            if (null != activitiesRecyclerViewAdapter) {
                // Picks the source by the converter's code: with rstCode "ABC", a converter code
                // of "" or "abc" gives the general events, while "XYZ" gives XYZ's program list.
                if (TextUtils.isEmpty(DailyScheduleConverter.getInstance().getRstCode())
                        || DailyScheduleConverter.getInstance().getRstCode().equalsIgnoreCase(rstCode)) {
                    List<IActivityEvent> eventsList = DailyScheduleConverter.getInstance().getEventsList(calendarEventPage, false);
                    if (eventsList != null) {
                        // The flag is true when compareWithCurrentDate returns zero or less and
                        // false when it is positive.
                        activitiesRecyclerViewAdapter.setActivityEvents(eventsList,
                                !(DateHelper.compareWithCurrentDate(date, "yyyy-MMM-dd") > 0));
                    }

                } else {
                    List<IActivityEvent> eventsList = DailyScheduleConverter.getInstance().getResortProgramList(calendarEventPage, DailyScheduleConverter.getInstance().getRstCode(), false);
                    if (eventsList != null) {
                        activitiesRecyclerViewAdapter.setActivityEvents(eventsList,
                                !(DateHelper.compareWithCurrentDate(date, "yyyy-MMM-dd") > 0));
                    }
                }
            }
            // This runs even when the adapter is null, because setEmptyViewVisibility checks for
            // null itself.
            setEmptyViewVisibility();
            activitiesRecyclerView.setOnTouchListener((v, event) -> false);
        }, 200);
    }

    /**
     * Unlike setActivityEvents, this runs at once, takes the code from the caller and stores it as
     * the selection, but only when the adapter exists.
     */
    public void setActivityEventsForProgram(String code, final RecyclerView activitiesRecyclerView, CalendarEventPage calendarEventPage) {
        activitiesRecyclerView.setOnTouchListener((v, event) -> true);
        String date = DailyScheduleConverter.getInstance().getPageDate(calendarEventPage);

        if (null != activitiesRecyclerViewAdapter) {
            if (TextUtils.isEmpty(code) || code.equalsIgnoreCase(rstCode)) {
                List<IActivityEvent> eventsList = DailyScheduleConverter.getInstance().getEventsList(calendarEventPage, false);
                if (eventsList != null) {
                    activitiesRecyclerViewAdapter.setActivityEvents(eventsList,
                            !(DateHelper.compareWithCurrentDate(date, "yyyy-MMM-dd") > 0));
                }

            } else {
                List<IActivityEvent> eventsList = DailyScheduleConverter.getInstance().getResortProgramList(calendarEventPage, code, false);
                if (eventsList != null) {
                    activitiesRecyclerViewAdapter.setActivityEvents(eventsList,
                            !(DateHelper.compareWithCurrentDate(date, "yyyy-MMM-dd") > 0));
                }
            }
            selectedRstCode = code;
            // Writing the code to the converter makes later delayed refreshes and the pause/resume
            // snapshot use the same selection.
            DailyScheduleConverter.getInstance().setRstCode(selectedRstCode);
            setEmptyViewVisibility();
        }
        activitiesRecyclerView.setOnTouchListener((v, event) -> false);
    }

    /***********************************************************************************************
     * Retrieve schedule for the selected date
     **********************************************************************************************/
    public void getEventsSchedule(List<FilterCategory> categories, String rstCode, final CalendarEventPage calendarEventPage) {
        // Filters and code are stored before the visibility check, so a hidden fragment still
        // keeps the latest values for onResume.
        this.appliedFilterOptions = categories;
        this.rstCode = rstCode;
        // Return if the fragment is currently not visible
        if (!getUserVisibleHint()) {
            Logger.debug(DailyScheduleFragment.class, "DailyScheduleFragment is not visible at the moment");
            return;
        }
        // mProgressDialog comes from BaseFragment and is closed in both callbacks.
        mProgressDialog.show();

        // Filter ids are joined with commas, so ids 3 and 7 give "3,7"; no filters leave an empty
        // string.
        String categoryIds = "";
        if (categories != null && !categories.isEmpty()) {
            List<String> stringIDs = new ArrayList<>();
            for (FilterCategory category : categories) {
                stringIDs.add(String.valueOf(category.getId()));
            }
            if (!stringIDs.isEmpty()) {
                categoryIds = TextUtils.join(",", stringIDs);
            }
        }
        Logger.debug(DailyScheduleFragment.class, "DailyScheduleFragment getEventsSchedule");

        // bookingNumber is 0 when no arguments were given.
        DataManager.getInstance().getEventsSchedule(bookingNumber, categoryIds, new DataManager.DataListener<BaseResponse<CalendarActivitiesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CalendarActivitiesResponse> response) {
                if (response != null && response.getResponse() != null) {
                    CalendarActivities calendarActivities = response.getResponse().getCalendarActivities();
                    CalendarActivities programActivities = response.getResponse().getProgramActivities();
                    // Both sets go into the singleton, so the refresh and other readers of the
                    // converter see the new data.
                    DailyScheduleConverter.getInstance().setCalendarActivities(calendarActivities);
                    DailyScheduleConverter.getInstance().setProgramActivities(programActivities);
                    if (binding != null) {
                        // The refresh is delayed, so the setEmptyViewVisibility call below first
                        // runs on the old items, then again inside the delayed task.
                        setActivityEvents(binding.activitiesRecyclerView, calendarEventPage);
                    }
                }
                // Runs for a null response too, leaving the list as it was.
                setEmptyViewVisibility();
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the dialog closes and the list keeps its previous items.
                safeClose(mProgressDialog);
                String err = throwable.getMessage();
                Logger.error(DailyScheduleFragment.class, "Error: " + err);
                throwable.printStackTrace();
                setEmptyViewVisibility();
            }
        });

    }

    @Override
    public void onPause() {
        // Snapshot of the shared selection, restored in onResume.
        selectedRstCode = DailyScheduleConverter.getInstance().getRstCode();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.activitiesRecyclerView != null) {
            // The selection is restored before refreshing, so setActivityEvents chooses the list
            // for it.
            if (!TextUtils.isEmpty(selectedRstCode)) {
                DailyScheduleConverter.getInstance().setRstCode(selectedRstCode);
            }
            CalendarEventPage calendarEventPage = DailyScheduleConverter.getInstance().getSelectedDay();
            // A reload happens only when the saved filters differ from the last request, compared
            // with List.equals; a null baseline skips the reload.
            if (appliedFilterOptions != null && !appliedFilterOptions.equals(PrefHelper.getFilterOptionsForPlanner(getContext()))) {
                getEventsSchedule(PrefHelper.getFilterOptionsForPlanner(getContext()), rstCode, calendarEventPage);
            } else {
                setActivityEvents(binding.activitiesRecyclerView, calendarEventPage);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets pending callbacks skip view work after the view is gone.
        binding = null;
    }

    /***************************************************************************
     * Interface for interaction
     **************************************************************************/
    public interface CalendarEventsListener {
        /**
         * Implemented by the host and passed to the adapter; this fragment never calls it itself.
         */
        void onCalendarEventUpdate(ScheduleActivityEvent event, int count);
    }
}
