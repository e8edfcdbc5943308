/*
 * Wraps the view tree of the content_non_ssglogin layout in one object with a typed field for each
 * child. The root is a ScrollView, and the fifteen children are two EditTexts, two
 * TextInputLayouts, two CheckBoxes, a RelativeLayout, three LinearLayouts and five
 * CustomTextViews. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up every required child and throws a NullPointerException naming the first one missing;
 * otherwise it calls the private constructor. Callers then read the public fields and use getRoot
 * as the content to show.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Instances can only come from bind, because the constructor is private. bind passes a non-null
 * view for every field, so callers can use any public field without a null check.
 */
public final class ContentNonSsgloginBinding implements ViewBinding {
    /**
     * Holds the layout's own root, which getRoot returns. bind casts it to ScrollView, so a root
     * of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Representation of the `EditText` `email_field` with ID `R.id.email_field`.
     */
    @NonNull
    public final EditText emailField;

    /**
     * Representation of the `CheckBox` `enable_fingerprint` with ID
     * `R.id.enable_fingerprint`.
     */
    @NonNull
    public final CheckBox enableFingerprint;

    /**
     * Representation of the `RelativeLayout` `enable_fingerprint_layout` with ID
     * `R.id.enable_fingerprint_layout`.
     */
    @NonNull
    public final RelativeLayout enableFingerprintLayout;

    /**
     * Representation of the `LinearLayout` `forgot_password_button` with ID
     * `R.id.forgot_password_button`.
     */
    @NonNull
    public final LinearLayout forgotPasswordButton;

    /**
     * Representation of the `CustomTextView` `forgot_password_button_text` with ID
     * `R.id.forgot_password_button_text`.
     */
    @NonNull
    public final CustomTextView forgotPasswordButtonText;

    /**
     * Representation of the `LinearLayout` `forgot_username_button` with ID
     * `R.id.forgot_username_button`.
     */
    @NonNull
    public final LinearLayout forgotUsernameButton;

    /**
     * Representation of the `CustomTextView` `forgot_username_button_text` with ID
     * `R.id.forgot_username_button_text`.
     */
    @NonNull
    public final CustomTextView forgotUsernameButtonText;

    /**
     * Representation of the `TextInputLayout` `input_layout_1` with ID `R.id.input_layout_1`.
     */
    @NonNull
    public final TextInputLayout inputLayout1;

    /**
     * Representation of the `TextInputLayout` `input_layout_2` with ID `R.id.input_layout_2`.
     */
    @NonNull
    public final TextInputLayout inputLayout2;

    /**
     * Representation of the `CheckBox` `keep_logged_in` with ID `R.id.keep_logged_in`.
     */
    @NonNull
    public final CheckBox keepLoggedIn;

    /**
     * Representation of the `CustomTextView` `keep_logged_in_text` with ID
     * `R.id.keep_logged_in_text`.
     */
    @NonNull
    public final CustomTextView keepLoggedInText;

    /**
     * Representation of the `LinearLayout` `login_button` with ID `R.id.login_button`.
     */
    @NonNull
    public final LinearLayout loginButton;

    /**
     * Representation of the `CustomTextView` `login_button_text` with ID
     * `R.id.login_button_text`.
     */
    @NonNull
    public final CustomTextView loginButtonText;

    /**
     * Representation of the `CustomTextView` `login_text` with ID `R.id.login_text`.
     */
    @NonNull
    public final CustomTextView loginText;

    /**
     * Representation of the `EditText` `password_field` with ID `R.id.password_field`.
     */
    @NonNull
    public final EditText passwordField;

