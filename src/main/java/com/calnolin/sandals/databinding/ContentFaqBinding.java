/*
 * Binds the content_faq layout, whose root is a NestedScrollView holding a RecyclerView, a header
 * image and two text views. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up the four children by ID and throws naming the first missing one. The scroll field
 * is not looked up: it is the root itself, so rootView and scroll refer to the same view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentFaqBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ImageView headerImage;

  /**
   * Not found by ID; bind assigns the root view to this field.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private ContentFaqBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView faqRecyclerView, @NonNull ImageView headerImage,
      @NonNull NestedScrollView scroll, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
    this.headerImage = headerImage;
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
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.content_faq, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so the error path can name the one that failed.
    missingId: {
      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // No ID check is done here; the cast throws ClassCastException if the root is not a
      // NestedScrollView, before subtitle and title are searched.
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

      return new ContentFaqBinding((NestedScrollView) rootView, faqRecyclerView, headerImage,
          scroll, subtitle, title);
    }
    // Only reached by a break; gives the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
