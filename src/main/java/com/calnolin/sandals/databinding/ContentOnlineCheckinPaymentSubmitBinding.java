/*
 * Holds typed references to the required views of the content_online_checkin_payment_submit
 * layout, whose root is a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind directly on a view tree they already have.
 * bind looks up each child by id and wraps the two included header views in their own binding
 * classes. Only after every lookup succeeds does it run the private constructor, so a built
 * instance holds no null field. A missing view stops the lookup with a NullPointerException naming
 * that id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ContentOnlineCheckinPaymentSubmitBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the view it was given,
   * after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final CustomTextView headerTitle2;

  @NonNull
  public final RecyclerView legalInfoRecyclerView;

  @NonNull
  public final CustomTextView readBeforeSigning2;

  @NonNull
  public final TextView splitStayNote;

  @NonNull
  public final CustomTextView submitButtonText;

  @NonNull
  public final CheckBox subscriptionCheckBox;

  @NonNull
  public final CheckBox termsCheckBox;

  /**
   * Holds a binding object rather than a view: Completion4Binding.bind builds it from the view
   * found under top_header_view_4, and the header's own views are reached through it.
   */
  @NonNull
  public final Completion4Binding topHeaderView4;

  @NonNull
  public final Completion5Binding topHeaderView5;

  /**
   * Private, so bind is the only caller, and bind passes only references it has already checked
   * for null.
   */
  private ContentOnlineCheckinPaymentSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout continueButton, @NonNull CustomTextView headerTitle,
      @NonNull CustomTextView headerTitle2, @NonNull RecyclerView legalInfoRecyclerView,
      @NonNull CustomTextView readBeforeSigning2, @NonNull TextView splitStayNote,
      @NonNull CustomTextView submitButtonText, @NonNull CheckBox subscriptionCheckBox,
      @NonNull CheckBox termsCheckBox, @NonNull Completion4Binding topHeaderView4,
      @NonNull Completion5Binding topHeaderView5) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.headerTitle = headerTitle;
    this.headerTitle2 = headerTitle2;
    this.legalInfoRecyclerView = legalInfoRecyclerView;
    this.readBeforeSigning2 = readBeforeSigning2;
    this.splitStayNote = splitStayNote;
    this.submitButtonText = submitButtonText;
    this.subscriptionCheckBox = subscriptionCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.topHeaderView4 = topHeaderView4;
    this.topHeaderView5 = topHeaderView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied and the new view
   * is left detached until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static ContentOnlineCheckinPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnlineCheckinPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the parent only supplies layout parameters for the root. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.content_online_checkin_payment_submit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnlineCheckinPaymentSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order that follows the id names alphabetically. id is assigned before
    // each lookup, so after a break it still holds the failing id. Example: if terms_check_box and
    // top_header_view_4 are both absent, the break happens at terms_check_box, and only that name
    // is reported.
    missingId: {
      id = R.id.continue_button;
      // findChildViewById returns null when no child carries this id. The result is assigned to
      // the declared type, so a view of another class under this id fails with a
      // ClassCastException instead of a break.
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_title2;
      CustomTextView headerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle2 == null) {
        break missingId;
      }

      id = R.id.legal_info_recycler_view;
      RecyclerView legalInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.read_before_signing2;
      CustomTextView readBeforeSigning2 = ViewBindings.findChildViewById(rootView, id);
      if (readBeforeSigning2 == null) {
        break missingId;
      }

      id = R.id.split_stay_note;
      TextView splitStayNote = ViewBindings.findChildViewById(rootView, id);
      if (splitStayNote == null) {
        break missingId;
      }

      id = R.id.submit_button_text;
      CustomTextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.subscription_check_box;
      CheckBox subscriptionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.top_header_view_4;
      // The include is fetched as a plain View so that it can be handed to
      // Completion4Binding.bind. The null check here only covers the include's root.
      View topHeaderView4 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView4 == null) {
        break missingId;
      }
      Completion4Binding binding_topHeaderView4 = Completion4Binding.bind(topHeaderView4);

      id = R.id.top_header_view_5;
      View topHeaderView5 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView5 == null) {
        break missingId;
      }
      Completion5Binding binding_topHeaderView5 = Completion5Binding.bind(topHeaderView5);

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new ContentOnlineCheckinPaymentSubmitBinding((RelativeLayout) rootView, continueButton,
          headerTitle, headerTitle2, legalInfoRecyclerView, readBeforeSigning2, splitStayNote,
          submitButtonText, subscriptionCheckBox, termsCheckBox, binding_topHeaderView4,
          binding_topHeaderView5);
    }
    // Turns the numeric id into its full resource name for the message. This line is reached only
    // through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
