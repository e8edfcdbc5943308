/*
 * Binds the views of the content_old_restaurant_make_reservation layout, whose root is a
 * RelativeLayout, to typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up all sixteen children by id in a fixed order before building the object. The
 * scroll field is a child found by id, not the root. A missing child stops the search at the first
 * gap and throws a NullPointerException naming that id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOldRestaurantMakeReservationBinding implements ViewBinding {
  /**
   * The only view bind obtains by cast instead of lookup. A root of another class makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CustomTextView continueButtonText;

  /**
   * Each of date, dateField, datePicker and datePickerLayout has its own id and its own lookup,
   * and bind never reaches one through another.
   */
  @NonNull
  public final TextInputLayout date;

  @NonNull
  public final EditText dateField;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final Spinner guestsSpinner;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomTextView pageTitle;

  /**
   * A child ScrollView found by id, so it is a different object from rootView.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputLayout time;

  @NonNull
  public final EditText timeField;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so callers get instances only through bind, which supplies all seventeen arguments
   * after its checks.
   */
  private ContentOldRestaurantMakeReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout continueButton, @NonNull CustomTextView continueButtonText,
      @NonNull TextInputLayout date, @NonNull EditText dateField, @NonNull DatePicker datePicker,
      @NonNull LinearLayout datePickerLayout, @NonNull CustomTextView description,
      @NonNull Spinner guestsSpinner, @NonNull ImageView logoImage,
      @NonNull CustomTextView pageTitle, @NonNull ScrollView scroll, @NonNull TextInputLayout time,
      @NonNull EditText timeField, @NonNull TimePicker timePicker,
      @NonNull LinearLayout timePickerLayout, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonText = continueButtonText;
    this.date = date;
    this.dateField = dateField;
    this.datePicker = datePicker;
    this.datePickerLayout = datePickerLayout;
    this.description = description;
    this.guestsSpinner = guestsSpinner;
    this.logoImage = logoImage;
    this.pageTitle = pageTitle;
    this.scroll = scroll;
    this.time = time;
    this.timeField = timeField;
    this.timePicker = timePicker;
    this.timePickerLayout = timePickerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOldRestaurantMakeReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to produce layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOldRestaurantMakeReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The view is then added by hand below,
    // so bind receives the inflated root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.content_old_restaurant_make_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOldRestaurantMakeReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the error path, leaving id set to the view that
    // was not found. For example, if the first seven views are present but guests_spinner is not,
    // id is R.id.guests_spinner at the break and later views such as logo_image are not looked up.
    missingId: {
      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_text;
      CustomTextView continueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonText == null) {
        break missingId;
      }

      id = R.id.date;
      TextInputLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_field;
      EditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guests_spinner;
      Spinner guestsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (guestsSpinner == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.page_title;
      CustomTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Looked up like any other child, since the root is a RelativeLayout and not the scroll
      // view.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.time;
      TextInputLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_field;
      EditText timeField = ViewBindings.findChildViewById(rootView, id);
      if (timeField == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_picker_layout;
      LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The root cast is the last
      // step that can fail.
      return new ContentOldRestaurantMakeReservationBinding((RelativeLayout) rootView,
          continueButton, continueButtonText, date, dateField, datePicker, datePickerLayout,
          description, guestsSpinner, logoImage, pageTitle, scroll, time, timeField, timePicker,
          timePickerLayout, title);
    }
    // Converts the last id tried into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
