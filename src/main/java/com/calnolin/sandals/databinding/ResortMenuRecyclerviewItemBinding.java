/*
 * Binds the resort menu list item, whose LinearLayout root holds an icon and a CustomTextView
 * name. Both inflate overloads inflate the item's layout and pass it to bind. bind looks up the
 * two children and exposes the root a second time as menuItemLayout.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ResortMenuRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIconView;

  @NonNull
  public final LinearLayout menuItemLayout;

  @NonNull
  public final CustomTextView menuNameTextView;

  private ResortMenuRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuIconView, @NonNull LinearLayout menuItemLayout,
      @NonNull CustomTextView menuNameTextView) {
    this.rootView = rootView;
    this.menuIconView = menuIconView;
    this.menuItemLayout = menuItemLayout;
    this.menuNameTextView = menuNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortMenuRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortMenuRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when the caller asks for it; the parent is used only to build
    // LayoutParams and is added to explicitly below, so the view is never attached twice.
    View root = inflater.inflate(R.layout.resort_menu_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortMenuRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block jumps to the throw, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.menu_icon_view;
      ImageView menuIconView = ViewBindings.findChildViewById(rootView, id);
      if (menuIconView == null) {
        break missingId;
      }

      // menuItemLayout is the root itself, not a child, so it and getRoot() return the same
      // LinearLayout. A root of any other type throws ClassCastException here.
      LinearLayout menuItemLayout = (LinearLayout) rootView;

      id = R.id.menu_name_text_view;
      // The lookup's result takes the type of the variable it is assigned to, so a view with this
      // id that is not a CustomTextView throws ClassCastException rather than returning null.
      CustomTextView menuNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTextView == null) {
        break missingId;
      }

      return new ResortMenuRecyclerviewItemBinding((LinearLayout) rootView, menuIconView,
          menuItemLayout, menuNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
