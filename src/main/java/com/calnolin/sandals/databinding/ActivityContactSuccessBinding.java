/*
 * Binds the activity_contact_success layout, exposing a toolbar and three included sub-layouts,
 * each wrapped in its own binding class. inflate creates the tree from the layout resource and
 * hands the root to bind. bind resolves the children in a fixed order and returns a binding only
 * when all four are found; otherwise it throws, naming the first missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityContactSuccessBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, only this private field holds the root; there is no public root
   * field, so callers use getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentContactSuccessBinding contactSuccessLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityContactSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentContactSuccessBinding contactSuccessLayout, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.contactSuccessLayout = contactSuccessLayout;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_success, parent, false);
    // addView runs on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBar1 = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.contact_success_layout;
      View contactSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSuccessLayout == null) {
        break missingId;
      }
      ContentContactSuccessBinding contactSuccessLayout1 = ContentContactSuccessBinding.bind(contactSuccessLayout);

      // The toolbar is a direct view lookup, not an include, so it is stored as found without a
      // nested bind.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBar1 = TopNavBarBinding.bind(topNavBar);

      // The cast is the only check on the root's type and happens after all lookups succeed; a
      // root that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivityContactSuccessBinding((CoordinatorLayout) rootView, bottomNavBar1,
          contactSuccessLayout1, toolbar, topNavBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
