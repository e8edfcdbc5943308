/*
 * Gives typed access to the fifteen named views of one special-occasion item layout, so callers
 * use fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind resolves every id in a fixed order and stops at
 * the first one it cannot find. All state is the root plus the resolved views, final and set once
 * by the private constructor, so a binding stays tied to the tree it was made from.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class AdditionalGuestSpecialOccasionItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to this type, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout dateOfOccasion;

  @NonNull
  public final EditText dateOfOccasionField;

  @NonNull
  public final RelativeLayout datePickerLayout;

  @NonNull
  public final DatePicker occasionDatePicker;

  @NonNull
  public final ImageView okImageView;

  @NonNull
  public final RadioGroup specialOccasion;

  @NonNull
  public final CustomTextView specialOccasionGuestLabel;

  @NonNull
  public final LinearLayout specialOccasionGuestLayout;

  @NonNull
  public final Spinner specialOccasionGuestSpinner;

  @NonNull
  public final LinearLayout specialOccasionLayout;

  @NonNull
  public final RadioButton specialOccasionNo;

  @NonNull
  public final Spinner specialOccasionSpinner;

  @NonNull
  public final LinearLayout specialOccasionView;

  @NonNull
  public final RadioButton specialOccasionYes;

  @NonNull
  public final CustomTextView typeOfOccassion;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private AdditionalGuestSpecialOccasionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout dateOfOccasion, @NonNull EditText dateOfOccasionField,
      @NonNull RelativeLayout datePickerLayout, @NonNull DatePicker occasionDatePicker,
      @NonNull ImageView okImageView, @NonNull RadioGroup specialOccasion,
      @NonNull CustomTextView specialOccasionGuestLabel,
      @NonNull LinearLayout specialOccasionGuestLayout,
      @NonNull Spinner specialOccasionGuestSpinner, @NonNull LinearLayout specialOccasionLayout,
      @NonNull RadioButton specialOccasionNo, @NonNull Spinner specialOccasionSpinner,
      @NonNull LinearLayout specialOccasionView, @NonNull RadioButton specialOccasionYes,
      @NonNull CustomTextView typeOfOccassion) {
    this.rootView = rootView;
    this.dateOfOccasion = dateOfOccasion;
    this.dateOfOccasionField = dateOfOccasionField;
    this.datePickerLayout = datePickerLayout;
    this.occasionDatePicker = occasionDatePicker;
    this.okImageView = okImageView;
    this.specialOccasion = specialOccasion;
    this.specialOccasionGuestLabel = specialOccasionGuestLabel;
    this.specialOccasionGuestLayout = specialOccasionGuestLayout;
    this.specialOccasionGuestSpinner = specialOccasionGuestSpinner;
    this.specialOccasionLayout = specialOccasionLayout;
    this.specialOccasionNo = specialOccasionNo;
    this.specialOccasionSpinner = specialOccasionSpinner;
    this.specialOccasionView = specialOccasionView;
    this.specialOccasionYes = specialOccasionYes;
    this.typeOfOccassion = typeOfOccassion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout attributes of the root element and
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static AdditionalGuestSpecialOccasionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalGuestSpecialOccasionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done in the next step instead. Giving parent still
    // lets the inflater build layout parameters that suit it, while attaching inside inflate would
    // return the parent rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.additional_guest_special_occasion_item, parent, false);
    // With attachToParent true the parent must not be null, or addView throws; @Nullable holds
    // only when the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalGuestSpecialOccasionItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block used as a single failure exit: a failed lookup breaks to the code after it and
    // full success returns from inside, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.date_of_occasion;
      // findChildViewById returns null when no view under rootView has this id. Its result is cast
      // on assignment, so a view with the right id but another class throws ClassCastException
      // instead. Lookups run in this order, so when several views are missing only the first is
      // reported.
      TextInputLayout dateOfOccasion = ViewBindings.findChildViewById(rootView, id);
      if (dateOfOccasion == null) {
        break missingId;
      }

      id = R.id.date_of_occasion_field;
      EditText dateOfOccasionField = ViewBindings.findChildViewById(rootView, id);
      if (dateOfOccasionField == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      RelativeLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.occasion_date_picker;
      DatePicker occasionDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (occasionDatePicker == null) {
        break missingId;
      }

      id = R.id.ok_image_view;
      ImageView okImageView = ViewBindings.findChildViewById(rootView, id);
      if (okImageView == null) {
        break missingId;
      }

      id = R.id.special_occasion;
      RadioGroup specialOccasion = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasion == null) {
        break missingId;
      }

      id = R.id.special_occasion_guest_label;
      CustomTextView specialOccasionGuestLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionGuestLabel == null) {
        break missingId;
      }

      id = R.id.special_occasion_guest_layout;
      LinearLayout specialOccasionGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionGuestLayout == null) {
        break missingId;
      }

      id = R.id.special_occasion_guest_spinner;
      Spinner specialOccasionGuestSpinner = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionGuestSpinner == null) {
        break missingId;
      }

      id = R.id.special_occasion_layout;
      LinearLayout specialOccasionLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionLayout == null) {
        break missingId;
      }

      id = R.id.special_occasion_no;
      RadioButton specialOccasionNo = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionNo == null) {
        break missingId;
      }

      id = R.id.special_occasion_spinner;
      Spinner specialOccasionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionSpinner == null) {
        break missingId;
      }

      id = R.id.special_occasion_view;
      LinearLayout specialOccasionView = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionView == null) {
        break missingId;
      }

      id = R.id.special_occasion_yes;
      RadioButton specialOccasionYes = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionYes == null) {
        break missingId;
      }

      id = R.id.type_of_occassion;
      CustomTextView typeOfOccassion = ViewBindings.findChildViewById(rootView, id);
      if (typeOfOccassion == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException, not the missing-view error.
      return new AdditionalGuestSpecialOccasionItemBinding((LinearLayout) rootView, dateOfOccasion,
          dateOfOccasionField, datePickerLayout, occasionDatePicker, okImageView, specialOccasion,
          specialOccasionGuestLabel, specialOccasionGuestLayout, specialOccasionGuestSpinner,
          specialOccasionLayout, specialOccasionNo, specialOccasionSpinner, specialOccasionView,
          specialOccasionYes, typeOfOccassion);
    }
    // getResourceName gives the full package:type/entry form, so a missing date_of_occasion view
    // yields a message ending in :id/date_of_occasion.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
