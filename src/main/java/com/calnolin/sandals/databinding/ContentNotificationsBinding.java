/*
 * Wraps the views of the notifications content layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and hand the result to
 * bind. bind finds each required child by ID and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first ID it could not find. The
 * scroll view at the root is also exposed as the nestedScrollView field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ContentNotificationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView installId;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final TextView title;

  private ContentNotificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout emptyView, @NonNull TextView installId,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView notificationsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.installId = installId;
    this.nestedScrollView = nestedScrollView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.content_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id set to the
    // missing view and the message below can name it.
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.install_id;
      TextView installId = ViewBindings.findChildViewById(rootView, id);
      if (installId == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this view; the cast throws
      // ClassCastException if bind is given a root of another type.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentNotificationsBinding((NestedScrollView) rootView, emptyView, installId,
          nestedScrollView, notificationsRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
