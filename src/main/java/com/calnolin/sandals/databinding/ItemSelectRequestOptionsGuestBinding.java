/*
 * Gives typed access to the small item_select_request_options_guest layout: a card, an inner
 * layout, a description text and view3. inflate produces the root and passes it to bind. bind
 * checks the four children by ID, reuses the root as reservedLayout and constructs the binding.
 * The binding is immutable once built.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

@SuppressWarnings("unused")
public final class ItemSelectRequestOptionsGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final LinearLayout llShape;

  /**
   * Same object as rootView, taken by casting the root and not by an ID lookup.
   */
  @NonNull
  public final LinearLayout reservedLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View view3;

  private ItemSelectRequestOptionsGuestBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardTime, @NonNull LinearLayout llShape,
      @NonNull LinearLayout reservedLayout, @NonNull TextView tvDescription, @NonNull View view3) {
    this.rootView = rootView;
    this.cardTime = cardTime;
    this.llShape = llShape;
    this.reservedLayout = reservedLayout;
    this.tvDescription = tvDescription;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRequestOptionsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRequestOptionsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and before bind, so a failed bind still
    // leaves it attached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_request_options_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRequestOptionsGuestBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_time;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
      if (llShape == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout. This happens after
      // card_time and ll_shape have already been found.
      LinearLayout reservedLayout = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemSelectRequestOptionsGuestBinding((LinearLayout) rootView, cardTime, llShape,
          reservedLayout, tvDescription, view3);
    }
    // id holds whichever of the four lookups came back null first; it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
