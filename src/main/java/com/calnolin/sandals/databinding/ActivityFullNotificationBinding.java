/*
 * Binds the full notification screen to typed fields: a CoordinatorLayout root holding four
 * TextViews, an ImageView, a nested scroll view and an included top bar. Each inflate overload
 * builds the layout and passes it to bind. bind runs seven lookups in a fixed order and casts the
 * root partway through. The first view it cannot find ends the process with a NullPointerException
 * naming it. The root is exposed both through getRoot and through the public rootView field, which
 * hold the same object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityFullNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pushImage;

  /**
   * The same object as root; bind passes the cast root view for both arguments.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityFullNotificationBinding(@NonNull CoordinatorLayout root, @NonNull TextView date,
      @NonNull TextView message, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView pushImage, @NonNull CoordinatorLayout rootView, @NonNull TextView source,
      @NonNull TextView title, @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.date = date;
    this.message = message;
    this.nestedScrollView = nestedScrollView;
    this.pushImage = pushImage;
    this.rootView = rootView;
    this.source = source;
    this.title = title;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind cast to CoordinatorLayout, which is also the rootView field.
    return root;
  }

  @NonNull
  public static ActivityFullNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does no attaching; the check below does it, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // The order below is the order of failure. If date and title are both missing, the message
    // names date, because a break skips every later lookup. All four TextView lookups require the
    // found view to be a TextView.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.push_image;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      // The cast comes after four lookups succeed. If date, message, nested_scroll_view and
      // push_image all exist but the root is not a CoordinatorLayout, ClassCastException is thrown
      // before source is searched.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      // The included top bar is wrapped in its own binding, and that binding, not the raw view, is
      // stored.
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // rootView is cast again for the root parameter, so root and rootView_ refer to one object.
      return new ActivityFullNotificationBinding((CoordinatorLayout) rootView, date, message,
          nestedScrollView, pushImage, rootView_, source, title, binding_topNavBar);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
