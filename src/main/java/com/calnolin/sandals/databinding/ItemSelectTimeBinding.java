/*
 * Gives typed access to the item_select_time layout. The layout holds a card, a container, delete
 * and edit images, a description and view3. inflate builds the tree and delegates to bind. bind
 * requires every listed child to exist under the root before it calls the private constructor. All
 * references are final and point into the one tree that bind received.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

@SuppressWarnings("unused")
public final class ItemSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The root view again, stored under a second name; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout reservedLayout;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final View view3;

  private ItemSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTime,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout reservedLayout,
      @NonNull ImageView tvDelete, @NonNull TextView tvDescription, @NonNull ImageView tvEdit,
      @NonNull View view3) {
    this.rootView = rootView;
    this.cardTime = cardTime;
    this.llContainer = llContainer;
    this.reservedLayout = reservedLayout;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach; the root is added here when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTimeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_time;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException before
      // tvDelete and the later views are checked.
      LinearLayout reservedLayout = (LinearLayout) rootView;

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // tvDelete and tvEdit are both ImageView, so swapping them here would compile but bind each
      // field to the wrong view.
      return new ItemSelectTimeBinding((LinearLayout) rootView, cardTime, llContainer,
          reservedLayout, tvDelete, tvDescription, tvEdit, view3);
    }
    // Gets the name of the first absent ID for the exception. For example, an absent tvEdit with
    // all earlier views present reports tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
