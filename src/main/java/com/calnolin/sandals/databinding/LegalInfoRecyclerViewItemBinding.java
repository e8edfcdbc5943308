/*
 * Wraps the legal_info_recycler_view_item layout, whose root is a RelativeLayout, and exposes its
 * six required children as typed fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each child by id in field order and builds the binding only after
 * every lookup has succeeded. The first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class LegalInfoRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView bookingNumber;

  @NonNull
  public final CustomTextView legalInfo;

  @NonNull
  public final LinearLayout legalInfoLayout;

  @NonNull
  public final CustomTextView resortName;

  @NonNull
  public final TextView signBelowTextView;

  /**
   * A RecyclerView nested inside this item; the binding only locates it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView signatureRecyclerView;

  private LegalInfoRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView bookingNumber, @NonNull CustomTextView legalInfo,
      @NonNull LinearLayout legalInfoLayout, @NonNull CustomTextView resortName,
      @NonNull TextView signBelowTextView, @NonNull RecyclerView signatureRecyclerView) {
    this.rootView = rootView;
    this.bookingNumber = bookingNumber;
    this.legalInfo = legalInfo;
    this.legalInfoLayout = legalInfoLayout;
    this.resortName = resortName;
    this.signBelowTextView = signBelowTextView;
    this.signatureRecyclerView = signatureRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalInfoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalInfoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.legal_info_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalInfoRecyclerViewItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block can name the missing
    // view. For example, if only resort_name is absent, the search stops there and the message
    // names resort_name, leaving sign_below_text_view and signature_recycler_view unchecked.
    int id;
    missingId: {
      id = R.id.booking_number;
      CustomTextView bookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.legal_info;
      CustomTextView legalInfo = ViewBindings.findChildViewById(rootView, id);
      if (legalInfo == null) {
        break missingId;
      }

      id = R.id.legal_info_layout;
      LinearLayout legalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoLayout == null) {
        break missingId;
      }

      id = R.id.resort_name;
      CustomTextView resortName = ViewBindings.findChildViewById(rootView, id);
      if (resortName == null) {
        break missingId;
      }

      id = R.id.sign_below_text_view;
      TextView signBelowTextView = ViewBindings.findChildViewById(rootView, id);
      if (signBelowTextView == null) {
        break missingId;
      }

      id = R.id.signature_recycler_view;
      RecyclerView signatureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signatureRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type fails here with
      // ClassCastException even though every child was found.
      return new LegalInfoRecyclerViewItemBinding((RelativeLayout) rootView, bookingNumber,
          legalInfo, legalInfoLayout, resortName, signBelowTextView, signatureRecyclerView);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
