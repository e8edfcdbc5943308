/*
 * Holds typed references to the views of the completion_5 layout. That layout has a
 * ConstraintLayout root with five FrameLayout, five ImageView and five TextView children numbered
 * 1 to 5, plus one plain View. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by id and returns a binding holding all of them, or throws. Every
 * reference is final and set once in the private constructor, so a binding stays tied to the one
 * tree it was made from.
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

public final class Completion5Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered FrameLayout, ImageView and TextView fields line up by suffix with ids such as
   * completion1, completion_image_1 and completion_text_1; bind fills all of them or none.
   */
  @NonNull
  public final FrameLayout completion1;

  @NonNull
  public final FrameLayout completion2;

  @NonNull
  public final FrameLayout completion3;

  @NonNull
  public final FrameLayout completion4;

  @NonNull
  public final FrameLayout completion5;

  @NonNull
  public final ImageView completionImage1;

  @NonNull
  public final ImageView completionImage2;

  @NonNull
  public final ImageView completionImage3;

  @NonNull
  public final ImageView completionImage4;

  @NonNull
  public final ImageView completionImage5;

  @NonNull
  public final TextView completionText1;

  @NonNull
  public final TextView completionText2;

  @NonNull
  public final TextView completionText3;

  @NonNull
  public final TextView completionText4;

  @NonNull
  public final TextView completionText5;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private Completion5Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout completion1,
      @NonNull FrameLayout completion2, @NonNull FrameLayout completion3,
      @NonNull FrameLayout completion4, @NonNull FrameLayout completion5,
      @NonNull ImageView completionImage1, @NonNull ImageView completionImage2,
      @NonNull ImageView completionImage3, @NonNull ImageView completionImage4,
      @NonNull ImageView completionImage5, @NonNull TextView completionText1,
      @NonNull TextView completionText2, @NonNull TextView completionText3,
      @NonNull TextView completionText4, @NonNull TextView completionText5, @NonNull View view) {
    this.rootView = rootView;
    this.completion1 = completion1;
    this.completion2 = completion2;
    this.completion3 = completion3;
    this.completion4 = completion4;
    this.completion5 = completion5;
    this.completionImage1 = completionImage1;
    this.completionImage2 = completionImage2;
    this.completionImage3 = completionImage3;
    this.completionImage4 = completionImage4;
    this.completionImage5 = completionImage5;
    this.completionText1 = completionText1;
    this.completionText2 = completionText2;
    this.completionText3 = completionText3;
    this.completionText4 = completionText4;
    this.completionText5 = completionText5;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Completion5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Completion5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. The parent then only supplies layout
    // params, and bind receives the layout's own root. If true were passed, inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.completion_5, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Completion5Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported;
    // completion1 is checked before completion_image_1, for example.
    missingId: {
      id = R.id.completion1;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // yields null when no child has this id.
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

      id = R.id.completion5;
      FrameLayout completion5 = ViewBindings.findChildViewById(rootView, id);
      if (completion5 == null) {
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

      id = R.id.completion_image_4;
      ImageView completionImage4 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage4 == null) {
        break missingId;
      }

      id = R.id.completion_image_5;
      ImageView completionImage5 = ViewBindings.findChildViewById(rootView, id);
      if (completionImage5 == null) {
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

      id = R.id.completion_text_4;
      TextView completionText4 = ViewBindings.findChildViewById(rootView, id);
      if (completionText4 == null) {
        break missingId;
      }

      id = R.id.completion_text_5;
      TextView completionText5 = ViewBindings.findChildViewById(rootView, id);
      if (completionText5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id was found.
      return new Completion5Binding((ConstraintLayout) rootView, completion1, completion2,
          completion3, completion4, completion5, completionImage1, completionImage2,
          completionImage3, completionImage4, completionImage5, completionText1, completionText2,
          completionText3, completionText4, completionText5, view);
    }
    // id still holds the last id tried, which is the one whose lookup came back null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
