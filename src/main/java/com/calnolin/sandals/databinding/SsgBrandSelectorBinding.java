/*
 * Maps a brand selector layout onto typed fields: a close image, two selectable RelativeLayout
 * entries and two text views. The root LinearLayout also serves as brandSelector. inflate creates
 * ssg_brand_selector and hands the tree to bind. bind checks five required children in order and
 * throws, naming the first one missing.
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

public final class SsgBrandSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandSelector;

  @NonNull
  public final ImageView closeModal;

  @NonNull
  public final TextView romanticGetaway;

  @NonNull
  public final RelativeLayout selectBeachesBrand;

  @NonNull
  public final RelativeLayout selectSandalsBrand;

  @NonNull
  public final TextView ultimateFamilyVacation;

  private SsgBrandSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandSelector, @NonNull ImageView closeModal,
      @NonNull TextView romanticGetaway, @NonNull RelativeLayout selectBeachesBrand,
      @NonNull RelativeLayout selectSandalsBrand, @NonNull TextView ultimateFamilyVacation) {
    this.rootView = rootView;
    this.brandSelector = brandSelector;
    this.closeModal = closeModal;
    this.romanticGetaway = romanticGetaway;
    this.selectBeachesBrand = selectBeachesBrand;
    this.selectSandalsBrand = selectSandalsBrand;
    this.ultimateFamilyVacation = ultimateFamilyVacation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsgBrandSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsgBrandSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater returns the selector root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.ssg_brand_selector, parent, false);
    // attachToParent true needs a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsgBrandSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever assigned. That compiles because only a break reaches the
      // error path, and each break comes after an id assignment. A wrong root type fails here with
      // ClassCastException instead.
      LinearLayout brandSelector = (LinearLayout) rootView;

      // The children are checked in this order: close_modal, romantic_getaway,
      // select_beaches_brand, select_sandals_brand, ultimate_family_vacation. The first one absent
      // in that order is the one named in the message.
      id = R.id.close_modal;
      ImageView closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      id = R.id.romantic_getaway;
      TextView romanticGetaway = ViewBindings.findChildViewById(rootView, id);
      if (romanticGetaway == null) {
        break missingId;
      }

      id = R.id.select_beaches_brand;
      RelativeLayout selectBeachesBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectBeachesBrand == null) {
        break missingId;
      }

      id = R.id.select_sandals_brand;
      RelativeLayout selectSandalsBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectSandalsBrand == null) {
        break missingId;
      }

      id = R.id.ultimate_family_vacation;
      TextView ultimateFamilyVacation = ViewBindings.findChildViewById(rootView, id);
      if (ultimateFamilyVacation == null) {
        break missingId;
      }

      return new SsgBrandSelectorBinding((LinearLayout) rootView, brandSelector, closeModal,
          romanticGetaway, selectBeachesBrand, selectSandalsBrand, ultimateFamilyVacation);
    }
    // Turns the missing int id into its package:type/entry name, then reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
