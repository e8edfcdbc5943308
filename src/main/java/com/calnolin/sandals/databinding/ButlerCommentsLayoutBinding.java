/*
 * Binds the butler_comments_layout tree: an EditText for comment entry, two TextViews and the root
 * LinearLayout. bind looks up the EditText and the two TextViews by id, in that order. It fails
 * with a NullPointerException naming the first one missing. The commentsLayout field is never
 * looked up: bind takes it from the root, so it and getRoot refer to the same view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ButlerCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText additionalCommentsField;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView max1000Characters;

  private ButlerCommentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText additionalCommentsField, @NonNull TextView comments,
      @NonNull LinearLayout commentsLayout, @NonNull TextView max1000Characters) {
    this.rootView = rootView;
    this.additionalCommentsField = additionalCommentsField;
    this.comments = comments;
    this.commentsLayout = commentsLayout;
    this.max1000Characters = max1000Characters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButlerCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButlerCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout parameters only. Attachment, when requested, is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.butler_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButlerCommentsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.additional_comments_field;
      EditText additionalCommentsField = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsField == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // No lookup happens here: commentsLayout is the root itself, so the cast reuses rootView. id
      // is left at the comments id, which has already been found.
      LinearLayout commentsLayout = (LinearLayout) rootView;

      // Checked last; if only this view is absent, the message names max_1000_characters even
      // though the earlier fields were already resolved.
      id = R.id.max_1000_characters;
      TextView max1000Characters = ViewBindings.findChildViewById(rootView, id);
      if (max1000Characters == null) {
        break missingId;
      }

      return new ButlerCommentsLayoutBinding((LinearLayout) rootView, additionalCommentsField,
          comments, commentsLayout, max1000Characters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
