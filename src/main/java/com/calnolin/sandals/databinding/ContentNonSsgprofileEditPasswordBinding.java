/*
 * Binds the password-change layout to typed view references so callers reach each child without
 * repeated lookups. The inflate overloads build the hierarchy from the
 * content_non_ssgprofile_edit_password layout and hand its root to bind. bind resolves every
 * required child by ID and passes them all to the private constructor, which stores them in final
 * public fields. If any child is absent, bind throws a NullPointerException that names the missing
 * resource instead of returning a partly filled binding. The root view must be a LinearLayout,
 * because bind casts it to one.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentNonSsgprofileEditPasswordBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so callers get the root as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView changePasswordTitle;

  @NonNull
  public final EditText confirmPasswordField;

  @NonNull
  public final TextView confirmPasswordFieldError;

  @NonNull
  public final EditText currentNewPassField;

  @NonNull
  public final CustomTextView currentNewPassText;

  @NonNull
  public final CustomTextView currentPassText;

  @NonNull
  public final CustomTextView currentRetypePassText;

  @NonNull
  public final EditText newPasswordField;

  @NonNull
  public final TextView newPasswordFieldError;

  @NonNull
  public final EditText oldPasswordField;

  @NonNull
  public final TextView oldPasswordFieldError;

  /**
   * Typed as a LinearLayout because that is the view class bind looks up for this ID, not a Button
   * widget.
   */
  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final CustomTextView saveButtonText;

  @NonNull
  public final ImageButton showPasswordButton;

  @NonNull
  public final ImageButton showPasswordButtonNew;

  @NonNull
  public final ImageButton showPasswordButtonNewRetype;

  private ContentNonSsgprofileEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView changePasswordTitle, @NonNull EditText confirmPasswordField,
      @NonNull TextView confirmPasswordFieldError, @NonNull EditText currentNewPassField,
      @NonNull CustomTextView currentNewPassText, @NonNull CustomTextView currentPassText,
      @NonNull CustomTextView currentRetypePassText, @NonNull EditText newPasswordField,
      @NonNull TextView newPasswordFieldError, @NonNull EditText oldPasswordField,
      @NonNull TextView oldPasswordFieldError, @NonNull LinearLayout saveButton,
      @NonNull CustomTextView saveButtonText, @NonNull ImageButton showPasswordButton,
      @NonNull ImageButton showPasswordButtonNew, @NonNull ImageButton showPasswordButtonNewRetype) {
    this.rootView = rootView;
    this.changePasswordTitle = changePasswordTitle;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordFieldError = confirmPasswordFieldError;
    this.currentNewPassField = currentNewPassField;
    this.currentNewPassText = currentNewPassText;
    this.currentPassText = currentPassText;
    this.currentRetypePassText = currentRetypePassText;
    this.newPasswordField = newPasswordField;
    this.newPasswordFieldError = newPasswordFieldError;
    this.oldPasswordField = oldPasswordField;
    this.oldPasswordFieldError = oldPasswordFieldError;
    this.saveButton = saveButton;
    this.saveButtonText = saveButtonText;
    this.showPasswordButton = showPasswordButton;
    this.showPasswordButtonNew = showPasswordButtonNew;
    this.showPasswordButtonNewRetype = showPasswordButtonNewRetype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached hierarchy with no parent.
   */
  @NonNull
  public static ContentNonSsgprofileEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not resolved against any
    // container, which callers must allow for when they add the root somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNonSsgprofileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent rather than the layout root, and bind must receive the layout root to find its
    // children and cast it.
    View root = inflater.inflate(R.layout.content_non_ssgprofile_edit_password, parent, false);
    // Attaching is done by hand after inflation, so passing true with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout root is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ContentNonSsgprofileEditPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return statement straight to the
    // error path below, keeping the variable id set to the ID that failed.
    missingId: {
      id = R.id.change_password_title;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; its generic result is cast to the declared type, so a view of a different class under
      // the same ID raises ClassCastException.
      CustomTextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      EditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_password_field_error;
      TextView confirmPasswordFieldError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordFieldError == null) {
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

      id = R.id.current_retype_pass_text;
      CustomTextView currentRetypePassText = ViewBindings.findChildViewById(rootView, id);
      if (currentRetypePassText == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      EditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_field_error;
      TextView newPasswordFieldError = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordFieldError == null) {
        break missingId;
      }

      id = R.id.old_password_field;
      EditText oldPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordField == null) {
        break missingId;
      }

      id = R.id.old_password_field_error;
      TextView oldPasswordFieldError = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordFieldError == null) {
        break missingId;
      }

      id = R.id.save_button;
      LinearLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // This is the last required view; reaching the return means all 16 children were found.
      id = R.id.show_password_button_new_retype;
      ImageButton showPasswordButtonNewRetype = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButtonNewRetype == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new ContentNonSsgprofileEditPasswordBinding((LinearLayout) rootView,
          changePasswordTitle, confirmPasswordField, confirmPasswordFieldError,
          currentNewPassField, currentNewPassText, currentPassText, currentRetypePassText,
          newPasswordField, newPasswordFieldError, oldPasswordField, oldPasswordFieldError,
          saveButton, saveButtonText, showPasswordButton, showPasswordButtonNew,
          showPasswordButtonNewRetype);
    }
    // getResourceName returns the full package:type/entry name, so a missing save button would be
    // reported as com.calnolin.sandals:id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first ID in lookup order whose
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
