/*
 * Runs the daily planner screen for one resort code, date range and booking number taken from the
 * launching intent. A tab control pages between a daily schedule fragment and a my-planner
 * fragment, a calendar strip (CalendarEventsManager) picks the day, and a spinner and chip list
 * pick program resort and filters. Shared state lives in the DailyScheduleConverter singleton
 * (selected day, resort code) and in PrefHelper's planner filter list, which onCreate resets and
 * onResume re-reads. Event toggles reported by the schedule fragment go to DataManager to add or
 * delete, then schedule or cancel a NotificationWorker reminder and show a fading banner. PDF
 * export snapshots the scroll content after a storage permission check that differs by API level.
 */
package com.calnolin.sandals.ui.activities.includedactivities.planner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.DailyScheduleConverter;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivity;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategory;
import com.calnolin.sandals.databinding.ActivityDailyPlannerBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PDFRenderer;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AppBarStateChangeListener;
import com.calnolin.sandals.managers.CalendarEventsManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ViewAnimationManager;
import com.calnolin.sandals.managers.notification.NotificationWorker;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.ResortProgram;
import com.calnolin.sandals.models.activities.CalendarEventPage;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.SelectedFiltersRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.viewpager.SmartPagerAdapter;
import com.calnolin.sandals.ui.fragments.planner.DailyScheduleFragment;
import com.calnolin.sandals.ui.fragments.planner.MyPlannerFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives event selection changes from DailyScheduleFragment and tab requests from
 * MyPlannerFragment, so both fragments report back to this activity.
 */
public class DailyPlannerActivity extends BaseActivity implements DailyScheduleFragment.CalendarEventsListener, MyPlannerFragment.TabClickListener {
    /**
     * RST_CODE_EXTRA and BOOKING_NUMBER_EXTRA also serve as argument keys in the bundle handed to
     * both fragments.
     */
    public static final String RST_CODE_EXTRA = "RST_CODE_EXTRA";
    public static final String FROM_EXTRA = "FROM_EXTRA";
    public static final String TO_EXTRA = "TO_EXTRA";
    public static final String BOOKING_NUMBER_EXTRA = "BOOKING_NUMBER_EXTRA";
    public static final String EVENT_NAME_EXTRA = "EVENT_NAME_EXTRA";
    public static final String EVENT_ID_EXTRA = "EVENT_ID_EXTRA";

    /**
     * rstCode is dereferenced in onCreate without a null check, so the intent must carry
     * RST_CODE_EXTRA.
     */
    private String rstCode, fromDate, toDate;
    /**
     * Defaults to 0 when the extra is absent; it is sent with add/delete calls and prefixes the
     * PDF file name.
     */
    private long bookingNumber;

    private ActivityDailyPlannerBinding binding;

    private DailyScheduleFragment dailyScheduleFragment;
    private MyPlannerFragment myPlannerFragment;

    private List<String> programResorts;
    /**
     * Snapshot of the persisted planner filters; onResume compares it with PrefHelper to notice
     * changes made while this screen was in the background.
     */
    private List<FilterCategory> appliedFilterOptions;
    private SelectedFiltersRecyclerViewAdapter filtersRecyclerViewAdapter;
    private CalendarEventsManager calendarEventsManager;

