/*
 * Gives typed access to a date picker screen: a RelativeLayout root, a DatePicker and a check
 * image. bind requires the check image and the picker as children. It exposes the root twice, once
 * through getRoot() and once as datePickerView. inflate creates special_occasion_date_picker and
 * passes the tree to bind.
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

public final class SpecialOccasionDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final RelativeLayout datePickerView;

  @NonNull
  public final DatePicker specialOccasionDatePicker;

  private SpecialOccasionDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkButton, @NonNull RelativeLayout datePickerView,
      @NonNull DatePicker specialOccasionDatePicker) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.datePickerView = datePickerView;
    this.specialOccasionDatePicker = specialOccasionDatePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOccasionDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOccasionDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done below, so the RelativeLayout
    // root comes back rather than the parent.
    View root = inflater.inflate(R.layout.special_occasion_date_picker, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOccasionDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // check_button is looked up before special_occasion_date_picker. A layout missing both reports
    // check_button, because the first break leaves id at that value.
    missingId: {
      id = R.id.check_button;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      // datePickerView is the root itself, cast rather than searched. A root that is not a
      // RelativeLayout throws ClassCastException here, even though check_button was already found.
      RelativeLayout datePickerView = (RelativeLayout) rootView;

      id = R.id.special_occasion_date_picker;
      DatePicker specialOccasionDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionDatePicker == null) {
        break missingId;
      }

      return new SpecialOccasionDatePickerBinding((RelativeLayout) rootView, checkButton,
          datePickerView, specialOccasionDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
