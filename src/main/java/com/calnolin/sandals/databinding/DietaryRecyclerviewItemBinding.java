/*
 * Binds the dietary_recyclerview_item layout: a ScrollView root plus an ImageView, a nested
 * RecyclerView and a TextView found by id. The inflate overloads hand the inflated root to bind.
 * bind looks up the three children in a fixed order and throws a NullPointerException naming the
 * first missing one, so any binding it returns has every field set.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class DietaryRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView chevronButtonSpecial;

  @NonNull
  public final RecyclerView selectAllergiesTypeRecyclerView;

  @NonNull
  public final TextView tvNameGuest;

  private DietaryRecyclerviewItemBinding(@NonNull ScrollView rootView,
      @NonNull ImageView chevronButtonSpecial,
      @NonNull RecyclerView selectAllergiesTypeRecyclerView, @NonNull TextView tvNameGuest) {
    this.rootView = rootView;
    this.chevronButtonSpecial = chevronButtonSpecial;
    this.selectAllergiesTypeRecyclerView = selectAllergiesTypeRecyclerView;
    this.tvNameGuest = tvNameGuest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DietaryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietaryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own ScrollView root because attachToRoot is false; addView below does
    // the attaching only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dietary_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietaryRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.chevron_button_special;
      ImageView chevronButtonSpecial = ViewBindings.findChildViewById(rootView, id);
      if (chevronButtonSpecial == null) {
        break missingId;
      }

      id = R.id.select_allergies_type_recycler_view;
      // findChildViewById is generic, so a view of another class under this id fails the implicit
      // cast with ClassCastException rather than returning null.
      RecyclerView selectAllergiesTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllergiesTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvNameGuest;
      TextView tvNameGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGuest == null) {
        break missingId;
      }

      return new DietaryRecyclerviewItemBinding((ScrollView) rootView, chevronButtonSpecial,
          selectAllergiesTypeRecyclerView, tvNameGuest);
    }
    // Example: with both earlier views present and tvNameGuest absent, id equals R.id.tvNameGuest
    // and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
