/*
 * Wraps the views of the content_ssgcontact layout in one object whose public final fields give
 * typed access to each required child, so callers do not look views up by ID themselves. Either
 * inflate overload turns the layout resource into a view tree and passes its root to bind, or a
 * caller passes an already inflated root straight to bind. bind finds every child by ID in a fixed
 * order, wraps three included sub-layouts with their own binding classes, and only then calls the
 * private constructor. No instance is built with a missing view: the first absent ID, in lookup
 * order, ends binding with a NullPointerException that names it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps referring to the same view objects for its whole life.
 */
public final class ContentSsgcontactBinding implements ViewBinding {
  /**
   * Root of the layout, held privately and handed out through getRoot. bind casts the passed view
   * to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreeToGetSMS;

  @NonNull
  public final CustomTextView agreeToGetSMSLegal;

  @NonNull
  public final CustomTextView agreeToGetSMSText;

  @NonNull
  public final LinearLayout agreeToGetSMSView;

  @NonNull
  public final CheckBox agreeToGetUpdates;

  @NonNull
  public final CustomTextView agreeToGetUpdatesText;

  @NonNull
  public final LinearLayout agreeToGetUpdatesView;

  @NonNull
  public final CustomTextView bestTimeToCall;

  @NonNull
  public final CustomTextView bestWayToContactYou;

  @NonNull
  public final LinearLayout chatNowButton;

  @NonNull
  public final CustomTextView chatNowButtonText;

  @NonNull
  public final CustomTextView commentsQuestions;

  @NonNull
  public final LinearLayout contactEmail;

  /**
   * Not a view but the binding for an included sub-layout. bind builds it from the view found
   * under contact_legal_layout.
   */
  @NonNull
  public final ContactLegalBinding contactLegalLayout;

  @NonNull
  public final LinearLayout contactMethodLayout;

  @NonNull
  public final Spinner contactMethodSpinner;

  @NonNull
  public final LinearLayout contactPhone;

  @NonNull
  public final CustomTextView contactTitle;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final CustomTextView editPhone;

  @NonNull
  public final LinearLayout editPhoneButton;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout emailFieldLayout;

  @NonNull
  public final LinearLayout footerViewNonSsg;

  @NonNull
  public final LinearLayout footerViewSsg;

  @NonNull
  public final CustomTextView max1000Characters;

  @NonNull
  public final CustomTextView orText;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final LinearLayout phoneFieldLayout;

  /**
   * Like contactLegalLayout, this field and the next hold nested bindings. They are built from the
   * included views under phone_info_2_layout and phone_info_layout.
   */
  @NonNull
  public final PhoneInfo2Binding phoneInfo2Layout;

  @NonNull
  public final PhoneInfoBinding phoneInfoLayout;

  @NonNull
  public final CustomTextView saveNewPhone;

  @NonNull
  public final LinearLayout savePhoneButton;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final CustomTextView submitButtonText;

  @NonNull
  public final Spinner timeToCallSpinner;

  @NonNull
  public final CustomTextView yourEmail;

  @NonNull
  public final CustomTextView yourPhone;

