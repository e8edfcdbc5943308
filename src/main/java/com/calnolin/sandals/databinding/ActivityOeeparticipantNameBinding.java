/*
 * Binds a CoordinatorLayout-rooted layout containing a toolbar, a CircularProgressView and three
 * included sub-layouts held as nested bindings. Callers get an instance through inflate, which
 * creates the view tree and calls bind, or by passing an existing tree to bind. bind looks up five
 * ids in a fixed order, binds each include as soon as it is found, and throws a
 * NullPointerException naming the first missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityOeeparticipantNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentOeeparticipantNameBinding participantNameLayout;

  /**
   * Must be a CircularProgressView; the lookup's implicit cast throws ClassCastException for any
   * other view type under progress_view.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeeparticipantNameBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentOeeparticipantNameBinding participantNameLayout,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.participantNameLayout = participantNameLayout;
    this.progressView = progressView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOeeparticipantNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeeparticipantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oeeparticipant_name, parent, false);
    // Only reached when attachToParent is true; a null parent then throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeeparticipantNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return. Since id is set before each lookup, it names
    // the failed one, e.g. R.id.progress_view if the progress view is absent while the bottom bar
    // and include were found.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.participant_name_layout;
      View participantNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (participantNameLayout == null) {
        break missingId;
      }
      ContentOeeparticipantNameBinding participantNameLayoutBinding = ContentOeeparticipantNameBinding.bind(participantNameLayout);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // rootView_ and rootView are both set from this cast; a root of another type throws
      // ClassCastException after three lookups have succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOeeparticipantNameBinding(rootView_, bottomNavBarBinding,
          participantNameLayoutBinding, progressView, rootView_, toolbar,
          topNavBarBinding);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
