/*
 * Binds one resort list item: a RelativeLayout root with a logo, a resort photo, and
 * CustomTextViews for name and location. inflate reads the layout resource and hands the result to
 * bind. bind resolves all four children in a fixed order and stops at the first one missing, so a
 * built binding always has every field non-null.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ResortRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView resortImageView;

  @NonNull
  public final CustomTextView resortLocationTextView;

  @NonNull
  public final CustomTextView resortNameTextView;

  /**
   * The constructor is private and only called from bind, after all four lookups have succeeded.
   */
  private ResortRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoImageView, @NonNull ImageView resortImageView,
      @NonNull CustomTextView resortLocationTextView, @NonNull CustomTextView resortNameTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.resortImageView = resortImageView;
    this.resortLocationTextView = resortLocationTextView;
    this.resortNameTextView = resortNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for a standalone view: there is no parent to supply LayoutParams and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.resort_recyclerview_item, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent fails on addView, so a parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order. If both logo_image_view and resort_name_text_view are
    // missing, id stays on logo_image_view, the block is left at once, and only that name is
    // reported.
    missingId: {
      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The resort_image_view id is also used by the deals item, but each lookup only searches
      // below this rootView, so a view with the same id elsewhere is never picked up.
      id = R.id.resort_image_view;
      ImageView resortImageView = ViewBindings.findChildViewById(rootView, id);
      if (resortImageView == null) {
        break missingId;
      }

      id = R.id.resort_location_text_view;
      CustomTextView resortLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (resortLocationTextView == null) {
        break missingId;
      }

      id = R.id.resort_name_text_view;
      CustomTextView resortNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (resortNameTextView == null) {
        break missingId;
      }

      // Casting the root needs it to be a RelativeLayout, as the inflated item layout provides; a
      // view with any other root type fails with ClassCastException.
      return new ResortRecyclerviewItemBinding((RelativeLayout) rootView, logoImageView,
          resortImageView, resortLocationTextView, resortNameTextView);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.calnolin.sandals:id/logo_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException naming the missing view, thrown before any binding
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
