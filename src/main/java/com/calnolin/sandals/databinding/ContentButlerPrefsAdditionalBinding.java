/*
 * Gives typed access to the views of the content_butler_prefs_additional layout. The root is a
 * RelativeLayout, and there are seven named children. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * already inflated from that layout. bind looks up each child by ID in a fixed order. It either
 * builds the binding or throws naming the first ID it could not find, so no field of a returned
 * binding is null.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentButlerPrefsAdditionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RecyclerView butlerRecyclerView;

  @NonNull
  public final CustomTextView categoryTitle;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances come only from bind, once every child view has been found.
   */
  private ContentButlerPrefsAdditionalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull RecyclerView butlerRecyclerView,
      @NonNull CustomTextView categoryTitle, @NonNull LinearLayout continueButton,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.butlerRecyclerView = butlerRecyclerView;
    this.categoryTitle = categoryTitle;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_* attributes on the layout's root are not
   * resolved against any parent.
   */
  @NonNull
  public static ContentButlerPrefsAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentButlerPrefsAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind gets the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.content_butler_prefs_additional, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentButlerPrefsAdditionalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break out of this block leaves id
    // holding the ID that failed, and the code after the block can name it.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.butler_recycler_view;
      RecyclerView butlerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (butlerRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_title;
      CustomTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      // The cast expects the inflated root to be a RelativeLayout; any other root type gives a
      // ClassCastException here, even though every lookup succeeded.
      return new ContentButlerPrefsAdditionalBinding((RelativeLayout) rootView, bottomView,
          butlerRecyclerView, categoryTitle, continueButton, scrollView, subtitle, title);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
