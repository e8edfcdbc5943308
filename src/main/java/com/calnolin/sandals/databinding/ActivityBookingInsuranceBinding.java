/*
 * Wraps the booking insurance layout, a CoordinatorLayout root holding two recycler views, a
 * nested scroll view, five text views and two LinearLayout children, and exposes each as a field.
 * Inflate loads the layout and passes its root to bind, which looks up all ten children in a fixed
 * order and throws naming the first one absent. The root view is held twice, in rootView_ for
 * getRoot and in the public rootView field, and both point to the same object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityBookingInsuranceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RecyclerView insuranceInfoRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView poweredByTextView;

  /**
   * Same CoordinatorLayout that getRoot returns, assigned from the root view rather than from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView scheduleOfInsuranceRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAltTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView viewFullInsuranceTextView;

  @NonNull
  public final LinearLayout viewInsuranceDetailsButton;

  @NonNull
  public final LinearLayout viewSupplementalDetailsButton;

  /**
   * Parameter order must match the argument order in bind, since many parameters share a type and
   * a swap would still compile.
   */
  private ActivityBookingInsuranceBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RecyclerView insuranceInfoRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView poweredByTextView, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView scheduleOfInsuranceRecyclerView, @NonNull TextView title,
      @NonNull TextView titleAltTextView, @NonNull TextView titleTextView,
      @NonNull TextView viewFullInsuranceTextView, @NonNull LinearLayout viewInsuranceDetailsButton,
      @NonNull LinearLayout viewSupplementalDetailsButton) {
    this.rootView_ = rootView_;
    this.insuranceInfoRecyclerView = insuranceInfoRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.poweredByTextView = poweredByTextView;
    this.rootView = rootView;
    this.scheduleOfInsuranceRecyclerView = scheduleOfInsuranceRecyclerView;
    this.title = title;
    this.titleAltTextView = titleAltTextView;
    this.titleTextView = titleTextView;
    this.viewFullInsuranceTextView = viewFullInsuranceTextView;
    this.viewInsuranceDetailsButton = viewInsuranceDetailsButton;
    this.viewSupplementalDetailsButton = viewSupplementalDetailsButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only provides layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_booking_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingInsuranceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, insurance_info_recycler_view first and
    // view_supplemental_details_button last; with title and title_text_view both missing, only
    // title is reported.
    missingId: {
      id = R.id.insurance_info_recycler_view;
      RecyclerView insuranceInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.powered_by_text_view;
      TextView poweredByTextView = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTextView == null) {
        break missingId;
      }

      // Cast placed between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the later ids are checked, while a missing earlier child still
      // raises the NullPointerException first.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.schedule_of_insurance_recycler_view;
      RecyclerView scheduleOfInsuranceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOfInsuranceRecyclerView == null) {
        break missingId;
      }

      // id is set before each lookup, so if this one fails the message ends with the full resource
      // name of id/title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_alt_text_view;
      TextView titleAltTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAltTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_full_insurance_text_view;
      TextView viewFullInsuranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewFullInsuranceTextView == null) {
        break missingId;
      }

      id = R.id.view_insurance_details_button;
      LinearLayout viewInsuranceDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceDetailsButton == null) {
        break missingId;
      }

      id = R.id.view_supplemental_details_button;
      LinearLayout viewSupplementalDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplementalDetailsButton == null) {
        break missingId;
      }

      // The first argument and root are the same CoordinatorLayout, filling rootView_ and
      // rootView; the rest follow the constructor's parameter order.
      return new ActivityBookingInsuranceBinding((CoordinatorLayout) rootView,
          insuranceInfoRecyclerView, nestedScrollView, poweredByTextView, root,
          scheduleOfInsuranceRecyclerView, title, titleAltTextView, titleTextView,
          viewFullInsuranceTextView, viewInsuranceDetailsButton, viewSupplementalDetailsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
