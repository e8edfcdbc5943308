/*
 * Gives typed access to the completion_3 layout, under a ConstraintLayout root: three numbered
 * FrameLayouts, three numbered ImageViews, three numbered TextViews and a view with id view.
 * inflate builds the layout from its resource and hands the root to bind. bind looks up all ten
 * descendants in a fixed order and passes them to the private constructor. The first missing id
 * stops the lookup and is reported in a NullPointerException, and no binding is returned.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class Completion3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * completion1 to completion3 use the same R.id constants as Completion4Binding, so the two
   * layouts share these id names; each binding searches only below its own root.
   */
  @NonNull
  public final FrameLayout completion1;

  @NonNull
  public final FrameLayout completion2;

  @NonNull
  public final FrameLayout completion3;

  @NonNull
  public final ImageView completionImage1;

  @NonNull
  public final ImageView completionImage2;

  @NonNull
  public final ImageView completionImage3;

  @NonNull
  public final TextView completionText1;

  @NonNull
  public final TextView completionText2;

  @NonNull
  public final TextView completionText3;

  /**
   * Typed as plain View, so any widget class under the id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every view was found non-null.
   */
  private Completion3Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout completion1,
      @NonNull FrameLayout completion2, @NonNull FrameLayout completion3,
      @NonNull ImageView completionImage1, @NonNull ImageView completionImage2,
      @NonNull ImageView completionImage3, @NonNull TextView completionText1,
      @NonNull TextView completionText2, @NonNull TextView completionText3, @NonNull View view) {
    this.rootView = rootView;
    this.completion1 = completion1;
    this.completion2 = completion2;
    this.completion3 = completion3;
    this.completionImage1 = completionImage1;
    this.completionImage2 = completionImage2;
    this.completionImage3 = completionImage3;
    this.completionText1 = completionText1;
    this.completionText2 = completionText2;
    this.completionText3 = completionText3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Completion3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Completion3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; with true, LayoutInflater would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.completion_3, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Completion3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go frames, then images, then texts, then view. Example: if completion_image_2 and
    // completion_text_3 are both absent, the search stops at completion_image_2, and only that id
    // is reported.
    missingId: {
      id = R.id.completion1;
      FrameLayout completion1 = ViewBindings.findChildViewById(rootView, id);
      if (completion1 == null) {
        break missingId;
      }

      id = R.id.completion2;
      FrameLayout completion2 = ViewBindings.findChildViewById(rootView, id);
      if (completion2 == null) {
        break missingId;
      }

      id = R.id.completion3;
      FrameLayout completion3 = ViewBindings.findChildViewById(rootView, id);
      if (completion3 == null) {
        break missingId;
      }

      id = R.id.completion_image_1;
      ImageView completionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage1 == null) {
        break missingId;
      }

      id = R.id.completion_image_2;
      ImageView completionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage2 == null) {
        break missingId;
      }

      id = R.id.completion_image_3;
      ImageView completionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage3 == null) {
        break missingId;
      }

      id = R.id.completion_text_1;
      TextView completionText1 = ViewBindings.findChildViewById(rootView, id);
      if (completionText1 == null) {
        break missingId;
      }

      id = R.id.completion_text_2;
      TextView completionText2 = ViewBindings.findChildViewById(rootView, id);
      if (completionText2 == null) {
        break missingId;
      }

      id = R.id.completion_text_3;
      TextView completionText3 = ViewBindings.findChildViewById(rootView, id);
      if (completionText3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires a ConstraintLayout root.
      return new Completion3Binding((ConstraintLayout) rootView, completion1, completion2,
          completion3, completionImage1, completionImage2, completionImage3, completionText1,
          completionText2, completionText3, view);
    }
    // Resolves the stored id to its resource name so the message names the absent view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
