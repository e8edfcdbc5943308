/*
 * Gives typed, final references to the views of the content_profile layout, so callers reach each
 * view without looking up its id again. Both inflate methods turn the layout resource into a view
 * tree and pass its root to bind. bind is the only caller of the private constructor. bind
 * searches the tree for every required id in a fixed order and wraps the views under
 * account_details and level_points in their own binding classes. It throws NullPointerException
 * naming the first id it cannot find, so a returned instance has every field set. Beyond these
 * references and the root returned by getRoot, an instance holds no state.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ExpandedListView;
import com.calnolin.sandals.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances never change after construction: every field is final and assigned once in the private
 * constructor. If the view tree is replaced later, these references still point at the views found
 * when bind ran.
 */
public final class ContentProfileBinding implements ViewBinding {
  /**
   * This is the view handed to bind, and it is exposed only through getRoot. bind casts it to
   * RelativeLayout only after every child lookup has succeeded. A root of another class therefore
   * fails with ClassCastException at the very end of bind, not with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view with id account_details. The children of that included
   * layout are reached through this object rather than through fields of this class.
   * AccountDetailsBinding.bind runs before any later id is looked up, so an exception it throws
   * ends this bind early.
   */
  @NonNull
  public final AccountDetailsBinding accountDetails;

  @NonNull
  public final CustomTextView additionalGuestsInformationTitle;

  /**
   * This LinearLayout and the two other ...GuestsLayout fields (emergency and mailing) are looked
   * up separately. bind does not check that one is nested inside another; that structure is set by
   * the layout XML alone.
   */
  @NonNull
  public final LinearLayout additionalGuestsLayout;

  @NonNull
  public final CustomTextView addressField;

  /**
   * changePassword, changePasswordBottom and the two changePasswordButton fields are four distinct
   * views with four distinct ids. Code that updates one of them does not affect the others.
   */
  @NonNull
  public final CustomTextView changePassword;

  @NonNull
  public final CustomTextView changePasswordBottom;

  @NonNull
  public final LinearLayout changePasswordButton;

  @NonNull
  public final LinearLayout changePasswordButtonBottom;

  /**
   * Typed as the project's ExpandedListView. A view of an unrelated class under child_list makes
   * the typed assignment in bind throw ClassCastException, rather than leaving a null behind.
   */
  @NonNull
  public final ExpandedListView childList;

  @NonNull
  public final CustomTextView dateOfBirth;

  /**
   * deleteButton, editInformationButton and logoutButton, among others, each have a companion
   * CustomTextView field ending in Text, bound from its own id. Changing the label of such a
   * button goes through that companion field, not through the LinearLayout reference.
   */
  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final CustomTextView deleteButtonText;

  /**
   * dobField and dateOfBirth are both CustomTextView with separate ids. Because they share a type,
   * swapping them in the constructor call would still compile.
   */
  @NonNull
  public final CustomTextView dobField;

  @NonNull
  public final LinearLayout editAdditionalInformationButton;

  @NonNull
  public final CustomTextView editAdditionalInformationButtonText;

  @NonNull
  public final LinearLayout editInformationButton;

  @NonNull
  public final CustomTextView editInformationButtonText;

  @NonNull
  public final LinearLayout editPhotoButton;

  @NonNull
  public final CustomTextView editProfilePhoto;

  @NonNull
  public final LinearLayout emergencyAdditionalInformationButton;

  @NonNull
  public final CustomTextView emergencyAdditionalInformationButtonText;

  @NonNull
  public final CustomTextView emergencyGuestsInformationTitle;

  @NonNull
  public final LinearLayout emergencyGuestsLayout;

  /**
   * emergencyList and mailingList share childList's ExpandedListView type. Each is found by its
   * own id and must be that class or a subclass.
   */
  @NonNull
  public final ExpandedListView emergencyList;

  /**
   * The emergencyPartner fields come in pairs: a base name and the same name ending in Field, each
   * with its own id. Both members of a pair are CustomTextView, so the compiler cannot catch them
   * being passed to the constructor in swapped positions.
   */
  @NonNull
  public final CustomTextView emergencyPartnerEmail;

  @NonNull
  public final CustomTextView emergencyPartnerEmailField;

  @NonNull
  public final CustomTextView emergencyPartnerName;

  @NonNull
  public final CustomTextView emergencyPartnerNameField;

  @NonNull
  public final CustomTextView emergencyPartnerPhone;

  @NonNull
  public final CustomTextView emergencyPartnerPhoneField;

  @NonNull
  public final CustomTextView emergencyPartnerPrimaryPhone;

  @NonNull
  public final CustomTextView emergencyPartnerPrimaryPhoneField;

  @NonNull
  public final CustomTextView emergencyPartnerRelationship;

  @NonNull
  public final CustomTextView emergencyPartnerRelationshipField;

  @NonNull
  public final CustomTextView emergencyPartnerSecondPhone;

