/*
 * Gives typed access to the content_feedback_thankyou layout: inflate builds the tree and hands
 * its root to bind, which finds four children by id, wraps the two included views in their own
 * bindings, and throws a NullPointerException naming the first id it cannot find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentFeedbackThankyouBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding built from the view at back_to_main, not that view itself.
   */
  @NonNull
  public final BackToMainButtonBinding backToMain;

  @NonNull
  public final ImageView background;

  /**
   * A nested binding built from the view at external_rating.
   */
  @NonNull
  public final ExternalRatingLinksBinding externalRating;

  @NonNull
  public final CustomTextView youCanAlso;

  private ContentFeedbackThankyouBinding(@NonNull ScrollView rootView,
      @NonNull BackToMainButtonBinding backToMain, @NonNull ImageView background,
      @NonNull ExternalRatingLinksBinding externalRating, @NonNull CustomTextView youCanAlso) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.background = background;
    this.externalRating = externalRating;
    this.youCanAlso = youCanAlso;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and it must be non-null
    // when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.content_feedback_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeedbackThankyouBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out here with id still holding the id that was not found; later
    // lookups are skipped.
    missingId: {
      id = R.id.back_to_main;
      View backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }
      BackToMainButtonBinding binding_backToMain = BackToMainButtonBinding.bind(backToMain);

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.external_rating;
      View externalRating = ViewBindings.findChildViewById(rootView, id);
      if (externalRating == null) {
        break missingId;
      }
      ExternalRatingLinksBinding binding_externalRating = ExternalRatingLinksBinding.bind(externalRating);

      id = R.id.you_can_also;
      CustomTextView youCanAlso = ViewBindings.findChildViewById(rootView, id);
      if (youCanAlso == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups pass; another root class fails with a
      // ClassCastException.
      return new ContentFeedbackThankyouBinding((ScrollView) rootView, binding_backToMain,
          background, binding_externalRating, youCanAlso);
    }
    // Example: if back_to_main is missing, id is R.id.back_to_main and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
