/*
 * Binds the time_picker layout, a RelativeLayout root that holds a check image and a TimePicker.
 * The inflate overloads create the view and pass it to bind, which looks up both children by id.
 * It then stores the root twice, as rootView and as timePickerView, or it throws, naming the id it
 * could not find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

/**
 * TimePickerBinding is a view binding for the time_picker layout
 */
public final class TimePickerBinding implements ViewBinding {

  public final ImageView checkTimeButton;

  @NonNull
  private final RelativeLayout rootView;

  public final TimePicker timePicker;

  /**
   * Set by bind to the root view itself rather than to a found child, so it is the same object
   * getRoot returns.
   */
  public final RelativeLayout timePickerView;

  private TimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkTimeButton, @NonNull TimePicker timePicker,
      @NonNull RelativeLayout timePickerView) {
    this.rootView = rootView;
    this.checkTimeButton = checkTimeButton;
    this.timePicker = timePicker;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The parent only shapes its layout params, and attaching
    // is the next explicit step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_time_button;
      ImageView checkTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. The cast throws ClassCastException
      // if the view passed to bind is not a RelativeLayout.
      RelativeLayout timePickerView = (RelativeLayout) rootView;

      return new TimePickerBinding((RelativeLayout) rootView, checkTimeButton, timePicker,
          timePickerView);
    }
    // id still holds the last lookup attempted, so if time_picker is missing after
    // check_time_button was found, the message names time_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
