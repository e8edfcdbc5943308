/*
 * Binds the content_contact_success layout, a RelativeLayout root holding an ImageView, three text
 * views and an included block under back_to_main. The included block is exposed as its own
 * BackToMainButtonBinding rather than as a raw view. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each required view by ID in order and throws naming the
 * first one it cannot find.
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

public final class ContentContactSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the view found at back_to_main, so callers reach its children through
   * this object.
   */
  @NonNull
  public final BackToMainButtonBinding backToMain;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CustomTextView feedback1;

  @NonNull
  public final CustomTextView feedback2;

  @NonNull
  public final CustomTextView thankYou;

  /**
   * Called only from bind after all lookups have passed.
   */
  private ContentContactSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull BackToMainButtonBinding backToMain, @NonNull ImageView background,
      @NonNull CustomTextView feedback1, @NonNull CustomTextView feedback2,
      @NonNull CustomTextView thankYou) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.background = background;
    this.feedback1 = feedback1;
    this.feedback2 = feedback2;
    this.thankYou = thankYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root of this layout is what bind receives; attaching, if asked
    // for, follows.
    View root = inflater.inflate(R.layout.content_contact_success, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the ID that was not found.
    missingId: {
      id = R.id.back_to_main;
      View backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }
      // The found view is wrapped right away, before the remaining lookups run.
      BackToMainButtonBinding binding_backToMain = BackToMainButtonBinding.bind(backToMain);

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.feedback1;
      CustomTextView feedback1 = ViewBindings.findChildViewById(rootView, id);
      if (feedback1 == null) {
        break missingId;
      }

      id = R.id.feedback2;
      CustomTextView feedback2 = ViewBindings.findChildViewById(rootView, id);
      if (feedback2 == null) {
        break missingId;
      }

      id = R.id.thank_you;
      CustomTextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException here.
      return new ContentContactSuccessBinding((RelativeLayout) rootView, binding_backToMain,
          background, feedback1, feedback2, thankYou);
    }
    // Only reached by a break; reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
