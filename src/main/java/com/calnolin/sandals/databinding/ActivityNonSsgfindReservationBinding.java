/*
 * Binds the activity_non_ssgfind_reservation layout: inflate creates the view tree, and bind looks
 * up each required child by id, wraps the two included layouts in their own binding classes and
 * returns one object holding typed references. A missing child stops binding with an exception
 * that names its id.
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

import com.calnolin.sandals.R;

public final class ActivityNonSsgfindReservationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included content layout; its views are reached through this object, not
   * directly from the root.
   */
  @NonNull
  public final ContentNonSsgfindReservationBinding findReservation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityNonSsgfindReservationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentNonSsgfindReservationBinding findReservation, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.findReservation = findReservation;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonSsgfindReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays unattached, ready for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonSsgfindReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_non_ssgfind_reservation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonSsgfindReservationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so a missing toolbar, for example, leaves R.id.toolbar in
      // id when the block is left.
      id = R.id.find_reservation;
      View findReservation = ViewBindings.findChildViewById(rootView, id);
      if (findReservation == null) {
        break missingId;
      }
      ContentNonSsgfindReservationBinding binding_findReservation = ContentNonSsgfindReservationBinding.bind(findReservation);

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
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The cast requires the layout root to be a CoordinatorLayout, else a ClassCastException is
      // thrown.
      return new ActivityNonSsgfindReservationBinding((CoordinatorLayout) rootView,
          binding_findReservation, toolbar, binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
