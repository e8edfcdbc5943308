/*
 * Wraps the reset-password layout and exposes its 19 named child views as typed, non-null fields.
 * inflate loads content_reset_password_policy, optionally adds it to a parent, and passes the root
 * to bind. bind is the only caller of the private constructor. It looks up every view by ID in a
 * fixed order and returns a complete binding, or throws naming the first ID it could not find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentResetPasswordPolicyBinding implements ViewBinding {
  /**
   * The inflated root, reachable through getRoot; bind casts the view it receives to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six EditText references are bound here, each under its own ID and none an alias of another, so
   * reading or validating input means picking the field by its ID-derived name.
   */
  @NonNull
  public final EditText confirmPasswordField;

  @NonNull
  public final CustomTextView currentFirstNameText;

  @NonNull
  public final EditText currentNewPassField;

  @NonNull
  public final CustomTextView currentNewPassText;

  @NonNull
  public final CustomTextView currentPassText;

  @NonNull
  public final EditText currentRetypePassField;

  @NonNull
  public final CustomTextView currentRetypePassText;

  /**
   * inputLayout1 to inputLayout3 are bound as containers only; which EditText sits inside each is
   * set by the layout, not by this class.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final EditText newPasswordField;

  @NonNull
  public final EditText oldPasswordField;

  /**
   * Bound as a LinearLayout rather than a Button, so only View and ViewGroup methods apply; its
   * caption is the separate saveButtonText.
   */
  @NonNull
  public final LinearLayout resetButton;

  @NonNull
  public final CustomTextView saveButtonText;

  /**
   * Three separate ImageButton references, one per show-password control, so each must be wired on
   * its own.
   */
  @NonNull
  public final ImageButton showPasswordButton;

  @NonNull
  public final ImageButton showPasswordButtonNew;

  @NonNull
  public final ImageButton showPasswordButtonNewRetype;

  /**
   * username is the TextInputLayout container and usernameField the EditText, bound separately
   * under their own IDs.
   */
  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final EditText usernameField;

  /**
   * Private and called only from bind after every argument has been null-checked, so every field
   * holds a real view.
   */
  private ContentResetPasswordPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPasswordField, @NonNull CustomTextView currentFirstNameText,
      @NonNull EditText currentNewPassField, @NonNull CustomTextView currentNewPassText,
      @NonNull CustomTextView currentPassText, @NonNull EditText currentRetypePassField,
      @NonNull CustomTextView currentRetypePassText, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull EditText newPasswordField, @NonNull EditText oldPasswordField,
      @NonNull LinearLayout resetButton, @NonNull CustomTextView saveButtonText,
      @NonNull ImageButton showPasswordButton, @NonNull ImageButton showPasswordButtonNew,
      @NonNull ImageButton showPasswordButtonNewRetype, @NonNull TextInputLayout username,
      @NonNull EditText usernameField) {
    this.rootView = rootView;
    this.confirmPasswordField = confirmPasswordField;
    this.currentFirstNameText = currentFirstNameText;
    this.currentNewPassField = currentNewPassField;
    this.currentNewPassText = currentNewPassText;
    this.currentPassText = currentPassText;
    this.currentRetypePassField = currentRetypePassField;
    this.currentRetypePassText = currentRetypePassText;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.newPasswordField = newPasswordField;
    this.oldPasswordField = oldPasswordField;
    this.resetButton = resetButton;
    this.saveButtonText = saveButtonText;
    this.showPasswordButton = showPasswordButton;
    this.showPasswordButtonNew = showPasswordButtonNew;
    this.showPasswordButtonNewRetype = showPasswordButtonNewRetype;
    this.username = username;
    this.usernameField = usernameField;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from ViewBinding's View type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ContentResetPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResetPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the new view rather than the parent.
    // Passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.content_reset_password_policy, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of an already inflated view by ID and returns a populated binding
   * or throws.
   */
  @NonNull
  public static ContentResetPasswordPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id outlives the labeled block, so after a break it still names the lookup that failed.
    missingId: {
      // If confirm_password_field is present but current_first_name_text is not, lookup stops at
      // the second step. The exception then names current_first_name_text, and later views are not
      // checked.
      id = R.id.confirm_password_field;
      // The generic result is cast to EditText at this assignment, so a view with this ID of a
      // different class throws ClassCastException instead of yielding null.
      EditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.current_first_name_text;
      CustomTextView currentFirstNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentFirstNameText == null) {
        break missingId;
      }

      id = R.id.current_new_pass_field;
      EditText currentNewPassField = ViewBindings.findChildViewById(rootView, id);
      if (currentNewPassField == null) {
        break missingId;
      }

      id = R.id.current_new_pass_text;
      CustomTextView currentNewPassText = ViewBindings.findChildViewById(rootView, id);
      if (currentNewPassText == null) {
        break missingId;
      }

      id = R.id.current_pass_text;
      CustomTextView currentPassText = ViewBindings.findChildViewById(rootView, id);
      if (currentPassText == null) {
        break missingId;
      }

      id = R.id.current_retype_pass_field;
      EditText currentRetypePassField = ViewBindings.findChildViewById(rootView, id);
      if (currentRetypePassField == null) {
        break missingId;
      }

      id = R.id.current_retype_pass_text;
      CustomTextView currentRetypePassText = ViewBindings.findChildViewById(rootView, id);
      if (currentRetypePassText == null) {
        break missingId;
      }

      id = R.id.input_layout_1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_layout_3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      EditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.old_password_field;
      EditText oldPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordField == null) {
        break missingId;
      }

      id = R.id.reset_button;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.save_button_text;
      CustomTextView saveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonText == null) {
        break missingId;
      }

      id = R.id.show_password_button;
      ImageButton showPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButton == null) {
        break missingId;
      }

      id = R.id.show_password_button_new;
      ImageButton showPasswordButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButtonNew == null) {
        break missingId;
      }

      id = R.id.show_password_button_new_retype;
      ImageButton showPasswordButtonNewRetype = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButtonNewRetype == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_field;
      EditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if the root is another type.
      return new ContentResetPasswordPolicyBinding((LinearLayout) rootView, confirmPasswordField,
          currentFirstNameText, currentNewPassField, currentNewPassText, currentPassText,
          currentRetypePassField, currentRetypePassText, inputLayout1, inputLayout2, inputLayout3,
          newPasswordField, oldPasswordField, resetButton, saveButtonText, showPasswordButton,
          showPasswordButtonNew, showPasswordButtonNewRetype, username, usernameField);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true, since bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
