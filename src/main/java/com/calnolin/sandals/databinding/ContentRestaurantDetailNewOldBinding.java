/*
 * Gives typed access to the views of the content_restaurant_detail_new_old layout. Either inflate
 * overload turns the layout resource into a view tree and hands the root to bind. bind looks up
 * every required child by id in a fixed order and builds a nested ImageScrollerOldBinding from the
 * included scroller view. Only when every lookup succeeds does it call the private constructor,
 * which stores each reference in a final field. The first id that cannot be found ends the lookup,
 * and bind throws a NullPointerException that names that id's resource.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * An instance exists only after bind has found every view, so callers can use each public field
 * directly without null checks.
 */
public final class ContentRestaurantDetailNewOldBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout, and getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final TextView dressCode;

  @NonNull
  public final TextView dressCodeText;

  /**
   * This field holds a nested binding rather than a plain view. It is built from the child found
   * under image_scroller_layout, so the scroller's own children are reached through it.
   */
  @NonNull
  public final ImageScrollerOldBinding imageScrollerLayout;

  @NonNull
  public final RelativeLayout imageScrollerView;

  @NonNull
  public final ImageView labelImageView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView mealTypeRecyclerView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  /**
   * The CircularProgressView type comes from an external progress-indicator library rather than
   * from the platform widgets.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final ImageView questionButton;

  @NonNull
  public final TextView reservation;

  @NonNull
  public final LinearLayout reservationButton;

  @NonNull
  public final CustomTextView reservationButtonText;

  @NonNull
  public final TextView reservationText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextView shortDescription;

  @NonNull
  public final LinearLayout showMapButton;

  @NonNull
  public final CustomTextView showMapButtonText;

  @NonNull
  public final TextView signatureDishDescription;

  @NonNull
  public final FrameLayout signatureDishLayout;

  @NonNull
  public final TextView signatureDishTitle;

  @NonNull
  public final TextView smoking;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so bind is the only path that creates instances, and it does so only once every
   * lookup has returned non-null. The argument order must match the call in bind one for one,
   * because many of the parameters share a type. Swapping two TextView arguments would still
   * compile but would wire the wrong views.
   */
  private ContentRestaurantDetailNewOldBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView description, @NonNull TextView dressCode,
      @NonNull TextView dressCodeText, @NonNull ImageScrollerOldBinding imageScrollerLayout,
      @NonNull RelativeLayout imageScrollerView, @NonNull ImageView labelImageView,
      @NonNull ImageView logoImage, @NonNull RecyclerView mealTypeRecyclerView,
      @NonNull LinearLayout menuLayout, @NonNull RecyclerView menuRecyclerView,
      @NonNull CircularProgressView progressView, @NonNull ImageView questionButton,
      @NonNull TextView reservation, @NonNull LinearLayout reservationButton,
      @NonNull CustomTextView reservationButtonText, @NonNull TextView reservationText,
      @NonNull NestedScrollView scroll, @NonNull CustomTextView shortDescription,
      @NonNull LinearLayout showMapButton, @NonNull CustomTextView showMapButtonText,
      @NonNull TextView signatureDishDescription, @NonNull FrameLayout signatureDishLayout,
      @NonNull TextView signatureDishTitle, @NonNull TextView smoking,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dressCode = dressCode;
    this.dressCodeText = dressCodeText;
    this.imageScrollerLayout = imageScrollerLayout;
    this.imageScrollerView = imageScrollerView;
    this.labelImageView = labelImageView;
    this.logoImage = logoImage;
    this.mealTypeRecyclerView = mealTypeRecyclerView;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.progressView = progressView;
    this.questionButton = questionButton;
    this.reservation = reservation;
    this.reservationButton = reservationButton;
    this.reservationButtonText = reservationButtonText;
    this.reservationText = reservationText;
    this.scroll = scroll;
    this.shortDescription = shortDescription;
    this.showMapButton = showMapButton;
    this.showMapButtonText = showMapButtonText;
    this.signatureDishDescription = signatureDishDescription;
    this.signatureDishLayout = signatureDishLayout;
    this.signatureDishTitle = signatureDishTitle;
    this.smoking = smoking;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given, so a caller can attach
   * it or set it as screen content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root is inflated without a parent to resolve its layout
   * parameters, and the root is not attached anywhere.
   */
  @NonNull
  public static ContentRestaurantDetailNewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ContentRestaurantDetailNewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is only used to build layout parameters
    // for the root, and attaching is done explicitly on the next line so that inflate always
    // yields the root view itself.
    View root = inflater.inflate(R.layout.content_restaurant_detail_new_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for under rootView with ViewBindings.findChildViewById. Before each
   * lookup, id is set to the id about to be searched, so at any break it still holds the id that
   * failed. For example, if description is found but dress_code is not, id equals R.id.dress_code
   * when control leaves the block.
   */
  @NonNull
  public static ContentRestaurantDetailNewOldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported after the block.
    int id;
    // The labelled block gives one shared failure path. Any break jumps past the return and lands
    // on the error code below, and the success path returns from inside the block, so the code
    // after it runs only after a break.
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dress_code;
      TextView dressCode = ViewBindings.findChildViewById(rootView, id);
      if (dressCode == null) {
        break missingId;
      }

      id = R.id.dress_code_text;
      TextView dressCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dressCodeText == null) {
        break missingId;
      }

      id = R.id.image_scroller_layout;
      View imageScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerLayout == null) {
        break missingId;
      }
      // The included view is bound only after its own null check has passed, so
      // ImageScrollerOldBinding.bind never receives null from this method.
      ImageScrollerOldBinding binding_imageScrollerLayout = ImageScrollerOldBinding.bind(imageScrollerLayout);

      id = R.id.image_scroller_view;
      RelativeLayout imageScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView == null) {
        break missingId;
      }

      id = R.id.label_image_view;
      ImageView labelImageView = ViewBindings.findChildViewById(rootView, id);
      if (labelImageView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.meal_type_recycler_view;
      RecyclerView mealTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.question_button;
      ImageView questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.reservation;
      TextView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.reservation_button;
      LinearLayout reservationButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationButton == null) {
        break missingId;
      }

      id = R.id.reservation_button_text;
      CustomTextView reservationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (reservationButtonText == null) {
        break missingId;
      }

      id = R.id.reservation_text;
      TextView reservationText = ViewBindings.findChildViewById(rootView, id);
      if (reservationText == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.short_description;
      CustomTextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.show_map_button;
      LinearLayout showMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showMapButton == null) {
        break missingId;
      }

      id = R.id.show_map_button_text;
      CustomTextView showMapButtonText = ViewBindings.findChildViewById(rootView, id);
      if (showMapButtonText == null) {
        break missingId;
      }

      id = R.id.signature_dish_description;
      TextView signatureDishDescription = ViewBindings.findChildViewById(rootView, id);
      if (signatureDishDescription == null) {
        break missingId;
      }

      id = R.id.signature_dish_layout;
      FrameLayout signatureDishLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureDishLayout == null) {
        break missingId;
      }

      id = R.id.signature_dish_title;
      TextView signatureDishTitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureDishTitle == null) {
        break missingId;
      }

      id = R.id.smoking;
      TextView smoking = ViewBindings.findChildViewById(rootView, id);
      if (smoking == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded. A view that is not a
      // RelativeLayout fails here with a ClassCastException rather than a missing-view error, so
      // bind expects the root of this exact layout.
      return new ContentRestaurantDetailNewOldBinding((RelativeLayout) rootView, description,
          dressCode, dressCodeText, binding_imageScrollerLayout, imageScrollerView, labelImageView,
          logoImage, mealTypeRecyclerView, menuLayout, menuRecyclerView, progressView,
          questionButton, reservation, reservationButton, reservationButtonText, reservationText,
          scroll, shortDescription, showMapButton, showMapButtonText, signatureDishDescription,
          signatureDishLayout, signatureDishTitle, smoking, title);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, such as one ending in id/dress_code. This makes the message readable
    // without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Building the message with concat leaves the exception text as the fixed prefix followed by
    // the resource name of the first missing view. This keeps the type of failure the same for any
    // id that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
