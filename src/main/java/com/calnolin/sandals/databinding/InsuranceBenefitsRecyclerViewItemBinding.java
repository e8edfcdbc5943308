/*
 * Wraps the insurance_benefits_recycler_view_item layout: a LinearLayout root with two TextViews,
 * name_text_view and title_text_view. inflate builds the tree and passes its root to bind. bind
 * resolves both views, in that order, before it constructs the binding. The child ids match those
 * in InsuranceRecyclerViewItemBinding, but each binding reads its own layout.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class InsuranceBenefitsRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView titleTextView;

  private InsuranceBenefitsRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceBenefitsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceBenefitsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root matching layout params without
    // attaching it. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_benefits_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceBenefitsRecyclerViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      // If name_text_view is missing, the break happens with id still set to it, so
      // title_text_view is never looked up and the message names name_text_view.
      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new InsuranceBenefitsRecyclerViewItemBinding((LinearLayout) rootView, nameTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
