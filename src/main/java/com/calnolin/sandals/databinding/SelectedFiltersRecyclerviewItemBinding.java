/*
 * Binds one row of the selected-filters list. inflate loads
 * R.layout.selected_filters_recyclerview_item and calls bind. bind finds the close icon and the
 * filter name text below a RelativeLayout root. The binding is built only when both views exist.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class SelectedFiltersRecyclerviewItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type, and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView filterName;

  private SelectedFiltersRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFiltersRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFiltersRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets a list parent supply layout params while the row's
    // root itself is returned.
    View root = inflater.inflate(R.layout.selected_filters_recyclerview_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFiltersRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // close_image_view is checked before filter_name. If both are missing, id at the break is
    // R.id.close_image_view, so that is the view the message names.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new SelectedFiltersRecyclerviewItemBinding((RelativeLayout) rootView, closeImageView,
          filterName);
    }
    // This is reached only after a lookup returned null; id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
