/*
 * Binds the addon_rates_recyclerview_item layout: a Spinner, its LinearLayout container and a
 * TextView under a LinearLayout root. inflate creates the tree and calls bind, and bind checks
 * guest_spinner, guest_spinner_view and guest_text in turn. A missing id ends the lookup at once
 * with a NullPointerException, so a returned binding never has a null field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class AddonRatesRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the Spinner itself; guestSpinnerView below is the separate LinearLayout found under its
   * own id.
   */
  @NonNull
  public final Spinner guestSpinner;

  @NonNull
  public final LinearLayout guestSpinnerView;

  @NonNull
  public final TextView guestText;

  private AddonRatesRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner guestSpinner, @NonNull LinearLayout guestSpinnerView,
      @NonNull TextView guestText) {
    this.rootView = rootView;
    this.guestSpinner = guestSpinner;
    this.guestSpinnerView = guestSpinnerView;
    this.guestText = guestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonRatesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonRatesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is left to addView so the
    // value returned is the item root that bind expects.
    View root = inflater.inflate(R.layout.addon_rates_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonRatesRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing one.
    int id;
    // Checks guest_spinner first, so if both the spinner and its container are absent the error
    // names guest_spinner.
    missingId: {
      id = R.id.guest_spinner;
      Spinner guestSpinner = ViewBindings.findChildViewById(rootView, id);
      if (guestSpinner == null) {
        break missingId;
      }

      id = R.id.guest_spinner_view;
      LinearLayout guestSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (guestSpinnerView == null) {
        break missingId;
      }

      id = R.id.guest_text;
      TextView guestText = ViewBindings.findChildViewById(rootView, id);
      if (guestText == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast fails with ClassCastException if the layout
      // root is not a LinearLayout.
      return new AddonRatesRecyclerviewItemBinding((LinearLayout) rootView, guestSpinner,
          guestSpinnerView, guestText);
    }
    // Gives a message such as "Missing required view with ID:
    // com.calnolin.sandals:id/guest_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