    /**
     * Only stores references that bind has already checked. It does no lookup or validation of its
     * own.
     */
    private ContentNonSsgloginBinding(@NonNull ScrollView rootView, @NonNull EditText emailField,
            @NonNull CheckBox enableFingerprint, @NonNull RelativeLayout enableFingerprintLayout,
            @NonNull LinearLayout forgotPasswordButton,
            @NonNull CustomTextView forgotPasswordButtonText,
            @NonNull LinearLayout forgotUsernameButton,
            @NonNull CustomTextView forgotUsernameButtonText,
            @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
            @NonNull CheckBox keepLoggedIn, @NonNull CustomTextView keepLoggedInText,
            @NonNull LinearLayout loginButton, @NonNull CustomTextView loginButtonText,
            @NonNull CustomTextView loginText, @NonNull EditText passwordField) {
        this.rootView = rootView;
        this.emailField = emailField;
        this.enableFingerprint = enableFingerprint;
        this.enableFingerprintLayout = enableFingerprintLayout;
        this.forgotPasswordButton = forgotPasswordButton;
        this.forgotPasswordButtonText = forgotPasswordButtonText;
        this.forgotUsernameButton = forgotUsernameButton;
        this.forgotUsernameButtonText = forgotUsernameButtonText;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.keepLoggedIn = keepLoggedIn;
        this.keepLoggedInText = keepLoggedInText;
        this.loginButton = loginButton;
        this.loginButtonText = loginButtonText;
        this.loginText = loginText;
        this.passwordField = passwordField;
    }

    /**
     * Returns the ScrollView rather than a plain View, narrowing the ViewBinding return type so
     * callers get the root's real type without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentNonSsgloginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentNonSsgloginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that LayoutInflater can build layout parameters for the root
        // from it. attachToRoot is false, so the call returns the layout's root itself rather than
        // the parent, which is what bind needs. Attaching, if requested, is done by hand just
        // below.
        View root = inflater.inflate(R.layout.content_non_ssglogin, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this addView call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ContentNonSsgloginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labelled block lets each failed lookup break straight to the throw below while id
        // still holds the ID being looked up. The return inside the block is reached only when all
        // fifteen lookups succeed.
        missingId: {
            // Lookups run in alphabetical order of ID name, so changing the order changes which ID
            // is reported when several children are missing. For example, if both keep_logged_in
            // and login_text are absent, the block breaks at keep_logged_in and only that name
            // appears in the message.
            id = R.id.email_field;
            EditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.enable_fingerprint;
            CheckBox enableFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (enableFingerprint == null) {
                break missingId;
            }

            id = R.id.enable_fingerprint_layout;
            RelativeLayout enableFingerprintLayout = ViewBindings.findChildViewById(rootView, id);
            if (enableFingerprintLayout == null) {
                break missingId;
            }

            id = R.id.forgot_password_button;
            LinearLayout forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordButton == null) {
                break missingId;
            }

            id = R.id.forgot_password_button_text;
            CustomTextView forgotPasswordButtonText = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordButtonText == null) {
                break missingId;
            }

            id = R.id.forgot_username_button;
            LinearLayout forgotUsernameButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotUsernameButton == null) {
                break missingId;
            }

            id = R.id.forgot_username_button_text;
            CustomTextView forgotUsernameButtonText = ViewBindings.findChildViewById(rootView, id);
            if (forgotUsernameButtonText == null) {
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

            id = R.id.keep_logged_in;
            CheckBox keepLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (keepLoggedIn == null) {
                break missingId;
            }

            id = R.id.keep_logged_in_text;
            CustomTextView keepLoggedInText = ViewBindings.findChildViewById(rootView, id);
            if (keepLoggedInText == null) {
                break missingId;
            }

            id = R.id.login_button;
            LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_button_text;
            CustomTextView loginButtonText = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonText == null) {
                break missingId;
            }

            id = R.id.login_text;
            CustomTextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.password_field;
            EditText passwordField = ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) {
                break missingId;
            }

            // This cast is reached only after every child was found. A root that is not a
            // ScrollView throws a ClassCastException here instead of the missing-view error.
            return new ContentNonSsgloginBinding((ScrollView) rootView, emailField, enableFingerprint,
                    enableFingerprintLayout, forgotPasswordButton, forgotPasswordButtonText,
                    forgotUsernameButton, forgotUsernameButtonText, inputLayout1, inputLayout2,
                    keepLoggedIn, keepLoggedInText, loginButton, loginButtonText, loginText,
                    passwordField);
        }
        // getResourceName turns the numeric ID into its full resource name in the
        // package:type/entry form. The message therefore ends in something like id/password_field
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result, and the caller learns
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
