/*
 * Lists shuttle departures for a resort over a date range and shows any break periods above the
 * list. onCreate reads the resort code and from/to dates from the Intent, hides the break text,
 * builds the RecyclerView around the shuttleTimeList list and then requests the schedule from
 * DataManager. The load callback turns each Shuttle into a ShuttleTime holding its action, the
 * resort names resolved from its from/to codes and its start times, and fills the break text from
 * the response's break list. The progress dialog is shown when the request starts and closed on
 * success and on error.
 */
package com.calnolin.sandals.ui.activities.resorts.shuttle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.resort.Shuttle;
import com.calnolin.sandals.data.remote.model.resort.ShuttleSchedule;
import com.calnolin.sandals.data.remote.model.resort.ShuttlesResponse;
import com.calnolin.sandals.databinding.ActivityShuttleTimesBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.resort.shuttle.ShuttleTime;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.shuttle.ShuttlesRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShuttleTimesActivity extends BaseActivity {

    private ActivityShuttleTimesBinding binding;

    private ShuttlesRecyclerViewAdapter shuttlesRecyclerViewAdapter;

    /**
     * Shared with the adapter by reference; the load callback appends to it and then notifies the
     * adapter.
     */
    private List<ShuttleTime> shuttleTimeList;

    private String rstCode;
    private String dateFrom;
    private String dateTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShuttleTimesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            BottomToolbarMenuElement selectedMenuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, selectedMenuElement == null ? BottomToolbarMenuElement.HOME : selectedMenuElement);

            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            dateFrom = getIntent().getStringExtra("EXTRA_FROM");
            dateTo = getIntent().getStringExtra("EXTRA_TO");

        }


        // Stays hidden unless the response contains at least one shuttle and a non-empty break
        // list.
        binding.breakTimesTextView.setVisibility(View.GONE);

        shuttleTimeList = new ArrayList<>();
        // The adapter is created before the request is sent, so it already exists when the
        // callback calls notifyDataSetChanged.
        setShuttlesRecyclerView();
        getShuttleTimeList();
    }

    private void setShuttlesRecyclerView() {
        shuttlesRecyclerViewAdapter = new ShuttlesRecyclerViewAdapter(this, shuttleTimeList);
        GridLayoutManager shuttleGridLayout = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.shuttlesRecyclerView.setLayoutManager(shuttleGridLayout);
        binding.shuttlesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.shuttlesRecyclerView.setAdapter(shuttlesRecyclerViewAdapter);
    }

    /**
     * Formats each break as "start - end" with both times converted to 12-hour form, joins them as
     * "a - b, c - d", lowercases the whole string and inserts it into the break_times string; a
     * null or empty list hides the text.
     */
    private void setBreakTimes(List<ShuttleSchedule> breakSchedules) {
        if (breakSchedules != null && !breakSchedules.isEmpty()) {
            List<String> breakTimeStrings = new ArrayList<>();
            for (ShuttleSchedule breakSchedule : breakSchedules) {
                breakTimeStrings.add(DateHelper.convert24to12TimeFormat(breakSchedule.getStartTime()) + " - " + DateHelper.convert24to12TimeFormat(breakSchedule.getEndTime()));
            }
            String breakText = TextUtils.join(", ", breakTimeStrings);
            binding.breakTimesTextView.setText(DeviceHelper.getText(this, R.string.break_times, breakText.toLowerCase()));
            binding.breakTimesTextView.setVisibility(View.VISIBLE);
        } else {
            binding.breakTimesTextView.setVisibility(View.GONE);
        }
    }

    private void getShuttleTimeList() {
        mProgressDialog.show();
        DataManager.getInstance().getShuttlesTime(rstCode, dateFrom, dateTo, new DataManager.DataListener<BaseResponse<ShuttlesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ShuttlesResponse> response) {
                if (response != null && response.getResponse() != null) {
                    List<Shuttle> shuttles = response.getResponse().getShuttles();
                    // A null shuttle list leaves the list empty and notifies nothing, though the
                    // dialog is still closed.
                    if (shuttles != null) {
                        for (Shuttle shuttle : shuttles) {
                            List<String> startTimes = new ArrayList<>();
                            // Only start times are kept per shuttle; each schedule's end time is
                            // dropped here.
                            for (ShuttleSchedule schedule : shuttle.getSchedules()) {
                                startTimes.add(schedule.getStartTime());
                            }
                            shuttleTimeList.add(new ShuttleTime(shuttle.getAction(), ResortHelper.getResortNameByRstCode(shuttle.getFrom()), ResortHelper.getResortNameByRstCode(shuttle.getTo()), startTimes));
                            // Runs once per shuttle with the same break list, so the final text is
                            // the same as setting it once; with zero shuttles the breaks are never
                            // shown.
                            if (response.getResponse().getBreaks() != null) {
                                setBreakTimes(response.getResponse().getBreaks());
                            }
                        }
                        shuttlesRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                String errorMsg = throwable.getMessage();
                Logger.error(ShuttleTimesActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
                safeClose(mProgressDialog);
            }
        });
    }
}
