/*
 * Binds the top_toolbar_profile layout, a RelativeLayout root holding a back image, a
 * CircleImageView profile icon inside a LinearLayout, and a logo image. The inflate overloads
 * create the view tree and pass it to bind. bind finds each child by id, stores the root as both
 * rootView and navBar, and throws, naming the id, if a child is missing.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * TopToolbarProfileBinding is a view binding for the top_toolbar_profile layout
 */
public final class TopToolbarProfileBinding implements ViewBinding {

  public final ImageView backNav;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind stores the cast root here, so it is the same object getRoot returns.
   */
  public final RelativeLayout navBar;

  public final CircleImageView profileIcon;

  public final LinearLayout profileLayout;

  public final ImageView topNavLogo;

  /**
   * Private, so only bind creates instances, once all four children have been found.
   */
  private TopToolbarProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backNav,
      @NonNull RelativeLayout navBar, @NonNull CircleImageView profileIcon,
      @NonNull LinearLayout profileLayout, @NonNull ImageView topNavLogo) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.navBar = navBar;
    this.profileIcon = profileIcon;
    this.profileLayout = profileLayout;
    this.topNavLogo = topNavLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_toolbar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToolbarProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_nav;
      ImageView backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      // The root is cast between lookups and throws ClassCastException if the view is not a
      // RelativeLayout. id is left unchanged here because no lookup takes place.
      RelativeLayout navBar = (RelativeLayout) rootView;

      id = R.id.profile_icon;
      CircleImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.top_nav_logo;
      ImageView topNavLogo = ViewBindings.findChildViewById(rootView, id);
      if (topNavLogo == null) {
        break missingId;
      }

      return new TopToolbarProfileBinding((RelativeLayout) rootView, backNav, navBar, profileIcon,
          profileLayout, topNavLogo);
    }
    // id holds the lookup that failed. For example, a missing profile_layout after profile_icon
    // was found yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
