/*
 * Wraps the root of the content_non_ssgfind_reservation_not_found layout, a RelativeLayout, and
 * exposes no child views. Both inflate overloads end in bind, which only null-checks and casts the
 * root.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolin.sandals.R;

public final class ContentNonSsgfindReservationNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentNonSsgfindReservationNotFoundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNonSsgfindReservationNotFoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNonSsgfindReservationNotFoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_non_ssgfind_reservation_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNonSsgfindReservationNotFoundBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and a cast of null succeeds. Without this check, bind
    // would build a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentNonSsgfindReservationNotFoundBinding((RelativeLayout) rootView);
  }
}