  /**
   * Takes every view that bind has already found and checked for null, in field order. The
   * argument order in bind must stay in step with this parameter order. Many parameters share a
   * type, so swapping two LinearLayout or CustomTextView arguments would still compile but point
   * fields at the wrong views.
   */
  private ContentSsgcontactBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeToGetSMS, @NonNull CustomTextView agreeToGetSMSLegal,
      @NonNull CustomTextView agreeToGetSMSText, @NonNull LinearLayout agreeToGetSMSView,
      @NonNull CheckBox agreeToGetUpdates, @NonNull CustomTextView agreeToGetUpdatesText,
      @NonNull LinearLayout agreeToGetUpdatesView, @NonNull CustomTextView bestTimeToCall,
      @NonNull CustomTextView bestWayToContactYou, @NonNull LinearLayout chatNowButton,
      @NonNull CustomTextView chatNowButtonText, @NonNull CustomTextView commentsQuestions,
      @NonNull LinearLayout contactEmail, @NonNull ContactLegalBinding contactLegalLayout,
      @NonNull LinearLayout contactMethodLayout, @NonNull Spinner contactMethodSpinner,
      @NonNull LinearLayout contactPhone, @NonNull CustomTextView contactTitle,
      @NonNull EditText editComments, @NonNull CustomTextView editPhone,
      @NonNull LinearLayout editPhoneButton, @NonNull EditText emailField,
      @NonNull LinearLayout emailFieldLayout, @NonNull LinearLayout footerViewNonSsg,
      @NonNull LinearLayout footerViewSsg, @NonNull CustomTextView max1000Characters,
      @NonNull CustomTextView orText, @NonNull EditText phoneField,
      @NonNull LinearLayout phoneFieldLayout, @NonNull PhoneInfo2Binding phoneInfo2Layout,
      @NonNull PhoneInfoBinding phoneInfoLayout, @NonNull CustomTextView saveNewPhone,
      @NonNull LinearLayout savePhoneButton, @NonNull LinearLayout submitButton,
      @NonNull CustomTextView submitButtonText, @NonNull Spinner timeToCallSpinner,
      @NonNull CustomTextView yourEmail, @NonNull CustomTextView yourPhone) {
    this.rootView = rootView;
    this.agreeToGetSMS = agreeToGetSMS;
    this.agreeToGetSMSLegal = agreeToGetSMSLegal;
    this.agreeToGetSMSText = agreeToGetSMSText;
    this.agreeToGetSMSView = agreeToGetSMSView;
    this.agreeToGetUpdates = agreeToGetUpdates;
    this.agreeToGetUpdatesText = agreeToGetUpdatesText;
    this.agreeToGetUpdatesView = agreeToGetUpdatesView;
    this.bestTimeToCall = bestTimeToCall;
    this.bestWayToContactYou = bestWayToContactYou;
    this.chatNowButton = chatNowButton;
    this.chatNowButtonText = chatNowButtonText;
    this.commentsQuestions = commentsQuestions;
    this.contactEmail = contactEmail;
    this.contactLegalLayout = contactLegalLayout;
    this.contactMethodLayout = contactMethodLayout;
    this.contactMethodSpinner = contactMethodSpinner;
    this.contactPhone = contactPhone;
    this.contactTitle = contactTitle;
    this.editComments = editComments;
    this.editPhone = editPhone;
    this.editPhoneButton = editPhoneButton;
    this.emailField = emailField;
    this.emailFieldLayout = emailFieldLayout;
    this.footerViewNonSsg = footerViewNonSsg;
    this.footerViewSsg = footerViewSsg;
    this.max1000Characters = max1000Characters;
    this.orText = orText;
    this.phoneField = phoneField;
    this.phoneFieldLayout = phoneFieldLayout;
    this.phoneInfo2Layout = phoneInfo2Layout;
    this.phoneInfoLayout = phoneInfoLayout;
    this.saveNewPhone = saveNewPhone;
    this.savePhoneButton = savePhoneButton;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.timeToCallSpinner = timeToCallSpinner;
    this.yourEmail = yourEmail;
    this.yourPhone = yourPhone;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. With a null parent,
   * LayoutInflater does not turn the root's layout_ attributes into layout params, so they take no
   * effect until the caller adds the view to a container.
   */
  @NonNull
  public static ContentSsgcontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent, even with attachToParent false, lets the inflater build layout params for
   * the root from its layout_ attributes. If attachToParent is true and parent is null, the call
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ContentSsgcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach true, LayoutInflater returns the
    // parent instead of the new root, and bind would then search the wrong tree and cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.content_ssgcontact, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view while
    // still adding it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if bind throws, root stays attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID, one after another. It returns a binding only
   * when all thirty-eight are present, and it works on any tree that has these IDs, not only one
   * from inflate.
   */
  @NonNull
  public static ContentSsgcontactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block stands in for nested ifs: every null check breaks to the same exit below.
    // The block cannot end normally, because its last statement returns.
    missingId: {
      // The lookup order follows the field order, and that order decides which ID is reported when
      // several are missing. For example, if both agree_to_get_SMS and your_phone are absent, only
      // agree_to_get_SMS is named.
      id = R.id.agree_to_get_SMS;
      // The generic return type lets the result go into a CheckBox without an explicit cast. If
      // the view under this ID has another class, the assignment throws ClassCastException instead
      // of yielding null.
      CheckBox agreeToGetSMS = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMS == null) {
        break missingId;
      }

      id = R.id.agree_to_get_SMS_legal;
      CustomTextView agreeToGetSMSLegal = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMSLegal == null) {
        break missingId;
      }

      id = R.id.agree_to_get_SMS_text;
      CustomTextView agreeToGetSMSText = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMSText == null) {
        break missingId;
      }

      id = R.id.agree_to_get_SMS_view;
      LinearLayout agreeToGetSMSView = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMSView == null) {
        break missingId;
      }

      id = R.id.agree_to_get_updates;
      CheckBox agreeToGetUpdates = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetUpdates == null) {
        break missingId;
      }

      id = R.id.agree_to_get_updates_text;
      CustomTextView agreeToGetUpdatesText = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetUpdatesText == null) {
        break missingId;
      }

      id = R.id.agree_to_get_updates_view;
      LinearLayout agreeToGetUpdatesView = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetUpdatesView == null) {
        break missingId;
      }

      id = R.id.best_time_to_call;
      CustomTextView bestTimeToCall = ViewBindings.findChildViewById(rootView, id);
      if (bestTimeToCall == null) {
        break missingId;
      }

      id = R.id.best_way_to_contact_you;
      CustomTextView bestWayToContactYou = ViewBindings.findChildViewById(rootView, id);
      if (bestWayToContactYou == null) {
        break missingId;
      }

      id = R.id.chat_now_button;
      LinearLayout chatNowButton = ViewBindings.findChildViewById(rootView, id);
      if (chatNowButton == null) {
        break missingId;
      }

      id = R.id.chat_now_button_text;
      CustomTextView chatNowButtonText = ViewBindings.findChildViewById(rootView, id);
      if (chatNowButtonText == null) {
        break missingId;
      }

      id = R.id.comments_questions;
      CustomTextView commentsQuestions = ViewBindings.findChildViewById(rootView, id);
      if (commentsQuestions == null) {
        break missingId;
      }

      id = R.id.contact_email;
      LinearLayout contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      // An included layout is fetched as a plain View; its specific type is left to
      // ContactLegalBinding.bind.
      id = R.id.contact_legal_layout;
      View contactLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLegalLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the later lookups. Any
      // exception it throws therefore surfaces before the IDs that follow are checked.
      ContactLegalBinding binding_contactLegalLayout = ContactLegalBinding.bind(contactLegalLayout);

      id = R.id.contact_method_layout;
      LinearLayout contactMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactMethodLayout == null) {
        break missingId;
      }

      id = R.id.contact_method_spinner;
      Spinner contactMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (contactMethodSpinner == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      LinearLayout contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_title;
      CustomTextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      EditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      CustomTextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_phone_button;
      LinearLayout editPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneButton == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_field_layout;
      LinearLayout emailFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldLayout == null) {
        break missingId;
      }

      id = R.id.footer_view_non_ssg;
      LinearLayout footerViewNonSsg = ViewBindings.findChildViewById(rootView, id);
      if (footerViewNonSsg == null) {
        break missingId;
      }

      id = R.id.footer_view_ssg;
      LinearLayout footerViewSsg = ViewBindings.findChildViewById(rootView, id);
      if (footerViewSsg == null) {
        break missingId;
      }

      id = R.id.max_1000_characters;
      CustomTextView max1000Characters = ViewBindings.findChildViewById(rootView, id);
      if (max1000Characters == null) {
        break missingId;
      }

      id = R.id.or_text;
      CustomTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.phone_field;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_field_layout;
      LinearLayout phoneFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldLayout == null) {
        break missingId;
      }

      // Same include pattern as contact_legal_layout: find the view as View, check it for null,
      // then wrap it with the nested binding class.
      id = R.id.phone_info_2_layout;
      View phoneInfo2Layout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo2Layout == null) {
        break missingId;
      }
      PhoneInfo2Binding binding_phoneInfo2Layout = PhoneInfo2Binding.bind(phoneInfo2Layout);

      // The two phone includes are bound in field order, phone_info_2_layout before
      // phone_info_layout. A failure in the first therefore hides any problem with the second.
      id = R.id.phone_info_layout;
      View phoneInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoLayout == null) {
        break missingId;
      }
      PhoneInfoBinding binding_phoneInfoLayout = PhoneInfoBinding.bind(phoneInfoLayout);

      id = R.id.save_new_phone;
      CustomTextView saveNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPhone == null) {
        break missingId;
      }

      id = R.id.save_phone_button;
      LinearLayout savePhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneButton == null) {
        break missingId;
      }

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

      id = R.id.time_to_call_spinner;
      Spinner timeToCallSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeToCallSpinner == null) {
        break missingId;
      }

      id = R.id.your_email;
      CustomTextView yourEmail = ViewBindings.findChildViewById(rootView, id);
      if (yourEmail == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means none of the 38 IDs came back null.
      id = R.id.your_phone;
      CustomTextView yourPhone = ViewBindings.findChildViewById(rootView, id);
      if (yourPhone == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root of another type therefore
      // fails with ClassCastException rather than the missing-view message, and only once all
      // children are present.
      return new ContentSsgcontactBinding((RelativeLayout) rootView, agreeToGetSMS,
          agreeToGetSMSLegal, agreeToGetSMSText, agreeToGetSMSView, agreeToGetUpdates,
          agreeToGetUpdatesText, agreeToGetUpdatesView, bestTimeToCall, bestWayToContactYou,
          chatNowButton, chatNowButtonText, commentsQuestions, contactEmail,
          binding_contactLegalLayout, contactMethodLayout, contactMethodSpinner, contactPhone,
          contactTitle, editComments, editPhone, editPhoneButton, emailField, emailFieldLayout,
          footerViewNonSsg, footerViewSsg, max1000Characters, orText, phoneField, phoneFieldLayout,
          binding_phoneInfo2Layout, binding_phoneInfoLayout, saveNewPhone, savePhoneButton,
          submitButton, submitButtonText, timeToCallSpinner, yourEmail, yourPhone);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message shows which view is missing. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind's @NonNull result hold for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
