/*
 * Wraps the medallia_found_confirmation layout, a LinearLayout that serves both as the binding's
 * root and as the modal container. It holds two button containers (cancel and logout) with
 * CustomTextView labels, plus a title and a description. inflate builds the views and passes the
 * root to bind. bind casts the root once, finds the six children in order, and builds the binding
 * only when all are present. Otherwise it throws, naming the first missing id.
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

public final class MedalliaFoundConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout object as rootView, because bind passes the root for both.
     * Changes made through this field, such as visibility or padding, also affect getRoot().
     */
    @NonNull
    public final LinearLayout medalliaConfirmationModal;

    @NonNull
    public final LinearLayout medalliaConfirmationModalCancelButton;

    @NonNull
    public final CustomTextView medalliaConfirmationModalCancelButtonText;

    @NonNull
    public final CustomTextView medalliaConfirmationModalDescription;

    @NonNull
    public final LinearLayout medalliaConfirmationModalLogoutButton;

    @NonNull
    public final CustomTextView medalliaConfirmationModalLogoutButtonText;

    @NonNull
    public final CustomTextView medalliaConfirmationModalTitle;

    /**
     * Private; only bind calls it. The first two parameters receive the same view there.
     */
    private MedalliaFoundConfirmationBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout medalliaConfirmationModal,
                                             @NonNull LinearLayout medalliaConfirmationModalCancelButton, @NonNull CustomTextView medalliaConfirmationModalCancelButtonText, @NonNull CustomTextView medalliaConfirmationModalDescription, @NonNull LinearLayout medalliaConfirmationModalLogoutButton, @NonNull CustomTextView medalliaConfirmationModalLogoutButtonText, @NonNull CustomTextView medalliaConfirmationModalTitle) {
        this.rootView = rootView;
        this.medalliaConfirmationModal = medalliaConfirmationModal;
        this.medalliaConfirmationModalCancelButton = medalliaConfirmationModalCancelButton;
        this.medalliaConfirmationModalCancelButtonText = medalliaConfirmationModalCancelButtonText;
        this.medalliaConfirmationModalDescription = medalliaConfirmationModalDescription;
        this.medalliaConfirmationModalLogoutButton = medalliaConfirmationModalLogoutButton;
        this.medalliaConfirmationModalLogoutButtonText = medalliaConfirmationModalLogoutButtonText;
        this.medalliaConfirmationModalTitle = medalliaConfirmationModalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalliaFoundConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalliaFoundConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToRoot) {
        // inflate with false returns the layout root itself rather than the parent, so bind sees
        // the modal LinearLayout. addView below needs a non-null parent whenever attachToRoot is
        // true.
        View root = inflater.inflate(R.layout.medallia_found_confirmation, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedalliaFoundConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set just before each search, after a break it identifies the view that was
        // not found.
        missingId:
        {
            // The cast runs before any lookup. If the root is not a LinearLayout, bind fails here
            // with ClassCastException, never reaching the missing-id message.
            LinearLayout _rootView = (LinearLayout) rootView;
            id = R.id.medallia_confirmation_modal_cancel_button;
            LinearLayout medalliaConfirmationModalCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (medalliaConfirmationModalCancelButton == null) {
                break missingId;
            }

            id = R.id.medallia_confirmation_modal_cancel_button_text;
            CustomTextView medalliaConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
            if (medalliaConfirmationModalCancelButtonText == null) {
                break missingId;
            }

            id = R.id.medallia_confirmation_modal_description;
            CustomTextView medalliaConfirmationModalDescription = ViewBindings.findChildViewById(rootView, id);
            if (medalliaConfirmationModalDescription == null) {
                break missingId;
            }

            id = R.id.medallia_confirmation_modal_logout_button;
            LinearLayout medalliaConfirmationModalLogoutButton = ViewBindings.findChildViewById(rootView, id);
            if (medalliaConfirmationModalLogoutButton == null) {
                break missingId;
            }

            id = R.id.medallia_confirmation_modal_logout_button_text;
            CustomTextView medalliaConfirmationModalLogoutButtonText = ViewBindings.findChildViewById(rootView, id);
            if (medalliaConfirmationModalLogoutButtonText == null) {
                break missingId;
            }

            id = R.id.medallia_confirmation_modal_title;
            CustomTextView medalliaConfirmationModalTitle = ViewBindings.findChildViewById(rootView, id);
            if (medalliaConfirmationModalTitle == null) {
                break missingId;
            }

            // _rootView fills both the root and the modal parameters, so no separate lookup exists
            // for the modal. The remaining arguments follow the constructor's order, in which
            // cancel comes before logout.
            return new MedalliaFoundConfirmationBinding(_rootView, _rootView,
                    medalliaConfirmationModalCancelButton, medalliaConfirmationModalCancelButtonText,
                    medalliaConfirmationModalDescription, medalliaConfirmationModalLogoutButton,
                    medalliaConfirmationModalLogoutButtonText, medalliaConfirmationModalTitle);
        }
        // Converts the failed id to its resource name so the exception states which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
