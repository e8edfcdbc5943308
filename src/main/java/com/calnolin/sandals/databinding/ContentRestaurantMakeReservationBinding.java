/*
 * Gives typed, non-null access to the views of the content_restaurant_make_reservation layout, so
 * screen code does not need to look each one up itself. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves every required child by id, wraps the
 * load_new_modal child in a LoadAlphaNewBinding, and passes everything to the private constructor.
 * bind can also be called directly on a root that is already inflated. Construction happens only
 * at the end of a successful bind, and every field is final, so any instance in hand holds a
 * reference for each field and carries no other state.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Implements ViewBinding so that code working with any binding can reach the layout root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ContentRestaurantMakeReservationBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is exposed only through getRoot, with its
   * RelativeLayout type; bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and is assigned once, by the constructor, from a
   * lookup in bind. It points at a view under rootView for the life of this object, so holding the
   * binding keeps those views reachable.
   */
  @NonNull
  public final ProgressBar availabilityLoadingIndicator;

  @NonNull
  public final CardView cardRequestComments;

  @NonNull
  public final CardView cardRequestDietaries;

  @NonNull
  public final CardView cardSpecialOccasion;

  @NonNull
  public final ImageView chevronButtonPlus;

  @NonNull
  public final ImageView chevronButtonSpecial;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CustomTextView continueButtonText;

  @NonNull
  public final EditText customEditText;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView ivPointRequestComment;

  @NonNull
  public final ImageView ivPointRequestDietaries;

  @NonNull
  public final ImageView ivPointSpecialOccasion;

  @NonNull
  public final LinearLayout llAddguest;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llContainerRequestComments;

  @NonNull
  public final LinearLayout llContainerRequestDietaries;

  @NonNull
  public final LinearLayout llContainerSpecialOccasion;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final LinearLayout llSpecialRequest;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind finds the view
   * with id load_new_modal and passes it to LoadAlphaNewBinding.bind, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final LoadAlphaNewBinding loadNewModal;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomTextView pageTitle;

  @NonNull
  public final ImageView questionButtonSpecial;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView selectDateTypeRecyclerView;

  @NonNull
  public final RecyclerView selectGuestDietaryRecyclerView;

  @NonNull
  public final RecyclerView selectGuestOccassionsRecyclerView;

  @NonNull
  public final RecyclerView selectGuestTypeRecyclerView;

  @NonNull
  public final RecyclerView selectTimeTypeRecyclerView;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView tvAvaible;

  @NonNull
  public final TextView tvAvaibleLimit;

  @NonNull
  public final TextView tvDescriptionRequestComments;

  @NonNull
  public final TextView tvDescriptionRequestDietaries;

  @NonNull
  public final TextView tvDescriptionSpecialOccasion;

  @NonNull
  public final CustomTextView tvNameGuest;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectDateDescription;

  @NonNull
  public final TextView tvSelectDetail;

  @NonNull
  public final CustomTextView tvSelectTime;

  @NonNull
  public final TextView tvSelectTimeDescription;

  @NonNull
  public final TextView tvSpecialRequest;

  /**
   * Parameters are positional, and several neighbours share a type: three CardViews in a row, and
   * long runs of RecyclerView and TextView. A reordered argument still compiles but wires the
   * wrong view to a field.
   */
  private ContentRestaurantMakeReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar availabilityLoadingIndicator, @NonNull CardView cardRequestComments,
      @NonNull CardView cardRequestDietaries, @NonNull CardView cardSpecialOccasion,
      @NonNull ImageView chevronButtonPlus, @NonNull ImageView chevronButtonSpecial,
      @NonNull LinearLayout continueButton, @NonNull CustomTextView continueButtonText,
      @NonNull EditText customEditText, @NonNull CustomTextView description,
      @NonNull ImageView ivPointRequestComment, @NonNull ImageView ivPointRequestDietaries,
      @NonNull ImageView ivPointSpecialOccasion, @NonNull LinearLayout llAddguest,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llContainerRequestComments,
      @NonNull LinearLayout llContainerRequestDietaries,
      @NonNull LinearLayout llContainerSpecialOccasion, @NonNull LinearLayout llSpecial,
      @NonNull LinearLayout llSpecialRequest, @NonNull LoadAlphaNewBinding loadNewModal,
      @NonNull ImageView logoImage, @NonNull CustomTextView pageTitle,
      @NonNull ImageView questionButtonSpecial, @NonNull NestedScrollView scroll,
      @NonNull RecyclerView selectDateTypeRecyclerView,
      @NonNull RecyclerView selectGuestDietaryRecyclerView,
      @NonNull RecyclerView selectGuestOccassionsRecyclerView,
      @NonNull RecyclerView selectGuestTypeRecyclerView,
      @NonNull RecyclerView selectTimeTypeRecyclerView, @NonNull TextView shortDescription,
      @NonNull CustomTextView title, @NonNull TextView tvAvaible, @NonNull TextView tvAvaibleLimit,
      @NonNull TextView tvDescriptionRequestComments,
      @NonNull TextView tvDescriptionRequestDietaries,
      @NonNull TextView tvDescriptionSpecialOccasion, @NonNull CustomTextView tvNameGuest,
      @NonNull TextView tvSelectDate, @NonNull TextView tvSelectDateDescription,
      @NonNull TextView tvSelectDetail, @NonNull CustomTextView tvSelectTime,
      @NonNull TextView tvSelectTimeDescription, @NonNull TextView tvSpecialRequest) {
    // These are plain assignments with no checks. The non-null guarantee comes entirely from the
    // lookups done in bind before this constructor is reached.
    this.rootView = rootView;
    this.availabilityLoadingIndicator = availabilityLoadingIndicator;
    this.cardRequestComments = cardRequestComments;
    this.cardRequestDietaries = cardRequestDietaries;
    this.cardSpecialOccasion = cardSpecialOccasion;
    this.chevronButtonPlus = chevronButtonPlus;
    this.chevronButtonSpecial = chevronButtonSpecial;
    this.continueButton = continueButton;
    this.continueButtonText = continueButtonText;
    this.customEditText = customEditText;
    this.description = description;
    this.ivPointRequestComment = ivPointRequestComment;
    this.ivPointRequestDietaries = ivPointRequestDietaries;
    this.ivPointSpecialOccasion = ivPointSpecialOccasion;
    this.llAddguest = llAddguest;
    this.llComments = llComments;
    this.llContainerRequestComments = llContainerRequestComments;
    this.llContainerRequestDietaries = llContainerRequestDietaries;
    this.llContainerSpecialOccasion = llContainerSpecialOccasion;
    this.llSpecial = llSpecial;
    this.llSpecialRequest = llSpecialRequest;
    this.loadNewModal = loadNewModal;
    this.logoImage = logoImage;
    this.pageTitle = pageTitle;
    this.questionButtonSpecial = questionButtonSpecial;
    this.scroll = scroll;
    this.selectDateTypeRecyclerView = selectDateTypeRecyclerView;
    this.selectGuestDietaryRecyclerView = selectGuestDietaryRecyclerView;
    this.selectGuestOccassionsRecyclerView = selectGuestOccassionsRecyclerView;
    this.selectGuestTypeRecyclerView = selectGuestTypeRecyclerView;
    this.selectTimeTypeRecyclerView = selectTimeTypeRecyclerView;
    this.shortDescription = shortDescription;
    this.title = title;
    this.tvAvaible = tvAvaible;
    this.tvAvaibleLimit = tvAvaibleLimit;
    this.tvDescriptionRequestComments = tvDescriptionRequestComments;
    this.tvDescriptionRequestDietaries = tvDescriptionRequestDietaries;
    this.tvDescriptionSpecialOccasion = tvDescriptionSpecialOccasion;
    this.tvNameGuest = tvNameGuest;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDateDescription = tvSelectDateDescription;
    this.tvSelectDetail = tvSelectDetail;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTimeDescription = tvSelectTimeDescription;
    this.tvSpecialRequest = tvSpecialRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind. Callers that inflated without
    // attaching must add this view to a hierarchy themselves.
    return rootView;
  }

  @NonNull
  public static ContentRestaurantMakeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no container against which to resolve the
    // root element's layout attributes, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view. When attachToParent is false, parent may still be given, so the root gets layout params
   * that suit that container.
   */
  @NonNull
  public static ContentRestaurantMakeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater returns the
    // parent instead of the inflated view, and bind would then search and cast the parent rather
    // than this layout's root.
    View root = inflater.inflate(R.layout.content_restaurant_make_reservation, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same end result as inflating with attachToRoot
      // true, while keeping the layout's own root in hand for bind.
      parent.addView(root);
    }
    // A missing id surfaces here as a NullPointerException from bind. When attachToParent was
    // true, the view has already been added to parent by this point.
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantMakeReservationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the
    // error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.availabilityLoadingIndicator;
      // findChildViewById is generic, so the type of the variable being assigned decides the cast.
      // A view found under this id but of another class fails here with ClassCastException rather
      // than with the missing-view error.
      ProgressBar availabilityLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.card_request_comments;
      CardView cardRequestComments = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestComments == null) {
        // Breaking out skips every later lookup. For example, if both card_request_comments and
        // scroll are absent, the message names only card_request_comments, because it comes
        // earlier in this order.
        break missingId;
      }

      id = R.id.card_request_dietaries;
      CardView cardRequestDietaries = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestDietaries == null) {
        break missingId;
      }

      id = R.id.card_special_occasion;
      CardView cardSpecialOccasion = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecialOccasion == null) {
        break missingId;
      }

      id = R.id.chevron_button_plus;
      ImageView chevronButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (chevronButtonPlus == null) {
        break missingId;
      }

      id = R.id.chevron_button_special;
      ImageView chevronButtonSpecial = ViewBindings.findChildViewById(rootView, id);
      if (chevronButtonSpecial == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_text;
      // The cast here is to CustomTextView. A plain TextView sitting under this id would be found
      // but would then fail the assignment.
      CustomTextView continueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonText == null) {
        break missingId;
      }

      id = R.id.customEditText;
      EditText customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivPointRequestComment;
      ImageView ivPointRequestComment = ViewBindings.findChildViewById(rootView, id);
      if (ivPointRequestComment == null) {
        break missingId;
      }

      id = R.id.ivPointRequestDietaries;
      ImageView ivPointRequestDietaries = ViewBindings.findChildViewById(rootView, id);
      if (ivPointRequestDietaries == null) {
        break missingId;
      }

      id = R.id.ivPointSpecialOccasion;
      ImageView ivPointSpecialOccasion = ViewBindings.findChildViewById(rootView, id);
      if (ivPointSpecialOccasion == null) {
        break missingId;
      }

      id = R.id.ll_addguest;
      LinearLayout llAddguest = ViewBindings.findChildViewById(rootView, id);
      if (llAddguest == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llContainerRequestComments;
      LinearLayout llContainerRequestComments = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRequestComments == null) {
        break missingId;
      }

      id = R.id.llContainerRequestDietaries;
      LinearLayout llContainerRequestDietaries = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRequestDietaries == null) {
        break missingId;
      }

      id = R.id.llContainerSpecialOccasion;
      LinearLayout llContainerSpecialOccasion = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSpecialOccasion == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.ll_special_request;
      LinearLayout llSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialRequest == null) {
        break missingId;
      }

      id = R.id.load_new_modal;
      // This is held as a plain View because only its presence is checked at this step. How it is
      // then treated is up to LoadAlphaNewBinding.bind on the next line.
      View loadNewModal = ViewBindings.findChildViewById(rootView, id);
      if (loadNewModal == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Whatever it does with the view it
      // receives therefore happens before the checks for logo_image and the later ids.
      LoadAlphaNewBinding binding_loadNewModal = LoadAlphaNewBinding.bind(loadNewModal);

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.page_title;
      CustomTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.question_button_special;
      ImageView questionButtonSpecial = ViewBindings.findChildViewById(rootView, id);
      if (questionButtonSpecial == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Only the NestedScrollView reference is taken. Which of the other views sit inside it is
      // decided by the layout file and is not checked here.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_date_type_recycler_view;
      // No adapter is set on this or the other RecyclerViews here, so none of them shows rows
      // until the caller attaches one.
      RecyclerView selectDateTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_guest_dietary_recycler_view;
      RecyclerView selectGuestDietaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectGuestDietaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_guest_occassions_recycler_view;
      RecyclerView selectGuestOccassionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectGuestOccassionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_guest_type_recycler_view;
      RecyclerView selectGuestTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectGuestTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_time_type_recycler_view;
      RecyclerView selectTimeTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.title;
      // This id is distinct from page_title above, yet both are CustomTextView, so swapping the
      // two in the constructor call would not be caught by the compiler.
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAvaible;
      // The lookup uses the R.id constant, so renaming tvAvaible in the layout alone changes or
      // removes that constant and breaks compilation here.
      TextView tvAvaible = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaible == null) {
        break missingId;
      }

      id = R.id.tvAvaibleLimit;
      TextView tvAvaibleLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaibleLimit == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRequestComments;
      TextView tvDescriptionRequestComments = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRequestComments == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRequestDietaries;
      TextView tvDescriptionRequestDietaries = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRequestDietaries == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSpecialOccasion;
      TextView tvDescriptionSpecialOccasion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSpecialOccasion == null) {
        break missingId;
      }

      id = R.id.tvNameGuest;
      CustomTextView tvNameGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGuest == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSelectDateDescription;
      TextView tvSelectDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateDescription == null) {
        break missingId;
      }

      id = R.id.tvSelectDetail;
      TextView tvSelectDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDetail == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      CustomTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTimeDescription;
      TextView tvSelectTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeDescription == null) {
        break missingId;
      }

      id = R.id.tvSpecialRequest;
      TextView tvSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRequest == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A layout whose root is not a
      // RelativeLayout passes every lookup and then fails here with ClassCastException. Arguments
      // follow the constructor order, with binding_loadNewModal filling the loadNewModal slot.
      return new ContentRestaurantMakeReservationBinding((RelativeLayout) rootView,
          availabilityLoadingIndicator, cardRequestComments, cardRequestDietaries,
          cardSpecialOccasion, chevronButtonPlus, chevronButtonSpecial, continueButton,
          continueButtonText, customEditText, description, ivPointRequestComment,
          ivPointRequestDietaries, ivPointSpecialOccasion, llAddguest, llComments,
          llContainerRequestComments, llContainerRequestDietaries, llContainerSpecialOccasion,
          llSpecial, llSpecialRequest, binding_loadNewModal, logoImage, pageTitle,
          questionButtonSpecial, scroll, selectDateTypeRecyclerView, selectGuestDietaryRecyclerView,
          selectGuestOccassionsRecyclerView, selectGuestTypeRecyclerView,
          selectTimeTypeRecyclerView, shortDescription, title, tvAvaible, tvAvaibleLimit,
          tvDescriptionRequestComments, tvDescriptionRequestDietaries,
          tvDescriptionSpecialOccasion, tvNameGuest, tvSelectDate, tvSelectDateDescription,
          tvSelectDetail, tvSelectTime, tvSelectTimeDescription, tvSpecialRequest);
    }
    // getResourceName turns the numeric id into the package:type/entry form. A missing scroll view
    // therefore yields a message ending in id/scroll rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so bind never returns null. A caller that
    // wants to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
