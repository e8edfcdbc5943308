/*
 * Binds the content_non_ssgprofile_edit_email layout to typed fields: a LinearLayout root holding
 * four EditTexts, nine CustomTextViews and two LinearLayouts. Both inflate overloads produce the
 * root and pass it to bind, the only place an instance is created. bind looks up all fifteen
 * children in alphabetical order of ID name and throws a NullPointerException naming the first one
 * absent. Otherwise it passes them all to the private constructor. Callers then use the fields and
 * attach getRoot where the content belongs.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Every public field is final and set once from a lookup below the root, so it stays tied to the
 * tree that was bound.
 */
public final class ContentNonSsgprofileEditEmailBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Representation of the `EditText` `current_new_pass_field` with ID
     * `R.id.current_new_pass_field`.
     */
    @NonNull
    public final EditText currentNewPassField;

    /**
     * Representation of the `CustomTextView` `current_new_pass_text` with ID
     * `R.id.current_new_pass_text`.
     */
    @NonNull
    public final CustomTextView currentNewPassText;

    /**
     * Representation of the `EditText` `current_pass_field` with ID `R.id.current_pass_field`.
     */
    @NonNull
    public final EditText currentPassField;

    /**
     * Representation of the `CustomTextView` `current_pass_text` with ID
     * `R.id.current_pass_text`.
     */
    @NonNull
    public final CustomTextView currentPassText;

    /**
     * Representation of the `EditText` `current_retype_pass_field` with ID
     * `R.id.current_retype_pass_field`.
     */
    @NonNull
    public final EditText currentRetypePassField;

    /**
     * Representation of the `CustomTextView` `current_retype_pass_text` with ID
     * `R.id.current_retype_pass_text`.
     */
    @NonNull
    public final CustomTextView currentRetypePassText;

    /**
     * Representation of the `CustomTextView` `edit_email_information_title` with ID
     * `R.id.edit_email_information_title`.
     */
    @NonNull
    public final CustomTextView editEmailInformationTitle;

    /**
     * Representation of the `CustomTextView` `edit_password_information_title` with ID
     * `R.id.edit_password_information_title`.
     */
    @NonNull
    public final CustomTextView editPasswordInformationTitle;

    /**
     * Representation of the `EditText` `email_name_field` with ID `R.id.email_name_field`.
     */
    @NonNull
    public final EditText emailNameField;

    /**
     * Representation of the `CustomTextView` `email_text` with ID `R.id.email_text`.
     */
    @NonNull
    public final CustomTextView emailText;

    /**
     * Representation of the `CustomTextView` `loyalty_text_view` with ID
     * `R.id.loyalty_text_view`.
     */
    @NonNull
    public final CustomTextView loyaltyTextView;

    /**
     * Representation of the `LinearLayout` `save_changes_button` with ID
     * `R.id.save_changes_button`.
     */
    @NonNull
    public final LinearLayout saveChangesButton;

    /**
     * Representation of the `CustomTextView` `save_changes_button_text` with ID
     * `R.id.save_changes_button_text`.
     */
    @NonNull
    public final CustomTextView saveChangesButtonText;

    /**
     * Representation of the `LinearLayout` `verify_email_changes_button` with ID
     * `R.id.verify_email_changes_button`.
     */
    @NonNull
    public final LinearLayout verifyEmailChangesButton;

    /**
     * Representation of the `CustomTextView` `verify_email_changes_button_text` with ID
     * `R.id.verify_email_changes_button_text`.
     */
    @NonNull
    public final CustomTextView verifyEmailChangesButtonText;

    /**
     * Takes the fifteen child views in the same order bind looks them up. Since bind only calls it
     * after every lookup succeeded, none of the fields can be null.
     */
    private ContentNonSsgprofileEditEmailBinding(@NonNull LinearLayout rootView,
            @NonNull EditText currentNewPassField, @NonNull CustomTextView currentNewPassText,
            @NonNull EditText currentPassField, @NonNull CustomTextView currentPassText,
            @NonNull EditText currentRetypePassField,
            @NonNull CustomTextView currentRetypePassText,
            @NonNull CustomTextView editEmailInformationTitle,
            @NonNull CustomTextView editPasswordInformationTitle,
            @NonNull EditText emailNameField, @NonNull CustomTextView emailText,
            @NonNull CustomTextView loyaltyTextView, @NonNull LinearLayout saveChangesButton,
            @NonNull CustomTextView saveChangesButtonText,
            @NonNull LinearLayout verifyEmailChangesButton,
            @NonNull CustomTextView verifyEmailChangesButtonText) {
        this.rootView = rootView;
        this.currentNewPassField = currentNewPassField;
        this.currentNewPassText = currentNewPassText;
        this.currentPassField = currentPassField;
        this.currentPassText = currentPassText;
        this.currentRetypePassField = currentRetypePassField;
        this.currentRetypePassText = currentRetypePassText;
        this.editEmailInformationTitle = editEmailInformationTitle;
        this.editPasswordInformationTitle = editPasswordInformationTitle;
        this.emailNameField = emailNameField;
        this.emailText = emailText;
        this.loyaltyTextView = loyaltyTextView;
        this.saveChangesButton = saveChangesButton;
        this.saveChangesButtonText = saveChangesButtonText;
        this.verifyEmailChangesButton = verifyEmailChangesButton;
        this.verifyEmailChangesButtonText = verifyEmailChangesButtonText;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the
     * root's own methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentNonSsgprofileEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching: the root gets no parent
        // layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentNonSsgprofileEditEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout's own root, which bind needs, rather
        // than the parent. The parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.content_non_ssgprofile_edit_email, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already inside the parent.
        return bind(root);
    }

    @NonNull
    public static ContentNonSsgprofileEditEmailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the ID that
        // was not found. That skips the return and reaches the throw that reports it.
        missingId: {
            // Order is alphabetical by ID name, from current_new_pass_field to
            // verify_email_changes_button_text. When several children are missing, only the
            // earliest in this order is reported; for example, current_pass_text is named ahead of
            // email_text.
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

            id = R.id.current_pass_field;
            EditText currentPassField = ViewBindings.findChildViewById(rootView, id);
            if (currentPassField == null) {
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

            id = R.id.edit_email_information_title;
            CustomTextView editEmailInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (editEmailInformationTitle == null) {
                break missingId;
            }

            id = R.id.edit_password_information_title;
            CustomTextView editPasswordInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (editPasswordInformationTitle == null) {
                break missingId;
            }

            id = R.id.email_name_field;
            EditText emailNameField = ViewBindings.findChildViewById(rootView, id);
            if (emailNameField == null) {
                break missingId;
            }

            id = R.id.email_text;
            CustomTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.loyalty_text_view;
            CustomTextView loyaltyTextView = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyTextView == null) {
                break missingId;
            }

            id = R.id.save_changes_button;
            LinearLayout saveChangesButton = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesButton == null) {
                break missingId;
            }

            id = R.id.save_changes_button_text;
            CustomTextView saveChangesButtonText = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesButtonText == null) {
                break missingId;
            }

            id = R.id.verify_email_changes_button;
            LinearLayout verifyEmailChangesButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyEmailChangesButton == null) {
                break missingId;
            }

            id = R.id.verify_email_changes_button_text;
            CustomTextView verifyEmailChangesButtonText = ViewBindings.findChildViewById(rootView, id);
            if (verifyEmailChangesButtonText == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups passed. A root that is not a LinearLayout
            // then fails here with a ClassCastException rather than the missing-view error.
            return new ContentNonSsgprofileEditEmailBinding((LinearLayout) rootView,
                    currentNewPassField, currentNewPassText, currentPassField, currentPassText,
                    currentRetypePassField, currentRetypePassText, editEmailInformationTitle,
                    editPasswordInformationTitle, emailNameField, emailText, loyaltyTextView,
                    saveChangesButton, saveChangesButtonText, verifyEmailChangesButton,
                    verifyEmailChangesButtonText);
        }
        // If every view except verify_email_changes_button_text is present, fourteen lookups pass
        // and id stays at that ID. getResourceName then turns it into the full
        // package:id/verify_email_changes_button_text name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result. The message is a fixed
        // prefix joined to the resource name with concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
