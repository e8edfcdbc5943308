/*
 * Binds the sandals_card_info_dialog layout: a LinearLayout root holding a TextView, two Buttons
 * and a CustomTextView title, reached through final fields. The inflate overloads build the tree
 * and defer to bind. bind looks up the four children in the order message, negative_button,
 * positive_button, title and throws on the first one that is absent. The private constructor only
 * stores what bind found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class SandalsCardInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final CustomTextView title;

  private SandalsCardInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView fails; the inflater receives
   * parent only to derive layout params, while the inflated root, not parent, is returned.
   */
  @NonNull
  public static SandalsCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sandals_card_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsCardInfoDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and its ID is reported in the exception below.
    int id;
    missingId: {
      // R.id.message and R.id.title are also used by SandalsDialogBinding; each lookup searches
      // only below this rootView, so the shared IDs never mix the two trees.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all four
      // children were found.
      return new SandalsCardInfoDialogBinding((LinearLayout) rootView, message, negativeButton,
          positiveButton, title);
    }
    // If negative_button is absent, for example, id still holds R.id.negative_button and the
    // exception names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
