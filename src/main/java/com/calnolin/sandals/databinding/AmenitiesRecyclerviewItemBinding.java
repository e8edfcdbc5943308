/*
 * Binds the amenities_recyclerview_item layout, which has a single required child, a
 * CustomTextView under a LinearLayout root. inflate builds the tree and calls bind, which returns
 * a binding holding that text view or throws a NullPointerException naming its id when it is
 * absent.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * getRoot returns the LinearLayout itself, which is the view a caller adds to a container when it
 * inflated without attaching.
 */
public final class AmenitiesRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView titleTextView;

  private AmenitiesRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenitiesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmenitiesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only when attachToParent is true does addView run, so with false the caller must add getRoot
    // to a container itself.
    View root = inflater.inflate(R.layout.amenities_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenitiesRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing one.
    int id;
    // With a single lookup, the only id the error can ever report is title_text_view.
    missingId: {
      id = R.id.title_text_view;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AmenitiesRecyclerviewItemBinding((LinearLayout) rootView, titleTextView);
    }
    // Reached only when the title_text_view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
