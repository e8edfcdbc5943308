/*
 * Binds the content_non_ssglogin_forgot_password layout, a LinearLayout root holding one EditText,
 * one TextInputLayout and one LinearLayout, to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks the three children in the order email_field,
 * input_layout_1, send_button and throws a NullPointerException naming the first one missing.
 * Otherwise it builds the binding through the private constructor.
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

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;

public final class ContentNonSsgloginForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Representation of the `EditText` `email_field` with ID `R.id.email_field`.
     */
    @NonNull
    public final EditText emailField;

    /**
     * Representation of the `TextInputLayout` `input_layout_1` with ID `R.id.input_layout_1`.
     */
    @NonNull
    public final TextInputLayout inputLayout1;

    /**
     * Representation of the `LinearLayout` `send_button` with ID `R.id.send_button`.
     */
    @NonNull
    public final LinearLayout sendButton;

    /**
     * Called only from bind after all three views were found, so every public field is non-null.
     */
    private ContentNonSsgloginForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull EditText emailField, @NonNull TextInputLayout inputLayout1,
            @NonNull LinearLayout sendButton) {
        this.rootView = rootView;
        this.emailField = emailField;
        this.inputLayout1 = inputLayout1;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentNonSsgloginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentNonSsgloginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back even when a parent is given;
        // the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.content_non_ssglogin_forgot_password, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentNonSsgloginForgotPasswordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.email_field;
            EditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.input_layout_1;
            TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout1 == null) {
                break missingId;
            }

            id = R.id.send_button;
            LinearLayout sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException, after
            // the child checks have passed.
            return new ContentNonSsgloginForgotPasswordBinding((LinearLayout) rootView, emailField,
                    inputLayout1, sendButton);
        }
        // Suppose only send_button is absent: the first two lookups succeed, id is left at
        // R.id.send_button, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
