/*
 * Gives typed access to the views of the item_select_guest_atteding layout. inflate builds the
 * tree from that layout and passes its root to bind. bind resolves the card, container, delete and
 * edit images, description text and view3 by ID, then builds the binding through the private
 * constructor. A binding's fields never change after construction, so it describes exactly the
 * tree that was passed to bind.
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
public final class ItemSelectGuestAttedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the same object as rootView; no child lookup fills it.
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

  private ItemSelectGuestAttedingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContract, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout reservedLayout, @NonNull ImageView tvDelete,
      @NonNull TextView tvDescription, @NonNull ImageView tvEdit, @NonNull View view3) {
    this.rootView = rootView;
    this.cardContract = cardContract;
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
  public static ItemSelectGuestAttedingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is given, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGuestAttedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView attaches the root before its
    // children are checked. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_guest_atteding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGuestAttedingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_contract;
      CardView cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, before any of the later
      // IDs are checked.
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

      // Arguments must stay in the constructor's parameter order. Several share a type, such as
      // tvDelete and tvEdit both being ImageView, so a swap would still compile.
      return new ItemSelectGuestAttedingBinding((LinearLayout) rootView, cardContract, llContainer,
          reservedLayout, tvDelete, tvDescription, tvEdit, view3);
    }
    // Resolves the integer ID left by the last lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
