/*
 * Lists shuttle routes, each as a title naming direction and endpoints above a nested grid of
 * times. onBindViewHolder builds the title from a string chosen by the shuttle's action and the
 * two resort names in upper case. It then hands the times to ShuttleTimesRecyclerViewAdapter in
 * non-golf mode. The grid's span count is the number of times divided by three, rounded up, and
 * the child adapter sizes its cells from that same figure.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.resorts.shuttle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.models.resort.shuttle.ShuttleTime;

import java.util.List;

public class ShuttlesRecyclerViewAdapter extends RecyclerView.Adapter<ShuttlesRecyclerViewAdapter.ViewHolder> {
	private final Context context;
	private final List<ShuttleTime> shuttles;

	public ShuttlesRecyclerViewAdapter(Context context, List<ShuttleTime> shuttles) {
		this.context = context;
		this.shuttles = shuttles;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shuttles_recycler_view_item, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		ShuttleTime shuttle = shuttles.get(position);

		if (shuttle != null) {
			holder.title.setText(DeviceHelper.getText(context, getDepartStringId(shuttle),
					shuttle.getDepartFromResort()
							.toUpperCase(), shuttle.getDepartToResort()
							.toUpperCase()));

			setShuttleTimesRecyclerView(holder.shuttleTimesRecyclerView, shuttle.getTimesList());
		}
	}

	@Override
	public int getItemCount() {
		return shuttles.size();
	}

	private void setShuttleTimesRecyclerView(RecyclerView shuttleTimesRecyclerView, List<String> timesList) {
		// Integer division floors first, and the remainder check then rounds up. 7 times give 7 /
		// 3 = 2, plus 1 for the remainder, so 3 spans; 6 times stay at 2.
		int columnsCount = (int) Math.ceil(timesList.size() / 3);
		if (timesList.size() % 3 != 0) {
			columnsCount++;
		}
		ShuttleTimesRecyclerViewAdapter shuttleTimesRecyclerViewAdapter =
				new ShuttleTimesRecyclerViewAdapter(timesList, columnsCount, false);
		// In HORIZONTAL orientation the span count sets the rows, so 7 times fill 3 rows across 3
		// columns. Math.max keeps it at least 1 for an empty list, and the override stops sideways
		// scrolling.
		shuttleTimesRecyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, columnsCount), GridLayoutManager.HORIZONTAL, false) {
			@Override
			public boolean canScrollHorizontally() {
				return false;
			}
		});
		shuttleTimesRecyclerView.setItemAnimator(new DefaultItemAnimator());
		shuttleTimesRecyclerView.setAdapter(shuttleTimesRecyclerViewAdapter);
	}

	private int getDepartStringId(ShuttleTime shuttle) {
		// The action is compared to the localized departure string without regard to case; every
		// other action gets the pick-up title.
		return shuttle.getAction().equalsIgnoreCase(context.getString(R.string.departure)) ? R.string.depart_to : R.string.pick_up_from;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView title;
		RecyclerView shuttleTimesRecyclerView;

		ViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.title_text_view);
			shuttleTimesRecyclerView = view.findViewById(R.id.shuttle_times_recycler_view);
		}
	}
}
