/*
 * Gives typed access to the views of the item_select_date layout, so callers don't look each one
 * up again. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by ID and hands them all to the private constructor. A caller can also call bind
 * directly on a root that is already inflated. All fields are final, so a binding always refers to
 * the tree it was built from.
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
public final class ItemSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This is the root view itself, stored a second time: bind casts the root into this field and
   * does not look up a child.
   */
  @NonNull
  public final LinearLayout reservedLayout;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final View view3;

  private ItemSelectDateBinding(@NonNull LinearLayout rootView, @NonNull CardView cardDate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout reservedLayout,
      @NonNull ImageView tvDelete, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription2, @NonNull ImageView tvEdit, @NonNull View view3) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.llContainer = llContainer;
    this.reservedLayout = reservedLayout;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvEdit = tvEdit;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's XML layout parameters have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added here, so bind runs after the view is already in
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_date;
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the lookups
      // that follow it are tried.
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

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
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

      return new ItemSelectDateBinding((LinearLayout) rootView, cardDate, llContainer,
          reservedLayout, tvDelete, tvDescription, tvDescription2, tvEdit, view3);
    }
    // id still holds the lookup that failed: if card_date is present but tvDelete is absent, the
    // message gives tvDelete's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
