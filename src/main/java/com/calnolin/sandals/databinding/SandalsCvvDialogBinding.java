/*
 * Binds the sandals_cvv_dialog layout: a LinearLayout root with four ImageViews, one Button and
 * one TextView, exposed as final fields. The inflate overloads create the tree from
 * R.layout.sandals_cvv_dialog and pass its root to bind. bind checks the six child IDs in order,
 * throws on the first missing one, and otherwise hands all the views to the private constructor.
 * Unlike the other dialog bindings here, it requires only a positive button and makes no
 * negative_button lookup.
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

/**
 * Instances come only from bind, so all six view fields are non-null and fixed for the life of the
 * binding.
 */
public final class SandalsCvvDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowAmImageView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView cardAmExpImageView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView visaCardTitle;

  private SandalsCvvDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowAmImageView, @NonNull ImageView arrowImageView,
      @NonNull ImageView cardAmExpImageView, @NonNull ImageView cardImageView,
      @NonNull Button positiveButton, @NonNull TextView visaCardTitle) {
    this.rootView = rootView;
    this.arrowAmImageView = arrowAmImageView;
    this.arrowImageView = arrowImageView;
    this.cardAmExpImageView = cardAmExpImageView;
    this.cardImageView = cardImageView;
    this.positiveButton = positiveButton;
    this.visaCardTitle = visaCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsCvvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent. The root is added before bind runs, so it stays
   * attached even if bind throws.
   */
  @NonNull
  public static SandalsCvvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sandals_cvv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsCvvDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and its ID is reported in the exception below.
    int id;
    missingId: {
      // When several IDs are absent, the order of these lookups decides which one the error names:
      // with both arrow_am_image_view and visa_card_title missing, only arrow_am_image_view is
      // reported.
      id = R.id.arrow_am_image_view;
      // The generic result is cast to ImageView here; a child with this ID but another view class
      // throws ClassCastException rather than reaching the null check.
      ImageView arrowAmImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAmImageView == null) {
        break missingId;
      }

      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.card_am_exp_image_view;
      ImageView cardAmExpImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmExpImageView == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.visa_card_title;
      TextView visaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (visaCardTitle == null) {
        break missingId;
      }

      // The four ImageView arguments share a type, so their order must match the constructor's or
      // the fields would silently point at the wrong images.
      return new SandalsCvvDialogBinding((LinearLayout) rootView, arrowAmImageView, arrowImageView,
          cardAmExpImageView, cardImageView, positiveButton, visaCardTitle);
    }
    // Converts the saved numeric ID into its resource name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
