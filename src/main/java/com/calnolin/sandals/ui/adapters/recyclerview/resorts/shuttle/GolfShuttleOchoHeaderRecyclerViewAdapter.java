package com.calnolin.sandals.ui.adapters.recyclerview.resorts.shuttle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;

import java.util.List;

/**
 * The column titles of a golf shuttle header row, one cell per title. The caller gives the grid
 * one span per title, so the cells sit side by side above the time columns.
 */
public class GolfShuttleOchoHeaderRecyclerViewAdapter extends RecyclerView.Adapter<GolfShuttleOchoHeaderRecyclerViewAdapter.ViewHolder> {
	private final List<String> headers;

	public GolfShuttleOchoHeaderRecyclerViewAdapter(List<String> headers) {
		this.headers = headers;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.golf_shuttle_ocho_header_recycler_view_row_item,
				parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.title.setText(headers.get(position));
	}

	@Override
	public int getItemCount() {
		return headers.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView title;

		ViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.title);
		}
	}
}
