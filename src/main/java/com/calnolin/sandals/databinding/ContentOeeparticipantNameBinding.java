/*
 * Binds the views of the content_oeeparticipant_name layout to typed fields, including three
 * included sub-layouts, each wrapped in its own binding object. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by id in a fixed order. For an included
 * layout, the found view is passed to that layout's own bind before the next lookup here runs. The
 * first missing child ends the search with a NullPointerException naming its id, and the root must
 * be a NestedScrollView.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOeeparticipantNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomTextView cartReviewTitle;

  /**
   * Wraps the included layout found under completion_layout, so its inner views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final Completion3Binding completionLayout;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CustomTextView dateRange;

  @NonNull
  public final CustomTextView participantNoteText;

  @NonNull
  public final RecyclerView participantRecyclerView;

  @NonNull
  public final SandalsResortTitleDarkBinding resortTitleLayout;

  @NonNull
  public final VacationExtrasTitleBinding vacationExtrasTitleLayout;

  private ContentOeeparticipantNameBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextView cartReviewTitle, @NonNull Completion3Binding completionLayout,
      @NonNull LinearLayout continueButton, @NonNull CustomTextView dateRange,
      @NonNull CustomTextView participantNoteText,
      @NonNull RecyclerView participantRecyclerView,
      @NonNull SandalsResortTitleDarkBinding resortTitleLayout,
      @NonNull VacationExtrasTitleBinding vacationExtrasTitleLayout) {
    this.rootView = rootView;
    this.cartReviewTitle = cartReviewTitle;
    this.completionLayout = completionLayout;
    this.continueButton = continueButton;
    this.dateRange = dateRange;
    this.participantNoteText = participantNoteText;
    this.participantRecyclerView = participantRecyclerView;
    this.resortTitleLayout = resortTitleLayout;
    this.vacationExtrasTitleLayout = vacationExtrasTitleLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOeeparticipantNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOeeparticipantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind receives the inflated root, while a given parent
    // still supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_oeeparticipant_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOeeparticipantNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check jumps past the return to the error path, with id left at the view that was
    // not found. If cart_review_title and completion_layout are present but continue_button is
    // absent, the message names continue_button.
    missingId: {
      id = R.id.cart_review_title;
      CustomTextView cartReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartReviewTitle == null) {
        break missingId;
      }

      id = R.id.completion_layout;
      // Kept as a plain View because it is only handed on. The null check runs before
      // Completion3Binding.bind receives it.
      View completionLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionLayout == null) {
        break missingId;
      }
      Completion3Binding binding_completionLayout = Completion3Binding.bind(completionLayout);

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.date_range;
      CustomTextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.participant_note_text;
      CustomTextView participantNoteText = ViewBindings.findChildViewById(rootView, id);
      if (participantNoteText == null) {
        break missingId;
      }

      id = R.id.participant_recycler_view;
      RecyclerView participantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantRecyclerView == null) {
        break missingId;
      }

      id = R.id.resort_title_layout;
      View resortTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resortTitleLayout == null) {
        break missingId;
      }
      // Same two-step pattern as completion_layout: check the container here, then let its own
      // binding take the view.
      SandalsResortTitleDarkBinding binding_resortTitleLayout = SandalsResortTitleDarkBinding.bind(resortTitleLayout);

      id = R.id.vacation_extras_title_layout;
      View vacationExtrasTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationExtrasTitleLayout == null) {
        break missingId;
      }
      VacationExtrasTitleBinding binding_vacationExtrasTitleLayout = VacationExtrasTitleBinding.bind(vacationExtrasTitleLayout);

      // The root is cast only after every lookup passes, so a root of the wrong class surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new ContentOeeparticipantNameBinding((NestedScrollView) rootView, cartReviewTitle,
          binding_completionLayout, continueButton, dateRange, participantNoteText,
          participantRecyclerView, binding_resortTitleLayout, binding_vacationExtrasTitleLayout);
    }
    // The resource name is the full package:type/entry form of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
