/*
 * Holds typed references to the twenty-four child views of the restaurant_recyclerview_item layout
 * and to its RelativeLayout root, so callers reach them through fields instead of repeated view
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or they call bind directly on a root they already have. bind resolves
 * every required ID beneath the root in a fixed order and either builds the binding or throws on
 * the first ID it cannot find. After construction no field reference changes, and none is null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

/**
 * A view binding representation of
 * {@link R.layout#restaurant_recyclerview_item}.
 */
public final class RestaurantRecyclerviewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.card_contract; a distinct view from cardViewLayout, which uses its own ID.
   */
  @NonNull
  public final CardView cardContract;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout dressCodeLayout;

  @NonNull
  public final TextView dressCodeTextView;

  @NonNull
  public final ImageView favouriteImageView;

  @NonNull
  public final ImageView labelImageView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReserved;

  /**
   * bind only finds this RecyclerView and does not configure it, so any adapter or layout manager
   * must be attached by the caller.
   */
  @NonNull
  public final RecyclerView mealTypeRecyclerView;

  @NonNull
  public final TextView minAgeTextView;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final TextView reservationRequiredTextView;

  /**
   * A second RecyclerView in the same item, also left unconfigured by bind.
   */
  @NonNull
  public final RecyclerView reservationsTypeRecyclerView;

  @NonNull
  public final ImageView restaurantBgImageView;

  @NonNull
  public final ImageView restaurantLogoImageView;

  /**
   * Held as an ImageView, so the layout must declare tvDelete as an ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final LinearLayout viewDressCodeLayout;

  @NonNull
  public final LinearLayout viewLocationLayout;

  @NonNull
  public final LinearLayout viewMoreDetailsLayout;

  /**
   * Typed as a LinearLayout, not a Button; click handling must be set on this layout.
   */
  @NonNull
  public final LinearLayout viewVacationmoreDetailsButton;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all twenty-four
   * lookups have returned non-null views.
   */
  private RestaurantRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContract, @NonNull CardView cardViewLayout,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout dressCodeLayout,
      @NonNull TextView dressCodeTextView, @NonNull ImageView favouriteImageView,
      @NonNull ImageView labelImageView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llReserved, @NonNull RecyclerView mealTypeRecyclerView,
      @NonNull TextView minAgeTextView, @NonNull TextView requiredTextView,
      @NonNull TextView reservationRequiredTextView,
      @NonNull RecyclerView reservationsTypeRecyclerView, @NonNull ImageView restaurantBgImageView,
      @NonNull ImageView restaurantLogoImageView, @NonNull ImageView tvDelete,
      @NonNull TextView tvDescription, @NonNull ImageView tvEdit, @NonNull TextView tvReserved,
      @NonNull LinearLayout viewDressCodeLayout, @NonNull LinearLayout viewLocationLayout,
      @NonNull LinearLayout viewMoreDetailsLayout,
      @NonNull LinearLayout viewVacationmoreDetailsButton) {
    this.rootView = rootView;
    this.cardContract = cardContract;
    this.cardViewLayout = cardViewLayout;
    this.descriptionTextView = descriptionTextView;
    this.dressCodeLayout = dressCodeLayout;
    this.dressCodeTextView = dressCodeTextView;
    this.favouriteImageView = favouriteImageView;
    this.labelImageView = labelImageView;
    this.llContainer = llContainer;
    this.llReserved = llReserved;
    this.mealTypeRecyclerView = mealTypeRecyclerView;
    this.minAgeTextView = minAgeTextView;
    this.requiredTextView = requiredTextView;
    this.reservationRequiredTextView = reservationRequiredTextView;
    this.reservationsTypeRecyclerView = reservationsTypeRecyclerView;
    this.restaurantBgImageView = restaurantBgImageView;
    this.restaurantLogoImageView = restaurantLogoImageView;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvReserved = tvReserved;
    this.viewDressCodeLayout = viewDressCodeLayout;
    this.viewLocationLayout = viewLocationLayout;
    this.viewMoreDetailsLayout = viewMoreDetailsLayout;
    this.viewVacationmoreDetailsButton = viewVacationmoreDetailsButton;
  }

  /**
   * Returns the exact view bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams derived from a
   * parent.
   */
  @NonNull
  public static RestaurantRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; a
    // non-null parent still supplies the root's LayoutParams. Attaching is done separately below.
    View root = inflater.inflate(R.layout.restaurant_recyclerview_item, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a required view is missing the root
    // stays attached while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static RestaurantRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Set to each ID just before that ID is looked up, so when a lookup fails and breaks out, id
    // names the view that was missing.
    int id;
    // Success returns from inside this labeled block; any break skips the return and falls through
    // to the throw below.
    missingId: {
      // Worked example: if card_contract is found but card_view_layout is not, id equals
      // R.id.card_view_layout at the break, and the exception message names that entry.
      id = R.id.card_contract;
      CardView cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.card_view_layout;
      CardView cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dress_code_layout;
      LinearLayout dressCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dressCodeLayout == null) {
        break missingId;
      }

      id = R.id.dress_code_text_view;
      TextView dressCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dressCodeTextView == null) {
        break missingId;
      }

      id = R.id.favourite_image_view;
      ImageView favouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageView == null) {
        break missingId;
      }

      id = R.id.label_image_view;
      ImageView labelImageView = ViewBindings.findChildViewById(rootView, id);
      if (labelImageView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llReserved;
      LinearLayout llReserved = ViewBindings.findChildViewById(rootView, id);
      if (llReserved == null) {
        break missingId;
      }

      id = R.id.meal_type_recycler_view;
      RecyclerView mealTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.min_age_text_view;
      TextView minAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (minAgeTextView == null) {
        break missingId;
      }

      id = R.id.required_text_view;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.reservation_required_text_view;
      TextView reservationRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationRequiredTextView == null) {
        break missingId;
      }

      id = R.id.reservations_type_recycler_view;
      RecyclerView reservationsTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reservationsTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_bg_image_view;
      ImageView restaurantBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBgImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_logo_image_view;
      ImageView restaurantLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogoImageView == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the assignment casts; if the view with this
      // ID is not an ImageView, a ClassCastException is thrown here instead of the missing-ID
      // error.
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

      id = R.id.tvReserved;
      TextView tvReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvReserved == null) {
        break missingId;
      }

      id = R.id.view_dress_code_layout;
      LinearLayout viewDressCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDressCodeLayout == null) {
        break missingId;
      }

      id = R.id.view_location_layout;
      LinearLayout viewLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationLayout == null) {
        break missingId;
      }

      id = R.id.view_more_details_layout;
      LinearLayout viewMoreDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetailsLayout == null) {
        break missingId;
      }

      // Last lookup; because checks run in this order, when several IDs are absent only the
      // earliest one checked is reported.
      id = R.id.view_vacationmore_details_button;
      LinearLayout viewVacationmoreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewVacationmoreDetailsButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new RestaurantRecyclerviewItemBinding((RelativeLayout) rootView, cardContract,
          cardViewLayout, descriptionTextView, dressCodeLayout, dressCodeTextView,
          favouriteImageView, labelImageView, llContainer, llReserved, mealTypeRecyclerView,
          minAgeTextView, requiredTextView, reservationRequiredTextView, reservationsTypeRecyclerView,
          restaurantBgImageView, restaurantLogoImageView, tvDelete, tvDescription, tvEdit,
          tvReserved, viewDressCodeLayout, viewLocationLayout, viewMoreDetailsLayout,
          viewVacationmoreDetailsButton);
    }
    // Converts the numeric ID to its full resource name for the message; an ID unknown to these
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view with a NullPointerException whose message
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
