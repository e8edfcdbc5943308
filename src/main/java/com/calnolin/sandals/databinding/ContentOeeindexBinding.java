/*
 * Binds the views of the content_oeeindex layout to typed fields so callers skip repeated lookups.
 * Both inflate overloads create the layout and hand its root to bind. bind looks up each child by
 * id in a fixed order and builds the object only after every lookup succeeds. The first missing
 * child ends the search with a NullPointerException naming its id. The root must be a
 * NestedScrollView, and the scroll field holds that root itself.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOeeindexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout purchasedExtrasButton;

  @NonNull
  public final CustomTextView purchasedExtrasButtonText;

  /**
   * Same reference as rootView, because bind fills it from the cast root rather than by an id
   * lookup.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private ContentOeeindexBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ImageView headerImage,
      @NonNull LinearLayout purchasedExtrasButton,
      @NonNull CustomTextView purchasedExtrasButtonText, @NonNull NestedScrollView scroll,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.headerImage = headerImage;
    this.purchasedExtrasButton = purchasedExtrasButton;
    this.purchasedExtrasButtonText = purchasedExtrasButtonText;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOeeindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOeeindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand below, so bind gets the inflated root
    // rather than the parent. Passing parent still gives the root layout params suited to it. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_oeeindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOeeindexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still set to the view that was not found.
    // For example, if category_recycler_view is found but header_image is not, id equals
    // R.id.header_image at the break and the message names that view.
    missingId: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.purchased_extras_button;
      LinearLayout purchasedExtrasButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasedExtrasButton == null) {
        break missingId;
      }

      id = R.id.purchased_extras_button_text;
      CustomTextView purchasedExtrasButtonText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedExtrasButtonText == null) {
        break missingId;
      }

      // The root is the scroll view, so no lookup is needed. A root of any other class makes this
      // cast throw ClassCastException.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentOeeindexBinding((NestedScrollView) rootView, categoryRecyclerView,
          headerImage, purchasedExtrasButton, purchasedExtrasButtonText, scroll, subtitle, title);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
