/*
 * Wraps an inflated external_rating_links_dark layout whose root is a LinearLayout, and holds
 * typed references to eight views inside it. Both inflate overloads end in bind, and bind can also
 * be called on a tree that is already inflated. bind looks up every id in a fixed order and builds
 * the binding only when all eight are found, so a constructed instance never carries a null view.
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

public final class ExternalRatingLinksDarkBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it typed as a LinearLayout, and every other field is a
   * view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beachesReviewIcon;

  @NonNull
  public final LinearLayout beachesReviewLogo;

  @NonNull
  public final TextView beachesText;

  @NonNull
  public final ImageView reviewIcon;

  @NonNull
  public final LinearLayout sandalsReview;

  @NonNull
  public final LinearLayout sandalsReviewLogo;

  @NonNull
  public final ImageView testimonialIcon;

  @NonNull
  public final LinearLayout tripadvisorReview;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ExternalRatingLinksDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beachesReviewIcon, @NonNull LinearLayout beachesReviewLogo,
      @NonNull TextView beachesText, @NonNull ImageView reviewIcon,
      @NonNull LinearLayout sandalsReview, @NonNull LinearLayout sandalsReviewLogo,
      @NonNull ImageView testimonialIcon, @NonNull LinearLayout tripadvisorReview) {
    this.rootView = rootView;
    this.beachesReviewIcon = beachesReviewIcon;
    this.beachesReviewLogo = beachesReviewLogo;
    this.beachesText = beachesText;
    this.reviewIcon = reviewIcon;
    this.sandalsReview = sandalsReview;
    this.sandalsReviewLogo = sandalsReviewLogo;
    this.testimonialIcon = testimonialIcon;
    this.tripadvisorReview = tripadvisorReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalRatingLinksDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout size attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalRatingLinksDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters of the parent's type,
    // while attachToRoot stays false; attaching happens explicitly below, so attachToParent being
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.external_rating_links_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalRatingLinksDarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // If beaches_review_icon is found but beaches_review_logo is not, id still holds
      // R.id.beaches_review_logo when the block is left, so that is the name reported.
      id = R.id.beaches_review_icon;
      ImageView beachesReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (beachesReviewIcon == null) {
        break missingId;
      }

      id = R.id.beaches_review_logo;
      LinearLayout beachesReviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (beachesReviewLogo == null) {
        break missingId;
      }

      id = R.id.beaches_text;
      TextView beachesText = ViewBindings.findChildViewById(rootView, id);
      if (beachesText == null) {
        break missingId;
      }

      id = R.id.review_icon;
      ImageView reviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewIcon == null) {
        break missingId;
      }

      id = R.id.sandals_review;
      LinearLayout sandalsReview = ViewBindings.findChildViewById(rootView, id);
      if (sandalsReview == null) {
        break missingId;
      }

      id = R.id.sandals_review_logo;
      LinearLayout sandalsReviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (sandalsReviewLogo == null) {
        break missingId;
      }

      id = R.id.testimonial_icon;
      ImageView testimonialIcon = ViewBindings.findChildViewById(rootView, id);
      if (testimonialIcon == null) {
        break missingId;
      }

      id = R.id.tripadvisor_review;
      LinearLayout tripadvisorReview = ViewBindings.findChildViewById(rootView, id);
      if (tripadvisorReview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException after all lookups have succeeded.
      return new ExternalRatingLinksDarkBinding((LinearLayout) rootView, beachesReviewIcon,
          beachesReviewLogo, beachesText, reviewIcon, sandalsReview, sandalsReviewLogo,
          testimonialIcon, tripadvisorReview);
    }
    // getResourceName gives the package-qualified type/entry form, so the message names the exact
    // id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
