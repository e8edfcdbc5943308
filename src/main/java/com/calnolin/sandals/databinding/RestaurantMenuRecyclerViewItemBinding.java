/*
 * Binds a restaurant menu button item: a LinearLayout root that is itself the button, holding a
 * single CustomTextView label. There is only one child to check, so bind uses a single if instead
 * of a labelled block. It throws at once when the label is missing.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class RestaurantMenuRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root, so menuButton and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout menuButton;

  @NonNull
  public final CustomTextView menuButtonText;

  private RestaurantMenuRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuButton, @NonNull CustomTextView menuButtonText) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.menuButtonText = menuButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantMenuRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantMenuRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type only; whether to attach is decided below.
    View root = inflater.inflate(R.layout.restaurant_menu_recycler_view_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantMenuRecyclerViewItemBinding bind(@NonNull View rootView) {
    // The root cast happens before the label lookup, so a root of the wrong type throws
    // ClassCastException even when the label is present.
    LinearLayout menuButton = (LinearLayout) rootView;

    int id = R.id.menu_button_text;
    CustomTextView menuButtonText = ViewBindings.findChildViewById(rootView, id);
    // Turns the numeric id into its resource name and throws a NullPointerException that names the
    // label, so no binding exists without one.
    if (menuButtonText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RestaurantMenuRecyclerViewItemBinding((LinearLayout) rootView, menuButton,
        menuButtonText);
  }
}
