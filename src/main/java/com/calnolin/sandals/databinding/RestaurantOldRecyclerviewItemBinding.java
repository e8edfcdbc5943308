/*
 * Binds one restaurant list item with thirteen required child views, held under a RelativeLayout
 * root. There is a card, background and logo images, favourite and label icons, description, dress
 * code and reservation texts, a nested RecyclerView for meal types, and three LinearLayouts that
 * take the view dress code, location and more details actions. Both inflate overloads inflate the
 * item's layout and pass it to bind. bind checks each id in field order and builds the binding
 * only when every lookup succeeds. The first missing id ends the search and becomes the exception
 * message.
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

public final class RestaurantOldRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card is stored as its own field next to the root, so layout code can change the card
   * without walking the tree from getRoot().
   */
  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * dressCodeLayout and viewDressCodeLayout use separate ids, dress_code_layout and
   * view_dress_code_layout, and bind requires both.
   */
  @NonNull
  public final LinearLayout dressCodeLayout;

  @NonNull
  public final TextView dressCodeTextView;

  @NonNull
  public final ImageView favouriteImageView;

  @NonNull
  public final ImageView labelImageView;

  /**
   * A RecyclerView nested inside a list item; this binding only holds the reference and sets up
   * neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView mealTypeRecyclerView;

  @NonNull
  public final TextView reservationRequiredTextView;

  @NonNull
  public final ImageView restaurantBgImageView;

  @NonNull
  public final ImageView restaurantLogoImageView;

  @NonNull
  public final LinearLayout viewDressCodeLayout;

  @NonNull
  public final LinearLayout viewLocationLayout;

  @NonNull
  public final LinearLayout viewMoreDetailsLayout;

  /**
   * Private, and called only from the end of bind, so all thirteen child fields are guaranteed
   * non-null once an instance exists.
   */
  private RestaurantOldRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewLayout, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout dressCodeLayout, @NonNull TextView dressCodeTextView,
      @NonNull ImageView favouriteImageView, @NonNull ImageView labelImageView,
      @NonNull RecyclerView mealTypeRecyclerView, @NonNull TextView reservationRequiredTextView,
      @NonNull ImageView restaurantBgImageView, @NonNull ImageView restaurantLogoImageView,
      @NonNull LinearLayout viewDressCodeLayout, @NonNull LinearLayout viewLocationLayout,
      @NonNull LinearLayout viewMoreDetailsLayout) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.descriptionTextView = descriptionTextView;
    this.dressCodeLayout = dressCodeLayout;
    this.dressCodeTextView = dressCodeTextView;
    this.favouriteImageView = favouriteImageView;
    this.labelImageView = labelImageView;
    this.mealTypeRecyclerView = mealTypeRecyclerView;
    this.reservationRequiredTextView = reservationRequiredTextView;
    this.restaurantBgImageView = restaurantBgImageView;
    this.restaurantLogoImageView = restaurantLogoImageView;
    this.viewDressCodeLayout = viewDressCodeLayout;
    this.viewLocationLayout = viewLocationLayout;
    this.viewMoreDetailsLayout = viewMoreDetailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantOldRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached item with no parent LayoutParams, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantOldRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes become LayoutParams
    // of the parent's type; the false flag keeps the inflater from adding it.
    View root = inflater.inflate(R.layout.restaurant_old_recyclerview_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantOldRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups share one id variable. For example, if both dress_code_text_view and
    // favourite_image_view are missing, the search stops at dress_code_text_view and breaks.
    // favourite_image_view is never looked up, so the message names only the first.
    missingId: {
      id = R.id.card_view_layout;
      CardView cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      // description_text_view is also an id in the resort deals item, but the search runs only
      // below this rootView, so the two layouts do not interfere.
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

      // The lookup's result takes the RecyclerView type of this variable, so a view with this id
      // of another type throws ClassCastException instead of being reported as missing.
      id = R.id.meal_type_recycler_view;
      RecyclerView mealTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.reservation_required_text_view;
      TextView reservationRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationRequiredTextView == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // thirteen lookups have already succeeded.
      return new RestaurantOldRecyclerviewItemBinding((RelativeLayout) rootView, cardViewLayout,
          descriptionTextView, dressCodeLayout, dressCodeTextView, favouriteImageView, labelImageView,
          mealTypeRecyclerView, reservationRequiredTextView, restaurantBgImageView,
          restaurantLogoImageView, viewDressCodeLayout, viewLocationLayout, viewMoreDetailsLayout);
    }
    // Reached only through a break, so id names the one view that was not found, and no binding is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
