/*
 * Binds one butler_extra_field_reciclerview_item row, a LinearLayout holding a CheckBox and a
 * TextView. inflate builds the row, and bind resolves both children by id, checkbox first, then
 * text. It returns a binding only when both exist. A missing child raises a NullPointerException
 * carrying that child's resource name.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ButlerExtraFieldReciclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox extraFieldCheckbox;

  @NonNull
  public final TextView extraFieldCheckboxText;

  private ButlerExtraFieldReciclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox extraFieldCheckbox, @NonNull TextView extraFieldCheckboxText) {
    this.rootView = rootView;
    this.extraFieldCheckbox = extraFieldCheckbox;
    this.extraFieldCheckboxText = extraFieldCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButlerExtraFieldReciclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButlerExtraFieldReciclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching to it. When attachToParent is true the root is
    // added afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.butler_extra_field_reciclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButlerExtraFieldReciclerviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.extra_field_checkbox;
      CheckBox extraFieldCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (extraFieldCheckbox == null) {
        break missingId;
      }

      // Reached only after the checkbox was found. If the text view is missing, id now holds this
      // id and the error names extra_field_checkbox_text.
      id = R.id.extra_field_checkbox_text;
      TextView extraFieldCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (extraFieldCheckboxText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's root must be.
      return new ButlerExtraFieldReciclerviewItemBinding((LinearLayout) rootView, extraFieldCheckbox, extraFieldCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
