/*
 * Wraps a view tree whose root is a ConstraintLayout holding a RelativeLayout and four image
 * views, one of them an AppCompatImageView. inflate passes the new tree to bind. bind looks up the
 * five children in turn and either builds the holder or throws on the first one missing.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class FragmentPdfrendererBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RelativeLayout navBar;

  @NonNull
  public final ImageView pdfDowload;

  @NonNull
  public final ImageView topNavLogo;

  /**
   * Typed as AppCompatImageView, a single image view, not a pager, despite its name.
   */
  @NonNull
  public final AppCompatImageView viewPager;

  private FragmentPdfrendererBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull RelativeLayout navBar, @NonNull ImageView pdfDowload,
      @NonNull ImageView topNavLogo, @NonNull AppCompatImageView viewPager) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.navBar = navBar;
    this.pdfDowload = pdfDowload;
    this.topNavLogo = topNavLogo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentPdfrendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfrendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdfrenderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfrendererBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back_nav;
      ImageView backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      RelativeLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // If back_nav and nav_bar are found but pdfDowload is not, id holds R.id.pdfDowload when the
      // block is left, and top_nav_logo and viewPager are never searched.
      id = R.id.pdfDowload;
      ImageView pdfDowload = ViewBindings.findChildViewById(rootView, id);
      if (pdfDowload == null) {
        break missingId;
      }

      id = R.id.top_nav_logo;
      ImageView topNavLogo = ViewBindings.findChildViewById(rootView, id);
      if (topNavLogo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AppCompatImageView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a ConstraintLayout, even with all five
      // children found.
      return new FragmentPdfrendererBinding((ConstraintLayout) rootView, backNav, navBar,
          pdfDowload, topNavLogo, viewPager);
    }
    // The message carries the resource name of the first child not found, not of every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
