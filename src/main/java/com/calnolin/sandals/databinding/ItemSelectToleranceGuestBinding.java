/*
 * Gives typed access to the item_select_tolerance_guest layout. It has the same shape as the
 * request-options guest item: a card, an inner layout, a description and view3. inflate produces
 * the root and calls bind. bind verifies the four children in order and reuses the root as
 * reservedLayout. The result cannot be changed after it is built.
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
public final class ItemSelectToleranceGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final LinearLayout llShape;

  /**
   * Not a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout reservedLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View view3;

  private ItemSelectToleranceGuestBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectToleranceGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectToleranceGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView needs a non-null parent. The root is attached before
    // its children are checked.
    View root = inflater.inflate(R.layout.item_select_tolerance_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectToleranceGuestBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, after the first two
      // lookups have succeeded.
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

      return new ItemSelectToleranceGuestBinding((LinearLayout) rootView, cardTime, llShape,
          reservedLayout, tvDescription, view3);
    }
    // Reports the ID of the first null lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
