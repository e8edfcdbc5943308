/*
 * Binds R.layout.activity_local_weather_activities, a CoordinatorLayout root with an included
 * bottom nav bar, top nav bar and weather content section. inflate builds the tree and hands its
 * root to bind. bind finds the three includes by id in the order bottom_nav_bar, top_nav_bar,
 * weather_layout and wraps each in its own binding class. It returns the instance or throws naming
 * the first missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityLocalWeatherActivitiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Public field pointing at the same CoordinatorLayout as rootView_ and getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final ContentLocalWeatherActivitiesBinding weatherLayout;

  private ActivityLocalWeatherActivitiesBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar, @NonNull ContentLocalWeatherActivitiesBinding weatherLayout) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLocalWeatherActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalWeatherActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; parent, if any, is used only
    // for layout params at this step.
    View root = inflater.inflate(R.layout.activity_local_weather_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalWeatherActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view, skipping all later lookups and the
    // constructor.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      // The cast precedes the top_nav_bar lookup, so a non-CoordinatorLayout root fails here once
      // bottom_nav_bar has been found.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      id = R.id.weather_layout;
      View weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }
      ContentLocalWeatherActivitiesBinding binding_weatherLayout = ContentLocalWeatherActivitiesBinding.bind(weatherLayout);

      return new ActivityLocalWeatherActivitiesBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, rootView_, binding_topNavBar, binding_weatherLayout);
    }
    // For example, if only weather_layout is absent, the two earlier nested bindings are already
    // built and then discarded, and the message names weather_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
