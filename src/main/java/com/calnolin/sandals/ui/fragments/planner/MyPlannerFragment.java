/*
 * Shows the user's planned activities for one day in a single-column RecyclerView, filled from the
 * shared DailyScheduleConverter singleton. On view creation it reads the booking number and
 * program code from the arguments, builds the adapter with an undo snackbar and swipe-to-delete,
 * and subscribes to item clicks to open event details. getEventsSchedule fetches the schedule
 * through DataManager, stores the calendar and program activities in the converter, then
 * setActivityEvents rebuilds the list from it. The converter's program code is shared state:
 * setActivityEventsForProgram writes it, onPause copies it into selectedRstCode and onResume
 * writes it back before refreshing. A checkbox turns daily planner notifications on or off after a
 * confirmation dialog.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.DailyScheduleConverter;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivities;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategory;
import com.calnolin.sandals.databinding.FragmentMyPlannerBinding;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.SwipeToDeleteCallbackHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.OneSignalManager;
import com.calnolin.sandals.managers.notification.NotificationWorker;
import com.calnolin.sandals.models.activities.CalendarEventPage;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.ScheduleRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPlannerFragment extends BaseFragment {

    /**
     * Implemented by the hosting context and picked up in onAttach; the view-all button calls it
     * with index 0.
     */
    public interface TabClickListener {
        void onTabClick(int tabIndex);
    }

    private FragmentMyPlannerBinding binding;

    private ScheduleRecyclerViewAdapter activitiesRecyclerViewAdapter;

    private DailyScheduleFragment.CalendarEventsListener eventsListener;
    private TabClickListener tabClickListener;

    /**
     * Booking number and program code come from the arguments; getEventsSchedule later replaces
     * rstCode with the one it is given.
     */
    private long bookingNumber;
    private String rstCode;
    /**
     * Holds the converter's program code across a pause so onResume can restore it.
     */
    private String selectedRstCode;
    /**
     * Last filter list used for a fetch; onResume compares it with the stored planner filters to
     * decide whether to fetch again.
     */
    private List<FilterCategory> appliedFilterOptions;

    public MyPlannerFragment() {
    }

    /**
     * The bundle is expected to carry BOOKING_NUMBER_EXTRA and RST_CODE_EXTRA, which onViewCreated
     * reads.
     */
    public static MyPlannerFragment createFragment(Bundle args) {
        MyPlannerFragment myPlannerFragment = new MyPlannerFragment();
        myPlannerFragment.setArguments(args);
        return myPlannerFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener captured here is passed into the adapter in setActivitiesRecyclerView. If
        // the host does not implement it, only a debug line is logged and null is passed on.
        if (context instanceof DailyScheduleFragment.CalendarEventsListener) {
            eventsListener = (DailyScheduleFragment.CalendarEventsListener) context;
        } else {
            Logger.debug(MyPlannerFragment.class, context + " must implement CalendarEventsListener");
        }

        if (context instanceof TabClickListener) {
            tabClickListener = (TabClickListener) context;
        } else {
            Logger.debug(MyPlannerFragment.class, context + " must implement TabClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only eventsListener is cleared here; tabClickListener keeps its reference.
        eventsListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyPlannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, bookingNumber stays 0 and rstCode stays null, and 0 is the booking
        // number later sent to DataManager.
        if (getArguments() != null) {
            bookingNumber = getArguments().getLong("BOOKING_NUMBER_EXTRA");
            rstCode = getArguments().getString("RST_CODE_EXTRA");
        }

        binding.viewAllActivitiesButton.setOnClickListener(v -> tabClickListener.onTabClick(0));



        // The snackbar is not shown here. It is created once for the fragment's view and handed to
        // the adapter, which also serves the swipe helper.
        Snackbar snackbar = Snackbar.make(view, R.string.undo_removing, Snackbar.LENGTH_LONG);
        //Setup RecyclerView
        setActivitiesRecyclerView(snackbar);

        //Implement Events Listeners
        setEventsClickListener();

        binding.notificationsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ignores changes that were not made by a touch, such as setChecked in onResume or the
            // revert in the negative branch, so those calls do not reopen the dialog.
            if (!buttonView.isPressed()) {
                return;
            }

            DialogHelper.showDoubleButtonDialog(getContext(), getString(R.string.daily_planner),
                    getString(isChecked ?
                            R.string.would_you_like_to_enable : R.string.would_you_like_to_disable),
                    R.string.yes,
                    R.string.no,
                    v -> {
                        // The choice is matched by the clicked view's id; any other id leaves both
                        // the checkbox and the preference unchanged.
                        switch (v.getId()) {
                            case R.id.negative_button:
                                //reverse the check box back
                                binding.notificationsCheckBox.setChecked(!isChecked);
                                break;
                            // Saves the new preference first. Enabling with an adapter present
                            // asks for notification permission and reschedules through the
                            // adapter; disabling, or enabling while the adapter is null, cancels
                            // every scheduled notification.
                            case R.id.positive_button:
                                //change the preference
                                PrefHelper.enableDailyPlannerNotifications(getContext(), isChecked);
                                //schedule or cancel notifications
                                if (isChecked && activitiesRecyclerViewAdapter != null) {
                                    //check approved notifications permission
                                    OneSignalManager.RequestSecondNotificationPermission(getContext());
                                    //setup notifications schedule
                                    activitiesRecyclerViewAdapter.setSelectedActivityEvents();
                                } else {
                                    //cancel all scheduled notifications
                                    NotificationWorker.cancelAll();
                                }
                                break;
                        }
                    });
        });
    }


    /**
     * Setup the RecycleView
     */
    private void setActivitiesRecyclerView(Snackbar snackbar) {
        // The first converter page is the initial day; an empty page list makes get(0) throw
        // IndexOutOfBoundsException.
        CalendarEventPage selectedCalendarEvent = DailyScheduleConverter.getInstance().getCalendarEventPages().get(0);
        // setup the adapter
        activitiesRecyclerViewAdapter =
                new ScheduleRecyclerViewAdapter(getContext(), snackbar,
                        eventsListener,
                        DailyScheduleConverter.getInstance().getEventsList(selectedCalendarEvent,true));

        // A span count of 1 with vertical orientation lays the items out as a plain one-column
        // list.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL,
                        false);
        binding.activitiesRecyclerView.setLayoutManager(gridLayoutManager);
        binding.activitiesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.activitiesRecyclerView.setAdapter(activitiesRecyclerViewAdapter);

        // implement swipe to delete actions
        ItemTouchHelper itemTouchHelper =
                new ItemTouchHelper(new SwipeToDeleteCallbackHelper(getContext(),
                        activitiesRecyclerViewAdapter));
        // Swipe gestures are forwarded to the adapter through SwipeToDeleteCallbackHelper, which
        // receives the same adapter instance.
        itemTouchHelper.attachToRecyclerView(binding.activitiesRecyclerView);

        binding.activitiesRecyclerView.requestLayout();
        // Decides straight away whether the initial list counts as empty.
        setEmptyViewVisibility();
    }

    /**
     * Chooses the data source by comparing the converter's program code with this fragment's
     * rstCode, ignoring case. For example, converter "ABC" against rstCode "abc" counts as equal
     * and loads the regular events list. A different non-empty code loads that resort's program
     * list instead.
     */
    public void setActivityEvents(RecyclerView recyclerView, CalendarEventPage calendarEventPage) {
        // After a 200 ms delay, touches are blocked while the events are replaced
        new Handler().postDelayed(() -> {

            // Touches stay blocked while the adapter's data is replaced; they are released again
            // at the end of the runnable.
            recyclerView.setOnTouchListener((v, event) -> true);

            if (activitiesRecyclerViewAdapter != null) {

                if(!TextUtils.isEmpty(DailyScheduleConverter.getInstance().getRstCode()) &&
                        !DailyScheduleConverter.getInstance().getRstCode().equalsIgnoreCase(rstCode)){

                    activitiesRecyclerViewAdapter.setActivityEvents(DailyScheduleConverter.getInstance()
                            .getResortProgramList(calendarEventPage, DailyScheduleConverter.getInstance().getRstCode(), true),false);
                }else {
                    activitiesRecyclerViewAdapter.setActivityEvents(DailyScheduleConverter.getInstance()
                            .getEventsList(calendarEventPage, true),false);
                }
            }

            // Runs even when the adapter is null, where setEmptyViewVisibility does nothing.
            setEmptyViewVisibility();
            recyclerView.setOnTouchListener((v, e) -> false);
        },200);
    }

    /**
     * Does the same work as setActivityEvents but without the delay, and for an explicitly chosen
     * program code. It also records that code in selectedRstCode and in the converter, but only
     * when the adapter exists.
     */
    public void setActivityEventsForProgram(String rstCode, RecyclerView recyclerView, CalendarEventPage calendarEventPage) {

        recyclerView.setOnTouchListener((v, event) -> true);

        if (activitiesRecyclerViewAdapter != null) {

            // A null or empty code, or one equal to this fragment's rstCode ignoring case, selects
            // the regular events list; any other code selects that resort's program list.
            if (TextUtils.isEmpty(rstCode) || rstCode.equalsIgnoreCase(this.rstCode)) {
                activitiesRecyclerViewAdapter.setActivityEvents(DailyScheduleConverter.getInstance()
                        .getEventsList(calendarEventPage,true),false);

            } else {

                activitiesRecyclerViewAdapter.setActivityEvents(DailyScheduleConverter.getInstance()
                        .getResortProgramList(calendarEventPage, rstCode,true),false);
            }
            selectedRstCode = rstCode;
            DailyScheduleConverter.getInstance().setRstCode(selectedRstCode);

            setEmptyViewVisibility();
        }

        recyclerView.setOnTouchListener((v, e) -> false);
    }

    /**
     * setup the RecyclerView listeners
     */
    private void setEventsClickListener() {

        // Each emitted item is cast to ScheduleActivityEvent; a null item opens nothing.
        activitiesRecyclerViewAdapter.getPositionClicks().subscribe(selectedActivity -> {

            ScheduleActivityEvent selectedEvent = (ScheduleActivityEvent) selectedActivity;

            if (selectedEvent != null) {
                //Proceed to the corresponding details screen
                IntentHelper.startScheduleEventActivity(getBaseActivity(), selectedEvent.getEventId(),
                        selectedEvent.getType(), selectedEvent.getLocation(), selectedEvent.getTime());
            }
        });
    }

    /**
     * Does nothing before the binding and adapter exist or after onDestroyView has cleared the
     * binding.
     */
    public void setEmptyViewVisibility() {

        if (binding != null && binding.emptyView != null && activitiesRecyclerViewAdapter != null) {

            // The list counts as empty even when it has items if none are selected. For example, 5
            // items with 0 selected shows the empty view and hides the list.
            if (activitiesRecyclerViewAdapter.getItemCount() == 0 || activitiesRecyclerViewAdapter.getSelectedActivityEventsCount() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.activitiesRecyclerView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.activitiesRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void getEventsSchedule(List<FilterCategory> appliedFilterOptions, String rstCode, CalendarEventPage calendarEventPage) {

        // Filters and code are stored before the visibility check, so a skipped fetch still
        // updates what onResume compares against.
        this.appliedFilterOptions = appliedFilterOptions;
        this.rstCode = rstCode;

        if(!getUserVisibleHint()){
            return;
        }
        mProgressDialog.show();

        // Category ids are joined with commas; for example ids 3 and 7 become "3,7". A null or
        // empty filter list sends an empty string.
        StringBuilder commaCategoryIds = new StringBuilder();
        if (appliedFilterOptions != null && !appliedFilterOptions.isEmpty()){
            List<String> categoryIds = new ArrayList<>();
            for (FilterCategory category:appliedFilterOptions) {
                categoryIds.add(String.valueOf(category.getId()));
            }
            if (!categoryIds.isEmpty()){
                commaCategoryIds.append(TextUtils.join(",", categoryIds));
            }
        }

        Logger.debug(MyPlannerFragment.class, "MyPlannerFragment getEventsSchedule");
        DataManager.getInstance().getEventsSchedule(bookingNumber, commaCategoryIds.toString(),
                new DataManager.DataListener<BaseResponse<CalendarActivitiesResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<CalendarActivitiesResponse> result) {
                        // Both activity sets are stored in the converter before the list refresh,
                        // because setActivityEvents reads its data from the converter.
                        if (result != null && result.getResponse() != null) {
                            CalendarActivities calendarActivities = result.getResponse().getCalendarActivities();
                            CalendarActivities programActivities = result.getResponse().getProgramActivities();
                            DailyScheduleConverter.getInstance().setCalendarActivities(calendarActivities);
                            DailyScheduleConverter.getInstance().setProgramActivities(programActivities);

                            // The binding is null if the view was destroyed before the response
                            // arrived, so the list refresh is skipped.
                            if (binding != null) {
                                setActivityEvents(binding.activitiesRecyclerView, calendarEventPage);
                            }

                        }
                        // setActivityEvents runs 200 ms later, so this call still sees the old
                        // adapter contents; the delayed runnable checks the empty view again
                        // afterwards.
                        setEmptyViewVisibility();
                        safeClose(mProgressDialog);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On error only the dialog is closed and the empty-view state rechecked;
                        // the converter and the list keep their previous data.
                        safeClose(mProgressDialog);
                        String message = error.getMessage();
                        Logger.error(DailyScheduleFragment.class, "Error: " + message);
                        error.printStackTrace();
                        setEmptyViewVisibility();
                    }
                });
    }

    @Override
    public void onPause() {
        selectedRstCode = DailyScheduleConverter.getInstance().getRstCode();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        setEmptyViewVisibility();

        if (binding.activitiesRecyclerView != null) {
            // This programmatic setChecked is ignored by the checkbox listener because the view is
            // not pressed.
            binding.notificationsCheckBox.setChecked(PrefHelper.isDailyPlannerNotificationsEnabled(getContext()));
            // Only a non-empty saved code is written back, so a null or empty one leaves the
            // converter's current code in place.
            if (!TextUtils.isEmpty(selectedRstCode)) {
                DailyScheduleConverter.getInstance().setRstCode(selectedRstCode);
            }
            CalendarEventPage selectedEvent = DailyScheduleConverter.getInstance().getSelectedDay();

            // Fetches again only when an earlier filter list exists and differs from the stored
            // one. On a resume before any fetch, appliedFilterOptions is null, so the stored
            // filters are adopted and the list is rebuilt from the converter's existing data.
            if (appliedFilterOptions != null
                    && !appliedFilterOptions.equals(PrefHelper.getFilterOptionsForPlanner(getContext()))) {
                getEventsSchedule(PrefHelper.getFilterOptionsForPlanner(getContext()), rstCode, selectedEvent);
            } else {
                appliedFilterOptions = PrefHelper.getFilterOptionsForPlanner(getContext());
                setActivityEvents(binding.activitiesRecyclerView, selectedEvent);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes later calls from setEmptyViewVisibility and the fetch
        // callback skip their view work.
        binding = null;
    }
}
