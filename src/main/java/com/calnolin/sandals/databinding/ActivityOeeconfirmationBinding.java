/*
 * Gives typed access to a CoordinatorLayout-rooted layout holding a toolbar and three included
 * layouts, each include kept as its own binding. The static inflate methods create the view tree
 * and hand it to bind. bind locates the four required children by id and either builds the
 * instance or throws naming the first missing one.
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

public final class ActivityOeeconfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Built by ContentOeeconfirmationBinding.bind from the view with id confirmation_layout, which
   * runs before the toolbar and top bar are looked up.
   */
  @NonNull
  public final ContentOeeconfirmationBinding confirmationLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeeconfirmationBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentOeeconfirmationBinding confirmationLayout,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.confirmationLayout = confirmationLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOeeconfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeeconfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The flag below decides attachment, and when it is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_oeeconfirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeeconfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block jumps past the return to the exception code, and id then holds the
    // id whose lookup returned null.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.confirmation_layout;
      View confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }
      ContentOeeconfirmationBinding confirmationLayoutBinding = ContentOeeconfirmationBinding.bind(confirmationLayout);

      // The cast fails with ClassCastException if the root is any other kind of View.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      // The found view is cast to Toolbar on assignment, so a different view type with this id
      // throws instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOeeconfirmationBinding(rootView_, bottomNavBarBinding,
          confirmationLayoutBinding, rootView_, toolbar, topNavBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
