/*
 * Shows a list of time strings, one TextView cell each, converted to 12-hour form by DateHelper.
 * In golf mode a cell keeps its layout size. Otherwise the constructor derives a column count, and
 * onCreateViewHolder gives each cell an equal share of the screen width.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.resorts.shuttle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.DateHelper;

import java.util.List;

public class ShuttleTimesRecyclerViewAdapter extends RecyclerView.Adapter<ShuttleTimesRecyclerViewAdapter.ViewHolder> {
	private final List<String> timesList;
	private final boolean isGolfShuttle;
	private final int columnsCount;

	public ShuttleTimesRecyclerViewAdapter(List<String> timesList, float columnsCount, boolean isGolfShuttle) {
		this.timesList = timesList;
		this.isGolfShuttle = isGolfShuttle;
		int size = this.timesList.size();
		// The count arrives as a float so the division is not truncated before rounding up. For
		// example, 7 times with 3 passed give ceil(2.33) = 3 columns, and 10 times with 4 passed
		// give ceil(2.5) = 3.
		this.columnsCount = (int) Math.ceil(size / columnsCount);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shuttle_times_recycler_view_item, parent, false);
		if (!isGolfShuttle) {
			int padding = 100;
			// Screen width less 100 pixels is split evenly; 1080 px and 3 columns give 326 px per
			// cell.
			int quadSize = (parent.getContext().getResources().getDisplayMetrics().widthPixels - padding) / columnsCount;
			view.setLayoutParams(new ViewGroup.LayoutParams(quadSize, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		String time = timesList.get(position);

		// Empty time strings are not formatted; they clear the cell.
		if (!TextUtils.isEmpty(time)) {
			holder.time.setText(DateHelper.convert24to12TimeFormat(time));
		} else {
			holder.time.setText(null);
		}
	}

	@Override
	public int getItemCount() {
		return timesList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView time;

		ViewHolder(View view) {
			super(view);
			time = view.findViewById(R.id.time_text_view);
		}
	}
}
