/*
 * Gives typed access to the views of the content_feedback_general layout: inflate builds the view
 * tree and passes its root to bind, which finds each of 19 required children by id and stores it
 * in a public final field. The lookups run in a fixed order and stop at the first id that is
 * absent, throwing a NullPointerException that names it, so a returned binding has every field
 * set. The included view at resort_title_layout is kept as its own binding rather than as a raw
 * view. No field changes after construction, so one binding stays tied to the view tree it was
 * built from.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentFeedbackGeneralBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to NestedScrollView, so a root of another
   * type fails with a ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText additionalComments;

  @NonNull
  public final CustomTextView additionalCommentsText;

  @NonNull
  public final TextView checkinCheckout;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  @NonNull
  public final CustomTextView ifTheQuestion;

  @NonNull
  public final CustomTextView max1000Characters;

  @NonNull
  public final CustomTextView pastTrip;

  @NonNull
  public final CustomTextView poorExcellent;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final CustomTextView rateTheFollowing;

  @NonNull
  public final CustomTextView rateTheFollowing2;

  /**
   * Holds the nested binding made from the view found at resort_title_layout, so callers reach
   * that view's children through it rather than through a plain View.
   */
  @NonNull
  public final SandalsResortTitleDarkBinding resortTitleLayout;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final CustomTextView submitButtonText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView wouldYouReturn;

  @NonNull
  public final LinearLayout wouldYouReturnLayout;

  private ContentFeedbackGeneralBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText additionalComments, @NonNull CustomTextView additionalCommentsText,
      @NonNull TextView checkinCheckout, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull CustomTextView ifTheQuestion, @NonNull CustomTextView max1000Characters,
      @NonNull CustomTextView pastTrip, @NonNull CustomTextView poorExcellent,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull CustomTextView rateTheFollowing, @NonNull CustomTextView rateTheFollowing2,
      @NonNull SandalsResortTitleDarkBinding resortTitleLayout, @NonNull LinearLayout submitButton,
      @NonNull CustomTextView submitButtonText, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title, @NonNull CustomTextView wouldYouReturn,
      @NonNull LinearLayout wouldYouReturnLayout) {
    this.rootView = rootView;
    this.additionalComments = additionalComments;
    this.additionalCommentsText = additionalCommentsText;
    this.checkinCheckout = checkinCheckout;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.ifTheQuestion = ifTheQuestion;
    this.max1000Characters = max1000Characters;
    this.pastTrip = pastTrip;
    this.poorExcellent = poorExcellent;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.rateTheFollowing = rateTheFollowing;
    this.rateTheFollowing2 = rateTheFollowing2;
    this.resortTitleLayout = resortTitleLayout;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.subtitle = subtitle;
    this.title = title;
    this.wouldYouReturn = wouldYouReturn;
    this.wouldYouReturnLayout = wouldYouReturnLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedbackGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the XML root's layout_ attributes get no layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeedbackGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so it can build layout
    // params for the root; attaching, when asked, is done by the addView below. With
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.content_feedback_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate; a view of the wrong
   * class at an id fails with a ClassCastException at the typed assignment.
   */
  @NonNull
  public static ContentFeedbackGeneralBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup jumps past the return to the error code below; id always holds the last
    // id tried, so it names the absent view. Only the first missing view is reported, and later
    // lookups never run.
    missingId: {
      id = R.id.additional_comments;
      EditText additionalComments = ViewBindings.findChildViewById(rootView, id);
      if (additionalComments == null) {
        break missingId;
      }

      id = R.id.additional_comments_text;
      CustomTextView additionalCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsText == null) {
        break missingId;
      }

      id = R.id.checkin_checkout;
      TextView checkinCheckout = ViewBindings.findChildViewById(rootView, id);
      if (checkinCheckout == null) {
        break missingId;
      }

      id = R.id.feedback_recycler_view;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.if_the_question;
      CustomTextView ifTheQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ifTheQuestion == null) {
        break missingId;
      }

      id = R.id.max_1000_characters;
      CustomTextView max1000Characters = ViewBindings.findChildViewById(rootView, id);
      if (max1000Characters == null) {
        break missingId;
      }

      id = R.id.past_trip;
      CustomTextView pastTrip = ViewBindings.findChildViewById(rootView, id);
      if (pastTrip == null) {
        break missingId;
      }

      id = R.id.poor_excellent;
      CustomTextView poorExcellent = ViewBindings.findChildViewById(rootView, id);
      if (poorExcellent == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rate_the_following;
      CustomTextView rateTheFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rateTheFollowing == null) {
        break missingId;
      }

      id = R.id.rate_the_following_2;
      CustomTextView rateTheFollowing2 = ViewBindings.findChildViewById(rootView, id);
      if (rateTheFollowing2 == null) {
        break missingId;
      }

      id = R.id.resort_title_layout;
      // Found as a plain View because the field keeps the nested binding, which is built from it
      // on the next line.
      View resortTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resortTitleLayout == null) {
        break missingId;
      }
      SandalsResortTitleDarkBinding binding_resortTitleLayout = SandalsResortTitleDarkBinding.bind(resortTitleLayout);

      id = R.id.submit_button;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_text;
      CustomTextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.would_you_return;
      CustomTextView wouldYouReturn = ViewBindings.findChildViewById(rootView, id);
      if (wouldYouReturn == null) {
        break missingId;
      }

      id = R.id.would_you_return_layout;
      LinearLayout wouldYouReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (wouldYouReturnLayout == null) {
        break missingId;
      }

      return new ContentFeedbackGeneralBinding((NestedScrollView) rootView, additionalComments,
          additionalCommentsText, checkinCheckout, feedbackRecyclerView, ifTheQuestion,
          max1000Characters, pastTrip, poorExcellent, radioNo, radioYes, rateTheFollowing,
          rateTheFollowing2, binding_resortTitleLayout, submitButton, submitButtonText, subtitle,
          title, wouldYouReturn, wouldYouReturnLayout);
    }
    // Example: if additional_comments is found but additional_comments_text is not, the block
    // exits with id set to R.id.additional_comments_text, getResourceName turns it into the full
    // name in package:id/entry form, and the message is "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
