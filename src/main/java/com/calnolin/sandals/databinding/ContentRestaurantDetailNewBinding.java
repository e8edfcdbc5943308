/*
 * Binds the views of the restaurant detail layout to typed fields, so callers reach each view
 * through a field instead of looking it up by ID again. Control runs from either inflate overload
 * into bind, which finds each required ID under the given root in a fixed order. Only when every
 * lookup succeeds does bind call the private constructor, which stores the views in final fields.
 * The root must be a RelativeLayout, because bind casts it on the way into the constructor. Any
 * missing ID makes bind throw, naming the first absent ID, rather than return a partial binding.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import androidx.viewpager.widget.ViewPager;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot. The rest of the class is a set of
 * field references and the static factories that build them. Once built, a binding never changes,
 * because every field is final and assigned exactly once in the constructor.
 */
public final class ContentRestaurantDetailNewBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot, so callers cannot replace it. It is the
   * same object that was passed to bind, narrowed to RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null for any instance that exists, because bind reaches the
   * constructor only after every lookup returned a view. The fields point at the live views in the
   * inflated tree, so changes made through them appear on screen.
   */
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnZoom;

  /**
   * Declared as CustomTextView, so the view stored under this ID must be that class. The generic
   * lookup in bind casts to the variable's type at the assignment, so a different class fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView descriptionReservated;

  @NonNull
  public final TextView descriptionSpecial;

  @NonNull
  public final TextView dressCode;

  @NonNull
  public final TextView dressCodeText;

  /**
   * Plain FrameLayout containers. Bind checks only that a view with the ID exists and casts it to
   * this type; it sets no child content or visibility.
   */
  @NonNull
  public final FrameLayout fmDescriptions;

  @NonNull
  public final FrameLayout fmTitle;

  @NonNull
  public final FrameLayout frameReserved;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView labelImageView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout llDressCodes;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMinAge;

  @NonNull
  public final TextView locateCode;

  @NonNull
  public final TextView locateText;

  @NonNull
  public final ImageView logoImage;

  /**
   * The binding only holds this RecyclerView. No adapter or layout manager is set anywhere in this
   * class, so the code that uses the binding must supply them before items can show.
   */
  @NonNull
  public final RecyclerView mealTypeRecyclerView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView minAge;

  @NonNull
  public final TextView minAgeText;

  @NonNull
  public final ImageView questionButton;

  @NonNull
  public final ImageView questionButtonSpecial;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RecyclerView reservateTypeRecyclerView;

  @NonNull
  public final TextView reservation;

  @NonNull
  public final LinearLayout reservationButton;

  @NonNull
  public final CustomTextView reservationButtonText;

  @NonNull
  public final TextView reservationText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * A descendant found by its own ID, distinct from the RelativeLayout returned by getRoot.
   */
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
  public final TextView smookingTitle;

  @NonNull
  public final TextView specialText;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textCounterImage;

  @NonNull
  public final CustomTextView title;

  /**
   * Typed as plain View, so any view class placed under these IDs passes the cast in bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewEndSpecial;

  @NonNull
  public final View viewFinish;

  @NonNull
  public final View viewFinish2;

  @NonNull
  public final View viewFinish3;

  @NonNull
  public final View viewFinish3f;

  @NonNull
  public final View viewFinish4;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2. A layout element of another pager class
   * under this ID would fail the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView zoomIcon;

  @NonNull
  public final ImageView zoomImageView;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee of the
   * fields rests on bind's checks. The argument order in bind's call must match this parameter
   * list exactly. Many neighbouring parameters share a type, such as TextView, so swapping two
   * arguments would still compile but would bind the wrong views.
   */
  private ContentRestaurantDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev, @NonNull ImageButton btnZoom,
      @NonNull CustomTextView description, @NonNull TextView description2,
      @NonNull TextView descriptionReservated, @NonNull TextView descriptionSpecial,
      @NonNull TextView dressCode, @NonNull TextView dressCodeText,
      @NonNull FrameLayout fmDescriptions, @NonNull FrameLayout fmTitle,
      @NonNull FrameLayout frameReserved, @NonNull ImageView imageView,
      @NonNull ImageView labelImageView, @NonNull ImageView leftArrow,
      @NonNull LinearLayout llDressCodes, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMinAge, @NonNull TextView locateCode, @NonNull TextView locateText,
      @NonNull ImageView logoImage, @NonNull RecyclerView mealTypeRecyclerView,
      @NonNull LinearLayout menuLayout, @NonNull RecyclerView menuRecyclerView,
      @NonNull TextView minAge, @NonNull TextView minAgeText, @NonNull ImageView questionButton,
      @NonNull ImageView questionButtonSpecial, @NonNull TextView readMore,
      @NonNull RecyclerView reservateTypeRecyclerView, @NonNull TextView reservation,
      @NonNull LinearLayout reservationButton, @NonNull CustomTextView reservationButtonText,
      @NonNull TextView reservationText, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rlImage, @NonNull NestedScrollView scroll,
      @NonNull CustomTextView shortDescription, @NonNull LinearLayout showMapButton,
      @NonNull CustomTextView showMapButtonText, @NonNull TextView signatureDishDescription,
      @NonNull FrameLayout signatureDishLayout, @NonNull TextView signatureDishTitle,
      @NonNull TextView smoking, @NonNull TextView smookingTitle, @NonNull TextView specialText,
      @NonNull TextView textCounter, @NonNull TextView textCounterImage,
      @NonNull CustomTextView title, @NonNull View view3, @NonNull View view33,
      @NonNull View viewEnd, @NonNull View viewEndSpecial, @NonNull View viewFinish,
      @NonNull View viewFinish2, @NonNull View viewFinish3, @NonNull View viewFinish3f,
      @NonNull View viewFinish4, @NonNull ViewPager viewPager, @NonNull ImageView zoomIcon,
      @NonNull ImageView zoomImageView) {
    // Plain one-to-one assignments with no checks. Non-null values are guaranteed by bind, not by
    // this constructor.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnZoom = btnZoom;
    this.description = description;
    this.description2 = description2;
    this.descriptionReservated = descriptionReservated;
    this.descriptionSpecial = descriptionSpecial;
    this.dressCode = dressCode;
    this.dressCodeText = dressCodeText;
    this.fmDescriptions = fmDescriptions;
    this.fmTitle = fmTitle;
    this.frameReserved = frameReserved;
    this.imageView = imageView;
    this.labelImageView = labelImageView;
    this.leftArrow = leftArrow;
    this.llDressCodes = llDressCodes;
    this.llLocation = llLocation;
    this.llMinAge = llMinAge;
    this.locateCode = locateCode;
    this.locateText = locateText;
    this.logoImage = logoImage;
    this.mealTypeRecyclerView = mealTypeRecyclerView;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.minAge = minAge;
    this.minAgeText = minAgeText;
    this.questionButton = questionButton;
    this.questionButtonSpecial = questionButtonSpecial;
    this.readMore = readMore;
    this.reservateTypeRecyclerView = reservateTypeRecyclerView;
    this.reservation = reservation;
    this.reservationButton = reservationButton;
    this.reservationButtonText = reservationButtonText;
    this.reservationText = reservationText;
    this.rightArrow = rightArrow;
    this.rlImage = rlImage;
    this.scroll = scroll;
    this.shortDescription = shortDescription;
    this.showMapButton = showMapButton;
    this.showMapButtonText = showMapButtonText;
    this.signatureDishDescription = signatureDishDescription;
    this.signatureDishLayout = signatureDishLayout;
    this.signatureDishTitle = signatureDishTitle;
    this.smoking = smoking;
    this.smookingTitle = smookingTitle;
    this.specialText = specialText;
    this.textCounter = textCounter;
    this.textCounterImage = textCounterImage;
    this.title = title;
    this.view3 = view3;
    this.view33 = view33;
    this.viewEnd = viewEnd;
    this.viewEndSpecial = viewEndSpecial;
    this.viewFinish = viewFinish;
    this.viewFinish2 = viewFinish2;
    this.viewFinish3 = viewFinish3;
    this.viewFinish3f = viewFinish3f;
    this.viewFinish4 = viewFinish4;
    this.viewPager = viewPager;
    this.zoomIcon = zoomIcon;
    this.zoomImageView = zoomImageView;
  }

  /**
   * Returns the same RelativeLayout that bind received, so it is the view a caller attaches or
   * displays to show the bound content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the layout's root
   * layout parameters are not built against any container, and the caller must add the returned
   * root to a view hierarchy itself.
   */
  @NonNull
  public static ContentRestaurantDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the addView call below runs on it; a
   * null parent there throws NullPointerException. A non-null parent with attachToParent false is
   * still passed to the inflater, which can use it to build the root's layout parameters without
   * adding the root.
   */
  @NonNull
  public static ContentRestaurantDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.content_restaurant_detail_new, parent, false);
    // Attaching happens only after inflation has returned the real root. This way the view added
    // to the parent and the view handed to bind are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs on the root whether or not it was attached, so a layout lacking any required ID
    // throws here. In the attached case the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as it was built from a layout with all
   * the required IDs and a RelativeLayout root. Each lookup is one search under rootView, and the
   * order of the lookups decides which ID is reported when several are missing.
   */
  @NonNull
  public static ContentRestaurantDetailNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed. The error message after the block reads it.
    int id;
    // A labeled block, not a loop. Break missingId jumps past the return statement to the error
    // code after the block, and falling off the end of the block never happens because the block
    // ends in a return.
    missingId: {
      id = R.id.btnNext;
      // Each lookup follows the same three steps: store the ID, search for it, and break on null.
      // ViewBindings.findChildViewById searches beneath rootView's children, so the root itself is
      // never matched even if it carries the ID.
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      // This is the first of the null checks. Any one of them ends the sequence, and the later IDs
      // are not searched at all.
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnZoom;
      ImageButton btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.descriptionReservated;
      TextView descriptionReservated = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReservated == null) {
        break missingId;
      }

      id = R.id.descriptionSpecial;
      TextView descriptionSpecial = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSpecial == null) {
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

      id = R.id.fm_descriptions;
      FrameLayout fmDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (fmDescriptions == null) {
        break missingId;
      }

      id = R.id.fm_title;
      FrameLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.frame_reserved;
      FrameLayout frameReserved = ViewBindings.findChildViewById(rootView, id);
      if (frameReserved == null) {
        break missingId;
      }

      // A worked case: if the layout lacked imageView but had everything before it, the twelve
      // lookups before this one succeed. Then id is set to R.id.imageView, the search returns
      // null, and the break leaves id holding that value for the message.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_image_view;
      ImageView labelImageView = ViewBindings.findChildViewById(rootView, id);
      if (labelImageView == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ll_dress_codes;
      LinearLayout llDressCodes = ViewBindings.findChildViewById(rootView, id);
      if (llDressCodes == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_min_age;
      LinearLayout llMinAge = ViewBindings.findChildViewById(rootView, id);
      if (llMinAge == null) {
        break missingId;
      }

      id = R.id.locate_code;
      TextView locateCode = ViewBindings.findChildViewById(rootView, id);
      if (locateCode == null) {
        break missingId;
      }

      id = R.id.locate_text;
      TextView locateText = ViewBindings.findChildViewById(rootView, id);
      if (locateText == null) {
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

      id = R.id.min_age;
      TextView minAge = ViewBindings.findChildViewById(rootView, id);
      if (minAge == null) {
        break missingId;
      }

      id = R.id.min_age_text;
      TextView minAgeText = ViewBindings.findChildViewById(rootView, id);
      if (minAgeText == null) {
        break missingId;
      }

      id = R.id.question_button;
      ImageView questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.question_button_special;
      ImageView questionButtonSpecial = ViewBindings.findChildViewById(rootView, id);
      if (questionButtonSpecial == null) {
        break missingId;
      }

      // The order here follows the order of the fields and the constructor parameters. Reordering
      // these steps changes only which missing ID is reported first, not what a successful bind
      // produces.
      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.reservate_type_recycler_view;
      RecyclerView reservateTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reservateTypeRecyclerView == null) {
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

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // The NestedScrollView and the views inside it are all found from the same rootView. The
      // search is not limited by how deeply a view is nested.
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

      id = R.id.smookingTitle;
      TextView smookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (smookingTitle == null) {
        break missingId;
      }

      id = R.id.special_text;
      TextView specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.textCounterImage;
      TextView textCounterImage = ViewBindings.findChildViewById(rootView, id);
      if (textCounterImage == null) {
        break missingId;
      }

      // Another ID whose view must be a CustomTextView. A plain TextView here would pass the null
      // check but fail the cast on assignment.
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewEndSpecial;
      View viewEndSpecial = ViewBindings.findChildViewById(rootView, id);
      if (viewEndSpecial == null) {
        break missingId;
      }

      id = R.id.viewFinish;
      View viewFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish == null) {
        break missingId;
      }

      id = R.id.viewFinish2;
      View viewFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish2 == null) {
        break missingId;
      }

      id = R.id.viewFinish3;
      View viewFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish3 == null) {
        break missingId;
      }

      id = R.id.viewFinish3f;
      View viewFinish3f = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish3f == null) {
        break missingId;
      }

      id = R.id.viewFinish4;
      View viewFinish4 = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish4 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zoomIcon;
      ImageView zoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required ID was found with a
      // non-null view.
      id = R.id.zoomImageView;
      ImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. A tree with every ID
      // present but another root class therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new ContentRestaurantDetailNewBinding((RelativeLayout) rootView, btnNext, btnPrev,
          btnZoom, description, description2, descriptionReservated, descriptionSpecial, dressCode,
          dressCodeText, fmDescriptions, fmTitle, frameReserved, imageView, labelImageView,
          leftArrow, llDressCodes, llLocation, llMinAge, locateCode, locateText, logoImage,
          mealTypeRecyclerView, menuLayout, menuRecyclerView, minAge, minAgeText, questionButton,
          questionButtonSpecial, readMore, reservateTypeRecyclerView, reservation, reservationButton,
          reservationButtonText, reservationText, rightArrow, rlImage, scroll, shortDescription,
          showMapButton, showMapButtonText, signatureDishDescription, signatureDishLayout,
          signatureDishTitle, smoking, smookingTitle, specialText, textCounter, textCounterImage,
          title, view3, view33, viewEnd, viewEndSpecial, viewFinish, viewFinish2, viewFinish3,
          viewFinish3f, viewFinish4, viewPager, zoomIcon, zoomImageView);
    }
    // Reached only through a break. Resources.getResourceName turns the integer ID into its full
    // name, in the form package:id/entry, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resolved name. For example, a layout without the
    // readMore view produces "Missing required view with ID: " followed by the name ending in
    // id/readMore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
