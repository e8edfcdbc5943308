/*
 * Holds the notifications shown in delete_item_row rows. setNotificationsList replaces the
 * contents of the same list instance in place and then calls notifyDataSetChanged so the list view
 * redraws. getView inflates a row only when no recycled view is passed, and tags each new row with
 * a ViewHolder.
 */
package com.calnolin.sandals.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.Notification;

import java.util.List;

public class DeleteNotificationsAdapter extends ArrayAdapter<Notification> {

	private List<Notification> notificationList;

	public DeleteNotificationsAdapter(Context context, List<Notification> notificationList) {
		super(context, R.layout.delete_item_row, notificationList);
		this.notificationList = notificationList;
	}

	public void setNotificationsList(List<Notification> notifications) {
		// The list is cleared before copying, so passing this adapter's own list would leave it
		// empty.
		notificationList.clear();
		notificationList.addAll(notifications);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.delete_item_row, parent, false);
			holder = new ViewHolder();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	private class ViewHolder {
	}

}
