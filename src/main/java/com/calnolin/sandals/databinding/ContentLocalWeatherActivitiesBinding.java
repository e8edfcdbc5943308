/*
 * Holds typed references to the views of the content_local_weather_activities layout, whose root
 * is a NestedScrollView. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by id, stops at the first one that is absent, and throws a
 * NullPointerException naming it. Objects are created only in bind, so every field of a returned
 * binding refers to a view that was found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentLocalWeatherActivitiesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomTextView celsius;

  @NonNull
  public final NestedScrollView contentLocalWeatherActivities;

  @NonNull
  public final CustomTextView currentDayOfWeek;

  @NonNull
  public final CustomTextView currentDayTemp;

  @NonNull
  public final ImageView currentDayWeatherIcon;

  @NonNull
  public final CustomTextView fahrenheit;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final RecyclerView weatherRecyclerView;

  @NonNull
  public final CustomTextView weeklyForecastTitle;

  /**
   * Private, so bind is the only caller and runs all null checks first; the constructor itself
   * checks nothing.
   */
  private ContentLocalWeatherActivitiesBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextView celsius, @NonNull NestedScrollView contentLocalWeatherActivities,
      @NonNull CustomTextView currentDayOfWeek, @NonNull CustomTextView currentDayTemp,
      @NonNull ImageView currentDayWeatherIcon, @NonNull CustomTextView fahrenheit,
      @NonNull CustomTextView title, @NonNull RecyclerView weatherRecyclerView,
      @NonNull CustomTextView weeklyForecastTitle) {
    this.rootView = rootView;
    this.celsius = celsius;
    this.contentLocalWeatherActivities = contentLocalWeatherActivities;
    this.currentDayOfWeek = currentDayOfWeek;
    this.currentDayTemp = currentDayTemp;
    this.currentDayWeatherIcon = currentDayWeatherIcon;
    this.fahrenheit = fahrenheit;
    this.title = title;
    this.weatherRecyclerView = weatherRecyclerView;
    this.weeklyForecastTitle = weeklyForecastTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLocalWeatherActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLocalWeatherActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching happens by
    // hand below, so the root is added at most once. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_local_weather_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws when the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ContentLocalWeatherActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup, so
    // the first missing view in this order is the one reported. For example, if only
    // weather_recycler_view is absent, the six lookups before it succeed and the message names
    // that id.
    missingId: {
      id = R.id.celsius;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view with this id but another type fails with
      // ClassCastException.
      CustomTextView celsius = ViewBindings.findChildViewById(rootView, id);
      if (celsius == null) {
        break missingId;
      }

      // The root is itself the scroll view and needs no lookup. A root of another type fails here
      // with ClassCastException rather than the missing-view exception.
      NestedScrollView contentLocalWeatherActivities = (NestedScrollView) rootView;

      id = R.id.current_day_of_week;
      CustomTextView currentDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (currentDayOfWeek == null) {
        break missingId;
      }

      id = R.id.current_day_temp;
      CustomTextView currentDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTemp == null) {
        break missingId;
      }

      id = R.id.current_day_weather_icon;
      ImageView currentDayWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentDayWeatherIcon == null) {
        break missingId;
      }

      id = R.id.fahrenheit;
      CustomTextView fahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (fahrenheit == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weather_recycler_view;
      RecyclerView weatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherRecyclerView == null) {
        break missingId;
      }

      id = R.id.weekly_forecast_title;
      CustomTextView weeklyForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyForecastTitle == null) {
        break missingId;
      }

      return new ContentLocalWeatherActivitiesBinding((NestedScrollView) rootView, celsius,
          contentLocalWeatherActivities, currentDayOfWeek, currentDayTemp, currentDayWeatherIcon,
          fahrenheit, title, weatherRecyclerView, weeklyForecastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
