/*
 * Binds the butler_checkbox_recyclerview layout: a LinearLayout root holding a RecyclerView and
 * two CustomTextViews for title and subtitle. inflate creates the tree and delegates to bind. bind
 * looks the three children up in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first id not found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ButlerCheckboxRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView butlerCheckboxRecyclerView;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private ButlerCheckboxRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView butlerCheckboxRecyclerView, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.butlerCheckboxRecyclerView = butlerCheckboxRecyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButlerCheckboxRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButlerCheckboxRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent then adds the root to parent, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.butler_checkbox_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButlerCheckboxRecyclerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order: recycler view, subtitle, title. If both subtitle and title are
      // missing, id still holds the subtitle id when the break happens, so only subtitle is
      // reported.
      id = R.id.butler_checkbox_recycler_view;
      RecyclerView butlerCheckboxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (butlerCheckboxRecyclerView == null) {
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

      // The root must be a LinearLayout for this cast to succeed; each field is final and set only
      // once, here.
      return new ButlerCheckboxRecyclerviewBinding((LinearLayout) rootView,
          butlerCheckboxRecyclerView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
