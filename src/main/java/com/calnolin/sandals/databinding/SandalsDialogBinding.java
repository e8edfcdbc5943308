/*
 * Binds the sandals_dialog layout, exposing its LinearLayout root, a message TextView, positive
 * and negative Buttons, two ImageViews and a CustomTextView title as final fields. inflate creates
 * the tree and calls bind. bind resolves the six child IDs in order and either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. It needs the
 * same four IDs and types as SandalsCardInfoDialogBinding plus sandals_image_view and top_image,
 * so any tree this bind accepts also passes that one's lookups.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class SandalsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView sandalsImageView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView topImage;

  private SandalsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull ImageView sandalsImageView, @NonNull CustomTextView title,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.sandalsImageView = sandalsImageView;
    this.title = title;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandalsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false, so the returned view is the layout root; when asked,
    // attaching is done by hand just after.
    View root = inflater.inflate(R.layout.sandals_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and its ID is reported in the exception below.
    int id;
    missingId: {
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

      id = R.id.sandals_image_view;
      ImageView sandalsImageView = ViewBindings.findChildViewById(rootView, id);
      if (sandalsImageView == null) {
        break missingId;
      }

      // title must be a CustomTextView or a subclass; a plain TextView with this ID makes the cast
      // here throw ClassCastException.
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the two ImageViews and the two Buttons share
      // types, so swapping either pair would compile yet bind the wrong views.
      return new SandalsDialogBinding((LinearLayout) rootView, message, negativeButton,
          positiveButton, sandalsImageView, title, topImage);
    }
    // A tree lacking top_image, for example, leaves id at R.id.top_image, and the message ends
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
