/*
 * Holds the single child of the activity_resort_map layout, a SubsamplingScaleImageView, alongside
 * the CoordinatorLayout root. inflate builds the layout and calls bind, which throws a
 * NullPointerException if pdf_image_view is absent.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.calnolin.sandals.R;

public final class ActivityResortMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as rootView.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final SubsamplingScaleImageView pdfImageView;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityResortMapBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull SubsamplingScaleImageView pdfImageView, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.pdfImageView = pdfImageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResortMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResortMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resort_map, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResortMapBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the code after the labelled block can name the missing
    // view; with a single lookup, that view can only be pdf_image_view.
    int id;
    missingId: {
      id = R.id.pdf_image_view;
      SubsamplingScaleImageView pdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageView == null) {
        break missingId;
      }

      // This line runs only when the image view exists; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityResortMapBinding(root, pdfImageView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
