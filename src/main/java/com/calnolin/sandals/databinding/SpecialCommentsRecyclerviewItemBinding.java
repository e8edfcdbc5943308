/*
 * Binds a comment row, a LinearLayout holding a dot image and a comment text view, to typed
 * fields. inflate builds the row from special_comments_recyclerview_item and hands it to bind.
 * bind requires both children and throws, naming the first one it cannot find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class SpecialCommentsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView dotImageView;

  private SpecialCommentsRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTextView, @NonNull ImageView dotImageView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.dotImageView = dotImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCommentsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCommentsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are computed; attachToRoot stays false so the row
    // itself is returned for bind.
    View root = inflater.inflate(R.layout.special_comments_recyclerview_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCommentsRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress. If comment_text_view is found but dot_image_view is not,
    // id is left at R.id.dot_image_view and the message names that view.
    missingId: {
      id = R.id.comment_text_view;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.dot_image_view;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SpecialCommentsRecyclerviewItemBinding((LinearLayout) rootView, commentTextView,
          dotImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
