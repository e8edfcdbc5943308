/*
 * Binds the content_butler_prefs_dining layout, a RelativeLayout root with seven typed child
 * views, into one object. The inflate overloads inflate that layout and forward its root to bind.
 * bind searches for each required child by ID in a set order and constructs the binding only when
 * all are present. Otherwise it throws with the resource name of the first missing ID, so a
 * returned binding never has a null field.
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

public final class ContentButlerPrefsDiningBinding implements ViewBinding {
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
   * Only bind calls this, after confirming each view exists.
   */
  private ContentButlerPrefsDiningBinding(@NonNull RelativeLayout rootView,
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
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ContentButlerPrefsDiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentButlerPrefsDiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root itself; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.content_butler_prefs_dining, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentButlerPrefsDiningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // set to the ID that was being searched for.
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

      // All seven lookups passed; the root is cast to RelativeLayout, which throws
      // ClassCastException if the view was inflated from a layout with another root type.
      return new ContentButlerPrefsDiningBinding((RelativeLayout) rootView, bottomView,
          butlerRecyclerView, categoryTitle, continueButton, scrollView, subtitle, title);
    }
    // Converts the failing numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
