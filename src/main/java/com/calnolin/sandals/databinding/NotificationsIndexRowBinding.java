/*
 * Wraps the notifications_index_row layout. Its RelativeLayout root contains three nested
 * RelativeLayouts (delete, message and notification areas), four CustomTextViews (date, message,
 * source, title) and two ImageViews (thumbnail and unread marker). inflate builds the row and
 * passes it to bind. bind resolves all nine children in a fixed order before building the binding,
 * so every field is non-null once an instance exists. A missing child stops binding with an
 * exception naming the first id not found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class NotificationsIndexRowBinding implements ViewBinding {
    /**
     * Unlike most of these bindings, the root is a RelativeLayout, and getRoot returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView date;

    @NonNull
    public final RelativeLayout deleteLayout;

    @NonNull
    public final CustomTextView message;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final RelativeLayout notificationLayout;

    @NonNull
    public final CustomTextView source;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final ImageView unread;

    /**
     * Private; bind supplies every argument, so none is null.
     */
    private NotificationsIndexRowBinding(@NonNull RelativeLayout rootView,
                                         @NonNull CustomTextView date,
                                         @NonNull RelativeLayout deleteLayout,
                                         @NonNull CustomTextView message,
                                         @NonNull RelativeLayout messageLayout,
                                         @NonNull RelativeLayout notificationLayout,
                                         @NonNull CustomTextView source,
                                         @NonNull ImageView thumbnail,
                                         @NonNull CustomTextView title, @NonNull ImageView unread) {
        this.rootView = rootView;
        this.date = date;
        this.deleteLayout = deleteLayout;
        this.message = message;
        this.messageLayout = messageLayout;
        this.notificationLayout = notificationLayout;
        this.source = source;
        this.thumbnail = thumbnail;
        this.title = title;
        this.unread = unread;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsIndexRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the row gets no list LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsIndexRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToRoot) {
        // Inflating with false makes the call return the row's own root rather than parent. A
        // non-null parent is required when attachToRoot is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.notifications_index_row, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsIndexRowBinding bind(@NonNull View rootView) {
        int id;
        // Nine sequential lookups, each preceded by an id assignment. For example, if unread alone
        // is missing, the first eight succeed, id ends as R.id.unread, and the error names unread.
        missingId:
        {
            id = R.id.date;
            CustomTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete_layout;
            RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.message;
            CustomTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_layout;
            RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.notification_layout;
            RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.source;
            CustomTextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            // thumbnail and unread are looked up as ImageView, and the four text fields as
            // CustomTextView.
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unread;
            ImageView unread = ViewBindings.findChildViewById(rootView, id);
            if (unread == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast. Arguments follow the constructor's
            // parameter order.
            return new NotificationsIndexRowBinding((RelativeLayout) rootView, date, deleteLayout,
                    message, messageLayout, notificationLayout, source, thumbnail, title, unread);
        }
        // id holds the lookup that failed. getResourceName makes it readable in the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
