/*
 * Binds the pdf_recycler_view_item layout: a LinearLayout root holding a close ImageView and a
 * SubsamplingScaleImageView from the subsampling-scale-image-view library. inflate produces the
 * view tree, and bind checks both ids in order. It builds the binding only when both views are
 * present; otherwise it throws with the missing id's resource name.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.calnolin.sandals.R;

public final class PdfRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePdf;

  @NonNull
  public final SubsamplingScaleImageView pdfImageView;

  private PdfRecyclerViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePdf,
      @NonNull SubsamplingScaleImageView pdfImageView) {
    this.rootView = rootView;
    this.closePdf = closePdf;
    this.pdfImageView = pdfImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout's own root, which
    // bind expects.
    View root = inflater.inflate(R.layout.pdf_recycler_view_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close_pdf;
      ImageView closePdf = ViewBindings.findChildViewById(rootView, id);
      if (closePdf == null) {
        break missingId;
      }

      id = R.id.pdf_image_view;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under pdf_image_view causes a ClassCastException here rather than a null.
      SubsamplingScaleImageView pdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageView == null) {
        break missingId;
      }

      return new PdfRecyclerViewItemBinding((LinearLayout) rootView, closePdf, pdfImageView);
    }
    // With close_pdf present but pdf_image_view absent, id still holds R.id.pdf_image_view, and
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
