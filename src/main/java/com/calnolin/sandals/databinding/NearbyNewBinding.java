/*
 * Wraps the nearby_new layout, a LinearLayout root holding two images, three CustomTextViews and a
 * button container. inflate builds the views and hands the root to bind. bind finds six children
 * in order and treats the root itself as nearbyConfirmationModal. It builds the binding only when
 * every lookup succeeds, and otherwise throws with the first missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class NearbyNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoChevron;

    @NonNull
    public final ImageView logoSpacing;

    @NonNull
    public final CustomTextView logoutConfirmationModalCancelButtonText;

    /**
     * Refers to the same view as rootView, since bind assigns the cast root here rather than
     * searching for a child.
     */
    @NonNull
    public final LinearLayout nearbyConfirmationModal;

    @NonNull
    public final CustomTextView titleNearby;

    @NonNull
    public final CustomTextView tvNearbyDetail;

    @NonNull
    public final LinearLayout viewGotButton;

    /**
     * Private; bind is the only caller, and it passes the root twice: as rootView and as
     * nearbyConfirmationModal.
     */
    private NearbyNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoChevron,
                             @NonNull ImageView logoSpacing,
                             @NonNull CustomTextView logoutConfirmationModalCancelButtonText,
                             @NonNull LinearLayout nearbyConfirmationModal,
                             @NonNull CustomTextView titleNearby,
                             @NonNull CustomTextView tvNearbyDetail,
                             @NonNull LinearLayout viewGotButton) {
        this.rootView = rootView;
        this.logoChevron = logoChevron;
        this.logoSpacing = logoSpacing;
        this.logoutConfirmationModalCancelButtonText = logoutConfirmationModalCancelButtonText;
        this.nearbyConfirmationModal = nearbyConfirmationModal;
        this.titleNearby = titleNearby;
        this.tvNearbyDetail = tvNearbyDetail;
        this.viewGotButton = viewGotButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyNewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToRoot) {
        // With false, inflate returns this layout's root, which is the view bind expects. The
        // parent, if given, only provides LayoutParams unless attachToRoot asks for addView. In
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.nearby_new, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the six searches, so a break leaves it naming the view that
        // was not found.
        missingId:
        {
            id = R.id.logo_chevron;
            ImageView logoChevron = ViewBindings.findChildViewById(rootView, id);
            if (logoChevron == null) {
                break missingId;
            }

            id = R.id.logo_spacing;
            ImageView logoSpacing = ViewBindings.findChildViewById(rootView, id);
            if (logoSpacing == null) {
                break missingId;
            }

            id = R.id.logout_confirmation_modal_cancel_button_text;
            CustomTextView logoutConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
            if (logoutConfirmationModalCancelButtonText == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root is the modal. The cast is the
            // only step that can fail, and it throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout nearbyConfirmationModal = (LinearLayout) rootView;

            id = R.id.title_nearby;
            CustomTextView titleNearby = ViewBindings.findChildViewById(rootView, id);
            if (titleNearby == null) {
                break missingId;
            }

            id = R.id.tvNearbyDetail;
            CustomTextView tvNearbyDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNearbyDetail == null) {
                break missingId;
            }

            id = R.id.view_got_button;
            LinearLayout viewGotButton = ViewBindings.findChildViewById(rootView, id);
            if (viewGotButton == null) {
                break missingId;
            }

            // The cast root appears twice in this call: once as rootView and once through
            // nearbyConfirmationModal. The other arguments keep the constructor's order.
            return new NearbyNewBinding((LinearLayout) rootView, logoChevron, logoSpacing,
                    logoutConfirmationModalCancelButtonText, nearbyConfirmationModal, titleNearby,
                    tvNearbyDetail, viewGotButton);
        }
        // Only reached after a break. getResourceName resolves the failed id to its full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