  @NonNull
  public final CustomTextView emergencyPartnerSecondPhoneField;

  /**
   * genderNameField, lastNameField, titleNameField and nameField pair up with the
   * ...PrimaryGuestName or primaryGuestName views in the same name-and-Field pattern. Each pair is
   * two independent lookups.
   */
  @NonNull
  public final CustomTextView genderNameField;

  @NonNull
  public final CustomTextView genderPrimaryGuestName;

  @NonNull
  public final CustomTextView landlinePhoneNumber;

  @NonNull
  public final CustomTextView landlinePhoneNumberField;

  @NonNull
  public final CustomTextView lastNameField;

  @NonNull
  public final CustomTextView lastPrimaryGuestName;

  /**
   * A nested binding built from the view with id level_points, in the same way as accountDetails.
   * It is stored as the binding object, not as the included view.
   */
  @NonNull
  public final SsgLevelAndPointsBinding levelPoints;

  @NonNull
  public final CustomTextView loginInformation;

  @NonNull
  public final LinearLayout logoutButton;

  @NonNull
  public final CustomTextView logoutButtonText;

  /**
   * The loyaltyNewField and loyaltyTitleNew names sort as shown because uppercase N comes before
   * uppercase T. The fields, constructor parameters and lookups all follow this same name order.
   */
  @NonNull
  public final CustomTextView loyaltyNewField;

  @NonNull
  public final CustomTextView loyaltyTitleNew;

  @NonNull
  public final LinearLayout mailingAdditionalInformationButton;

  @NonNull
  public final CustomTextView mailingAdditionalInformationButtonText;

  @NonNull
  public final CustomTextView mailingAddress;

  @NonNull
  public final CustomTextView mailingCity;

  @NonNull
  public final CustomTextView mailingGuestsInformationTitle;

  @NonNull
  public final LinearLayout mailingGuestsLayout;

  @NonNull
  public final ExpandedListView mailingList;

  /**
   * mailingPartnerCity, mailingPartnerState and mailingPartnerZip have no ...Field companions,
   * unlike mailingPartnerName, mailingPartnerDob and mailingPartnerPhone. Any code that fills
   * these views must follow the same split.
   */
  @NonNull
  public final CustomTextView mailingPartnerCity;

  @NonNull
  public final CustomTextView mailingPartnerDob;

  @NonNull
  public final CustomTextView mailingPartnerDobField;

  @NonNull
  public final CustomTextView mailingPartnerName;

  @NonNull
  public final CustomTextView mailingPartnerNameField;

  @NonNull
  public final CustomTextView mailingPartnerPhone;

  @NonNull
  public final CustomTextView mailingPartnerPhoneField;

  @NonNull
  public final CustomTextView mailingPartnerState;

  @NonNull
  public final CustomTextView mailingPartnerZip;

  @NonNull
  public final CustomTextView mailingState;

  @NonNull
  public final CustomTextView mailingZip;

  /**
   * Typed as CircleImageView from the hdodenhof library. The view under main_profile_pic must be
   * that class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView mainProfilePic;

  @NonNull
  public final CustomTextView memberId;

  @NonNull
  public final CustomTextView memberIdTitle;

  @NonNull
  public final CustomTextView mobilePhoneNumber;

  @NonNull
  public final CustomTextView mobilePhoneNumberField;

  @NonNull
  public final CustomTextView nameField;

  @NonNull
  public final CustomTextView personalEmail;

  @NonNull
  public final CustomTextView personalEmailField;

  @NonNull
  public final CustomTextView primaryGuestInformation;

  @NonNull
  public final CustomTextView primaryGuestName;

  /**
   * Its id is spelled R.id.recyclerViewAdditional, in camel case, while the other ids here use
   * snake case. Renaming it in the layout means matching that spelling in the lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewAdditional;

  /**
   * A LinearLayout under ssg_points, looked up separately from the nested levelPoints binding.
   * bind does not check whether one sits inside the other.
   */
  @NonNull
  public final LinearLayout ssgPoints;

  /**
   * tShirtSize sorts before titleNameField because uppercase S precedes lowercase i in character
   * order. That is why it appears at this position in every one of the parallel sequences.
   */
  @NonNull
  public final CustomTextView tShirtSize;

  @NonNull
  public final CustomTextView tShirtSizeField;

  @NonNull
  public final CustomTextView titleNameField;

  @NonNull
  public final CustomTextView titlePrimaryGuestName;

  @NonNull
  public final CustomTextView travelPartnerDob;

  @NonNull
  public final CustomTextView travelPartnerDobField;

  @NonNull
  public final CustomTextView travelPartnerName;

  @NonNull
  public final CustomTextView travelPartnerNameField;

  @NonNull
  public final CustomTextView travelPartnerPhone;

  @NonNull
  public final CustomTextView travelPartnerPhoneField;

