/*
 * Turns one row layout into a typed holder: a LinearLayout root with two ImageView children and a
 * TextView, each kept in a final field. Both inflate overloads end in bind, which resolves every
 * child before the private constructor runs, so a returned object never has a null field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class FoundationIndexRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView although its name ends in Text, so it takes drawables and has no setText.
   */
  @NonNull
  public final ImageView checkvronText;

  @NonNull
  public final ImageView iconText;

  @NonNull
  public final TextView shortDescription;

  private FoundationIndexRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkvronText, @NonNull ImageView iconText,
      @NonNull TextView shortDescription) {
    this.rootView = rootView;
    this.checkvronText = checkvronText;
    this.iconText = iconText;
    this.shortDescription = shortDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundationIndexRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundationIndexRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself, not parent, for bind to
    // search; parent must be non-null whenever attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.foundation_index_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundationIndexRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.checkvron_text;
      // Only the first gap is reported: if checkvron_text is found but icon_text is not, id still
      // holds R.id.icon_text on leaving the block, so the message names icon_text even if
      // short_description is also missing.
      ImageView checkvronText = ViewBindings.findChildViewById(rootView, id);
      if (checkvronText == null) {
        break missingId;
      }

      id = R.id.icon_text;
      ImageView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children were found.
      return new FoundationIndexRowBinding((LinearLayout) rootView, checkvronText, iconText,
          shortDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
