/*
 * Binds the expiration date sheet layout: a LinearLayout root holding the month and year
 * GridViews. Either inflate overload builds R.layout.bt_expiration_date_sheet and hands the root
 * to bind. bind checks the month grid, then the year grid, and throws a NullPointerException
 * naming the first one absent. A returned binding therefore always has both grids set.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class BtExpirationDateSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up, because the child
   * search never matches the root itself.
   */
  @NonNull
  public final LinearLayout btExpirationDateSheet;

  @NonNull
  public final GridView btExpirationMonthGridView;

  @NonNull
  public final GridView btExpirationYearGridView;

  private BtExpirationDateSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btExpirationDateSheet, @NonNull GridView btExpirationMonthGridView,
      @NonNull GridView btExpirationYearGridView) {
    this.rootView = rootView;
    this.btExpirationDateSheet = btExpirationDateSheet;
    this.btExpirationMonthGridView = btExpirationMonthGridView;
    this.btExpirationYearGridView = btExpirationYearGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtExpirationDateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root for bind; when attachToParent is
   * true, the root is added to parent afterwards.
   */
  @NonNull
  public static BtExpirationDateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bt_expiration_date_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtExpirationDateSheetBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id set.
    int id;
    missingId: {
      LinearLayout btExpirationDateSheet = (LinearLayout) rootView;

      // The month grid is checked first: if both grids are missing, the message names
      // bt_expiration_month_grid_view, and the year grid is never searched.
      id = R.id.bt_expiration_month_grid_view;
      GridView btExpirationMonthGridView = ViewBindings.findChildViewById(rootView, id);
      if (btExpirationMonthGridView == null) {
        break missingId;
      }

      id = R.id.bt_expiration_year_grid_view;
      GridView btExpirationYearGridView = ViewBindings.findChildViewById(rootView, id);
      if (btExpirationYearGridView == null) {
        break missingId;
      }

      // Reached only after both grids were found; the root appears twice, as rootView and as
      // btExpirationDateSheet.
      return new BtExpirationDateSheetBinding((LinearLayout) rootView, btExpirationDateSheet,
          btExpirationMonthGridView, btExpirationYearGridView);
    }
    // getResourceName gives the full package:id/name form, so the message names the missing grid
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