  /**
   * Four separate CustomTextView fields begin with username. A missing view under any one of their
   * ids fails the whole bind, not just that field.
   */
  @NonNull
  public final CustomTextView usernameEmail;

  @NonNull
  public final CustomTextView usernameEmailPass;

  @NonNull
  public final CustomTextView usernamePass;

  @NonNull
  public final CustomTextView usernameText;

  @NonNull
  public final CustomTextView weddingAnniversaryField;

  /**
   * The last field in name order, so it is also the last constructor parameter and the last id
   * bind looks up.
   */
  @NonNull
  public final CustomTextView weddingAnniversaryLabel;

  /**
   * Takes one argument per field, in field order, and stores each one as given. It performs no
   * null checks of its own and relies on bind having already rejected every missing view. Being
   * private, it is reached only through bind, so every instance has passed the full lookup.
   */
  private ContentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountDetailsBinding accountDetails,
      @NonNull CustomTextView additionalGuestsInformationTitle,
      @NonNull LinearLayout additionalGuestsLayout, @NonNull CustomTextView addressField,
      @NonNull CustomTextView changePassword, @NonNull CustomTextView changePasswordBottom,
      @NonNull LinearLayout changePasswordButton, @NonNull LinearLayout changePasswordButtonBottom,
      @NonNull ExpandedListView childList, @NonNull CustomTextView dateOfBirth,
      @NonNull LinearLayout deleteButton, @NonNull CustomTextView deleteButtonText,
      @NonNull CustomTextView dobField, @NonNull LinearLayout editAdditionalInformationButton,
      @NonNull CustomTextView editAdditionalInformationButtonText,
      @NonNull LinearLayout editInformationButton,
      @NonNull CustomTextView editInformationButtonText, @NonNull LinearLayout editPhotoButton,
      @NonNull CustomTextView editProfilePhoto,
      @NonNull LinearLayout emergencyAdditionalInformationButton,
      @NonNull CustomTextView emergencyAdditionalInformationButtonText,
      @NonNull CustomTextView emergencyGuestsInformationTitle,
      @NonNull LinearLayout emergencyGuestsLayout, @NonNull ExpandedListView emergencyList,
      @NonNull CustomTextView emergencyPartnerEmail,
      @NonNull CustomTextView emergencyPartnerEmailField,
      @NonNull CustomTextView emergencyPartnerName,
      @NonNull CustomTextView emergencyPartnerNameField,
      @NonNull CustomTextView emergencyPartnerPhone,
      @NonNull CustomTextView emergencyPartnerPhoneField,
      @NonNull CustomTextView emergencyPartnerPrimaryPhone,
      @NonNull CustomTextView emergencyPartnerPrimaryPhoneField,
      @NonNull CustomTextView emergencyPartnerRelationship,
      @NonNull CustomTextView emergencyPartnerRelationshipField,
      @NonNull CustomTextView emergencyPartnerSecondPhone,
      @NonNull CustomTextView emergencyPartnerSecondPhoneField,
      @NonNull CustomTextView genderNameField, @NonNull CustomTextView genderPrimaryGuestName,
      @NonNull CustomTextView landlinePhoneNumber,
      @NonNull CustomTextView landlinePhoneNumberField, @NonNull CustomTextView lastNameField,
      @NonNull CustomTextView lastPrimaryGuestName, @NonNull SsgLevelAndPointsBinding levelPoints,
      @NonNull CustomTextView loginInformation, @NonNull LinearLayout logoutButton,
      @NonNull CustomTextView logoutButtonText, @NonNull CustomTextView loyaltyNewField,
      @NonNull CustomTextView loyaltyTitleNew,
      @NonNull LinearLayout mailingAdditionalInformationButton,
      @NonNull CustomTextView mailingAdditionalInformationButtonText,
      @NonNull CustomTextView mailingAddress, @NonNull CustomTextView mailingCity,
      @NonNull CustomTextView mailingGuestsInformationTitle,
      @NonNull LinearLayout mailingGuestsLayout, @NonNull ExpandedListView mailingList,
      @NonNull CustomTextView mailingPartnerCity, @NonNull CustomTextView mailingPartnerDob,
      @NonNull CustomTextView mailingPartnerDobField, @NonNull CustomTextView mailingPartnerName,
      @NonNull CustomTextView mailingPartnerNameField, @NonNull CustomTextView mailingPartnerPhone,
      @NonNull CustomTextView mailingPartnerPhoneField,
      @NonNull CustomTextView mailingPartnerState, @NonNull CustomTextView mailingPartnerZip,
      @NonNull CustomTextView mailingState, @NonNull CustomTextView mailingZip,
      @NonNull CircleImageView mainProfilePic, @NonNull CustomTextView memberId,
      @NonNull CustomTextView memberIdTitle, @NonNull CustomTextView mobilePhoneNumber,
      @NonNull CustomTextView mobilePhoneNumberField, @NonNull CustomTextView nameField,
      @NonNull CustomTextView personalEmail, @NonNull CustomTextView personalEmailField,
      @NonNull CustomTextView primaryGuestInformation, @NonNull CustomTextView primaryGuestName,
      @NonNull RecyclerView recyclerViewAdditional, @NonNull LinearLayout ssgPoints,
      @NonNull CustomTextView tShirtSize, @NonNull CustomTextView tShirtSizeField,
      @NonNull CustomTextView titleNameField, @NonNull CustomTextView titlePrimaryGuestName,
      @NonNull CustomTextView travelPartnerDob, @NonNull CustomTextView travelPartnerDobField,
      @NonNull CustomTextView travelPartnerName, @NonNull CustomTextView travelPartnerNameField,
      @NonNull CustomTextView travelPartnerPhone, @NonNull CustomTextView travelPartnerPhoneField,
      @NonNull CustomTextView usernameEmail, @NonNull CustomTextView usernameEmailPass,
      @NonNull CustomTextView usernamePass, @NonNull CustomTextView usernameText,
      @NonNull CustomTextView weddingAnniversaryField,
      @NonNull CustomTextView weddingAnniversaryLabel) {
    // The assignments mirror the parameter list one for one. A new field needs a parameter and an
    // assignment here, because a final field left unassigned makes the constructor fail to
    // compile.
    this.rootView = rootView;
    // Stores the nested binding itself. Its root view is still reachable through
    // accountDetails.getRoot(), since AccountDetailsBinding implements ViewBinding.
    this.accountDetails = accountDetails;
    this.additionalGuestsInformationTitle = additionalGuestsInformationTitle;
    this.additionalGuestsLayout = additionalGuestsLayout;
    this.addressField = addressField;
    this.changePassword = changePassword;
    this.changePasswordBottom = changePasswordBottom;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordButtonBottom = changePasswordButtonBottom;
    this.childList = childList;
    this.dateOfBirth = dateOfBirth;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.dobField = dobField;
    this.editAdditionalInformationButton = editAdditionalInformationButton;
    this.editAdditionalInformationButtonText = editAdditionalInformationButtonText;
    this.editInformationButton = editInformationButton;
    this.editInformationButtonText = editInformationButtonText;
    this.editPhotoButton = editPhotoButton;
    this.editProfilePhoto = editProfilePhoto;
    this.emergencyAdditionalInformationButton = emergencyAdditionalInformationButton;
    this.emergencyAdditionalInformationButtonText = emergencyAdditionalInformationButtonText;
    this.emergencyGuestsInformationTitle = emergencyGuestsInformationTitle;
    this.emergencyGuestsLayout = emergencyGuestsLayout;
    this.emergencyList = emergencyList;
    this.emergencyPartnerEmail = emergencyPartnerEmail;
    this.emergencyPartnerEmailField = emergencyPartnerEmailField;
    this.emergencyPartnerName = emergencyPartnerName;
    this.emergencyPartnerNameField = emergencyPartnerNameField;
    this.emergencyPartnerPhone = emergencyPartnerPhone;
    this.emergencyPartnerPhoneField = emergencyPartnerPhoneField;
    this.emergencyPartnerPrimaryPhone = emergencyPartnerPrimaryPhone;
    this.emergencyPartnerPrimaryPhoneField = emergencyPartnerPrimaryPhoneField;
    this.emergencyPartnerRelationship = emergencyPartnerRelationship;
    this.emergencyPartnerRelationshipField = emergencyPartnerRelationshipField;
    this.emergencyPartnerSecondPhone = emergencyPartnerSecondPhone;
    this.emergencyPartnerSecondPhoneField = emergencyPartnerSecondPhoneField;
    this.genderNameField = genderNameField;
    this.genderPrimaryGuestName = genderPrimaryGuestName;
    this.landlinePhoneNumber = landlinePhoneNumber;
    this.landlinePhoneNumberField = landlinePhoneNumberField;
    this.lastNameField = lastNameField;
    this.lastPrimaryGuestName = lastPrimaryGuestName;
    // Like accountDetails, levelPoints keeps the nested binding, whose getRoot gives the view that
    // was found under level_points.
    this.levelPoints = levelPoints;
    this.loginInformation = loginInformation;
    this.logoutButton = logoutButton;
    this.logoutButtonText = logoutButtonText;
    this.loyaltyNewField = loyaltyNewField;
    this.loyaltyTitleNew = loyaltyTitleNew;
    this.mailingAdditionalInformationButton = mailingAdditionalInformationButton;
    this.mailingAdditionalInformationButtonText = mailingAdditionalInformationButtonText;
    this.mailingAddress = mailingAddress;
    this.mailingCity = mailingCity;
    this.mailingGuestsInformationTitle = mailingGuestsInformationTitle;
    this.mailingGuestsLayout = mailingGuestsLayout;
    this.mailingList = mailingList;
    this.mailingPartnerCity = mailingPartnerCity;
    this.mailingPartnerDob = mailingPartnerDob;
    this.mailingPartnerDobField = mailingPartnerDobField;
    this.mailingPartnerName = mailingPartnerName;
    this.mailingPartnerNameField = mailingPartnerNameField;
    this.mailingPartnerPhone = mailingPartnerPhone;
    this.mailingPartnerPhoneField = mailingPartnerPhoneField;
    this.mailingPartnerState = mailingPartnerState;
    this.mailingPartnerZip = mailingPartnerZip;
    this.mailingState = mailingState;
    this.mailingZip = mailingZip;
    this.mainProfilePic = mainProfilePic;
    this.memberId = memberId;
    this.memberIdTitle = memberIdTitle;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.mobilePhoneNumberField = mobilePhoneNumberField;
    this.nameField = nameField;
    this.personalEmail = personalEmail;
    this.personalEmailField = personalEmailField;
    this.primaryGuestInformation = primaryGuestInformation;
    this.primaryGuestName = primaryGuestName;
    this.recyclerViewAdditional = recyclerViewAdditional;
    this.ssgPoints = ssgPoints;
    this.tShirtSize = tShirtSize;
    this.tShirtSizeField = tShirtSizeField;
    this.titleNameField = titleNameField;
    this.titlePrimaryGuestName = titlePrimaryGuestName;
    this.travelPartnerDob = travelPartnerDob;
    this.travelPartnerDobField = travelPartnerDobField;
    this.travelPartnerName = travelPartnerName;
    this.travelPartnerNameField = travelPartnerNameField;
    this.travelPartnerPhone = travelPartnerPhone;
    this.travelPartnerPhoneField = travelPartnerPhoneField;
    this.usernameEmail = usernameEmail;
    this.usernameEmailPass = usernameEmailPass;
    this.usernamePass = usernamePass;
    this.usernameText = usernameText;
    this.weddingAnniversaryField = weddingAnniversaryField;
    // This is the final assignment. After it, the fields are never reassigned anywhere in the
    // class.
    this.weddingAnniversaryLabel = weddingAnniversaryLabel;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower return type RelativeLayout, which Java allows
   * as a covariant override. Callers can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
   * container itself. With a null parent, LayoutInflater does not build layout params for the root
   * from its layout_ attributes.
   */
  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can create layout params suited to it. Attaching
    // is always left false in this call and done by addView below instead.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    // The view is added to parent before bind runs. If bind then throws, the inflated tree stays
    // attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the id search stays within this layout even
    // when it has been attached.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the required ids, not only one produced by inflate;
   * AccountDetailsBinding.bind is used the same way on an included view above. It returns only
   * when every id resolves, and it never returns a partial binding.
   */
  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup. Control then skips the
    // constructor call and reaches the throw after the block, with id still holding the id that
    // failed. Labels and local variables live in separate namespaces in Java, so the String named
    // missingId after the block does not clash with this label.
    missingId: {
      id = R.id.account_details;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched even if it carries this id. The result stays a plain View because it is handed to
      // the nested binding rather than stored.
      View accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence. Anything this nested bind throws propagates
      // unchanged, and the remaining ids in this method are never checked.
      AccountDetailsBinding binding_accountDetails = AccountDetailsBinding.bind(accountDetails);

      id = R.id.additional_guests_information_title;
      // The generic return type is inferred from the assignment target. A view of another class
      // under this id therefore throws ClassCastException here, instead of returning null and
      // producing the missing-id message.
      CustomTextView additionalGuestsInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestsInformationTitle == null) {
        break missingId;
      }

      id = R.id.additional_guests_layout;
      LinearLayout additionalGuestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestsLayout == null) {
        break missingId;
      }

      id = R.id.address_field;
      CustomTextView addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.change_password;
      CustomTextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_password_bottom;
      CustomTextView changePasswordBottom = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBottom == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      LinearLayout changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.change_password_button_bottom;
      LinearLayout changePasswordButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButtonBottom == null) {
        break missingId;
      }

      // Example: if child_list is absent, the lookups from account_details through
      // change_password_button_bottom succeed. Then id becomes R.id.child_list, the lookup returns
      // null, and break leaves the block. None of the later ids are looked up, so a second missing
      // view is only reported after this one is fixed.
      id = R.id.child_list;
      ExpandedListView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      CustomTextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.delete_button;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      CustomTextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.dob_field;
      CustomTextView dobField = ViewBindings.findChildViewById(rootView, id);
      if (dobField == null) {
        break missingId;
      }

      id = R.id.edit_additional_information_button;
      LinearLayout editAdditionalInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (editAdditionalInformationButton == null) {
        break missingId;
      }

      id = R.id.edit_additional_information_button_text;
      CustomTextView editAdditionalInformationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (editAdditionalInformationButtonText == null) {
        break missingId;
      }

      id = R.id.edit_information_button;
      LinearLayout editInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (editInformationButton == null) {
        break missingId;
      }

      id = R.id.edit_information_button_text;
      CustomTextView editInformationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (editInformationButtonText == null) {
        break missingId;
      }

      id = R.id.edit_photo_button;
      LinearLayout editPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_photo;
      CustomTextView editProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoto == null) {
        break missingId;
      }

      id = R.id.emergency_additional_information_button;
      LinearLayout emergencyAdditionalInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAdditionalInformationButton == null) {
        break missingId;
      }

      id = R.id.emergency_additional_information_button_text;
      CustomTextView emergencyAdditionalInformationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAdditionalInformationButtonText == null) {
        break missingId;
      }

      id = R.id.emergency_guests_information_title;
      CustomTextView emergencyGuestsInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyGuestsInformationTitle == null) {
        break missingId;
      }

      id = R.id.emergency_guests_layout;
      LinearLayout emergencyGuestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyGuestsLayout == null) {
        break missingId;
      }

      id = R.id.emergency_list;
      ExpandedListView emergencyList = ViewBindings.findChildViewById(rootView, id);
      if (emergencyList == null) {
        break missingId;
      }

      id = R.id.emergency_partner_email;
      CustomTextView emergencyPartnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerEmail == null) {
        break missingId;
      }

      id = R.id.emergency_partner_email_field;
      CustomTextView emergencyPartnerEmailField = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerEmailField == null) {
        break missingId;
      }

      id = R.id.emergency_partner_name;
      CustomTextView emergencyPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerName == null) {
        break missingId;
      }

      id = R.id.emergency_partner_name_field;
      CustomTextView emergencyPartnerNameField = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerNameField == null) {
        break missingId;
      }

      id = R.id.emergency_partner_phone;
      CustomTextView emergencyPartnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerPhone == null) {
        break missingId;
      }

      id = R.id.emergency_partner_phone_field;
      CustomTextView emergencyPartnerPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerPhoneField == null) {
        break missingId;
      }

      id = R.id.emergency_partner_primary_phone;
      CustomTextView emergencyPartnerPrimaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerPrimaryPhone == null) {
        break missingId;
      }

      id = R.id.emergency_partner_primary_phone_field;
      CustomTextView emergencyPartnerPrimaryPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerPrimaryPhoneField == null) {
        break missingId;
      }

      id = R.id.emergency_partner_relationship;
      CustomTextView emergencyPartnerRelationship = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerRelationship == null) {
        break missingId;
      }

      id = R.id.emergency_partner_relationship_field;
      CustomTextView emergencyPartnerRelationshipField = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerRelationshipField == null) {
        break missingId;
      }

      id = R.id.emergency_partner_second_phone;
      CustomTextView emergencyPartnerSecondPhone = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerSecondPhone == null) {
        break missingId;
      }

      id = R.id.emergency_partner_second_phone_field;
      CustomTextView emergencyPartnerSecondPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPartnerSecondPhoneField == null) {
        break missingId;
      }

      id = R.id.gender_name_field;
      CustomTextView genderNameField = ViewBindings.findChildViewById(rootView, id);
      if (genderNameField == null) {
        break missingId;
      }

      id = R.id.gender_primary_guest_name;
      CustomTextView genderPrimaryGuestName = ViewBindings.findChildViewById(rootView, id);
      if (genderPrimaryGuestName == null) {
        break missingId;
      }

      id = R.id.landline_phone_number;
      CustomTextView landlinePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (landlinePhoneNumber == null) {
        break missingId;
      }

      id = R.id.landline_phone_number_field;
      CustomTextView landlinePhoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (landlinePhoneNumberField == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      CustomTextView lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.last_primary_guest_name;
      CustomTextView lastPrimaryGuestName = ViewBindings.findChildViewById(rootView, id);
      if (lastPrimaryGuestName == null) {
        break missingId;
      }

      // Follows the same pattern as account_details: the match is kept as a plain View and then
      // wrapped by SsgLevelAndPointsBinding.bind.
      id = R.id.level_points;
      View levelPoints = ViewBindings.findChildViewById(rootView, id);
      if (levelPoints == null) {
        break missingId;
      }
      SsgLevelAndPointsBinding binding_levelPoints = SsgLevelAndPointsBinding.bind(levelPoints);

      id = R.id.login_information;
      CustomTextView loginInformation = ViewBindings.findChildViewById(rootView, id);
      if (loginInformation == null) {
        break missingId;
      }

      id = R.id.logout_button;
      LinearLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logout_button_text;
      CustomTextView logoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (logoutButtonText == null) {
        break missingId;
      }

      id = R.id.loyalty_new_field;
      CustomTextView loyaltyNewField = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyNewField == null) {
        break missingId;
      }

      id = R.id.loyalty_title_new;
      CustomTextView loyaltyTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTitleNew == null) {
        break missingId;
      }

      id = R.id.mailing_additional_information_button;
      LinearLayout mailingAdditionalInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (mailingAdditionalInformationButton == null) {
        break missingId;
      }

      id = R.id.mailing_additional_information_button_text;
      CustomTextView mailingAdditionalInformationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (mailingAdditionalInformationButtonText == null) {
        break missingId;
      }

      id = R.id.mailing_address;
      CustomTextView mailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddress == null) {
        break missingId;
      }

      id = R.id.mailing_city;
      CustomTextView mailingCity = ViewBindings.findChildViewById(rootView, id);
      if (mailingCity == null) {
        break missingId;
      }

      id = R.id.mailing_guests_information_title;
      CustomTextView mailingGuestsInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailingGuestsInformationTitle == null) {
        break missingId;
      }

      id = R.id.mailing_guests_layout;
      LinearLayout mailingGuestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailingGuestsLayout == null) {
        break missingId;
      }

      id = R.id.mailing_list;
      ExpandedListView mailingList = ViewBindings.findChildViewById(rootView, id);
      if (mailingList == null) {
        break missingId;
      }

      id = R.id.mailing_partner_city;
      CustomTextView mailingPartnerCity = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerCity == null) {
        break missingId;
      }

      id = R.id.mailing_partner_dob;
      CustomTextView mailingPartnerDob = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerDob == null) {
        break missingId;
      }

      id = R.id.mailing_partner_dob_field;
      CustomTextView mailingPartnerDobField = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerDobField == null) {
        break missingId;
      }

      id = R.id.mailing_partner_name;
      CustomTextView mailingPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerName == null) {
        break missingId;
      }

      id = R.id.mailing_partner_name_field;
      CustomTextView mailingPartnerNameField = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerNameField == null) {
        break missingId;
      }

      id = R.id.mailing_partner_phone;
      CustomTextView mailingPartnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerPhone == null) {
        break missingId;
      }

      id = R.id.mailing_partner_phone_field;
      CustomTextView mailingPartnerPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerPhoneField == null) {
        break missingId;
      }

      id = R.id.mailing_partner_state;
      CustomTextView mailingPartnerState = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerState == null) {
        break missingId;
      }

      id = R.id.mailing_partner_zip;
      CustomTextView mailingPartnerZip = ViewBindings.findChildViewById(rootView, id);
      if (mailingPartnerZip == null) {
        break missingId;
      }

      id = R.id.mailing_state;
      CustomTextView mailingState = ViewBindings.findChildViewById(rootView, id);
      if (mailingState == null) {
        break missingId;
      }

      id = R.id.mailing_zip;
      CustomTextView mailingZip = ViewBindings.findChildViewById(rootView, id);
      if (mailingZip == null) {
        break missingId;
      }

      id = R.id.main_profile_pic;
      CircleImageView mainProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (mainProfilePic == null) {
        break missingId;
      }

      id = R.id.member_id;
      CustomTextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_id_title;
      CustomTextView memberIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberIdTitle == null) {
        break missingId;
      }

      id = R.id.mobile_phone_number;
      CustomTextView mobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.mobile_phone_number_field;
      CustomTextView mobilePhoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneNumberField == null) {
        break missingId;
      }

      id = R.id.name_field;
      CustomTextView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.personal_email;
      CustomTextView personalEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalEmail == null) {
        break missingId;
      }

      id = R.id.personal_email_field;
      CustomTextView personalEmailField = ViewBindings.findChildViewById(rootView, id);
      if (personalEmailField == null) {
        break missingId;
      }

      id = R.id.primary_guest_information;
      CustomTextView primaryGuestInformation = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuestInformation == null) {
        break missingId;
      }

      id = R.id.primary_guest_name;
      CustomTextView primaryGuestName = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuestName == null) {
        break missingId;
      }

      // Uses the camel-case id noted on the field, so this lookup only matches a view declared
      // with exactly that id name.
      id = R.id.recyclerViewAdditional;
      RecyclerView recyclerViewAdditional = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdditional == null) {
        break missingId;
      }

      id = R.id.ssg_points;
      LinearLayout ssgPoints = ViewBindings.findChildViewById(rootView, id);
      if (ssgPoints == null) {
        break missingId;
      }

      id = R.id.t_shirt_size;
      CustomTextView tShirtSize = ViewBindings.findChildViewById(rootView, id);
      if (tShirtSize == null) {
        break missingId;
      }

      id = R.id.t_shirt_size_field;
      CustomTextView tShirtSizeField = ViewBindings.findChildViewById(rootView, id);
      if (tShirtSizeField == null) {
        break missingId;
      }

      id = R.id.title_name_field;
      CustomTextView titleNameField = ViewBindings.findChildViewById(rootView, id);
      if (titleNameField == null) {
        break missingId;
      }

      id = R.id.title_primary_guest_name;
      CustomTextView titlePrimaryGuestName = ViewBindings.findChildViewById(rootView, id);
      if (titlePrimaryGuestName == null) {
        break missingId;
      }

      id = R.id.travel_partner_dob;
      CustomTextView travelPartnerDob = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerDob == null) {
        break missingId;
      }

      id = R.id.travel_partner_dob_field;
      CustomTextView travelPartnerDobField = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerDobField == null) {
        break missingId;
      }

      id = R.id.travel_partner_name;
      CustomTextView travelPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerName == null) {
        break missingId;
      }

      id = R.id.travel_partner_name_field;
      CustomTextView travelPartnerNameField = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerNameField == null) {
        break missingId;
      }

      id = R.id.travel_partner_phone;
      CustomTextView travelPartnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerPhone == null) {
        break missingId;
      }

      id = R.id.travel_partner_phone_field;
      CustomTextView travelPartnerPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerPhoneField == null) {
        break missingId;
      }

      id = R.id.username_email;
      CustomTextView usernameEmail = ViewBindings.findChildViewById(rootView, id);
      if (usernameEmail == null) {
        break missingId;
      }

      id = R.id.username_email_pass;
      CustomTextView usernameEmailPass = ViewBindings.findChildViewById(rootView, id);
      if (usernameEmailPass == null) {
        break missingId;
      }

      id = R.id.username_pass;
      CustomTextView usernamePass = ViewBindings.findChildViewById(rootView, id);
      if (usernamePass == null) {
        break missingId;
      }

      id = R.id.username_text;
      CustomTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.wedding_anniversary_field;
      CustomTextView weddingAnniversaryField = ViewBindings.findChildViewById(rootView, id);
      if (weddingAnniversaryField == null) {
        break missingId;
      }

      // The last lookup. Once this check passes, every local in the block is non-null and the
      // constructor call below cannot receive a null argument.
      id = R.id.wedding_anniversary_label;
      CustomTextView weddingAnniversaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (weddingAnniversaryLabel == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The RelativeLayout cast happens here, after
      // all the lookups. The arguments must stay in the constructor's parameter order: most of
      // them share the type CustomTextView, so a swap would still compile yet store the wrong view
      // in a field.
      return new ContentProfileBinding((RelativeLayout) rootView, binding_accountDetails,
          additionalGuestsInformationTitle, additionalGuestsLayout, addressField, changePassword,
          changePasswordBottom, changePasswordButton, changePasswordButtonBottom, childList,
          dateOfBirth, deleteButton, deleteButtonText, dobField,
          editAdditionalInformationButton, editAdditionalInformationButtonText,
          editInformationButton, editInformationButtonText, editPhotoButton, editProfilePhoto,
          emergencyAdditionalInformationButton, emergencyAdditionalInformationButtonText,
          emergencyGuestsInformationTitle, emergencyGuestsLayout, emergencyList,
          emergencyPartnerEmail, emergencyPartnerEmailField, emergencyPartnerName,
          emergencyPartnerNameField, emergencyPartnerPhone, emergencyPartnerPhoneField,
          emergencyPartnerPrimaryPhone, emergencyPartnerPrimaryPhoneField,
          emergencyPartnerRelationship, emergencyPartnerRelationshipField,
          emergencyPartnerSecondPhone, emergencyPartnerSecondPhoneField, genderNameField,
          genderPrimaryGuestName, landlinePhoneNumber, landlinePhoneNumberField, lastNameField,
          lastPrimaryGuestName, binding_levelPoints, loginInformation, logoutButton,
          logoutButtonText, loyaltyNewField, loyaltyTitleNew, mailingAdditionalInformationButton,
          mailingAdditionalInformationButtonText, mailingAddress, mailingCity,
          mailingGuestsInformationTitle, mailingGuestsLayout, mailingList, mailingPartnerCity,
          mailingPartnerDob, mailingPartnerDobField, mailingPartnerName,
          mailingPartnerNameField, mailingPartnerPhone, mailingPartnerPhoneField,
          mailingPartnerState, mailingPartnerZip, mailingState, mailingZip, mainProfilePic,
          memberId, memberIdTitle, mobilePhoneNumber, mobilePhoneNumberField, nameField,
          personalEmail, personalEmailField, primaryGuestInformation, primaryGuestName,
          recyclerViewAdditional, ssgPoints, tShirtSize, tShirtSizeField, titleNameField,
          titlePrimaryGuestName, travelPartnerDob, travelPartnerDobField, travelPartnerName,
          travelPartnerNameField, travelPartnerPhone, travelPartnerPhoneField, usernameEmail,
          usernameEmailPass, usernamePass, usernameText, weddingAnniversaryField,
          weddingAnniversaryLabel);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName returns
    // the package:type/entry form; for the child_list example, the name ends in :id/child_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind. Callers
    // either receive a complete binding or an exception whose message names the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