    /**
     * Matched in onRequestPermissionsResult to recognise the WRITE_EXTERNAL_STORAGE request made
     * below API 33.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 442;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: extras are read before setViewPager builds the fragment arguments,
        // the fragments exist before the calendar manager receives them, and programResorts is
        // assigned before the spinner and app bar listener use it.
        super.onCreate(savedInstanceState);
        binding = ActivityDailyPlannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            BottomToolbarMenuElement item = (BottomToolbarMenuElement)
                    getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // Falls back to highlighting HOME when no menu item was passed.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, item == null ? BottomToolbarMenuElement.HOME : item);
            rstCode = getIntent().getStringExtra(RST_CODE_EXTRA);
            fromDate = getIntent().getStringExtra(FROM_EXTRA);
            toDate = getIntent().getStringExtra(TO_EXTRA);
            bookingNumber = getIntent().getLongExtra(BOOKING_NUMBER_EXTRA, 0);
        }
        // Clears stored planner filters so each visit starts unfiltered; setFilterRecyclerView
        // then reads this empty list and hides the chip row.
        PrefHelper.setFilterOptionsForPlanner(DailyPlannerActivity.this, new ArrayList<>());
        setViewPager();
        setTabs();
        setCalendarEventRecyclerView();
        setFilterRecyclerView();
        // The filter entry is offered only for the SGO program or a Beaches-brand resort;
        // setAppbarScrollListener repeats the same test to decide whether the chip row animates.
        if(rstCode.equalsIgnoreCase(ResortProgram.SGO.name()) || ResortHelper.getResortBrandByRstCode(rstCode).equalsIgnoreCase("Beaches")){
            binding.filterLayout.setVisibility(View.VISIBLE);
            binding.filterLayout.setOnClickListener(view -> {
                IntentHelper.startFilterDailyActivity(DailyPlannerActivity.this, rstCode);
            });
        } else {
            binding.filterLayout.setVisibility(View.GONE);
        }
        // Must run before setProgramSpinner and setAppbarScrollListener, which both read
        // programResorts.
        programResorts = ResortHelper.getProgramResorts(rstCode);
        setProgramSpinner(rstCode);
        setAppbarScrollListener();

        binding.pdfLayout.setOnClickListener(view -> {
            downloadPDF();
        });


    }

    /**
     * Tab positions map straight to pager pages: 0 is the daily schedule and 1 is my planner,
     * matching the order fragments are added in setViewPager.
     */
    private void setTabs() {
        binding.plannerTabs.setText(getString(R.string.daily_schedule).toUpperCase(), getString(R.string.my_planner).toUpperCase());
        binding.plannerTabs.setOnSwitchListener((position, tabText) -> {
            binding.navigationViewPager.setCurrentItem(position);
            binding.navigationViewPager.invalidate();
        });
        binding.plannerTabs.setSelectedTab(0);
    }


    /**
     * Both fragments receive the same argument bundle holding booking number and resort code; the
     * order of addFragments fixes each fragment's page index.
     */
    private void setViewPager() {
        SmartPagerAdapter smartPagerAdapter = new SmartPagerAdapter(getSupportFragmentManager());
        Bundle args = new Bundle();
        args.putLong(BOOKING_NUMBER_EXTRA, bookingNumber);
        args.putString(RST_CODE_EXTRA, rstCode);
        dailyScheduleFragment = DailyScheduleFragment.createFragment(args);
        myPlannerFragment = MyPlannerFragment.createFragment(args);
        smartPagerAdapter.addFragments(dailyScheduleFragment);
        smartPagerAdapter.addFragments(myPlannerFragment);
        binding.navigationViewPager.setAdapter(smartPagerAdapter);
        binding.navigationViewPager.setCurrentItem(0);
    }

    private void setCalendarEventRecyclerView() {
        // The manager holds both fragment references, so this must follow setViewPager or it would
        // receive nulls.
        calendarEventsManager = new CalendarEventsManager(this, binding.calendarEventRecyclerView, dailyScheduleFragment, myPlannerFragment);
        calendarEventsManager.setCalendarEventRecyclerView(rstCode, fromDate, toDate);
    }

