/*
 * Wraps the app index layout, a CoordinatorLayout root containing one child subtree that has its
 * own binding class. Bind finds that child by id and delegates to ContentAppIndex1Binding.bind on
 * it, so this binding holds the nested binding rather than the raw view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityAppIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the subtree found under id index_layout; its views are reached through this
   * object.
   */
  @NonNull
  public final ContentAppIndex1Binding indexLayout;

  private ActivityAppIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentAppIndex1Binding indexLayout) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters; attaching, when asked, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIndexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.index_layout;
      View indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }
      // Runs only after the child is found; anything the nested bind throws propagates unchanged
      // from this call.
      ContentAppIndex1Binding binding_indexLayout = ContentAppIndex1Binding.bind(indexLayout);

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAppIndexBinding((CoordinatorLayout) rootView, binding_indexLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
