/*
 * Binds a mixed golf shuttle schedule list into three row kinds: headers, breaks and time rows.
 * getItemViewType turns each item's type into its enum ordinal. onCreateViewHolder picks a layout
 * from that number, and onBindViewHolder casts the item to the matching model and fills the row.
 * Header and time rows each host a nested grid. Headers go to
 * GolfShuttleOchoHeaderRecyclerViewAdapter, and a time row's schedules go to
 * ShuttleTimesRecyclerViewAdapter in golf mode with one span per entry, so a whole row sits on one
 * grid line.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.resorts.shuttle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.models.abs.IGolfShuttleItem;
import com.calnolin.sandals.models.resort.shuttle.GolfShuttleBreak;
import com.calnolin.sandals.models.resort.shuttle.GolfShuttleHeader;
import com.calnolin.sandals.models.resort.shuttle.GolfShuttleTime;

import java.util.List;

public class GolfShuttleOchoRecyclerViewAdapter extends RecyclerView.Adapter<GolfShuttleOchoRecyclerViewAdapter.ViewHolder> {
	private final Context context;
	/**
	 * Items in display order. Each item's getGolfShuttleItemType ordinal must be 0 for time, 1 for
	 * break and 2 for header to match the layouts and binders below.
	 */
	private final List<IGolfShuttleItem> shuttleItems;

	public GolfShuttleOchoRecyclerViewAdapter(Context context, List<IGolfShuttleItem> shuttleItems) {
		this.context = context;
		this.shuttleItems = shuttleItems;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		// 2 = header, 1 = break, anything else = time row
		if (viewType == 2) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.golf_shuttle_ocho_header_recycler_view_item,
					parent, false);
		} else if (viewType == 1) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.golf_shuttle_ocho_break_recycler_view_item,
					parent, false);
		} else {
			// Type 0 lands here, as does any number other than 1 or 2, including the base type
			// that null items get.
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.golf_shuttle_ocho_recycler_view_row_item,
					parent, false);
		}
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Switches on the holder's type, so binding follows the layout chosen in
		// onCreateViewHolder; a type other than 0, 1 or 2 binds nothing.
		switch (holder.getItemViewType()) {
			case 0:
				getShuttleTimeView(holder, position);
				break;
			case 1:
				getShuttleBreakView(holder, position);
				break;
			case 2:
				// header
				getShuttleHeaderView(holder, position);
				break;
		}
	}

	@Override
	public int getItemViewType(int position) {
		IGolfShuttleItem golfShuttleItem = shuttleItems.get(position);
		if (golfShuttleItem != null) {
			return golfShuttleItem.getGolfShuttleItemType().ordinal();
		}
		// A null item takes the base adapter's type, 0, so it gets a time row whose binder skips
		// it.
		return super.getItemViewType(position);
	}

	@Override
	public int getItemCount() {
		return shuttleItems.size();
	}

	private void getShuttleTimeView(ViewHolder holder, int position) {
		GolfShuttleTime golfShuttleTime = (GolfShuttleTime) shuttleItems.get(position);

		if (golfShuttleTime != null) {
			List<String> items = golfShuttleTime.getSchedules();
			// One grid span per schedule entry, so 4 entries give 4 spans on a single line.
			int columnCount = items.size();
			ShuttleTimesRecyclerViewAdapter shuttleTimesRecyclerViewAdapter =
					new ShuttleTimesRecyclerViewAdapter(items, columnCount, true);
			// Math.max keeps the span count at least 1 for an empty schedule list, since
			// GridLayoutManager rejects smaller values; the override keeps the nested grid from
			// scrolling sideways.
			holder.recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, columnCount), GridLayoutManager.VERTICAL, false) {
				@Override
				public boolean canScrollHorizontally() {
					return false;
				}
			});
			holder.recyclerView.setAdapter(shuttleTimesRecyclerViewAdapter);
		}
	}

	private void getShuttleBreakView(ViewHolder holder, int position) {
		GolfShuttleBreak golfShuttleBreak = (GolfShuttleBreak) shuttleItems.get(position);

		if (golfShuttleBreak != null) {
			String startTime = golfShuttleBreak.getStartTime();
			String endTime = golfShuttleBreak.getEndTime();

			// The break text is shown only when both times are present.
			if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
				holder.breakTime.setText(context.getString(
						R.string.break_time, DateHelper.convert24to12TimeFormat(startTime), DateHelper.convert24to12TimeFormat(endTime)));
			} else {
				// Clears text left over from a recycled holder.
				holder.breakTime.setText(null);
			}
		}
	}

	private void getShuttleHeaderView(ViewHolder holder, int position) {
		GolfShuttleHeader golfShuttleHeader = (GolfShuttleHeader) shuttleItems.get(position);

		// The empty check guarantees headers.size() is at least 1 before it becomes the span
		// count, giving each header one cell on one line.
		if (golfShuttleHeader != null && !golfShuttleHeader.getHeaders().isEmpty()) {
			List<String> headers = golfShuttleHeader.getHeaders();
			GolfShuttleOchoHeaderRecyclerViewAdapter golfShuttleOchoHeaderRecyclerViewAdapter =
					new GolfShuttleOchoHeaderRecyclerViewAdapter(headers);
			holder.headerRecyclerView.setLayoutManager(
					new GridLayoutManager(context, headers.size(), GridLayoutManager.VERTICAL, false) {
				@Override
				public boolean canScrollHorizontally() {
					return false;
				}
			});
			holder.headerRecyclerView.setAdapter(golfShuttleOchoHeaderRecyclerViewAdapter);
		}
	}

	/**
	 * One holder type serves all three layouts. findViewById leaves a field null when the inflated
	 * layout lacks that id, so each binder reads only the field its row type provides.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView breakTime;
		RecyclerView headerRecyclerView;
		RecyclerView recyclerView;

		ViewHolder(View view) {
			super(view);
			breakTime = view.findViewById(R.id.break_time);
			recyclerView = view.findViewById(R.id.shuttle_times_recycler_view);
			headerRecyclerView = view.findViewById(R.id.shuttle_header_recycler_view);
		}
	}
}