    private void setFilterRecyclerView() {
        appliedFilterOptions = PrefHelper.getFilterOptionsForPlanner(DailyPlannerActivity.this);
        filtersRecyclerViewAdapter = new SelectedFiltersRecyclerViewAdapter(this, appliedFilterOptions);
        binding.filterRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        binding.filterRecyclerView.setAdapter(filtersRecyclerViewAdapter);
        // A chip click re-reads the persisted filter list and reloads both fragments for the day
        // currently selected in the converter; the row hides once the adapter holds no items.
        filtersRecyclerViewAdapter.getPositionClicks().subscribe(position -> {
            CalendarEventPage selectedDay = DailyScheduleConverter.getInstance().getSelectedDay();
            if (appliedFilterOptions != null) {
                appliedFilterOptions = PrefHelper.getFilterOptionsForPlanner(DailyPlannerActivity.this);
                if (dailyScheduleFragment != null) {
                    dailyScheduleFragment.getEventsSchedule(appliedFilterOptions, rstCode, selectedDay);
                }
                if (myPlannerFragment != null) {
                    myPlannerFragment.getEventsSchedule(appliedFilterOptions, rstCode, selectedDay);
                }
                if (filtersRecyclerViewAdapter.getItemCount() == 0) {
                    binding.filterRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        // After the reset in onCreate this list is empty, so the chip row starts hidden until
        // onResume finds new filters.
        if (appliedFilterOptions.isEmpty()) {
            binding.filterRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setProgramSpinner(String rstCode) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, programResorts);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.programSpinner.setAdapter(adapter);
        // An index of -1 means rstCode is not one of the program resorts, so the spinner row is
        // hidden and left on the first entry.
        int index = ResortHelper.getProgramIndex(rstCode, programResorts);
        if (index != -1) {
            binding.programSpinner.setSelection(index);
            binding.spinnerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.programSpinner.setSelection(0);
            binding.spinnerLayout.setVisibility(View.GONE);
        }
        // Maps the chosen display name back to a resort code, stores it in the converter and
        // pushes it with the current selected day to both fragments; an empty code leaves
        // everything unchanged.
        binding.programSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a position past the adapter's count or a null item, which shows
                // an error toast instead.
                if (adapterView.getCount() > i && adapterView.getItemAtPosition(i) != null) {
                    String checkText = adapterView.getItemAtPosition(i).toString();
                    String resortCode = ResortHelper.getRstCodeByResortName(checkText);
                    if (!TextUtils.isEmpty(resortCode)) {
                        DailyScheduleConverter.getInstance().setRstCode(resortCode);
                        if (dailyScheduleFragment != null) {
                            dailyScheduleFragment.setActivityEventsForProgram(resortCode, binding.calendarEventRecyclerView, DailyScheduleConverter.getInstance().getSelectedDay());
                        }
                        if (myPlannerFragment != null) {
                            myPlannerFragment.setActivityEventsForProgram(resortCode, binding.calendarEventRecyclerView, DailyScheduleConverter.getInstance().getSelectedDay());
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Error getting resort program info", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setAppbarScrollListener() {
        // index and enableFilters are computed once here, so later spinner changes do not affect
        // which rows animate.
        int index = ResortHelper.getProgramIndex(rstCode, programResorts);
        boolean enableFilters = rstCode.equalsIgnoreCase(ResortProgram.SGO.name()) || ResortHelper.getResortBrandByRstCode(rstCode).equalsIgnoreCase("Beaches");
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // On full expansion or collapse the spinner row and filter row are animated to or
                // from the dimen_50 pixel size; intermediate states fall through to default and do
                // nothing.
                int fiftyDp = getResources().getDimensionPixelSize(R.dimen.dimen_50);
                switch (state) {
                    case EXPANDED:
                        if (index != -1) {
                            ViewAnimationManager.expand(binding.spinnerLayout, fiftyDp);
                        }
                        if (enableFilters) {
                            ViewAnimationManager.expandRecyclerView(binding.filterRecyclerView, fiftyDp);
                        }
                        break;
                    case COLLAPSED:
                        if (index != -1) {
                            ViewAnimationManager.collapse(binding.spinnerLayout, fiftyDp);
                        }
                        if (enableFilters) {
                            ViewAnimationManager.collapse(binding.filterRecyclerView, fiftyDp);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onTabClick(int position) {
        // Mirrors a tab request from MyPlannerFragment in the tab control.
        Logger.debug(DailyPlannerActivity.class, "onTabClick: " + position);
        binding.plannerTabs.setSelectedTab(position);
    }

    @Override
    public void onCalendarEventUpdate(ScheduleActivityEvent scheduleActivityEvent, int count) {
        // A null event only refreshes the count badge; otherwise the day, month and date texts of
        // the calendar view currently held by the manager build the page the change belongs to.
        if (calendarEventsManager.getCalendarView() != null) {
            TextView eventCountText = calendarEventsManager.getCalendarView().findViewById(R.id.count_text_view);
            if(scheduleActivityEvent != null) {
                //get new fields
                String day = ((TextView)calendarEventsManager.getCalendarView().findViewById(R.id.day_text_view)).getText().toString();
                String month = ((TextView)calendarEventsManager.getCalendarView().findViewById(R.id.month_text_view)).getText().toString();
                String date = ((TextView)calendarEventsManager.getCalendarView().findViewById(R.id.date_text_view)).getText().toString();

                //populate new calendar page
                CalendarEventPage calendarEventPage = new CalendarEventPage(day, month, date);
                // The event's selected flag has already been flipped by the caller: false means
                // remove it from the planner, true means add it.
                if(!scheduleActivityEvent.isSelected()) {
                    deleteSelectedEvent(bookingNumber, scheduleActivityEvent, calendarEventPage);
                } else {
                    addSelectedEvent(bookingNumber, scheduleActivityEvent, calendarEventPage);
                }
            }
            // The badge shows the count when positive, for example 3 shows "3", and hides at 0 or
            // below.
            if(count > 0) {
                eventCountText.setText(String.valueOf(count));
                eventCountText.setVisibility(View.VISIBLE);
            } else {
                eventCountText.setVisibility(View.GONE);
            }
        }
    }

    private void deleteSelectedEvent(long bookingNumber, ScheduleActivityEvent scheduleActivityEvent, CalendarEventPage calendarEventPage) {
        // The progress dialog is closed in both the success and error callbacks; a null response
        // skips the local update and reminder cancellation.
        mProgressDialog.show();
        DataManager.getInstance().deleteEvent(bookingNumber, scheduleActivityEvent.getDailyActivityId(), new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                if (response != null) {
                    Logger.debug(DailyPlannerActivity.class, "Event removed");
                    DailyScheduleConverter.getInstance().updateEvent(scheduleActivityEvent, scheduleActivityEvent.getDailyActivityId(), calendarEventPage);
                    // The job id uses the same id_date_startTime pattern setReminder tags work
                    // with, and cancelReminder also shows the removal banner.
                    cancelReminder(scheduleActivityEvent.getName(), scheduleActivityEvent.getDailyActivityId() + "_" + scheduleActivityEvent.getDate() + "_" + scheduleActivityEvent.getStartTime());
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                Logger.error(DailyPlannerActivity.class, "Error: " + message);
                e.printStackTrace();
                safeClose(mProgressDialog);
            }
        });
    }

    private void addSelectedEvent(long bookingNumber, ScheduleActivityEvent scheduleActivityEvent, CalendarEventPage calendarEventPage) {
        // On success the id returned by the server replaces the local one in the converter, a
        // reminder is scheduled only when planner notifications are enabled in prefs, and both
        // fragments redraw for the affected day.
        mProgressDialog.show();
        DataManager.getInstance().addEvent(bookingNumber, scheduleActivityEvent, new DataManager.DataListener<BaseResponse<CalendarActivity>>() {
            @Override
            public void onDataLoaded(BaseResponse<CalendarActivity> response) {
                if (response != null) {
                    Logger.debug(DailyPlannerActivity.class, "Event added");
                    if (response.getResponse() != null) {
                        int remoteId = response.getResponse().getDailyActivityId();
                        DailyScheduleConverter.getInstance().updateEvent(scheduleActivityEvent, remoteId, calendarEventPage);
                        if (PrefHelper.isDailyPlannerNotificationsEnabled(getApplicationContext())) {
                            setReminder(scheduleActivityEvent, remoteId);
                        }
                        showConfirmationToast(scheduleActivityEvent.getName(), getString(R.string.event_has_been_added));
                        if (dailyScheduleFragment != null) {
                            dailyScheduleFragment.setActivityEvents(binding.calendarEventRecyclerView, calendarEventPage);
                        }
                        if (myPlannerFragment != null) {
                            myPlannerFragment.setActivityEvents(binding.calendarEventRecyclerView, calendarEventPage);
                        }
                    } else {
                        // A response without a body records id 0 and shows no banner or refresh.
                        DailyScheduleConverter.getInstance().updateEvent(scheduleActivityEvent, 0, calendarEventPage);
                    }
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                Logger.error(DailyPlannerActivity.class, "Error: " + message);
                e.printStackTrace();
                // A failed add shows the failure banner; the converter is not updated.
                showConfirmationToast(scheduleActivityEvent.getName(), getString(R.string.event_has_fail));
                safeClose(mProgressDialog);
            }
        });
    }

    private void setReminder(ScheduleActivityEvent scheduleActivityEvent, int remoteId) {
        String startDate = scheduleActivityEvent.getDate();
        String startTime = scheduleActivityEvent.getStartTime();
        int categoryId = scheduleActivityEvent.getAddOnCategoryId();
        // The event's date and start time become epoch millis, then the time remaining until then
        // is shortened by the lead time below.
        long eventStartDate = DateHelper.getFormattedDateInMillis(startDate, startTime);
        long timeRemaining = DateHelper.getTimeRemaining(eventStartDate);
        long notifyTime;
        // categories 3 and 4 are reminded an hour ahead, all others 15 minutes ahead
        if (categoryId == 3 || categoryId == 4) {
            // For example, with 120 minutes remaining the value passed is 60 minutes for
            // categories 3 and 4 and 105 minutes otherwise.
            notifyTime = DateHelper.addMinutes(timeRemaining, -60);
        } else {
            notifyTime = DateHelper.addMinutes(timeRemaining, -15);
        }
        // The work tag remoteId_date_startTime is what deleteSelectedEvent rebuilds to cancel this
        // reminder.
        NotificationWorker.scheduleReminder(notifyTime, NotificationWorker.createWorkInputData(scheduleActivityEvent.getName(), remoteId), remoteId + "_" + startDate + "_" + startTime);
    }

    /**
     * Cancels the scheduled work by tag and shows the removal banner, so every successful delete
     * confirms through here.
     */
    private void cancelReminder(String eventName, String jobId) {
        NotificationWorker.cancelReminder(jobId);
        showConfirmationToast(eventName, getString(R.string.event_has_been_removed));
    }

    /**
     * Uses an in-layout banner rather than a system Toast: the title is hidden, the event name is
     * set in bold through HTML, then it fades in over 2000 ms and out over 1000 ms, staying
     * VISIBLE at alpha 0 afterwards.
     */
    private void showConfirmationToast(String eventName, String message) {
        binding.confirmationToast.getRoot().findViewById(R.id.title_addon).setVisibility(View.GONE);
        ((TextView) binding.confirmationToast.getRoot().findViewById(R.id.message_addon)).
                setText(Html.fromHtml("<b>" + eventName + "</b> " + message));
        binding.confirmationToast.toastAddon.setVisibility(View.VISIBLE);
        binding.confirmationToast.toastAddon.setAlpha(0);
        binding.confirmationToast.toastAddon.animate().alpha(1.0f).setDuration(2000).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> {
            binding.confirmationToast.toastAddon.animate().alpha(0.0f).setDuration(1000).setInterpolator(new AccelerateInterpolator()).start();
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(DailyPlannerActivity.this, "Daily Planner", getClass().getSimpleName());
        // Rebuilds the selected day from the calendar view texts, or falls back to the converter's
        // page at its current-day index when no view is held yet.
        if (calendarEventsManager != null) {
            CalendarEventPage calendarEventPage = null;
            if (calendarEventsManager.getCalendarView() != null) {
                String day = ((TextView)calendarEventsManager.getCalendarView().findViewById(R.id.day_text_view)).getText().toString();
                String month = ((TextView)calendarEventsManager.getCalendarView().findViewById(R.id.month_text_view)).getText().toString();
                String date = ((TextView)calendarEventsManager.getCalendarView().findViewById(R.id.date_text_view)).getText().toString();
                calendarEventPage = new CalendarEventPage(day, month, date);
            } else {
                DailyScheduleConverter scheduleConverter = DailyScheduleConverter.getInstance();
                calendarEventPage = scheduleConverter.getCalendarEventPages().get(scheduleConverter.getCurrentDayIndex());
            }
            // Writes the launch resort code back into the converter, replacing any code a spinner
            // selection stored there.
            DailyScheduleConverter.getInstance().setRstCode(rstCode);
            DailyScheduleConverter.getInstance().setSelectedDay(calendarEventPage);
        }
        // Picks up filters changed in the filter screen by comparing lists with equals, then
        // updates the chips and their visibility.
        if (appliedFilterOptions != null && !appliedFilterOptions.equals(PrefHelper.getFilterOptionsForPlanner(DailyPlannerActivity.this))) {
            appliedFilterOptions = PrefHelper.getFilterOptionsForPlanner(DailyPlannerActivity.this);
            filtersRecyclerViewAdapter.setFilters(appliedFilterOptions);
            binding.filterRecyclerView.setVisibility(filtersRecyclerViewAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Writes the snapshot to a cache JPEG and opens PDFRenderer with that image path and the
     * booking-based PDF name; callers invoke it from a background thread.
     */
    private void getPDFPreview(Bitmap viewImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        String imageText = tempFileImage(DailyPlannerActivity.this, viewImage, "name");
        Intent intent = new Intent(DailyPlannerActivity.this, PDFRenderer.class);
        intent.putExtra("bitmap", imageText);
        intent.putExtra("path", bookingNumber+"_daily_planner.pdf");
        startActivity(intent);
    }

    /**
     * Always writes cacheDir/name.jpg at JPEG quality 100, overwriting any earlier file; on an
     * exception it logs and still returns the path, which may then point at a missing or partial
     * file.
     */
    public static String tempFileImage(Context context, Bitmap bitmap, String name) {
        File outputDir = context.getCacheDir();
        File imageFile = new File(outputDir, name + ".jpg");
        try {
            OutputStream os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            String message = e.getMessage();
            Logger.error(DailyPlannerActivity.class, "PDF download error: " + message);
        }
        return imageFile.getAbsolutePath();
    }

    /**
     * Below API 33 the check is WRITE_EXTERNAL_STORAGE, and a grant later restarts the export
     * through onRequestPermissionsResult; from API 33 the remembered image-permission flag
     * decides, otherwise requestPermissionsStorageImages checks and requests READ_MEDIA_IMAGES.
     */
    private void createPDFFromView(View view, String fileName, int width, int height) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) //below api 33
        {
            if (checkPermissions(DailyPlannerActivity.this)) {
                // The bitmap is captured on the calling thread, where the view can be drawn, and
                // only PDF writing and preview run on the new thread.
                Bitmap viewImage = DeviceHelper.getBitmapFromView(view, height, width);
                new Thread(() -> {
                    DeviceHelper.createPDFFromBitmap(DailyPlannerActivity.this, viewImage, fileName);
                    getPDFPreview(viewImage);
                }).start();
            } else {
                requestPermissions(DailyPlannerActivity.this);
            }
        }
        else if(!allPermissionsResultCheck())
        { //api 33 and higher
            requestPermissionsStorageImages(view, fileName, width, height);
        } else
        {
            Bitmap viewImage = DeviceHelper.getBitmapFromView(view, height, width);
            new Thread(() -> {
                DeviceHelper.createPDFFromBitmap(DailyPlannerActivity.this, viewImage, fileName);
                getPDFPreview(viewImage);
            }).start();
        }
    }

    private void downloadPDF() {
        // Does nothing when the scroll view has no child, since its size is needed for the
        // snapshot.
        if (binding.nestedScrollView.getChildAt(0) != null) {
            CalendarEventPage calendarEventPage = DailyScheduleConverter.getInstance().getSelectedDay();

            //hide the title and show the selected date for the PDF
            if(dailyScheduleFragment != null) {
                dailyScheduleFragment.setTitleVisibility(false);
            }
            binding.gradientBg.setVisibility(View.GONE);
            // The PDF header shows the selected day's month text and date text joined by a space
            // instead of the fragment title and gradient.
            binding.plannerDateTextView.setText(calendarEventPage.getMonth().concat(" ").concat(calendarEventPage.getDate()));
            binding.plannerDateTextView.setVisibility(View.VISIBLE);

            String fileName = bookingNumber + "_daily_planner.pdf";
            try {
                // The 100 ms delay lets the hidden title, gradient and shown date label lay out
                // before the view is captured; the normal state is restored right after capture.
                new Handler().postDelayed(() -> {
                    createPDFFromView(binding.nestedScrollView, fileName, binding.nestedScrollView.getChildAt(0).getWidth(), binding.nestedScrollView.getChildAt(0).getHeight());
                    binding.gradientBg.setVisibility(View.VISIBLE);
                    binding.plannerDateTextView.setVisibility(View.GONE);
                    if (dailyScheduleFragment != null) {
                        dailyScheduleFragment.setTitleVisibility(true);
                    }
                }, 100);
            } catch (Exception e) {
                String message = e.getMessage();
                Logger.error(DailyPlannerActivity.class, "PDF download error: " + message);
                e.printStackTrace();
            }
        }
    }

    private boolean checkPermissions(Activity activity) {
        // Only the legacy write permission is checked here, for devices below API 33.
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions(Activity activity) {
        // When a rationale is due, an indefinite Snackbar asks first and its OK action makes the
        // same request; otherwise the request is made directly.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (shouldProvideRationale) {
            Snackbar.make(binding.rootView, R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, view ->
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_REQUEST_CODE)
            ).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested under this code, so only the
        // first result matters, and an empty result means the request was interrupted.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                Logger.debug(DailyPlannerActivity.class, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant restarts the whole export from downloadPDF; a denial does nothing.
                downloadPDF();
            }
        }
    }

    // permission check --- api33 and higher

    String[] required_permissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
    };

    /**
     * Only the image flag is read, through allPermissionsResultCheck; it starts false for each
     * activity instance.
     */
    boolean is_storage_image_permitted = false;
    boolean is_storage_video_permitted = false;
    boolean is_storage_audio_permitted = false;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; a grant only sets the flag, so the export runs on the next PDF
     * tap.
     */
    private ActivityResultLauncher<String> request_permission_launcher_storage_images = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            is_storage_image_permitted = true;
        } else {
            is_storage_image_permitted = false;
        }
    });


    public void requestPermissionsStorageImages(View view, String fileName, int width, int height) {
        // Only READ_MEDIA_IMAGES, element 0 of required_permissions, is checked or requested.
        if (ContextCompat.checkSelfPermission(DailyPlannerActivity.this, required_permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            Bitmap viewImage = DeviceHelper.getBitmapFromView(view, height, width);
            new Thread(() -> {
                DeviceHelper.createPDFFromBitmap(DailyPlannerActivity.this, viewImage, fileName);
                getPDFPreview(viewImage);
            }).start();
            // Recording the grant lets later exports skip this method via
            // allPermissionsResultCheck.
            is_storage_image_permitted = true;
        } else { //Permission not granted
            request_permission_launcher_storage_images.launch(required_permissions[0]);
        }
    }

    /**
     * Reports only the image flag, so the first export on API 33 and above always passes through
     * requestPermissionsStorageImages.
     */
    public boolean allPermissionsResultCheck() {
        return is_storage_image_permitted;
    }
}
