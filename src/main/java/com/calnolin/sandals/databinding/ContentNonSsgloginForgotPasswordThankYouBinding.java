/*
 * Binds the content_non_ssglogin_forgot_password_thank_you layout, a LinearLayout root holding one
 * LinearLayout and three CustomTextViews, to typed public fields. inflate builds the tree,
 * optionally adds it to a parent, then hands it to bind. bind looks up back_to_login_button,
 * email, link_sent_text and thank_you_text in that order. It throws a NullPointerException naming
 * the first one absent, and otherwise constructs the binding.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentNonSsgloginForgotPasswordThankYouBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Representation of the `LinearLayout` `back_to_login_button` with ID
     * `R.id.back_to_login_button`.
     */
    @NonNull
    public final LinearLayout backToLoginButton;

    /**
     * Representation of the `CustomTextView` `email` with ID `R.id.email`.
     */
    @NonNull
    public final CustomTextView email;

    /**
     * Representation of the `CustomTextView` `link_sent_text` with ID `R.id.link_sent_text`.
     */
    @NonNull
    public final CustomTextView linkSentText;

    /**
     * Representation of the `CustomTextView` `thank_you_text` with ID `R.id.thank_you_text`.
     */
    @NonNull
    public final CustomTextView thankYouText;

    /**
     * Private, so the only instances come from bind, which hands over four views it has checked
     * are non-null.
     */
    private ContentNonSsgloginForgotPasswordThankYouBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout backToLoginButton, @NonNull CustomTextView email,
            @NonNull CustomTextView linkSentText, @NonNull CustomTextView thankYouText) {
        this.rootView = rootView;
        this.backToLoginButton = backToLoginButton;
        this.email = email;
        this.linkSentText = linkSentText;
        this.thankYouText = thankYouText;
    }

    /**
     * Returns the root typed as LinearLayout, the same object bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentNonSsgloginForgotPasswordThankYouBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentNonSsgloginForgotPasswordThankYouBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's root, not the
        // parent. Layout parameters still come from the parent when one is given.
        View root = inflater.inflate(R.layout.content_non_ssglogin_forgot_password_thank_you, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentNonSsgloginForgotPasswordThankYouBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this block with id naming the missing view. That skips
        // the return and reaches the throw below.
        missingId: {
            id = R.id.back_to_login_button;
            LinearLayout backToLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (backToLoginButton == null) {
                break missingId;
            }

            id = R.id.email;
            CustomTextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.link_sent_text;
            CustomTextView linkSentText = ViewBindings.findChildViewById(rootView, id);
            if (linkSentText == null) {
                break missingId;
            }

            id = R.id.thank_you_text;
            CustomTextView thankYouText = ViewBindings.findChildViewById(rootView, id);
            if (thankYouText == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all four lookups passed; a root of another
            // type throws ClassCastException here.
            return new ContentNonSsgloginForgotPasswordThankYouBinding((LinearLayout) rootView,
                    backToLoginButton, email, linkSentText, thankYouText);
        }
        // For example, a layout lacking only thank_you_text passes three lookups and leaves id at
        // R.id.thank_you_text, so the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
