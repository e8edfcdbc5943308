/*
 * Binds the date_picker layout: a RelativeLayout root containing an ImageView with ID check_button
 * and a DatePicker with ID date_picker. bind checks the two children in that order and throws on
 * the first one absent; otherwise it builds the holder, which also exposes the root as
 * datePickerView.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Same object as rootView, exposed publicly, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout datePickerView;

  private DatePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkButton,
      @NonNull DatePicker datePicker, @NonNull RelativeLayout datePickerView) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.datePicker = datePicker;
    this.datePickerView = datePickerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_button;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The root doubles as datePickerView, so no lookup is needed; the cast runs only after both
      // children were found.
      RelativeLayout datePickerView = (RelativeLayout) rootView;

      return new DatePickerBinding((RelativeLayout) rootView, checkButton, datePicker,
          datePickerView);
    }
    // Reached only via break, with id still set to check_button or date_picker, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
