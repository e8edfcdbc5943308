/*
 * Binds the external_rating_links layout to typed final fields: a LinearLayout root with three
 * ImageViews, three LinearLayouts, a TextView and two CustomTextViews below it. inflate builds the
 * tree and passes the root to bind. bind checks nine child ids in order and constructs the binding
 * only if all of them exist, throwing with the first missing id otherwise. The root is available
 * only through getRoot; every other view is reached through a public final field that the
 * constructor sets once.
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
import com.calnolin.sandals.widgets.CustomTextView;

public final class ExternalRatingLinksBinding implements ViewBinding {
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
  public final ImageView testimonialIcon;

  @NonNull
  public final LinearLayout tripadvisorReview;

  @NonNull
  public final CustomTextView writeAReview1;

  @NonNull
  public final CustomTextView writeAReview2;

  /**
   * Only bind calls this, with all nine views found.
   */
  private ExternalRatingLinksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beachesReviewIcon, @NonNull LinearLayout beachesReviewLogo,
      @NonNull TextView beachesText, @NonNull ImageView reviewIcon,
      @NonNull LinearLayout sandalsReview, @NonNull ImageView testimonialIcon,
      @NonNull LinearLayout tripadvisorReview, @NonNull CustomTextView writeAReview1,
      @NonNull CustomTextView writeAReview2) {
    this.rootView = rootView;
    this.beachesReviewIcon = beachesReviewIcon;
    this.beachesReviewLogo = beachesReviewLogo;
    this.beachesText = beachesText;
    this.reviewIcon = reviewIcon;
    this.sandalsReview = sandalsReview;
    this.testimonialIcon = testimonialIcon;
    this.tripadvisorReview = tripadvisorReview;
    this.writeAReview1 = writeAReview1;
    this.writeAReview2 = writeAReview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalRatingLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalRatingLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The attach step below runs only when requested and calls
    // addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.external_rating_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalRatingLinksBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break carries the id that failed. The generic result is
      // cast at assignment, so a view of the wrong class throws ClassCastException instead.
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

      id = R.id.write_a_review_1;
      CustomTextView writeAReview1 = ViewBindings.findChildViewById(rootView, id);
      if (writeAReview1 == null) {
        break missingId;
      }

      id = R.id.write_a_review_2;
      CustomTextView writeAReview2 = ViewBindings.findChildViewById(rootView, id);
      if (writeAReview2 == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException if the
      // inflated or supplied root is not a LinearLayout.
      return new ExternalRatingLinksBinding((LinearLayout) rootView, beachesReviewIcon,
          beachesReviewLogo, beachesText, reviewIcon, sandalsReview, testimonialIcon,
          tripadvisorReview, writeAReview1, writeAReview2);
    }
    // Produces the full resource name of the missing id in package:id/entry form, for example
    // ending in id/write_a_review_2 when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
