/*
 * Gives typed access to the top_nav_bar layout: back, cart, logo and edit images, an items-in-cart
 * count text, a title text, and their container layouts under a RelativeLayout root. The inflate
 * overloads build the view tree and pass it to bind, which can also wrap a view inflated
 * elsewhere. bind checks eleven child ids in a fixed order and returns a binding only when all are
 * present. The root is never looked up and is stored as both rootView and navBar. A missing child
 * ends binding with a NullPointerException that names its id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * TopNavBarBinding is a view binding for the top_nav_bar layout
 */
public final class TopNavBarBinding implements ViewBinding {

  public final ImageView backNav;

  public final ImageView cart;

  public final LinearLayout detailedLogo;

  public final ImageView detailedLogoResort;

  public final TextView detailedLogoText;

  public final LinearLayout editButton;

  public final ImageView editButtonImage;

  public final LinearLayout inCartButton;

  public final CustomTextView itemsInCart;

  /**
   * Assigned the cast root view in bind, so it refers to the same object as rootView and getRoot.
   */
  public final RelativeLayout navBar;

  @NonNull
  private final RelativeLayout rootView;

  public final CustomTextView titleText;

  public final ImageView topNavLogo;

  /**
   * Private; instances come only from bind, after all eleven children were found.
   */
  private TopNavBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backNav,
      @NonNull ImageView cart, @NonNull LinearLayout detailedLogo,
      @NonNull ImageView detailedLogoResort, @NonNull TextView detailedLogoText,
      @NonNull LinearLayout editButton, @NonNull ImageView editButtonImage,
      @NonNull LinearLayout inCartButton, @NonNull CustomTextView itemsInCart,
      @NonNull RelativeLayout navBar, @NonNull CustomTextView titleText,
      @NonNull ImageView topNavLogo) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.cart = cart;
    this.detailedLogo = detailedLogo;
    this.detailedLogoResort = detailedLogoResort;
    this.detailedLogoText = detailedLogoText;
    this.editButton = editButton;
    this.editButtonImage = editButtonImage;
    this.inCartButton = inCartButton;
    this.itemsInCart = itemsInCart;
    this.navBar = navBar;
    this.titleText = titleText;
    this.topNavLogo = topNavLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params. The addView
    // below does the attaching and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.top_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNavBarBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the error path can name whichever id was missing.
    int id;
    // Any failed lookup breaks out of this block. That skips the remaining lookups and the return,
    // and leads to the throw.
    missingId: {
      id = R.id.back_nav;
      ImageView backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.detailed_logo;
      LinearLayout detailedLogo = ViewBindings.findChildViewById(rootView, id);
      if (detailedLogo == null) {
        break missingId;
      }

      id = R.id.detailed_logo_resort;
      ImageView detailedLogoResort = ViewBindings.findChildViewById(rootView, id);
      if (detailedLogoResort == null) {
        break missingId;
      }

      id = R.id.detailed_logo_text;
      TextView detailedLogoText = ViewBindings.findChildViewById(rootView, id);
      if (detailedLogoText == null) {
        break missingId;
      }

      id = R.id.edit_button;
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_button_image;
      ImageView editButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (editButtonImage == null) {
        break missingId;
      }

      id = R.id.in_cart_button;
      LinearLayout inCartButton = ViewBindings.findChildViewById(rootView, id);
      if (inCartButton == null) {
        break missingId;
      }

      id = R.id.items_in_cart;
      CustomTextView itemsInCart = ViewBindings.findChildViewById(rootView, id);
      if (itemsInCart == null) {
        break missingId;
      }

      // navBar is the root itself, placed between two lookups. The cast throws ClassCastException
      // if the bound view is not a RelativeLayout.
      RelativeLayout navBar = (RelativeLayout) rootView;

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_nav_logo;
      ImageView topNavLogo = ViewBindings.findChildViewById(rootView, id);
      if (topNavLogo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first argument and navBar
      // are the same view.
      return new TopNavBarBinding((RelativeLayout) rootView, backNav, cart, detailedLogo,
          detailedLogoResort, detailedLogoText, editButton, editButtonImage, inCartButton,
          itemsInCart, navBar, titleText, topNavLogo);
    }
    // Example: with back_nav, cart and detailed_logo found but detailed_logo_resort absent, id
    // holds R.id.detailed_logo_resort. getResourceName then gives its
    // package:id/detailed_logo_resort form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
