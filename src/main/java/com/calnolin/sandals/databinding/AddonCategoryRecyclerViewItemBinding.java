/*
 * Gives typed access to the two text views of the addon_category_recycler_view_item layout, whose
 * root must be a ConstraintLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind finds name_text_view and then title_text_view, and throws naming whichever is absent
 * first.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class AddonCategoryRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final CustomTextView titleTextView;

  private AddonCategoryRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView nameTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonCategoryRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params. Use the three-argument overload
    // with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonCategoryRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately, so the view handed
    // to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.addon_category_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonCategoryRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If name_text_view is missing, id never advances to title_text_view, so the message names the
    // name view even when both are absent.
    missingId: {
      id = R.id.name_text_view;
      CustomTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new AddonCategoryRecyclerViewItemBinding((ConstraintLayout) rootView, nameTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
