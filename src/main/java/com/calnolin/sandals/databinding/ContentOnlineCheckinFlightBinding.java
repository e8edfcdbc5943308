/*
 * Holds the online check-in flight layout's views as typed final fields, with four of them being
 * nested bindings for included layouts. inflate builds the tree and passes its root to bind. bind
 * looks up each id in a fixed order, wraps each include in its own binding class, and only then
 * calls the private constructor. The first lookup that returns null is reported as a
 * NullPointerException naming its id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ObservableScrollView;

public final class ContentOnlineCheckinFlightBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView additionalGuestsRecyclerView;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CheckBox differentFlights;

  /**
   * Nested binding for an included layout; bind creates it with FlightBoxBinding.bind once the
   * include's root is found.
   */
  @NonNull
  public final FlightBoxBinding flightBox;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TimePickerBinding timePickerLayout;

  @NonNull
  public final Completion4Binding topHeaderView4;

  @NonNull
  public final Completion5Binding topHeaderView5;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ContentOnlineCheckinFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView additionalGuestsRecyclerView, @NonNull LinearLayout continueButton,
      @NonNull CheckBox differentFlights, @NonNull FlightBoxBinding flightBox,
      @NonNull ObservableScrollView scrollView, @NonNull TimePickerBinding timePickerLayout,
      @NonNull Completion4Binding topHeaderView4, @NonNull Completion5Binding topHeaderView5) {
    this.rootView = rootView;
    this.additionalGuestsRecyclerView = additionalGuestsRecyclerView;
    this.continueButton = continueButton;
    this.differentFlights = differentFlights;
    this.flightBox = flightBox;
    this.scrollView = scrollView;
    this.timePickerLayout = timePickerLayout;
    this.topHeaderView4 = topHeaderView4;
    this.topHeaderView5 = topHeaderView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnlineCheckinFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true dereferences parent, so a parent must be given in that case.
   */
  @NonNull
  public static ContentOnlineCheckinFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if requested, is done next.
    View root = inflater.inflate(R.layout.content_online_checkin_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; works on any tree with a RelativeLayout root containing every id below.
   */
  @NonNull
  public static ContentOnlineCheckinFlightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A null lookup breaks out of this block with id set to that lookup, which the throw below
    // reports.
    missingId: {
      id = R.id.additional_guests_recycler_view;
      RecyclerView additionalGuestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.different_flights;
      CheckBox differentFlights = ViewBindings.findChildViewById(rootView, id);
      if (differentFlights == null) {
        break missingId;
      }

      id = R.id.flight_box;
      // Found as a plain View because it is an include's root; FlightBoxBinding wraps it next, and
      // any exception from that call propagates before later lookups.
      View flightBox = ViewBindings.findChildViewById(rootView, id);
      if (flightBox == null) {
        break missingId;
      }
      FlightBoxBinding binding_flightBox = FlightBoxBinding.bind(flightBox);

      id = R.id.scroll_view;
      // The found view is cast to ObservableScrollView at this assignment, so a view of another
      // type under this id throws ClassCastException.
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_picker_layout;
      View timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
        break missingId;
      }
      TimePickerBinding binding_timePickerLayout = TimePickerBinding.bind(timePickerLayout);

      id = R.id.top_header_view_4;
      View topHeaderView4 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView4 == null) {
        break missingId;
      }
      Completion4Binding binding_topHeaderView4 = Completion4Binding.bind(topHeaderView4);

      id = R.id.top_header_view_5;
      View topHeaderView5 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView5 == null) {
        break missingId;
      }
      Completion5Binding binding_topHeaderView5 = Completion5Binding.bind(topHeaderView5);

      // Reached only if all eight lookups succeed; the constructor receives the four nested
      // bindings in place of their root views.
      return new ContentOnlineCheckinFlightBinding((RelativeLayout) rootView,
          additionalGuestsRecyclerView, continueButton, differentFlights, binding_flightBox,
          scrollView, binding_timePickerLayout, binding_topHeaderView4, binding_topHeaderView5);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
