/*
 * Binds the butler_recyclerview_item row: a LinearLayout root with title and subtitle
 * CustomTextViews, a RadioGroup, three RadioButtons and a RecyclerView. inflate builds the row and
 * hands the root to bind. bind resolves all seven children by id in a fixed order and constructs
 * the binding only after every one is found. The first absent id stops the search and is reported
 * by resource name in a NullPointerException. The RadioButtons are exposed as fields separate from
 * the RadioGroup.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ButlerRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView butlerModalRecyclerView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final RadioGroup yesNoMaybeRadioGroup;

  private ButlerRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView butlerModalRecyclerView, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView title,
      @NonNull RadioGroup yesNoMaybeRadioGroup) {
    this.rootView = rootView;
    this.butlerModalRecyclerView = butlerModalRecyclerView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.subtitle = subtitle;
    this.title = title;
    this.yesNoMaybeRadioGroup = yesNoMaybeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButlerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButlerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters. Attaching is done by the separate addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.butler_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButlerRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run: recycler view, the three radio buttons, subtitle, title, then the group. If
      // radio_button_2 and title are both missing, the break happens at radio_button_2, so only
      // that name is reported.
      id = R.id.butler_modal_recycler_view;
      RecyclerView butlerModalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (butlerModalRecyclerView == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The group is looked up by its own id, independently of the buttons found above.
      id = R.id.yes_no_maybe_radio_group;
      RadioGroup yesNoMaybeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (yesNoMaybeRadioGroup == null) {
        break missingId;
      }

      // All seven lookups have succeeded here. The root is cast to LinearLayout and stored
      // alongside them, for eight final references in total.
      return new ButlerRecyclerviewItemBinding((LinearLayout) rootView, butlerModalRecyclerView,
          radioButton1, radioButton2, radioButton3, subtitle, title, yesNoMaybeRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
