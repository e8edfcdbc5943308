/*
 * Gives typed access to the two text views, title and content, of the golf_item layout. inflate
 * builds R.layout.golf_item and hands the root to bind, which finds content and then title by ID.
 * The binding is created only when both exist, so its fields are never null. A missing view ends
 * in a NullPointerException naming the ID that was not found.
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

public final class GolfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private GolfItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView content,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for layout params but not attached by the inflater. It is
   * added with addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static GolfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.golf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break from either null check skips the return and reaches the error path. content is
    // checked first, so if both views are missing, the message names content.
    missingId: {
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of golf_item to be a LinearLayout; another type throws a
      // ClassCastException here.
      return new GolfItemBinding((LinearLayout) rootView, content, title);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
