/*
 * Gives typed access to the completion_4 layout, all under a ConstraintLayout root. It covers four
 * numbered FrameLayouts, four ImageViews and four TextViews whose ids end in 41 to 44, a
 * Guideline, and a view with id view. inflate builds the layout and passes its root to bind, which
 * looks up these fourteen descendants in a fixed order. The binding is constructed only when every
 * one is found; otherwise bind throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class Completion4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * completion1 to completion3 share R.id constants with Completion3Binding, while completion4 is
   * not looked up by Completion3Binding.
   */
  @NonNull
  public final FrameLayout completion1;

  @NonNull
  public final FrameLayout completion2;

  @NonNull
  public final FrameLayout completion3;

  @NonNull
  public final FrameLayout completion4;

  /**
   * Image and text ids end in 41 to 44 rather than the 1 to 3 of completion_3, so neither binding
   * looks up the other's image or text ids.
   */
  @NonNull
  public final ImageView completionImage41;

  @NonNull
  public final ImageView completionImage42;

  @NonNull
  public final ImageView completionImage43;

  @NonNull
  public final ImageView completionImage44;

  @NonNull
  public final TextView completionText41;

  @NonNull
  public final TextView completionText42;

  @NonNull
  public final TextView completionText43;

  @NonNull
  public final TextView completionText44;

  /**
   * A Guideline is a View, so bind finds it with the same id lookup as the other children; it must
   * be present in the layout even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private Completion4Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout completion1,
      @NonNull FrameLayout completion2, @NonNull FrameLayout completion3,
      @NonNull FrameLayout completion4, @NonNull ImageView completionImage41,
      @NonNull ImageView completionImage42, @NonNull ImageView completionImage43,
      @NonNull ImageView completionImage44, @NonNull TextView completionText41,
      @NonNull TextView completionText42, @NonNull TextView completionText43,
      @NonNull TextView completionText44, @NonNull Guideline guideline, @NonNull View view) {
    this.rootView = rootView;
    this.completion1 = completion1;
    this.completion2 = completion2;
    this.completion3 = completion3;
    this.completion4 = completion4;
    this.completionImage41 = completionImage41;
    this.completionImage42 = completionImage42;
    this.completionImage43 = completionImage43;
    this.completionImage44 = completionImage44;
    this.completionText41 = completionText41;
    this.completionText42 = completionText42;
    this.completionText43 = completionText43;
    this.completionText44 = completionText44;
    this.guideline = guideline;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Completion4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Completion4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; LayoutInflater would
    // return parent instead if asked to attach.
    View root = inflater.inflate(R.layout.completion_4, parent, false);
    // Adding happens here, after inflation; a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Completion4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: frames 1 to 4, images 41 to 44, texts 41
    // to 44, guideline, then view. Example: a layout lacking both guideline and completion_text_42
    // reports completion_text_42, the earlier of the two.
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

      id = R.id.completion4;
      FrameLayout completion4 = ViewBindings.findChildViewById(rootView, id);
      if (completion4 == null) {
        break missingId;
      }

      id = R.id.completion_image_41;
      ImageView completionImage41 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage41 == null) {
        break missingId;
      }

      id = R.id.completion_image_42;
      ImageView completionImage42 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage42 == null) {
        break missingId;
      }

      id = R.id.completion_image_43;
      ImageView completionImage43 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage43 == null) {
        break missingId;
      }

      id = R.id.completion_image_44;
      ImageView completionImage44 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage44 == null) {
        break missingId;
      }

      id = R.id.completion_text_41;
      TextView completionText41 = ViewBindings.findChildViewById(rootView, id);
      if (completionText41 == null) {
        break missingId;
      }

      id = R.id.completion_text_42;
      TextView completionText42 = ViewBindings.findChildViewById(rootView, id);
      if (completionText42 == null) {
        break missingId;
      }

      id = R.id.completion_text_43;
      TextView completionText43 = ViewBindings.findChildViewById(rootView, id);
      if (completionText43 == null) {
        break missingId;
      }

      id = R.id.completion_text_44;
      TextView completionText44 = ViewBindings.findChildViewById(rootView, id);
      if (completionText44 == null) {
        break missingId;
      }

      // A miss here means all twelve frames, images and texts were already found.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast requires the root passed to
      // bind to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new Completion4Binding((ConstraintLayout) rootView, completion1, completion2,
          completion3, completion4, completionImage41, completionImage42, completionImage43,
          completionImage44, completionText41, completionText42, completionText43, completionText44,
          guideline, view);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
