/*
 * Binds notifications into RecyclerView rows and publishes row taps as Rx streams.
 * onBindViewHolder fills text, the unread dot and an optional Glide thumbnail, and sets listeners
 * that emit the Notification on onClickSubject or the row position on deleteOnClickSubject.
 * deleteViewVisible, toggled by setDeleteIconVisibility, decides whether every row shows its
 * delete area. The adapter works on the list passed to its constructor, which setNotificationsList
 * and remove change in place.
 */
package com.calnolin.sandals.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.utilities.StringHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class NotificationsRecyclerViewAdapter extends RecyclerView.Adapter<NotificationsRecyclerViewAdapter.NotificationViewHolder> {

    private final PublishSubject<Notification> onClickSubject = PublishSubject.create();
    private final PublishSubject<Integer> deleteOnClickSubject = PublishSubject.create();
    private List<Notification> notificationList;
    private boolean deleteViewVisible;
    private Context context;

    public NotificationsRecyclerViewAdapter(Context context, List<Notification> notificationList) {
        this.notificationList = notificationList;
        this.context = context;
    }

    public void setNotificationsList(List<Notification> notificationsList) {
        // The constructor's list object is kept and refilled, so the caller's list reference sees
        // the same contents.
        notificationList.clear();
        notificationList.addAll(notificationsList);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notifications_index_row, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {
        final Notification notification = notificationList.get(position);
        if (notification != null) {
            holder.title.setText(notification.getTitle());
            holder.message.setText(notification.getMessage());
            holder.source.setText(notification.getSource());
            holder.date.setText(StringHelper.formatDateField2(notification.getDate()));

            holder.notificationLayout.setOnClickListener(v -> onClickSubject.onNext(notification));
            // The captured position is the one from this bind; remove rebinds later rows so their
            // captured positions move down.
            holder.deleteView.setOnClickListener(v -> deleteOnClickSubject.onNext(position));

            // Each bind sets visibility in both directions because a recycled holder still carries
            // the previous row's state.
            holder.deleteView.setVisibility(deleteViewVisible ? View.VISIBLE : View.GONE);

            // INVISIBLE keeps the dot's space so the row's text does not shift between read and
            // unread.
            holder.readStatusIcon.setVisibility(notification.isUnread() ? View.VISIBLE : View.INVISIBLE);

            // loading the image
            if (!TextUtils.isEmpty(notification.getPictureUrl())) {
                holder.thumbnail.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(notification.getPictureUrl())
                        .into(holder.thumbnail);
            } else {
                holder.thumbnail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public Observable<Notification> getPositionClicks() {
        return onClickSubject;
    }

    public Observable<Integer> getDeletePositionClicks() {
        return deleteOnClickSubject;
    }

    public void setDeleteIconVisibility(boolean visible) {
        deleteViewVisible = visible;
        notifyDataSetChanged();
    }

    public boolean isDeleteIconVisible() {
        return deleteViewVisible;
    }

    public void remove(int position) {
        // Removing from index 2 of five items leaves four, and the range notify rebinds positions
        // from 2 onward so their delete listeners carry the new indexes.
        notificationList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, notificationList.size());
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView message;
        TextView source;
        TextView date;
        RelativeLayout deleteView;
        RelativeLayout notificationLayout;
        ImageView readStatusIcon;
        ImageView thumbnail;

        NotificationViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            message = itemView.findViewById(R.id.message);
            source = itemView.findViewById(R.id.source);
            date = itemView.findViewById(R.id.date);
            readStatusIcon = itemView.findViewById(R.id.unread);
            deleteView = itemView.findViewById(R.id.delete_layout);
            notificationLayout = itemView.findViewById(R.id.notification_layout);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
